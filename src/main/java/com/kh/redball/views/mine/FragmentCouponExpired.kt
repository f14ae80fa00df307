/*
 * Shows expired coupons in a paged list whose adapter is built over the view model's couponList
 * itself. Because needAutoGetData returns false, nothing is fetched until another class calls
 * loadData, which starts loading through onpageDown.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponExpiredBinding
import com.kh.redball.databinding.FragmentCouponExpiredItemBinding
import com.kh.redball.views.mine.model.ModelFragmentCouponExpired
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "已过期优惠券")
class FragmentCouponExpired :
    MBaseFragment<ModelFragmentCouponExpired, FragmentCouponExpiredBinding>() {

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
            object : BaseRecyclerAdapter<BeanCouponV2, FragmentCouponExpiredItemBinding>(
                R.layout.fragment_coupon_expired_item,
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
