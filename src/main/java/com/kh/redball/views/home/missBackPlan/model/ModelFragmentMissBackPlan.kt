/*
 * Loads paged refund-odds solutions into planList, which is cleared on page 1 and appended to on
 * later pages. A deadline timer is started after each load and is replaced by the next load. The
 * timer is disposed in destory.
 */
package com.kh.redball.views.home.missBackPlan.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMissBackPlanBinding
import io.reactivex.rxjava3.disposables.Disposable

class ModelFragmentMissBackPlan : MBaseModel<FragmentMissBackPlanBinding>() {
    var planList = ObservableArrayList<BeanRecommendSolutionV2>()
    private var deadlineTimer: Disposable? = null
    override suspend fun getListData() {
        super.getListData()
        val response = MyNetworkV2.getSolutionSearchList(
            token = "",
            page = page,
            pageSize = pageSize,
            null,
            odds = "refund"
        )

        // Clearing only on page 1 means a refresh replaces the list, while later pages append to
        // it.
        if (page == 1) planList.clear()
        response.rows?.apply {
            // 初始化差额字段
            initializeDeadlineDiffObservableFields(this)
            planList.addAll(this)
            // The timer is restarted over the whole planList, earlier pages included, and the
            // previous timer is handed in for replacement.
            setupDeadlineTimer()
        }

        // With pageSize 20 and total 45, page 2 gives 40 < 45, so there is more to load. Page 3
        // gives 60 ≥ 45, so loadOver becomes true and load-more is disabled.
        val hasMore = page * pageSize < response.total
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)
    }

    override fun getDataList(): ObservableArrayList<*> = planList

    private fun setupDeadlineTimer() {
        deadlineTimer = startDeadlineDiffUpdateTimer(
            previousTimer = deadlineTimer,
            solutions = planList
        )
    }

    override fun destory() {
        super.destory()
        // 释放时间戳定时器
        deadlineTimer?.dispose()
        // Setting it to null means a later load starts with no previous timer to replace.
        deadlineTimer = null
    }
}
