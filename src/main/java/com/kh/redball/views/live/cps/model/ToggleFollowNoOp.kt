/*
 * Callback for after a follow toggle; invoking it has no effect.
 */
package com.kh.redball.views.live.cps.model

/**
 * 切换关注后的空回调
 */
internal object ToggleFollowNoOp : () -> Unit {
    override fun invoke() {
    }
}
