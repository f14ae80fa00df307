package com.kh.redball.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * Screen and size helpers shared by the ad containers, banners and the line-up pitch views.
 */
object UIUtils {

    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    fun px2dip(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dip(context: Context, px: Int): Int = px2dip(context, px.toFloat())

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Detaches [view] from its parent so it can be added to another container. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** A position given in percent (0..100) of [total], in px. */
    fun percentToPx(total: Float, percent: Int): Float = total * percent / 100f

    fun percentToPx(total: Int, percent: Int): Float = percentToPx(total.toFloat(), percent)

    /** A position given in percent measured from the bottom edge, as px from the top. */
    fun percentFromBottomToTopPx(total: Int, percent: Int): Float = total - percentToPx(total, percent)

    /** The left (or top) edge of an item of [size] px centred on [center]. */
    fun centerToTopLeft(center: Float, size: Int): Int = (center - size / 2f).roundToInt()
}
