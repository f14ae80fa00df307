/*
 * Ends the fade-out of an in-room notice by removing the view from its container. For type 1 only,
 * it also clears isShowingPeopleIn and calls showPeopleIn again, logging how many entries
 * inRoomStack still holds.
 */
package com.kh.redball.views.live

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

/**
 * 渐变消失动画监听器
 */
class AlphaAnimationListener(
    private val type: Int,
    private val frameLayout: FrameLayout,
    private val view: View,
    private val activity: ActivityLive
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type alpha start")
    }

    override fun onAnimationEnd(animation: Animation?) {
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type alpha end, removeView")
        // Removal happens for every type.
        frameLayout.removeView(view)
        if (type == 1) {
            // The flag is reset before showPeopleIn runs, so that call sees it as false.
            activity.isShowingPeopleIn = false
            Log.d(
                "RB_INROOM",
                "animateViewInAndOut: type=1 removed, call showPeopleIn again remain=${activity.viewModel.inRoomStack.size}"
            )
            // 尝试显示下一个进场提示
            activity.showPeopleIn()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // 动画重复
    }
}
