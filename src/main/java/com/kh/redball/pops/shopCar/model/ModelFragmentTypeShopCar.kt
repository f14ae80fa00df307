/*
 * Loads the plans for a live room into planList one page at a time, filtered by the selected left
 * category. The categories are a "全部" entry plus one entry for each dicLanmu pair.
 */
package com.kh.redball.pops.shopCar.model

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.dicLanmu
import com.kh.redball.databinding.FragmentTypeShopcarBinding

class ModelFragmentTypeShopCar : MBaseModel<FragmentTypeShopcarBinding>() {
    val listLeft = mutableListOf<BeanCountry>()

    var nowLeft: BeanCountry? = null

    var liveId = ""

    var planList = ObservableArrayList<BeanPlan>()

    override fun initData() {
        super.initData()
        listLeft.clear()
        listLeft.add(BeanCountry(0, "", "", "", "全部", "全部", 0))
        listLeft[0].choose.set(true)
        // Each dicLanmu key becomes the category id later sent as subListId, and its value becomes
        // both display names.
        for (i in dicLanmu) {
            listLeft.add(
                BeanCountry(
                    0,
                    i.key,
                    "",
                    "",
                    i.value,
                    i.value,
                    0
                )
            )
        }
    }

    override suspend fun getListData() {
        super.getListData()
        // With nothing selected, an empty id is sent, the same as for the "全部" entry.
        val subListId = nowLeft?.id ?: ""

        // The results are appended to planList; this method never removes the existing rows.
        planList.addAll(MyNetworkV2.getAllPlan(page, pageSize, liveId, subListId))
    }

    override fun getDataList(): ObservableArrayList<*> {
        return planList
    }
}
