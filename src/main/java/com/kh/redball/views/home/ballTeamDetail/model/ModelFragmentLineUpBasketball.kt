/*
 * Fetches a basketball team's squad for teamId and regroups its flat player list into lineUpList,
 * one group per position, with the coach as a leading group when named. requestSquadOnce is the
 * entry point. hasLoadedOnce stops fetching after a success, and isLoading stops a new fetch while
 * one is in flight.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballTeamSquadGroupVo
import com.kh.redball.data.BasketballTeamSquadPlayerVo
import com.kh.redball.databinding.FragmentLineUpBasketballBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentLineUpBasketball : MBaseModel<FragmentLineUpBasketballBinding>() {
    var teamId: Int = 0
    var lineUpList = ObservableArrayList<BasketballTeamSquadGroupVo>()

    var hasLoadedOnce = false
    /**
     * Guards against overlapping fetches and is cleared in finally, so a failed request does not
     * block later calls.
     */
    private var isLoading = false

    override fun initData() {
        super.initData()
    }

    fun requestSquadOnce() {
        if (hasLoadedOnce) return
        if (isLoading) return
        loadSquadData()
    }

    private fun loadSquadData() {
        baseLaunch {
            // Checked again inside the coroutine because requestSquadOnce's check and this
            // assignment are separated by the launch.
            if (isLoading) return@baseLaunch
            isLoading = true

            // There is no catch here. If the request throws, lineUpList keeps its old contents and
            // hasLoadedOnce stays false, so the next requestSquadOnce tries again.
            try {
                val result = MyNetworkV2.getBasketballTeamSquad(teamId.toLong())
                val groups = ArrayList<BasketballTeamSquadGroupVo>()
                // A null result gives null coach fields and no players, so lineUpList is cleared
                // to an empty list.
                val coachName = result?.coachName
                val coachLogo = result?.coachLogo
                val coachId = result?.coachId
                val coachPositionName = "教练"

                if (!coachName.isNullOrEmpty()) {
                    val coach = BasketballTeamSquadPlayerVo(
                        coachId,
                        coachName,
                        coachLogo,
                        null,
                        null,
                        coachPositionName
                    )
                    groups.add(BasketballTeamSquadGroupVo(coachPositionName, listOf(coach)))
                }

                val players = result?.playerList ?: emptyList()
                // A linked map keeps groups in the order each position first appears. For example,
                // players with positions G, F, G give group G with two players, then group F.
                val groupMap = linkedMapOf<String, MutableList<BasketballTeamSquadPlayerVo>>()

                // Players without a usable position fall into the "未知" group
                players.forEach { player ->
                    val key = player.position?.takeIf { it.isNotBlank() } ?: "未知"
                    groupMap.getOrPut(key) { arrayListOf() }.add(player)
                }

                groupMap.forEach { (positionName, playerList) ->
                    groups.add(
                        BasketballTeamSquadGroupVo(
                            positionName,
                            playerList
                        )
                    )
                }

                // The groups are built in a local list first, so an exception while grouping
                // leaves the shown list unchanged.
                lineUpList.clear()
                lineUpList.addAll(groups)
                hasLoadedOnce = true
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Takes the first run of digits, for example "#23" gives 23. Null, empty or digit-free input,
     * or digits too large for an Int, give 0.
     */
    private fun parseNumber(value: String?): Int {
        if (value.isNullOrEmpty()) return 0
        return Regex("(\\d+)").find(value)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
    }
}
