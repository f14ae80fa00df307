/*
 * Shows a basketball team's detail screen: it stores the intent's team id on the view model and
 * drives a pager with swiping turned off from the tab bar, matching each selected tab's text to a
 * page.
 */
package com.kh.redball.views.home.ballTeamDetail

import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityBallTeamDetailBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseGetString

class ActivityBasketballTeamDetail :
    MBaseActivity<ModelActivityBallTeamDetail, ActivityBallTeamDetailBinding>() {

    override fun getStatusBarColor(): Int = R.color.red_status2

    override fun initView() {
        super.initView()
        // Reading the id as Number accepts either an Int or a Long extra; toInt keeps only the low
        // 32 bits of a Long.
        viewModel.id = baseGetIntentParam<Number>("id").toInt()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // With swiping off, the tab listener below is the only thing here that changes the page.
        binding.vpMain.isUserInputEnabled = false
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The page is chosen by comparing the tab's label with string resources, not by
                // tab position. A tab labelled R.string.lineup opens page 2, and a label matching
                // none of the five strings leaves the page unchanged.
                if (tab.text == baseGetString(R.string.base_info)) {
                    binding.vpMain.setCurrentItem(0, false)
                }else if (tab.text == baseGetString(R.string.match)) {
                    binding.vpMain.setCurrentItem( 1, false)
                }else if (tab.text == baseGetString(R.string.lineup)) {
                    binding.vpMain.setCurrentItem(2, false)
                }else if (tab.text == baseGetString(R.string.data)) {
                    binding.vpMain.setCurrentItem( 3,false)
                }else if (tab.text == baseGetString(R.string.best)) {
                    binding.vpMain.setCurrentItem( 4,false)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
