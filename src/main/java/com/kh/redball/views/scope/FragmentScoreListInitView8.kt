/*
 * A recycler adapter for the calendar dates that binds each BeanCalender through
 * ItemCalenderBinding and sends item clicks to FragmentScoreListInitView9; it passes null as the
 * base adapter's third argument.
 */
package com.kh.redball.views.scope

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BeanCalender
import com.kh.redball.databinding.ItemCalenderBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class FragmentScoreListInitView8(
    layoutID: Int, list: ObservableArrayList<BeanCalender>, listener: FragmentScoreListInitView9
) : BaseRecyclerAdapter<BeanCalender, ItemCalenderBinding>(layoutID, list, null, listener) {
}
