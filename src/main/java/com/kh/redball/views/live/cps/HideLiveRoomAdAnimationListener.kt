/*
 * Finishes hiding the live-room ad. Once the hide animation ends, the container goes GONE and the
 * activity's isAdVisible flag is cleared.
 */
package com.kh.redball.views.live.cps

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * 直播间广告隐藏动画监听器
 * 动画结束后 setVisibility(GONE) 并更新 isAdVisible
 */
internal class HideLiveRoomAdAnimationListener(
    private val container: FrameLayout,
    private val cps: ActivityLiveCps
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    /**
     * Both changes wait for the animation's end, so the ad stays visible while it animates out.
     */
    override fun onAnimationEnd(animation: Animation?) {
        container.visibility = View.GONE
        cps.isAdVisible = false
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
