/*
 * Loads the matches related to collected teams into an observable list, skipping the request when
 * the user has no token. Team and match ids come from TeamCollectParamsStore, and a page-1 result
 * is reused until forceReload is set, which each finished page-1 load clears.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballTeamCollectRelatedMatchVo
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamMatchBinding
import com.kh.redball.views.scope.TeamCollectParamsStore
import com.cyvaro.baselibrary.base.baseEmpty

class ModelFragmentScopeCollectionBallTeamMatch: MBaseModel<FragmentScoreCollectionBallTeamMatchBinding>(){
    var matchType = 0
    var list = ObservableArrayList<FootballTeamCollectRelatedMatchVo>()
    var teamIdList = emptyList<Long>()
    var matchIdList = emptyList<Long>()
    var hasLoadedOnce = false
    var forceReload = false

    override fun initData() {
        super.initData()
    }

    private fun updateParamsFromStore(isForceReload: Boolean) {
        // Store ids are copied in only when forced or when either local list is still empty.
        if (isForceReload || teamIdList.isEmpty() || matchIdList.isEmpty()) {
            teamIdList = TeamCollectParamsStore.teamIds
            matchIdList = TeamCollectParamsStore.matchIds
        }
    }
    override suspend fun getListData() {
        super.getListData()
        if (MyNetworkV2.getToken().baseEmpty()) {
            // With no token, the list is left unchanged and loading is marked finished.
            loadOver.set(true)
            return
        }
        try {
            loadOver.set(false)
            updateParamsFromStore(forceReload)

            // 首页已加载过且无需强制刷新时，不重复请求接口，复用已加载结果。
            if (page == 1 && hasLoadedOnce && !forceReload) {
                return
            }

            val data = if (teamIdList.isNotEmpty()) {
                MyNetworkV2.getFootballTeamCollectRelatedMatch(teamIdList, matchIdList)
            } else {
                // With no team ids the result is empty, so page 1 still clears the list.
                emptyList()
            }
            if (page == 1) list.clear()
            data?.let { list.addAll(it) }
            if (page == 1) {
                hasLoadedOnce = true
                forceReload = false
            }
        }finally {
            // loadOver returns to true on every exit, including the early reuse return and a
            // failed request.
            loadOver.set(true)
        }
    }

    override fun getDataList(): ObservableArrayList<*> = list
}
