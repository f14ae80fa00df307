/*
 * Loads player statistic categories for the season currently selected in the host activity's view
 * model, then loads player rankings for one chosen category. initData fills listLeft with the
 * categories, selects the first one and calls onPageDown. getListData reloads the categories when
 * none is selected, then replaces listRight with the rankings for selectedStatsItemId. The two
 * loaders share selectedStatsItemId, so the chosen category decides which rankings are fetched.
 */
package com.kh.redball.views.matchDetail.football.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchDetailPlayerRankings:MBaseModel<FragmentMatchDetailPlayerRankingBinding>(){

    var listLeft = ObservableArrayList<PlayerStatsItemVo>()

    var listRight= ObservableArrayList<PlayerStatsVo>()

    var competitionId: Long = 0

    /**
     * Null means no category is chosen, which makes getListData fetch the category list again.
     */
    var selectedStatsItemId:String?=null



    var type = 0


    override fun initData() {
        super.initData()
        baseLaunch {
            // With no current season nothing loads; the cast throws if the activity's view model
            // is not ModelActivityMatchDetailFootball.
            val id = (mActivity.viewModel as ModelActivityMatchDetailFootball).nowSeason.get()?.seasonId?:return@baseLaunch
            val playerStatsItemList = MyNetworkV2.getPlayerStatsItemList(id)
            listLeft.clear()
            // With no categories, the rankings are cleared and loadOver is set, so the list shows
            // as finished instead of waiting.
            if(playerStatsItemList.isNullOrEmpty()){
                selectedStatsItemId = null
                listRight.clear()
                loadOver.set(true)
                refreshOrLoadingMoreListener?.notifyChange()
                return@baseLaunch
            }
            listLeft.addAll(playerStatsItemList)
            selectedStatsItemId = playerStatsItemList.first().statsItemId
            onPageDown()

        }
    }

    override suspend fun getListData() {
        val id = (mActivity.viewModel as ModelActivityMatchDetailFootball).nowSeason.get()?.seasonId?:return
        // No stats item chosen yet: load the item list and select the first one
        if(selectedStatsItemId == null){
            val playerStatsItemList = MyNetworkV2.getPlayerStatsItemList(id)
            listLeft.clear()
            if(playerStatsItemList.isNullOrEmpty()){
                listRight.clear()
                loadOver.set(true)
                return
            }
            listLeft.addAll(playerStatsItemList)
            selectedStatsItemId = playerStatsItemList.first().statsItemId
        }
        val itemId = selectedStatsItemId?:return
        // Rankings are cleared before the request, so a null response leaves an empty list and not
        // the previous category's players.
        listRight.clear()
        val list = MyNetworkV2.getPlayerStatsList(id, itemId, null)
        list?.run {
            listRight.addAll(this)
        }
    }

    /**
     * The base model reads the rankings, not the categories, as its data list.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }
}
