/*
 * Scrolls the chat list to the last entry of the view model's talkListV2, for example position 9
 * for ten messages; an empty list gives position -1.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk

internal class ScrollToLatestAction(private val talk: FragmentMatchLiveDetailTalk) : () -> Unit {
    override fun invoke() {
        val modelv =
            talk.viewModel as ModelFragmentMatchLiveDetailTalk
        (talk.binding as FragmentMatchLiveDetailTalkBinding).rcExpert.scrollToPosition(
            modelv.talkListV2.size - 1
        )
    }
}
