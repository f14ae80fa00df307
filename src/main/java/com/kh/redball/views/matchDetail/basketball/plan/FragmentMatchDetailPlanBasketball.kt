/*
 * Shows two lists for one match, experts and recommended solutions, each bound to a list held by
 * the view model, and opens the expert home or plan detail screen when a row is tapped. initView
 * must pass the match id to the view model before any load runs. The fragment listens on EventBus:
 * a season flush calls onpageDown, and a competition-detail flush reloads only the experts.
 */
package com.kh.redball.views.matchDetail.basketball.plan

import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainExpertListItemBinding
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.databinding.FragmentMatchDetailPlanBasketballBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.matchDetail.basketball.plan.model.ModelFragmentMatchDetailPlanBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseDp2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明: 赛事详情-篮球 - 专家
 */
class FragmentMatchDetailPlanBasketball(var matchId: Int = 0, var type: Int = 0) :
    MBaseFragment<ModelFragmentMatchDetailPlanBasketball, FragmentMatchDetailPlanBasketballBinding>() {


    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // The constructor arguments default to 0, so a fragment built without arguments hands
        // matchId 0 to the view model.
        viewModel.matchId = matchId
        binding.rcExpert.adapter = BaseRecyclerAdapter(
            R.layout.fragment_main_expert_list_item,
            viewModel.expertList,
            itemClick = object : BaseListClickListener<FragmentMainExpertListItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainExpertListItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // The range check skips taps whose position is no longer valid, such as -1
                    // after the list changed. The cast assumes every entry is a
                    // BeanExplainCompeteExpertVo. A null expertId skips navigation through
                    // ?.apply.
                    if (holder.bindingAdapterPosition in viewModel.expertList.indices) {
                        (viewModel.expertList[holder.bindingAdapterPosition] as BeanExplainCompeteExpertVo).expertId?.apply {
                            baseStartActivity(
                                ActivityExpertHome::class.java,
                                mapOf("expertId" to this)
                            )
                        }
                    }
                }

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentMainExpertListItemBinding
                ) {
                    super.inject(holderBinding, itemBinding)
                    ((itemBinding.llRoot.layoutParams) as RecyclerView.LayoutParams).apply {
                        setMargins(
                            baseDp2px(4f).toInt(),
                            baseDp2px(16f).toInt(),
                            baseDp2px(0f).toInt(),
                            baseDp2px(20f).toInt()
                        )
                    }
                }


            }
        )

        // The empty anonymous subclass fixes the adapter's item and binding types for this list.
        binding.rcRecommend.adapter =
            object : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
                R.layout.fragment_main_recommend_plan_item,
                viewModel.recommendList, itemClick = object :
                    BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentMainRecommendPlanItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // Unlike the expert click, this reads the position without a range check,
                        // so a stale position would fail the list lookup.
                        baseStartActivity(
                            ActivityPlanDetail::class.java,
                            mapOf("solutionId" to viewModel.recommendList[holder.bindingAdapterPosition].solutionId)
                        )
                    }
                }) {}
    }


    override fun registerEventBus(): Boolean = true


    override fun canLoadMore(): Boolean =
        true

    /**
     * Both subscribers take MyMessage, so EventBus delivers every MyMessage to each one, and each
     * reacts only to its own constant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        when (message) {
            MyMessage.FLUSH_SEASON -> {
                onpageDown()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun competitionDetailMessage(message: MyMessage) {
        when (message) {
            MyMessage.FLUSH_COMPETITION_DETAIL -> {
                // Only the expert list is refetched, and recommendList is left as it was.
                viewModel.getExpertList_2()
            }
            else -> {}
        }
    }


}
