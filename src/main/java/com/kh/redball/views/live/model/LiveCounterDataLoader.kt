/*
 * Starts the LiveCounter basic data fetch for the target group and passes a callback that writes
 * the results into the live screen.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.utils.LiveCounter

/**
 * getLiveCounterData 中通过 LiveCounter 拉取直播间基础数据。
 */
internal class LiveCounterDataLoader(
    private val targetGroupId: String,
    private val live: ModelActivityLive,
    private val liveInfo: LiveRoomInfoV2?
) {
    fun run() {
        // Only exceptions thrown while starting the request are caught here; they are logged and
        // not rethrown.
        try {
            LiveCounter.getLiveRoomBasicData(targetGroupId, LiveCounterDataCallback(live, liveInfo))
        } catch (e: Exception) {
            Log.e("ModelActivityLive", "获取LiveCounter数据失败: ${e.message}")
        }
    }
}
