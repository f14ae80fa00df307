package com.kh.redball.im.fans

import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter

/** 粉丝组群聊：按成员角色装饰发送者昵称，角色未缓存时发起请求 */
object FansGroupChatSenderNameDecorator : TUIConfigClassic.GroupChatSenderNameDecorator {
    override fun apply(nameTextView: TextView, msg: TUIMessageBean, messageAdapter: ICommonMessageAdapter?) {
        // Your own messages are not decorated.
        if (msg.isSelf) return
        val groupId = msg.groupId?.trim().orEmpty()
        val senderId = msg.sender?.trim().orEmpty()
        if (groupId.isEmpty() || senderId.isEmpty()) return
        // A null role means it is not cached yet. The name is still drawn with that null role.
        val role = FansGroupMemberRoleCache.getRole(groupId, senderId)
        FansGroupChatLevelBadgeHelper.applyToTextView(
            nameTextView,
            msg.userDisplayName,
            msg,
            role
        )
        // The role is requested only on a cache miss. The adapter and message are passed along
        // with the request.
        if (role == null) {
            FansGroupMemberRoleCache.requestRole(groupId, senderId, messageAdapter, msg)
        }
    }
}
