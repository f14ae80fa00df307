/*
 * Adapts a no-argument callback into a MaterialDialog listener, ignoring the dialog passed in.
 */
package com.cyvaro.baselibrary.base

import com.afollestad.materialdialogs.MaterialDialog

private class CancelDialogAction(
    private val onCancel: () -> Unit
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        onCancel()
    }
}
