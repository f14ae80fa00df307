/*
 * Holds one app release record read by Gson; several properties use JSON keys that differ from
 * their names. Its getters turn the optional string flags into numbers or booleans with fixed
 * fallbacks, so callers of those getters never get null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * App版本信息
 */
data class BeanAppVersion(
    val id: String,
    @SerializedName("platform")
    val channel: String,
    @SerializedName("packgeCode")
    val packgeCode: String? = null,
    val versionName: String,
    val versionCode: Int,
    @SerializedName("forceFlag")
    val forceFlag: String? = null,
    @SerializedName("downloadUrl")
    val filePath: String,
    @SerializedName("releaseNotes")
    val description: String,
    @SerializedName("releaseTitle")
    val releaseTitle: String? = null,
    @SerializedName("releaseTime")
    val releaseTime: String? = null,
    @SerializedName("tipUpFlg")
    val tipUpFlg: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val fileSize: Int? = null,
    val isForceUpdate: Int? = null,
    @SerializedName("autoDownloadOnWifi")
    val autoDownloadOnWifi: String? = null,
    @SerializedName("autoDownloadOnMobile")
    val autoDownloadOnMobile: String? = null
) {

    /**
     * Tries forceFlag as an integer first, then isForceUpdate, then 0. For example, forceFlag
     * "abc" with isForceUpdate 1 gives 1.
     */
    fun getIsForceUpdate(): Int {
        return forceFlag?.toIntOrNull() ?: isForceUpdate ?: 0
    }

    /**
     * A missing or non-numeric tipUpFlg yields 1.
     */
    fun getTipUpFlag(): Int {
        return tipUpFlg?.toIntOrNull() ?: 1
    }

    /**
     * A missing or non-numeric value counts as enabled on Wi-Fi; only the value 1 passes the
     * check.
     */
    fun isAutoDownloadOnWifiEnabled(): Boolean {
        return (autoDownloadOnWifi?.toIntOrNull() ?: 1) == 1
    }

    /**
     * Unlike the Wi-Fi check, a missing or non-numeric value here counts as disabled.
     */
    fun isAutoDownloadOnMobileEnabled(): Boolean {
        return (autoDownloadOnMobile?.toIntOrNull() ?: 0) == 1
    }
}
