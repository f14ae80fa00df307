/*
 * Adapter for the home recommended-plan list, with the click handler that opens a plan's detail
 * page. The adapter gives each row binding the fragment's view lifecycle owner before the base
 * class binds the row.
 */
package com.kh.redball.views.home

import androidx.fragment.app.Fragment
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding

/**
 * 首页推荐方案列表适配器。行布局自己绑定方案数据；这里把行绑定交给 Fragment 的视图生命周期，
 * 让倒计时等可观察字段随页面刷新。
 */
class RecommendPlanAdapter(
    private val fragment: Fragment,
    layoutId: Int,
    dataList: List<BeanRecommendSolutionV2>,
    itemClick: BaseListClickListener<FragmentMainRecommendPlanItemBinding>?
) : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(layoutId, dataList, null, itemClick) {

    override fun onBindViewHolder(holder: HolderBinding, position: Int) {
        if (fragment.view != null) {
            // viewLifecycleOwner throws when the fragment has no view, so the owner is set only
            // while fragment.view exists.
            holder.binding.lifecycleOwner = fragment.viewLifecycleOwner
        }
        super.onBindViewHolder(holder, position)
    }
}

/**
 * 推荐方案点击 → 方案详情
 */
class RecommendPlanItemClick(private val home: FragmentHome) :
    BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
        // The row's model is tried first and then the view model's list. With neither, for example
        // at position -1 after a removal, the click is ignored.
        val plan = itemBinding.model ?: home.viewModel.planList.getOrNull(holder.bindingAdapterPosition) ?: return
        com.cyvaro.baselibrary.base.baseStartActivity(ActivityPlanDetail::class.java, mapOf("solutionId" to plan.solutionId))
    }
}
