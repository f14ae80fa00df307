/*
 * Shows a screen whose title comes from the intent, with a banner and a list of plans. The view
 * model is given the match id and type from the intent, and the list is bound to the view model's
 * plan list. Tapping a row opens the plan detail screen for that plan.
 */
package com.kh.redball.views.search.scopeSearch

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.ActivityScoreSearchImportantBinding
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.search.scopeSearch.model.ModelActivityScopeSearchImportantMatch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity

class ActivityScopeSearchImportantMatch :
    MBaseActivity<ModelActivityScopeSearchImportantMatch, ActivityScoreSearchImportantBinding>() {
    override fun initView() {
        super.initView()

        // If the intent has no "title" extra, the title is set to an empty string.
        setMTitle(baseGetIntentParam<String>("title") ?: "")
        // The id and type are only stored on the view model here. This screen does not read them
        // back.
        viewModel.matchId = baseGetIntentParam("matchId")
        viewModel.type = baseGetIntentParam("type")

        binding.banner.addBannerLifecycleObserver(this)
    }

    override fun initData() {
        super.initData()
        // The click listener is built first, then passed through let into an anonymous adapter.
        // That adapter binds rows from the same planList the click handler reads, so a row's
        // position is also its index in the list.
        binding.rcPlan.adapter = (object : BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
            override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
                super.click(holder, itemBinding)
                // The position is read when the tap happens, not when the row is bound. The plan's
                // id is passed to the detail screen as "solutionId".
                baseStartActivity(ActivityPlanDetail::class.java, mapOf("solutionId" to viewModel.planList[holder.bindingAdapterPosition].id))

            }
        }).let { object : BaseRecyclerAdapter<BeanPlan, FragmentMainRecommendPlanItemBinding>(R.layout.fragment_main_recommend_plan_item, viewModel.planList, null, it) {} }
    }
}
