/*
 * Shows a team ranking for one competition as two lists: stat categories on the left and team rows
 * on the right for the chosen category. initView copies competitionId and type into the view
 * model, then binds each RecyclerView to a list the view model owns: listLeft and listRight.
 * Choosing a left item records its statsItemId as selectedStatsItemId, empties the right list and
 * calls getRight on the view model. A FLUSH_SEASON message, delivered through EventBus on the main
 * thread, calls initData on the view model. Tapping a team row opens the football team detail
 * screen for that team.
 */
package com.kh.redball.views.matchDetail.football

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.TeamStatsItemVo
import com.kh.redball.data.TeamStatsVo
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBinding
import com.kh.redball.databinding.PlayerRankingLeftNewBinding
import com.kh.redball.databinding.TeamRankingRightNewBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailTeamRankings
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//联赛详情-球队排行
class FragmentMatchDetailTeamRankings(
    var competitionId: Long = 0,
    var type: Int = 0
) :
    MBaseFragment<ModelFragmentMatchDetailTeamRankings, FragmentMatchDetailTeamRankingBinding>() {

    //条件选择器
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // initData and getRight take no arguments, so competitionId and type are copied into the
        // view model here, before either of them can run.
        viewModel.competitionId = competitionId
        viewModel.type = type
        binding.rcLeft.adapter =
            object :
                BaseRecyclerAdapter<TeamStatsItemVo, PlayerRankingLeftNewBinding>(R.layout.player_ranking_left_new,
                    viewModel.listLeft, null, object :
                        BaseListClickListener<PlayerRankingLeftNewBinding>() {
                        override fun inject(
                            pos: HolderBinding,
                            itemBinding: PlayerRankingLeftNewBinding
                        ) {
                            super.inject(pos, itemBinding)
                            // Row colours come only from selectedStatsItemId, not from the item's
                            // choose field. For example, if selectedStatsItemId is 5, the row
                            // whose statsItemId is 5 gets a white background and red text, and
                            // every other row gets a grey background and grey text.
                            val vo = viewModel.listLeft[pos.bindingAdapterPosition]
                            val choose = viewModel.selectedStatsItemId == vo.statsItemId
                            itemBinding.root.setBackgroundColor(
                                Color.parseColor(
                                    if (choose) {
                                        "#ffffff"
                                    } else {
                                        "#F6F6F6"
                                    }
                                )
                            )
                            (itemBinding.root as TextView).setTextColor(
                                Color.parseColor(
                                    if (choose) {
                                        "#E44331"
                                    } else {
                                        "#989898"
                                    }
                                )
                            )
                        }

                        override fun click(
                            holder: HolderBinding,
                            itemBinding: PlayerRankingLeftNewBinding
                        ) {
                            super.click(holder, itemBinding)
                            // Every item's choose is reset to false, and its ObservableField is
                            // created first where it is still null, so only the clicked item is
                            // left marked true.
                            viewModel.listLeft.forEach {
                                if (it.choose == null) {
                                    it.choose = ObservableField(false)
                                }
                                it.choose?.set(false)
                            }
                            val vo = viewModel.listLeft[holder.bindingAdapterPosition]
                            if (vo.choose == null) {
                                vo.choose = ObservableField(false)
                            }
                            vo.choose?.set(true)
                            // This is stored before the left list is redrawn, because inject
                            // colours each row by comparing it with selectedStatsItemId.
                            viewModel.selectedStatsItemId = vo.statsItemId
                            binding.rcLeft.adapter?.notifyDataSetChanged()
                            // The right list is emptied and redrawn before the new request, so
                            // rows from the previous category are not shown while getRight runs.
                            viewModel.listRight.clear()
                            binding.baseRcList.adapter?.notifyDataSetChanged()
                            viewModel.getRight()
                        }
                    }) {}

        binding.baseRcList.adapter =
            object :
                BaseRecyclerAdapter<TeamStatsVo, TeamRankingRightNewBinding>(
                    R.layout.team_ranking_right_new,
                    viewModel.listRight, null, object :
                        BaseListClickListener<TeamRankingRightNewBinding>() {
                        override fun click(
                            holder: HolderBinding,
                            itemBinding: TeamRankingRightNewBinding
                        ) {
                            super.click(holder, itemBinding)
                            // A row with a null teamId does nothing. Otherwise the team id is
                            // passed to the detail screen under the key "id".
                            val teamId =
                                viewModel.listRight[holder.bindingAdapterPosition].teamId
                            if (teamId != null) {
                                baseStartActivity(
                                    ActivityFootballBallTeamDetail::class.java, mapOf(
                                        "id" to teamId
                                    )
                                )
                            }
                        }

                    }) {}
    }

    //接收EventBus发来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Any other message is ignored.
        if (message == MyMessage.FLUSH_SEASON) {
            viewModel.initData()
        }
    }

    /**
     * Returning false asks for no automatic fetch. In this class, loading is started only by the
     * FLUSH_SEASON message and by clicks on the left list.
     */
    override fun needAutoGetData(): Boolean {
        return false
    }

    /**
     * Returning true lets seasonMessage receive the FLUSH_SEASON message through EventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
