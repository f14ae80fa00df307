/*
 * Shows a pageable list of experts bound to viewModel.expertList and turns taps into navigation or
 * follow actions. Tapping a row opens the expert's home page, and the follow button hands the row
 * position to viewModel.follow. Tapping the avatar picks a target from the expert's live state: a
 * match live detail page when a positive gameId exists, the live room otherwise, or the expert
 * home page when the expert is not live. Each action reads the expert by the holder's current
 * adapter position, so the adapter rows and viewModel.expertList must stay index-aligned.
 */
package com.kh.redball.views.home

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivityAllExpertBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.model.ModelActivityAllExpert
import com.kh.redball.views.live.ActivityLive
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "全部达人")
class ActivityAllExpert : MBaseActivity<ModelActivityAllExpert, ActivityAllExpertBinding>() {
    override fun initView() {
        super.initView()
        // The trailing {} makes an anonymous subclass of the base adapter, and the listener object
        // supplies both the row tap and the per-row setup in inject.
        binding.baseRcList.adapter = object :
            BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>
                (R.layout.fragment_search_expert_result_item, viewModel.expertList, null, object :
                BaseListClickListener<FragmentSearchExpertResultItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentSearchExpertResultItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // A null expertId is sent as an empty string rather than skipping navigation.
                    baseStartActivity(ActivityExpertHome::class.java, mapOf(
                        "expertId" to (viewModel.expertList[holder.bindingAdapterPosition].expertId ?: "")
                    ))
                }

                override fun inject(
                    pos: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentSearchExpertResultItemBinding
                ) {
                    super.inject(pos, itemBinding)
                    itemBinding.stvFollow.baseClick {
                        // The position is read when the button is tapped, not when it is bound, so
                        // it stays correct after rows move.
                        viewModel.follow(pos.bindingAdapterPosition)
                    }
                    itemBinding.ivHead.baseClick {
                        val expert = viewModel.expertList[pos.bindingAdapterPosition]
                        if (expert.isLiving()) {
                            // A null gameId counts as 0, which sends a live expert to the plain
                            // live room.
                            val gameId = expert.gameId ?: 0
                            if (gameId > 0) {
                                val categoryText = expert.liveCategory ?: ""
                                // The category text is matched in Chinese or English, ignoring
                                // case: for example "NBA Basketball" gives 1 and an empty or
                                // football category gives 0.
                                val isBasketball = categoryText.contains("篮球", ignoreCase = true) ||
                                        categoryText.contains("basketball", ignoreCase = true)
                                baseStartMatchLiveDetailNeedLogin(
                                    if (isBasketball) 1 else 0,
                                    gameId,
                                    expert.liveGroupId ?: "",
                                    expert.liveId ?: "",
                                    true
                                )
                            } else {
                                baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to expert.liveId!!))
                            }
                        } else {
                            // 未在直播，进入达人主页，传expertId
                            val expertId = expert.expertId ?: ""
                            // 打印expertId
                            android.util.Log.d("ExpertId", "查看更多达人 - expertId: '$expertId', 类型: ${expertId.javaClass.simpleName}, 长度: ${expertId.length}")
                            baseStartActivity(
                                ActivityExpertHome::class.java,
                                mapOf("expertId" to expertId)
                            )
                        }
                    }

                    // The avatar and live badge are set in inject from the same list entry that
                    // the tap handlers read.
                    itemBinding.ivHead.setAvatarImage(viewModel.expertList[pos.bindingAdapterPosition].getFormattedAvatar())
                    itemBinding.ivHead.setLiveStatus(viewModel.expertList[pos.bindingAdapterPosition].isLiving())
                }

            }) {}
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Returns true so the base activity treats this list as one that can load more pages.
     */
    override fun canLoadMore() = true
}
