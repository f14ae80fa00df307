/*
 * Wraps a failure callback so pending activity-result callbacks are cleared first. The parsed
 * failure detail is then passed on unchanged.
 */
package com.kh.redball.views.login.onekey

import com.kh.redball.views.login.onekey.AliyunOneClickLoginManager.OneClickFailureDetail

internal class ConsumeFailureDetailLambda(
    private val onFailure: (OneClickFailureDetail) -> Unit
) : (OneClickFailureDetail) -> Unit {
    override fun invoke(detail: OneClickFailureDetail) {
        AliyunOneClickLoginManager.clearPendingActivityResultCallbacks()
        onFailure(detail)
    }
}
