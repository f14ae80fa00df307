package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 用户粉丝群信息
 */
data class FanGroupInfo(
    @SerializedName(value = "fanGroupId", alternate = ["expertId"])
    val fanGroupId: String = "",
    @SerializedName(value = "fanGroupName", alternate = ["clubName"])
    val fanGroupName: String = "",
    @SerializedName(value = "fanGroupAvatar", alternate = ["avatarUrl"])
    val fanGroupAvatar: String? = null,
    @SerializedName("fanGroupLevel")
    val fanGroupLevel: Int = 1,
    @SerializedName("memberCount")
    val memberCount: Int = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("joinStatus")
    val joinStatus: String = "not_joined",
    @SerializedName("userLevel")
    val userLevel: Int? = null,
    @SerializedName("joinTime")
    val joinTime: Long? = null,
    @SerializedName("amount")
    val joinAmount: Double? = null,
    /**
     * 粉丝群成员ID
     */
    @SerializedName("fanClubMemberId")
    val fanClubMemberId: String? = null,
    /**
     * 用户ID
     */
    @SerializedName("memberId")
    val memberId: String? = null,
    /**
     * 成员俱乐部状态
     */
    @SerializedName("memberClubStatus")
    val memberClubStatus: String? = null,
    /**
     * 消耗总额 (累计消费金额)
     */
    @SerializedName("expendAmount")
    val expendAmount: Double? = null,
    /**
     * 入群时间
     */
    @SerializedName("enterTime")
    val enterTime: String? = null,
    /**
     * 最后活跃时间
     */
    @SerializedName("lastActiveTime")
    val lastActiveTime: String? = null,
    /**
     * 当前等级
     */
    @SerializedName("currentLevel")
    val currentLevel: String? = null,
    /**
     * 下一级别等级简写
     */
    @SerializedName("nextLevel")
    val nextLevel: String? = null,
    /**
     * 下一级别名称
     */
    @SerializedName("nextLevelName")
    val nextLevelName: String? = null,
    /**
     * 升级所需成长值
     */
    @SerializedName("nextLevelGrowth")
    val nextLevelGrowth: Double? = null,
    /**
     * 粉丝群礼物价格
     */
    @SerializedName("fanClubGiftPrice")
    val fanClubGiftPrice: Double? = null,
    /**
     * 粉丝群礼物ID
     */
    @SerializedName("fanClubGiftId")
    val fanClubGiftId: Long? = null
)
