/*
 * Retry action that calls getLiveInfo again on the held screen with the needInit flag captured at
 * construction.
 */
package com.kh.redball.views.live.model

/**
 * 重新调用 ModelActivityLive.getLiveInfo。
 */
internal class GetLiveInfoRetry(
    private val live: ModelActivityLive,
    private val needInit: Boolean
) : () -> Unit {
    override fun invoke() {
        live.getLiveInfo(needInit)
    }
}
