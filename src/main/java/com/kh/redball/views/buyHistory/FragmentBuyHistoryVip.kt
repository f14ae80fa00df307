/*
 * VIP purchase-history list that reuses the plan item layout and the same click flow as the plan
 * page, but with its own view model. Rows come from that model's historyList, which both the
 * adapter and the click handler read. Deleted entries show a toast instead of opening the plan
 * detail screen. The bottom tip is padded by the system window inset.
 */
package com.kh.redball.views.buyHistory

import androidx.core.view.ViewCompat
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanSolutionV2
import com.kh.redball.databinding.FragmentBuyHistoryPlanItemBinding
import com.kh.redball.databinding.FragmentBuyHistoryVipBinding
import com.kh.redball.views.buyHistory.model.ModelFragmentBuyHistoryVip
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.baselibrary.base.baseStartActivity

// 标题基本设置
@BaseTitle(title = "购买记录")
class FragmentBuyHistoryVip : MBaseFragment<ModelFragmentBuyHistoryVip, FragmentBuyHistoryVipBinding>() {

    // 开启加载更多
    override fun canLoadMore(): Boolean {
        return true
    }

    // 初始化View 这类“initView“一般用于设置点击事件和初始化View
    override fun initView() {
        super.initView()
        getRecyclerView()
        // Deferred with post so the inset is read once the view is attached; an unattached view
        // yields null and so 0, which leaves the padding unchanged.
        binding.tvQueryRangeTip.post {
            val rootInset = ViewCompat.getRootWindowInsets(binding.root)
            val bottomInset = rootInset?.systemWindowInsetBottom ?: 0
            // Only a positive inset changes the padding: a 48px inset plus 16px padding becomes
            // 64px bottom padding.
            if (bottomInset > 0) {
                binding.tvQueryRangeTip.setPadding(
                    binding.tvQueryRangeTip.paddingLeft,
                    binding.tvQueryRangeTip.paddingTop,
                    binding.tvQueryRangeTip.paddingRight,
                    binding.tvQueryRangeTip.paddingBottom + bottomInset
                )
            }
        }
        binding.baseRcList.adapter = object :
            BaseRecyclerAdapter<BeanSolutionV2, FragmentBuyHistoryPlanItemBinding>(
                R.layout.fragment_buy_history_plan_item, viewModel.historyList, null,
                object : BaseListClickListener<FragmentBuyHistoryPlanItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentBuyHistoryPlanItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        val pos = holder.bindingAdapterPosition
                        // Skips clicks on a holder with no adapter position (-1), such as one
                        // being removed.
                        if (pos == -1) return
                        // Returns silently if the position no longer fits the list.
                        val item = viewModel.historyList.getOrNull(pos)
                            ?: return
                        if (item.isDeleted) {
                            showToastShort("该方案已删除，无法查看详情")
                            return
                        }
                        baseStartActivity(ActivityPlanDetail::class.java, mapOf("solutionId" to item.solutionId))
                    }
                }) {}
    }

    // 初始化数据 这类“initData“一般用于分散初始化方法，包括但不限于UI和数据的初始化
    override fun initData() {
        super.initData()
    }
}
