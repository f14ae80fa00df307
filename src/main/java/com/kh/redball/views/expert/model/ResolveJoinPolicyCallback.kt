/*
 * Receives the IM SDK group-info lookup for a single group and resumes a suspended coroutine with
 * a JoinPolicyResolution. If the first result succeeded and carries group info, the policy comes
 * from the SDK's groupAddOpt and resolvedBySDK is true. Every other outcome, including onError,
 * falls back to the business policy given at construction, with resolvedBySDK false and a
 * RuntimeException carrying the failure text. businessApplyJoinOption is only logged.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import com.tencent.imsdk.v2.V2TIMConstants
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ResolveJoinPolicyCallback(
    private val imGroupId: String,
    private val businessApplyJoinOption: String?,
    private val businessPolicy: ModelActivityExpertHome.FansGroupJoinPolicy,
    private val continuation: CancellableContinuation<ModelActivityExpertHome.JoinPolicyResolution>,
    private val home: ModelActivityExpertHome,
) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(infoResultList: List<V2TIMGroupInfoResult>?) {
        // Only the first entry is read. A null or empty list leaves first null and goes to the
        // fallback.
        val first = infoResultList?.firstOrNull()
        val info = first?.groupInfo
        // All three checks must pass. For example, a non-OK resultCode still falls back even when
        // groupInfo is present.
        if (first != null && first.resultCode == V2TIMConstants.V2TIM_OK && info != null) {
            val sdkPolicy = ModelActivityExpertHome.FansGroupJoinPolicy.fromSDKGroupAddOpt(info.groupAddOpt)
            Log.d(
                "[FansGroup]",
                "resolve join policy via SDK imGroupId=$imGroupId " +
                    "sdkGroupAddOpt=${info.groupAddOpt} " +
                    "sdkPolicy=$sdkPolicy " +
                    "businessApplyJoinOption=${businessApplyJoinOption.orEmpty()} " +
                    "businessPolicy=$businessPolicy",
            )
            // Skips resuming when the waiting coroutine is no longer active, for example after it
            // was cancelled.
            if (continuation.isActive) {
                continuation.resume(ModelActivityExpertHome.JoinPolicyResolution(policy = sdkPolicy, resolvedBySDK = true))
            }
            // Returning here keeps the fallback below from also resuming the same continuation.
            return
        }
        // When no result came back at all, the code logs as -1 and the message uses the default
        // failure text.
        val code = first?.resultCode ?: -1
        val desc = first?.resultMessage ?: "获取群资料失败"
        Log.w(
            "[FansGroup]",
            "resolve join policy fallback to business imGroupId=$imGroupId " +
                "code=$code desc=$desc " +
                "businessApplyJoinOption=${businessApplyJoinOption.orEmpty()} " +
                "businessPolicy=$businessPolicy",
        )
        if (continuation.isActive) {
            continuation.resume(
                ModelActivityExpertHome.JoinPolicyResolution(
                    policy = businessPolicy,
                    resolvedBySDK = false,
                    error = RuntimeException(desc),
                ),
            )
        }
    }

    override fun onError(code: Int, desc: String?) {
        // The home model's formatIMError builds the message from code, desc and a default text.
        // That message becomes the fallback error.
        val errorMessage = home.formatIMError(code, desc, "获取群资料失败")
        Log.w(
            "[FansGroup]",
            "resolve join policy fallback after getGroupsInfo fail imGroupId=$imGroupId " +
                "code=$code desc=$errorMessage " +
                "businessApplyJoinOption=${businessApplyJoinOption.orEmpty()} " +
                "businessPolicy=$businessPolicy",
        )
        if (continuation.isActive) {
            continuation.resume(
                ModelActivityExpertHome.JoinPolicyResolution(
                    policy = businessPolicy,
                    resolvedBySDK = false,
                    error = RuntimeException(errorMessage),
                ),
            )
        }
    }
}
