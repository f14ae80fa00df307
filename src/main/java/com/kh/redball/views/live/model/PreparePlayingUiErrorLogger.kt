/*
 * Singleton error callback that logs a failure to initialize pinned products for the playing live,
 * including the throwable.
 */
package com.kh.redball.views.live.model

import android.util.Log

/**
 * preparePlayingUiModulesForCurrentLive 异常回调。
 */
internal object PreparePlayingUiErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ModelActivityLive", "初始化直播中置顶产品失败: ${error.message}", error)
    }
}
