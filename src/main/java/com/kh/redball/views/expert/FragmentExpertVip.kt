/*
 * Shows an expert's solution list in a RecyclerView and opens the plan detail screen when an item
 * is tapped. The fragment hands its expertId to the view model, binds an adapter over
 * viewModel.data1 and attaches a divider decoration at most once.
 */
package com.kh.redball.views.expert

import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.databinding.FragmentExpertPlanItemBinding
import com.kh.redball.databinding.FragmentExpertVipBinding
import com.kh.redball.views.expert.adapter.ExpertListDividerDecoration
import com.kh.redball.views.expert.model.ModelFragmentExpertVip
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * Both constructor arguments default to empty strings, and an empty imGroupId leaves it out of the
 * launch parameters.
 */
class FragmentExpertVip @JvmOverloads constructor(var expertId: String = "", var imGroupId: String = ""):MBaseFragment<ModelFragmentExpertVip, FragmentExpertVipBinding>(){

    override fun initView() {
        super.initView()

        // Set before the adapter is built so the view model knows which expert to use.
        viewModel.expertId = expertId

        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanExpertSolutionV2, FragmentExpertPlanItemBinding>(
            R.layout.fragment_expert_plan_item,
            viewModel.data1, null,
            object : BaseListClickListener<FragmentExpertPlanItemBinding>(){
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentExpertPlanItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // bindingAdapterPosition indexes the same data1 list the adapter displays, so
                    // the tapped row maps to its own solutionId.
                    val map = mutableMapOf("solutionId" to viewModel.data1[holder.bindingAdapterPosition].solutionId)

                    // 如果有 imGroupId，则添加到参数中并打印日志
                    android.util.Log.d("FragmentExpertVip", "click solution, imGroupId=[$imGroupId]")
                    // With imGroupId "", the map holds only solutionId; any other value adds a
                    // second "imGroupId" entry.
                    if (imGroupId.isNotEmpty()) {
                        map["imGroupId"] = imGroupId
                        android.util.Log.d("FragmentExpertVip", "add imGroupId to params=$imGroupId")
                    } else {
                        android.util.Log.d("FragmentExpertVip", "imGroupId is empty, skip")
                    }

                    baseStartActivity(ActivityPlanDetail::class.java, map)
                }
            }){}

        // Scans existing decorations and returns early if a divider is already attached, so
        // running initView again on the same list does not stack dividers.
        val itemDecorationCount: Int = binding.baseRcList.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            if (binding.baseRcList.getItemDecorationAt(i) is ExpertListDividerDecoration) {
                return
            }
        }

        // 直到循环完成才添加装饰器
        binding.baseRcList.addItemDecoration(ExpertListDividerDecoration(requireContext()))


    }
}
