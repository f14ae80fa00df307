/*
 * Runs the optional completion callback if it is set, and does nothing when the receiver is null.
 */
package com.kh.redball.views.live.cps

internal fun (() -> Unit)?.completeGivtList() {
    this?.invoke()
}
