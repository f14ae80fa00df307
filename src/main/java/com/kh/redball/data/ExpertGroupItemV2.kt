package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 达人粉丝群（群列表的一项）
 */
data class ExpertGroupItemV2(
    @SerializedName("groupId") val id: String? = null,            // 群业务ID
    @SerializedName("imGroupId") val imGroupId: String? = null,   // IM 群ID
    @SerializedName("expertId") val expertId: String? = null,     // 所属达人ID
    @SerializedName("name") val name: String? = null,             // 群名称
    @SerializedName("avatar") val avatar: String? = null,         // 群头像
    @SerializedName("addableType") val addableType: String? = null, // 加入方式：2 需加入粉丝团
    @SerializedName("isJoinGroup") val isJoinGroup: Boolean? = null, // 当前用户是否已入群
    @SerializedName("memberNum") val memberNum: Int? = null,      // 群成员数
    @SerializedName("description") val description: String? = null, // 群简介
    @SerializedName("chargeFlag") val chargeFlag: String? = null,    // 收费标记：1 收费
    @SerializedName("chargePrice") val chargePrice: String? = null   // 收费价格
) : Serializable {
    /** 完整的头像地址，没有头像时为空 */
    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar ?: "")
}
