/*
 * Lists unused coupons and gives each one a use-now button whose action depends on the coupon's
 * couponBelongType. Type "1" needs a couponBelong value and opens ActivityExpertHome with it as
 * expertId. Type "0" finishes the top activity and posts HOME_RECOMMEND on the EventBus. Automatic
 * fetching is off, so the list loads once, on the first onResume or on an earlier loadData call,
 * whichever comes first.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponWaitUseBinding
import com.kh.redball.databinding.FragmentCouponWaitUseItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.mine.model.ModelFragmentCouponWaitUse
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.EventBus

@BaseTitle(title = "待使用优惠券")
class FragmentCouponWaitUse :
    MBaseFragment<ModelFragmentCouponWaitUse, FragmentCouponWaitUseBinding>() {

    /**
     * Shared by onResume and loadData, so loading is started only once.
     */
    private var hasLoadedData = false

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        val clickListener = object :
            BaseListClickListener<FragmentCouponWaitUseItemBinding>() {
            override fun inject(
                holderBinding: BaseRecyclerAdapter.HolderBinding,
                itemBinding: FragmentCouponWaitUseItemBinding
            ) {
                super.inject(holderBinding, itemBinding)
                // Reads the coupon from the same couponList given to the adapter, at the position
                // this holder has when inject runs, and the click lambda keeps that captured item.
                val item = viewModel.couponList[holderBinding.bindingAdapterPosition]
                itemBinding.stvUseNow.baseClick {
                    // A coupon of any other type does nothing when clicked.
                    if (item.couponBelongType == "1") {
                        if (item.couponBelong == null) {
                            showToastShort("优惠券未绑定达人")
                            return@baseClick
                        }

                        // Finishes the current top activity before opening the expert page.
                        baseTopActivity().finish()
                        baseStartActivity(
                            ActivityExpertHome::class.java,
                            mapOf("expertId" to item.couponBelong)
                        )
                    } else if (item.couponBelongType == "0") {
                        baseTopActivity().finish()
                        EventBus.getDefault().post(MyMessage.HOME_RECOMMEND)
                    }
                }
            }
        }
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanCouponV2, FragmentCouponWaitUseItemBinding>(
                R.layout.fragment_coupon_wait_use_item,
                viewModel.couponList,
                null,
                clickListener
            ) {}
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * Whichever of this and loadData runs first starts the load, and the other then finds the flag
     * already set.
     */
    override fun onResume() {
        super.onResume()
        if (!hasLoadedData) {
            hasLoadedData = true
            onpageDown()
        }
    }

    fun loadData() {
        if (!hasLoadedData) {
            hasLoadedData = true
            onpageDown()
        }
    }
}
