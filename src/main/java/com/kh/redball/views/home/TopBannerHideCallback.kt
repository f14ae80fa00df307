/*
 * Function object that hides a top banner container by making it GONE, zeroing its height and
 * requesting a layout.
 */
package com.kh.redball.views.home

import android.view.View
import android.widget.FrameLayout

/**
 * 顶部Banner隐藏回调
 */
class TopBannerHideCallback(
    private val container: FrameLayout
) : () -> Unit {
    override fun invoke() {
        container.visibility = View.GONE
        // When the container has no layout params the height step is skipped and only visibility
        // changes.
        container.layoutParams?.height = 0
        container.requestLayout()
    }
}
