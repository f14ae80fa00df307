/*
 * Re-authenticates and logs in again after a UserSig expiry, then tells each session listener
 * whether the reauth succeeded or failed.
 */
package com.kh.redball.im

import com.cyvaro.baselibrary.base.BaseApplication

/**
 * UserSig 过期后自动重新鉴权并登录。
 */
internal suspend fun refreshAuthAfterUserSigExpiredTask() {
    try {
        val application = BaseApplication.INSTANCE.applicationContext
        // Silent auth with a fresh login, so no interactive prompt happens here.
        val result = IMBootstrapManager.fetchIMAuthAndLogin(application!!, showToast = false, forceRefresh = true)
        // A success without a userId is reported as a failure, since onIMReauthSuccess needs a
        // non-null ID.
        if (result.success && result.userId != null) {
            val listeners = IMBootstrapManager.sessionListeners
            for (listener in listeners) {
                listener.onIMReauthSuccess(result.userId, result.appId)
            }
        } else {
            val listeners = IMBootstrapManager.sessionListeners
            for (listener in listeners) {
                listener.onIMReauthFailed(result.message ?: "IM重新鉴权失败")
            }
        }
    } finally {
        // Sits in finally, so the flag is cleared even when the login call throws.
        IMBootstrapManager.handlingUserSigExpired.set(false)
    }
}
