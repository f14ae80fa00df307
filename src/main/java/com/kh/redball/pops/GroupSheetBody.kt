/*
 * Lays out the group-picker sheet body: a header, a thin divider, an optional join-error banner,
 * then a region that fills the remaining height with either a message or a scrollable group list.
 * The drawing pieces come from select, and row taps go to onGroupClicked with the tapped item.
 */
package com.kh.redball.pops

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kh.redball.data.ExpertGroupItemV2

@Composable
internal fun GroupSheetBody(
    bottomSafePadding: Dp,
    select: PopExpertGroupSelect,
    joinErrorMessage: String?,
    errorMessage: String?,
    groups: List<ExpertGroupItemV2>,
    onGroupClicked: (ExpertGroupItemV2) -> Unit
) {
    // Bottom padding keeps the whole body clear of the bottom safe area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomSafePadding)
    ) {
        select.SheetHeader()

        HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFEAEAEA))

        // The banner is skipped for null, empty or whitespace-only messages.
        if (!joinErrorMessage.isNullOrBlank()) {
            select.JoinErrorBanner(joinErrorMessage)
        }

        // weight(1f) gives this box whatever height the header, divider and banner leave, so only
        // the list region scrolls.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            when {
                // The error message is shown only when there are no groups; a non-empty list is
                // shown even if an error is set.
                errorMessage != null && groups.isEmpty() -> {
                    select.EmptyMessage(errorMessage, Modifier.align(Alignment.Center))
                }
                groups.isEmpty() -> {
                    select.EmptyMessage("暂无群组", Modifier.align(Alignment.Center))
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 6.dp)
                    ) {
                        // Keys prefer id, then imGroupId, then the index; for example, an item at
                        // index 3 with both ids null gets the key "group-3".
                        items(
                            count = groups.size,
                            key = { idx -> groups[idx].let { it.id ?: it.imGroupId ?: "group-$idx" } },
                            contentType = { null }
                        ) { idx ->
                            val item = groups[idx]
                            select.GroupRow(item) { onGroupClicked(item) }
                        }
                    }
                }
            }
        }
    }
}
