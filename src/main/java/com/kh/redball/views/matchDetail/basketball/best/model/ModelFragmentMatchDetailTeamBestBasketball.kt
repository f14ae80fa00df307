/*
 * Loads basketball team rankings in two steps, for the season held by the match-detail activity's
 * model. getLeft fetches the stats items into the left list, picks the first item's id and then
 * calls the fragment's onpageDown on the main dispatcher. getListData uses that id, the season and
 * score to fetch team stats into the right list, which getDataList exposes, and then sets
 * loadOver. Until an item is selected, getListData loads nothing.
 */
package com.kh.redball.views.matchDetail.basketball.best.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.TeamStatsItemVo
import com.kh.redball.data.TeamStatsVo
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBasketballBinding
import com.kh.redball.views.matchDetail.basketball.best.FragmentMatchDetailTeamTestBasketball
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchDetailTeamBestBasketball : MBaseModel<FragmentMatchDetailTeamRankingBasketballBinding>() {
    private var listLeft = ObservableArrayList<TeamStatsItemVo>()
    private var listRight = ObservableArrayList<TeamStatsVo>()
    var matchId = 0
    var score = 4
    override fun initData() {
        super.initData()
    }

    fun getLeft() {
        baseLaunch({
            (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?.seasonId?.let {
                // A null response counts as an empty list, so the old items are still cleared
                // below.
                val list = MyNetworkV2.getBasketballSeasonTeamScopeStatsItem(it,score)?:
                listOf()
                listLeft.clear()
                listLeft.addAll(list)

                if (listLeft.isNotEmpty()) {
                    // Select the first stats item by default
                    selectedStatsItemId = listLeft[0].statsItemId
                    // The id is stored before the fragment is told to move on, because getListData
                    // reads it.
                    withContext(Dispatchers.Main) {
                        (mFragment as FragmentMatchDetailTeamTestBasketball).onpageDown()
                    }
                }
            }
        }, {
        })
    }

    var selectedStatsItemId: String? = null

    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }

    override suspend fun getListData() {
        super.getListData()
        // With no item chosen yet, the load is marked over and the right list is left as it was.
        if(selectedStatsItemId == null){
            loadOver.set(true)
            return
        }
        val ss = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()
        // With no season, the method returns without touching the list or loadOver.
        ss ?:
        return

        val list = MyNetworkV2.getBasketballSeasonTeamScopeStats(ss.seasonId ?: 0L,score,selectedStatsItemId ?: "")?: listOf()
        // Clearing first makes the new response replace the old rows rather than add to them.
        listRight.clear()
        listRight.addAll(list)
        loadOver.set(true)
    }

    fun getListLeft(): ObservableArrayList<TeamStatsItemVo> {
        return listLeft
    }

    fun setListLeft(listLeft: ObservableArrayList<TeamStatsItemVo>) {
        this.listLeft = listLeft
    }

    fun getListRight(): ObservableArrayList<TeamStatsVo> {
        return listRight
    }

    fun setListRight(listRight: ObservableArrayList<TeamStatsVo>) {
        // Replacing the reference changes what getDataList returns from then on.
        this.listRight = listRight
    }
}
