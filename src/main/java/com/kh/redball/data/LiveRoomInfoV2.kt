/*
 * Holds one live room's state as parsed from JSON, with each property bound to its key through
 * Gson's SerializedName. Nested setting, signed-in user, anchor and top-three audience objects
 * hang off the room. Counters default to 0 and text fields to null when a key is absent. Two
 * computed properties derive display values on each read rather than storing them.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Only liveRoomStatus, isReservation, reservationCount and topThreeAudienceInfo are var, so these
 * alone can be changed in place after parsing. effectivePopularityRank uses fansRank only when
 * popularityRank is null: null with fansRank 5 gives 5, but 0 with fansRank 5 gives 0. heatValue
 * widens giftIncome to Long for calculateLiveHeatValue and narrows the result back to Int.
 */
data class LiveRoomInfoV2(
    @SerializedName("expertId")
    val expertId: String? = null, // 专家ID
    
    @SerializedName("liveRoomId")
    val liveRoomId: String? = null, // 直播间ID
    
    @SerializedName("liveRoomStatus")
    var liveRoomStatus: String? = null, // 直播间状态
    
    @SerializedName("liveScreen")
    val liveScreen: String? = null, // 直播方向
    
    @SerializedName("title")
    val title: String? = null, // 直播标题
    
    @SerializedName("description")
    val description: String? = null, // 直播描述
    
    @SerializedName("startTime")
    val startTime: String? = null, // 开始时间
    
    @SerializedName("endTime")
    val endTime: String? = null, // 结束时间
    
    @SerializedName("pushCode")
    val pushCode: String? = null, // 推流码
    
    @SerializedName("playUrl")
    val playUrl: String? = null, // 播放地址
    
    @SerializedName("banWord")
    val banWord: String? = null, // 敏感词
    
    @SerializedName("liveGroupId")
    val liveGroupId: String? = null, // 直播群ID
    
    @SerializedName("popularityRank")
    val popularityRank: Int? = null, // 直播热榜排名（缺失时回退 fansRank）
    
    @SerializedName("giftIncome")
    val giftIncome: Int = 0, // 礼物收入

    @SerializedName("fansRank")
    val fansRank: Int = 0, // 直播热榜排名

    @SerializedName("onlineCount")
    val onlineCount: Int = 0, // 当前在线用户数
    
    @SerializedName("likeCount")
    val likeCount: Int = 0, // 点赞累积值

    @SerializedName("fansCount")
    val fansCount: Int = 0, // 关注数

    @SerializedName("isReservation")
    var isReservation: Boolean = false, // 是否已预约

    @SerializedName("reservationCount")
    var reservationCount: Int = 0, // 预约数

    @SerializedName("visitSessionId")
    val visitSessionId: String? = null, // 访问会话ID
    
    @SerializedName("setting")
    val setting: LiveRoomSettingV2? = null, // 直播设置
    
    @SerializedName("authUser")
    val authUser: LiveRoomAuthUserV2? = null, // 登录用户信息
    
    @SerializedName("anchorInfo")
    val anchorInfo: LiveRoomAnchorInfoV2? = null, // 直播间主播信息
    
    @SerializedName("topThreeAudienceInfo")
    var topThreeAudienceInfo: List<LiveRoomTopThreeAudienceV2>? = null, // 前三名送礼信息

    @SerializedName("joinStatus")
    val joinStatus: String? = null, // 加入状态

    @SerializedName("fansGroupStatus")
    val fansGroupStatus: String? = null // 粉丝团状态
) {
    /** 接口缺 popularityRank 时回退 fansRank。 */
    val effectivePopularityRank: Int
        get() = popularityRank ?: fansRank

    /** 热度值（由 giftIncome 计算） */
    val heatValue: Int
        get() = calculateLiveHeatValue(giftIncome.toLong()).toInt()
}
