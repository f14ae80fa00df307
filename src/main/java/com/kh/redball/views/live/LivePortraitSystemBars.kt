/*
 * Brings an activity back from immersive full-screen to normal portrait bars: the legacy
 * fullscreen and immersive flags are cleared, then the insets controller shows the status bar and
 * sets its colour and icon tone.
 */
package com.kh.redball.views.live

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.restorePortraitLiveSystemBars(
    statusBarColor: Int = Color.TRANSPARENT,
    useDarkStatusBarIcons: Boolean = true
) {
    // ANDing with the inverted mask clears just these six flags and keeps every other visibility
    // bit.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
    window.statusBarColor = statusBarColor

    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    insetsController.show(WindowInsetsCompat.Type.statusBars())
    insetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    // True requests dark icons, which suit a light or transparent bar.
    insetsController.isAppearanceLightStatusBars = useDarkStatusBarIcons
}
