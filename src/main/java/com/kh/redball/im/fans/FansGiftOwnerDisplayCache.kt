/*
 * Thread-safe map from trimmed group id to trimmed owner display name, read by FansGiftMessageBean
 * when a gift payload has no title or receiver name.
 */
package com.kh.redball.im.fans

import java.util.concurrent.ConcurrentHashMap

/**
 * 粉丝组 groupId -> 群主展示名。
 * 礼物气泡在无 payload title/receiverName 时读取此处。
 */
object FansGiftOwnerDisplayCache {
    private val map = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun setOwnerDisplayName(groupId: String, displayName: String) {
        val g = groupId.trim()
        val n = displayName.trim()
        // Blank ids or names are ignored, so they never overwrite or erase an existing entry.
        if (g.isEmpty() || n.isEmpty()) return
        map[g] = n
    }

    @JvmStatic
    fun ownerDisplayNameForGroup(groupId: String): String? {
        val g = groupId.trim()
        if (g.isEmpty()) return null
        return map[g]?.trim()?.takeIf { it.isNotEmpty() }
    }
}
