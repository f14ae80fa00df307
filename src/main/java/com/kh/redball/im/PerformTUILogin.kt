package com.kh.redball.im

import android.content.Context
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 执行 TUILogin 登录并返回结果。
 *
 * @param context 应用上下文
 * @param appId IM 应用 ID
 * @param userId IM 用户 ID
 * @param userSig IM 用户签名
 */
internal suspend fun tuiLoginOnMain(
    context: Context,
    appId: Int,
    userId: String,
    userSig: String
): IMBootstrapManager.LoginResult = suspendCancellableCoroutine { continuation ->
    TUILogin.login(
        context.applicationContext,
        appId,
        userId,
        userSig,
        TUILoginCallback(userId, appId, continuation)
    )
}
