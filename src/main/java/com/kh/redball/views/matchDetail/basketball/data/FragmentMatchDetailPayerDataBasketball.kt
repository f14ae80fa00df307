/*
 * Hosts a four-page ViewPager2 of basketball data fragments and switches pages only from the tab
 * bar, because swiping is turned off. The match id flows from the constructor into the view model
 * during initView, and from there into each child page. A FLUSH_SEASON message posted on EventBus
 * starts the refresh layout's automatic refresh.
 */
package com.kh.redball.views.matchDetail.basketball.data

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballBinding
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball

import androidx.viewpager2.adapter.FragmentStateAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPayerDataBasketball : MBaseFragment<ModelFragmentMatchDetailDataBasketball, FragmentMatchDetailPlayerDataBasketballBinding> {
    /**
     * Stays 0 when the no-argument constructor is used. initView copies it into the view model, so
     * it has to be set before the view is built.
     */
    private var matchId = 0

    constructor()

    constructor(matchId: Int) {
        this.matchId = matchId
    }

    override fun initView() {
        super.initView()
        viewModel.matchId = matchId

        // The children read viewModel.matchId rather than the field, so all four get the value the
        // view model holds after the line above.
        val list = listOf<MBaseFragment<*,*>>(
            FragmentMatchDetailPayerDataBasketball1(viewModel.matchId),
            FragmentMatchDetailPayerDataBasketball2(viewModel.matchId),
            FragmentMatchDetailPayerDataBasketball3(viewModel.matchId),
            FragmentMatchDetailPayerDataBasketball4(viewModel.matchId),
        )

        // With four pages, a limit of 4 keeps every page attached once it has been created, so
        // switching tabs does not rebuild it.
        binding.vpHome.setOffscreenPageLimit(4)
        // 设置数据适配器
        binding.vpHome.adapter = object : FragmentStateAdapter(this@FragmentMatchDetailPayerDataBasketball){
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the instance built above instead of creating a new one, so position i
                // always maps to list[i].
                return list[position]
            }
        }
        // 取消viewpager2的滑动
        binding.vpHome.isUserInputEnabled = false
        // 在与tab联动
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Pages are chosen by matching the tab's text, and setCurrentItem(..., false)
                // jumps without a scroll animation. A tab whose text matches none of the four
                // labels leaves the page unchanged but still reaches autoRefresh below.
                if (tab!!.text == "胜负") {
                    binding.vpHome.setCurrentItem(0,false)
                } else if (tab.text == "让分") {
                    binding.vpHome.setCurrentItem(1,false)
                } else if (tab.text == "总分") {
                    binding.vpHome.setCurrentItem(2,false)
                } else if (tab.text == "单双") {
                    binding.vpHome.setCurrentItem(3,false)
                }
                autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }
    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, so the refresh view can be
     * touched here. Any other MyMessage value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_SEASON) {
            smRefresh!!.autoRefresh()
        }
    }
    override fun registerEventBus() = true
}
