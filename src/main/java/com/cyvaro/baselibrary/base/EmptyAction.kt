/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.cyvaro.baselibrary.base

private object EmptyAction : (() -> Unit) {
    override fun invoke() = Unit
}
