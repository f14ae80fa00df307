/*
 * Holds state for the expert news detail screen: an id string and an observable news bean. Each
 * initData run performs the base setup first and then calls getDetail.
 */
package com.kh.redball.views.expert.model

import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanExpertNews
import com.kh.redball.databinding.ActivityExpertNewsDetailBinding

class ModelActivityNewsDetail() : MBaseModel<ActivityExpertNewsDetailBinding>() {
    var id = ""

    var beanNew = ObservableField<BeanExpertNews>()

    override fun initData() {
        super.initData()
        getDetail()
    }

    fun getDetail() {

    }
}
