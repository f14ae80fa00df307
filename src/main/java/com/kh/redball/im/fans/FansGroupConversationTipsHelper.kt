/*
 * Picks the conversations whose last message is a group tips element with an operator whose
 * nickname still needs resolving. It then asks the display cache for the owner of each distinct
 * group ID and the name of each operator, and refreshes those conversations' last-message display
 * through the presenter. A shared counter is incremented once per request and decremented by one
 * shared Runnable, and that Runnable triggers the refresh when the counter reaches zero or below.
 */
package com.kh.redball.im.fans

import com.tencent.qcloud.tuikit.timcommon.util.GroupTipsOperatorNameHelper
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

/**
 * 群系统提示中操作者名称的预热与刷新：
 * - 只对最后一条消息为群系统提示、且操作者昵称仍需解析的会话触发；
 * - 等群主与操作者名称的请求都回调后，再统一刷新 lastMessage 的展示。
 */
object FansGroupConversationTipsHelper {

    /**
     * A null presenter or a null or all-null list returns without work. The refresh covers only
     * the filtered conversations, e.g. with 5 inputs of which 2 need names, just those 2 are
     * refreshed.
     */
    @JvmStatic
    fun warmupAndRefreshTips(
        presenter: ConversationPresenter?,
        conversations: List<ConversationInfo?>?
    ) {
        val commons = conversations?.filterNotNull().orEmpty()
        if (commons.isEmpty() || presenter == null) {
            return
        }

        val pending = commons.filter { needsOperatorNameRefresh(it) }
        if (pending.isEmpty()) {
            return
        }

        val groupsToWarm = pending
            .mapNotNull { it.id?.trim()?.takeIf { id -> id.isNotEmpty() } }
            .distinct()
        var pendingCount = 0
        val refreshIfStable = Runnable {
            pendingCount--
            if (pendingCount <= 0) {
                presenter.refreshLastMessageDisplay(pending)
            }
        }

        for (groupId in groupsToWarm) {
            pendingCount++
            FansGroupMemberDisplayCache.requestGroupOwner(groupId, refreshIfStable)
        }
        for (conv in pending) {
            // Conversations without a non-blank operator user ID add no name request, but they are
            // still part of the refresh.
            val opId = operatorUserId(conv) ?: continue
            pendingCount++
            FansGroupMemberDisplayCache.requestDisplayName(conv.id, opId, refreshIfStable)
        }
        // Covers the case where nothing was counted, e.g. every pending conversation had a blank
        // ID and a blank operator ID, so the refresh runs directly.
        if (pendingCount <= 0) {
            presenter.refreshLastMessageDisplay(pending)
        }
    }

    private fun needsOperatorNameRefresh(conversation: ConversationInfo): Boolean {
        val tips = conversation.lastMessage?.groupTipsElem ?: return false
        val opMember = tips.opMember ?: return false
        return GroupTipsOperatorNameHelper.needsNicknameResolve(opMember)
    }

    /**
     * Returns the trimmed operator ID, or null when it is missing or blank.
     */
    private fun operatorUserId(conversation: ConversationInfo): String? {
        val tips = conversation.lastMessage?.groupTipsElem ?: return null
        return tips.opMember?.userID?.trim()?.takeIf { it.isNotEmpty() }
    }
}
