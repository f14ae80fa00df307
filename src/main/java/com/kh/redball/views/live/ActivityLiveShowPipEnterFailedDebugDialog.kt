/*
 * Holds a no-op lambda, so invoking it has no effect at all.
 */
package com.kh.redball.views.live

private val showPipEnterFailedDebugDialog: () -> Unit = {
    // 空操作
}
