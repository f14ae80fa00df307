/*
 * Drives the IM side of a live room as a process-wide singleton. It logs in through
 * MyNetworkV2.getImAppId under a file lock shared across the app's processes, joins the room's
 * group, and tracks progress in a volatile IMState together with the current, pending and leaving
 * group ids. initializeAndJoinGroup is the entry point: it registers the manager for network and
 * session callbacks, waits out an in-flight leave or same-group join, and returns early when
 * already in the target group under the same IM account; otherwise it leaves any other group, logs
 * in and joins. Network loss, an expired signature, being kicked offline and a failed reauth mark
 * the state ERROR, while network recovery and reauth success rerun the join from the saved context
 * and live info. Listeners hear join, join-failure and leave results, a separate callback receives
 * the latest group messages fetched after recovery, and reset clears everything.
 */
package com.kh.redball.views.live

import android.content.Context
import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.im.IMBootstrapManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.cyvaro.baselibrary.base.baseLaunch
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implements both MyNetworkV2 network callbacks and IMBootstrapManager session callbacks; this
 * instance registers itself for them in initializeAndJoinGroup and unregisters in reset.
 */
class LiveIMManager : MyNetworkV2.Companion.NetworkStateCallback,
    IMBootstrapManager.SessionInvalidListener {
    companion object {
        private const val TAG = "LiveIMManager"
        @Volatile
        private var instance: LiveIMManager? = null
        
        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance(): LiveIMManager {
            return instance ?: synchronized(this) {
                instance ?: LiveIMManager().also { instance = it }
            }
        }
    }
    
    // IM状态管理
    enum class IMState {
        IDLE,           // 空闲状态
        INITIALIZING,   // 初始化中
        READY,          // 已初始化，准备加入群组
        JOINING_GROUP,  // 加入群组中
        IN_GROUP,       // 已在群组中
        LEAVING_GROUP,  // 退出群组中
        ERROR           // 错误状态
    }
    
    // IM初始化结果
    sealed class IMResult {
        object Success : IMResult()
        data class Error(val message: String) : IMResult()
    }

    // 进群/退群状态监听
    interface IMStatusListener {
        /**
         * Fired only from joinGroup's SDK error path, before the caller gets its Error; login
         * failures in initializeIM never reach listeners.
         */
        fun onJoinGroupSuccess(groupId: String)
        fun onJoinGroupFailed(groupId: String, code: Int, desc: String?)
        fun onLeaveGroupSuccess(groupId: String)
    }

    /**
     * Plain list shared by every caller; addStatusListener skips a listener already present by
     * equals, so one listener is called once per event.
     */
    private val statusListeners = mutableListOf<IMStatusListener>()

    fun addStatusListener(listener: IMStatusListener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener)
    }

    fun removeStatusListener(listener: IMStatusListener) {
        statusListeners.remove(listener)
    }

    private fun notifyJoinGroupSuccess(groupId: String) {
        statusListeners.forEach { it.onJoinGroupSuccess(groupId) }
    }

    private fun notifyJoinGroupFailed(groupId: String, code: Int, desc: String?) {
        statusListeners.forEach { it.onJoinGroupFailed(groupId, code, desc) }
    }

    private fun notifyLeaveGroupSuccess(groupId: String) {
        statusListeners.forEach { it.onLeaveGroupSuccess(groupId) }
    }
    
    // 当前IM状态
    @Volatile
    private var currentState = IMState.IDLE
    
    // 当前所在的群组ID
    @Volatile  // 确保多线程可见性
    private var currentGroupId: String? = null
    
    // 当前正在处理的群组ID（用于防止重复初始化）
    @Volatile  // 确保多线程可见性
    private var pendingGroupId: String? = null
    
    /**
     * Group whose quit request is in flight; the quit callbacks compare against it, so a result
     * changes state only if no later leave has replaced it.
     */
    @Volatile
    private var leavingGroupId: String? = null

    // 上次使用的Context和LiveInfo（用于重连）
    private var lastContext: Context? = null
    /**
     * Saved by initializeAndJoinGroup and read by network reconnect and reauth rejoin; reset sets
     * both back to null, which stops those retries.
     */
    private var lastLiveInfo: LiveRoomInfoV2? = null
    
    // 网络重连状态
    private var isReconnecting = false
    /**
     * Counts reconnect tries since the last successful join; handleNetworkReconnect stops at
     * maxReconnectAttempts, and a successful join or reset puts it back to 0.
     */
    private var reconnectAttempts = 0
    private val maxReconnectAttempts = 3

    // 消息补偿回调接口
    interface MessageCompensationCallback {
        fun onMessagesCompensated(messages: List<V2TIMMessage>)
    }

    /**
     * Single receiver for messages fetched by compensateMessages; when null, fetched messages are
     * only logged.
     */
    private var messageCompensationCallback: MessageCompensationCallback? = null
    
    // 对外开放上下文获取
    fun getLastContext(): Context? = lastContext

    /**
     * Pairs the open file with its lock so both close together; release swallows every error, so
     * calling it again after an earlier release does no harm.
     */
    private data class ImBootstrapLock(val raf: RandomAccessFile, val lock: FileLock) {
        fun release() {
            try { lock.release() } catch (_: Throwable) {}
            try { raf.close() } catch (_: Throwable) {}
        }
    }

    /**
     * Locks a file in the app's files directory; FileChannel.lock blocks on the IO dispatcher
     * until no other process holds it, so IM bootstrap runs one process at a time. Any failure is
     * logged and yields null, and the caller then goes on without the lock.
     */
    private suspend fun acquireImBootstrapLock(context: Context): ImBootstrapLock? {
        return withContext(Dispatchers.IO) {
            try {
                val app = context.applicationContext
                val lockFile = java.io.File(app.filesDir, "im_bootstrap.lock")
                val raf = RandomAccessFile(lockFile, "rw")
                val lock = raf.channel.lock()
                ImBootstrapLock(raf, lock)
            } catch (e: Exception) {
                Log.w(TAG, "acquireImBootstrapLock failed: ${e.message}")
                null
            }
        }
    }

    /**
     * Recovery does two independent things: if the state is still IN_GROUP it fetches recent
     * messages for the current group, and if it is ERROR with saved context and live info it
     * schedules a reconnect. Because onNetworkLost turns IN_GROUP into ERROR, a reported loss
     * followed by recovery takes the reconnect path.
     */
    override fun onNetworkAvailable() {
        Log.d(TAG, "网络已恢复，当前状态: $currentState")
        
        currentGroupId?.let { groupId ->
            if (currentState == IMState.IN_GROUP) {
                Log.d(TAG, "网络恢复，开始消息补偿")
                baseLaunch {
                    compensateMessages(groupId) }
            }
        }
        
        // 如果网络恢复时IM处于异常状态，尝试重新连接
        if (currentState == IMState.ERROR && lastContext != null && lastLiveInfo != null) {
            Log.d(TAG, "网络恢复，尝试重新连接IM")
            handleNetworkReconnect()
        }
    }
    
    /**
     * Only READY and IN_GROUP are downgraded; a flow that is initializing, joining or leaving
     * keeps its state and finishes through its own callbacks.
     */
    override fun onNetworkLost() {
        Log.d(TAG, "网络丢失，标记IM状态为错误")
        if (currentState == IMState.IN_GROUP || currentState == IMState.READY) {
            currentState = IMState.ERROR
        }
    }

    /**
     * Also downgrades JOINING_GROUP, unlike onNetworkLost; recovery from this comes through
     * onIMReauthSuccess.
     */
    override fun onIMUserSigExpired() {
        Log.w(TAG, "IM userSig expired, mark state error and wait for reauth")
        if (currentState == IMState.IN_GROUP || currentState == IMState.READY || currentState == IMState.JOINING_GROUP) {
            currentState = IMState.ERROR
        }
    }

    /**
     * Unlike the other handlers this sets ERROR from any state, including IDLE and LEAVING_GROUP.
     */
    override fun onIMKickedOffline() {
        Log.w(TAG, "IM kicked offline, mark state error")
        currentState = IMState.ERROR
    }

    /**
     * targetGroupId prefers the group the manager was in but serves only the guard and the log;
     * the rejoin itself targets lastLiveInfo.liveGroupId through initializeAndJoinGroup, which
     * returns Success at once if already in that group under the same account.
     */
    override fun onIMReauthSuccess(userId: String, appId: Int) {
        val context = lastContext
        val liveInfo = lastLiveInfo
        val targetGroupId = (currentGroupId ?: liveInfo?.liveGroupId)
        if (context == null || liveInfo == null || targetGroupId.isNullOrEmpty()) {
            Log.w(TAG, "reauth success but missing live info, skip rejoin")
            return
        }
        Log.d(TAG, "reauth success userId=$userId appId=$appId, rejoin group=$targetGroupId")
        baseLaunch {
            val result = initializeAndJoinGroup(context, liveInfo)
            if (result is IMResult.Error) {
                Log.e(TAG, "rejoin after reauth failed: ${result.message}")
            }
        }
    }

    /**
     * Sets ERROR without scheduling anything; a later network recovery can still start a reconnect
     * if context and live info are saved.
     */
    override fun onIMReauthFailed(message: String) {
        Log.e(TAG, "IM reauth failed: $message")
        currentState = IMState.ERROR
    }
    
    /**
     * Guard order: a reconnect already running wins, then the attempt cap, then missing saved
     * data. The counter goes up before the launch, so the delay computed inside the coroutine uses
     * this attempt's number.
     */
    private fun handleNetworkReconnect() {
        if (isReconnecting) {
            Log.d(TAG, "重连已在进行中，跳过")
            return
        }
        
        if (reconnectAttempts >= maxReconnectAttempts) {
            Log.w(TAG, "重连次数已达上限 ($maxReconnectAttempts)，停止重连")
            return
        }
        
        val context = lastContext
        val liveInfo = lastLiveInfo
        
        if (context == null || liveInfo == null) {
            Log.w(TAG, "缺少重连所需的上下文信息")
            return
        }
        
        // Set synchronously before the launch, so a second recovery event arriving before the
        // coroutine starts is skipped.
        isReconnecting = true
        reconnectAttempts++
        
        Log.d(TAG, "=== 开始网络重连 ===")
        Log.d(TAG, "重连尝试次数: $reconnectAttempts/$maxReconnectAttempts")
        Log.d(TAG, "当前IM状态: $currentState")
        Log.d(TAG, "目标群组: ${liveInfo.liveGroupId}")
        Log.d(TAG, "网络状态: ${MyNetworkV2.isNetworkAvailable()}")
        Log.d(TAG, "IM连接状态: ${MyNetworkV2.isImConnected()}")
        
        baseLaunch {
            try {
                // 延迟一段时间再重连
                val delayMs = (1000 * (1 shl (reconnectAttempts - 1))).coerceAtMost(30000) // 指数退避，最多30秒
                Log.d(TAG, "重连延迟: ${delayMs}ms")
                // Backoff doubles per attempt: attempts 1, 2 and 3 wait 1000, 2000 and 4000 ms;
                // the 30000 ms cap would first apply at attempt 6.
                delay(delayMs.toLong())
                
                val result = initializeAndJoinGroup(context, liveInfo)
                
                if (result is IMResult.Success) {
                    Log.d(TAG, "网络重连成功")
                    // Success gives later outages three fresh tries; initializeAndJoinGroup also
                    // zeroes the counter when its join succeeds.
                    reconnectAttempts = 0 // 重置重连计数
                } else {
                    Log.e(TAG, "网络重连失败: ${(result as IMResult.Error).message}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "网络重连异常: ${e.message}", e)
            } finally {
                // Cleared in finally so a failed or thrown reconnect still lets the next network
                // recovery retry, until the count reaches the cap.
                isReconnecting = false
                Log.d(TAG, "=== 网络重连结束 ===")
            }
        }
    }
    
    fun getCurrentState(): IMState = currentState
    
    /**
     * 检查当前是否在指定群组中
     */
    fun isInGroup(groupId: String): Boolean {
        // 必须是IN_GROUP状态，并且currentGroupId匹配
        val result = currentState == IMState.IN_GROUP && currentGroupId == groupId
        // Logged under its own tag on every call, including each polling round of
        // waitForInFlightGroupJoin.
        Log.d("RB_PIP_DUP", "isInGroup(groupId=$groupId) → $result (currentState=$currentState currentGroupId=$currentGroupId)")
        return result
    }
    
    /**
     * Prefers a non-blank imAccount, else the userId as text, else an empty string; orEmpty binds
     * only to the userId branch, but either branch yields a non-null String. Example: imAccount "
     * " with userId 42 gives "42".
     */
    private fun resolveTargetImUserId(liveInfo: LiveRoomInfoV2): String {
        return liveInfo.authUser?.imAccount
            ?.takeIf { it.isNotBlank() }
            ?: liveInfo.authUser?.userId?.toString()
            .orEmpty()
    }

    /**
     * Looks up getLoginUser by reflection and trims its result; a missing method, a non-String
     * result or any exception gives an empty string.
     */
    private fun resolveCurrentImLoginUserId(): String {
        return try {
            val method = V2TIMManager::class.java.getMethod("getLoginUser")
            (method.invoke(V2TIMManager.getInstance()) as? String)?.trim().orEmpty()
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * False whenever either id is empty, so a live info without authUser never matches, and an
     * IN_GROUP hit in initializeAndJoinGroup then leads to leave and re-init.
     */
    private fun isCurrentImUserMatchLiveInfo(liveInfo: LiveRoomInfoV2): Boolean {
        val targetImUserId = resolveTargetImUserId(liveInfo)
        if (targetImUserId.isEmpty()) return false
        val currentImUserId = resolveCurrentImLoginUserId()
        return currentImUserId.isNotEmpty() && currentImUserId == targetImUserId
    }

    /**
     * 统一的IM初始化和群组加入流程
     * @param context 上下文
     * @param liveInfo 直播间信息
     * @return 初始化结果
     */
    suspend fun initializeAndJoinGroup(context: Context, liveInfo: LiveRoomInfoV2): IMResult {
        try {
            val targetGroupId = liveInfo.liveGroupId
            // Rejected before anything is saved or registered, so a missing group id leaves all
            // state untouched.
            if (targetGroupId.isNullOrEmpty()) {
                Log.e(TAG, "群组ID为空，无法加入群组")
                return IMResult.Error("群组ID为空")
            }
            
            // 保存上下文用于重连
            lastContext = context
            // Saved even if this call later fails, so reconnect and reauth rejoin reuse this live
            // info.
            lastLiveInfo = liveInfo
            
            // 注册网络状态监听
            MyNetworkV2.addNetworkStateCallback(this)
            IMBootstrapManager.addSessionInvalidListener(this)
            
            // 如果正在退出群，等待完成
            if (currentState == IMState.LEAVING_GROUP) {
                // A pending quit must finish first; waitForLeavingGroup polls for about 4 seconds
                // and its timeout Error ends this call.
                Log.d(TAG, "IM正在退出群组 ${leavingGroupId}，等待退出完成后再加入 $targetGroupId")
                val waitLeaveResult = waitForLeavingGroup()
                if (waitLeaveResult is IMResult.Error) return waitLeaveResult
            }

            // 如果正在初始化或加入同一群组，等待完成
            if (currentState == IMState.INITIALIZING || currentState == IMState.JOINING_GROUP) {
                // A second caller for the same group waits on the running flow instead of starting
                // another login; a different group is rejected rather than queued, leaving the
                // running flow alone.
                if (pendingGroupId == targetGroupId) {
                    Log.d(TAG, "IM正在初始化同一群组 $targetGroupId，等待已有流程完成")
                    return waitForInFlightGroupJoin(targetGroupId, liveInfo)
                }
                Log.w(TAG, "IM正在初始化中，跳过不同群组重复调用 currentPending=$pendingGroupId target=$targetGroupId")
                return IMResult.Error("IM正在初始化中")
            }
            
            // 检查IM状态，如果已在目标群组中则直接返回
            if (isInGroup(targetGroupId)) {
                // Being in the group is not enough: the logged-in IM user must equal the room's
                // auth user, otherwise the group is left and state reset so login runs again under
                // the right account.
                if (isCurrentImUserMatchLiveInfo(liveInfo)) {
                    Log.d("RB_PIP_DUP", "initializeAndJoinGroup: 已在群组 $targetGroupId，跳过重新进群 ✓")
                    Log.d(TAG, "已在群组 $targetGroupId 且IM账号一致，无需重复加入")
                    return IMResult.Success
                }
                Log.d("RB_PIP_DUP", "initializeAndJoinGroup: isInGroup=true 但IM账号不匹配，退出旧群重新初始化")
                Log.w(TAG, "检测到群组状态命中但IM账号已切换，退出旧群组并重新初始化")
                leaveCurrentGroup()
                // reset returns state to IDLE, so the checks below fall through to the full login
                // and join.
                reset()
            }
            
            // 如果当前在其他群组中，先退出
            if (currentState == IMState.IN_GROUP && currentGroupId != targetGroupId) {
                Log.d(TAG, "当前在群组 $currentGroupId 中，先退出再加入新群组 $targetGroupId")
                // leaveCurrentGroup suspends until the SDK answers; the flow continues whatever
                // the quit result, since state is overwritten just below.
                leaveCurrentGroup()
            }
            
            Log.d("RB_PIP_DUP", "initializeAndJoinGroup: isInGroup 不满足，走完整进群流程 targetGroupId=$targetGroupId currentState=$currentState currentGroupId=$currentGroupId")

            // 设置目标群组和状态
            pendingGroupId = targetGroupId
            // pendingGroupId is written before the state, so a concurrent caller that sees
            // INITIALIZING compares against this group.
            currentState = IMState.INITIALIZING
            
            Log.d(TAG, "开始IM初始化流程，目标群组: $targetGroupId")
            
            // 步骤1: 初始化IM并登录
            val initResult = initializeIM(context, liveInfo)
            // Every failure path sets ERROR and clears pendingGroupId, which is what lets waiters
            // in waitForInFlightGroupJoin stop.
            if (initResult is IMResult.Error) {
                currentState = IMState.ERROR
                pendingGroupId = null
                Log.e(TAG, "IM初始化失败: ${initResult.message}")
                return initResult
            }
            
            // READY lasts only until the next step here; it persists as a resting state only after
            // a successful leave.
            currentState = IMState.READY
            Log.d(TAG, "IM初始化和登录完成")

            // 步骤2: 加入群组
            currentState = IMState.JOINING_GROUP
            val joinResult = joinGroup(targetGroupId)
            if (joinResult is IMResult.Error) {
                currentState = IMState.ERROR
                pendingGroupId = null
                Log.e(TAG, "加入群组失败: ${joinResult.message}")
                return joinResult
            }
            
            // 成功加入群组
            currentState = IMState.IN_GROUP
            // currentGroupId is written only after the join succeeds, so isInGroup stays false for
            // the whole flow until here.
            currentGroupId = targetGroupId
            pendingGroupId = null
            reconnectAttempts = 0 // 重置重连计数
            Log.d(TAG, "成功加入群组: $targetGroupId")
            // Listeners are told only after all state is updated, so one calling isInGroup from
            // the callback sees true.
            notifyJoinGroupSuccess(targetGroupId)
            return IMResult.Success
            
        } catch (e: Exception) {
            Log.e(TAG, "IM初始化流程异常: ${e.message}", e)
            // Exceptions from any step, including cancellation of the suspended calls since it is
            // an Exception, leave state ERROR.
            currentState = IMState.ERROR
            pendingGroupId = null
            return IMResult.Error("IM初始化异常: ${e.message}")
        }
    }

    /**
     * Polls every 100 ms for up to 40 rounds, about 4 seconds. Success needs both the group and
     * the IM account to match, and ERROR ends the wait at once. The third check stops early once
     * the other flow has left INITIALIZING and JOINING_GROUP and no longer holds this group as
     * pending.
     */
    private suspend fun waitForInFlightGroupJoin(
        groupId: String,
        liveInfo: LiveRoomInfoV2
    ): IMResult {
        repeat(40) {
            delay(100)
            if (isInGroup(groupId) && isCurrentImUserMatchLiveInfo(liveInfo)) {
                Log.d(TAG, "等待中的IM进群已完成: $groupId")
                return IMResult.Success
            }
            if (currentState == IMState.ERROR) {
                return IMResult.Error("IM初始化失败")
            }
            if (currentState != IMState.INITIALIZING &&
                currentState != IMState.JOINING_GROUP &&
                pendingGroupId != groupId
            ) {
                return if (isInGroup(groupId) && isCurrentImUserMatchLiveInfo(liveInfo)) {
                    IMResult.Success
                } else {
                    IMResult.Error("IM初始化未完成")
                }
            }
        }
        return if (isInGroup(groupId) && isCurrentImUserMatchLiveInfo(liveInfo)) {
            IMResult.Success
        } else {
            IMResult.Error("IM初始化超时")
        }
    }

    /**
     * Any state other than LEAVING_GROUP counts as done, including IN_GROUP restored after a
     * failed quit; only 40 unchanged rounds of 100 ms give Error.
     */
    private suspend fun waitForLeavingGroup(): IMResult {
        repeat(40) {
            delay(100)
            if (currentState != IMState.LEAVING_GROUP) return IMResult.Success
        }
        Log.e(TAG, "等待退出群组超时: $leavingGroupId")
        return IMResult.Error("退出群组超时")
    }
    
    /**
     * 初始化IM并登录
     */
    private suspend fun initializeIM(context: Context, liveInfo: LiveRoomInfoV2): IMResult {
        Log.d(TAG, "=== 开始IM初始化 ===")
        Log.d(TAG, "直播间ID: ${liveInfo.liveRoomId}")
        Log.d(TAG, "群组ID: ${liveInfo.liveGroupId}")
        Log.d(TAG, "当前IM状态: $currentState")
        // The lock is taken before suspending and held until getImAppId reports back; it is
        // released on success, failure, a thrown exception or cancellation.
        val bootstrapLock = acquireImBootstrapLock(context)
        if (bootstrapLock != null) {
            Log.d(TAG, "IM bootstrap lock acquired pid=${android.os.Process.myPid()}")
        }
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { bootstrapLock?.release() }
            try {
                // Each callback releases the lock before resuming, so another process can
                // bootstrap while this coroutine continues.
                MyNetworkV2.getImAppId(
                    context,
                    liveInfo,
                    success = {
                        bootstrapLock?.release()
                        Log.d(TAG, "IM初始化成功")

                        // 检查IM登录状态
                        Log.d(TAG, "IM登录状态: ${V2TIMManager.getInstance().getLoginStatus()}")

                        continuation.resume(IMResult.Success)
                    },
                    fail = { errorMsg ->
                        bootstrapLock?.release()
                        Log.e(TAG, "IM初始化失败: $errorMsg")
                        Log.e(TAG, "失败时网络状态: ${MyNetworkV2.isNetworkAvailable()}")
                        Log.e(TAG, "失败时IM连接状态: ${MyNetworkV2.isImConnected()}")
                        continuation.resume(IMResult.Error("IM初始化失败: $errorMsg"))
                    }
                )
            } catch (e: Exception) {
                bootstrapLock?.release()
                continuation.resume(IMResult.Error("IM初始化异常: ${e.message}"))
            }
        }
    }
    
    /**
     * 加入群组
     */
    private suspend fun joinGroup(groupId: String): IMResult {
        // Wraps the SDK's callback-based joinGroup as a suspend call; a synchronous exception from
        // the SDK call also resumes with Error.
        return suspendCancellableCoroutine { continuation ->
            try {
                Log.d(TAG, "=== 开始加入群组 ===")
                Log.d(TAG, "目标群组ID: $groupId")
                Log.d(TAG, "当前IM状态: $currentState")
                Log.d(TAG, "当前IM登录状态: ${V2TIMManager.getInstance().getLoginStatus()}")
                
                V2TIMManager.getInstance().joinGroup(
                    groupId,
                    "",
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            Log.d(TAG, "成功加入群组: $groupId")
                            Log.d(TAG, "群组加入后IM状态: ${V2TIMManager.getInstance().getLoginStatus()}")
                            continuation.resume(IMResult.Success)
                        }
                        
                        override fun onError(code: Int, desc: String?) {
                            Log.e(TAG, "加入群组失败: code=$code, desc=$desc")
                            Log.e(TAG, "失败时群组ID: $groupId")
                            Log.e(TAG, "失败时IM登录状态: ${V2TIMManager.getInstance().getLoginStatus()}")
                            Log.e(TAG, "失败时网络状态: ${MyNetworkV2.isNetworkAvailable()}")
                            // Listeners learn of the failure with the SDK code before the caller
                            // receives its Error.
                            notifyJoinGroupFailed(groupId, code, desc)
                            continuation.resume(IMResult.Error("加入群组失败: $code - $desc"))
                        }
                    }
                )
            } catch (e: Exception) {
                Log.e(TAG, "加入群组异常: ${e.message}")
                continuation.resume(IMResult.Error(e.message ?: "加入群组异常"))
            }
        }
    }
    
    /**
     * 重置IM状态
     */
    fun reset() {
        // 移除网络监听
        MyNetworkV2.removeNetworkStateCallback(this)
        IMBootstrapManager.removeSessionInvalidListener(this)
        
        // Afterwards the manager is IDLE with no saved context, so network recovery and reauth
        // success no longer rejoin until initializeAndJoinGroup runs again.
        currentState = IMState.IDLE
        currentGroupId = null
        pendingGroupId = null
        leavingGroupId = null
        lastContext = null
        lastLiveInfo = null
        isReconnecting = false
        reconnectAttempts = 0
        Log.d(TAG, "IM状态已重置")
    }

    /**
     * 网络恢复后进行消息补偿检测
     */
    private suspend fun compensateMessages(groupId: String) {
        // Requests the 20 newest group messages and returns without waiting; results arrive later
        // in the callback.
        try {
            Log.d(TAG, "开始消息补偿检测，群组: $groupId")
            
            // 获取最近20条历史消息（从最新消息开始）
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                groupId,  // groupID
                20,       // count
                null,     // lastMsg (null表示从最新消息开始)
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(messages: List<V2TIMMessage>?) {
                        // A null list is ignored; otherwise the receiver gets the list in the
                        // order the SDK returned it, and only the log walks it reversed.
                        messages?.let { messageList ->
                            Log.d(TAG, "消息补偿：获取到 ${messageList.size} 条历史消息")
                            
                            // 通知回调接口
                            messageCompensationCallback?.onMessagesCompensated(messageList)
                            
                            // 记录补偿的消息
                            messageList.reversed().forEach { message ->
                                Log.d(TAG, "补偿消息: ${message.msgID}, 发送者: ${message.sender}, 内容: ${message.textElem?.text}")
                            }
                        }
                    }
                    
                    // Failures are only logged; no retry is scheduled.
                    override fun onError(code: Int, desc: String?) {
                        Log.e(TAG, "消息补偿失败: code=$code, desc=$desc")
                    }
                }
            )
            
        } catch (e: Exception) {
            Log.e(TAG, "消息补偿异常: ${e.message}", e)
        }
    }
    
    /**
     * 设置消息补偿回调
     */
    fun setMessageCompensationCallback(callback: MessageCompensationCallback?) {
        // Only one receiver at a time; a new call replaces the previous one, and null removes it.
        messageCompensationCallback = callback
    }
    
    /**
     * 手动退出群组并清理状态
     */
    suspend fun leaveCurrentGroup(): IMResult {
        // A second caller during a quit waits for the first instead of sending another quit
        // request.
        if (currentState == IMState.LEAVING_GROUP) {
            Log.d(TAG, "已有退群流程进行中，等待完成: $leavingGroupId")
            return waitForLeavingGroup()
        }
        return suspendCancellableCoroutine { continuation ->
            val groupId = currentGroupId
            // With no current group this returns Success without changing state, so a manager in
            // READY or ERROR stays there.
            if (groupId == null) {
                Log.d(TAG, "当前未在任何群组中，无需退出")
                continuation.resume(IMResult.Success)
            } else {
                Log.d(TAG, "=== 开始退出群组 ===")
                Log.d(TAG, "退出群组ID: $groupId")
                Log.d(TAG, "当前IM状态: $currentState")

                // currentGroupId is cleared before the SDK call so isInGroup turns false at once;
                // leavingGroupId records the group so the callbacks can tell whether a later leave
                // replaced it.
                currentGroupId = null
                pendingGroupId = null
                leavingGroupId = groupId
                currentState = IMState.LEAVING_GROUP
                V2TIMManager.getInstance().quitGroup(
                    groupId,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            Log.d(TAG, "成功退出群组: $groupId")
                            Log.d(TAG, "退出后IM状态: ${V2TIMManager.getInstance().getLoginStatus()}")
                            // On success state becomes READY, the enum's
                            // initialized-but-not-in-a-group state; listeners are told even when a
                            // later leave has taken over.
                            if (leavingGroupId == groupId) {
                                leavingGroupId = null
                                currentState = IMState.READY
                            }
                            notifyLeaveGroupSuccess(groupId)
                            continuation.resume(IMResult.Success)
                        }
                        
                        override fun onError(code: Int, desc: String?) {
                            Log.e(TAG, "退出群组失败: code=$code, desc=$desc")
                            Log.e(TAG, "失败时群组ID: $groupId")
                            Log.e(TAG, "失败时IM状态: ${V2TIMManager.getInstance().getLoginStatus()}")
                            // On failure the group becomes current again and state returns to
                            // IN_GROUP, undoing the changes made before quitGroup.
                            if (leavingGroupId == groupId) {
                                leavingGroupId = null
                                currentGroupId = groupId
                                currentState = IMState.IN_GROUP
                            }
                            continuation.resume(IMResult.Error("退出群组失败: $code - $desc"))
                        }
                    }
                )
            }
        }
    }
}
