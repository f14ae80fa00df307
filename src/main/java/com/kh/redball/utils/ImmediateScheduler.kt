/*
 * Runs each task at once on the calling thread, ignoring delayMs, and returns a no-op Cancellable.
 */
package com.kh.redball.utils

/**
 * 立即执行任务的 Scheduler。
 */
class ImmediateScheduler : Scheduler {
    override fun schedule(delayMs: Long, task: () -> Unit): Cancellable {
        task()
        return object : Cancellable {
            override fun cancel() {}
        }
    }
}
