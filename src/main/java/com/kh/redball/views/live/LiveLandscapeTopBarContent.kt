/*
 * Draws the landscape live top bar by passing the current UI state and click handlers to
 * LiveLandscapeJetpackTitleBar. Each handler is kept in a State and read only when a click
 * happens, so the newest lambda runs without rebuilding this holder. Reading uiState and
 * showFullContent during composition makes the bar recompose whenever either one changes.
 */
package com.kh.redball.views.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * relocateEdgeButtonsBelowTopBar is a plain Boolean, so it stays fixed for the life of the
 * instance, unlike the State-backed inputs.
 */
private class LiveLandscapeTopBarContent(
    private val showFullContent: State<Boolean>,
    private val relocateEdgeButtonsBelowTopBar: Boolean,
    private val latestOnNavigationClick: State<() -> Unit>,
    private val latestOnCastClick: State<() -> Unit>,
    private val latestOnReturnPortraitClick: State<() -> Unit>,
    private val latestOnAnchorClick: State<() -> Unit>,
    private val latestOnFollowClick: State<() -> Unit>,
    private val latestOnFanClubClick: State<() -> Unit>,
    private val latestOnVipClick: State<() -> Unit>,
    private val uiState: MutableState<LiveLandscapeTopBarUiState>,
) {
    @Composable
    operator fun invoke() {
        LiveLandscapeJetpackTitleBar(
            state = uiState.value,
            showFullContent = showFullContent.value,
            relocateEdgeButtonsBelowTopBar = relocateEdgeButtonsBelowTopBar,
            onNavigationClick = { latestOnNavigationClick.value() },
            onCastClick = { latestOnCastClick.value() },
            onReturnPortraitClick = { latestOnReturnPortraitClick.value() },
            onAnchorClick = { latestOnAnchorClick.value() },
            onFollowClick = { latestOnFollowClick.value() },
            onFanClubClick = { latestOnFanClubClick.value() },
            onVipClick = { latestOnVipClick.value() },
        )
    }
}
