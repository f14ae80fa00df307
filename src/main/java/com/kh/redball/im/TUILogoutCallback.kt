/*
 * Adapts the V2TIM logout callback into a LoginResult for a suspended caller, reusing the login
 * result type with only success, message and error code filled in.
 */
package com.kh.redball.im

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 退出登录回调桥接，把回调结果转换为协程结果。
 */
internal class TUILogoutCallback(
    private val continuation: CancellableContinuation<IMBootstrapManager.LoginResult>
) : V2TIMCallback {
    /**
     * 退出成功回调。
     */
    override fun onSuccess() {
        Log.d(TAG, "TUILogin logout success")
        if (continuation.isActive) {
            // A successful logout result has no user or app ID; the isActive check skips a
            // cancelled or already resumed coroutine.
            continuation.resume(
                IMBootstrapManager.LoginResult(
                    success = true
                )
            )
        }
    }

    /**
     * 退出失败回调。
     *
     * @param errorCode SDK 错误码
     * @param errorMessage SDK 错误描述
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        // A null SDK description falls back to a fixed text, so a failed result always carries a
        // message.
        val finalMessage = errorMessage ?: "IM退出失败"
        Log.w(TAG, "TUILogin logout failed code=$errorCode message=$finalMessage")
        if (continuation.isActive) {
            continuation.resume(
                IMBootstrapManager.LoginResult(
                    success = false,
                    message = finalMessage,
                    errorCode = errorCode
                )
            )
        }
    }
}

private const val TAG = "IMBootstrap"
