/*
 * getItemOffsets converts spaceDp (10 by default) through baseDp2px on each call. Only positions
 * above 0 get the gap, so the first item and a view with no adapter position (-1) sit flush.
 */
package com.kh.redball.views.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * 首页热门达人横向列表的间距：除第一项外，每项左侧留出间隔。
 */
class ExpertItemDecoration(private val spaceDp: Float = 10f) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position > 0) spaceDp.baseDp2px().toInt() else 0
    }
}
