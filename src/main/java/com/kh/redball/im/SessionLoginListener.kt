/*
 * Receives IM login-lifecycle events and passes them to each session listener; both events first
 * clear MBaseApplication.liveHasInit, and only UserSig expiry goes on to request a reauth.
 */
package com.kh.redball.im

import android.util.Log
import com.kh.redball.base.MBaseApplication
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener

/**
 * 会话生命周期监听器，统一处理 UserSig 过期与被踢事件。
 */
internal class SessionLoginListener : TUILoginListener() {
    /**
     * UserSig 过期回调，触发重新鉴权流程。
     */
    override fun onUserSigExpired() {
        Log.w(TAG, "onUserSigExpired")
        MBaseApplication.liveHasInit = false
        val listeners = IMBootstrapManager.sessionListeners
        for (listener in listeners) {
            listener.onIMUserSigExpired()
        }
        // Listeners hear of the expiry before the reauth is requested.
        IMBootstrapManager.refreshAuthAfterUserSigExpired()
    }

    /**
     * 被踢下线回调，通知会话监听者。
     */
    override fun onKickedOffline() {
        Log.w(TAG, "onKickedOffline")
        MBaseApplication.liveHasInit = false
        val listeners = IMBootstrapManager.sessionListeners
        for (listener in listeners) {
            listener.onIMKickedOffline()
        }
    }
}

/**
 * Each bridge file in this package logs under this same tag, so their lines share one filter.
 */
private const val TAG = "IMBootstrap"
