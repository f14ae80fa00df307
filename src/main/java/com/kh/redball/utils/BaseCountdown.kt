/*
 * Runs one shared countdown at a time. Starting a new one cancels the previous job, and stopping
 * cancels it without calling onFinish.
 */
package com.kh.redball.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时工具类
 */
object  BaseCountdown {
    private var countdownJob: Job? = null

    /**
     * 开始倒计时
     */
    fun startCountdown(
        scope: CoroutineScope,
        total: Int,
        interval: Long = 1000L,  //可选参数
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ) {
        countdownJob?.cancel()
        countdownJob = scope.launch {
            var remaining = total
            // Each tick follows a delay, so a total of 3 reports 2, 1, 0 and then finishes, while
            // a total of 0 or less finishes at once.
            while (remaining > 0) {
                delay(interval)
                remaining--
                onTick(remaining)
            }
            onFinish()
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }
}
