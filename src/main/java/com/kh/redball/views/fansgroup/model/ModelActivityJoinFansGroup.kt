/*
 * Supplies the list for the join-fans-group screen. getListData appends eleven default BeanTest
 * entries to an observable list, and getDataList returns that same list to the base model.
 */
package com.kh.redball.views.fansgroup.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanTest
import com.kh.redball.databinding.ActivityJoinFansGroupBinding

class ModelActivityJoinFansGroup : MBaseModel<ActivityJoinFansGroupBinding>() {
    var groupList: ObservableArrayList<BeanTest> = ObservableArrayList()

    override fun initData() {
        super.initData()
    }

    /**
     * Nothing is cleared first, so each call adds eleven more entries to the same list.
     */
    override suspend fun getListData() {
        super.getListData()
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
        groupList.add(BeanTest())
    }

    override fun getDataList(): ObservableArrayList<*> {
        return groupList
    }
}
