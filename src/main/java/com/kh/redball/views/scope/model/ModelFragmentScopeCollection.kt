/*
 * Keeps the login flag and the selected tab for the collection screen. `setType` records the
 * chosen position and moves the view pager to the same page. The list stays empty because
 * `getListData` adds nothing beyond the base call.
 */
package com.kh.redball.views.scope.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.baseGetToken
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.databinding.FragmentScoreCollectionBinding
import com.cyvaro.baselibrary.base.baseNotEmpty

class ModelFragmentScopeCollection:MBaseModel<FragmentScoreCollectionBinding>() {
    var matchType=0
    var list=ObservableArrayList<BeanHotMatch>()
    var chooseType=ObservableField(0)
    var isLogin=ObservableField(false)

    override fun initData() {
        super.initData()
        // The flag is set once, here, from whether a token exists, so a later login or logout is
        // not reflected until `initData` runs again.
        isLogin.set(baseGetToken().baseNotEmpty())
    }
    fun setType(pos:Int){
        chooseType.set(pos)
        // Passing false switches the pager page without the scroll animation.
        binding.vpResult.setCurrentItem(pos,false)
    }

    override suspend fun getListData() {
        super.getListData()

    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }
}
