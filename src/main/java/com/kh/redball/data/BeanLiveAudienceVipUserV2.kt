/*
 * Holds one VIP member of a live room, as parsed by Gson from JSON keys named in each
 * SerializedName. Each property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. The member carries four parallel level groups (general, room, VIP and
 * fans group), each with its own code, name, icon and color. The computed properties below turn
 * stored icon paths into display addresses through baseFormatImageAddress.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 直播间 VIP/贵宾成员（新版）
 */
data class BeanLiveAudienceVipUserV2(
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("realName") val realName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("levelCode") val levelCode: String? = null,
    @SerializedName("levelName") val levelName: String? = null,
    @SerializedName("levelIcon") val levelIcon: String? = null,
    @SerializedName("levelColor") val levelColor: String? = null,
    @SerializedName("roomLevelCode") val roomLevelCode: String? = null,
    @SerializedName("roomLevelName") val roomLevelName: String? = null,
    @SerializedName("roomLevelIcon") val roomLevelIcon: String? = null,
    @SerializedName("roomLevelColor") val roomLevelColor: String? = null,
    @SerializedName("vipLevelCode") val vipLevelCode: String? = null,
    @SerializedName("vipLevelName") val vipLevelName: String? = null,
    @SerializedName("vipLevelIcon") val vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor") val vipLevelColor: String? = null,
    @SerializedName("fansGroupStatus") val fansGroupStatus: String? = null,
    @SerializedName("fansGroupLevelCode") val fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelName") val fansGroupLevelName: String? = null,
    @SerializedName("fansGroupLevelIcon") val fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelColor") val fansGroupLevelColor: String? = null,
    @SerializedName("specialTypes") val specialTypes: String? = null,
    @SerializedName("isFollow") val isFollow: Boolean? = null,
    @SerializedName("isFans") val isFans: Boolean? = null,
    @SerializedName("watchDuration") val watchDuration: Int? = null,
    @SerializedName("consumeAmount") val consumeAmount: Long? = null,
) {
    // A custom getter with no backing field, so the address is rebuilt on every read and never
    // cached. A null avatar is passed on as an empty string.
    val formattedAvatar: String get() = baseFormatImageAddress(avatar.orEmpty())
    // Uses the general levelIcon, not roomLevelIcon. The room icon has no formatted property here.
    val formattedLevelIcon: String get() = baseFormatImageAddress(levelIcon.orEmpty())
    // Formats vipLevelIcon. A null value is sent through as an empty string, the same way as the
    // lines above.
    val formattedVipIcon: String get() = baseFormatImageAddress(vipLevelIcon.orEmpty())
    // Formats fansGroupLevelIcon. This runs whatever fansGroupStatus holds.
    val formattedFansIcon: String get() = baseFormatImageAddress(fansGroupLevelIcon.orEmpty())
}
