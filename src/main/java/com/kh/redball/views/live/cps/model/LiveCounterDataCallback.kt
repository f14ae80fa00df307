/*
 * Merges the counters fetched for a live room into the model's observable fields, falling back
 * field by field to the model's current value and then to the room info.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.calculateLiveHeatValue
import com.kh.redball.utils.LiveCounter

/**
 * LiveCounter 数据加载回调。
 */
internal class LiveCounterDataCallback(
    private val model: ModelActivityLiveCps,
    private val liveInfo: LiveRoomInfoV2?
) : LiveCounter.CounterCallback {
    /**
     * For most metrics the order is the result map, then the model's current text parsed as Long,
     * then liveInfo, then zero. For example, a missing fansCount with model text "12" yields 12,
     * and with unparseable text and a null liveInfo it yields 0.
     */
    override fun onSuccess(result: Map<String, Long>) {
        val imOnline = result["onlineCount"]
        Log.d("RB_DEBUG_ONLINE", "getLiveCounterData IM成功: result=$result imOnline=$imOnline currentOnline=${model.onlineCount.get()}")
        val baseFansCount = liveInfo?.fansCount ?: 0L
        val basePopularityRank = liveInfo?.effectivePopularityRank ?: 0L
        val baseOnlineCount = liveInfo?.onlineCount ?: 0L
        // Gift income falls back to currentGiftIncome when liveInfo or its giftIncome is null.
        val baseGiftIncome = liveInfo?.giftIncome?.toLong() ?: model.currentGiftIncome
        val baseLikeCount = liveInfo?.likeCount ?: 0L
        val fansCount = result["fansCount"]
            ?: model.fansCount.get()?.toLongOrNull()
            ?: baseFansCount
        val popularityRank = result["popularityRank"]
            ?: model.popularityRank.get()?.toLongOrNull()
            ?: basePopularityRank
        val onlineCountValue = result["onlineCount"]
            ?: model.onlineCount.get()?.toLongOrNull()
            ?: baseOnlineCount
        // Gift income has no step that parses model text, so a missing result goes straight to the
        // base value.
        val giftIncome = result["giftIncome"] ?: baseGiftIncome
        val likeCount = result["likeCount"]
            ?: model.likeCount.get()?.toLongOrNull()
            ?: baseLikeCount

        model.fansCount.set(fansCount.toString())
        model.popularityRank.set(popularityRank.toString())
        model.onlineCount.set(onlineCountValue.toString())
        model.currentGiftIncome = giftIncome
        // Heat is recomputed from the chosen gift income, not read from the result.
        model.heatValue.set(calculateLiveHeatValue(giftIncome).toString())
        model.likeCount.set(likeCount.toString())
    }

    /**
     * On failure every model field keeps its value.
     */
    override fun onError(code: Int, message: String) {
        Log.e("RB_DEBUG_ONLINE", "getLiveCounterData IM失败: code=$code message=$message currentOnline=${model.onlineCount.get()}")
        Log.e("ModelActivityLiveCps", "获取LiveCounter数据失败: $message (code: $code)")
    }
}
