/*
 * Holds two observable string lists backing a data-bound match detail fragment, so adding or
 * removing items notifies any bound views.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationOneBinding

class ModelFragmentMatchLiveDetailInformationOne: MBaseModel<FragmentMatchLiveDetailInformationOneBinding>() {

    /**
     * Declared val, so the list instances stay fixed and only their contents change.
     */
    val homeGoodList: ObservableArrayList<String> = ObservableArrayList()
    val homeBadList: ObservableArrayList<String> = ObservableArrayList()

}
