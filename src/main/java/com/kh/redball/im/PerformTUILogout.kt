package com.kh.redball.im

import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 执行 TUILogin 退出登录并返回结果。
 */
internal suspend fun tuiLogoutOnMain(): IMBootstrapManager.LoginResult = suspendCancellableCoroutine { continuation ->
    TUILogin.logout(TUILogoutCallback(continuation))
}
