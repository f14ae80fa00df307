/*
 * Starts a recurring heartbeat for a live room. It fetches the room detail and picks the visit
 * session id, taking the auth user's first and otherwise the room's. It stores that id on the
 * model, then launches a loop that pings the heartbeat endpoint every heartbeatInterval
 * milliseconds. Each tick rereads the model's liveId and visitSessionId rather than using
 * currentLiveId. Failures are logged rather than thrown.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2
import com.cyvaro.baselibrary.base.baseLaunch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * 开始心跳
 */
internal suspend fun ModelActivityMatchLiveDetail.startHeartbeat(currentLiveId: String) {
        try {
            // 从接口获取 authUser
            val liveDetailData: LiveRoomInfoV2? = try {
                // The id is trimmed; a failed fetch yields null, which stops the start.
                MyNetworkV2.getLiveDetail(currentLiveId.trim())
            } catch (e: Exception) {
                Log.e("ModelActivityMatchLiveDetail", "获取直播详情失败，无法启动心跳: ${e.message}", e)
                null
            }
            if (liveDetailData == null) return

            // visitSessionId 字段优先级：
            // 1. authUser?.visitSessionId
            // 2. visitSessionId
            val visitSessionId = liveDetailData.authUser?.visitSessionId ?: liveDetailData.visitSessionId

            // If both sources are null or empty, nothing is saved and no loop is launched.
            if (visitSessionId.isNullOrEmpty()) {

                Log.e("ModelActivityMatchLiveDetail", "启动心跳失败: visitSessionId 为空, liveId=$currentLiveId")
                return
            }

            // 保存
            this.visitSessionId = visitSessionId

            heartbeatJob = baseLaunch {
                try {
                    while (true) {
                        // The wait comes first, so with 5000 ms the first ping goes out 5 s after
                        // launch.
                        delay(heartbeatInterval) // 使用配置的心跳间隔
                        // This is checked after each wait, so the loop stops once the activity is
                        // finishing or destroyed.
                        if (mActivity.isFinishing || mActivity.isDestroyed) break
                        try {
                            // 发送心跳请求
                            val liveId = this@startHeartbeat.liveId
                            val sessionId = this@startHeartbeat.visitSessionId
                            // If either id is empty, this tick is skipped but the loop continues.
                            if (liveId.isNotEmpty() && !sessionId.isNullOrEmpty()) {

                                MyNetworkV2.liveHeartbeat(liveId, sessionId)
                                Log.d("ModelActivityMatchLiveDetail", "比赛详情心跳发送成功: liveId=$liveId, sessionId=$sessionId")
                            }
                        } catch (e: Exception) {
                            // A failed ping is only logged, and the next tick still runs.
                            Log.e("ModelActivityMatchLiveDetail", "比赛详情心跳发送失败: ${e.message}", e)
                        }
                    }
                } catch (e: CancellationException) {
                    Log.d("ModelActivityMatchLiveDetail", "比赛详情心跳定时器已取消")
                } catch (e: Exception) {
                    Log.e("ModelActivityMatchLiveDetail", "比赛详情心跳定时器异常: ${e.message}", e)
                }
            }
            Log.d("ModelActivityMatchLiveDetail", "比赛详情心跳定时器已启动，间隔: ${heartbeatInterval}ms")
        } catch (e: Exception) {
            Log.e("ModelActivityMatchLiveDetail", "启动比赛详情心跳异常: ${e.message}", e)
        }
}
