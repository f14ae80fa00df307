/*
 * Turns the TUILogin callback pair into one LoginResult for a suspended caller. A success carries
 * the user and app IDs. A failure carries the app ID, the raw SDK code and a message mapped by
 * IMBootstrapManager.convertLoginErrorMessage.
 */
package com.kh.redball.im

import android.util.Log
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 登录回调桥接，把回调结果转换为协程结果。
 */
internal class TUILoginCallback(
    private val userId: String,
    private val appId: Int,
    private val continuation: CancellableContinuation<IMBootstrapManager.LoginResult>
) : TUICallback() {
    /**
     * 登录成功回调。
     */
    override fun onSuccess() {
        Log.d(TAG, "TUILogin success userId=$userId appId=$appId")
        // Only a live continuation is resumed, so a callback arriving after cancellation or a
        // second resume is dropped.
        if (continuation.isActive) {
            continuation.resume(
                IMBootstrapManager.LoginResult(
                    success = true,
                    userId = userId,
                    appId = appId
                )
            )
        }
    }

    /**
     * 登录失败回调。
     *
     * @param errorCode SDK 错误码
     * @param errorMessage SDK 错误描述
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        // The mapped text, not the raw SDK message, is both logged and returned.
        val finalMessage = IMBootstrapManager.convertLoginErrorMessage(errorCode, errorMessage)
        Log.e(TAG, "TUILogin failed userId=$userId appId=$appId code=$errorCode message=$finalMessage")
        if (continuation.isActive) {
            continuation.resume(
                IMBootstrapManager.LoginResult(
                    success = false,
                    appId = appId,
                    message = finalMessage,
                    errorCode = errorCode
                )
            )
        }
    }
}

private const val TAG = "IMBootstrap"
