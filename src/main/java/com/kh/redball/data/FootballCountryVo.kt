/*
 * Holds one country record as Gson maps it from JSON. Each field is nullable with a null default,
 * so it stays null when its key is absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class FootballCountryVo(
    @SerializedName("countryId")
    val countryId: Long? = null,
    @SerializedName("categoryId")
    val categoryId: Long? = null,
    @SerializedName("nameZh")
    val nameZh: String? = null,
    @SerializedName("nameZht")
    val nameZht: String? = null,
    @SerializedName("nameEn")
    val nameEn: String? = null,
    @SerializedName("countryLogo")
    val countryLogo: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null
) {
    /**
     * Takes the first non-null name in the order nameZh, nameEn, nameZht, and falls back to "" so
     * it is never null. The check is for null only, so an empty nameZh wins over a filled nameEn.
     */
    val displayName: String
        get() = nameZh ?: nameEn ?: nameZht ?: ""
}
