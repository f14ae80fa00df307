/*
 * Keeps the chosen page index in an observable field and moves the result pager to that page.
 */
package com.kh.redball.views.home.cachePlan.model

import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityCachePlanBinding

class ModelActivityCachePlan : MBaseModel<ActivityCachePlanBinding>() {

    var chooseType = ObservableField(0)

    override fun initData() {
        super.initData()

    }
    fun setType(pos: Int) {
        chooseType.set(pos)
        // Passing false switches pages without the scroll animation.
        binding.vpResult.setCurrentItem(pos, false)
    }
}
