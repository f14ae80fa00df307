/*
 * Shows basketball standings and a playoff bracket for one match. The fragment passes its matchId
 * to the view model in initView, then binds a two-level list: each outer row is a season table
 * from viewModel.integralList and holds an inner list of team rows, where a tap opens the team
 * detail screen. genBangBasketball maps the basketball bracket types onto BracketRenderer's
 * generic accessors and options. A season-change message from the event bus reloads points,
 * match-ups and season rules.
 */
package com.kh.redball.views.matchDetail.basketball.ranking

import android.widget.LinearLayout
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.BasketballSeasonBracketMatchUpVo
import com.kh.redball.data.BasketballSeasonTableDetailVo
import com.kh.redball.data.BasketballSeasonTableVo
import com.kh.redball.data.BasketballTeamVo
import com.kh.redball.databinding.FragmentMatchDetailStandingBasketballBinding
import com.kh.redball.databinding.StandingItemOutBasketballBinding
import com.kh.redball.databinding.StandingItemOutItemBasketballBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.matchDetail.basketball.ranking.model.ModelFragmentMatchDetailRankingBasketball
import com.kh.redball.views.matchDetail.common.BracketRenderer
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 篮球排名
 */
class FragmentMatchDetailRankingBasketball(var matchId: Int = 0) :
    MBaseFragment<ModelFragmentMatchDetailRankingBasketball, FragmentMatchDetailStandingBasketballBinding>() {

    /**
     * 条件选择器
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    /**
     * Opts this fragment in to the event bus, which seasonMessage relies on to receive season
     * changes.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Set before the adapters are built so later view model loads use the id given to the
        // constructor; the default 0 is passed through unchanged.
        viewModel.matchId = matchId
        // Outer list: one row per season table in viewModel.integralList, with each row's own team
        // list attached in inject.
        binding.rcIntegral.adapter = object :
            BaseRecyclerAdapter<BasketballSeasonTableVo, StandingItemOutBasketballBinding>(
                R.layout.standing_item_out_basketball,
                viewModel.integralList,
                itemClick = object : BaseListClickListener<StandingItemOutBasketballBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: StandingItemOutBasketballBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                        // A fresh inner adapter is built each time a row is injected, fed from the
                        // tableDetailList of the table at this holder's position; a null list
                        // becomes empty, so that table shows no team rows.
                        itemBinding.rcList.adapter = object :
                            BaseRecyclerAdapter<BasketballSeasonTableDetailVo, StandingItemOutItemBasketballBinding>(

                                R.layout.standing_item_out_item_basketball,
                                viewModel.integralList[holderBinding.bindingAdapterPosition].tableDetailList
                                    ?: listOf(),
                                null,
                                itemClick = object :
                                    BaseListClickListener<StandingItemOutItemBasketballBinding>() {
                                    override fun click(
                                        holder: BaseRecyclerAdapter.HolderBinding,
                                        itemBinding: StandingItemOutItemBasketballBinding
                                    ) {
                                        super.click(holder, itemBinding)
                                        // The outer holder position picks the table and the inner
                                        // holder position picks the team. If the list or entry is
                                        // null, the id falls back to 0. The Long teamId is
                                        // narrowed with toInt, so an id of 12 is passed as "id" to
                                        // 12, while values beyond the Int range keep only their
                                        // low 32 bits.
                                        baseStartActivity(
                                            ActivityBasketballTeamDetail::class.java,
                                            mapOf(
                                                "id" to (viewModel.integralList[holderBinding.bindingAdapterPosition].tableDetailList?.get( holder.bindingAdapterPosition )?.teamId ?: 0L).toInt()
                                            )
                                        )
                                    }
                                }) {}
                    }
                }) {}
    }

    /***
     * 生成对阵图
     */
    fun genBangBasketball(
        linearLayout: LinearLayout,
        data: List<List<BasketballSeasonBracketMatchUpVo>>,
        teamMap: Map<Long, BasketballTeamVo>,
        turnMap: List<Boolean> = listOf(),
        roundInfoList: List<Pair<String, Boolean>> = listOf(),
        lastRoundFlags: List<Boolean> = listOf(),
        retryCount: Int = 0
    ) {
        // The team name prefers shortNameZh, then nameZh, then an empty string; a null logo
        // becomes an empty string. Undecided slots show "待定" and unknown teams show "--". The row
        // lists default to empty and retryCount is passed through untouched.
        BracketRenderer.render(
            fragment = this,
            linearLayout = linearLayout,
            data = data,
            teamMap = teamMap,
            teamPresentation = BracketRenderer.TeamPresentation(
                getTeamName = { team -> team.shortNameZh ?: team.nameZh ?: "" },
                getTeamLogo = { team -> team.teamLogo.orEmpty() },
            ),
            matchUpPresentation = BracketRenderer.MatchUpPresentation(
                getMatchUpId = { it.matchUpId },
                getHomeTeamId = { it.homeTeamId },
                getAwayTeamId = { it.awayTeamId },
                getWinnerTeamId = { it.winnerTeamId },
                getHomeScore = { it.homeScore },
                getAwayScore = { it.awayScore },
                getParentIdList = { it.parentIdList },
                getChildrenIdList = { it.childrenIdList },
            ),
            rowPresentation = BracketRenderer.RowPresentation(
                turnMap = turnMap,
                roundInfoList = roundInfoList,
                lastRoundFlags = lastRoundFlags,
            ),
            renderOptions = BracketRenderer.RenderOptions(
                defaultTeamLogoResId = R.drawable.team_logo,
                tbdTeamName = "待定",
                missingTeamName = "--",
            ),
            retryCount = retryCount,
        )
    }

    /**
     * 赛季切换时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Only FLUSH_SEASON is handled and all other messages are ignored. The three reloads are
        // issued in this order on the main thread, before onpageDown is called.
        if (message == MyMessage.FLUSH_SEASON) {
            viewModel.getPointsScopes()
            viewModel.getMatchUp()
            viewModel.loadSeasonRule()
            onpageDown()
        }

    }

}
