/*
 * Binds each coupon in the given observable list to a row of the given layout, and routes row
 * events to PopCouponItemListener.
 */
package com.kh.redball.pops

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.PopCouponWaitUseItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class PopCouponAdapter(
    @LayoutRes layoutRes: Int,
    items: ObservableArrayList<BeanCouponV2>,
    listener: PopCouponItemListener
) :
    BaseRecyclerAdapter<BeanCouponV2, PopCouponWaitUseItemBinding>(layoutRes, items, null, listener)
