/*
 * Supplies a token listener whose two callbacks both do nothing, so any success or failure string
 * passed to it is discarded.
 */
package com.kh.redball.views.login.onekey

import com.mobile.auth.gatewayauth.TokenResultListener

/** tryGetTokenFromAppContextHelper 中 helper 的占位回调。 */
internal class AppContextHelperTokenListener : TokenResultListener {
    override fun onTokenSuccess(s: String?) { /* no-op */ }
    override fun onTokenFailed(s: String?) { /* no-op */ }
}
