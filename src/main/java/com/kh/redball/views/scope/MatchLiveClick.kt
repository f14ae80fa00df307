/*
 * Click handler that hides the fragment's search and opens the basketball live detail screen
 * through baseStartActivityNeedLogin, passing the match id as an Int extra.
 */
package com.kh.redball.views.scope

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball

class MatchLiveClick(val fragment: FragmentScoreList, val match: BasketballMatchVo) : () -> Unit {
    override fun invoke() {
        fragment.hideSearch()
        baseStartActivityNeedLogin(ActivityMatchLiveDetailBasketball::class.java, mapOf("id" to (match.matchId.toInt())))
    }
}
