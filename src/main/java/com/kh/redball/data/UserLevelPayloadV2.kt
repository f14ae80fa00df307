/*
 * Holds one user's profile and level record as Gson reads it from JSON, with each property tied to
 * its JSON key by @SerializedName so Kotlin names can change without changing the wire format.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON then stay null, and readers must handle null for every field. As
 * a data class, equality and copy cover all twenty-four properties.
 */
data class UserLevelPayloadV2(
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("fansGroupLevelCode") val fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelColor") val fansGroupLevelColor: String? = null,
    @SerializedName("fansGroupLevelIcon") val fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelName") val fansGroupLevelName: String? = null,
    @SerializedName("fansGroupStatus") val fansGroupStatus: String? = null,
    @SerializedName("isFollow") val isFollow: Boolean? = null,
    @SerializedName("levelCode") val levelCode: String? = null,
    @SerializedName("levelColor") val levelColor: String? = null,
    @SerializedName("levelIcon") val levelIcon: String? = null,
    @SerializedName("levelName") val levelName: String? = null,
    @SerializedName("realName") val realName: String? = null,
    @SerializedName("roomLevelCode") val roomLevelCode: String? = null,
    @SerializedName("roomLevelColor") val roomLevelColor: String? = null,
    @SerializedName("roomLevelIcon") val roomLevelIcon: String? = null,
    @SerializedName("roomLevelName") val roomLevelName: String? = null,
    @SerializedName("specialTypes") val specialTypes: String? = null,
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("vipLevelCode") val vipLevelCode: String? = null,
    @SerializedName("vipLevelColor") val vipLevelColor: String? = null,
    @SerializedName("vipLevelIcon") val vipLevelIcon: String? = null,
    @SerializedName("vipLevelName") val vipLevelName: String? = null,
)
