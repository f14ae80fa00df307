/*
 * Defers a container height adjustment until the ad view has been laid out. On the first global
 * layout pass it removes itself so it runs only once, then waits 100 ms and asks
 * ActivityPlanDetail.measureAndAdjustHeight to size the container to the ad.
 */
package com.kh.redball.views.home

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 调整容器布局的监听器
 */
class AdjustContainerLayoutListener(
    private val adView: View,
    private val detail: ActivityPlanDetail,
    private val container: FrameLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    
    override fun onGlobalLayout() {
        // Removing the listener first stops later layout passes, including the one caused by the
        // height change, from scheduling further adjustments.
        adView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // 延迟100ms后调整容器高度
        adView.postDelayed({
            detail.measureAndAdjustHeight(container, adView)
        }, 100)
    }
}
