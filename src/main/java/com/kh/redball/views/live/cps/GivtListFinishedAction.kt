/*
 * Calls the optional finish callback when it is present, and is a no-op on null.
 */
package com.kh.redball.views.live.cps

internal fun (() -> Unit)?.finishGivtList() {
    this?.invoke()
}
