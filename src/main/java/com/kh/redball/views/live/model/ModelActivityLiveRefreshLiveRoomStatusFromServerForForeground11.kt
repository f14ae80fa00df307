/*
 * Coroutine block that passes the blocked join status to the model's foreground handler; it does
 * not use the scope argument.
 */
package com.kh.redball.views.live.model

import kotlinx.coroutines.CoroutineScope

/** 前台进入状态被拦截时的处理。 */
internal class ModelActivityLiveRefreshLiveRoomStatusFromServerForForeground11(
    private val live: ModelActivityLive,
    private val joinStatus: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        live.handleForegroundLiveJoinStatusBlocked(joinStatus)
    }
}
