/*
 * Serializes entering and leaving a live room's IM session, and keeps a registry of the SDK
 * listeners added through it so a reset can unregister any that callers never removed.
 * enterLiveRoomSession and leaveAndReset both run under one coroutine Mutex. With forceRestart,
 * enter calls the lock-free leaveAndResetLocked while already holding that Mutex. The add/remove
 * methods track each listener in an identity set before or after calling V2TIMManager. They lock
 * each set with synchronized rather than the Mutex, so non-suspend code can call them. A reset
 * removes every tracked listener from the SDK and empties both sets.
 */
package com.kh.redball.views.live

import android.content.Context
import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 直播间 IM 会话一致性管理器
 *
 * 设计目标：
 *  1. 进入直播间前统一走 enter*，必要时强制重建 SDK + 群聊 + 监听器
 *  2. 退出时统一 leave/reset，避免遗漏监听器和群聊状态
 *  3. 提供全局监听器登记表
 */
internal object LiveRoomImSessionRepository {
    private const val TAG = "LiveRoomImSession"
    /**
     * Identity-based set: two distinct listener objects that are equals() are tracked separately,
     * and membership matches the exact reference handed to the SDK. Every access is guarded by
     * synchronized on the set itself.
     */
    private val advancedListeners = Collections.newSetFromMap(
        IdentityHashMap<V2TIMAdvancedMsgListener, Boolean>()
    )
    private val groupListeners = Collections.newSetFromMap(
        IdentityHashMap<V2TIMGroupListener, Boolean>()
    )
    /**
     * Kotlin's Mutex is not reentrant. A second withLock from code already holding it would
     * suspend forever, which is why the forced reset goes through leaveAndResetLocked.
     */
    private val sessionMutex = Mutex()

    /**
     * 进入直播间前保证 IM 会话切换到指定直播间，必要时强制复位。
     */
    suspend fun enterLiveRoomSession(
        context: Context,
        liveInfo: LiveRoomInfoV2,
        owner: String,
        forceRestart: Boolean = false
    ): LiveIMManager.IMResult = sessionMutex.withLock {
        // A null or whitespace-only id trims to an empty string, e.g. "  " becomes "", and is
        // rejected below before any SDK work.
        val groupId = liveInfo.liveGroupId?.trim().orEmpty()
        val liveId = liveInfo.liveRoomId?.trim().orEmpty()
        if (groupId.isEmpty()) {
            Log.w(TAG, "enterLiveRoomSession rejected: missing groupId owner=$owner liveId=$liveId")
            return@withLock LiveIMManager.IMResult.Error("群组ID为空")
        }

        if (!forceRestart) {
            Log.d(TAG, "enterLiveRoomSession: reuse allowed owner=$owner liveId=$liveId groupId=$groupId")
        } else {
            Log.d(TAG, "enterLiveRoomSession: force restart owner=$owner liveId=$liveId groupId=$groupId")
            // Teardown and the rejoin below happen under the same lock, so no other enter or leave
            // can run between them. The reset's result is discarded, so a failed leave does not
            // stop the join.
            leaveAndResetLocked("$owner.forceRestart")
        }

        // The join result is returned unchanged; when forceRestart is false, whether an existing
        // session is reused is decided inside initializeAndJoinGroup.
        val result = LiveIMManager.getInstance()
            .initializeAndJoinGroup(context, liveInfo)
        return@withLock result
    }

    /**
     * 退出直播间并重置 IM，保证所有监听器和群成员状态被清理。
     */
    suspend fun leaveAndReset(owner: String): LiveIMManager.IMResult =
        sessionMutex.withLock { leaveAndResetLocked(owner) }

    /**
     * 退出直播间并重置 IM（调用方需已持有 [sessionMutex]）。
     *
     * 注意：本方法不能再次调用 leaveAndReset，否则会死锁。
     */
    private suspend fun leaveAndResetLocked(owner: String): LiveIMManager.IMResult {
        // A thrown exception becomes an IMResult.Error, with a fallback text when the message is
        // null, so reset and listener cleanup still run.
        val leaveResult = runCatching { LiveIMManager.getInstance().leaveCurrentGroup() }
            .getOrElse {
                Log.w(TAG, "leave current group failed owner=$owner", it)
                LiveIMManager.IMResult.Error(it.message ?: "退出群组异常")
            }
        // Runs whatever the leave outcome was; it is not wrapped in runCatching, so an exception
        // here propagates and skips the listener cleanup below.
        LiveIMManager.getInstance().reset()

        val leakedAdvancedCount: Int
        val leakedGroupCount: Int
        // Anything still in the set was never removed by its owner. Each listener is removed from
        // the SDK one by one, with failures logged and skipped. The set is then cleared so the
        // same object can be added again later.
        synchronized(advancedListeners) {
            leakedAdvancedCount = advancedListeners.size
            advancedListeners.forEach { listener ->
                runCatching { V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener) }
                    .onSuccess {
                        Log.d(TAG, "auto-cleaned leaked advanced listener: ${System.identityHashCode(listener)} (owner=$owner)")
                    }
                    .onFailure { error ->
                        Log.w(TAG, "failed to clean leaked advanced listener", error)
                    }
            }
            advancedListeners.clear()
        }
        synchronized(groupListeners) {
            leakedGroupCount = groupListeners.size
            groupListeners.forEach { listener ->
                runCatching { V2TIMManager.getInstance().removeGroupListener(listener) }
                    .onSuccess {
                        Log.d(TAG, "auto-cleaned leaked group listener: ${System.identityHashCode(listener)} (owner=$owner)")
                    }
                    .onFailure { error ->
                        Log.w(TAG, "failed to clean leaked group listener", error)
                    }
            }
            groupListeners.clear()
        }

        // The count only selects between the two log branches and does not affect the returned
        // value.
        val total = leakedAdvancedCount + leakedGroupCount
        if (total > 0) {
            Log.d(TAG, "IM session left and reset owner=$owner result=$leaveResult")
        } else {
            Log.d(TAG, "IM session left and reset owner=$owner result=$leaveResult")
        }
        // Returns the outcome of leaving the group, not of the listener cleanup.
        return leaveResult
    }

    /**
     * 添加 V2 高级消息监听器
     */
    fun addAdvancedMessageListener(
        listener: V2TIMAdvancedMsgListener?,
        owner: String
    ): Boolean {
        if (listener == null) return false
        val id = System.identityHashCode(listener)
        // The set's add returns false when this exact reference is already tracked. In that case
        // the SDK is not called again, so one object is never registered twice.
        val added = synchronized(advancedListeners) {
            if (advancedListeners.add(listener)) {
                Log.d(TAG, "registering advanced listener id=$id owner=$owner total=${advancedListeners.size}")
                true
            } else {
                Log.d(TAG, "advanced listener already registered id=$id owner=$owner total=${advancedListeners.size}")
                false
            }
        }
        if (!added) return false

        // The registry is updated before the SDK call; if the SDK throws, the entry is rolled back
        // so the set lists only successful registrations.
        return runCatching {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
            true
        }.getOrElse {
            synchronized(advancedListeners) { advancedListeners.remove(listener) }
            Log.e(TAG, "register advanced listener failed id=$id owner=$owner", it)
            false
        }
    }

    /**
     * 移除 V2 高级消息监听器
     */
    fun removeAdvancedMessageListener(
        listener: V2TIMAdvancedMsgListener?,
        owner: String
    ): Boolean {
        if (listener == null) return false
        val id = System.identityHashCode(listener)
        // The entry stays removed from the registry even if the SDK call below throws; the method
        // then returns false.
        val removed = synchronized(advancedListeners) { advancedListeners.remove(listener) }
        if (!removed) {
            Log.d(TAG, "advanced listener not registered id=$id owner=$owner")
            return false
        }
        Log.d(TAG, "removing advanced listener id=$id owner=$owner total=${advancedListeners.size}")
        return runCatching {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
            Log.d(TAG, "advanced listener removed id=$id owner=$owner")
            true
        }.getOrElse {
            Log.w(TAG, "remove advanced listener failed id=$id owner=$owner", it)
            false
        }
    }

    /**
     * 注册全局群监听器
     */
    fun addGroupListener(
        listener: V2TIMGroupListener?,
        owner: String
    ): Boolean {
        // Same rules as the advanced variant: null and duplicates return false, and a registry
        // entry is rolled back if the SDK add throws.
        if (listener == null) return false
        val id = System.identityHashCode(listener)
        val added = synchronized(groupListeners) {
            if (groupListeners.add(listener)) {
                Log.d(TAG, "registering group listener id=$id owner=$owner total=${groupListeners.size}")
                true
            } else {
                Log.d(TAG, "group listener already registered id=$id owner=$owner total=${groupListeners.size}")
                false
            }
        }
        if (!added) return false
        return runCatching {
            V2TIMManager.getInstance().addGroupListener(listener)
            Log.d(TAG, "group listener registered id=$id owner=$owner")
            true
        }.getOrElse {
            synchronized(groupListeners) { groupListeners.remove(listener) }
            Log.e(TAG, "register group listener failed id=$id owner=$owner", it)
            false
        }
    }

    /**
     * 取消群监听器
     */
    fun removeGroupListener(
        listener: V2TIMGroupListener?,
        owner: String
    ): Boolean {
        if (listener == null) return false
        val id = System.identityHashCode(listener)
        // As with advanced listeners, the registry entry is dropped before the SDK call, and a
        // throw only yields false.
        val removed = synchronized(groupListeners) { groupListeners.remove(listener) }
        if (!removed) {
            Log.d(TAG, "group listener not registered id=$id owner=$owner")
            return false
        }
        Log.d(TAG, "removing group listener id=$id owner=$owner total=${groupListeners.size}")
        return runCatching {
            V2TIMManager.getInstance().removeGroupListener(listener)
            Log.d(TAG, "group listener removed id=$id owner=$owner")
            true
        }.getOrElse {
            Log.w(TAG, "remove group listener failed id=$id owner=$owner", it)
            false
        }
    }

    /**
     * 统一清理监听器（高级消息 / 群），避免遗漏注销。
     */
    fun removeListeners(
        advancedListener: V2TIMAdvancedMsgListener?,
        groupListener: V2TIMGroupListener?,
        owner: String
    ) {
        // Both removals are attempted independently; a null or untracked listener is simply
        // skipped, and their Boolean results are discarded.
        removeAdvancedMessageListener(advancedListener, owner)
        removeGroupListener(groupListener, owner)
    }
}
