/*
 * Saves a follow response to the current anchor, redraws the top bar and toasts the result; a null
 * response only shows the failure toast.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.data.BeanLiveFollowResponseV2
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 处理关注接口返回，更新关注与粉丝团本地状态并刷新顶部栏。
 */
internal fun ActivityMatchLiveDetail.applyFollowResult(response: BeanLiveFollowResponseV2?) {
    val authUser = currentLiveInfo?.authUser
    if (response == null) {
        showFollowOperationFailed()
        return
    }
    authUser?.isFollow = response.isFollow
    // Unfollowing also clears fan-group status and level locally.
    if (!response.isFollow) {
        authUser?.fansGroupStatus = "0"
        authUser?.fansGroupLevelName = null
        authUser?.fansGroupLevelCode = null
    }
    refreshMatchDetailTopBar()
    showToastShort(if (response.isFollow) "关注成功" else "取消关注成功")
}
