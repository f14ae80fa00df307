/*
 * Loads won/loss rows for the season currently selected in the host activity's view model. Each
 * load clears listRight, fetches through MyNetworkV2 and refills the list. It then sets loadOver.
 * getDataList returns the same list.
 */
package com.kh.redball.views.matchDetail.basketball.data.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.SeasonWonLossVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball1Binding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball

class ModelFragmentMatchDetailDataBasketball1 : MBaseModel<FragmentMatchDetailPlayerDataBasketball1Binding>() {

    var matchId = 0
    var listRight = ObservableArrayList<SeasonWonLossVo>()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        // The list is cleared first, so a load that stops early leaves it empty.
        listRight.clear()
        // The cast fails if the host activity's view model is of another type. With no season
        // selected, the method returns before loadOver is set.
        val nowSeason = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()
            ?: return
        // A null seasonId is sent as 0L, and a null result adds no rows.
        val list = MyNetworkV2.getBasketballSeasonWonLoss(nowSeason.seasonId ?: 0L)
        listRight.addAll(list ?: emptyList())
        loadOver.set(true)
    }

    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }
}
