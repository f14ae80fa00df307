/*
 * Declares a private data object whose invoke does nothing.
 */
package com.kh.redball.pops

private data object PopFansGroupGiftInitView2 : () -> Unit {
    override fun invoke() = Unit
}
