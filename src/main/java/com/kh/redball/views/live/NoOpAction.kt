/*
 * A () -> Unit that does nothing when invoked.
 */
package com.kh.redball.views.live

/** 无副作用 Action */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
