/*
 * Loads team statistics for the current season: a left list of stat categories and a right list of
 * team rows for the selected category. Both initData and getListData get the season id through the
 * host activity's ModelActivityMatchDetailFootball and stop quietly if any link in that chain is
 * null. The first category is marked chosen and its id is kept in selectedStatsItemId, which
 * getRight and getListData then use to fetch and sort the team rows.
 */
package com.kh.redball.views.matchDetail.football.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.TeamStatsItemVo
import com.kh.redball.data.TeamStatsVo
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchDetailTeamRankings : MBaseModel<FragmentMatchDetailTeamRankingBinding>() {
    var competitionId = 0L
    var type = 0

    var listLeft = ObservableArrayList<TeamStatsItemVo>()
    var listRight = ObservableArrayList<TeamStatsVo>()

    /**
     * While this is null, getRight does nothing and getListData fetches the categories again.
     */
    var selectedStatsItemId: String? = null

    override fun initData() {
        super.initData()
        listLeft.clear()
        listRight.clear()
        // Clearing the selection here means a later getListData reloads the categories.
        selectedStatsItemId = null
        baseLaunch(this) {
            val model =
                mActivity.viewModel as? ModelActivityMatchDetailFootball ?: return@baseLaunch
            val season = model.nowSeason?.get() ?: return@baseLaunch
            val seasonId = season.seasonId ?: return@baseLaunch
            val list = MyNetworkV2.getTeamStatsItemList(seasonId)
            listLeft.clear()
            if (list.isNullOrEmpty()) return@baseLaunch
            list.forEachIndexed { index, item ->
                if (item.choose == null) item.choose = ObservableField(false)
                item.choose?.set(index == 0)
            }
            listLeft.addAll(list)
            selectedStatsItemId = list.first().statsItemId
            getRight()
        }
    }

    fun getRight() {
        // The id is read before the launch, so the request uses the category selected at call
        // time.
        val statsItemId = selectedStatsItemId ?: return
        baseLaunch(this) {
            val model =
                mActivity.viewModel as? ModelActivityMatchDetailFootball ?: return@baseLaunch
            val season = model.nowSeason?.get() ?: return@baseLaunch
            val seasonId = season.seasonId ?: return@baseLaunch
            val list = MyNetworkV2.getTeamStatsList(seasonId, statsItemId)
            // The list is cleared only after the request returns, so an empty or null result
            // leaves the right list empty.
            listRight.clear()
            if (list.isNullOrEmpty()) return@baseLaunch
            listRight.addAll(sortTeamStats(list))
        }
    }

    override suspend fun getListData() {
        val model = mActivity.viewModel as? ModelActivityMatchDetailFootball ?: return
        val season = model.nowSeason?.get() ?: return
        val seasonId = season.seasonId ?: return

        // Stats items are only loaded when none has been selected yet
        if (selectedStatsItemId == null) {
            val list = MyNetworkV2.getTeamStatsItemList(seasonId)
            listLeft.clear()
            if (list.isNullOrEmpty()) return
            list.forEachIndexed { index, item ->
                if (item.choose == null) item.choose = ObservableField(false)
                item.choose?.set(index == 0)
            }
            listLeft.addAll(list)
            selectedStatsItemId = list.first().statsItemId
        }

        val statsItemId = selectedStatsItemId ?: return
        val list = MyNetworkV2.getTeamStatsList(seasonId, statsItemId)
        listRight.clear()
        if (!list.isNullOrEmpty()) {
            listRight.addAll(sortTeamStats(list))
        }
    }

    private fun sortTeamStats(items: List<TeamStatsVo>): List<TeamStatsVo> {
        // Unpositioned rows sort last, ties go by teamId, so positions 2, null, 1 become 1, 2,
        // null.
        if (items.all { it.position == null }) return items
        return items.sortedWith(
            compareBy<TeamStatsVo> { it.position ?: Int.MAX_VALUE }
                .thenBy { it.teamId ?: Long.MAX_VALUE }
        )
    }

}
