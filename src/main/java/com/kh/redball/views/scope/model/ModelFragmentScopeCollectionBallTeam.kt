/*
 * Loads the user's collected football teams in pages of 100 and shares data derived from them with
 * other screens. On page 1 it collects team ids, match ids and solution match ids into
 * `TeamCollectParamsStore`. It then posts `FLUSH_COLLECTION_TEAM` so listeners can reload from
 * those ids. The first successful page 1 also selects the first top tab.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamBinding
import com.kh.redball.views.scope.TeamCollectParamsStore
import com.cyvaro.baselibrary.base.baseEmpty
import org.greenrobot.eventbus.EventBus

class ModelFragmentScopeCollectionBallTeam:MBaseModel<FragmentScoreCollectionBallTeamBinding>() {
    var matchType=0
    var listTeams=ObservableArrayList<FootballTeamVo>()
    var hasLoadedOnce = false



    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        // Without a token it returns without changing `loadOver` or the list.
        if(MyNetworkV2.token.baseEmpty()) return
        val body = MyNetworkV2.getFootballTeamCollectList(page, 100)

        // 2. 更新页面数据
        if(page==1){
            listTeams.clear()
        }
        body?.rows?.let { list->
            listTeams.addAll(list)
        }

        // 3. 第一页时，提取球队与比赛ID
        if (page == 1) {
            // Teams with a null id are dropped, and a null match list counts as empty.
            var params=listTeams.mapNotNull { it.teamId }
            var params2=listTeams.flatMap { it.matchIdList?:listOf() }
            var params3=listTeams.flatMap { it.hasSolutionMatchIdList?:listOf() }
            TeamCollectParamsStore.teamIds = params
            TeamCollectParamsStore.matchIds = params2
            // Matches that have solutions take priority. For example, if `params3` is empty and
            // `params2` is [5, 7], the store gets ["5", "7"].
            TeamCollectParamsStore.solutionMatchIds = if (params3.isNotEmpty()) {params3.map { it.toString() }} else params2.map {it.toString() }
            EventBus.getDefault().post(MyMessage.FLUSH_COLLECTION_TEAM)
            // The tab is selected only on the first load, so later refreshes keep the user's tab.
            if (!hasLoadedOnce) {
                binding.tbTop.selectTab(binding.tbTop.getTabAt(0))
                hasLoadedOnce = true
            }
        }


        val total = body?.total ?: 0
        // With 100 rows per page, a total of 150 gives 100 < 150 after page 1.
        val hasMore = page * 100 < total

        // 4. 更新加载状态
        loadOver.set(!hasMore)

        // 5. 设置刷新组件状态
        refresh?.setEnableLoadMore(false)
    }

    override fun getDataList(): ObservableArrayList<*> {
        return listTeams
    }
}
