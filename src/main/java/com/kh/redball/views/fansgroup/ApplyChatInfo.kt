package com.kh.redball.views.fansgroup

import android.util.Log

import com.kh.redball.R
import com.kh.redball.im.fans.FansGroupMemberDisplayCache
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo

internal suspend fun ActivityFansGroupChat.applyChatInfo(chatInfo: ChatInfo?) {
    // 走服务器接口控制投票开关，失败时保留默认值
    try {
        // This runs before the fragment is built, so the fragment gets the updated enablePoll.
        val enabled = FansGroupPollCloudControl.fetchGroupPollEnabled()
        chatInfo?.enablePoll = enabled
        Log.d(TAG, "apply group poll cloud control (from api): enablePoll=$enabled groupId=${fansGroupIdForDebug}")
    } catch (e: Exception) {
        Log.w(TAG, "fetch enable_group_voting failed, keeping default", e)
    }
    val fragment = FansGroupChatFragment().apply {
        // ChatFragment 持有的是 GroupChatInfo
        this.chatInfo = chatInfo as GroupChatInfo?
    }
    supportFragmentManager.beginTransaction()
        .replace(R.id.chat_fragment_container, fragment)
        .commitAllowingStateLoss()
    updateTitle((chatInfo as GroupChatInfo?)?.chatName, null)
    // 进入群立即预拉群主与群信息
    fansGroupIdForDebug?.takeIf { it.isNotBlank() }?.let { gid ->
        ensureGroupListener()
        FansGroupMemberDisplayCache.requestGroupOwner(gid) { }
        fetchAndUpdateGroupInfo(gid)
    }
}
