/*
 * Runs a single live-room heartbeat loop for the whole process. startSession records the live and
 * visit IDs, stops any earlier loop without a leave call, and launches a coroutine on an IO scope
 * that sends a heartbeat right away and then every 90 seconds. stopSession cancels that loop, can
 * send a leave request in a separate coroutine, and clears both IDs.
 */
package com.kh.redball.utils

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 直播业务会话管理器
 * 在会话期间定期向后端发送直播心跳，结束时可通知后端用户离开。
 */
object LiveBusinessSessionManager {
    private const val TAG = "LiveBusinessSession"
    private const val HEARTBEAT_INTERVAL = 90 * 1000L // 90 秒
    /**
     * SupervisorJob keeps a failing child, such as a leave request, from cancelling the scope or
     * the heartbeat job.
     */
    private val sessionScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var heartbeatJob: Job? = null
    
    var activeLiveId: String? = null
        private set
    private var activeVisitSessionId: String? = null

    /**
     * 开启直播心跳会话
     */
    @Synchronized
    fun startSession(liveId: String, visitSessionId: String) {
        // 如果是同一个会话且还在运行，则跳过
        if (activeLiveId == liveId && activeVisitSessionId == visitSessionId && heartbeatJob?.isActive == true) {
            Log.d(TAG, "startSession: session already active for liveId=$liveId")
            return
        }
        
        // 停止旧的会话（如果有）
        stopSession(shouldNotifyLeave = false)
        
        activeLiveId = liveId
        activeVisitSessionId = visitSessionId
        
        Log.d(TAG, "startSession: starting new session for liveId=$liveId sessionId=$visitSessionId")
        
        heartbeatJob = sessionScope.launch {
            while (isActive) {
                try {
                    // 实时获取最新的（防止停止后仍在发）
                    val lid = activeLiveId ?: break
                    val sid = activeVisitSessionId ?: break
                    
                    val success = MyNetworkV2.liveHeartbeat(lid, sid)
                    if (success) {
                        Log.d(TAG, "heartbeat success: liveId=$lid")
                    } else {
                        Log.w(TAG, "heartbeat failed (server returned false): liveId=$lid")
                    }
                } catch (e: CancellationException) {
                    // If cancellation is thrown from the heartbeat call, the loop exits here
                    // rather than being logged and retried by the general catch.
                    break
                } catch (e: Exception) {
                    Log.e(TAG, "heartbeat error: ${e.message}")
                }
                // delay sits outside the try, so a cancel during the wait ends the coroutine
                // directly.
                delay(HEARTBEAT_INTERVAL)
            }
        }
    }

    /**
     * 停止心跳会话
     * @param shouldNotifyLeave 是否通知后端用户已离开
     */
    @Synchronized
    fun stopSession(shouldNotifyLeave: Boolean = true) {
        // The IDs are copied before they are cleared below, so the leave coroutine still has their
        // values.
        val lid = activeLiveId
        val sid = activeVisitSessionId
        
        if (heartbeatJob != null) {
            Log.d(TAG, "stopSession: stopping session for liveId=$lid notify=$shouldNotifyLeave")
            heartbeatJob?.cancel()
            heartbeatJob = null
        }
        
        if (shouldNotifyLeave && lid != null && sid != null) {
            sessionScope.launch {
                try {
                    MyNetworkV2.liveLeave(lid, sid)
                    Log.d(TAG, "notify leave success: liveId=$lid")
                } catch (e: Exception) {
                    Log.w(TAG, "notify leave failed: ${e.message}")
                }
            }
        }
        
        activeLiveId = null
        activeVisitSessionId = null
    }

    fun isSessionActive(): Boolean = heartbeatJob?.isActive == true
}
