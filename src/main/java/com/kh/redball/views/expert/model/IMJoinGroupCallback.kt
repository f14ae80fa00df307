/*
 * Bridges the IM SDK's joinGroup callback to a suspended coroutine. Success or error is logged and
 * wrapped in an IMSDKJoinGroupCallbackResult, which resumes the waiting continuation.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class IMJoinGroupCallback(
    private val imGroupId: String,
    private val continuation: CancellableContinuation<ModelActivityExpertHome.IMSDKJoinGroupCallbackResult>,
    private val home: ModelActivityExpertHome
) : V2TIMCallback {
    override fun onSuccess() {
        Log.d("[FansGroup]", "joinGroup success imGroupId=$imGroupId loginUser=${V2TIMManager.getInstance().loginUser.orEmpty()}")

        // Skips resuming a continuation that was already cancelled or resumed, since resuming a
        // completed one throws.
        if (!continuation.isActive) return
        continuation.resume(ModelActivityExpertHome.IMSDKJoinGroupCallbackResult(success = true))
    }

    override fun onError(code: Int, desc: String?) {
        // The error is normalized once, with a fallback message, and the same text goes to both
        // the log and the result.
        val normalized = home.formatIMError(code, desc, "申请加入群聊失败")
        Log.e(
            "[FansGroup]",
            "joinGroup fail imGroupId=$imGroupId code=$code desc=$normalized"
        )

        if (!continuation.isActive) return

        continuation.resume(
            ModelActivityExpertHome.IMSDKJoinGroupCallbackResult(
                success = false,
                code = code,
                message = normalized
            )
        )
    }

}
