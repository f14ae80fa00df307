/*
 * Maps one audience member of a live room from JSON by the serialized names, holding identity plus
 * four badge groups: user level, room level, VIP level and fan-group level. The required strings
 * cover identity, user level and room level, while the VIP, fan-group, spend and fan-flag fields
 * are optional and default to null. The getters below turn stored image paths into display
 * addresses through baseFormatImageAddress.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

data class BeanLiveAudienceV2(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("levelCode")
    val levelCode: String,
    @SerializedName("levelName")
    val levelName: String,
    @SerializedName("levelIcon")
    val levelIcon: String,
    @SerializedName("levelColor")
    val levelColor: String,
    @SerializedName("roomLevelCode")
    val roomLevelCode: String,
    @SerializedName("roomLevelName")
    val roomLevelName: String,
    @SerializedName("roomLevelIcon")
    val roomLevelIcon: String,
    @SerializedName("roomLevelColor")
    val roomLevelColor: String,
    @SerializedName("consumeAmount")
    val consumeAmount: Long? = null,
    @SerializedName("vipLevelCode")
    val vipLevelCode: String? = null,
    @SerializedName("vipLevelName")
    val vipLevelName: String? = null,
    @SerializedName("vipLevelIcon")
    val vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor")
    val vipLevelColor: String? = null,
    @SerializedName("fansGroupLevelCode")
    val fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelName")
    val fansGroupLevelName: String? = null,
    @SerializedName("fansGroupLevelIcon")
    val fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelColor")
    val fansGroupLevelColor: String? = null,
    @SerializedName("isFans")
    val isFans: Boolean? = null, // 是否粉丝
) {
    /**
     * Avatar, level icon and room level icon are non-null fields, so these three getters pass them
     * through unchanged.
     */
    fun getFormattedAvatar(): String = baseFormatImageAddress(avatar)
    fun getFormattedLevelIcon(): String = baseFormatImageAddress(levelIcon)
    fun getFormattedRoomLevelIcon(): String = baseFormatImageAddress(roomLevelIcon)
    /**
     * The optional VIP and fan-group icons fall back to an empty string when null, so
     * baseFormatImageAddress always receives a String.
     */
    fun getFormattedVipIcon(): String = baseFormatImageAddress(vipLevelIcon ?: "")
    fun getFormattedFansIcon(): String = baseFormatImageAddress(fansGroupLevelIcon ?: "")
}
