package com.kh.redball.utils

import java.util.concurrent.atomic.AtomicReference

class PlayerErrorRecoveryManager(
    private val startPlayAction: () -> Unit,
    private val scheduler: Scheduler = ScheduledExecutorScheduler(),
    private val maxRetries: Int = 3,
    private val baseDelayMs: Long = 2_000L
) {
    private val currentCancellable = AtomicReference<Cancellable?>(null)

    @Volatile
    private var retries = 0

    fun reset() {
        retries = 0
        currentCancellable.getAndSet(null)?.cancel()
    }

    fun cancel() {
        retries = 0
        currentCancellable.getAndSet(null)?.cancel()
    }

    fun onError(code: Int, onExhausted: (Int) -> Unit) {
        if (retries < maxRetries) {
            retries++
            val delay = baseDelayMs * (1L shl (retries - 1))
            val cancellable = scheduler.schedule(delay) {
                try {
                    startPlayAction()
                } catch (e: Exception) {
                    // ignore for recovery attempts
                }
            }
            currentCancellable.getAndSet(cancellable)
        } else {
            onExhausted(code)
        }
    }

    fun shutdown() {
        cancel()
        scheduler.shutdown()
    }
}
