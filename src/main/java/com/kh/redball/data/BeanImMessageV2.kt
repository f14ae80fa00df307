/*
 * Wraps a group chat message with its sender, level info and optional fan-group and VIP badge
 * fields, each mapped from a JSON key by Gson. Raw badge icon and color strings pass through
 * normalizeNullableToken. The icon values then go through baseFormatImageAddress, and the
 * show-badge flags are derived from the normalized values.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

data class BeanImMessageV2(
    @SerializedName("member") val member: V2TIMGroupMemberInfo?,
    @SerializedName("data") val data: BeanSendMessageV2,
    @SerializedName("levelInfo") val levelInfo: BeanUserLevelInfoV2?,
    @SerializedName("isAnchor") val isAnchor: Boolean = false,
    @SerializedName("isNotice") val isNotice: Boolean = false,
    @SerializedName("fansGroupLevelCode") val fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelName") val fansGroupLevelName: String? = null,
    @SerializedName("fansGroupLevelIcon") val fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelColor") val fansGroupLevelColor: String? = null,
    @SerializedName("vipLevelCode") val vipLevelCode: String? = null,
    @SerializedName("vipLevelIcon") val vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor") val vipLevelColor: String? = null
) {
    /**
     * These are recomputed on every access rather than cached, so they always follow the raw
     * fields.
     */
    val safeFansGroupLevelIcon: String? get() = fansGroupLevelIcon.normalizeNullableToken()
    val safeFansGroupLevelColor: String? get() = fansGroupLevelColor.normalizeNullableToken()
    val safeVipLevelIcon: String? get() = vipLevelIcon.normalizeNullableToken()
    val safeVipLevelColor: String? get() = vipLevelColor.normalizeNullableToken()

    val formattedFansGroupLevelIcon: String?
        get() = com.kh.redball.base.baseFormatImageAddress(safeFansGroupLevelIcon)

    /**
     * Prefers the level name and falls back to the code only when the name is null, so an empty
     * name is kept.
     */
    val fansGroupLevelDisplay: String?
        get() = fansGroupLevelName ?: fansGroupLevelCode

    val hasFansGroupLevel: Boolean
        get() = !fansGroupLevelDisplay.isNullOrEmpty()

    /**
     * Needs both a level label and a non-empty normalized icon. For example, name "Lv3" with a
     * null icon shows no badge.
     */
    val shouldShowFansGroupBadge: Boolean
        get() = hasFansGroupLevel && !safeFansGroupLevelIcon.isNullOrEmpty()

    val formattedVipLevelIcon: String?
        get() = com.kh.redball.base.baseFormatImageAddress(safeVipLevelIcon)

    val shouldShowVipBadge: Boolean
        get() = !safeVipLevelIcon.isNullOrEmpty()
}
