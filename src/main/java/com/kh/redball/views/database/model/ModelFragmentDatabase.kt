/*
 * Holds the selected tab index as an observable and moves the main pager to match it.
 */
package com.kh.redball.views.database.model

import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.FragmentDatabaseBinding

class ModelFragmentDatabase :MBaseModel<FragmentDatabaseBinding>() {

    var selectionIndex = ObservableField(0)

    override fun initData() {
       super.initData()
    }

    fun setSelectionIndex(index: Int) {
        selectionIndex.set(index)
        // Index 0 shows page 0 and any other index, for example 3, shows page 1 with animation,
        // while selectionIndex keeps the raw 3.
        binding.vpMain.setCurrentItem(if(index==0) 0 else 1, true)
    }

}
