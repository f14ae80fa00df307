/*
 * Describes one clickable finance menu entry with optional icon and minimum width.
 */
package com.kh.redball.views.mine

data class FinanceMenuItem(
    val value: String,
    val title: String,
    val iconResId: Int? = null,
    val minWidthDp: Float,
    val onClick: () -> Unit
)
