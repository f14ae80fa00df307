/*
 * Loads pages of plans from the solution search with the "temporary" filter into planList and
 * keeps a deadline timer running over them. Each load clears the list on page 1 and appends rows
 * otherwise. It then restarts the timer and sets the load-more state from the total. destory
 * disposes the timer and clears its reference.
 */
package com.kh.redball.views.home.cachePlan.model

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentCachePlanBinding
import io.reactivex.rxjava3.disposables.Disposable

class ModelFragmentCachePlan : MBaseModel<FragmentCachePlanBinding>() {

    private var deadlineTimer: Disposable? = null
    var planList = ObservableArrayList<BeanRecommendSolutionV2>()

    override suspend fun getListData() {
        super.getListData()
        val responseV2 = MyNetworkV2.getSolutionSearchList(
            "",
            page,
            pageSize,
            null,
            "temporary"
        )

        if (page == 1) {
            planList.clear()
        }
        responseV2.rows?.let {
            // Rows get their deadline fields before they reach the observable list.
            initializeDeadlineDiffObservableFields(it)
            planList.addAll(it)
            setupDeadlineTimer()
        }
        // Example: page 2, pageSize 10, total 25 gives 20 < 25, so more remains and load-more
        // stays on.
        val hasMore = page * pageSize < responseV2.total
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)
    }

    override fun getDataList(): ObservableArrayList<*> {
        return planList
    }

    private fun setupDeadlineTimer() {
        deadlineTimer = startDeadlineDiffUpdateTimer(deadlineTimer, planList)
    }

    override fun destory() {
        super.destory()
        deadlineTimer?.dispose()
        deadlineTimer = null
    }
}
