/*
 * Clears pending activity-result callbacks, then reports other-login. If no other-login callback
 * was given, it falls back to onCancel.
 */
package com.kh.redball.views.login.onekey

internal class ConsumeOtherLoginLambda(
    private val onOtherLogin: (() -> Unit)?,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        AliyunOneClickLoginManager.clearPendingActivityResultCallbacks()
        if (onOtherLogin != null) onOtherLogin() else onCancel()
    }
}
