/*
 * Screen model that adds no data of its own: getDataList returns null, so it exposes no list to
 * the base model.
 */
package com.kh.redball.views.fansgroup.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityMyFansGroupBinding

class ModelActivityMyFansGroup : MBaseModel<ActivityMyFansGroupBinding>() {
    override fun initData() {
        super.initData()
    }

    override fun getDataList(): ObservableArrayList<*>? {
        return null
    }
}
