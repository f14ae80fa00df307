/*
 * Gives a RecyclerView a vertical grid whose column count follows its width. On every layout
 * change, and once more after the first layout, the count is set to the available width divided by
 * the minimum item width, and never below 1.
 */
@file:JvmName("LiveGiftListAdapterKt")

package com.kh.redball.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * 设置礼物网格布局，使用自适应列数
 */
fun RecyclerView.setupGiftGridLayout() {
    // 初始列数，后续会根据实际宽度自动调整
    val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
    }
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    
    // 监听布局变化，自适应列数
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateGiftGridSpanCount(layoutManager)
    }
    
    // 初始布局完成后也执行一次
    post {
        // This is posted because width is 0 before the first layout, and the update returns early
        // at that point.
        updateGiftGridSpanCount(layoutManager)
    }
}

/**
 * 横屏模式下的礼物列表布局，与竖屏保持一致
 */
fun RecyclerView.setupGiftGridLayoutLandscape() {
    setupGiftGridLayout()
}

/**
 * 根据可用宽度和礼物项最小宽度计算网格列数，至少 1 列
 */
private const val GIFT_ITEM_MIN_WIDTH_DP = 74
private fun RecyclerView.updateGiftGridSpanCount(layoutManager: GridLayoutManager) {
    val availableWidth = width - paddingLeft - paddingRight
    if (availableWidth <= 0) return
    
    val minItemWidth = GIFT_ITEM_MIN_WIDTH_DP.toFloat().baseDp2px().toInt()
    if (minItemWidth <= 0) return
    // Integer division drops the remainder: 1000 px available and a 222 px minimum give 4 columns,
    // while 200 px gives 0, which is raised to 1.
    val targetSpanCount = (availableWidth / minItemWidth).coerceAtLeast(1)
    
    if (layoutManager.spanCount != targetSpanCount) {
        // The count is assigned only when it differs, so repeated layout passes at the same width
        // leave the grid alone.
        layoutManager.spanCount = targetSpanCount
        // 不需要手动调用requestLayout，spanCount变化会自动触发
    }
}
