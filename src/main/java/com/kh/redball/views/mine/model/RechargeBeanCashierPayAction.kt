/*
 * Opens the SDK cashier for the bean's payData on the model's activity.
 */
package com.kh.redball.views.mine.model

import android.app.Activity

import com.kh.redball.data.BeanJeepayPayV2
import com.sand.qzf.hmpaytypesdk.base.HmPayTypeSdk

/**
 * 充值：杉德收银台（支付宝）
 */
class RechargeBeanCashierPayAction(private val model: ModelActivityRecharge, private val bean: BeanJeepayPayV2) {

    suspend operator fun invoke() {
        // The hard cast throws ClassCastException if mActivity is not an Activity.
        HmPayTypeSdk.getInstance().cashierPay(model.mActivity as Activity, bean.payData) { }
    }
}
