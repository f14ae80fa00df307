package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 群成员踢出状态项
 */
data class UserGroupKickStatusItemV2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("groupId") val groupId: String? = null,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("memberName") val memberName: String? = null,         // 成员昵称
    @SerializedName("memberAvatar") val memberAvatar: String? = null,     // 成员头像
    @SerializedName("memberLevel") val memberLevel: String? = null,       // 成员等级
    @SerializedName("role") val role: String? = null,                     // 成员角色
    @SerializedName("joinTime") val joinTime: String? = null,             // 成员入群时间
    @SerializedName("lastActiveTime") val lastActiveTime: String? = null, // 成员最近一次活跃时间
    @SerializedName("specialType") val specialType: String? = null,
    @SerializedName("kickStatus") val kickStatus: String? = null,         // 踢出状态
    @SerializedName("imGroupId") val imGroupId: String? = null,
    @SerializedName("expertId") val expertId: String? = null
)
