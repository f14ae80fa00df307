package com.kh.redball.utils

/**
 * 简单可取消的调度抽象接口。
 */
interface Scheduler {
    /**
     * 在 delayMs 毫秒后执行任务，返回一个可取消对象。
     */
    fun schedule(delayMs: Long, task: () -> Unit): Cancellable

    fun shutdown() {}
}
