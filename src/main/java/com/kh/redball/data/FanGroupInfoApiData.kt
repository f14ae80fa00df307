package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 粉丝团详细信息
 */
data class FanGroupInfoApiData(
    @SerializedName("expertId")
    val expertId: String? = null,

    @SerializedName("clubName")
    val clubName: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,

    @SerializedName("memberCount")
    val memberCount: Int? = null,

    @SerializedName("fanClubMemberId")
    val fanClubMemberId: String? = null,

    @SerializedName("memberId")
    val memberId: String? = null,

    @SerializedName("memberClubStatus")
    val memberClubStatus: String? = null,

    @SerializedName("expendAmount")
    val expendAmount: Double? = null,

    @SerializedName("enterTime")
    val enterTime: String? = null,

    @SerializedName("lastActiveTime")
    val lastActiveTime: String? = null,

    @SerializedName("currentLevel")
    val currentLevel: String? = null,

    @SerializedName("nextLevel")
    val nextLevel: String? = null,

    @SerializedName("nextLevelName")
    val nextLevelName: String? = null,

    @SerializedName("nextLevelGrowth")
    val nextLevelGrowth: Double? = null,

    @SerializedName("fanClubGiftPrice")
    val fanClubGiftPrice: Double? = null,

    @SerializedName("fanClubGiftId")
    val fanClubGiftId: Long? = null
)
