package com.kh.redball.views.live.cps.model

/**
 * 处理回前台时直播间加入受阻的状态
 */
internal fun ModelActivityLiveCps.handleForegroundLiveJoinStatus(joinStatus: String?) {
    // A null status is passed on as empty.
    handleForegroundLiveJoinStatusBlocked(joinStatus.orEmpty())
}
