package com.kh.redball.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledExecutorScheduler(
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
) : Scheduler {
    override fun schedule(delayMs: Long, task: () -> Unit): Cancellable {
        val future: ScheduledFuture<*> = executor.schedule(Runnable { task() }, delayMs, TimeUnit.MILLISECONDS)
        return object : Cancellable {
            override fun cancel() {
                future.cancel(false)
            }
        }
    }

    override fun shutdown() {
        executor.shutdown()
    }
}
