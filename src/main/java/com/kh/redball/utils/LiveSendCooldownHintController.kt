/*
 * Shows a countdown in a TextView hint while barrage sending is rate-limited. It re-checks the
 * shared limit state once per second on the main thread and restores the base hint once sending is
 * allowed again. Call stop when the view goes away so the queued tick is dropped.
 */
package com.kh.redball.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.kh.redball.base.live.view.TUIBarrageSendView

class LiveSendCooldownHintController(
    private val context: Context,
    private val hintView: TextView
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val tickRunnable = object : Runnable {
        override fun run() {
            sync()
        }
    }
    /**
     * Taken from the view's hint at construction. setBaseHint replaces it, and it is shown the
     * next time sync finds that sending is allowed.
     */
    private var baseHintText: CharSequence = hintView.hint ?: ""

    fun setBaseHint(baseHint: CharSequence?) {
        baseHintText = baseHint ?: ""
    }

    fun sync() {
        val sendLimitState = TUIBarrageSendView.getSendLimitState(context)
        if (sendLimitState.canSend) {
            hintView.hint = baseHintText
            stop()
            return
        }

        hintView.hint = "${sendLimitState.remainingSeconds}s后可再次发送"
        // Removing before posting keeps at most one tick queued, even when sync is called
        // repeatedly from outside.
        mainHandler.removeCallbacks(tickRunnable)
        mainHandler.postDelayed(tickRunnable, 1_000L)
    }

    fun stop() {
        mainHandler.removeCallbacks(tickRunnable)
    }
}
