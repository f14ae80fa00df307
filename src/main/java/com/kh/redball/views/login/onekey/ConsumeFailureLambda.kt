/*
 * Adapts a raw failure string to the detail-based failure callback. Pending activity-result
 * callbacks are cleared first, then describeFailure turns the string into a detail.
 */
package com.kh.redball.views.login.onekey

import com.kh.redball.views.login.onekey.AliyunOneClickLoginManager.OneClickFailureDetail

internal class ConsumeFailureLambda(
    private val onFailure: (OneClickFailureDetail) -> Unit
) : (String) -> Unit {
    override fun invoke(r: String) {
        AliyunOneClickLoginManager.clearPendingActivityResultCallbacks()
        onFailure(AliyunOneClickLoginManager.describeFailure(r))
    }
}
