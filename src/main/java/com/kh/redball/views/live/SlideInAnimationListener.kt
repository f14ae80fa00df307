/*
 * Drives the slide-in half of an in-and-out notice. When the slide-in ends, it waits 1400 ms on
 * the main thread and then starts the supplied alpha animation on the same view.
 */
package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * 滑进动画监听器
 */
class SlideInAnimationListener(
    private val type: Int,
    private val view: View,
    private val alphaAnimation: AlphaAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type slideIn start")
    }

    override fun onAnimationEnd(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type slideIn end, schedule alpha")
        // 在显示一段时间后，再进行渐变消失动画
        val handler = Handler(Looper.getMainLooper())
        // Example: a slide-in that ends at time t starts its fade at about t + 1400 ms.
        handler.postDelayed({
            view.startAnimation(alphaAnimation)
        }, 1400) // 延迟 1400ms 启动渐变动画
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // 动画重复
    }
}
