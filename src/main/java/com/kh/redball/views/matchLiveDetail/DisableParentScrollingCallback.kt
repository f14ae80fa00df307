package com.kh.redball.views.matchLiveDetail

import com.google.android.material.appbar.AppBarLayout

/**
 * 禁止拖动 AppBarLayout 的回调
 */
class DisableParentScrollingCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Dragging on the app bar itself never moves it.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // 始终返回 false，阻止 AppBarLayout 吃掉滑动事件
        return false
    }
}
