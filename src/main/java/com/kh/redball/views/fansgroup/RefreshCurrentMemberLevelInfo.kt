package com.kh.redball.views.fansgroup

import android.util.Log

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMemberLevelInfoV2

/**
 * 刷新当前群等级信息，写入 [FansGroupChatLevelInfoStore]。
 * 仅当 [groupId] 为当前激活群时写入。
 */
internal suspend fun ActivityFansGroupChat.refreshCurrentMemberLevelInfoCoroutine(expertId: String, groupId: String) {
    try {
        val levelInfo = MyNetworkV2.getMemberLevelInfoByExpertId(expertId)
        val currentActiveGid = fansGroupIdForDebug?.trim().orEmpty()
        // The request may finish after the user switches groups; the level info is stored only if
        // this group is still active (ids compared trimmed).
        if (currentActiveGid == groupId.trim()) {
            FansGroupChatLevelInfoStore.setLevelInfo(groupId, levelInfo)
        }
    } catch (e: Exception) {
        Log.e(TAG, "refresh level info failed: groupId=$groupId expertId=$expertId msg=${e.message}", e)
    }
}
