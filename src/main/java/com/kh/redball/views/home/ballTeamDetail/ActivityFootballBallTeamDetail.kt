/*
 * Shows a football team's detail screen as five fragment pages behind a tab bar. initView reads
 * the team id, builds every fragment with it, then links pager and tabs both ways: a selected tab
 * moves the pager to the same index, and a selected page selects the matching tab. Whenever the
 * view model's bean changes, the loaded team data is pushed into the first fragment.
 */
package com.kh.redball.views.home.ballTeamDetail

import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.databinding.ActivityFootballTeamDetailBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail
import com.cyvaro.baselibrary.base.baseGetIntentParam

class ActivityFootballBallTeamDetail :
    MBaseActivity<ModelActivityFootBallTeamDetail, ActivityFootballTeamDetailBinding>() {

    override fun getFitsSystemWindows(): Boolean = false

    /**
     * Built once in initView and handed out by the adapter, so each index always maps to the same
     * instance. Index 0 must stay a FragmentTeamBaseInfo for the bean callback's cast.
     */
    lateinit var fragments: List<Fragment>
    override fun initView() {
        super.initView()
        // The id must be set before the fragments below are built, because they receive it through
        // their constructors.
        viewModel.id = baseGetIntentParam<Number>("id").toLong()
        myBaseLog("teamDetail:init id=${viewModel.id}")
        fragments = listOf(
            FragmentTeamBaseInfo(viewModel.id),
            FragmentIntegralList(viewModel.id),
            FragmentFootballTeamDetailMatch(viewModel.id),
            FragmentLineUp(viewModel.id),
            FragmentFootballTeamDetailPayerRankings(viewModel.id)
        )
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                myBaseLog("teamDetail:createFragment pos=$position")
                return fragments[position]
            }


        }
        // Keeps one page on each side of the current page attached.
        binding.vpMain.offscreenPageLimit =1
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                myBaseLog("teamDetail:onPageSelected pos=$position")
                // Selecting the tab that is already selected counts as a reselect, which the
                // listener below ignores, so this call does not bounce back into setCurrentItem.
                binding.tabRecommendPlan.selectTab(binding.tabRecommendPlan.getTabAt(position))
            }
        })
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position is used directly as the page index, so the tab order in the
                    // layout must match the order of the fragments list.
                    val pos = it.position
                    myBaseLog("teamDetail:onTabSelected pos=$pos text=${it.text ?:""}")
                    try {
                        binding.vpMain.setCurrentItem(pos, false)
                    } catch (e: Exception) {
                        myBaseLog("teamDetail:setCurrentItem error ${e.message ?:""}")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewModel.bean.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Returns early while bean holds null; the as-cast throws if bean holds any other
                // type.
                val vo = viewModel.bean.get() as FootballTeamVo? ?: return
                (fragments.get(0) as FragmentTeamBaseInfo).setTeamVo(vo)
            }
        })

    }


}
