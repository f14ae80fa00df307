/*
 * Loads the plan search results for `keyword` one page at a time. Page 1 clears `planList` before
 * the new rows are added, and later pages append to it. `loadOver` is set once the requested pages
 * cover `data.total`. The deadline timer disposable is passed in and replaced on each load, and it
 * is disposed in `destory`.
 */
package com.kh.redball.views.search.homeSearch.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentSearchPlanResultBinding
import io.reactivex.rxjava3.disposables.Disposable

class ModelFragmentSearchPlanResult : MBaseModel<FragmentSearchPlanResultBinding>() {

    var keyword = ""
    var planList = ObservableArrayList<BeanRecommendSolutionV2>()

    override fun initData() {
        super.initData()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return planList
    }


    override suspend fun getListData() {
        super.getListData()
        val data = MyNetworkV2.getSolutionSearchList(keyword, page, pageSize, null, null)
        // Only page 1 clears the list, so a new search or a refresh replaces the old rows, while
        // later pages add to what is already shown.
        if (page == 1){
            planList.clear()
        }
        val mDatas = data.rows ?: emptyList()
        initializeDeadlineDiffObservableFields(mDatas)
        planList.addAll(mDatas)
        // With pageSize 10 and total 25, page 2 gives 20 < 25, so loadOver is false. Page 3 gives
        // 30 ≥ 25, so loadOver becomes true.
        val lessThanToatl = page * pageSize < data.total
        loadOver.set(!lessThanToatl)
        // The previous disposable is handed in and the returned one is kept, so only one reference
        // is held for `destory` to dispose.
        disposable = startDeadlineDiffUpdateTimer(disposable, planList)
    }
    var disposable  : Disposable?= null

    override fun destory() {
        super.destory()
        disposable?.dispose()
    }
}
