/*
 * Fills listRight with SeasonSingleDoubleVo rows for the host activity's current season and
 * exposes it through getDataList. getListData clears the list, fetches the rows, then sets
 * loadOver.
 */
package com.kh.redball.views.matchDetail.basketball.data.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.SeasonSingleDoubleVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball4Binding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball

class ModelFragmentMatchDetailDataBasketball4 : MBaseModel<FragmentMatchDetailPlayerDataBasketball4Binding>() {
    var matchId = 0 //比赛id

    var listRight: ObservableArrayList<SeasonSingleDoubleVo> = ObservableArrayList()

    override fun initData() {
        super.initData()

    }

    override suspend fun getListData() {
        super.getListData()
        // Clearing first stops reloads from duplicating rows; with no season set, the list stays
        // empty and loadOver stays unset.
        listRight.clear()

        // Season data comes from the hosting activity's current season
        val vo = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get() ?: return
        // A null seasonId is sent as 0L, and a null response adds nothing.
        listRight.addAll(MyNetworkV2.getBasketballSeasonSingleDouble(
                vo.seasonId ?: 0L, null) ?: listOf())

        loadOver.set(true)
    }

    override fun getDataList(): ObservableArrayList<*> = listRight
}
