/*
 * Drives the second stage of an entry banner. When the slide-in ends, it posts the given alpha
 * animation on the main looper to start 1400 ms later, so the banner holds on screen before
 * fading.
 */
package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

internal class ShowInAnimationListener(
    private val type: Int,
    private val view: View,
    private val alphaAnimation: AlphaAnimation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type slideIn start")
    }

    override fun onAnimationEnd(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type slideIn end, schedule alpha")
        // Posting through the main looper starts the fade on the UI thread after the fixed 1400 ms
        // pause.
        Handler(Looper.getMainLooper()).postDelayed({
            view.startAnimation(alphaAnimation)
        }, 1400)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
