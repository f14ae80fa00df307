/*
 * Shows a fixed short failure toast; ToggleFollowRequest runs it on the main dispatcher.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.cyvaro.baselibrary.base.showToastShort

internal class ToggleFollowFailureToast {
    suspend operator fun invoke() {
        showToastShort("操作失败，请稍后重试")
    }
}
