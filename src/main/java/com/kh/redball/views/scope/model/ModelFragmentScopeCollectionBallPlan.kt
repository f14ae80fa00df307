/*
 * Loads the paged plan list tied to the user's collected teams, using match ids that the team
 * model on the same screen writes into `TeamCollectParamsStore`. The ids are read from the store
 * lazily. A refresh of page 1 is skipped once it has succeeded, unless `forceReload` is set, so
 * the list is only rebuilt on demand.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamPlanBinding
import com.kh.redball.views.scope.TeamCollectParamsStore
import com.cyvaro.baselibrary.base.baseEmpty
import io.reactivex.rxjava3.disposables.Disposable

class ModelFragmentScopeCollectionBallPlan:MBaseModel<FragmentScoreCollectionBallTeamPlanBinding>() {
    var matchType=0
    var list=ObservableArrayList<BeanRecommendSolutionV2>()
    var solutionMatchIds:List<String> = emptyList()
    var disposable:Disposable?=null
    /**
     * When true, match ids are reread from the store and page 1 is requested again. It is cleared
     * after page 1 loads.
     */
    var forceReload = false
    var hasLoadedOnce = false

    override fun initData() {
        super.initData()
    }

    override fun destory() {
        super.destory()
        disposable?.dispose()
    }

    /** 从 store 读最新 params，提供给 getListData 用 */
    private fun updateParamsFromStore(isForceReload: Boolean) {
        // Once ids are held, later store updates are ignored until a forced reload.
        if(isForceReload || solutionMatchIds.isEmpty()){
            solutionMatchIds=TeamCollectParamsStore.solutionMatchIds
        }
    }

    override suspend fun getListData(){
        super.getListData()
        // Without a token no request is made and loading is marked finished.
        if(MyNetworkV2.token.baseEmpty()){
            super.loadOver.set(true)
            return
        }
        try {
            super.loadOver.set(false)
            // 更新参数；第一页已加载过且无需强制刷新时不再请求
            updateParamsFromStore(forceReload)
            // For example, page 1 with `hasLoadedOnce` true and `forceReload` false skips the
            // request. Any page above 1 always requests.
            val needReload = page != 1 || !hasLoadedOnce || forceReload
            if(!needReload) {
                super.loadOver.set(true)
                return
            }

            var body = MyNetworkV2.getFootballTeamCollectRelatedSolution(solutionMatchIds, page, pageSize)

            if(page==1){
                // Page 1 replaces the list, while later pages append to it.
                list.clear()
            }

            body?.rows?.let {
                initializeDeadlineDiffObservableFields(it)
                list.addAll(it)
            }
            val totalCount = body?.total ?: 0
            // For example, page 2 with `pageSize` 20 and total 45 gives 40 < 45, so more pages
            // remain.
            val  hasMore= page * pageSize < totalCount
            super.loadOver.set(!hasMore)
            refresh?.setEnableLoadMore(hasMore)
            if (page == 1) {
                hasLoadedOnce = true
                forceReload = false
            }
        } finally {
            super.loadOver.set(true)
        }
        disposable?.dispose()
    }


    override fun getDataList(): ObservableArrayList<*> {
        return list
    }
}
