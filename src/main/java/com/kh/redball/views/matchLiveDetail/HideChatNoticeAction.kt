/*
 * Hides the chat notice bar by setting it to GONE, reaching it through the fragment's binding cast
 * to the talk binding type.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding

internal class HideChatNoticeAction(private val talk: FragmentMatchLiveDetailTalk) : () -> Unit {
    override fun invoke() {
        (talk.binding as FragmentMatchLiveDetailTalkBinding).llChatNotice.visibility = android.view.View.GONE
    }
}
