/*
 * Runs the optional callback if one is given; null does nothing.
 */
package com.kh.redball.views.live

fun completeGivtList3(onComplete: (() -> Unit)?) {
    onComplete?.invoke()
}
