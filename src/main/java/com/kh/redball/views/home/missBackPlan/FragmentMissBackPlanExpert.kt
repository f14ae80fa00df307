/*
 * Shows a list of experts bound directly to the view model's expertList. Tapping a row opens that
 * expert's home page. The follow and cancel-follow buttons hand the row's current adapter position
 * to the view model. Tapping the avatar routes by live state: a live expert with a positive gameId
 * goes to match live detail, any other live expert goes to the live channel, and an expert who is
 * not live goes to their home page. Load-more paging is always on.
 */
package com.kh.redball.views.home.missBackPlan

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentMissBackPlanExpertBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.missBackPlan.model.ModelFragmentMissBackPlanExpert
import com.kh.redball.views.live.ActivityLive
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentMissBackPlanExpert : MBaseFragment<ModelFragmentMissBackPlanExpert, FragmentMissBackPlanExpertBinding>() {
    override fun initView() {
        super.initView()
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>(
                R.layout.fragment_search_expert_result_item, viewModel.expertList,
                itemClick = object : BaseListClickListener<FragmentSearchExpertResultItemBinding>() {

                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentSearchExpertResultItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // The position is read when the click happens, not when the row is bound,
                        // so the tap resolves to whatever item sits in that row now, even after
                        // inserts or removals.
                        val item = viewModel.expertList[holder.bindingAdapterPosition]
                        // These are the same extras as the non-live avatar tap below, so a row tap
                        // and an avatar tap land on the same page when the expert is not live.
                        baseStartActivity(ActivityExpertHome::class.java, mapOf(
                                "expertId" to item.expertId.orEmpty(),
                                "jump" to 1
                            )
                        )
                    }

                    override fun inject(pos: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                        super.inject(pos, itemBinding)
                        // The listeners are set again on each inject and read
                        // bindingAdapterPosition inside the lambda, so a recycled view acts on the
                        // row it currently shows.
                        itemBinding.stvFollow.baseClick {
                            viewModel.follow(pos.bindingAdapterPosition)
                        }
                        itemBinding.stvCancelFollow.baseClick {
                            viewModel.cancelFollow(pos.bindingAdapterPosition)
                        }
                        itemBinding.ivHead.baseClick {
                            viewModel.expertList[pos.bindingAdapterPosition].apply {
                                // The avatar tap has three outcomes. A live expert with gameId
                                // above 0 gets match detail, any other live expert gets the live
                                // channel, and an expert who is not live gets their home page.
                                if (isLiving()) {
                                    // 专家正在直播，检查是赛事直播还是纯语音直播
                                    if (gameId != null && gameId!! > 0) {
                                        // 赛事直播，跳转到赛事直播详情页
                                        val liveGameId = gameId!!
                                        val liveCas = liveCategory ?: ""
                                        // The category is matched without regard to case. For
                                        // example, "NBA Basketball" contains "basketball" and
                                        // gives 1, and "足球" gives 0. A null category becomes the
                                        // empty string and also falls through to 0, so 0 is the
                                        // default for anything that is not basketball.
                                        val liveCate =
                                            if (liveCas.contains("篮球", true) ||
                                                liveCas.contains("basketball", true)
                                            ) {
                                                1
                                            } else if (liveCas.contains("足球", true) ||
                                                liveCas.contains("football", true)
                                            ) {
                                                0
                                            } else {
                                                0
                                            }
                                        // 兼容没有登录的情况
                                        baseStartMatchLiveDetailNeedLogin(
                                            liveCate, liveGameId, liveGroupId.orEmpty(), liveId.orEmpty(), true
                                        )
                                    } else {
                                        // 纯语音直播，跳转到直播频道页
                                        val liveId = this.liveId!!
                                        baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to liveId))
                                    }
                                } else {
                                    // 未直播，跳转到专家主页
                                    baseStartActivity(ActivityExpertHome::class.java, mapOf(
                                            "expertId" to expertId.orEmpty(),
                                            "jump" to 1
                                        )
                                    )
                                }
                            }
                        }
                        // The avatar and live badge are refreshed on every inject so a recycled
                        // row never keeps the previous expert's image or live state.
                        val item = viewModel.expertList[pos.bindingAdapterPosition]
                        itemBinding.ivHead.setAvatarImage(item.getFormattedAvatar())
                        itemBinding.ivHead.setLiveStatus(item.isLiving())
                    }
                }) {}
    }

    /**
     * Returning true unconditionally keeps load-more enabled for this list.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
