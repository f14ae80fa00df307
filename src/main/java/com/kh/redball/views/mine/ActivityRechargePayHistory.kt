/*
 * Shows a paged spending-detail list. Rows from viewModel.list are rendered with
 * activity_recharge_pay_item through a BaseRecyclerAdapter that has no item callbacks. canLoadMore
 * returning true enables loading more pages. No page callbacks are overridden here, so paging
 * relies on the base activity and the view model.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanStatementV2
import com.kh.redball.databinding.ActivityRechargePayHistoryBinding
import com.kh.redball.databinding.ActivityRechargePayItemBinding
import com.kh.redball.views.mine.model.ModelActivityRechargePayHistory
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "消费明细")
class ActivityRechargePayHistory : MBaseActivity<ModelActivityRechargePayHistory, ActivityRechargePayHistoryBinding>() {

    override fun initView() {
        super.initView()
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanStatementV2, ActivityRechargePayItemBinding>(
            R.layout.activity_recharge_pay_item,
            viewModel.list
        ) {}
    }

    override fun initData() {
        super.initData()
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
