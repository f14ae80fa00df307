/*
 * Handles the auth page's other-login button: it leaves the login page, sets the shared
 * callbackInvoked flag, then reports the other-login choice.
 */
package com.kh.redball.views.login.onekey

import android.content.Context
import android.util.Log
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

internal class OtherLoginClickListener(
    private val authHelper: Ref.ObjectRef<PhoneNumberAuthHelper>,
    private val callbackInvoked: AtomicBoolean,
    private val consumeOtherLogin: () -> Unit
) : CustomInterface {
    override fun onClick(context: Context) {
        Log.d("AliyunOneClickLogin", "other login clicked -> quitLoginPage + callback")
        // The Ref is read at click time, so its element must be assigned before the button can be
        // clicked.
        authHelper.element.quitLoginPage()
        callbackInvoked.set(true)
        consumeOtherLogin()
    }
}
