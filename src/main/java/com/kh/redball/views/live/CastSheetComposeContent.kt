/*
 * A composable callable that reads the devices, status text and search state from the sheet each
 * time it runs, and renders the sheet content with the sheet's click handler.
 */
package com.kh.redball.views.live

import androidx.compose.runtime.Composable

internal class CastSheetComposeContent(private val sheet: LiveCastDeviceSheet) {
    @Composable
    operator fun invoke() {
        sheet.LiveCastSheetContent(
            sheet.devices, 
            sheet.currentStatusText(), 
            sheet.isSearchInProgress(), 
            sheet::onDeviceClicked
        )
    }
}
