/*
 * Shows the expert list page as a load-more list bound to viewModel.expertList, with tap handling
 * for rows, follow, unfollow and avatars. A row tap opens the expert's home page, and follow and
 * unfollow pass the row position to the view model. An avatar tap opens a match live view, a live
 * room or the expert home, depending on the expert's live state. Every handler looks up its entry
 * in expertList by the row's current bindingAdapterPosition when it runs, and skips null entries.
 */
package com.kh.redball.views.home.cachePlan

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentCacheExpertBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.cachePlan.model.ModelFragmentCachePlanExpert
import com.kh.redball.views.live.ActivityLive
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentCachePlanExpert :
    MBaseFragment<ModelFragmentCachePlanExpert, FragmentCacheExpertBinding>() {
    override fun canLoadMore(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>(
                R.layout.fragment_search_expert_result_item, viewModel.expertList, itemClick = object :
                    BaseListClickListener<FragmentSearchExpertResultItemBinding>() {
                    // Opens ActivityExpertHome with the expert's id, or an empty string when the
                    // id is null, and with jump set to 1; a null list entry opens nothing.
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentSearchExpertResultItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        viewModel.expertList[holder.bindingAdapterPosition]?.let {
                            baseStartActivity(
                                ActivityExpertHome::class.java, mapOf(
                                    "expertId" to (it.expertId ?: ""),
                                    "jump" to 1
                                )
                            )
                        }
                    }

                    override fun inject(
                        pos: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentSearchExpertResultItemBinding
                    ) {
                        super.inject(pos, itemBinding)

                        // The position is read when the tap happens, not when the row is bound, so
                        // a row that has moved still acts on its current entry.
                        itemBinding.stvFollow.baseClick {
                            viewModel.follow(pos.bindingAdapterPosition)
                        }
                        itemBinding.stvCancelFollow.baseClick {
                            viewModel.cancelFollow(pos.bindingAdapterPosition)
                        }
                        itemBinding.ivHead.baseClick {
                            viewModel.expertList[pos.bindingAdapterPosition]?.let { item ->
                                val gameId = item.gameId
                                // There are three cases. An expert who is live with a positive
                                // gameId opens the match live detail. One who is live with a null
                                // gameId, or one of 0 or below, opens the live room. One who is
                                // not live opens the expert home, as a row tap does.
                                if (item.isLiving() && gameId != null && gameId > 0) {
                                    // Case-insensitive match on either label in liveCategory,
                                    // where a null category counts as empty and so is not
                                    // basketball; for example, "NBA Basketball" gives match type
                                    // 1.
                                    val isBasketBall =
                                        (item.liveCategory ?: "").contains(
                                            "篮球",
                                            true
                                        ) || (item.liveCategory ?: "").contains(
                                            "basketball",
                                            true
                                        )
                                    // Match type: 1 for basketball, 0 otherwise
                                    baseStartMatchLiveDetailNeedLogin(
                                        if (isBasketBall) 1 else 0,
                                        gameId,
                                        item.liveGroupId ?: "",
                                        item.liveId ?: "",
                                        true
                                    )
                                } else if (item.isLiving()) {
                                    // Here liveId is used with !!, so a live expert with a null
                                    // liveId throws a NullPointerException.
                                    baseStartActivityNeedLogin(
                                        ActivityLive::class.java,
                                        mapOf(
                                            "liveId" to (item.liveId!!)
                                        )
                                    )
                                } else {
                                    baseStartActivity(
                                        ActivityExpertHome::class.java, mapOf(
                                            "expertId" to (item.expertId ?: ""),
                                            "jump" to 1
                                        )
                                    )
                                }
                            }
                        }
                        // The avatar image and live badge are set from the entry each time inject
                        // runs; for a null entry neither is set here.
                        viewModel.expertList[pos.bindingAdapterPosition]?.let {
                            itemBinding.ivHead.setAvatarImage(it.getFormattedAvatar())
                            itemBinding.ivHead.setLiveStatus(it.isLiving())
                        }
                    }
                }) {
            }
    }
}
