/*
 * Sets the fragment's hasLoadedHistory flag and logs it; ReloadHistoryAction schedules this 2000
 * ms after rejoining, so messages sent before the join can arrive first.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log

internal class MarkHistoryLoadedAction(private val talk: FragmentMatchLiveDetailTalk) : () -> Unit {
    override fun invoke() {
        talk.hasLoadedHistory = true
        Log.d(
            "FragmentMatchLiveDetailTalk", "已等待入群前消息接收，标记历史消息加载完成"
        )
    }
}
