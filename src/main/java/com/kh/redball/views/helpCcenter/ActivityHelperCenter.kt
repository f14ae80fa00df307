/*
 * Help center screen that shows two pages, FragmentFaq and then FragmentManual, in a ViewPager2
 * kept in step with a TabLayout. Selecting a tab moves the pager, and a page change selects the
 * matching tab. Page indices follow the order of the fragments list.
 */
package com.kh.redball.views.helpCcenter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityHelpCenterBinding
import com.kh.redball.views.helpCcenter.model.ModelActivityHelperCenter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "帮助中心")
class ActivityHelperCenter : MBaseActivity<ModelActivityHelperCenter, ActivityHelpCenterBinding>() {
    /**
     * These two instances are created once and handed out by createFragment, so index 0 is the FAQ
     * page and index 1 is the manual page.
     */
    var fragments: List<Fragment> = mutableListOf<Fragment>(FragmentFaq(), FragmentManual())

    override fun initView() {
        super.initView()

        //tab绑定
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is matched by its text. Any tab whose text differs from this title goes
                // to page 1.
                if (tab!!.text == "常见问题") {
                    binding.vpScope.currentItem = 0
                } else {
                    binding.vpScope.currentItem = 1
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        //绑定viewpager
        binding.vpScope.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // The limit equals the page count, so both pages stay created once the pager is laid out.
        binding.vpScope.offscreenPageLimit = fragments.size

        //viewpager2绑定
        binding.vpScope.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which sets the pager back to the same
                // position.
                binding.tbTop.selectTab(binding.tbTop.getTabAt(position))
            }
        })

    }

    override fun initData() {
        super.initData()
    }
}
