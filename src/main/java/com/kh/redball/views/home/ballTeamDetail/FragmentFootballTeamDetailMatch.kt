/*
 * Shows a team's matches in a pull-to-refresh list and remembers, per season, where the user
 * scrolled. initView passes teamId to the view model and binds the adapter straight to
 * viewModel.matchVoList. Refresh and scroll events are sent to the view model, keyed by its
 * current season id. Nothing is fetched automatically: the first onResume calls loadYears, and a
 * flag on the view model stops later resumes from loading again.
 */
package com.kh.redball.views.home.ballTeamDetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentFootballTeamDetailMatchBinding
import com.kh.redball.databinding.FragmentTeamMatchItemFootballBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailMatch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "比赛")
class FragmentFootballTeamDetailMatch(val teamId: Long) :
    MBaseFragment<ModelFragmentFootballTeamDetailMatch, FragmentFootballTeamDetailMatchBinding>() {
    /**
     * Returning false leaves the first fetch to onResume.
     */
    override fun needAutoGetData(): Boolean {
        return false
    }

    public override fun initView() {
        super.initView()
        viewModel.teamId = teamId
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<FootballMatchVo, FragmentTeamMatchItemFootballBinding>(
            R.layout.fragment_team_match_item_football,
            viewModel.matchVoList,
            null,
            object : BaseListClickListener<FragmentTeamMatchItemFootballBinding>() {
                override fun click(
                    hb: BaseRecyclerAdapter.HolderBinding,
                    binding: FragmentTeamMatchItemFootballBinding
                ) {
                    super.click(hb, binding)
                    // The holder's bindingAdapterPosition indexes the same matchVoList the adapter
                    // draws, and the Long matchId is narrowed to Int for the call.
                    baseStartMatchLiveDetailNeedLogin(0, viewModel.matchVoList[hb.bindingAdapterPosition].matchId.toInt())
                }
            }
        ) {}

        // 禁用自动加载更多
        binding.baseSmRefresh.setEnableLoadMore(false)
        // 设置下拉刷新
        binding.baseSmRefresh.setOnRefreshListener {
            // 下拉刷新只能对当前选中的赛季刷新
            viewModel.executeRefreshSelectedSeasonMatches()
            // finishRefresh runs right after the refresh is requested, so the spinner closes
            // without waiting for the result.
            binding.baseSmRefresh.finishRefresh()
        }

        // 监听滚动，记录用户滚动状态和滚动位置
        binding.baseRcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 用户开始滚动（手指触摸屏幕）
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // With no current season there is nothing to key the flag by, so the drag is
                    // ignored.
                    val seasonId = viewModel.getCurrentSeasonId() ?: return
                    viewModel.executeMarkUserScrolled(seasonId)
                }
            }
            
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val seasonId = viewModel.getCurrentSeasonId() ?: return
                
                // 只有用户主动滚动后，才记录滚动位置
                if (!viewModel.hasUserScrolledSeason(seasonId)) {
                    return
                }
                
                // 记录滚动位置
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        // top is the item's pixel offset from the list's top and is negative when
                        // the item is partly scrolled off, so item 5 with 40 px hidden is saved as
                        // (5, -40); a missing view falls back to 0.
                        val offset = layoutManager.findViewByPosition(firstVisibleItemPosition)?.top ?: 0
                        viewModel.executeUpdateSeasonScrollState(seasonId, firstVisibleItemPosition, offset)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 首次加载年份列表
        if (!viewModel.hasLoadedOnce) {
            viewModel.loadYears()
            viewModel.hasLoadedOnce = true
        }
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
