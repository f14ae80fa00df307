/*
 * Shows the plan list page of the team collection pager, feeding its view model's list to
 * PlanListAdapter and sending row taps to PlanItemClickListener. The parent fragment decides when
 * it loads, not this page.
 */
package com.kh.redball.views.scope

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamPlanBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeCollectionBallPlan

class FragmentScoreCollectionBallTeamPlan :
    MBaseFragment<ModelFragmentScopeCollectionBallPlan, FragmentScoreCollectionBallTeamPlanBinding>() {

    override fun initView() {
        super.initView()
        binding.baseRcList.adapter = PlanListAdapter(
            R.layout.fragment_main_recommend_plan_item,
            viewModel.list,
            PlanItemClickListener(this)
        )
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
    }

    override fun needAutoGetData(): Boolean {
        // Returns false, so the first load comes from the parent's debounced tab handler or its
        // reload message.
        return false
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // On this page pull-to-refresh is off, and more items load only on a deliberate pull-up,
        // not automatically or when the list is short.
        smRefresh?.setEnableRefresh(false)
        smRefresh?.setEnableAutoLoadMore(false)
        smRefresh?.setEnableLoadMoreWhenContentNotFull(false)
    }
}
