/*
 * Shows the plan tab of a match live page: a list of experts and a list of recommended plans, both
 * backed by lists held in the view model. initView reads the match id and ball type from the
 * intent into the view model, then binds both lists to adapters whose clicks open the expert home
 * or the plan detail screen. triggerLoad can be called before the view exists, so it sets a flag
 * that initView consumes at its end to start the deferred load.
 */
package com.kh.redball.views.matchLiveDetail

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainExpertListItemBinding
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailPlanBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailPlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "方案")
class FragmentMatchLiveDetailPlan : MBaseFragment<ModelFragmentMatchLiveDetailPlan, FragmentMatchLiveDetailPlanBinding>() {

    /**
     * Set when triggerLoad runs before the view exists; initView clears it and starts the load
     * once.
     */
    private var pendingTrigger = false

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun canLoadMore(): Boolean = true

    override fun initView() {
        super.initView()

        viewModel.apply {
            // The `as Int` casts throw if either parameter is absent or not an Int, so the
            // launcher must pass both as Int.
            id = baseGetIntentParam("matchId") as Int
            ballType = baseGetIntentParam("ballType") as Int
        }

        binding.rcExpert.adapter =
            BaseRecyclerAdapter(
                R.layout.fragment_main_expert_list_item,
                viewModel.expertList,
                itemClick = object : BaseListClickListener<FragmentMainExpertListItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentMainExpertListItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // The adapter position can be -1 or stale after the list changes, so the
                        // index is checked before reading the expert.
                        if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition < viewModel.expertList.size) {
                            // The expert list element is cast here, so the list must hold
                            // BeanExplainCompeteExpertVo items; a null expertId opens nothing.
                            val expertId = (viewModel.expertList[holder.bindingAdapterPosition] as BeanExplainCompeteExpertVo).expertId
                            if (expertId != null) {
                                baseStartActivity(
                                    ActivityExpertHome::class.java,
                                    mapOf("expertId" to expertId)
                                )
                            }
                        }
                    }
                }
            )

        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
            R.layout.fragment_main_recommend_plan_item,
            viewModel.recommendList,
            itemClick = object : BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
                    super.click(holder, itemBinding)
                    val param = mapOf(
                        "solutionId" to viewModel.recommendList[holder.bindingAdapterPosition].solutionId
                    )
                    baseStartActivity(ActivityPlanDetail::class.java, param)
                }
            }
        ) {
            override fun onBindViewHolder(holder: HolderBinding, position: Int) {
                super.onBindViewHolder(holder, position)

                // When the last row is bound, a layout request is posted on the root so it
                // re-measures with the full list; posting defers it until the current bind pass
                // ends.
                if (position == itemCount - 1) {
                    binding.root.post {
                        binding.root.requestLayout()
                    }
                }
            }
        }

        // A load requested before the adapters existed starts here, after both lists are bound.
        if (pendingTrigger) {
            pendingTrigger = false
            viewModel.triggerLoad()
        }
    }

    fun triggerLoad() {
        // With a view present, the load is posted to run after the current main-thread message;
        // without one, only the flag is set for initView.
        if (view != null) {
            try {
                view?.post {
                    viewModel.triggerLoad()
                }
            } catch (e: kotlin.UninitializedPropertyAccessException) {
                pendingTrigger = true
            }
        } else {
            pendingTrigger = true
        }
    }
}
