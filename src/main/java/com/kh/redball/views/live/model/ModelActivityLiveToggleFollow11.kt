/*
 * Callback that does nothing, for places where a callback is required.
 */
package com.kh.redball.views.live.model

/** toggleFollow 中使用的空回调。 */
internal object ModelActivityLiveToggleFollow11 : () -> Unit {
    override fun invoke() {}
}
