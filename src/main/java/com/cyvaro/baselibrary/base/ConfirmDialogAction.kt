/*
 * Wraps a no-argument callback as a MaterialDialog listener; the dialog argument goes unused.
 */
package com.cyvaro.baselibrary.base

import com.afollestad.materialdialogs.MaterialDialog

private class ConfirmDialogAction(
    private val onConfirm: () -> Unit
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        onConfirm()
    }
}
