/*
 * Applies a LiveCounter result to the screen's observable fields. Each counter is resolved in
 * order: the IM result value, then the current UI text parsed as Long, then the liveInfo value,
 * then zero. Gift income skips the UI step: it falls back from the result to liveInfo and then to
 * the stored currentGiftIncome. Heat is always recomputed from the final gift income.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.calculateLiveHeatValue
import com.kh.redball.utils.LiveCounter

/**
 * getLiveCounterData 的 LiveCounter 回调，合并 IM 结果与当前 UI 数据。
 */
internal class LiveCounterDataCallback(
    private val live: ModelActivityLive,
    private val liveInfo: LiveRoomInfoV2?
) : LiveCounter.CounterCallback {

    override fun onSuccess(result: Map<String, Long>) {
        val imOnline = result["onlineCount"]
        val previousOnline = live.onlineCount.get()
        Log.d(
            "RB_DEBUG_ONLINE",
            "getLiveCounterData IM成功: result=$result imOnline=$imOnline currentOnline=$previousOnline"
        )

        // These liveInfo values are only last-resort fallbacks; a null liveInfo or null field
        // gives 0, except for gift income.
        val fansCount = liveInfo?.fansCount?.toLong() ?: 0L
        val popularityRank = liveInfo?.effectivePopularityRank?.toLong() ?: 0L
        val onlineCount = liveInfo?.onlineCount?.toLong() ?: 0L
        val giftIncome = liveInfo?.giftIncome?.toLong() ?: live.currentGiftIncome
        val likeCount = liveInfo?.likeCount?.toLong() ?: 0L

        // Example: the result lacks fansCount and the UI shows "120", so 120 is kept; if the UI
        // text is not numeric, toLongOrNull gives null and liveInfo's count is used.
        val newFansCount = result["fansCount"] ?: run {
            live.fansCount.get()?.toLongOrNull() ?: fansCount
        }
        val newPopularityRank = result["popularityRank"] ?: run {
            live.popularityRank.get()?.toLongOrNull() ?: popularityRank
        }
        val newOnlineCount = result["onlineCount"] ?: run {
            live.onlineCount.get()?.toLongOrNull() ?: onlineCount
        }
        val newGiftIncome = result["giftIncome"] ?: giftIncome
        val newLikeCount = result["likeCount"] ?: live.likeCount.get()?.toLongOrNull() ?: likeCount

        live.fansCount.set(newFansCount.toString())
        live.popularityRank.set(newPopularityRank.toString())
        live.onlineCount.set(newOnlineCount.toString())
        live.currentGiftIncome = newGiftIncome
        // Heat depends only on gift income, so it is refreshed on every callback even when income
        // is unchanged.
        live.heatValue.set(newGiftIncome.calculateLiveHeatValue().toString())
        live.likeCount.set(newLikeCount.toString())
    }

    override fun onError(code: Int, message: String) {
        Log.e(
            "RB_DEBUG_ONLINE",
            "getLiveCounterData IM失败: code=$code message=$message currentOnline=${live.onlineCount.get()}"
        )
        Log.e("ModelActivityLive", "获取LiveCounter数据失败: $message (code: $code)")
    }
}
