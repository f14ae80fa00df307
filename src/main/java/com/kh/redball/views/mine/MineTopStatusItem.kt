package com.kh.redball.views.mine

/**
 * 「我的」页顶部状态行模型。
 */
private data class MineTopStatusItem(
    val value: String,
    val title: String,
    /** 未读角标数量 */
    val unreadBadgeCount: Int = 0,
    /** 是否展示小红点 */
    val showDotBadge: Boolean = false,
    val onClick: () -> Unit,
)
