/*
 * Wraps a cancel callback so pending activity-result callbacks are cleared before onCancel runs.
 */
package com.kh.redball.views.login.onekey

internal class ConsumeCancelLambda(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        AliyunOneClickLoginManager.clearPendingActivityResultCallbacks()
        onCancel()
    }
}
