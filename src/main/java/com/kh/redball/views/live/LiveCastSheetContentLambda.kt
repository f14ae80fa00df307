/*
 * A composable callable that draws the cast sheet body inside a full-size white surface with
 * rounded top corners. It passes its captured padding, status text, search flag, device list and
 * click callback to the sheet's inner content. All of these values are fixed when the object is
 * built, so new state needs a new instance.
 */
package com.kh.redball.views.live

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class LiveCastSheetContentLambda(
    private val bottomSafePadding: PaddingValues,
    private val statusText: String,
    private val sheet: LiveCastDeviceSheet,
    private val isSearchInProgress: Boolean,
    private val devices: List<LiveCastDeviceSheet.CastDeviceItem>,
    private val onDeviceClicked: (LiveCastDeviceSheet.CastDeviceItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = Color.White
        ) {
            // The surface supplies only the shape and the background; the layout and the rows come
            // from the sheet's inner content.
            sheet.LiveCastSheetInner(
                bottomSafePadding = bottomSafePadding,
                statusText = statusText,
                isSearchInProgress = isSearchInProgress,
                devices = devices,
                onDeviceClicked = onDeviceClicked
            )
        }
    }
}
