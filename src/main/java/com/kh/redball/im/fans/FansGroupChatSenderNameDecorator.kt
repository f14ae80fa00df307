/*
 * Decorates sender names in fans-group chats. For messages from other users, it looks up an
 * optional name override and a member role, then passes both to FansGroupChatLevelBadgeHelper.
 * When no role is known, it asks FansGroupMemberRoleCache to fetch one.
 */
package com.kh.redball.im.fans

import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter

/** 粉丝组群聊：按成员角色装饰发送者昵称，角色未缓存时发起请求 */
object FansGroupChatSenderNameDecorator : TUIConfigClassic.GroupChatSenderNameDecorator {
    private class SenderOverride(val name: String, val isOwner: Boolean, val avatar: String?)

    private val senderOverrides = java.util.concurrent.ConcurrentHashMap<String, SenderOverride>()

    /** 记录某个发送者（如群主）的展示名，覆盖消息自带的昵称 */
    fun putGroupSenderOverride(userId: String, name: String, isOwner: Boolean = false, avatar: String? = null) {
        val uid = userId.trim()
        /**
         * Blank ids or names are ignored; a later call for the same user replaces the earlier
         * override.
         */
        if (uid.isEmpty() || name.isBlank()) return
        senderOverrides[uid] = SenderOverride(name.trim(), isOwner, avatar)
    }

    override fun apply(nameTextView: TextView, msg: TUIMessageBean, messageAdapter: ICommonMessageAdapter?) {
        if (msg.isSelf) return
        val groupId = msg.groupId?.trim().orEmpty()
        val senderId = msg.sender?.trim().orEmpty()
        if (groupId.isEmpty() || senderId.isEmpty()) return
        val override = senderOverrides[senderId]
        // A cached role takes precedence; the override's owner flag supplies the owner role only
        // when the cache has none.
        val role = FansGroupMemberRoleCache.getRole(groupId, senderId)
            ?: V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER.takeIf { override?.isOwner == true }
        FansGroupChatLevelBadgeHelper.applyToTextView(
            nameTextView,
            override?.name ?: msg.userDisplayName,
            msg,
            role
        )
        // A role request is sent only when neither the cache nor an owner override provided a
        // role, e.g. an override with isOwner = true prevents the request.
        if (role == null) {
            FansGroupMemberRoleCache.requestRole(groupId, senderId, messageAdapter, msg)
        }
    }
}
