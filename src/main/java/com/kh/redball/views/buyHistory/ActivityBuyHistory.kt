/*
 * Purchase-history screen that shows two pages in a ViewPager2, fed from the fragment list. Only
 * the tab bar changes the page: swiping is turned off, and each tab selection jumps straight to a
 * page index chosen from the tab's text.
 */
package com.kh.redball.views.buyHistory

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityBuyHistoryBinding
import com.kh.redball.views.buyHistory.model.ModelActivityBuyHistory
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "购买记录")
class ActivityBuyHistory : MBaseActivity<ModelActivityBuyHistory, ActivityBuyHistoryBinding>() {

    override fun initView() {
        super.initView()
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragment[position] as Fragment
            }
            override fun getItemCount(): Int {
                return fragment.size
            }

        }
        // With swiping off, the tab listener is the only way to switch pages.
        binding.vp.isUserInputEnabled = false
        binding.vp.offscreenPageLimit = 2
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab titled "方案" selects page 0, and any other tab text selects page 1. A null
                // tab throws here.
                if (tab!!.text == "方案"){
                    binding.vp.setCurrentItem(0,false)
                }else{
                    binding.vp.setCurrentItem(1,false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }



    override fun initData() {
        super.initData()
    }

    /**
     * Order matters: index 0 is the plan list and index 1 the VIP list, matching the indices
     * chosen in the tab listener.
     */
    var fragment: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> =
        listOf(FragmentBuyHistoryPlan(),FragmentBuyHistoryVip())
}
