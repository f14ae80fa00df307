/*
 * Switches to a chosen live item: it fetches the item's detail, aborts if the join status is
 * blocked, and then on the UI thread resets IM and chat state, stops current playback, points the
 * view model and talk fragment at the new live and group ids, and restarts the player.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveGameListItem
import com.cyvaro.baselibrary.base.showToastShort

/** 切换到所选直播：校验 joinStatus 后重置聊天与播放器 */
suspend fun ActivityMatchLiveDetail.`showLiveGameListSelectDialog_Dialog_1`(item: LiveGameListItem) {
        try {
            val currentLiveInfo = MyNetworkV2.getLiveDetail(item.liveId)
            Log.d("AMLD_liveDetail_src", "[tab_switch] liveId=" + item.liveId)
            // A null detail passes a null join status to the check.
            if (executeHandleJoinStatusBlocked(currentLiveInfo?.joinStatus, false)) {
                return
            }
            runOnUiThread {
                shouldFinishActivityOnJoinStatusBlocked = false
                hasJoinedIMGroup = false
                resetJoiningIMGroup()
                syncChatAvailabilityFromCurrentLiveInfo()
                // Playback stops before the view model's ids change, and initLivePlayer runs only
                // after the new ids are set.
                stopManagedVideoPlaybackForCurrentLive("switch_live")
                viewModel.liveId = item.liveId
                viewModel.liveGroupId = item.liveGroupId
                talkFragment?.updateLiveGroupId(item.liveGroupId)
                viewModel.showLiveIndicator.set(false)
                binding.superPlayerView.visibility = android.view.View.VISIBLE
                initLivePlayer()
                
                // Selects the tab at index 2 only if that tab exists.
                binding.tabRecommendPlan.getTabAt(2)?.let { tab ->
                    binding.tabRecommendPlan.selectTab(tab)
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetail", "选择直播后校验joinStatus失败: ${e.message}", e)
            // On failure the current live and player stay as they were, and only a toast is shown.
            runOnUiThread {
                showToastShort("获取直播详情失败")
            }
        }
}
