/*
 * On a successful group join, marks the room as connected first, then tells the talk host, if any,
 * the group id, using an empty string when it is null.
 */
package com.kh.redball.views.matchLiveDetail

internal class OnGroupJoinSuccessAction(
    private val talk: FragmentMatchLiveDetailTalk,
    private val targetGroupId: String?,
) : () -> Unit {
    override fun invoke() {
        talk.updateRoomConnectionStatus(true)
        // 聊天模块已初始化并加入群组，通知宿主
        talk.getTalkHost()?.onLiveIMGroupJoinSuccess(targetGroupId.orEmpty())
    }
}
