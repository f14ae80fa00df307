/*
 * Shows a football competition's standings tables and knockout bracket. initView copies the
 * constructor's competition id and type into the view model, wires the bracket tabs to load
 * bracket detail and sets up a two-level list: one row per table in viewModel.integralList, each
 * hosting its own list of team rows. genBang maps the bracket fields and display labels into
 * BracketRenderer.render, which draws the bracket into a given LinearLayout. A FLUSH_SEASON event
 * reloads stage, match-up and rule data, then calls onpageDown.
 */
package com.kh.redball.views.matchDetail.football

import android.widget.LinearLayout
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.FootballSeasonBracketMatchUpVo
import com.kh.redball.data.FootballSeasonTableDetailVo
import com.kh.redball.data.FootballSeasonTableVo
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.databinding.FragmentMatchDetailStandingBinding
import com.kh.redball.databinding.StandingItemOutBinding
import com.kh.redball.databinding.StandingItemOutItemBinding
import com.kh.redball.views.home.ballTeamDetail.ActivityFootballBallTeamDetail
import com.kh.redball.views.matchDetail.common.BracketRenderer
import com.kh.redball.views.matchDetail.common.BracketRenderer.MatchUpPresentation
import com.kh.redball.views.matchDetail.common.BracketRenderer.RenderOptions
import com.kh.redball.views.matchDetail.common.BracketRenderer.RowPresentation
import com.kh.redball.views.matchDetail.common.BracketRenderer.TeamPresentation
import com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailStandings() : MBaseFragment<ModelFragmentMatchDetailStandings, FragmentMatchDetailStandingBinding>() {

    /**
     * The values are kept only in fields, so an instance made through the no-argument constructor
     * keeps competitionId 0 and type 0.
     */
    constructor(id: Long, type: Int) : this() {
        this.competitionId = id
        this.type = type
    }

    var competitionId = 0L
    var type = 0

    lateinit var pvCustomOptions: OptionsPickerView<Any>
    override fun initView() {
        super.initView()
        // The view model gets its copies here, before any loading call reads them.
        viewModel.competitionId = this.competitionId
        viewModel.type = this.type
        binding.tabBracket.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? Long?)?.let { viewModel.loadBracketDetail(it) }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        binding.apply {
            // 17 is the binding variable id the view model is bound to
            rcIntegral.adapter = object : BaseRecyclerAdapter<FootballSeasonTableVo, StandingItemOutBinding>(R.layout.standing_item_out, viewModel.integralList,
                mapOf(17 to viewModel),
                object : BaseListClickListener<StandingItemOutBinding>() {
                    override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: StandingItemOutBinding) {
                        super.inject(holderBinding, itemBinding)
                        // The table is read by adapter position from the same list the outer
                        // adapter was given, so each row binds its own table's details.
                        val vo = viewModel.integralList[holderBinding.bindingAdapterPosition]
                        // A table with a null tableDetailList gets an empty inner list, so its row
                        // shows no team entries.
                        itemBinding.rcList.adapter = object : BaseRecyclerAdapter<FootballSeasonTableDetailVo, StandingItemOutItemBinding>(R.layout.standing_item_out_item, vo.tableDetailList ?: emptyList(),
                            null,
                            object : BaseListClickListener<StandingItemOutItemBinding>() {
                                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: StandingItemOutItemBinding) {
                                    super.click(holder, itemBinding)
                                    // The click re-reads the row by adapter position. A null list
                                    // or a null teamId skips navigation, and the Long id is
                                    // narrowed to Int for the "id" extra.
                                    vo.tableDetailList?.get(holder.bindingAdapterPosition)?.let {
                                        it.teamId?.let {
                                            baseStartActivity(ActivityFootballBallTeamDetail::class.java, mapOf("id" to it.toInt()))
                                        }
                                    }
                                }
                            }) {}
                    }
                }) {}
        }
    }

    /**
     * Builds the presentation objects and passes them, with the optional per-round lists and
     * retryCount, to BracketRenderer.render. The defaults leave every per-round list empty and
     * retryCount at 0.
     */
    fun genBang(
        linearLayout: LinearLayout,
        data: List<List<FootballSeasonBracketMatchUpVo>>,
        teamMap: Map<Long, FootballTeamVo>,
        turnMap: List<Boolean> = emptyList(),
        roundInfoList: List<Pair<String, Boolean>> = emptyList(),
        lastRoundFlags: List<Boolean> = emptyList(),
        retryCount: Int = 0
    ) {
        // A team name falls back from shortNameZh to nameZh, then to an empty string. A missing
        // logo becomes an empty string.
        val teamPresentation = TeamPresentation<FootballTeamVo>(
            getTeamName = { team -> team.shortNameZh ?: team.nameZh ?: "" },
            getTeamLogo = { team -> team.teamLogo ?: "" }
        )
        // These accessors let the renderer read ids, scores and the parent and child links of each
        // match-up without knowing the football type.
        val matchUpPresentation = MatchUpPresentation<FootballSeasonBracketMatchUpVo>(
            getMatchUpId = { it.matchUpId },
            getHomeTeamId = { it.homeTeamId },
            getAwayTeamId = { it.awayTeamId },
            getWinnerTeamId = { it.winnerTeamId },
            getHomeScore = { it.homeScore },
            getAwayScore = { it.awayScore },
            getParentIdList = { it.parentIdList },
            getChildrenIdList = { it.childrenIdList },
        )
        val rowPresentation = RowPresentation(
            turnMap = turnMap,
            roundInfoList = roundInfoList,
            lastRoundFlags = lastRoundFlags
        )
        // Supplies the default logo resource plus the labels the renderer shows for a team not yet
        // decided and for a team id it cannot find.
        val emptyViewPresentation = RenderOptions(
            defaultTeamLogoResId = R.drawable.team_logo,
            tbdTeamName = "待定",
            missingTeamName = "--"
        )

        BracketRenderer.render(
            fragment = this,
            linearLayout = linearLayout,
            data = data,
            teamMap = teamMap,
            teamPresentation = teamPresentation,
            matchUpPresentation = matchUpPresentation,
            rowPresentation = rowPresentation,
            renderOptions = emptyViewPresentation,
            retryCount = retryCount
        )
    }

    /**
     * Delivered on the main thread, so the reload calls and onpageDown run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Any other message is ignored.
        if (message == MyMessage.FLUSH_SEASON) {
            viewModel.getFootballStage()
            viewModel.getMatchUp()
            viewModel.loadSeasonRule()
            onpageDown()
        }
    }

    /**
     * Returning true opts this fragment into event bus registration, which seasonMessage needs in
     * order to receive FLUSH_SEASON.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
