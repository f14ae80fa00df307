/*
 * Runs a like cooldown. start marks the cooldown active, restarts the progress view's countdown
 * and posts a main-thread runnable for the same duration, so either the view's finish callback or
 * the timer ends it. When isStopOnFinish is true, the end goes through stop, which also fires
 * onStop. Otherwise only the flag, the countdown and the pending runnable are cleared. release
 * calls stop and then drops the handler.
 */
package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import com.kh.redball.views.custom.CircularProgressView

/**
 * 点赞冷却：倒计时期间 isOnCooldown 为 true；结束时按 isStopOnFinish 调用 stop() 或仅结束冷却。
 */
class ZanCooldownController(
    private val progressView: CircularProgressView,
    private val durationMs: Long,
    private val onStart: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null,
    private val isStopOnFinish: Boolean = true,
) {
    var isOnCooldown: Boolean = false
        private set

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    fun start() {
        val h = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        // Cancels the timer from any earlier start, so a restart is not ended early by the old
        // runnable.
        runnable?.let { h.removeCallbacks(it) }
        isOnCooldown = true
        onStart?.invoke()

        progressView.setOnProgressFinishedListener {
            if (isStopOnFinish) stop() else finishCooldown()
        }
        progressView.restartCountdown(durationMs)

        runnable = Runnable {
            if (isStopOnFinish) stop() else finishCooldown()
        }
        h.postDelayed(runnable!!, durationMs)
    }

    private fun finishCooldown() {
        isOnCooldown = false
        progressView.stopCountdown()
        handler?.let { h -> runnable?.let { h.removeCallbacks(it) } }
        runnable = null
    }

    fun stop() {
        isOnCooldown = false
        onStop?.invoke()
        progressView.stopCountdown()
        handler?.let { h -> runnable?.let { h.removeCallbacks(it) } }
        runnable = null
    }

    fun release() {
        stop()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
