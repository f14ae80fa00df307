/*
 * Handles taps on recommended solution rows in plan detail. It reads the solution at the tapped
 * position from detail.viewModel.recommendSolutionListV2 and opens a new ActivityPlanDetail with
 * that solutionId and the current detail's liveId.
 */
package com.kh.redball.views.home

import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class PlanDetailSolutionClickListener (private val detail : ActivityPlanDetail) :
    BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
    override fun click(
        holder: BaseRecyclerAdapter.HolderBinding,
        itemBinding: FragmentMainRecommendPlanItemBinding
    ) {
        super.click(holder, itemBinding)
        // The index comes from the adapter but is applied to the view model's list, so both lists
        // must have the same order and size.
        baseStartActivity(
            ActivityPlanDetail::class.java,
            mapOf(
                "solutionId" to detail.viewModel.recommendSolutionListV2[holder.bindingAdapterPosition].solutionId,
                "liveId" to detail.viewModel.liveId
            )
        )
    }
}
