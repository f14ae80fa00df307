/*
 * Cycles the live-room ad without end: it is shown for showDuration ms with banner reloads every
 * heartbeatDuration ms inside that window, then hidden for hideDuration ms. UI calls switch to the
 * main thread, timing uses wall-clock milliseconds, and cancellation stops the loop at any delay.
 */
package com.kh.redball.views.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ActivityLive.startAdVisibilityControlLoop(
    showDuration: Long,
    heartbeatDuration: Long,
    hideDuration: Long
) {
    while (true) {
        // 1. 显示广告
        withContext(Dispatchers.Main) {
            showLiveRoomAd()
        }
        
        val showEndTime = System.currentTimeMillis() + showDuration
        var nextHeartbeatTime = System.currentTimeMillis() + heartbeatDuration
        
        // 2. 在显示期间，按心跳间隔触发请求直播间广告信息的方法
        while (System.currentTimeMillis() < showEndTime) {
            val now = System.currentTimeMillis()
            // Sleeps until whichever comes first, the window end or the next heartbeat; for
            // example, 500 ms left with a heartbeat due in 2000 ms waits 500 ms.
            val timeToNextEvent = minOf(showEndTime - now, nextHeartbeatTime - now)
            
            delay(timeToNextEvent.coerceAtLeast(100)) // 至少延迟100ms，避免 busy-wait
            
            // 检查是否到了心跳时间
            if (System.currentTimeMillis() >= nextHeartbeatTime && System.currentTimeMillis() < showEndTime) {
                withContext(Dispatchers.Main) {
                    loadLiveRoomBannerAd()
                }
                // 更新下一次心跳时间
                nextHeartbeatTime = System.currentTimeMillis() + heartbeatDuration
            }
        }
        
        // 3. 隐藏广告（显示时长时间之后）
        withContext(Dispatchers.Main) {
            hideLiveRoomAd()
        }
        
        // 4. 隐藏期间不触发请求，等待间隔时长
        delay(hideDuration)
    }
}
