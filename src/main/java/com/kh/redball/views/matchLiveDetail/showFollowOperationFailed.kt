/*
 * Shows one short failure toast for any failed follow operation.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 关注操作失败时的统一提示。
 */
internal fun ActivityMatchLiveDetail.showFollowOperationFailed() {
    showToastShort("操作失败，请稍后重试")
}
