/*
 * Resumes a suspended check of whether the current user is in one IM group, using the SDK's
 * joined-group list. onSuccess reports success, with joined true only when some listed group's ID
 * equals imGroupId. onError reports failure with joined false, the SDK code and a message
 * formatted by the home model. Both paths resume only while the continuation is active.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class VerifyJoinedGroupCallback(
    private val imGroupId: String,
    private val continuation: CancellableContinuation<ModelActivityExpertHome.JoinedGroupResult>,
    private val home: ModelActivityExpertHome,
) : V2TIMValueCallback<List<V2TIMGroupInfo>> {

    override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
        // A null list counts as empty. The result is then joined false while success stays true.
        val joined = (groupList ?: emptyList()).any { it.groupID == imGroupId }
        val groupCount = groupList?.size ?: 0
        // The login user is read only for the log line and does not affect the result.
        val loginUser = V2TIMManager.getInstance().getLoginUser().orEmpty()
        Log.d(
            "[FansGroup]",
            "verify joinedGroupList result imGroupId=$imGroupId " +
                "joined=$joined groupCount=$groupCount loginUser=$loginUser",
        )
        if (continuation.isActive) {
            continuation.resume(
                ModelActivityExpertHome.JoinedGroupResult(
                    success = true,
                    joined = joined,
                ),
            )
        }
    }

    override fun onError(code: Int, desc: String?) {
        // desc may be null, so orEmpty keeps the log from printing "null".
        Log.e("[FansGroup]", "verify joinedGroupList fail imGroupId=$imGroupId code=$code desc=${desc.orEmpty()}")
        if (continuation.isActive) {
            continuation.resume(
                ModelActivityExpertHome.JoinedGroupResult(
                    success = false,
                    joined = false,
                    code = code,
                    message = home.formatIMError(code, desc, "获取用户已加入的群组失败"),
                ),
            )
        }
    }
}
