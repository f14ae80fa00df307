/*
 * Refetches live detail after the switch to landscape and applies it on the UI thread, unless the
 * join-status check reports that access is blocked.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import com.kh.redball.base.MyNetworkV2

/**
 * 横屏后刷新最新信息
 */
internal suspend fun ActivityMatchLiveDetailBasketball.refreshLiveInfoAfterLandscape(liveId: String) {
    try {
        // A null response ends the refresh without changing any state.
        val v = MyNetworkV2.getLiveDetail(liveId) ?: return
        val joinStatus = v.joinStatus
        // When this returns true, the fetched info is discarded and currentLiveInfo keeps its
        // previous value.
        if (executeHandleJoinStatusBlocked(joinStatus, false)) {
            return
        }
        // The new info is stored before the visibility, cast-sheet and PiP aspect-ratio updates
        // run.
        runOnUiThread {
            currentLiveInfo = v
            updateLandscapeButtonVisibility()
            maybePresentLiveCastDeviceSheetAfterLandscape()
            refreshPipAspectRatioFromLiveInfo("refreshLiveInfoAfterLandscape")
        }
    } catch (e: Exception) {
        // Exceptions from the fetch or the status check are logged and swallowed.
        Log.e("ActivityMatchLiveDetailBB", "refreshLiveInfoAfterLandscape失败: ${e.message}", e)
    }
}
