/*
 * AppBarLayout drag callback whose canDrag always returns false, so dragging the app bar itself
 * never scrolls it.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.google.android.material.appbar.AppBarLayout

/**
 * 禁止父容器上下滑动的拖拽回调。
 */
class DisableParentScrollingDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
