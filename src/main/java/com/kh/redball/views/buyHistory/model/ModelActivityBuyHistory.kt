/*
 * Ties the buy history activity binding to the base model and adds no setup beyond the base
 * initialization.
 */
package com.kh.redball.views.buyHistory.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityBuyHistoryBinding

class ModelActivityBuyHistory: MBaseModel<ActivityBuyHistoryBinding>() {

    override fun initData() {
        super.initData()

    }
}
