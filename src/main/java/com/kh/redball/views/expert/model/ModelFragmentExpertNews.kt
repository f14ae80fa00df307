/*
 * Holds a news list that the base model reads through getDataList; getListData only defers to the
 * base class and adds nothing to the list here.
 */
package com.kh.redball.views.expert.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanExpertNews
import com.kh.redball.databinding.FragmentExpertNewsBinding

class ModelFragmentExpertNews :MBaseModel<FragmentExpertNewsBinding>(){
    var expertId:String = ""
    // 数据缓存
    var list= ObservableArrayList<BeanExpertNews>()
    override fun getDataList(): ObservableArrayList<*> =list
    override suspend fun getListData() {
        super.getListData()
    }

}
