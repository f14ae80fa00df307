/*
 * Holds the plans of one live session and fills them from the network, using the base model's page
 * and pageSize and the liveId set by the fragment.
 */
package com.kh.redball.pops.shopCar.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.FragmentLiveShopcarBinding

class ModelFragmentLiveShopCar : MBaseModel<FragmentLiveShopcarBinding>() {

    var planList = ObservableArrayList<BeanPlan>()

    var liveId = ""

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        // Appends the fetched page after the rows already in planList.
        planList.addAll(MyNetwork.getLivePlan(page, pageSize, liveId))
    }

    override fun getDataList(): ObservableArrayList<*> {
        return planList
    }

}
