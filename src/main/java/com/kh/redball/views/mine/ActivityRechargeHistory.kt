/*
 * Shows a paged recharge-history list backed by viewModel.list, and canLoadMore returning true
 * enables loading further pages. The item listener only calls the base inject, so each row is
 * bound from the activity_recharge_history_item layout alone. The pull-down and pull-up callbacks
 * are forwarded to the view model's onPageDown and onPageUp.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanRechargedV2
import com.kh.redball.databinding.ActivityRechargeHistoryBinding
import com.kh.redball.databinding.ActivityRechargeHistoryItemBinding
import com.kh.redball.views.mine.model.ModelActivityRechargeHistory
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "充值记录")
class ActivityRechargeHistory : MBaseActivity<ModelActivityRechargeHistory, ActivityRechargeHistoryBinding>() {
    override fun canLoadMore(): Boolean {
        return true
    }


    override fun initView() {
        super.initView()
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanRechargedV2, ActivityRechargeHistoryItemBinding>(
                R.layout.activity_recharge_history_item,
                viewModel.list,
                null,
                object : BaseListClickListener<ActivityRechargeHistoryItemBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: ActivityRechargeHistoryItemBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }

                }
            ) {}
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Both page callbacks are forwarded unchanged, so what is reloaded or appended to list is
     * decided in the view model.
     */
    override fun onpageDown() {
        viewModel.onPageDown()
    }

    override fun onpageUp() {
        viewModel.onPageUp()
    }
}
