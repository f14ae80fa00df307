/*
 * Serves as a fallback reporter for one-click login. When the auth page returns an activity
 * result, it pulls a token or failure code out of the intent and routes it to exactly one
 * consumer. The shared callbackInvoked flag is the guard: it is checked on entry, and every
 * reporting branch sets it before calling its consumer, so other paths that check the same flag
 * stay silent afterwards.
 */
package com.kh.redball.views.login.onekey

import android.content.Intent
import android.util.Log
import com.kh.redball.views.login.onekey.AliyunOneClickLoginManager.OneClickFailureDetail
import com.mobile.auth.gatewayauth.ActivityResultListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 兜底 [com.mobile.auth.gatewayauth.ActivityResultListener]：授权页返回结果时，若尚未回调，
 * 则从结果中解析 token 或 failure 并上抛（其他方式登录/取消/失败），中间码忽略。
 */
internal class ActivityResultHandler(
    private val callbackInvoked: AtomicBoolean,
    private val consumeToken: (String) -> Unit,
    private val consumeOtherLogin: () -> Unit,
    private val consumeCancel: () -> Unit,
    private val consumeFailureDetail: (OneClickFailureDetail) -> Unit
) : ActivityResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "AliyunOneClickLogin",
            "[setActivityResultListener] requestCode=$requestCode resultCode=$resultCode " +
                "data=${data != null} callbackInvoked=${callbackInvoked.get()}"
        )
        // The method returns at once if another path already reported or if no intent came back,
        // so a result without data is dropped whatever its resultCode.
        if (callbackInvoked.get() || data == null) return
        runCatching {
            val extras = data.extras
            Log.d("AliyunOneClickLogin", "[setActivityResultListener] extras.keys=${extras?.keySet()}")
            // A non-blank token takes priority over any failure carried in the same intent, and
            // its consumer gets the raw token string.
            val t = AliyunOneClickLoginManager.findOneClickToken(data)
            if (!t.isNullOrBlank()) {
                Log.w(
                    "AliyunOneClickLogin",
                    "[setActivityResultListener] got token from ActivityResult len=${t.length}"
                )
                callbackInvoked.set(true)
                consumeToken(t)
                return
            }
            // If the intent has neither a token nor a failure, nothing is reported and the flag
            // stays false, so a later result can still report.
            val fail = AliyunOneClickLoginManager.findOneClickFailure(data) ?: return
            val code = fail.code
            when {
                // Intermediate codes are checked first and leave the flag unset, so they never end
                // the flow. Other-login and cancel codes are matched before the generic failure
                // branch.
                AliyunOneClickLoginManager.isIntermediateCode(code) -> {
                    Log.d("AliyunOneClickLogin", "[setActivityResultListener] intermediate code=$code ignored")
                }
                AliyunOneClickLoginManager.isOtherLoginCode(code) -> {
                    Log.d("AliyunOneClickLogin", "[setActivityResultListener] other login code=$code")
                    callbackInvoked.set(true)
                    consumeOtherLogin()
                }
                AliyunOneClickLoginManager.isUserCancelCode(code) -> {
                    Log.d("AliyunOneClickLogin", "[setActivityResultListener] user cancel code=$code")
                    callbackInvoked.set(true)
                    consumeCancel()
                }
                else -> {
                    Log.w(
                        "AliyunOneClickLogin",
                        "[setActivityResultListener] failure code=${fail.code} message=${fail.message}"
                    )
                    callbackInvoked.set(true)
                    consumeFailureDetail(fail)
                }
            }
        }.onFailure {
            Log.w("AliyunOneClickLogin", "[setActivityResultListener] parse result failed: ${it.message}")
        }
    }
}
