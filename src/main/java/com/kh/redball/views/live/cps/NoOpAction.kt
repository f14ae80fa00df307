/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.kh.redball.views.live.cps

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
