/*
 * Applies a follow-toggle response to the activity's current live info and then refreshes the top
 * bar. ToggleFollowRequest runs it on the main dispatcher.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.data.BeanLiveFollowResponseV2
import com.cyvaro.baselibrary.base.showToastShort

internal class ToggleFollowUiUpdate(
    private val activity: ActivityMatchLiveDetailBasketball,
    private val response: BeanLiveFollowResponseV2?,
) {
    suspend operator fun invoke() {
        val authUser = activity.currentLiveInfo?.authUser
        // A null response counts as failure: it shows the toast and leaves authUser unchanged.
        if (response == null) {
            showToastShort("操作失败，请稍后重试")
            return
        }
        // If there is no live info, authUser is null and these writes are skipped. The top bar
        // still refreshes and the toast still shows.
        authUser?.isFollow = response.isFollow
        // Unfollowing also clears fans-group membership: the status becomes "0" and both level
        // fields become null.
        if (!response.isFollow) {
            authUser?.fansGroupStatus = "0"
            authUser?.fansGroupLevelName = null
            authUser?.fansGroupLevelCode = null
        }
        activity.refreshMatchDetailTopBar()
        showToastShort(if (response.isFollow) "关注成功" else "取消关注成功")
    }
}
