/*
 * Pushes the signed-in user's nickname and avatar to the IM profile and suspends until the SDK
 * callback answers.
 */
package com.kh.redball.im

import com.kh.redball.data.LiveRoomAuthUserV2
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 设置 IM 用户资料（昵称、头像）。
 *
 * @param authUser 认证用户信息
 */
internal suspend fun applySelfInfoOnMain(authUser: LiveRoomAuthUserV2) = suspendCancellableCoroutine<Unit> { continuation ->
    val userInfo = V2TIMUserFullInfo().apply {
        // A null username or avatar is sent as an empty string.
        setNickname(authUser.username.orEmpty())
        faceUrl = authUser.avatar.orEmpty()
    }
    V2TIMManager.getInstance().setSelfInfo(
        userInfo,
        SetSelfInfoCallback(continuation)
    )
}
