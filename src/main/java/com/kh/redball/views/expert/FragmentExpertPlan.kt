/*
 * Shows an expert's plans in two lists, rvList1 backed by data1 and rvList2 by data2, both with
 * the same item layout and click behaviour. A tap opens ActivityPlanDetail with that row's
 * solutionId, read from the list behind the tapped RecyclerView. initView copies the constructor's
 * expert id into the view model, sets both adapters and adds at most one divider to each list.
 */
package com.kh.redball.views.expert

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.databinding.FragmentExpertPlanBinding
import com.kh.redball.views.expert.model.ModelFragmentExpertPlan
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentExpertPlan ( ) : MBaseFragment<ModelFragmentExpertPlan, FragmentExpertPlanBinding>() {

    /**
     * Without this constructor expertId stays empty, and the view model receives that empty
     * string.
     */
    constructor(expertId:String): this() {
        this.expertId = expertId
    }

    /** 专家ID */
    var expertId: String = ""

    override fun initView() {
        super.initView()

        viewModel.expertId = expertId

        // Each click listener indexes the same list its adapter was built with; pairing data1's
        // adapter with data2 in the listener would open the wrong plan.
        binding.rvList1.adapter = object : BaseRecyclerAdapter<BeanExpertSolutionV2, com.kh.redball.databinding.FragmentExpertPlanItemBinding>(
            R.layout.fragment_expert_plan_item,
            viewModel.data1,
            null,
            object : BaseListClickListener<com.kh.redball.databinding.FragmentExpertPlanItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: com.kh.redball.databinding.FragmentExpertPlanItemBinding) {
                    super.click(holder, itemBinding)
                    baseStartActivity(
                        ActivityPlanDetail::class.java,
                        mapOf("solutionId" to viewModel.data1[holder.bindingAdapterPosition].solutionId)
                    )
                }
            }
        ) {
        }

        // Same wiring as rvList1, but bound to data2.
        binding.rvList2.adapter = object : BaseRecyclerAdapter<BeanExpertSolutionV2, com.kh.redball.databinding.FragmentExpertPlanItemBinding>(
            R.layout.fragment_expert_plan_item,
            viewModel.data2,
            null,
            object : BaseListClickListener<com.kh.redball.databinding.FragmentExpertPlanItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: com.kh.redball.databinding.FragmentExpertPlanItemBinding) {
                    super.click(holder, itemBinding)
                    baseStartActivity(
                        ActivityPlanDetail::class.java,
                        mapOf("solutionId" to viewModel.data2[holder.bindingAdapterPosition].solutionId)
                    )
                }
            }
        ) {
        }

        // 添加自定义分割线到 rvList1
        val hasItemDecoration1 = (0 until binding.rvList1.itemDecorationCount).any { i ->
            binding.rvList1.getItemDecorationAt(i) is com.kh.redball.views.expert.adapter.ExpertListDividerDecoration
        }
        // The check runs per list, so each RecyclerView keeps a single ExpertListDividerDecoration
        // even when initView runs again.
        if (!hasItemDecoration1) {
            binding.rvList1.addItemDecoration(
                com.kh.redball.views.expert.adapter.ExpertListDividerDecoration(requireContext())
            )
        }

        // 添加自定义分割线到 rvList2
        val hasItemDecoration2 = (0 until binding.rvList2.itemDecorationCount).any { i ->
            binding.rvList2.getItemDecorationAt(i) is com.kh.redball.views.expert.adapter.ExpertListDividerDecoration
        }
        if (!hasItemDecoration2) {
            binding.rvList2.addItemDecoration(
                com.kh.redball.views.expert.adapter.ExpertListDividerDecoration(requireContext())
            )
        }
    }

    /**
     * Returns true unconditionally, so load-more is always reported as available.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
