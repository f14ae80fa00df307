/*
 * Sends the follow or unfollow toggle for one live stream over the network. It then switches to
 * the main dispatcher to apply the result to the UI, or to show the failure toast.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.base.MyNetworkV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ToggleFollowRequest(
    private val liveId: String,
    private val activity: ActivityMatchLiveDetailBasketball,
) {
    suspend operator fun invoke() {
        try {
            // The request runs in the caller's coroutine context. Only the UI steps are moved to
            // Main.
            val response = MyNetworkV2.liveFollowOrCancel(liveId)
            withContext(Dispatchers.Main) {
                ToggleFollowUiUpdate(activity, response).invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ToggleFollowFailureToast().invoke()
            }
        }
    }
}
