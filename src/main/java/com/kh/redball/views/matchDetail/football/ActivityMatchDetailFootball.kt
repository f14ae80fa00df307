package com.kh.redball.views.matchDetail.football

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.ActivityMatchDetailBinding
import com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetColor
import com.cyvaro.baselibrary.base.baseShowBasicListDialog
import org.greenrobot.eventbus.EventBus

/**
 * 足球赛事详情(联赛)：方案、基础信息、积分、比赛、球员榜、球队榜。
 * 打开时带 "competitionId"(Long) 与 "type"(Long，0 为联赛详情)。
 */
class ActivityMatchDetailFootball : MBaseActivity<ModelActivityMatchDetailFootball, ActivityMatchDetailBinding>() {
    override fun getFitsSystemWindows(): Boolean = false

    var fragment = mutableListOf<MBaseFragment<*, *>>()

    var competitionId = 0L

    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, because initView and the model's initData run inside it.
        competitionId = intent.getLongExtra("competitionId", 0L)
        type = intent.getLongExtra("type", 0L).toInt()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        viewModel.competitionId = competitionId
        viewModel.type.set(type)
        // The order of this list is the page index; it matches the tab order below.
        fragment.add(FragmentMatchDetailPlan(competitionId, type))
        fragment.add(FragmentMatchDetailBaseInfoFootball(competitionId, type))
        fragment.add(FragmentMatchDetailStandings(competitionId, type))
        fragment.add(FragmentMatchDetailMatch(competitionId, type))
        fragment.add(FragmentMatchDetailPayerRankings(competitionId, type))
        fragment.add(FragmentMatchDetailTeamRankings(competitionId, type))
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragment.size

            override fun createFragment(position: Int): Fragment = fragment[position]
        }
        binding.vpMain.isUserInputEnabled = false
        listOf(R.string.plan, R.string.base_info, R.string.standings, R.string.match,
            R.string.player_ranking, R.string.team_ranking).forEach {
            val addTab = binding.tab.newTab()
            addTab.setText(it)
            binding.tab.addTab(addTab)
        }
        binding.ct1.setContentScrim(ColorDrawable(baseGetColor(R.color.red_status5)))
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.collection) {
                viewModel.collection()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                viewModel.chooseFragment.set(position)
                binding.vpMain.setCurrentItem(position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.llChangeSeason.baseClick {
            val seasonNames = viewModel.listSeason.mapNotNull { it.year }
            baseShowBasicListDialog("请选择赛季", ArrayList(seasonNames)) { index, _ ->
                viewModel.nowSeason.set(viewModel.listSeason[index])
                // Posted after the season is stored, so the pages reload with the new season.
                EventBus.getDefault().post(MyMessage.FLUSH_SEASON)
            }
        }
    }
}
