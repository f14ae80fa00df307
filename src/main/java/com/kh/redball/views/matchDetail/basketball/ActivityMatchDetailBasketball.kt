/*
 * Shows a basketball match's details as six tabbed pages inside a ViewPager2 that cannot be
 * swiped. onCreate reads the intent's "type" first. initView then stores matchId in the view
 * model, builds the page fragments in a fixed order and links each tab label to the pager position
 * with the same index. The toolbar menu calls the view model's collection and the navigation
 * button closes the screen. Picking a season updates the view model and posts FLUSH_SEASON on
 * EventBus; choosing the plan tab also refreshes that page.
 */
package com.kh.redball.views.matchDetail.basketball

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.ActivityMatchDetailBasketballBinding
import com.kh.redball.views.matchDetail.basketball.baseinfo.FragmentMatchDetailBaseInfoBasketball
import com.kh.redball.views.matchDetail.basketball.best.FragmentMatchDetailBestBasketball
import com.kh.redball.views.matchDetail.basketball.data.FragmentMatchDetailPayerDataBasketball
import com.kh.redball.views.matchDetail.basketball.match.FragmentMatchDetailMatchBasketball
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.kh.redball.views.matchDetail.basketball.plan.FragmentMatchDetailPlanBasketball
import com.kh.redball.views.matchDetail.basketball.ranking.FragmentMatchDetailRankingBasketball
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetColor
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseShowBasicListDialog
import org.greenrobot.eventbus.EventBus

class ActivityMatchDetailBasketball : MBaseActivity<ModelActivityMatchDetailBasketball, ActivityMatchDetailBasketballBinding>(){
     override fun getFitsSystemWindows(): Boolean = false

     override fun initView() {
        super.initView()
        // Logs the raw intent values: a missing "type" shows as -1 here, while onCreate falls back
        // to 0.
        Log.w("RB_PUSH", "ActivityMatchDetailBasketball.initView matchId=${intent.getIntExtra("matchId",0)} type(intent)=${intent.getIntExtra("type",-1)} extrasKeys=${intent.extras?.keySet()?.joinToString() ?: ""}")
        viewModel.matchId = intent.getIntExtra("matchId",0)
        // Copies the type read in onCreate, so the !! reads below always see a value set just
        // above.
        viewModel.type.set(type)
        // The order of these adds sets each page's pager position, 0 to 5, which the tab
        // listener's indices rely on.
        fragment.add(FragmentMatchDetailPlanBasketball(viewModel.matchId,viewModel.type.get()!!))
        fragment.add(FragmentMatchDetailBaseInfoBasketball(viewModel.matchId,viewModel.type.get()!!))
        fragment.add(FragmentMatchDetailRankingBasketball(viewModel.matchId))
        fragment.add(FragmentMatchDetailMatchBasketball(viewModel.matchId,viewModel.type.get()!!))
        fragment.add(FragmentMatchDetailPayerDataBasketball(viewModel.matchId))
        fragment.add(FragmentMatchDetailBestBasketball(viewModel.matchId))
        // The adapter hands out the same instances held in the fragment list, so its item count is
        // that list's size.
        binding.vpMain.adapter = object  : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragment.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragment[position]
            }

        }
        // With swiping turned off, only tab selection changes the visible page.
        binding.vpMain.isUserInputEnabled = false
        (listOf("方案","基础信息","排名","比赛","数据","最佳")).forEach {
            // Tabs are added before the selection listener is attached, so the first tab's
            // automatic selection does not run the listener or the plan refresh.
            val addTab = binding.tab.newTab()
            addTab.text = it
            binding.tab.addTab(addTab)
        }
        binding.ct1.setContentScrim(ColorDrawable(baseGetColor(R.color.red_status5)))
        // Returns true only for the collection item; any other menu id is reported as not handled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.collection -> {
                    viewModel.collection()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text against string resources; text that matches none
                // leaves the pager and chooseFragment unchanged.
                val text = tab!!.text
                when (text) {
                    baseGetString(R.string.plan) -> {
                        viewModel.chooseFragment.set(0)
                        // Passing false jumps straight to the page with no scroll animation.
                        binding.vpMain.setCurrentItem(0,false)
                        // 切换到方案时触发刷新
                        triggerPlanTabRefresh()
                    }
                    baseGetString(R.string.base_info) -> {
                        viewModel.chooseFragment.set(1)
                        binding.vpMain.setCurrentItem(1,false)
                    }
                    baseGetString(R.string.ranking) -> {
                        viewModel.chooseFragment.set(2)
                        binding.vpMain.setCurrentItem(2,false)
                    }
                    baseGetString(R.string.match) -> {
                        viewModel.chooseFragment.set(3)
                        binding.vpMain.setCurrentItem(3,false)
                    }
                    baseGetString(R.string.data) -> {
                        viewModel.chooseFragment.set(4)
                        binding.vpMain.setCurrentItem(4,false)
                    }
                    baseGetString(R.string.best) -> {
                        viewModel.chooseFragment.set(5)
                        binding.vpMain.setCurrentItem(5,false)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        
        // 点击toolbar导航按钮返回
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The dialog lists the non-null season years, and the chosen index is then looked up in
        // viewModel.listSeason.
        binding.llChangeSeason.baseClick {
            // 构建赛季名称列表
            val seasonNames = viewModel.listSeason.mapNotNull { it.year }
            // 显示赛季选择弹窗
            baseShowBasicListDialog(
                "请选择赛季",
                ArrayList(seasonNames)
            ) { index, text ->
                // 根据索引获取选中的赛季对象
                val selectedSeason = viewModel.listSeason[index]
                viewModel.setSelectedSeason(selectedSeason)
                // After the view model stores the season, FLUSH_SEASON is posted on the default
                // EventBus for any subscribers.
                EventBus.getDefault().post(MyMessage.FLUSH_SEASON)
            }
        }

     }
     /**
      * Holds the page fragments in pager order and is filled once in initView.
      */
     var fragment = mutableListOf<MBaseFragment<*, *>>()

     /**
      * Set from the intent's "type" extra, with 0 when the extra is missing.
      */
     var type = 0

     override fun onCreate(savedInstanceState: Bundle?) {
         // Read before super.onCreate so the value is already set for any setup that runs inside
         // that call.
         type = intent.getIntExtra("type",0)
         super.onCreate(savedInstanceState)
     }

     /**
      * 触发方案页刷新：优先使用ViewPager中已创建的方案页，否则使用列表中的第一个
      */
     private fun triggerPlanTabRefresh() {
         // Posting defers the refresh until after the pager has handled the setCurrentItem call
         // that came just before.
         binding.vpMain.post {
             // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
             // the position, so "f0" is the first page. If that fragment is not a plan page,
             // nothing runs.
             supportFragmentManager.findFragmentByTag("f0")?.let { frag ->
                 (frag as? FragmentMatchDetailPlanBasketball)?.let {
                     it.viewModel.getExpertList_2()
                     it.onpageDown()
                 }
             } ?: (fragment.getOrNull(0) as? FragmentMatchDetailPlanBasketball)?.let {
                 it.viewModel.getExpertList_2()
                 it.onpageDown()
             }
         }
     }
}
