/*
 * When the room detail arrives, applies the end-of-live stats from it and shows the ended overlay
 * on the host activity.
 */
package com.kh.redball.views.live.model

import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.views.live.ActivityLive
import kotlinx.coroutines.CoroutineScope

/** 详情成功：应用结束统计并展示结束覆盖。 */
internal class ModelActivityLiveShowEndedOverlayWithDetailFallback11(
    private val live: ModelActivityLive,
    private val liveDetail: LiveRoomInfoV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early if the activity is finishing or destroyed. Otherwise the cast below
        // requires mActivity to be an ActivityLive and throws ClassCastException if it is not.
        if (live.mActivity.isFinishing || live.mActivity.isDestroyed) return
        live.applyEndLiveStatsFromLiveDetail(liveDetail)
        (live.mActivity as ActivityLive).showEndLiveOverlay(liveDetail)
    }
}
