/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, one page per entry. The activity
 * argument is cast to FragmentActivity, so any other type fails at construction.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.cyvaro.baselibrary.base.BaseActivityForDataBinding

/**
 * 比赛详情页 ViewPager2 适配器
 */
class MatchDetailPagerAdapter(
    private val fragments: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>>,
    binding: BaseActivityForDataBinding<*, *>
) : FragmentStateAdapter(binding as FragmentActivity) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the stored instance for each position instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
