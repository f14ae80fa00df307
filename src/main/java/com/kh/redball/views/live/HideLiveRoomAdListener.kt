/*
 * Completes hiding the live-room ad: when the hide animation ends, the container becomes GONE and
 * isAdVisible is cleared.
 */
package com.kh.redball.views.live

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * 直播间广告隐藏动画监听器
 */
class HideLiveRoomAdListener(
    private val container: FrameLayout,
    private val activity: ActivityLive
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // The container changes only here, so it stays visible while it animates out.
        container.visibility = View.GONE
        activity.isAdVisible = false
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
