/*
 * Click handler, invoked as a plain function, that hides the fragment's search and opens the team
 * detail screen for the match's away team.
 */
package com.kh.redball.views.scope

import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.cyvaro.baselibrary.base.baseStartActivity

class AwayTeamClick(val fragment: FragmentScoreList, val match: BasketballMatchVo) : () -> Unit {
    override fun invoke() {
        fragment.hideSearch()
        // With a null awayTeamId, only the search is hidden.
        match.awayTeamId?.let {
            baseStartActivity(ActivityBasketballTeamDetail::class.java, mapOf("id" to it.toInt()))
        }
    }
}
