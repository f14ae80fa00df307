/*
 * Shows a player ranking page: a left column of stat categories and a right list of player stats,
 * both bound to lists held by the view model. A category row is highlighted when its statsItemId
 * equals viewModel.selectedStatsItemId. Tapping a row stores that id, redraws the column and calls
 * onpageDown. Nothing loads on its own, because needAutoGetData is false. Loading starts when a
 * MessageBest with tabIndex 1 sets the scope and calls getLeft, and a FLUSH_SEASON event calls
 * onpageDown again.
 */
package com.kh.redball.views.matchDetail.basketball.best

import android.graphics.Color
import android.widget.TextView

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.MessageBest
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBasketballBinding
import com.kh.redball.databinding.PlayerRankingLeftBinding
import com.kh.redball.databinding.PlayerRankingRightBinding
import com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailPlayerBestBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPayerBestBasketball(private var matchId:Int=0) :
    MBaseFragment<ModelFragmentMatchDetailPlayerBestBasketball, FragmentMatchDetailPlayerRankingBasketballBinding>() {

    override fun initView() {
        super.initView()
        // The id is copied before any adapter is set, so view model requests made from here on see
        // this match.
        viewModel.matchId = matchId
        binding.rcLeft.adapter = object :
            BaseRecyclerAdapter<PlayerStatsItemVo, PlayerRankingLeftBinding>(
                R.layout.player_ranking_left,
                viewModel.listLeft,
                itemClick = object : BaseListClickListener<PlayerRankingLeftBinding>() {
                    override fun inject(
                        pos: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: PlayerRankingLeftBinding
                    ) {
                        super.inject(pos, itemBinding)
                        val vo = viewModel.listLeft[pos.bindingAdapterPosition]
                        val boo = viewModel.selectedStatsItemId == vo.statsItemId
                        itemBinding.root.let {
                            // The row's root view is cast to TextView, so the left row layout's
                            // root must be a TextView or binding throws ClassCastException.
                            val te = it as TextView
                            // The selected row gets a white background and red text; the others
                            // get a light grey background and grey text.
                            te.setBackgroundColor(if (boo) Color.WHITE else Color.parseColor("#F6F6F6"))
                            te.setTextColor(if (boo) Color.parseColor("#E44331") else Color.parseColor("#989898"))
                        }
                    }

                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: PlayerRankingLeftBinding
                    ) {
                        super.click(holder, itemBinding)
                        // The id is stored before the redraw so that inject sees the new selection
                        // when every row is rebound.
                        viewModel.selectedStatsItemId = viewModel.listLeft[holder.bindingAdapterPosition].statsItemId
                        binding.rcLeft.adapter?.notifyDataSetChanged()
                        onpageDown()
                    }
                }
            ) {

            }
        // The right list shows the rows in viewModel.listRight; its inject adds nothing to the
        // base binding.
        binding.baseRcList.adapter = object :
            BaseRecyclerAdapter<PlayerStatsVo, PlayerRankingRightBinding>(
                R.layout.player_ranking_right,
                viewModel.listRight,
                itemClick = object : BaseListClickListener<PlayerRankingRightBinding>() {
                    override fun inject(pos: BaseRecyclerAdapter.HolderBinding, itemBinding: PlayerRankingRightBinding) {
                        super.inject(pos, itemBinding)
                    }
                }
            ) {

            }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {//赛季变更消息
        when (message) {
            MyMessage.FLUSH_SEASON -> {
                onpageDown()
            }
            else -> {}
        }
    }

    /**
     * This overload shares its name with the handler above; EventBus chooses between them by the
     * event's parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MessageBest) {
        // Only tabIndex 1 is handled, so this page updates its scope only for messages aimed at
        // the player tab.
        when (message.tabIndex) {
            1 -> { viewModel.scope = message.type

                viewModel.getLeft()}
            else -> {}
        }
    }

    override fun registerEventBus(): Boolean = true
    /**
     * Data is not fetched automatically, because loading waits for the scope from MessageBest.
     */
    override fun needAutoGetData(): Boolean = false

}
