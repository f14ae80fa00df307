/*
 * Supplies a fixed list of already built fragments to a ViewPager2 through FragmentStateAdapter.
 * The page count and each page come directly from that list.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvaro.baselibrary.base.BaseActivityForDataBinding

class FragmentListAdapter :
    FragmentStateAdapter {
    private var fragmentList: List<Fragment>

    constructor(fragmentList: List<Fragment>,binding: BaseActivityForDataBinding<*,*>):super(binding as FragmentActivity){
        this.fragmentList = fragmentList
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the same fragment instance the caller put at that position, so pages are never
     * rebuilt here; a position outside the list throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList.get(position)
    }
}
