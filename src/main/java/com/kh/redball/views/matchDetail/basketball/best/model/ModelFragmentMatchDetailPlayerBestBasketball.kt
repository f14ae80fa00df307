/*
 * Loads basketball best-player stats in two steps: getLeft fetches the current season's stat
 * categories for scope into listLeft, selects the first one and calls the fragment's onpageDown on
 * the main thread. getListData then fetches player stats for that selected category into
 * listRight, which getDataList exposes. Both read the season from the hosting activity's model.
 */
package com.kh.redball.views.matchDetail.basketball.best.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBasketballBinding
import com.kh.redball.views.matchDetail.basketball.best.FragmentMatchDetailPayerBestBasketball
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchDetailPlayerBestBasketball : MBaseModel<FragmentMatchDetailPlayerRankingBasketballBinding>(){
    var matchId:Int=0
    /*
    * 리스트
    * */
    var listLeft = ObservableArrayList<PlayerStatsItemVo>()
    var listRight = ObservableArrayList<PlayerStatsVo>()
    /**
     * Set by getLeft to the first category's statsItemId; while null, getListData does nothing.
     */
    var selectedStatsItemId:String? =null
    /**
     * Sent with both requests.
     */
    var scope:Int  = 4
    var type = 0
    override fun initData() {
        super.initData()


    }
    //데이터 요청
    fun getLeft(){
        baseLaunch({
            val activitymodel= mActivity.viewModel as ModelActivityMatchDetailBasketball
            val seasonvo= activitymodel.nowSeason.get() ?: return@baseLaunch
            val seasonid = seasonvo.seasonId  ?: return@baseLaunch
            val resultvo = MyNetworkV2.getBasketballSeasonPlayerScopeStatsItem(seasonid, scope)
            listLeft.clear()
            // A null response leaves listLeft empty, so no category is selected.
            listLeft.addAll(resultvo ?: arrayListOf())
            if(listLeft.isNotEmpty()){
                val item=listLeft[0]
                 selectedStatsItemId=item.statsItemId
                 // The fragment call is switched to the main dispatcher.
                 withContext(Dispatchers.Main) {
                     (mFragment as FragmentMatchDetailPayerBestBasketball).onpageDown()
                 }
            }
        },{


        })

    }

    override suspend fun getListData() {
        super.getListData()

        // Returning here keeps the previous listRight contents; clearing happens only once a
        // category is chosen.
        if(selectedStatsItemId == null) return
        listRight.clear()
        val activitymodel =mActivity.viewModel as ModelActivityMatchDetailBasketball
        val seasonvo= activitymodel.nowSeason.get() ?: return
        val itemid =selectedStatsItemId ?: return
        // A null seasonId is sent as 0L here, whereas getLeft stops instead.
        val resultvo = MyNetworkV2.getBasketballSeasonPlayerScopeStats( seasonvo.seasonId ?: 0L,scope,itemid)
        listRight.addAll(resultvo ?: arrayListOf())


    }

    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }
}
