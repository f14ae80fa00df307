/*
 * Holds a match id, an observable list of BeanBasketballData and an observable type that starts at
 * 0. getListData and initData only call the base class, so nothing here fills the list.
 * getDataList hands listRight to the base model.
 */
package com.kh.redball.views.matchDetail.basketball.data.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanBasketballData
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballBinding

class ModelFragmentMatchDetailDataBasketball : MBaseModel<FragmentMatchDetailPlayerDataBasketballBinding>() {

    var matchId = 0
    var listRight = ObservableArrayList<BeanBasketballData>()
    var type = ObservableField<Int>(0)

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }
}
