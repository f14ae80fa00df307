/*
 * Match settings screen that shows a football page and a basketball page in a ViewPager2. Swiping
 * is disabled, so the page only changes when the top tab selection changes. The selected tab's
 * text decides which page is shown.
 */
package com.kh.redball.views.mine

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityMatchSettingBinding
import com.kh.redball.views.mine.model.ModelActivityMatchSetting
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "比赛设置")
class ActivityMatchSetting:MBaseActivity<ModelActivityMatchSetting, ActivityMatchSettingBinding>() {
    /**
     * Both fragments are built once with the activity, and the adapter hands back these same
     * instances. Index 0 is football and index 1 is basketball, matching the tab mapping below.
     */
    var fragment: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> =listOf(FragmentMatchSettingFootball(),FragmentMatchSettingBasketball())
    override fun initView() {
        super.initView()
        binding.vpMain.adapter=object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Fixed at 2, which must match the fragment list size.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return fragment[position]
            }
        }
        binding.vpMain.isUserInputEnabled=false
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the exact text "足球" selects page 0, and any other tab text selects page 1.
                // A null tab throws here.
                if (tab!!.text=="足球"){
                    // Passing false jumps to the page without a scroll animation.
                    binding.vpMain.setCurrentItem(0,false)
                }else{
                    binding.vpMain.setCurrentItem(1,false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initData() {
        super.initData()

    }
}
