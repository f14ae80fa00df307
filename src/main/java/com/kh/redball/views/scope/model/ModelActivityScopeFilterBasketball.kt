/*
 * Holds the same observable filter state as the football-style filter model, a type value,
 * selected index, select-all flag and competition entries, bound to the basketball filter layout.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.ActivityScoreFilterBasketballBinding

class ModelActivityScopeFilterBasketball : MBaseModel<ActivityScoreFilterBasketballBinding>() {
    var type = 0
    var selectionIndex = ObservableField<Int>(0)
    var selectAll = ObservableField<Boolean>(false)
    var filterBeans = ObservableArrayList<FilterCompetitionVo>()
    override fun initData() {
        super.initData()
    }
}
