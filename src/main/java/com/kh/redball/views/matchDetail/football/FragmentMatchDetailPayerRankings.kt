/*
 * Shows player rankings as two linked lists: the left one holds stat categories and the right one
 * holds the players for the chosen category. Both adapters wrap view-model lists directly, so the
 * view model fills them and the fragment only calls notifyDataSetChanged. Choosing a category
 * stores its id in the view model, empties the right list and asks the view model for a fresh
 * page. A season-refresh event reloads everything through initData.
 */
package com.kh.redball.views.matchDetail.football

import android.graphics.Color
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBinding
import com.kh.redball.databinding.PlayerRankingLeftBinding
import com.kh.redball.databinding.PlayerRankingRightBinding
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailPlayerRankings
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 球员排名
 */
class FragmentMatchDetailPayerRankings(
  var competitionId:Long = 0,
  var type: Int = 0
) : MBaseFragment<ModelFragmentMatchDetailPlayerRankings, FragmentMatchDetailPlayerRankingBinding>() {


  /**
   * Returns false, so the first load here comes from the FLUSH_SEASON event or a category click.
   */
  override fun needAutoGetData(): Boolean {
    return false
  }

  override fun registerEventBus(): Boolean {
    return true
  }

  /**
   * Constructor arguments are copied into the view model before the adapters are built, so any
   * load the view model starts uses them.
   */
  override fun initView() {
    super.initView()
    viewModel.competitionId = competitionId
    viewModel.type = type
    binding.rcLeft.adapter = object : BaseRecyclerAdapter<PlayerStatsItemVo, PlayerRankingLeftBinding>(
      R.layout.player_ranking_left,
      viewModel.listLeft,
      null,
      object : BaseListClickListener<PlayerRankingLeftBinding>() {
        override fun inject(pos: BaseRecyclerAdapter.HolderBinding, itemBinding: PlayerRankingLeftBinding) {
          super.inject(pos, itemBinding)
          // Selection is matched by statsItemId, not by position, so the highlight stays on the
          // right category when the list is reloaded.
          val vo = viewModel.listLeft[pos.bindingAdapterPosition]
          val isSelected = viewModel.selectedStatsItemId == vo.statsItemId
          itemBinding.root.setBackgroundColor(
            Color.parseColor(
              if(isSelected) "#ffffff" else "#F6F6F6"
            )
          )
          (itemBinding.root as TextView).setTextColor(
            Color.parseColor(
              if(isSelected) "#E44331" else "#989898"
            )
          )
        }

        override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: PlayerRankingLeftBinding) {
          super.click(holder, itemBinding)
          // The whole left list is refreshed so the old row loses its highlight and the new row
          // gains it.
          viewModel.selectedStatsItemId = viewModel.listLeft[holder.bindingAdapterPosition].statsItemId
          binding.rcLeft.adapter?.notifyDataSetChanged()

          // Old rows are cleared and shown as cleared before the load starts, so players from the
          // previous category never appear under the new one.
          viewModel.listRight.clear()
          binding.baseRcList.adapter?.notifyDataSetChanged()

          viewModel.onPageDown()
        }

      }
    ) {}

    binding.baseRcList.adapter = object : BaseRecyclerAdapter<PlayerStatsVo, PlayerRankingRightBinding>(
      R.layout.player_ranking_right,
      viewModel.listRight,
      null,
      object : BaseListClickListener<PlayerRankingRightBinding>() {
        override fun inject(
          pos: BaseRecyclerAdapter.HolderBinding,
          itemBinding: PlayerRankingRightBinding
        ) {
          super.inject(pos, itemBinding)
        }

      }
    ) {}
  }

  /**
   * Runs on the main thread because initData changes lists the adapters are bound to. Every
   * MyMessage arrives here, and only FLUSH_SEASON acts.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun seasonMessage(message: MyMessage) {
    if (message == MyMessage.FLUSH_SEASON) {
      viewModel.initData()
    }
  }
}
