/*
 * Holds a match id and a BeanBasketballData2 list exposed through getDataList. initData and
 * getListData only call the base class, so the list keeps whatever the base leaves in it.
 */
package com.kh.redball.views.matchDetail.basketball.data.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanBasketballData2
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball3Binding

class ModelFragmentMatchDetailDataBasketball3 : MBaseModel<FragmentMatchDetailPlayerDataBasketball3Binding>() {

    var matchId = 0
    var listRight = ObservableArrayList<BeanBasketballData2>()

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
