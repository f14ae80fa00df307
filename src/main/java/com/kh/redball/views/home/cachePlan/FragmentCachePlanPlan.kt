/*
 * Shows the plan list page as a load-more list bound to viewModel.planList. Tapping a row opens
 * ActivityPlanDetail, passing the solutionId of that row's plan.
 */
package com.kh.redball.views.home.cachePlan

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentCachePlanBinding
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.home.cachePlan.model.ModelFragmentCachePlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentCachePlanPlan : MBaseFragment<ModelFragmentCachePlan, FragmentCachePlanBinding>() {

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        binding.baseRcList.adapter =
            object :
                BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
                    R.layout.fragment_main_recommend_plan_item,
                    viewModel.planList,
                    itemClick = object :
                        BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
                        override fun click(
                            holder: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: FragmentMainRecommendPlanItemBinding
                        ) {
                            // The entry is looked up by the row's position at tap time, and
                            // planList is indexed without a null check, unlike expertList on the
                            // expert page.
                            baseStartActivity(
                                ActivityPlanDetail::class.java, mapOf(
                                    "solutionId" to viewModel.planList[holder.bindingAdapterPosition].solutionId
                                )
                            )
                        }
                    }
                ) {
            }
    }
}
