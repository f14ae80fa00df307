/*
 * Acts as the main SDK token listener. It holds the auth helper Ref, the shared callbackInvoked
 * flag and the consumer callbacks, and forwards them unchanged to the manager. Each callback logs
 * a short preview, then posts the work to the activity's UI thread, so handleTokenSuccess and
 * handleTokenFailed always run there.
 */
package com.kh.redball.views.login.onekey

import android.app.Activity
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 主 TokenResultListener：在 UI 线程把 onTokenSuccess / onTokenFailed 派发给
 * handleTokenSuccess / handleTokenFailed。
 */
internal class TokenListener(
    private val activity: Activity,
    private val authHelper: Ref.ObjectRef<PhoneNumberAuthHelper>,
    private val callbackInvoked: AtomicBoolean,
    private val consumeToken: (String) -> Unit,
    private val consumeFailure: (String) -> Unit,
    private val consumeOtherLogin: () -> Unit,
    private val consumeCancel: () -> Unit,
    private val onAuthPageShown: () -> Unit
) : TokenResultListener {

    override fun onTokenSuccess(ret: String) {
        // Only the length and the first 80 characters are logged. For example, a 300-character
        // result logs len=300 and an 80-character head.
        Log.i("AliyunOneClickLogin", "onTokenSuccess invoked. len=${ret.length} head=${ret.take(80)}")
        // authHelper.element is read inside the posted block, so its value is taken when the block
        // runs, not when the SDK callback arrives.
        activity.runOnUiThread {
            AliyunOneClickLoginManager.handleTokenSuccess(
                onAuthPageShown, ret, authHelper.element, callbackInvoked,
                consumeToken, consumeFailure, consumeOtherLogin, consumeCancel
            )
        }
    }

    override fun onTokenFailed(ret: String) {
        // The failure path passes the same state to handleTokenFailed but no onAuthPageShown
        // callback.
        Log.i("AliyunOneClickLogin", "onTokenFailed invoked. len=${ret.length} head=${ret.take(80)}")
        activity.runOnUiThread {
            AliyunOneClickLoginManager.handleTokenFailed(
                ret, authHelper.element, callbackInvoked,
                consumeCancel, consumeFailure, consumeOtherLogin
            )
        }
    }
}
