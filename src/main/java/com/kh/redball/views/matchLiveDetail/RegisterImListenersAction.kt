/*
 * Registers the fragment's IM listeners, then refreshes its forbidden words when needed, always in
 * that order.
 */
package com.kh.redball.views.matchLiveDetail

internal class RegisterImListenersAction(private val talk: FragmentMatchLiveDetailTalk) : () -> Unit {
    override fun invoke() {
        talk.registerImListeners()
        talk.refreshForbiddenWordsIfNeeded()
    }
}
