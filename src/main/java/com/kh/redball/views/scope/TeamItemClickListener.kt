/*
 * Opens the team detail screen for a tapped team row through baseStartActivityNeedLogin, passing
 * the team's id under the "id" key.
 */
package com.kh.redball.views.scope

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.databinding.TeamCollectionItemBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class TeamItemClickListener(private val team: FragmentScoreCollectionBallTeam) :
    BaseListClickListener<TeamCollectionItemBinding>() {
    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: TeamCollectionItemBinding) {
        super.click(holder, itemBinding)

        baseStartActivityNeedLogin(
            ActivityFootballBallTeamDetail::class.java, mapOf(
                "id" to (team.viewModel.listTeams[holder.bindingAdapterPosition].teamId?:0L)
            )
        )

    }
}
