/*
 * Requests the basic counters of a room for a group id and hands the results to
 * LiveCounterDataCallback, which writes them into the model.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.utils.LiveCounter

/**
 * 获取 LiveCounter 数据。
 */
internal fun loadLiveCounterData(
    targetGroupId: String,
    model: ModelActivityLiveCps,
    liveInfo: LiveRoomInfoV2?
) {
    // Catches only exceptions thrown while the request is started, then logs and swallows them.
    try {
        LiveCounter.getLiveRoomBasicData(targetGroupId, LiveCounterDataCallback(model, liveInfo))
    } catch (e: Exception) {
        Log.e("ModelActivityLiveCps", "获取LiveCounter数据失败: ${e.message}")
    }
}
