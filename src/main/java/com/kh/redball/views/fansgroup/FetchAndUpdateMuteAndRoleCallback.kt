/*
 * Takes the result of a group-member query for the current user and caches the member's role in
 * FansGroupMemberRoleCache. It then works out admin-or-owner status and whether this member is
 * muted, and passes both, with the group-wide mute flag, to the chat activity's mute UI. Any
 * non-null flag passed into the constructor takes priority over the value derived from the query.
 */
package com.kh.redball.views.fansgroup

import android.util.Log
import com.kh.redball.im.fans.FansGroupMemberRoleCache
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class FetchAndUpdateMuteAndRoleCallback(
    private val groupId: String,
    private val userId: String,
    private val cachedIsAdminOrOwner: Boolean?,
    private val knownIsMuted: Boolean?,
    private val chat: ActivityFansGroupChat,
    private val allMuted: Boolean
) : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
    override fun onSuccess(memberList: List<V2TIMGroupMemberFullInfo>?) {
        val member = memberList?.firstOrNull()
        // A null or empty list falls back to the ordinary member role, and that fallback role is
        // still written to the cache.
        val role = member?.role ?: V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER
        FansGroupMemberRoleCache.setRole(groupId, userId, role)
        // With a null cached flag, only the ADMIN or OWNER role counts as privileged.
        val isAdminOrOwner = cachedIsAdminOrOwner
            ?: (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ||
                    role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
        val isMuted =
            knownIsMuted ?: run {
                val muteUntilSec = member?.muteUntil ?: 0L
                val nowSec = System.currentTimeMillis() / 1000
                // Both values are in seconds, so muteUntil 1000 with now 900 means muted. A
                // missing member or 0 means not muted.
                muteUntilSec > nowSec
            }
        chat.updateMuteUi(allMuted, isAdminOrOwner, isMuted)
    }

    override fun onError(code: Int, desc: String?) {
        Log.e(chat.TITLE_TAG, "fetch current user mute info error: code=$code desc=$desc groupId=$groupId")
        // 查询失败时按管理员身份刷新，单人禁言取默认值
        chat.updateMuteUi(allMuted, true)
    }
}
