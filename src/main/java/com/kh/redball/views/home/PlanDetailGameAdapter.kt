/*
 * Recycler adapter that binds BeanRecommendFootballMatchV2 items to
 * ActivityPlanDetailGameItemBinding rows. Only the layout and list are passed, so the base
 * adapter's default values apply to its other constructor parameters.
 */
package com.kh.redball.views.home

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanRecommendFootballMatchV2
import com.kh.redball.databinding.ActivityPlanDetailGameItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PlanDetailGameAdapter(layoutId: Int, list: ObservableArrayList<BeanRecommendFootballMatchV2>) :
    BaseRecyclerAdapter<BeanRecommendFootballMatchV2, ActivityPlanDetailGameItemBinding>(
        layoutId,
        list
    )
