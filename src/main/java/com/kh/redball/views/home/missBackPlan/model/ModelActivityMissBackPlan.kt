/*
 * Keeps the chosen tab index in an observable and moves the result ViewPager to match it.
 */
package com.kh.redball.views.home.missBackPlan.model

import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityMissBackPlanBinding

class ModelActivityMissBackPlan : MBaseModel<ActivityMissBackPlanBinding>() {
    var chooseType = ObservableField(0)
    override fun initData() {
        super.initData()

    }

    fun setType(pos: Int) {
        // The observable is updated first, then the page switches without smooth-scroll animation.
        chooseType.set(pos)
        binding.vpResult.setCurrentItem(pos, false)
    }
}
