/*
 * Shows a paged list of experts held in the screen's view model, with loading more turned on by
 * canLoadMore. initView sets up the top bar and attaches an adapter bound to viewModel.expertList.
 * When a row is bound, its follow, cancel-follow and avatar taps are wired up, and a tap on the
 * row opens the expert's home page. Every row action looks up the expert by the holder's
 * bindingAdapterPosition at the moment of the tap.
 */
package com.kh.redball.views.home.freePlan

import android.graphics.Color
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseStartExpertAvatarClickNeedLogin
import com.kh.redball.base.setupHeroTopAppBar
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivityFreePlanBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.freePlan.model.ModelActivityFreePlan
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "免费方案")
class ActivityFreePlan: MBaseActivity<ModelActivityFreePlan, ActivityFreePlanBinding>() {


    /**
     * A transparent status bar with non-dark icons, together with fitsSystemWindows set to true,
     * lets the top bar's background show behind the status bar.
     */
    override fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    override fun useDarkStatusBarIcons(): Boolean {
        return false
    }

    override fun getFitsSystemWindows(): Boolean {
        return true
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        setupHeroTopAppBar(binding.commonTitleBar, R.string.free_plan, false)
        // Tint the back icon white
        binding.commonTitleBar.navigationIcon?.mutate()?.setTint(Color.WHITE)
        // The adapter reads viewModel.expertList directly, so the view model's changes to that
        // list are what the rows show.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>(
            R.layout.fragment_search_expert_result_item,
            viewModel.expertList,
            null,
            object : BaseListClickListener<FragmentSearchExpertResultItemBinding>(){
                // Runs for each bound row: it wires the three tap handlers, then fills in the
                // avatar and live badge from the expert at that position.
                override fun inject(pos: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                    super.inject(pos, itemBinding)

                    // Only the position is passed, so the view model picks the expert.
                    baseClick(itemBinding.stvFollow) {
                        viewModel.follow(pos.bindingAdapterPosition)
                    }
                    baseClick(itemBinding.stvCancelFollow) {
                        viewModel.cancelFollow(pos.bindingAdapterPosition)
                    }
                    baseClick(itemBinding.ivHead) {
                        val expertV2 = viewModel.expertList.get(pos.bindingAdapterPosition)!!
                        // An avatar tap goes through the login-check helper, while a tap on the
                        // row opens the home page directly.
                        baseStartExpertAvatarClickNeedLogin(expertV2, mapOf("jump" to 0))
                    }
                    val expertV2 = viewModel.expertList.get(pos.bindingAdapterPosition)
                    itemBinding.ivHead.setAvatarImage(expertV2.getFormattedAvatar())
                    itemBinding.ivHead.setLiveStatus(expertV2.isLiving())
                }

                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                    super.click(holder, itemBinding)

                    // A null expertId becomes an empty string, so the next line returns without
                    // opening a page that has no id.
                    val expertId = viewModel.expertList[holder.bindingAdapterPosition].expertId ?: ""
                    if(expertId.isEmpty()) return
                    baseStartActivity(ActivityExpertHome::class.java, mapOf(
                        "expertId" to expertId,
                        "jump" to 0
                    ))
                }

            }
        ){}
    }



}
