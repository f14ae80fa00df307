/*
 * Shows plan notifications from the view model's list in a RecyclerView. Tapping a plan-type
 * message opens its plan detail, and every resume after the first reloads the first page.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.data.BeanMessageV2
import com.kh.redball.databinding.ActivityNotifyBinding
import com.kh.redball.databinding.ActivityNotifyItemBinding
import com.kh.redball.base.MBaseActivity
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.mine.model.ModelActivityNotify
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 *    通知
 */
@BaseTitle(title = "方案通知")
class ActivityNotify : MBaseActivity<ModelActivityNotify, ActivityNotifyBinding>() {

    /**
     * Stays false until the first onResume, so only later resumes, such as returning from a plan
     * detail, call refreshFirstPage.
     */
    private var hasResumedOnce = false

    override fun initView() {
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumedOnce) {
            viewModel.refreshFirstPage()
        } else {
            hasResumedOnce = true
        }
    }

    override fun canLoadMore(): Boolean = true
    
    override fun initData() {
        // With no item animator, list updates redraw without change animations.
        binding.rcList.itemAnimator = null
        binding.rcList.setHasFixedSize(true)
        // The adapter is built on viewModel.list, the same list the click handler indexes by
        // position.
        binding.rcList.adapter = object : BaseRecyclerAdapter<BeanMessageV2, ActivityNotifyItemBinding>(
            R.layout.activity_notify_item, viewModel.list, null,
            object : BaseListClickListener<ActivityNotifyItemBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ActivityNotifyItemBinding
                ) {
                    super.click(holder, itemBinding)
                    viewModel.list[holder.bindingAdapterPosition].apply {
                        // Only businessType "2" with a non-empty businessId navigates, for example
                        // type "2" with id "15". Any other type, or an empty id, does nothing.
                        if (businessType == "2" && businessId.isNotEmpty()) {
                            baseStartActivity(
                                ActivityPlanDetail::class.java,
                                mapOf(
                                    "solutionId" to businessId,
                                    "visitType" to "push"//来源于推送信息
                                )
                            )
                        }
                    }
                }
            }) {}

        super.initData()
    }

}
