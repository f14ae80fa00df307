package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播间计数：在线、关注、点赞、热榜排名与礼物收入
 */
data class BeanLiveCounterV2(
    @SerializedName("onlineCount") val onlineCount: Int = 0,
    @SerializedName("fansCount") val fansCount: Int = 0,
    @SerializedName("likeCount") val likeCount: Int = 0,
    @SerializedName("popularityRank") val popularityRank: Int? = null,
    @SerializedName("fansRank") val fansRank: Int = 0,
    @SerializedName("giftIncome") val giftIncome: Long = 0L
) {
    /** 缺少 popularityRank 时用 fansRank */
    fun getEffectivePopularityRank(): Int = popularityRank ?: fansRank
}
