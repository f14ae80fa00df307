/*
 * Runs the given dismiss lambda on both ON_PAUSE and ON_DESTROY of the observed lifecycle, so a
 * dialog closes when its owner pauses.
 */
package com.cyvaro.baselibrary.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 对话框、弹窗生命周期观察（需要Lifecycle）
 */
class DialogLifecycleObserver(private val dismiss: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismiss()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }
}
