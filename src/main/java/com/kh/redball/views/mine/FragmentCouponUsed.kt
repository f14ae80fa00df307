/*
 * Shows used coupons in a paged list whose adapter is built over the view model's couponList
 * itself. Because needAutoGetData returns false, nothing is fetched until another class calls
 * loadData, which starts loading through onpageDown.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponUsedBinding
import com.kh.redball.databinding.FragmentCouponUsedItemBinding
import com.kh.redball.views.mine.model.ModelFragmentCouponUsed
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "已使用优惠券")
class FragmentCouponUsed :
    MBaseFragment<ModelFragmentCouponUsed, FragmentCouponUsedBinding>() {

    /**
     * Guards loadData so that loading is started only once for each fragment instance.
     */
    private var hasLoadedData = false

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanCouponV2, FragmentCouponUsedItemBinding>(
                R.layout.fragment_coupon_used_item,
                viewModel.couponList
            ) {}
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * Calls after the first do nothing, even if that first load failed.
     */
    fun loadData() {
        if (!hasLoadedData) {
            hasLoadedData = true
            onpageDown()
        }
    }
}
