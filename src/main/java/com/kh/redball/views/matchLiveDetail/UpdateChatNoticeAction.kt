/*
 * Function object that passes the given notice text, which may be null, to the fragment's
 * updateChatNotice.
 */
package com.kh.redball.views.matchLiveDetail

internal class UpdateChatNoticeAction(
    private val talk: FragmentMatchLiveDetailTalk,
    private val content: String?,
) : () -> Unit {
    override fun invoke() {
        talk.updateChatNotice(content)
    }
}
