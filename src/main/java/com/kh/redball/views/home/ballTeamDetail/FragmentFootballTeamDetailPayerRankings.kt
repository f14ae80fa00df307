/*
 * Shows a team's player rankings as two lists: statistic categories on the left and players for
 * the chosen category on the right. Both adapters read viewModel.statsItems and
 * viewModel.playerStatsList directly, so the view model fills them and the fragment only draws
 * them. Tapping a category stores its id and name on the view model, redraws the left list and
 * requests that category's players. The first onResume calls loadYears once, guarded by this
 * fragment's own hasLoadedOnce.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.graphics.Color
import android.widget.TextView

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.databinding.FragmentFootballTeamDetailPlayerRankingBinding
import com.kh.redball.databinding.PlayerRankingLeftBinding
import com.kh.redball.databinding.PlayerRankingRightBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailPlayerRankings
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class FragmentFootballTeamDetailPayerRankings(val teamId: Long) :
    MBaseFragment<ModelFragmentFootballTeamDetailPlayerRankings, FragmentFootballTeamDetailPlayerRankingBinding>(){
    /**
     * The flag is kept on the fragment instance, so a new instance loads the years again.
     */
    var hasLoadedOnce = false
    override fun needAutoGetData(): Boolean {
        return false
    }
    public override fun initView() {
        super.initView()
        // Any exception during setup is logged and printed rather than thrown, which can leave the
        // lists without adapters.
        try {
            viewModel.teamId = teamId
            myBaseLog("playerRankings:init teamId=$teamId")
            
            // 设置统计项列表适配器
            binding.rcLeft.adapter = object : BaseRecyclerAdapter<PlayerStatsItemVo, PlayerRankingLeftBinding>(
                R.layout.player_ranking_left,
                viewModel.statsItems,
                null,
                object : BaseListClickListener<PlayerRankingLeftBinding>() {
                    override fun inject(hb: BaseRecyclerAdapter.HolderBinding, binding: PlayerRankingLeftBinding) {
                        super.inject(hb, binding)
                        val item = viewModel.statsItems[hb.bindingAdapterPosition]
                        // 高亮选中项
                        val isSelected = viewModel.selectedStatsItemId == item.statsItemId
                        (binding.root as TextView).setTextColor(Color.parseColor(if (isSelected) "#E44331" else "#989898"))
                        binding.root.setBackgroundColor(Color.parseColor(if (isSelected) "#ffffff" else "#F6F6F6"))
                    }
                    
                    override fun click(hb: BaseRecyclerAdapter.HolderBinding, binding: PlayerRankingLeftBinding) {
                        super.click(hb, binding)
                        val item = viewModel.statsItems[hb.bindingAdapterPosition]
                        viewModel.selectedStatsItemId = item.statsItemId
                        // A null name is stored as an empty string.
                        viewModel.selectedStatsItemName.set(item.statsItemName ?: "")
                        // The whole left list is redrawn so both the old and the new selection
                        // repaint; the qualified receiver is needed because the click parameter
                        // named binding shadows the fragment's binding.
                        this@FragmentFootballTeamDetailPayerRankings.binding.rcLeft.adapter?.notifyDataSetChanged()
                        viewModel.loadPlayerStatsList()
                    }
                }
            ) {}

            // 设置球员排行列表适配器
            binding.baseRcList.adapter = object : BaseRecyclerAdapter<PlayerStatsVo, PlayerRankingRightBinding>(
                R.layout.player_ranking_right,
                viewModel.playerStatsList,
                null,
                object : BaseListClickListener<PlayerRankingRightBinding>() {
                    override fun inject(hb: BaseRecyclerAdapter.HolderBinding, binding: PlayerRankingRightBinding) {
                        super.inject(hb, binding)
                    }
                }
            ) {}
        } catch (e: Exception) {
            myBaseLog("playerRankings:initView error ${e.message ?: ""}")
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoadedOnce) {
            viewModel.loadYears()
            hasLoadedOnce = true
        }
    }
}
