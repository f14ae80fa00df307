/*
 * Holds one live-stream record as read by Gson through the SerializedName keys, and is
 * Serializable so it can be passed whole between screens. Every computed property reads the stored
 * fields on each access, so no derived value goes stale, and none of them writes back. Status
 * flags and status text all branch on the same liveStatus codes. The two Transient ad fields are
 * mutable state for a list that mixes ads with streams; Gson and Java serialization skip them, so
 * a copy rebuilt from JSON or a stream always starts with no ad and adLoadFailed false.
 */
package com.kh.redball.data

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseToDate
import java.io.Serializable

/**
 * 直播实体类
 * 对应后端返回的数据结构
 *
 * 支持广告填充相关字段
 */
data class BeanLiveV2(
    @SerializedName("liveId") val liveId: String,
    @SerializedName("expertId") val expertId: String?,
    @SerializedName("liveName") val liveName: String,
    @SerializedName("streamName") val streamName: String,
    @SerializedName("liveCategory") val liveCategory: String,
    @SerializedName(value = "gameId", alternate = ["matchId"]) val gameId: Int? = null,
    @SerializedName("airtime") val airtime: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("liveNotice") val liveNotice: String,
    @SerializedName("coverUrl") val coverUrl: String,
    @SerializedName("liveStatus") val liveStatus: Int, // 0:未开始, 1:直播中, 2:暂停, 4:结束
    @SerializedName("chargeFlag") val chargeFlag: String, // "1" 或 "true" 表示收费
    @SerializedName("chargePrice") val chargePrice: Double,
    @SerializedName("currentLiveNum") val currentLiveNum: Int,
    @SerializedName("expert") val expert: BeanExpert,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("expertAvatar") val expertAvatar: String? = null,
    @SerializedName("expertName") val expertName: String? = null,
    @SerializedName("liveScreen") val liveScreen: String? = null,
    @SerializedName("forbidWords") val forbidWords: String? = null,
    @SerializedName("maxVisitNum") val maxVisitNum: Int? = null,
    @SerializedName("totalVisitNum") val totalVisitNum: Int? = null,
    @SerializedName("likeNum") val likeNum: Int? = null,
    @SerializedName("commentsNum") val commentsNum: Int? = null,
    @SerializedName("liveGroupId") val liveGroupId: String? = null,
    @SerializedName("forbidFlag") val forbidFlag: String? = null,
    @SerializedName("popularityRank") val popularityRank: Int? = null,
    @SerializedName("giftIncome") val giftIncome: Int? = null,
    @SerializedName("avgVisitDuration") val avgVisitDuration: Int? = null,
    @SerializedName("giftNum") val giftNum: Int? = null,
    @SerializedName("giftAmount") val giftAmount: Double? = null,
    @SerializedName("solutionNum") val solutionNum: Int? = null,
    @SerializedName("solutionAmount") val solutionAmount: Double? = null,
    @SerializedName("newFollowersNum") val newFollowersNum: Int? = null,

    // ==================== 广告相关字段 ====================

    /**
     * 项目类型标识（用于广告穿插显示）
     * 默认值为 "live"
     */
    @SerializedName("itemType")
    val itemType: String = "live",

    /**
     * 广告位ID
     * 广告SDK加载广告时传入的广告位编码
     */
    @SerializedName("adCodeId")
    val adCodeId: String? = null,

    /**
     * 缓存的穿山甲广告对象（内存缓存，不序列化）
     * 用于复用预加载的广告，避免重复加载
     */
    @Transient
    var feedAd: TTFeedAd? = null,

    /**
     * 广告加载失败标记（不序列化）
     */
    @Transient
    var adLoadFailed: Boolean = false
) : Serializable {

    // ==================== 主要计算属性 ====================

    /**
     * 兼容原有代码的属性访问
     */
    val id: String get() = liveId
    // Like id, this is a read-through alias with no storage of its own; it always returns the
    // current liveNotice.
    val notice: String get() = liveNotice

    /**
     * 直播状态：0:未开始, 1:正在直播, 2:暂停直播, 4:直播结束
     */
    val aliveTag: Int get() = liveStatus

    /**
     * 格式化封面URL（调用全局方法）
     */
    val formattedCoverUrl: String get() = baseFormatImageAddress(coverUrl)

    /**
     * 格式化专家头像
     * 统一处理 expertAvatar 和 expert.avatar
     */
    val formattedExpertAvatar: String get() =
        expertAvatar?.let { baseFormatImageAddress(it) }
            ?: expert?.avatar?.let { baseFormatImageAddress(it) }
            ?: ""

    /**
     * 热度值（根据礼物收入计算）
     */
    val heatValue: Int get() = calculateLiveHeatValue(giftIncome?.toLong()).toInt()

    /**
     * 专家名称（优先使用快照名称）
     */
    val displayExpertName: String get() = expertName ?: expert?.name ?: ""

    /**
     * 当前观看人数（字符串格式，超过999显示"999+"）
     */
    val currentLiveNumStr: String get() =
        if (currentLiveNum > 999) "999+" else currentLiveNum.toString()

    /**
     * 直播状态文字
     */
    val liveStatusStr: String get() = when (liveStatus) {
        // Only the codes 0, 1, 2 and 4 have labels, so a code such as 3 or -1 falls through to
        // else and shows "未知".
        0 -> "待直播"
        1 -> "正在直播"
        2 -> "暂停直播"
        4 -> "直播结束"
        else -> "未知"
    }

    /**
     * 开始时间格式化
     * 格式：MM月dd日 HH:mm
     */
    val formattedStartTime: String get() = try {
        // Parses the raw string and reformats its epoch milliseconds with the given pattern; any
        // exception from either step is caught below.
        baseToDate(startTime).let { baseDateFormat(it.time, "MM月dd日 HH:mm") }
    } catch (_: Exception) {
        // Falls back to the unparsed backend string so the UI still shows something instead of
        // crashing.
        startTime
    }

    /**
     * 直播时间格式化
     * 格式：MM月dd日 HH:mm（由airtime字段转换）
     */
    val formattedAirtime: String get() = try {
        // Same parse-and-reformat path as formattedStartTime, applied to airtime.
        baseToDate(airtime).let { baseDateFormat(it.time, "MM月dd日 HH:mm") }
    } catch (_: Exception) {
        // Returns airtime as received when parsing or formatting throws.
        airtime
    }

    // ==================== 直播状态判断 ====================

    /**
     * 是否正在直播
     */
    val isLiving: Boolean get() = liveStatus == 1

    /**
     * 是否直播结束（回放）
     */
    val isFinished: Boolean get() = liveStatus == 4

    /**
     * 是否未开始（预约）
     */
    val isWaiting: Boolean get() = liveStatus == 0

    /**
     * 是否暂停直播
     */
    val isPaused: Boolean get() = liveStatus == 2

    /**
     * 是否收费直播
     */
    val isCharged: Boolean get() = chargeFlag == "1" || chargeFlag.equals("true", ignoreCase = true)

    /**
     * 直播排行
     * 直播类型暂无排行，返回0
     */
    val ranks: Int get() = 0

    /**
     * 格式化收费价格显示
     * 收费显示两位小数的价格，免费显示"免费"
     */
    val formattedChargePrice: String get() =
        if (isCharged) "%.2f".format(chargePrice) else "免费"

    /**
     * 计算直播时长（小时:分钟 格式）
     */
    val diffHourMinute: String get() {
        // Unlike the formatted time properties, this getter has no try/catch, so an exception from
        // parsing either time reaches the caller.
        val start = baseToDate(startTime)
        val end = baseToDate(endTime)
        // Difference in milliseconds between the parsed endTime and startTime.
        val diff = end.time.minus(start.time)
        // Whole minutes are taken first, then divided by 60 with truncation; for example,
        // 5,400,000 ms gives 90 minutes and hour 1.
        val hour = diff.div(1000 * 60).div(60)
        // The remainder of the same minute count; 90 minutes leaves minute 30, so the result is
        // "01:30". Leftover seconds are dropped.
        val minute = diff.div(1000 * 60).rem(60)
        // Pads only single digits with a leading zero; hours of 100 or more print in full, so 125
        // hours gives "125:00".
        return "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
    }

    /**
     * 当前在线人数（兼容接口）
     */
    val totalOnline: Int get() = currentLiveNum
    // Both totalOnline and currentOnline return currentLiveNum unchanged, without the 999+ cap
    // that currentLiveNumStr applies.
    val currentOnline: Int get() = currentLiveNum
}
