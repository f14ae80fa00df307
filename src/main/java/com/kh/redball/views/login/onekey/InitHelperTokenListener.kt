package com.kh.redball.views.login.onekey

import com.mobile.auth.gatewayauth.TokenResultListener

/** init 中 helper 的占位回调。 */
internal class InitHelperTokenListener : TokenResultListener {
    /**
     * Both callbacks do nothing, so results from this helper are dropped.
     */
    override fun onTokenSuccess(s: String?) { /* no-op */ }
    override fun onTokenFailed(s: String?) { /* no-op */ }
}
