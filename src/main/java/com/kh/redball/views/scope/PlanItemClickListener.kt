/*
 * Opens the plan detail screen for a tapped plan row and passes that plan's solutionId, read from
 * the plan page's view model list.
 */
package com.kh.redball.views.scope

import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class PlanItemClickListener(private val plan: FragmentScoreCollectionBallTeamPlan) :
    BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
        super.click(holder, itemBinding)
        baseStartActivity(
            ActivityPlanDetail::class.java, mapOf(
                "solutionId" to plan.viewModel.list[holder.bindingAdapterPosition].solutionId
            )
        )
    }
}
