/*
 * Extension functions that draw a white icon for the live player's cast and fullscreen controls
 * inside a ComposeView. Each one sets the view's own content description, because the drawn Icon
 * has none. It then composes only when the view tree's lifecycle passes the check, and the content
 * is disposed when that lifecycle is destroyed. The fullscreen action shows a stop-cast drawable
 * while DLNA casting is on.
 */
package com.kh.redball.views.live

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.outlined.Cast
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.kh.redball.R

/**
 * If the view tree has no lifecycle owner, the chain yields null, so the == true test fails and
 * this returns false.
 */
private fun ComposeView.canUpdateLiveControlIcon(): Boolean {
    val lifecycle = findViewTreeLifecycleOwner()?.lifecycle
    // Every state except DESTROYED is at least INITIALIZED, so once an owner exists, only a
    // destroyed lifecycle is rejected.
    return lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true
}

fun ComposeView.setLiveCastIcon(contentDescription: String?) {
    // The description is set before the check, so it stays current even when composing is skipped.
    this.contentDescription = contentDescription
    if (!canUpdateLiveControlIcon()) return
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        Icon(
            imageVector = Icons.Outlined.Cast,
            tint = Color.White,
            contentDescription = null
        )
    }
}

fun ComposeView.setFullscreenIcon(contentDescription: String?) {
    this.contentDescription = contentDescription
    if (!canUpdateLiveControlIcon()) return
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        Icon(
            imageVector = Icons.Default.Fullscreen,
            tint = Color.White,
            contentDescription = null
        )
    }
}

fun ComposeView.setFullscreenExitIcon(contentDescription: String?) {
    this.contentDescription = contentDescription
    if (!canUpdateLiveControlIcon()) return
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        Icon(
            imageVector = Icons.Default.FullscreenExit,
            tint = Color.White,
            contentDescription = null
        )
    }
}

fun ComposeView.setLiveFullscreenActionIcon(
    isDlnaCasting: Boolean,
    contentDescription: String?
) {
    // When not casting, this hands off entirely to setFullscreenIcon.
    if (!isDlnaCasting) {
        setFullscreenIcon(contentDescription)
        return
    }

    this.contentDescription = contentDescription
    if (!canUpdateLiveControlIcon()) return
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        Icon(
            painter = painterResource(id = R.drawable.ic_stop_cast_fullscreen),
            tint = Color.White,
            contentDescription = null
        )
    }
}
