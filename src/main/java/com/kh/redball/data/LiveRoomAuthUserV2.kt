/*
 * Holds one user's identity and display data for a live room, read from JSON by Gson through
 * @SerializedName keys that match the property names. It groups the user's login data, a follow
 * flag and four sets of level fields (account, room, VIP, fans group), each with a code, name,
 * icon and color.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. A missing JSON key
 * leaves userId at 0L and the other fields null. The var fields can be updated in place after
 * parsing. Data class equality and copy cover all of these fields.
 */
data class LiveRoomAuthUserV2(
    @SerializedName("userType")
    var userType: String? = null,
    @SerializedName("imAuthSig")
    val imAuthSig: String? = null,
    @SerializedName("imAccount")
    val imAccount: String? = null,
    @SerializedName("visitSessionId")
    val visitSessionId: String? = null,
    @SerializedName("userId")
    val userId: Long = 0L,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("realName")
    var realName: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("levelCode")
    var levelCode: String? = null,
    @SerializedName("levelName")
    var levelName: String? = null,
    @SerializedName("levelIcon")
    var levelIcon: String? = null,
    @SerializedName("levelColor")
    var levelColor: String? = null,
    @SerializedName("isFollow")
    var isFollow: Boolean? = null,
    @SerializedName("isAttention")
    val isAttention: Boolean? = null,
    @SerializedName("roomLevelCode")
    var roomLevelCode: String? = null,
    @SerializedName("roomLevelName")
    var roomLevelName: String? = null,
    @SerializedName("roomLevelIcon")
    var roomLevelIcon: String? = null,
    @SerializedName("roomLevelColor")
    var roomLevelColor: String? = null,
    @SerializedName("vipLevelCode")
    var vipLevelCode: String? = null,
    @SerializedName("vipLevelName")
    var vipLevelName: String? = null,
    @SerializedName("vipLevelIcon")
    var vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor")
    var vipLevelColor: String? = null,
    @SerializedName("fansGroupLevelCode")
    var fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelName")
    var fansGroupLevelName: String? = null,
    @SerializedName("fansGroupLevelIcon")
    var fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelColor")
    var fansGroupLevelColor: String? = null,
    @SerializedName("fansGroupStatus")
    var fansGroupStatus: String? = null,
    @SerializedName("specialTypes")
    var specialTypes: String? = null,
)
