/*
 * Applies a successfully fetched foreground room detail to the model. It stores the detail in
 * beanLive, copies its stats, sets the follow state from authUser, refreshes the fan-club status,
 * then notifies observers.
 */
package com.kh.redball.views.live.model

import com.kh.redball.data.LiveRoomInfoV2
import kotlinx.coroutines.CoroutineScope

/** 前台详情成功：更新房间与关注相关 UI。 */
internal class ModelActivityLiveRefreshLiveRoomStatusFromServerForForeground12(
    private val live: ModelActivityLive,
    private val liveDetail: LiveRoomInfoV2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops here if the activity is finishing or destroyed, so a late response does not touch
        // a dead UI.
        if (live.mActivity.isFinishing || live.mActivity.isDestroyed) return
        live.beanLive.set(liveDetail)
        live.applyLiveStatsFromDetail(liveDetail)
        liveDetail.authUser?.let { authUser ->
            live.followStatus.set(authUser.isFollow ?: false)
        } ?: run {
            // A missing authUser resets follow to false instead of keeping the old value.
            live.followStatus.set(false)
        }
        live.updateFanClubStatus()
        live.beanLive.notifyChange()
    }
}
