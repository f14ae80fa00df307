/*
 * Shows a scrollable list of experts held in the view model's expertList, under a top app bar with
 * a black back icon and a transparent status bar with dark icons. Each row sends follow and
 * unfollow taps to the view model by the row's adapter position. An avatar tap passes that expert,
 * with jump set to 2, to the login-gated avatar helper. A row tap opens the expert's home page.
 */
package com.kh.redball.views.home.vipPlan

import android.graphics.Color
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseStartExpertAvatarClickNeedLogin
import com.kh.redball.base.setupHeroTopAppBar
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivityVipPlanBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.vipPlan.model.ModelActivityVipPlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "VIP方案")
class ActivityVipPlan : MBaseActivity<ModelActivityVipPlan, ActivityVipPlanBinding>() {

    override fun initView() {
        super.initView()
        setupHeroTopAppBar(
            toolbar = binding.commonTitleBar,
            titleRes = R.string.vip_plan,
        )
        // mutate() gives this drawable its own state, so the black tint does not spread to other
        // users of the same icon.
        binding.commonTitleBar.navigationIcon?.mutate()?.setTint(Color.BLACK)
        // The adapter is given the view model's list itself, and every handler below indexes that
        // same list, so positions must match its entries.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>(
            R.layout.fragment_search_expert_result_item,
            viewModel.expertList,
            itemClick = object : BaseListClickListener<FragmentSearchExpertResultItemBinding>(){
                override fun inject(
                    pos: HolderBinding,
                    itemBinding: FragmentSearchExpertResultItemBinding
                ) {
                    // Each handler reads bindingAdapterPosition only when tapped, so it uses the
                    // row's position at tap time, not when the handler was attached.
                    super.inject(pos, itemBinding)
                    itemBinding.stvFollow.baseClick {
                        viewModel.follow(pos.bindingAdapterPosition)
                    }
                    itemBinding.stvCancelFollow.baseClick {
                        viewModel.cancelFollow(pos.bindingAdapterPosition)
                    }
                    itemBinding.ivHead.baseClick {
                        val expert = viewModel.expertList[pos.bindingAdapterPosition]
                        baseStartExpertAvatarClickNeedLogin(expert, mapOf("jump" to 2))
                    }
                    // Avatar image and live badge come from the expert at the current position
                    // each time inject runs.
                    val expert = viewModel.expertList[pos.bindingAdapterPosition]
                    itemBinding.ivHead.setAvatarImage(expert.getFormattedAvatar())
                    itemBinding.ivHead.setLiveStatus(expert.isLiving())
                }
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentSearchExpertResultItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // A null expertId becomes an empty string, so rows with no id ignore the tap.
                    val expertId = viewModel.expertList[holder.bindingAdapterPosition].expertId ?: ""
                    if(expertId.isEmpty()){
                        return
                    }
                    baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId, "jump" to 2))
                }
            }
        ){

        }
    }

    override fun useDarkStatusBarIcons(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = true

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    /**
     * Always true, so load-more stays enabled for this list.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
