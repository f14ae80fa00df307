/*
 * Renders the body of a bottom sheet for choosing a cast device as a composable function object
 * built from values already worked out by the caller. It draws a centered drag handle, then a
 * title row that shows a spinner while a search runs, then a status line, then a scrolling list of
 * devices. Strings come from the sheet's getString, and each row is drawn by the sheet's
 * DeviceRow. A tap hands the chosen item to onDeviceClicked. Every field is a read-only val, so
 * showing new values takes a new instance.
 */
package com.kh.redball.views.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kh.redball.R

internal class LiveCastSheetContentBody(
    private val bottomSafePadding: PaddingValues,
    private val statusText: String,
    private val sheet: LiveCastDeviceSheet,
    private val isSearchInProgress: Boolean,
    private val devices: List<LiveCastDeviceSheet.CastDeviceItem>,
    private val onDeviceClicked: (LiveCastDeviceSheet.CastDeviceItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bottom padding adds the safe-area inset to the 12dp base, so a 24dp inset gives 36dp
        // and keeps the last row clear of that inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 12.dp + bottomSafePadding.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = Color(0xFFE4E4E7),
                        shape = RoundedCornerShape(999.dp)
                    )
            )

            // SpaceBetween pushes the spinner to the far right; with no search running, the title
            // stands alone at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = sheet.getString(R.string.live_cast_sheet_title),
                    color = Color(0xFF111111),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                if (isSearchInProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(0xFF111111),
                        strokeWidth = 2.dp
                    )
                }
            }

            // The status is capped at two lines and cut with an ellipsis, so a long message cannot
            // push the list down further.
            Text(
                text = statusText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = Color(0xFF666666),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Column measures its children in order, so fillMaxSize here gets only the height left
            // below the status line, and the list scrolls within that.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keying by udn ties each row to its device across reorders; LazyColumn requires
                // unique keys, so two items sharing a udn are not allowed.
                items(devices, key = { it.udn }) { device ->
                    val name = device.name.ifBlank { sheet.getString(R.string.live_cast_device_unknown) }
                    sheet.DeviceRow(
                        name = name,
                        onClick = { onDeviceClicked(device) }
                    )
                }
            }
        }
    }
}
