package com.kh.redball.views.fansgroup

import android.util.Log

import com.kh.redball.im.fans.FansGroupMemberDisplayCache
import com.kh.redball.im.fans.isUsableDisplayName
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class GroupOwnerNameCallback(
    private val groupId: String,
    private val ownerUserId: String,
    private val activity: ActivityFansGroupChat
) : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {

    override fun onSuccess(memberList: List<V2TIMGroupMemberFullInfo>?) {
        // Only the first entry is read; a null or empty list does nothing.
        val ownerInfo = memberList?.firstOrNull() ?: return
        // Name card wins over friend remark, which wins over nickname; blank or unusable names are
        // skipped.
        val ownerName = sequenceOf(
            ownerInfo.nameCard,
            ownerInfo.friendRemark,
            ownerInfo.nickName
        ).mapNotNull { it?.trim() }
            .firstOrNull { it.isNotEmpty() && isUsableDisplayName(it, ownerUserId) }
        if (ownerName.isNullOrEmpty()) {
            // With no usable name, this defers to the cache's own lookup instead.
            FansGroupMemberDisplayCache.requestDisplayName(groupId, ownerUserId) {}
            return
        }
        FansGroupMemberDisplayCache.setOwnerDisplayName(groupId, ownerUserId, ownerName)
    }

    override fun onError(code: Int, desc: String?) {
        Log.e(activity.TITLE_TAG, "getGroupMembersInfo owner: code=$code desc=$desc groupId=$groupId")
    }
}
