/*
 * Wraps a forbidden-words result as a no-argument function that applies it to the given fragment
 * when invoked.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.data.BeanLiveForbiddenWordsV2

internal class RefreshForbiddenWordsLambda(private val talk: FragmentMatchLiveDetailTalk, private val latestForbiddenWords: BeanLiveForbiddenWordsV2) : () -> Unit {
    override fun invoke() {
        talk.updateForbiddenWords(this.latestForbiddenWords)
    }
}
