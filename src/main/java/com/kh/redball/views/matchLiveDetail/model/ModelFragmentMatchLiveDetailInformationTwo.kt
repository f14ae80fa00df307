/*
 * Holds one observable string list backing a data-bound match detail fragment, notifying bound
 * views when items change.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationTwoBinding

class ModelFragmentMatchLiveDetailInformationTwo: MBaseModel<FragmentMatchLiveDetailInformationTwoBinding>() {

    /**
     * Declared var, so the whole list can be replaced.
     */
    var otherList: ObservableArrayList<String> = ObservableArrayList()

}
