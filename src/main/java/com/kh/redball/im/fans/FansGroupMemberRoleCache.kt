/*
 * Keeps group member roles keyed by trimmed group ID and user ID, and fetches missing roles from
 * the IM group manager. Each requestRole call queues an item refresh, and only one fetch runs per
 * key while it is in flight. On success the role is stored and the queued refreshes run on the
 * main thread. On error the queue is dropped without caching, so a later call retries. clear
 * empties the cache, the in-flight set and the queues together.
 */
package com.kh.redball.im.fans

import android.os.Handler
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** Caches group-member roles fetched from IM and refreshes the waiting message items once loaded. */
object FansGroupMemberRoleCache {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val roleCache = ConcurrentHashMap<String, Int>()
    private val inFlight = ConcurrentHashMap.newKeySet<String>()
    private val pendingAdapters = ConcurrentHashMap<String, MutableList<Runnable>>()

    /**
     * Joins the trimmed IDs with a bar, e.g. " g1 " and "u2" become "g1|u2"; the cache, the
     * in-flight set and the queues all use this key.
     */
    private fun cacheKey(groupId: String, userId: String): String =
        groupId.trim() + "|" + userId.trim()

    fun getRole(groupId: String, userId: String): Int? =
        roleCache[cacheKey(groupId, userId)]

    fun setRole(groupId: String, userId: String, role: Int) {
        roleCache[cacheKey(groupId, userId)] = role
    }

    fun clearRole(groupId: String, userId: String) {
        roleCache.remove(cacheKey(groupId, userId))
    }

    fun clear() {
        roleCache.clear()
        inFlight.clear()
        pendingAdapters.clear()
    }

    fun requestRole(groupId: String, userId: String, adapter: ICommonMessageAdapter?, msg: TUIMessageBean) {
        val ck = cacheKey(groupId, userId)
        // A key that is already cached returns without queuing a refresh.
        if (roleCache.containsKey(ck)) return

        val refreshMsg = Runnable {
            adapter?.onItemRefresh(msg)
        }
        // compute is atomic per key, so concurrent callers append to the same synchronized list
        // instead of replacing it.
        pendingAdapters.compute(ck) { _, list ->
            val target = list ?: Collections.synchronizedList(mutableListOf())
            synchronized(target) { target.add(refreshMsg) }
            target
        }
        // Only the first caller for a key starts the fetch; later callers just wait in the queue.
        if (!inFlight.add(ck)) return

        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId,
            listOf(userId),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(t: List<V2TIMGroupMemberFullInfo>?) {
                    val member = t?.firstOrNull()
                    // 200: 普通成员
                    roleCache[ck] = member?.role ?: 200
                    inFlight.remove(ck)
                    // The removed queue is run on the main thread, where each entry calls
                    // onItemRefresh for its message.
                    val pending = pendingAdapters.remove(ck)
                    mainHandler.post {
                        pending?.forEach { it.run() }
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    inFlight.remove(ck)
                    // Queued refreshes are discarded and no role is cached, so the next
                    // requestRole for this key fetches again.
                    pendingAdapters.remove(ck)
                }
            }
        )
    }
}
