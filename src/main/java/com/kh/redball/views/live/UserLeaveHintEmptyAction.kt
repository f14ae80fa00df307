package com.kh.redball.views.live

/**
 * 直播页 onUserLeaveHint 中使用的空回调。
 *
 * @see [ActivityLiveLandscape.onUserLeaveHint]
 */
internal object UserLeaveHintEmptyAction : () -> Unit {
    /**
     * A singleton, so no new lambda object is created per use.
     */
    override fun invoke() = Unit
}
