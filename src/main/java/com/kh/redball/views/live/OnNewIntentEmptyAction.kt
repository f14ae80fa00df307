package com.kh.redball.views.live

/**
 * 直播页 onNewIntent 中使用的空回调。
 *
 * @see [ActivityLiveLandscape.onNewIntent]
 */
internal object OnNewIntentEmptyAction : () -> Unit {
    /**
     * A singleton, so no new lambda object is created per use.
     */
    override fun invoke() = Unit
}
