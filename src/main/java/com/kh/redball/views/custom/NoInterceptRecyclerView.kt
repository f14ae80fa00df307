/*
 * Stops ancestors from taking over a drag: on every MOVE it asks the parent chain not to
 * intercept, then uses RecyclerView's normal interception.
 */
package com.kh.redball.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义RecyclerView，解决嵌套滚动冲突问题
 */
class NoInterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // The request lasts until the gesture ends.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
