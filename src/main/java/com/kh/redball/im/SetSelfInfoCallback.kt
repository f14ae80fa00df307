/*
 * Resumes the suspended profile update on either outcome, so a failed update never stops the
 * caller that awaits it.
 */
package com.kh.redball.im

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 资料设置回调桥接：确保设置完成后再继续。
 */
internal class SetSelfInfoCallback(
    private val continuation: CancellableContinuation<Unit>
) : V2TIMCallback {
    /**
     * 资料设置成功。
     */
    override fun onSuccess() {
        Log.d(TAG, "setSelfInfo success")
        // The isActive check avoids resuming a continuation that is cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    /**
     * 资料设置失败，仅记录日志后照常继续。
     *
     * @param code SDK 错误码
     * @param desc 错误描述
     */
    override fun onError(code: Int, desc: String?) {
        Log.w(TAG, "setSelfInfo failed code=$code desc=$desc")
        // Errors also resume with Unit, so only the log shows that the update failed.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}

private const val TAG = "IMBootstrap"
