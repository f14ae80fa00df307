/*
 * Shows viewModel.planList in a RecyclerView using the recommend-plan item layout, with paging
 * enabled. Tapping a row opens ActivityPlanDetail, passing that plan's solutionId.
 */
package com.kh.redball.views.home.missBackPlan

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.databinding.FragmentMissBackPlanBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentMissBackPlan : MBaseFragment<ModelFragmentMissBackPlan, FragmentMissBackPlanBinding>() {
    /**
     * Enables load-more paging for this list.
     */
    override fun canLoadMore(): Boolean = true

    override fun initView() {
        super.initView()
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
            layoutId = R.layout.fragment_main_recommend_plan_item,
            dataList = viewModel.planList,
            variableMap = null,
            itemClick = object : BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainRecommendPlanItemBinding,
                ) {
                    // The row is looked up by bindingAdapterPosition at click time, so the
                    // solutionId matches the item's current position rather than the position it
                    // was first bound at.
                    baseStartActivity(
                        ActivityPlanDetail::class.java,
                        mapOf("solutionId" to viewModel.planList[holder.bindingAdapterPosition].solutionId)
                    )
                }
            },
        ) {
            // Each time the last position is bound, a layout pass is requested.
            override fun onBindViewHolder(holder: HolderBinding, position: Int) {
                super.onBindViewHolder(holder, position)
                // 绑定最后一个item后重新请求布局
                if (position == itemCount - 1) {
                    // The request is posted to run after the current bind and layout pass, so the
                    // RecyclerView measures again once the final row's content is set.
                    binding.baseRcList.post {
                        binding.baseRcList.requestLayout()
                    }
                }
            }
        }
    }
}
