/*
 * Keeps a match id and a BeanBasketballData2 list. Each load clears the list after the base call
 * and sets loadOver without adding rows, so the list is empty after every load.
 */
package com.kh.redball.views.matchDetail.basketball.data.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanBasketballData2
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball2Binding

class ModelFragmentMatchDetailDataBasketball2 : MBaseModel<FragmentMatchDetailPlayerDataBasketball2Binding>() {

    var matchId = 0
    var listRight = ObservableArrayList<BeanBasketballData2>()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()


        listRight.clear()

        // Marks loading finished even though no rows were added.
        loadOver.set(true)

    }

    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }
}
