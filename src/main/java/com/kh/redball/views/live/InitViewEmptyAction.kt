package com.kh.redball.views.live

/**
 * 直播页 initView 中使用的空回调。
 *
 * @see [ActivityLiveLandscape.initView]
 */
internal object InitViewEmptyAction : () -> Unit {
    /**
     * A singleton, so no new lambda object is created per use.
     */
    override fun invoke() = Unit
}
