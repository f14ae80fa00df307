/*
 * A callback that hides the score list fragment's search each time it is invoked.
 */
package com.kh.redball.views.scope

class FragmentScoreListInitView7(
    private val fragment: FragmentScoreList
) : () -> Unit {
    override fun invoke() {
        fragment.hideSearch()
    }
}
