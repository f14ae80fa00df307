/*
 * Keeps an in-memory set of IM group ids that each update replaces as a whole, and answers
 * membership checks against that set.
 */
package com.kh.redball.views.fansgroup

import com.kh.redball.data.UserGroupKickStatusItemV2

/**
 * 缓存用户在各群的踢出状态，用于判断群是否需要在 App 内屏蔽。
 */
object UserGroupKickStatusCache {

    private const val ENABLE_KICK_STATUS_FILTER = true

    /**
     * kickStatus 为空/空字符串/"0" 的记录对应的 imGroupId。
     */
    private var hiddenGroupIds: Set<String> = emptySet()

    fun update(items: List<UserGroupKickStatusItemV2>) {
        // 仅保留 kickStatus 为空或 "0" 的记录。
        val safe = items.filter { item ->
            val kickStatus = item.kickStatus
            // E.g. statuses null, "", "0" and "1" keep the first three records. Records without an
            // imGroupId are dropped, and duplicate ids collapse into one set entry.
            kickStatus.isNullOrEmpty() || kickStatus == "0"
        }

        val ids = safe.mapNotNull { it.imGroupId }
        hiddenGroupIds = ids.toSet()
    }

    fun clear() {
        hiddenGroupIds = emptySet()
    }

    /**
     * 统一判断 imGroupId 是否需要在 App 内屏蔽（如果 imGroupId 为空直接返回 false）
     */
    @JvmStatic
    fun isGroupHidden(imGroupId: String?): Boolean {
        if (imGroupId.isNullOrEmpty()) return false
        return hiddenGroupIds.contains(imGroupId)
    }

    fun isEnabled(): Boolean = ENABLE_KICK_STATUS_FILTER
}
