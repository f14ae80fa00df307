/*
 * Implements the SDK's pre-login result listener: a success does nothing, so neither outcome
 * changes any state, and only a failure leaves a warning in the log.
 */
package com.kh.redball.views.login.onekey

import android.util.Log
import com.mobile.auth.gatewayauth.PreLoginResultListener

/** accelerateLoginPage 回调，仅在失败时记录日志。 */
internal class AccelerateLoginPageListener : PreLoginResultListener {
    override fun onTokenSuccess(vendor: String) {
    }

    override fun onTokenFailed(vendor: String, msg: String) {
        Log.w("AliyunOneClickLogin", "accelerateLoginPage failed vendor=$vendor msg=$msg")
    }
}
