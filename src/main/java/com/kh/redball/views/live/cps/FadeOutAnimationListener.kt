/*
 * Handles the end of an entry banner's fade-out. When the fade ends, the banner view is removed
 * from its container whatever its type. For type 1, it also clears the people-in flag and calls
 * showPeopleIn again, so queued entries in inRoomStack are shown one after another.
 */
package com.kh.redball.views.live.cps

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

internal class FadeOutAnimationListener(
    private val type: Int,
    private val frameLayout: FrameLayout,
    private val view: View,
    private val cps: ActivityLiveCps
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type alpha start")
    }

    override fun onAnimationEnd(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type alpha end, removeView")
        frameLayout.removeView(view)
        // Type 1 is the only type that resets isShowingPeopleIn and chains to showPeopleIn. The
        // flag is cleared before that call is made.
        if (type == 1) {
            cps.isShowingPeopleIn = false
            Log.d("RB_INROOM", "animateViewInAndOut: type=1 removed, call showPeopleIn again remain=${cps.viewModel.inRoomStack.size}")
            cps.showPeopleIn()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
