/*
 * Fetches the live detail again after landscape, stops if the join status is blocked, and
 * otherwise stores it and refreshes landscape, cast and picture-in-picture state on the UI thread.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MyNetworkV2

/**
 * refreshLiveInfoAfterLandscape 异步请求与回写。
 */
suspend fun ActivityMatchLiveDetail.`refreshLiveInfoAfterLandscape`(liveId: String) {
    try {
        val currentLiveInfo = MyNetworkV2.getLiveDetail(liveId)
        Log.d("AMLD_liveDetail_src", "[refreshLiveInfoAfterLandscape] liveId=$liveId")
        // A null detail skips all updates without logging anything further.
        currentLiveInfo?.let { liveInfo ->
            if (executeHandleJoinStatusBlocked(liveInfo.joinStatus, false)) {
                return@refreshLiveInfoAfterLandscape
            }
            runOnUiThread {
                this.currentLiveInfo = liveInfo
                updateLandscapeButtonVisibility() // 更新横屏按钮显示
                maybePresentLiveCastDeviceSheetAfterLandscape()
                refreshPipAspectRatioFromLiveInfo("refreshLiveInfoAfterLandscape")
            }
        }
    } catch (e: Exception) {
        // Any exception is only logged, with no retry and no message to the user.
        Log.e("ActivityMatchLiveDetail", "refreshLiveInfoAfterLandscape失败: ${e.message}", e)
    }
}
