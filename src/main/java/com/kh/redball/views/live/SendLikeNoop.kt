/*
 * Holds an invoke that does nothing; @JvmStatic also exposes it as a Java static method.
 */
package com.kh.redball.views.live

/**
 * 点赞流程中使用的空回调。
 *
 * @see [ActivityLiveLandscape.sendLike]
 */
internal object SendLikeNoop {
    @JvmStatic
    fun invoke() = Unit
}
