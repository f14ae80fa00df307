package com.cyvaro.baselibrary.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * Lays the content out under both system bars, makes the bars transparent and sets their icon
 * tone: true gives dark icons, for a light background.
 */
fun applyJetpackEdgeToEdgeSystemBars(
    activity: Activity,
    useDarkStatusBarIcons: Boolean,
    useDarkNavigationBarIcons: Boolean
) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = useDarkStatusBarIcons
        isAppearanceLightNavigationBars = useDarkNavigationBarIcons
    }
}

/**
 * The same for the receiver; "light" icons here means the light-bar appearance, i.e. dark icons.
 */
@JvmName("applyJetpackEdgeToEdgeSystemBarsOf")
fun Activity.applyJetpackEdgeToEdgeSystemBars(
    lightStatusBarIcons: Boolean,
    lightNavigationBarIcons: Boolean
) = applyJetpackEdgeToEdgeSystemBars(this, lightStatusBarIcons, lightNavigationBarIcons)

/**
 * Transparent status bar with the content drawn under it.
 */
fun immersiveStatusBar(activity: Activity) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * True gives dark status bar icons, for a light background.
 */
fun setLightStatusBar(activity: Activity, isLight: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = isLight
}

/**
 * The status bar height in px, or 0 when the system does not say.
 */
fun getStatusHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Dark icons read well on a colour brighter than mid-grey.
 */
fun Int.shouldUseDarkSystemBarIcons(): Boolean = ColorUtils.calculateLuminance(this) > 0.5

/**
 * The single colour the background is filled with, or null when it is not one plain colour.
 */
fun View.solidBackgroundColorOrNull(): Int? {
    return when (val bg = background) {
        is ColorDrawable -> bg.color
        is GradientDrawable -> bg.color?.defaultColor
        is MaterialShapeDrawable -> bg.fillColor?.defaultColor
        else -> null
    }
}
