/*
 * Binds plan items from an observable list to rows of the given layout and sends row taps to
 * PlanItemClickListener.
 */
package com.kh.redball.views.scope

import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PlanListAdapter(
    layoutId: Int,
    list: androidx.databinding.ObservableArrayList<BeanRecommendSolutionV2>,
    itemClickListener: PlanItemClickListener
) : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
    layoutId,
    list,
    itemClick = itemClickListener
)
