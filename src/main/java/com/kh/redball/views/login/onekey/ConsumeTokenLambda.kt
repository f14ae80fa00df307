/*
 * Clears pending activity-result callbacks before handing the token to onToken.
 */
package com.kh.redball.views.login.onekey

internal class ConsumeTokenLambda(
    private val onToken: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(t: String) {
        AliyunOneClickLoginManager.clearPendingActivityResultCallbacks()
        onToken(t)
    }
}
