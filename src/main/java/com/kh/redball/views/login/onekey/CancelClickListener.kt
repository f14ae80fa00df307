/*
 * Handles the auth page's close button: it leaves the login page, sets the shared callbackInvoked
 * flag, then reports a cancellation.
 */
package com.kh.redball.views.login.onekey

import android.content.Context
import android.util.Log
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

internal class CancelClickListener(
    private val authHelper: Ref.ObjectRef<PhoneNumberAuthHelper>,
    private val callbackInvoked: AtomicBoolean,
    private val consumeCancel: () -> Unit
) : CustomInterface {
    override fun onClick(context: Context) {
        Log.d("AliyunOneClickLogin", "close button clicked -> quitLoginPage + onCancel")
        // The Ref is read at click time, so its element must be assigned before the page can be
        // clicked.
        authHelper.element.quitLoginPage()
        callbackInvoked.set(true)
        consumeCancel()
    }
}
