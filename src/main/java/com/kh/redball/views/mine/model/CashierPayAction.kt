/*
 * Opens the SDK cashier for the recharge bean's payData on the model's activity.
 */
package com.kh.redball.views.mine.model

import android.app.Activity

import com.kh.redball.data.BeanJeepayPayV2
import com.sand.qzf.hmpaytypesdk.base.HmPayTypeSdk

/**
 * 充值：杉德收银台（微信）
 */
class CashierPayAction(private val model: ModelActivityRecharge, private val rechargeBean: BeanJeepayPayV2) {

    suspend operator fun invoke() {
        // A null payData is passed as an empty string.
        HmPayTypeSdk.getInstance().cashierPay(model.mActivity as Activity, rechargeBean.payData ?: "") { }
    }
}
