/*
 * Notifies the model's activity that the pay-way list has loaded, only when it is an
 * ActivityRecharge.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.views.mine.ActivityRecharge

/**
 * 支付方式加载完成后的回调
 */
class PayWayListLoadedAction(private val model: ModelActivityRecharge) {
    suspend operator fun invoke() {
        (model.mActivity as? ActivityRecharge)?.notifyPayWayListLoaded()
    }
}
