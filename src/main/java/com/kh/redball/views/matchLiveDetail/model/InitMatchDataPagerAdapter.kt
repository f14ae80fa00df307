package com.kh.redball.views.matchLiveDetail.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 足球比赛详情页 ViewPager2 适配器：按传入顺序返回已创建的 Fragment
 */
class InitMatchDataPagerAdapter(
    private val fragments: List<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    // The prebuilt instances are returned, so position must be within the list.
    override fun createFragment(position: Int): Fragment = fragments[position]
}
