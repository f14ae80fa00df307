/*
 * A match-detail fragment that shows two linked lists: stat items on the left and team statistics
 * rows on the right. Tapping a left row stores its statsItemId as the selection, repaints the left
 * list and calls onpageDown(). Tapping a right row opens the basketball team detail screen for
 * that row's team. Two EventBus subscribers react to outside events: a FLUSH_SEASON message calls
 * onpageDown(), and a team-tab MessageBest stores its type as the score and calls getLeft().
 */
package com.kh.redball.views.matchDetail.basketball.best

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.MessageBest
import com.kh.redball.data.TeamStatsItemVo
import com.kh.redball.data.TeamStatsVo
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBasketballBinding
import com.kh.redball.databinding.TeamRankingLeftBinding
import com.kh.redball.databinding.TeamStatsRightBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.matchDetail.basketball.best.model.ModelFragmentMatchDetailTeamBestBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailTeamTestBasketball(
    private var matchId: Int = 0
) : MBaseFragment<ModelFragmentMatchDetailTeamBestBasketball, FragmentMatchDetailTeamRankingBasketballBinding>() {

    lateinit var pvCustomOptions: OptionsPickerView<Any>
    override fun registerEventBus() = true
    override fun initView() {
        super.initView()
        // matchId is copied into the view model before either adapter is built.
        viewModel.matchId = matchId

        binding.rcLeft.adapter = object : BaseRecyclerAdapter<TeamStatsItemVo, TeamRankingLeftBinding>(R.layout.team_ranking_left, viewModel.getListLeft(), null, object : BaseListClickListener<TeamRankingLeftBinding>() {
            override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: TeamRankingLeftBinding) {
                super.inject(holderBinding, itemBinding)
                // A row counts as selected when its statsItemId matches the stored id, so the
                // highlight follows the item and not its position.
                val bean = viewModel.getListLeft()[holderBinding.bindingAdapterPosition]
                val isSelect = viewModel.selectedStatsItemId == bean.statsItemId
                itemBinding.root.setBackgroundColor(Color.parseColor(if (isSelect) "#ffffff" else "#F6F6F6"))
                (itemBinding.root as TextView).setTextColor(Color.parseColor(if (isSelect) "#E44331" else "#989898"))

            }

            override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: TeamRankingLeftBinding) {
                super.click(holder, itemBinding)
                viewModel.selectedStatsItemId = viewModel.getListLeft()[holder.bindingAdapterPosition].statsItemId
                // The whole list is redrawn so the previously selected row loses its highlight as
                // well as the new row gaining it.
                binding.rcLeft.adapter?.notifyDataSetChanged()
                onpageDown()
            }
        }
        ) {

        }

        binding.baseRcList.adapter = object : BaseRecyclerAdapter<TeamStatsVo, TeamStatsRightBinding>(R.layout.team_stats_right, viewModel.getListRight(), null, object : BaseListClickListener<TeamStatsRightBinding>() {
            override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: TeamStatsRightBinding) {
                super.click(holder, itemBinding)
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return // 排除无效位置
                if (position !in viewModel.getListRight().indices) return // 健壮范围检查

                // A null teamId falls back to 0, so the detail screen gets id 0. The Long is
                // narrowed with toInt(), so ids above Int range would wrap.
                val teamId = viewModel.getListRight()[position].teamId
                baseStartActivity(
                    ActivityBasketballTeamDetail::class.java, mapOf("id" to (teamId
                        ?: 0L).toInt())
                )

            }
        }
        ) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Every other MyMessage value is ignored.
        if (message == MyMessage.FLUSH_SEASON) {
            onpageDown()
        }
    }
    /**
     * This has the same name as the handler above, but EventBus routes each message by its
     * parameter type, so the two never clash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MessageBest) {
        // tabIndex 0 is what setMType posts when the team tab is selected, so player-tab messages
        // (1) are ignored here.
        if (message.tabIndex ==0) {
            viewModel.score = message.type
            viewModel.getLeft()

        }
    }

    override fun needAutoGetData() = false

}
