/*
 * Loads the numbers for a match comparison screen from MyNetworkV2 and turns each reply into
 * observable fields and rows of small colored dots. A reply goes into a set of ObservableField
 * values; the recent-form and head-to-head loaders also rebuild dot rows inside binding.icJqzk and
 * binding.icLsjf. Every setter or toggle writes its filter field first and then calls the loaders
 * that read that field. matchId, detail and beforeMatchFlag are shared by all loaders and must be
 * set before they run. Each loader catches its own exceptions, so a failed request keeps the
 * values already shown.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import com.coorchice.library.SuperTextView
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanJFPM
import com.kh.redball.data.BeanJQFB
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchClashHistoryVo
import com.kh.redball.data.MatchGoalDistributionVo
import com.kh.redball.data.SeasonPointsRankingVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataCompareBinding
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch

/**
 * Uses binding and mActivity from MBaseModel to build views, so the loaders that draw dots need
 * both to be ready when they run.
 */
class ModelFragmentMatchLiveDetailDataCompare : MBaseModel<FragmentMatchLiveDetailDataCompareBinding>() {

    /**
     * Not read by any method here.
     */
    var beanDetail: BeanHotMatch? = null
    var beforeMatchFlag: Boolean? = null
    /**
     * Sent as a Long on every request, so it must hold the current match before any loader runs.
     */
    var matchId = 0
    /**
     * getJqzkV2 and getLsjfV2 stop before any request while this is null. getJqzkV2 also reads the
     * two team ids from it.
     */
    var detail = ObservableField<FootballMatchVo?>()
    /**
     * initData checks this; it either clears it or copies its point_position into beanJFPM.
     */
    var beanJqfb = ObservableField<BeanJQFB>()

    // ─── V2 使用的统一数据模型 ───
    var goalDistributionV2 = ObservableField<MatchGoalDistributionVo>()
    var goalDistributionType = ObservableField(true) // true=同主客, false=同赛事
    var goalDistributionLoading = ObservableField(false)
    var goalDistributionError = ObservableField<String?>()
    var pointsRankingV2 = ObservableField<SeasonPointsRankingVo>()
    var clashHistoryV2 = ObservableField<MatchClashHistoryVo>()
    /**
     * The match count for the clash requests and the number of dot slots in the icLsjf rows. A
     * null value is read as 6.
     */
    var clashMatches = ObservableField(6)
    /**
     * loadClashHistoryV2 and getLsjfV2 both read these two flags, but they send them to the server
     * in different forms.
     */
    var clashSameHomeAway = ObservableField(false)
    var clashSameCompetition = ObservableField(false)
    var beanJFPM = ObservableField<BeanJFPM>()

    /**
     * The match count for both recent-form requests and the number of dot slots in each icJqzk
     * row. A null value is read as 6.
     */
    var jqzkHomeNum = ObservableField(6)
    var jqzkSameHomeAway = ObservableField(false)
    var jqzkSameCompetition = ObservableField(false)
    /**
     * Not read or written by any method here; the clash count comes from clashMatches.
     */
    var lsjfNum = ObservableField(6)
    /**
     * Text in the form "goals(average)", filled by getLsjfV2. The away strings reuse the same
     * reply with the for and against sides swapped.
     */
    var lsjfJq = ObservableField("")
    var lsjfSq = ObservableField("")
    var lsjfSl = ObservableField("")
    var lsjfJqAway = ObservableField("")
    var lsjfSqAway = ObservableField("")
    var lsjfSlAway = ObservableField("")

    // 历史交锋统计数据
    var lsjfType = ObservableField(0)
    /**
     * All head-to-head numbers are filled only by getLsjfV2, and every one falls back to 0 when
     * the reply or its field is null.
     */
    var lsjfHomeGoals = ObservableField(0)
    var lsjfHomeGoalsAgainst = ObservableField(0)
    var lsjfHomeWinPercent = ObservableField(0)
    var lsjfHomeWonPercent = ObservableField(0)
    var lsjfHomeWonPercentFloat = ObservableField(0.0f)
    var lsjfHomeBigPercent = ObservableField(0.0f)
    var lsjfAwayGoals = ObservableField(0)
    var lsjfAwayGoalsAgainst = ObservableField(0)
    var lsjfAwayWinPercent = ObservableField(0.0f)
    var lsjfAwayWonPercent = ObservableField(0)
    var lsjfAwayWonPercentFloat = ObservableField(0.0f)
    var lsjfAwayBigPercent = ObservableField(0.0f)

    /**
     * Each result string joins three counts with their labels; for example, 3, 1 and 2 give
     * "3胜1平2负".
     */
    var lsjfSpfHomeText = ObservableField("")  // 主队匹配场次胜平负
    var lsjfYzsHomeText = ObservableField("")  // 主队匹配场次赢走输
    var lsjfDxHomeText = ObservableField("")   // 主队匹配场次大走小
    var lsjfDxAwayText = ObservableField("")   // 客队匹配场次大走小

    /**
     * Summary strings for the recent-form block. Each team's values come from that team's own
     * reply, always read through its home-prefixed fields.
     */
    var jqzkJq = ObservableField("")
    var jqzkSq = ObservableField("")
    var jqzkSl = ObservableField("")
    var jqzkDl = ObservableField("")
    var jqzkYl = ObservableField("")
    /**
     * The Mark fields hold the streak text from the reply, or an empty string when it is null.
     */
    var jqzkYlMark = ObservableField("")
    var jqzkJqAway = ObservableField("")
    var jqzkSqAway = ObservableField("")
    var jqzkSlAway = ObservableField("")
    var jqzkDlAway = ObservableField("")
    var jqzkYlAway = ObservableField("")
    var jqzkYlAwayMark = ObservableField("")
    var jqzkSlMark = ObservableField("")
    var jqzkSlAwayMark = ObservableField("")

    /**
     * Numeric copies of the summary values. The win and big-ball percentages are turned into
     * Float.
     */
    var jqzkHomeGoals = ObservableField(0)
    var jqzkHomeGoalsAgainst = ObservableField(0)
    var jqzkHomeWinPercent = ObservableField(0.0f)
    var jqzkHomeWonPercent = ObservableField(0)
    var jqzkHomeBigPercent = ObservableField(0.0f)
    var jqzkAwayGoals = ObservableField(0)
    var jqzkAwayGoalsAgainst = ObservableField(0)
    var jqzkAwayWinPercent = ObservableField(0.0f)
    var jqzkAwayWonPercent = ObservableField(0)
    var jqzkAwayBigPercent = ObservableField(0.0f)

    /**
     * Flips the filter, treating null as false, and reloads only the recent-form block.
     */
    fun toggleJqzkSameHomeAway() {
        val newVal = !(jqzkSameHomeAway.get() ?: false)
        jqzkSameHomeAway.set(newVal)
        getJqzkV2()
    }

    /**
     * Same flip-and-reload as toggleJqzkSameHomeAway, but for the same-competition filter.
     */
    fun toggleJqzkSameCompetition() {
        val newVal = !(jqzkSameCompetition.get() ?: false)
        jqzkSameCompetition.set(newVal)
        getJqzkV2()
    }

    /**
     * Works on beanJqfb only if it was set before this call; when point_position is null, neither
     * field changes.
     */
    override fun initData() {
        super.initData()
        beanJqfb.get()?.point_position?.let {
            // When the nested home entry is missing, the whole beanJqfb is cleared, not just its
            // ranking part.
            if (it.home?.home == null) {
                beanJqfb.set(null)
            } else {
                beanJFPM.set(beanJqfb.get()?.point_position)
            }
        }
    }

    /**
     * Reloads only the three blocks whose requests send beforeMatchFlag. Goal distribution and
     * points ranking do not depend on it.
     */
    fun applyBeforeMatchFlag(isBeforeMatch: Boolean?) {
        // Passing the current value again, including null on the first call, sends no requests.
        if (beforeMatchFlag == isBeforeMatch) return
        beforeMatchFlag = isBeforeMatch
        getLsjfV2()
        getJqzkV2()
        loadClashHistoryV2()
    }

    /**
     * Starts all five loads, each through its own baseLaunch block. Goal distribution is loaded
     * with its default sameHomeAway value of true.
     */
    fun triggerLoadCompare() {
        getLsjfV2()
        getJqzkV2()
        loadGoalDistributionV2()
        loadPointsRankingV2()
        loadClashHistoryV2()
    }

    /**
     * Fetches recent form for the home team and the away team with the same filters and count. It
     * then writes both summaries and redraws one big/small dot row per team.
     */
    fun getJqzkV2() {
        baseLaunch {
            // Stops before any request while detail is null; nothing is logged as a failure beyond
            // this message.
            val d = detail.get() ?: run {
                myBaseLog("[JQZK_ERROR] detail is null")
                return@baseLaunch
            }

            try {
                // Each filter is sent as true when it is on and as null when it is off, never as
                // false.
                val sameHomeAway = if (jqzkSameHomeAway.get() == true) true else null
                val sameCompetition = if (jqzkSameCompetition.get() == true) true else null
                // A team id missing from detail is sent as 0. A null reply leaves every summary at
                // 0 and draws only placeholder dots.
                val limit = jqzkHomeNum.get() ?: 6

                // 依次请求主队、客队近期战绩
                val (homeResp, awayResp) = MyNetworkV2.getMatchRecentClashHistory(
                    matchId = matchId.toLong(),
                    teamId = d.homeTeamId ?: 0L,
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = limit,
                    beforeMatchFlag = beforeMatchFlag
                ) to MyNetworkV2.getMatchRecentClashHistory(
                    matchId = matchId.toLong(),
                    teamId = d.awayTeamId ?: 0L,
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = limit,
                    beforeMatchFlag = beforeMatchFlag
                )

                // 主队 summary
                jqzkJq.set("${homeResp?.homeGoals ?: 0}(${homeResp?.goalsAvg ?: 0f})")
                // A null reply gives "0(0.0)", because the average falls back to the Float 0f.
                jqzkSq.set("${homeResp?.homeGoalsAgainst ?: 0}(${homeResp?.goalsAgainstAvg ?: 0f})")
                // The percentage is written as text here and also stored as a number below.
                jqzkSl.set("${homeResp?.homeWonPercent ?: 0}")
                jqzkDl.set("${homeResp?.homeBigPercent ?: 0}")

                jqzkHomeGoals.set(homeResp?.homeGoals ?: 0)
                jqzkHomeGoalsAgainst.set(homeResp?.homeGoalsAgainst ?: 0)
                jqzkHomeWinPercent.set((homeResp?.homeWinPercent ?: 0).toFloat())
                jqzkHomeWonPercent.set(homeResp?.homeWonPercent ?: 0)
                jqzkHomeBigPercent.set((homeResp?.homeBigPercent ?: 0).toFloat())

                // 客队 summary
                jqzkJqAway.set("${awayResp?.homeGoals ?: 0}(${awayResp?.goalsAvg ?: 0f})")
                jqzkSqAway.set("${awayResp?.homeGoalsAgainst ?: 0}(${awayResp?.goalsAgainstAvg ?: 0f})")
                jqzkSlAway.set("${awayResp?.homeWonPercent ?: 0}")
                jqzkDlAway.set("${awayResp?.homeBigPercent ?: 0}")

                jqzkAwayGoals.set(awayResp?.homeGoals ?: 0)
                jqzkAwayGoalsAgainst.set(awayResp?.homeGoalsAgainst ?: 0)
                jqzkAwayWinPercent.set((awayResp?.homeWinPercent ?: 0).toFloat())
                jqzkAwayWonPercent.set(awayResp?.homeWonPercent ?: 0)
                jqzkAwayBigPercent.set((awayResp?.homeBigPercent ?: 0).toFloat())

                // ─── 主队按最近场次 ───
                binding.icJqzk.llHome.removeAllViews()
                // Removing every child first keeps repeated loads from adding dots onto the old
                // row.
                val homeList = homeResp?.matchList ?: emptyList()

                // 不足场次时先补透明占位点，再按倒序绘制
                val emptyCount = limit - homeList.size
                // When fewer matches come back than the limit, transparent dots fill the left
                // side. For example, limit 6 with 4 matches gives 2 placeholders, then 4 colored
                // dots. Each placeholder is followed by a weighted spacer, so all slots stay
                // evenly spaced. With more matches than the limit, emptyCount is negative and the
                // range is empty.
                for (i in 0 until emptyCount) {
                    val textView = SuperTextView(mActivity)
                    textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                    textView.setCorner(baseDp2px(4.0f))
                    textView.setDrawableAsBackground(true)
                    // The eight-digit color includes an alpha of 00, which makes the dot invisible
                    // while it still takes up space.
                    textView.setDrawable(ColorDrawable(Color.parseColor("#00000000")))
                    binding.icJqzk.llHome.addView(textView)

                    val v = View(mActivity)
                    val lp = LinearLayout.LayoutParams(0, 1)
                    lp.weight = 1.0f
                    v.layoutParams = lp
                    binding.icJqzk.llHome.addView(v)
                }
                // asReversed gives a reversed view without copying, so the list's last entry is
                // drawn first.
                val homeReversed = homeList.asReversed()
                for (i in homeReversed.indices) {
                    val item = homeReversed[i]
                    // A null trend is read as an empty string, which maps to a transparent dot.
                    // Any unlisted value gets the grey fallback color.
                    val bigSmall = item.homeBigSmallTrend ?: ""
                    val bgColor = when (bigSmall) {
                        "大" -> "#ff0000"
                        "小" -> "#CCCCCC"
                        "走" -> "#FF8C00"
                        "" -> "#00000000"
                        else -> "#D1D1D1"
                    }
                    val textView = SuperTextView(mActivity)
                    textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                    textView.setCorner(baseDp2px(4.0f))
                    textView.setDrawableAsBackground(true)
                    textView.setDrawable(ColorDrawable(Color.parseColor(bgColor)))
                    binding.icJqzk.llHome.addView(textView)

                    // No spacer follows the last dot. With 6 slots the row holds 6 dots and 5
                    // spacers, 11 children in all.
                    if (i < homeReversed.size - 1) {
                        val v = View(mActivity)
                        val lp = LinearLayout.LayoutParams(0, 1)
                        lp.weight = 1.0f
                        v.layoutParams = lp
                        binding.icJqzk.llHome.addView(v)
                    }
                }

                // 主队赢输及连赢/连输
                jqzkYl.set("${homeResp?.homeWinPercent ?: 0}(${homeResp?.homeLosePercent ?: 0})")
                // Written after the dot row is drawn, so an exception while drawing leaves these
                // streak fields at their old values.
                jqzkYlMark.set("" + (homeResp?.homeWinLoseStreak ?: ""))
                jqzkSlMark.set("" + (homeResp?.homeWonLossStreak ?: ""))

                // ─── 客队按最近场次 ───
                binding.icJqzk.llAway.removeAllViews()
                // The away row follows the same placeholder-then-reversed drawing as the home row,
                // but it reads the away reply.
                val awayList = awayResp?.matchList ?: emptyList()

                // A negative count adds no placeholders, as in the home row.
                val emptyCountAway = limit - awayList.size
                for (i in 0 until emptyCountAway) {
                    val textView = SuperTextView(mActivity)
                    textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                    textView.setCorner(baseDp2px(4.0f))
                    textView.setDrawableAsBackground(true)
                    textView.setDrawable(ColorDrawable(Color.parseColor("#00000000")))
                    binding.icJqzk.llAway.addView(textView)

                    val v = View(mActivity)
                    val lp = LinearLayout.LayoutParams(0, 1)
                    lp.weight = 1.0f
                    v.layoutParams = lp
                    binding.icJqzk.llAway.addView(v)
                }
                // Each colored dot is picked from the away item's homeBigSmallTrend with the same
                // color table used for the home row.
                val awayReversed = awayList.asReversed()
                for (i in awayReversed.indices) {
                    val item = awayReversed[i]
                    val bigSmall = item.homeBigSmallTrend ?: ""
                    val bgColor = when (bigSmall) {
                        "大" -> "#ff0000"
                        "小" -> "#CCCCCC"
                        "走" -> "#FF8C00"
                        "" -> "#00000000"
                        else -> "#D1D1D1"
                    }
                    val textView = SuperTextView(mActivity)
                    textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                    textView.setCorner(baseDp2px(4.0f))
                    textView.setDrawableAsBackground(true)
                    textView.setDrawable(ColorDrawable(Color.parseColor(bgColor)))
                    binding.icJqzk.llAway.addView(textView)

                    if (i < awayReversed.size - 1) {
                        val v = View(mActivity)
                        val lp = LinearLayout.LayoutParams(0, 1)
                        lp.weight = 1.0f
                        v.layoutParams = lp
                        binding.icJqzk.llAway.addView(v)
                    }
                }

                // 客队赢输及连赢/连输
                jqzkYlAway.set("${awayResp?.homeWinPercent ?: 0}(${awayResp?.homeLosePercent ?: 0})")
                jqzkYlAwayMark.set("" + (awayResp?.homeWinLoseStreak ?: ""))
                jqzkSlAwayMark.set("" + (awayResp?.homeWonLossStreak ?: ""))

            } catch (e: Exception) {
                // Anything thrown here is only logged; fields already set in this pass keep their
                // new values.
                myBaseLog("[JQZK_V2_ERROR] ${e.message}")
            }
        }
    }

    // ─── 交战历史 V2 ───
    fun setClashMatches(num: Int) {
        // Choosing the current count again sends nothing. Otherwise both head-to-head loaders run
        // again with the new count.
        if (clashMatches.get() == num) return
        clashMatches.set(num)
        loadClashHistoryV2()
        getLsjfV2()
    }

    /**
     * Acts as a toggle for true: passing true while the flag is already on turns it off, and
     * passing false always sets it off. Both head-to-head loaders then reload.
     */
    fun setClashSameHomeAway(flag: Boolean) {
        if (flag && clashSameHomeAway.get() == true) {
            clashSameHomeAway.set(false)
        } else {
            clashSameHomeAway.set(flag)
        }
        loadClashHistoryV2()
        getLsjfV2()
    }

    /**
     * Same toggle rule as setClashSameHomeAway, applied to the same-competition filter.
     */
    fun setClashSameCompetition(flag: Boolean) {
        if (flag && clashSameCompetition.get() == true) {
            clashSameCompetition.set(false)
        } else {
            clashSameCompetition.set(flag)
        }
        loadClashHistoryV2()
        getLsjfV2()
    }

    /**
     * Stores the raw clash-history reply in clashHistoryV2 for the layout to bind against.
     */
    fun loadClashHistoryV2() {
        baseLaunch {
            try {
                // Only when both filters are off are they sent as null. Once either is on, both
                // are sent as their Boolean values, so an off flag goes out as false.
                val isDefault = clashSameHomeAway.get() == false && clashSameCompetition.get() == false
                val sameHomeAway = if (isDefault) null else clashSameHomeAway.get()
                val sameCompetition = if (isDefault) null else clashSameCompetition.get()
                // A null count falls back to 6, matching the default of clashMatches.
                val limit = clashMatches.get() ?: 6

                val resp = MyNetworkV2.getMatchClashHistory(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = limit,
                    beforeMatchFlag = beforeMatchFlag
                )

                // A null reply is stored as null, which replaces any earlier data.
                clashHistoryV2.set(resp)

            } catch (e: Exception) {
                myBaseLog("[CLASH_HISTORY_V2_COMPARE] load failed: ${e.message}")
            }
        }
    }

    // ─── 积分排名 V2 ───
    fun loadPointsRankingV2() {
        baseLaunch {
            try {
                // This request sends only the match id, so no filter or flag affects it.
                val resp = MyNetworkV2.getMatchPointsRanking(matchId = matchId.toLong())
                pointsRankingV2.set(resp)
            } catch (e: Exception) {
                myBaseLog("[DATA_COMPARE_ERROR] Points ranking load failed: ${e.message}")
            }
        }
    }

    /**
     * Choosing the current count again sends nothing. Otherwise only the recent-form block
     * reloads.
     */
    fun setJqzkHomeNums(num: Int) {
        if (jqzkHomeNum.get() == num) return
        jqzkHomeNum.set(num)
        getJqzkV2()
    }

    /**
     * Ignores a repeat of the current type. Otherwise it stores the type and reloads the
     * distribution with it.
     */
    fun setGoalDistributionType(sameHomeAway: Boolean) {
        if (goalDistributionType.get() == sameHomeAway) return
        goalDistributionType.set(sameHomeAway)
        loadGoalDistributionV2(sameHomeAway)
        Log.d("[GOAL_DISTRIBUTION_V2]", "对比页面切换进球分布类型: ${if (sameHomeAway) "同主客" else "同赛事"}")
    }

    // ─── 进球分布数据 V2 ───
    fun loadGoalDistributionV2(sameHomeAway: Boolean = true) {
        Log.d("[GOAL_DISTRIBUTION_V2]", "对比页面开始加载V2进球分布数据 matchId=$matchId, sameHomeAway=$sameHomeAway")
        // The loading flag is raised and the old error cleared before the request starts, so the
        // layout can react at once.
        goalDistributionLoading.set(true)
        goalDistributionError.set(null)

        baseLaunch {
            try {
                val resp = MyNetworkV2.getMatchGoalDistribution(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway
                )
                // A null reply is stored as null, which clears the previous distribution.
                goalDistributionV2.set(resp)
                Log.d("[GOAL_DISTRIBUTION_V2]", "对比页面V2数据返回: home=${resp?.home?.totalGoals}, away=${resp?.away?.totalGoals}")
            } catch (e: Exception) {
                // Only the exception message is kept; the last good goalDistributionV2 value stays
                // in place.
                goalDistributionError.set(e.message)
            } finally {
                // Runs on both success and failure, so the loading flag always drops once the
                // request ends.
                goalDistributionLoading.set(false)
            }
        }
    }

    // ─── 历史交锋 V2 ───
    fun getLsjfV2() {
        baseLaunch {
            // Stops before any request while detail is null.
            if (detail.get() == null) {
                myBaseLog("[LSJF_ERROR] detail is null")
                return@baseLaunch
            }

            try {
                // Unlike loadClashHistoryV2, the flag values are sent as they are, so an off
                // filter goes out as false.
                val sameHomeAway = clashSameHomeAway.get()
                val sameCompetition = clashSameCompetition.get()
                val limit = clashMatches.get() ?: 6
                val resp = MyNetworkV2.getMatchClashHistory(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = limit,
                    beforeMatchFlag = beforeMatchFlag
                )
                // The match count used below as the divisor for the away win percentage.
                val m = resp?.matches ?: 0
                val awayWon = resp?.awayWon ?: 0

                // ─── 交锋统计数据 ───
                lsjfHomeGoals.set(resp?.homeGoals ?: 0)
                lsjfHomeGoalsAgainst.set(resp?.homeGoalsAgainst ?: 0)

                lsjfHomeWonPercent.set(resp?.homeWonPercent ?: 0)
                // When the reply has no Float percentage, the integer one is used. For example, 50
                // becomes 50.0.
                lsjfHomeWonPercentFloat.set(resp?.homeWonPercentFloat ?: (resp?.homeWonPercent ?: 0).toFloat())
                lsjfHomeWinPercent.set(resp?.homeWinPercent ?: 0)
                lsjfHomeBigPercent.set((resp?.homeBigPercent ?: 0).toFloat())

                // The away side's goals are the home side's goals against, and the reverse, taken
                // from the same reply.
                lsjfAwayGoals.set(resp?.homeGoalsAgainst ?: 0)
                lsjfAwayGoalsAgainst.set(resp?.homeGoals ?: 0)
                // Computed from homeLose over the match count. For example, 2 of 6 matches gives
                // about 33.33. With zero matches it is 0, which avoids dividing by zero.
                lsjfAwayWinPercent.set(if (m > 0) (resp?.homeLose ?: 0) * 100f / m else 0f)

                val matchList = resp?.matchList ?: emptyList()

                // 统计赢/走/输场次
                val awayWonCount = matchList.count { it.homeWonLoss == "赢" }
                val awayDrawCount = matchList.count { it.homeWonLoss == "走" }
                val awayLoseCount = matchList.count { it.homeWonLoss == "输" }

                // The integer falls back to 0 and the Float falls back to 0f, with no
                // cross-fallback between them.
                lsjfAwayWonPercent.set(resp?.awayWonPercent ?: 0)
                lsjfAwayWonPercentFloat.set(resp?.awayWonPercentFloat ?: 0f)
                lsjfAwayBigPercent.set((resp?.homeBigPercent ?: 0).toFloat())

                // Strings in the form "total(average)". The away strings below swap the for and
                // against pairs of the same reply.
                lsjfJq.set("${resp?.homeGoals ?: 0}(${resp?.goalsAvg ?: 0f})")
                lsjfSq.set("${resp?.homeGoalsAgainst ?: 0}(${resp?.goalsAgainstAvg ?: 0f})")
                lsjfSl.set("${resp?.homeWonPercentFloat ?: 0f}")

                lsjfJqAway.set("${resp?.homeGoalsAgainst ?: 0}(${resp?.goalsAgainstAvg ?: 0f})")
                lsjfSqAway.set("${resp?.homeGoals ?: 0}(${resp?.goalsAvg ?: 0f})")
                lsjfSlAway.set("${resp?.awayWonPercentFloat ?: 0f}")

                // The home-prefixed counts feed all three result strings. The away big/small
                // string uses the same home counts.
                lsjfSpfHomeText.set("${resp?.homeWon ?: 0}胜${resp?.homeDraw ?: 0}平${resp?.homeLoss ?: 0}负")
                lsjfYzsHomeText.set("${resp?.homeWin ?: 0}赢${resp?.homeFlow ?: 0}走${resp?.homeLose ?: 0}输")
                lsjfDxHomeText.set("${resp?.homeBig ?: 0}大${resp?.homeBsFlow ?: 0}走${resp?.homeSmall ?: 0}小")
                lsjfDxAwayText.set("${resp?.homeBig ?: 0}大${resp?.homeBsFlow ?: 0}走${resp?.homeSmall ?: 0}小")

                // ─── 赢走输走势 dot 绘制 ───
                binding.icLsjf.llOz.let { ozLayout ->
                    ozLayout.removeAllViews()
                    // Placeholders are counted from clashMatches again rather than from the limit
                    // sent in the request. A negative value adds no placeholders.
                    val emptyCount = (clashMatches.get() ?: 6) - matchList.size
                    for (i in 0 until emptyCount) {
                        val textView = SuperTextView(mActivity)
                        textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                        textView.setCorner(baseDp2px(4.0f))
                        textView.setDrawableAsBackground(true)
                        textView.setDrawable(ColorDrawable(Color.parseColor("#00000000")))
                        ozLayout.addView(textView)
                        val v = View(mActivity)
                        val lp = LinearLayout.LayoutParams(0, 1)
                        lp.weight = 1.0f
                        v.layoutParams = lp
                        ozLayout.addView(v)
                    }
                    // Drawn from the last list entry to the first. Spacers go only between dots,
                    // as in the recent-form rows.
                    val reversed = matchList.asReversed()
                    for (i in reversed.indices) {
                        val item = reversed[i]
                        val textView = SuperTextView(mActivity)
                        textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                        textView.setCorner(baseDp2px(4.0f))
                        textView.setDrawableAsBackground(true)
                        // Each dot's color comes from homeWonLossTrend; null or empty is
                        // transparent, and an unlisted value is grey.
                        val bgColor = when (item.homeWonLossTrend ?: "") {
                            "赢" -> "#ff0000"
                            "输" -> "#CCCCCC"
                            "走" -> "#FF8C00"
                            "" -> "#00000000"
                            else -> "#D1D1D1"
                        }
                        textView.setDrawable(ColorDrawable(Color.parseColor(bgColor)))
                        ozLayout.addView(textView)
                        // Leaving out a spacer after the last dot keeps the row ending on a dot.
                        if (i < reversed.size - 1) {
                            val v = View(mActivity)
                            val lp = LinearLayout.LayoutParams(0, 1)
                            lp.weight = 1.0f
                            v.layoutParams = lp
                            ozLayout.addView(v)
                        }
                    }
                }

                // ─── 大小球走势 dot 绘制 ───
                binding.icLsjf.llInBall.let { ballLayout ->
                    ballLayout.removeAllViews()
                    // The big/small row uses the same placeholder count and order as the
                    // result-trend row above, so the two rows line up slot by slot.
                    val emptyCount = (clashMatches.get() ?: 6) - matchList.size
                    for (i in 0 until emptyCount) {
                        val textView = SuperTextView(mActivity)
                        textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                        textView.setCorner(baseDp2px(4.0f))
                        textView.setDrawableAsBackground(true)
                        textView.setDrawable(ColorDrawable(Color.parseColor("#00000000")))
                        ballLayout.addView(textView)
                        val v = View(mActivity)
                        val lp = LinearLayout.LayoutParams(0, 1)
                        lp.weight = 1.0f
                        v.layoutParams = lp
                        ballLayout.addView(v)
                    }
                    val reversed = matchList.asReversed()
                    for (i in reversed.indices) {
                        val item = reversed[i]
                        val textView = SuperTextView(mActivity)
                        textView.layoutParams = LinearLayout.LayoutParams(baseDp2px(8), baseDp2px(8))
                        textView.setCorner(baseDp2px(4.0f))
                        textView.setDrawableAsBackground(true)
                        // This row reads homeBigSmallTrend instead, with the same color table used
                        // in getJqzkV2.
                        val bgColor = when (item.homeBigSmallTrend ?: "") {
                            "大" -> "#ff0000"
                            "小" -> "#CCCCCC"
                            "走" -> "#FF8C00"
                            "" -> "#00000000"
                            else -> "#D1D1D1"
                        }
                        textView.setDrawable(ColorDrawable(Color.parseColor(bgColor)))
                        ballLayout.addView(textView)
                        if (i < reversed.size - 1) {
                            val v = View(mActivity)
                            val lp = LinearLayout.LayoutParams(0, 1)
                            lp.weight = 1.0f
                            v.layoutParams = lp
                            ballLayout.addView(v)
                        }
                    }
                }

            } catch (e: Exception) {
                // A failure is only logged, so fields set before the exception keep their new
                // values.
                myBaseLog("[LSJF_V2_ERROR] ${e.message}")
            }
        }
    }
}
