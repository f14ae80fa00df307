/*
 * Model that holds a mutable list of twenty-two BeanConsumptionDetail entries, each built from the
 * same empty-string argument, ready from construction with no loading step.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanConsumptionDetail
import com.kh.redball.databinding.ActivityNotifyBinding

class ModelFragmentWaitUse : MBaseModel<ActivityNotifyBinding>() {
    /**
     * Kept as var and mutable, so callers can swap the whole list or edit entries in place.
     */
    var list = mutableListOf<BeanConsumptionDetail>(
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
        BeanConsumptionDetail(""), BeanConsumptionDetail(""),
    )
}
