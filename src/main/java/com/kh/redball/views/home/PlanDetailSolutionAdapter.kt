/*
 * Recycler adapter for recommended solution rows. It forwards the layout, the list, a null third
 * argument and a PlanDetailSolutionClickListener to the base adapter, and that listener turns row
 * taps into opening another plan detail.
 */
package com.kh.redball.views.home

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PlanDetailSolutionAdapter(
    layoutId: Int,
    list: ObservableArrayList<BeanRecommendSolutionV2>,
    listener: PlanDetailSolutionClickListener
) :
    BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
        layoutId,
        list,
        null,
        listener
    )
