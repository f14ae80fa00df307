/*
 * Item decoration that reserves space under each row and fills that space with a gray rectangle.
 * getItemOffsets and onDraw apply the same position test, so a line is painted only where space
 * was reserved.
 */
package com.kh.redball.views.expert.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * 达人主页列表分割线：每项下方留 1dp，最后一项除外，并画一条细线。
 */
class ExpertListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * coerceAtLeast(1) keeps the line at least one pixel tall where the converted 1dp truncates to
     * 0.
     */
    private val dividerHeight = 1f.baseDp2px().toInt().coerceAtLeast(1)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.gray)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example: with 5 items last is 4, so positions 0 to 3 get the gap, while the last row and
        // a view with no adapter position (-1) get none.
        outRect.bottom = if (position in 0 until last) dividerHeight else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + dividerHeight, paint
            )
        }
    }
}
