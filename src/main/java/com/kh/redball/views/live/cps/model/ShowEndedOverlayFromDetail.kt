/*
 * Shows the ended-live overlay for a room detail, applying its end statistics first.
 */
package com.kh.redball.views.live.cps.model

import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.views.live.cps.ActivityLiveCps

/**
 * 根据直播间详情显示结束直播覆盖层
 */
internal fun ModelActivityLiveCps.showEndedOverlayFromDetail(liveDetail: LiveRoomInfoV2) {
    // Does nothing once the activity is finishing or destroyed.
    if (mActivity.isFinishing || mActivity.isDestroyed) {
        return
    }
    applyEndLiveStatsFromLiveDetail(liveDetail)
    (mActivity as ActivityLiveCps).showEndLiveOverlay(liveDetail)
}
