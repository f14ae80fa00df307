/*
 * Lets a plain callback serve as a MaterialDialog listener; the dialog passed in is not used.
 */
package com.cyvaro.baselibrary.base

import com.afollestad.materialdialogs.MaterialDialog

internal class MaterialDialogSureNoCancelCallback(
    private val callback: () -> Unit
) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        callback()
    }
}
