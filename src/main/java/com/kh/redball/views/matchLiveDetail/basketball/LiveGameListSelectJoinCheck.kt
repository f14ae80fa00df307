/*
 * Runs after the user picks a live from the list. It fetches that live's latest details and
 * switches the page to it only if the join status is not blocked. The switch runs on the UI
 * thread: it clears the auto-close and IM join state, stops the current managed playback, points
 * the view model and chat fragment at the new live and group, restarts the player and selects the
 * chat tab. Any exception is logged and shown as a short toast.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveGameListItem
import com.cyvaro.baselibrary.base.showToastShort

internal class LiveGameListSelectJoinCheck(
    private val item: LiveGameListItem,
    private val basketball: ActivityMatchLiveDetailBasketball
) {
    suspend operator fun invoke() {
        try {
            val latestLiveInfo = MyNetworkV2.getLiveDetail(item.liveId)
            // A null detail response gives a null join status, and that null is still passed to
            // the blocked check.
            val joinStatus = latestLiveInfo?.joinStatus
            if (basketball.executeHandleJoinStatusBlocked(joinStatus, false)) return

            // 校验通过，才应用直播状态
            basketball.runOnUiThread {
                // 统一重置“被动解封后是否自动关闭当前页”的状态
                basketball.shouldFinishActivityOnJoinStatusBlocked = false

                // 手动切直播后重置IM进房状态
                basketball.hasJoinedIMGroup = false
                basketball.resetJoiningIMGroup()
                basketball.syncChatAvailabilityFromCurrentLiveInfo()

                basketball.stopManagedVideoPlaybackForCurrentLive("switch_live")

                basketball.viewModel.liveId = item.liveId
                basketball.viewModel.liveGroupId = item.liveGroupId
                basketball.talkFragment?.updateLiveGroupId(item.liveGroupId)
                basketball.viewModel.showLiveIndicator.set(false)
                basketball.binding.superPlayerView.visibility = View.VISIBLE
                
                basketball.initLivePlayer()
                val chatTab = basketball.binding.tabRecommendPlan.getTabAt(2)
                chatTab?.let { basketball.binding.tabRecommendPlan.selectTab(it) }
            }
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "选择直播后校验joinStatus失败: ${e.message}", e)
            basketball.runOnUiThread { showToastShort("获取直播详情失败") }
        }
    }
}
