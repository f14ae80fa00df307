/*
 * Rebuilds the chat history by leaving the live room IM session, waiting 500 ms and entering it
 * again, so messages sent before the join arrive through the new-message callback. Every exit path
 * ends with hasLoadedHistory set: at once on a failed leave or join, a null room info, a missing
 * context or any exception, and only after a further 2000 ms delay when the rejoin succeeds.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import kotlinx.coroutines.delay

internal class ReloadHistoryAction(private val talk: FragmentMatchLiveDetailTalk, private val outer: Any) {
    /**
     * This is a suspending operator, so callers invoke the object like a function from inside a
     * coroutine.
     */
    suspend operator fun invoke() {
        try {
            // 1. 退出群组
            val leaveResult = LiveRoomImSessionRepository.leaveAndReset("FragmentMatchLiveDetailTalk.reloadHistory")
            // Any result other than Success is read as an Error to get its message.
            if (leaveResult !is LiveIMManager.IMResult.Success) {
                Log.e("FragmentMatchLiveDetailTalk", "退出群组失败: ${(leaveResult as LiveIMManager.IMResult.Error).message}")
                talk.hasLoadedHistory = true
                return
            }
            Log.d("FragmentMatchLiveDetailTalk", "成功退出群组，准备重新加入以获取入群前消息")

            // 2. 短暂延迟
            delay(500)

            // 3. 重新加入群组
            val roomInfo = talk.currentLiveRoomInfo
            if (roomInfo == null) {
                Log.e("FragmentMatchLiveDetailTalk", "currentLiveRoomInfo为空，无法重新加入群组")
                talk.hasLoadedHistory = true
                return
            }

            // A detached fragment has no context, so the rejoin is abandoned here.
            val context = talk.context ?: run {
                talk.hasLoadedHistory = true
                return
            }

            val joinResult = LiveRoomImSessionRepository.enterLiveRoomSession(
                context,
                roomInfo,
                "FragmentMatchLiveDetailTalk.reloadHistory",
            )
            when (joinResult) {
                is LiveIMManager.IMResult.Success -> {
                    Log.d("FragmentMatchLiveDetailTalk", "成功重新加入群组，等待通过onRecvNewMessage接收入群前消息")

                    // 延迟标记历史消息加载完成，给入群前消息接收一些时间
                    talk.executeOnViewLifecycle(
                        delayMs = 2000L, execute = MarkHistoryLoadedAction(talk)
                    )
                }

                else -> {
                    Log.e("FragmentMatchLiveDetailTalk", "重新加入群组失败: ${(joinResult as LiveIMManager.IMResult.Error).message}")
                    talk.hasLoadedHistory = true
                }
            }
        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "重新加入群组异常: ${e.message}", e)
            talk.hasLoadedHistory = true
        }
    }
}
