/*
 * Fetches live room details, stores a visit session id on the model, then launches a loop kept in
 * heartbeatJob that sends a heartbeat every heartbeatInterval until the activity finishes or is
 * destroyed. Each round rereads the liveId and visitSessionId fields, so later changes take effect
 * on the next beat.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.delay

/** 通过 getLiveDetail 取得 visitSessionId 后，循环发送 liveHeartbeat */
internal suspend fun ModelActivityMatchLiveDetailBasketball.startHeartbeat(currentLiveId: String) {
    // 1. 获取直播详情
    val v: LiveRoomInfoV2? = try {
        // A failed fetch becomes null, which returns below without starting any heartbeat.
        MyNetworkV2.getLiveDetail(currentLiveId.trim())
    } catch (e: Exception) {
        null
    }
    try {
        if (v == null) {
            return
        }
        // The signed-in user's session id wins; the room-level id is used only when authUser or
        // its id is null.
        val sessionId: String? = v.authUser?.visitSessionId ?: v.visitSessionId

        // 2. 如果访问会话ID为空则不启动心跳
        if (sessionId.isNullOrEmpty()) {
            return
        }

        // 3. 保存访问会话ID
        visitSessionId = sessionId

        // 4. 发送心跳
        heartbeatJob = baseLaunch{
            try {
                while (true) {
                    // The delay comes first, so the first heartbeat goes out one interval after
                    // launch.
                    delay(heartbeatInterval)
                    // 4.1 如果当前页面已销毁或已结束则退出
                    if (mActivity.isFinishing) {
                        break
                    }
                    if (mActivity.isDestroyed) {
                        break
                    }
                    // A failed beat is swallowed so the loop keeps running.
                    try {
                        val currentLiveId = liveId
                        val visitSessionId = visitSessionId
                        // 4.2 校验参数
                        if (currentLiveId.isNotEmpty() && !visitSessionId.isNullOrEmpty()) {
                            // 4.3 发送心跳
                            MyNetworkV2.liveHeartbeat(currentLiveId, visitSessionId!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }

    } catch (e: Exception) {
    }
}
