/*
 * Wires each coupon row so that the checkbox, the row itself and the use-now button all pick that
 * coupon in single-choice fashion, editing choose flags on the popup's shared displayList.
 */
package com.kh.redball.pops

import com.kh.redball.databinding.PopCouponWaitUseItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick

class PopCouponItemListener(private val coupon: PopCoupon) : BaseListClickListener<PopCouponWaitUseItemBinding>() {
    override fun inject(
        holderBinding: BaseRecyclerAdapter.HolderBinding,
        itemBinding: PopCouponWaitUseItemBinding
    ) {
        super.inject(holderBinding, itemBinding)
        itemBinding.ck.setOnCheckedChangeListener { button, b ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            val position = holderBinding.bindingAdapterPosition
            // bindingAdapterPosition is -1 when the row is not bound, and the list may have
            // changed since binding, so out-of-range positions are ignored.
            if (position < 0 || position >= coupon.displayList.size) return@setOnCheckedChangeListener
            val coupon1 = coupon.displayList[position]
            // 不可用优惠券不允许选择
            if (!coupon1.isAvailable) {
                coupon1.choose.set(false)
                return@setOnCheckedChangeListener
            }
            // 可用优惠券：单选逻辑
            if (b) {
                // Clears every flag before setting one. For example, with the second of three
                // coupons chosen, checking the third leaves only the third true.
                coupon.displayList.forEach {
                    it.choose.set(false)
                }
                coupon1.choose.set(true)
            } else {
                coupon1.choose.set(false)
            }
        }
        // Unlike the checkbox, tapping the row never unchooses: tapping an already chosen coupon
        // just sets it true again.
        itemBinding.root.baseClick {
            val position = holderBinding.bindingAdapterPosition
            if (position < 0 || position >= coupon.displayList.size) return@baseClick
            val coupon1 = coupon.displayList[position]
            if (!coupon1.isAvailable) return@baseClick
            
            // 可用优惠券：单选逻辑
            coupon.displayList.forEach {
                it.choose.set(false)
            }
            coupon1.choose.set(true)
        }

        itemBinding.stvUseNow.baseClick {
            val position = holderBinding.bindingAdapterPosition
            if (position < 0 || position >= coupon.displayList.size) return@baseClick
            val coupon1 = coupon.displayList[position]
            if (!coupon1.isAvailable) return@baseClick
            
            // 可用优惠券：单选逻辑
            coupon.displayList.forEach {
                it.choose.set(false)
            }
            coupon1.choose.set(true)
        }

    }
}
