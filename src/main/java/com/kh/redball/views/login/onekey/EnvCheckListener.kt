/*
 * Records the result of an environment check in the manager's shared envChecked and envAvailable
 * flags. When the code is 600024, it starts the login-page preload with the stored activity and
 * timeout. Both callbacks set envChecked first, so it becomes true even when parsing fails.
 */
package com.kh.redball.views.login.onekey

import android.app.Activity
import android.util.Log
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 环境检查回调：返回码为 600024 时标记环境可用并触发 [AliyunOneClickLoginManager.accelerateLoginPage]。
 */
internal class EnvCheckListener(
    private val activity: Activity,
    private val timeoutMs: Int
) : TokenResultListener {

    override fun onTokenSuccess(ret: String) {
        AliyunOneClickLoginManager.envChecked = true
        runCatching {
            // On success, envAvailable can only be set to true here. A different code or a parse
            // error leaves it at its previous value.
            if ("600024" == TokenRet.fromJson(ret).code) {
                AliyunOneClickLoginManager.envAvailable = true
                AliyunOneClickLoginManager.accelerateLoginPage(activity, timeoutMs)
            }
        }.onFailure {
            Log.e("AliyunOneClickLogin", "parse checkEnvAvailable ret failed", it)
        }
    }

    override fun onTokenFailed(ret: String) {
        AliyunOneClickLoginManager.envChecked = true
        val parsed = runCatching { TokenRet.fromJson(ret) }.getOrNull()
        val code = parsed?.code
        val msg = parsed?.msg
        when (code) {
            "600024", "600024" -> {
                AliyunOneClickLoginManager.envAvailable = true
                AliyunOneClickLoginManager.accelerateLoginPage(activity, timeoutMs)
            }
            else -> {
                // Any other code, including the null code from unparseable JSON, marks the
                // environment unavailable.
                AliyunOneClickLoginManager.envAvailable = false
            }
        }
    }
}
