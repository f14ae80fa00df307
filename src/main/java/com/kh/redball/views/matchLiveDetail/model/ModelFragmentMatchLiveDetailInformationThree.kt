/*
 * Holds two observable string lists backing a data-bound match detail fragment, so changes to
 * their contents notify any bound views.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationThreeBinding

class ModelFragmentMatchLiveDetailInformationThree: MBaseModel<FragmentMatchLiveDetailInformationThreeBinding>() {

    /**
     * Declared var, so callers may swap in new list instances as well as edit them.
     */
    var awayGoodList: ObservableArrayList<String> = ObservableArrayList()
    var awayBadList: ObservableArrayList<String> = ObservableArrayList()

}
