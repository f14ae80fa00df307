/*
 * Loads and holds the pre-match analysis for one match: goal distribution, points ranking,
 * head-to-head history, each team's recent matches, half/full-time results, upcoming fixtures,
 * transfers and injuries. Each loader calls a suspend method on MyNetworkV2 inside baseLaunch and
 * writes the result into ObservableField or ObservableArrayList members that the binding reads.
 * getData is the full entry point; the filter setters and toggles flip one flag and reload only
 * the section it affects. startCoroutine and finishCoroutine share a counter guarded by
 * loadingLock, so a modal loading dialog can be shown once for a batch of loads and dismissed when
 * the last one ends. matchId, detail and beforeMatchFlag are read when each request runs, so they
 * must be set before loading.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.BeanJFPM
import com.kh.redball.data.BeanJQFB
import com.kh.redball.data.BeanStqk
import com.kh.redball.data.BeanStqkInjury
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchClashFutureVo
import com.kh.redball.data.MatchClashHistoryDetailVo
import com.kh.redball.data.MatchClashHistoryVo
import com.kh.redball.data.MatchGoalDistributionVo
import com.kh.redball.data.MatchHalfAllWonLossItemVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.data.PlayerTransferVo
import com.kh.redball.data.SeasonPointsRankingVo
import com.kh.redball.data.TransfersItem
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

/**
 * Typed on the fragment's binding through MBaseModel; mFragment and loadOver used below come from
 * that base class.
 */
class ModelFragmentMatchLiveDetailDataDetail : MBaseModel<FragmentMatchLiveDetailDataDetailBinding>() {
    /**
     * Converted to Long for every request; it stays 0 until the owner assigns it.
     */
    var matchId = 0
    
    // 协程计数器，用于跟踪活跃的协程数量
    private var activeCoroutineCount = 0
    /**
     * Guards activeCoroutineCount, which startCoroutine, finishCoroutine and the reset in getData
     * all change.
     */
    private val loadingLock = Any() // 用于同步计数器操作
    
    /**
     * 启动一个新的协程，增加计数器
     */
    private fun startCoroutine() {
        synchronized(loadingLock) {
            // Read before the increment, so only the step from 0 to 1 asks for the dialog. With a
            // count of 2, a third load changes only the count.
            val shouldShowLoading = activeCoroutineCount <= 0 && isModalLoadingEnabled
            activeCoroutineCount++
            Log.d("[LOADING_COUNT]", "开始协程，活跃数: $activeCoroutineCount")
            if (shouldShowLoading) {
                // The show call runs in its own coroutine, while the dismiss in finishCoroutine
                // runs directly.
                baseLaunch {
                    baseLoadingShow()
                }
            }
        }
    }
    
    /**
     * 完成一个协程，减少计数器
     * 当计数器为0时，隐藏加载状态
     */
    private fun finishCoroutine() {
        synchronized(loadingLock) {
            // Each loader that called startCoroutine calls this from its finally block, so failed
            // requests still decrement.
            activeCoroutineCount--
            Log.d("[LOADING_COUNT]", "完成协程，活跃数: $activeCoroutineCount")
            if (activeCoroutineCount <= 0) {
                // A finish for a load started before getData reset the count would otherwise leave
                // it below zero. Later start and finish pairs would then never bring it back to 0
                // at the right time.
                activeCoroutineCount = 0 // 防止负数
                if (isModalLoadingEnabled) {
                    // Runs on every finish that reaches zero while the dialog is enabled, even if
                    // nothing was shown.
                    baseLoadingDismiss()
                }
            }
        }
    }

    /**
     * Supplies homeTeamId and awayTeamId; recent-clash and future-fixture loads are skipped for a
     * side whose id or detail is null.
     */
    var detail: ObservableField<FootballMatchVo?> = ObservableField()

    // V2 近期交锋相关字段
    var beforeMatchFlag: Boolean? = null
    
    // 控制 loading 弹窗是否启用
    private var isModalLoadingEnabled = false

    /**
     * Bundle copied in getData into the transfer, injury and ranking fields below; nothing here
     * fetches it.
     */
    var beanJqfb: ObservableField<BeanJQFB> = ObservableField()
    
    // V2 进球分布相关字段
    var goalDistributionV2: ObservableField<MatchGoalDistributionVo> = ObservableField()
    /**
     * Changed only through setGoalDistributionType. getData and the refresh path call
     * loadGoalDistributionV2 directly, so after a refresh this can disagree with the data shown.
     */
    var goalDistributionType: ObservableField<Boolean> = ObservableField(true) // true=同主客, false=同赛事
    /**
     * True from the start of loadGoalDistributionV2 until its finally block runs.
     */
    var goalDistributionLoading: ObservableField<Boolean> = ObservableField(false)
    /**
     * Cleared before each goal-distribution request and set to the exception message on failure,
     * which may itself be null.
     */
    var goalDistributionError: ObservableField<String> = ObservableField()
    
    // V2 进球分布数据切换
    fun setGoalDistributionType(sameHomeAway: Boolean) {
        // The compare skips a reload when the chosen type is already active. The default is true,
        // so an initial call with true does nothing.
        if (goalDistributionType.get() != sameHomeAway) {
            goalDistributionType.set(sameHomeAway)
            loadGoalDistributionV2(sameHomeAway)
            Log.d("[GOAL_DISTRIBUTION_V2]", "切换进球分布类型: ${if (sameHomeAway) "同主客" else "同赛事"}")
        }
    }

    /**
     * Set only when beanJqfb has a point_position whose home part is non-null; otherwise it keeps
     * its previous value.
     */
    var beanJFPM: ObservableField<BeanJFPM> = ObservableField()
    // V2 积分排名
    var pointsRankingV2: ObservableField<SeasonPointsRankingVo> = ObservableField()

    // V2 历史交锋
    var clashHistoryV2: ObservableField<MatchClashHistoryVo> = ObservableField()

    /**
     * Sent as the request limit; the default 6 is also the fallback if the field holds null.
     */
    var clashMatches = ObservableField(6)    // 历史交锋场数，默认6场
    /**
     * When both clash flags are false, loadClashHistoryV2 sends null for both; otherwise it sends
     * both values as they are.
     */
    var clashSameHomeAway = ObservableField(false)
    var clashSameCompetition = ObservableField(false)

    var beanStqk: ObservableField<BeanStqk> = ObservableField()
    /**
     * Upcoming fixtures for each team, refilled in getData only.
     */
    var futureHomeList: ObservableArrayList<MatchClashFutureVo> = ObservableArrayList()
    var futureAwayList: ObservableArrayList<MatchClashFutureVo> = ObservableArrayList()
    /**
     * Filled only from beanJqfb in getData, after being cleared there.
     */
    var listTransferHome: ObservableArrayList<TransfersItem> = ObservableArrayList()
    var listTransferAway: ObservableArrayList<TransfersItem> = ObservableArrayList()

    // -------- V2 进球战况（近期交锋） --------
    var jqzkHomeNum = ObservableField(6)       // 主队近况局数
    /**
     * Limit for the away team's recent-match request; it falls back to 6 when null.
     */
    var jqzkAwayNum = ObservableField(6)       // 客队近况局数
    /**
     * For each of these four flags, true is sent as true and false as null, so unticked filters
     * are left out of the request.
     */
    var jqzkHomeSameHomeAway = ObservableField(false)
    var jqzkHomeSameCompetition = ObservableField(false)
    var jqzkAwaySameHomeAway = ObservableField(false)
    var jqzkAwaySameCompetition = ObservableField(false)

    // V2 半全场胜负
    var bqcsfSameHomeAway = ObservableField(false)
    var bqcsfSameCompetition = ObservableField(false)
    /**
     * Sent as the match count for the half/full-time request and shared by both teams; it falls
     * back to 10 when null.
     */
    var bqcsfHomeNum = ObservableField(10) // 主队近10场
    var bqcsfList: ObservableArrayList<MatchHalfAllWonLossItemVo> = ObservableArrayList()
    /**
     * getBqcsf fills these from res: 1 homeHomeMatches, 2 homeAwayMatches, 3 homeMatches, 5
     * awayMatches, 6 awayAwayMatches, 7 awayHomeMatches. There is no bqcsf4.
     */
    var bqcsf1 = ObservableField(0)
    var bqcsf2 = ObservableField(0)
    var bqcsf3 = ObservableField(0)
    var bqcsf5 = ObservableField(0)
    var bqcsf6 = ObservableField(0)
    var bqcsf7 = ObservableField(0)

    // 旧的球队状态数据
    var beanStqkHome = ObservableArrayList<BeanStqkInjury>()
    /**
     * Legacy injury lists copied from beanJqfb.injury in getData.
     */
    var beanStqkAway = ObservableArrayList<BeanStqkInjury>()

    // V2 球队状态
    var v2HomeInjury: ObservableArrayList<PlayerInjuryVo> = ObservableArrayList()
    /**
     * Filled from getMatchPlayerInjury with each playerLogo cleaned the same way as the transfer
     * logos.
     */
    var v2AwayInjury: ObservableArrayList<PlayerInjuryVo> = ObservableArrayList()

    // V2 转会
    var transferHomeIn: ObservableArrayList<PlayerTransferVo> = ObservableArrayList()
    /**
     * From-transfer lists are stored with isIn = true and to-transfer lists with isIn = false.
     */
    var transferHomeOut: ObservableArrayList<PlayerTransferVo> = ObservableArrayList()
    var transferAwayIn: ObservableArrayList<PlayerTransferVo> = ObservableArrayList()
    var transferAwayOut: ObservableArrayList<PlayerTransferVo> = ObservableArrayList()

    // V2 历史交锋列表
    var clashList: ObservableArrayList<MatchClashHistoryDetailVo> = ObservableArrayList()

    // V2 近期交锋列表
    var recentHomeClashList: ObservableArrayList<MatchClashHistoryDetailVo> = ObservableArrayList()
    /**
     * Replaced on every successful recent-clash load for that side; after a failure the previous
     * list stays.
     */
    var recentAwayClashList: ObservableArrayList<MatchClashHistoryDetailVo> = ObservableArrayList()
    var recentHomeClashSummary: ObservableField<MatchClashHistoryVo> = ObservableField()
    /**
     * Holds the whole response for that side, including null when the request returns nothing.
     */
    var recentAwayClashSummary: ObservableField<MatchClashHistoryVo> = ObservableField()
    
    // V2 API 初始加载标记（表示是否已从 V2 API 获取到数据）
    var hasInitialClashHistory: ObservableField<Boolean> = ObservableField(false)
    /**
     * hasInitialClashHistory and hasInitialBqcsf are rewritten on every unfiltered load.
     * hasInitialRecentClash is only ever set to true here and never reset.
     */
    var hasInitialRecentClash: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set in getData once both future lists are filled; it is true if either team has a fixture.
     */
    var hasInitialFutureMatch: ObservableField<Boolean> = ObservableField(false)
    var hasInitialBqcsf: ObservableField<Boolean> = ObservableField(false)

    /**
     * Home stats, filled from the response's home-prefixed fields, with 0 where the result or
     * field is null.
     */
    var jqzkHomeGoals = ObservableField(0)
    var jqzkHomeGoalsAgainst = ObservableField(0)
    var jqzkHomeWinPercent = ObservableField(0)
    var jqzkHomeWonPercent = ObservableField(0)
    var jqzkHomeBigPercent = ObservableField(0)

    /**
     * Away stats, filled from the same home-prefixed fields of the away team's response.
     */
    var jqzkAwayGoals = ObservableField(0)
    var jqzkAwayGoalsAgainst = ObservableField(0)
    var jqzkAwayWinPercent = ObservableField(0)
    var jqzkAwayWonPercent = ObservableField(0)
    var jqzkAwayBigPercent = ObservableField(0)

    /**
     * 主队近况局数切换：通过 V2 重新加载近期交锋
     */
    fun setJqzkHomeNums(num: Int) {
        // Returns early so that selecting the already active count does not send a duplicate
        // request.
        if (jqzkHomeNum.get() == num) return
        jqzkHomeNum.set(num)
        // 调用 V2 接口获取近期交锋数据
        detail.get()?.homeTeamId?.let { teamId ->
            loadRecentClashV2(teamId, isHome = true)
        }
    }

    /**
     * 客队近况局数切换：通过 V2 重新加载近期交锋
     */
    fun setJqzkAwayNums(num: Int) {
        // Same guard as the home setter; the new value is read as the limit inside
        // loadRecentClashV2.
        if (jqzkAwayNum.get() == num) return
        jqzkAwayNum.set(num)
        // 调用 V2 接口获取近期交锋数据
        detail.get()?.awayTeamId?.let { teamId ->
            loadRecentClashV2(teamId, isHome = false)
        }
    }

    /**
     * A null flag counts as false. The flag flips even when detail is missing, in which case
     * nothing reloads.
     */
    fun toggleJqzkHomeSameHomeAway() {
        jqzkHomeSameHomeAway.set(!(jqzkHomeSameHomeAway.get() ?: false))
        detail.get()?.homeTeamId?.let { loadRecentClashV2(teamId = it, isHome = true) }
    }

    /**
     * Reloads only the home side; the away list and stats are left as they are.
     */
    fun toggleJqzkHomeSameCompetition() {
        jqzkHomeSameCompetition.set(!(jqzkHomeSameCompetition.get() ?: false))
        detail.get()?.homeTeamId?.let { loadRecentClashV2(teamId = it, isHome = true) }
    }

    /**
     * Reloads only the away side, using its own filter flags.
     */
    fun toggleJqzkAwaySameHomeAway() {
        jqzkAwaySameHomeAway.set(!(jqzkAwaySameHomeAway.get() ?: false))
        detail.get()?.awayTeamId?.let { loadRecentClashV2(teamId = it, isHome = false) }
    }

    /**
     * Flips the away same-competition filter; with no away team id nothing reloads.
     */
    fun toggleJqzkAwaySameCompetition() {
        jqzkAwaySameCompetition.set(!(jqzkAwaySameCompetition.get() ?: false))
        detail.get()?.awayTeamId?.let { loadRecentClashV2(teamId = it, isHome = false) }
    }

    /**
     * Skips the reload when the count is unchanged, as the recent-match setters do.
     */
    fun setBqcsfNum(num: Int) {
        if (bqcsfHomeNum.get() == num) return
        bqcsfHomeNum.set(num)
        getBqcsf()
    }

    /**
     * Unlike the head-to-head setters, each call flips the flag whatever was passed.
     */
    fun toggleBqcsfSameHomeAway() {
        bqcsfSameHomeAway.set(!(bqcsfSameHomeAway.get() ?: false))
        getBqcsf()
    }

    fun toggleBqcsfSameCompetition() {
        bqcsfSameCompetition.set(!(bqcsfSameCompetition.get() ?: false))
        getBqcsf()
    }

    /**
     * Adds only a log line; no data is loaded here.
     */
    override fun initData() {
        super.initData()
        Log.d("[VIEWMODEL_INIT]", "ModelFragmentMatchLiveDetailDataDetail.initData() 被调用, matchId=$matchId")
    }

    /**
     * Does not use the loading counter, so it never holds the modal dialog open.
     */
    fun getBqcsf() {
        baseLaunch {
            try {
                // The list and counts are cleared before the request, so the UI shows zeros while
                // loading and after a failure.
                bqcsfList.clear()
                bqcsf1.set(0)
                bqcsf2.set(0)
                bqcsf3.set(0)
                bqcsf5.set(0)
                bqcsf6.set(0)
                bqcsf7.set(0)

                // An unticked filter is sent as null, not false.
                val sameHomeAway = if (bqcsfSameHomeAway.get() == true) true else null
                val sameCompetition = if (bqcsfSameCompetition.get() == true) true else null
                val matches = bqcsfHomeNum.get() ?: 10

                // The half/full-time request also passes beforeMatchFlag.
                val res = MyNetworkV2.getMatchHalfAllWonLoss(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    matches = matches,
                    beforeMatchFlag = beforeMatchFlag
                )

                bqcsf1.set(res?.homeHomeMatches ?: 0)
                bqcsf2.set(res?.homeAwayMatches ?: 0)
                bqcsf3.set(res?.homeMatches ?: 0)
                bqcsf5.set(res?.awayMatches ?: 0)
                bqcsf6.set(res?.awayAwayMatches ?: 0)
                bqcsf7.set(res?.awayHomeMatches ?: 0)
                // A null items list leaves bqcsfList empty.
                res?.items?.let { bqcsfList.addAll(it) }
                
                // 只在没有过滤条件时记录初始加载结果
                if (bqcsfSameHomeAway.get() != true && bqcsfSameCompetition.get() != true) {
                    // Filtered results never overwrite this flag. For example, an empty result
                    // with same-competition ticked keeps an earlier true.
                    hasInitialBqcsf.set(bqcsfList.isNotEmpty())
                }
            } catch (e: Exception) {
                // On failure the counts stay at the zeros set above.
                myBaseLog("[MATCH_HALF_ALL_WON_LOSS_V2] load failed: ${e.message}")
            }
        }
    }

    /**
     * 加载V2进球分布数据
     * @param sameHomeAway true=同主客, false=同赛事
     */
    fun loadGoalDistributionV2(sameHomeAway: Boolean = true) {
        Log.d("[GOAL_DISTRIBUTION_V2]", "开始加载V2进球分布数据 matchId=$matchId, sameHomeAway=$sameHomeAway")
        // Set before the coroutine starts, so the binding shows the loading state at once.
        goalDistributionLoading.set(true)
        goalDistributionError.set(null)
        
        // 启动协程计数
        startCoroutine()
        
        // The counter was raised above, and the finally block lowers it on success and on failure
        // alike.
        baseLaunch {
            try {
                val res = MyNetworkV2.getMatchGoalDistribution(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway
                )
                // A null response is stored as is, which clears the previous distribution.
                goalDistributionV2.set(res)
                Log.d("[GOAL_DISTRIBUTION_V2]", "V2数据返回: home=${res?.home?.totalGoals}, away=${res?.away?.totalGoals}")
            } catch (e: Exception) {
                goalDistributionError.set(e.message)
            } finally {
                // Runs even when the request throws, so the loading flag cannot stay true.
                goalDistributionLoading.set(false)
                // 完成协程计数
                finishCoroutine()
            }
        }
    }

    /**
     * 加载 V2 历史交锋数据
     */
    fun loadClashHistoryV2() {
        // 启动协程计数
        startCoroutine()
        baseLaunch {
            try {
                // Example: same home/away ticked and competition unticked sends (true, false).
                // With both unticked it sends (null, null).
                val sameHomeAway = if (clashSameHomeAway.get() == false && clashSameCompetition.get() == false) null else clashSameHomeAway.get()
                val sameCompetition = if (clashSameHomeAway.get() == false && clashSameCompetition.get() == false) null else clashSameCompetition.get()
                // Falls back to 6 when the count field is null.
                val matches = clashMatches.get() ?: 6
                val result = MyNetworkV2.getMatchClashHistory(
                    matchId = matchId.toLong(),
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = matches,
                    beforeMatchFlag = beforeMatchFlag
                )
                clashHistoryV2.set(result)
                // Cleared only after the request returns, so a failed reload keeps the previous
                // list on screen.
                clashList.clear()
                result?.matchList?.let { clashList.addAll(it) }
                
                // 只在没有过滤条件时记录初始加载结果
                if (clashSameHomeAway.get() != true && clashSameCompetition.get() != true) {
                    // Only unfiltered loads decide this flag, and an empty result sets it back to
                    // false.
                    hasInitialClashHistory.set(clashList.isNotEmpty())
                }
            } catch (e: Exception) {
                myBaseLog("[CLASH_HISTORY_V2_DETAIL] load failed: ${e.message}")
            } finally {
                // 完成协程计数
                finishCoroutine()
            }
        }
    }

    /**
     * useLoadingCounter only controls the final finishCoroutine. A caller that passes true must
     * call startCoroutine first, as refreshCurrentData does. Other callers use the default and
     * leave the counter alone.
     */
    fun loadRecentClashV2(teamId: Long, isHome: Boolean, useLoadingCounter: Boolean = false) {
        baseLaunch {
            try {
                val sameHomeAway = if (isHome) {
                    if (jqzkHomeSameHomeAway.get() == true) true else null
                } else {
                    if (jqzkAwaySameHomeAway.get() == true) true else null
                }
                val sameCompetition = if (isHome) {
                    if (jqzkHomeSameCompetition.get() == true) true else null
                } else {
                    if (jqzkAwaySameCompetition.get() == true) true else null
                }
                // The limit comes from jqzkHomeNum or jqzkAwayNum, each falling back to 6.
                val matches = if (isHome) (jqzkHomeNum.get() ?: 6) else (jqzkAwayNum.get() ?: 6)

                val result = MyNetworkV2.getMatchRecentClashHistory(
                    matchId = matchId.toLong(),
                    teamId = teamId,
                    sameHomeAway = sameHomeAway,
                    sameCompetition = sameCompetition,
                    limit = matches,
                    beforeMatchFlag = beforeMatchFlag
                )

                // Only the side named by isHome is rewritten, so home and away loads can run at
                // the same time without touching each other's fields.
                if (isHome) {
                    recentHomeClashList.clear()
                    result?.matchList?.let { recentHomeClashList.addAll(it) }
                    recentHomeClashSummary.set(result)
                    // 更新近况统计显示
                    jqzkHomeGoals.set(result?.homeGoals ?: 0)
                    jqzkHomeGoalsAgainst.set(result?.homeGoalsAgainst ?: 0)
                    jqzkHomeWinPercent.set(result?.homeWinPercent ?: 0)
                    jqzkHomeWonPercent.set(result?.homeWonPercent ?: 0)
                    jqzkHomeBigPercent.set(result?.homeBigPercent ?: 0)
                } else {
                    recentAwayClashList.clear()
                    result?.matchList?.let { recentAwayClashList.addAll(it) }
                    recentAwayClashSummary.set(result)
                    // 更新近况统计显示
                    jqzkAwayGoals.set(result?.homeGoals ?: 0)
                    jqzkAwayGoalsAgainst.set(result?.homeGoalsAgainst ?: 0)
                    jqzkAwayWinPercent.set(result?.homeWinPercent ?: 0)
                    jqzkAwayWonPercent.set(result?.homeWonPercent ?: 0)
                    jqzkAwayBigPercent.set(result?.homeBigPercent ?: 0)
                }
                
                // 只在没有过滤条件时记录初始加载结果
                val hasFilter = if (isHome) {
                    jqzkHomeSameHomeAway.get() == true || jqzkHomeSameCompetition.get() == true
                } else {
                    jqzkAwaySameHomeAway.get() == true || jqzkAwaySameCompetition.get() == true
                }
                // Sets true only after an unfiltered, non-empty load for either side; nothing here
                // sets it back to false.
                if (!hasFilter && (if (isHome) recentHomeClashList.isNotEmpty() else recentAwayClashList.isNotEmpty())) {
                    hasInitialRecentClash.set(true)
                }
            } catch (e: Exception) {
                myBaseLog("[MATCH_RECENT_CLASH_V2] load failed: ${e.message}")
            } finally {
                // A finish without a matching start is absorbed by the clamp in finishCoroutine.
                if (useLoadingCounter) finishCoroutine()
            }
        }
    }

    /**
     * Unchanged counts return early; any other count reloads the head-to-head history.
     */
    fun setClashMatches(num: Int) {
        if (clashMatches.get() == num) return
        clashMatches.set(num)
        loadClashHistoryV2()
    }

    fun setClashSameHomeAway(flag: Boolean) {
        // 如果点击已选中的项，则取消选中
        if (flag && clashSameHomeAway.get() == true) {
            // Tapping an already selected chip clears it. A call with false always clears it.
            clashSameHomeAway.set(false)
        } else {
            clashSameHomeAway.set(flag)
        }
        // The two head-to-head flags are independent, so both can be true together.
        loadClashHistoryV2()
    }

    fun setClashSameCompetition(flag: Boolean) {
        // 如果点击已选中的项，则取消选中
        if (flag && clashSameCompetition.get() == true) {
            // Same toggle rule as setClashSameHomeAway, applied to the competition filter.
            clashSameCompetition.set(false)
        } else {
            clashSameCompetition.set(flag)
        }
        loadClashHistoryV2()
    }

    /**
     * Takes only the match id; beforeMatchFlag is not sent, so applyBeforeMatchFlag does not
     * reload it.
     */
    fun loadPointsRankingV2() {
        startCoroutine()
        baseLaunch {
            try {
                val result = MyNetworkV2.getMatchPointsRanking(matchId.toLong())
                pointsRankingV2.set(result)
            } catch (e: Exception) {
                myBaseLog("[DATA_DETAIL_ERROR] Points ranking load failed: ${e.message}")
            } finally {
                finishCoroutine()
            }
        }
    }

    /**
     * Resets the counter, starts every section's load, then copies legacy data from beanJqfb. The
     * network loads run asynchronously, and each one clears its own target lists.
     */
    fun getData() {
        Log.d("[VIEWMODEL_INIT]", "getData() 被调用, matchId=$matchId")
        
        // 重置协程计数
        synchronized(loadingLock) {
            // Loads still running from an earlier call will later decrement from this zero, which
            // the clamp in finishCoroutine absorbs.
            activeCoroutineCount = 0
        }
        // Every start in this call therefore skips the dialog.
        isModalLoadingEnabled = false // 初始化时不显示弹窗
        
        loadOver.set(true)
        listTransferHome.clear()
        listTransferAway.clear()

        Log.d("[VIEWMODEL_INIT]", "getData() 中准备调用 loadGoalDistributionV2")
        // Requests the same home/away distribution, which matches the default
        // goalDistributionType.
        loadGoalDistributionV2(true)

        loadPointsRankingV2()
        loadClashHistoryV2()
        // These calls use the default useLoadingCounter = false, so they do not touch the counter.
        detail.get()?.homeTeamId?.let { loadRecentClashV2(it, isHome = true) }
        detail.get()?.awayTeamId?.let { loadRecentClashV2(it, isHome = false) }

        // Cleared even when beanJqfb is null, which leaves the legacy injury lists empty.
        beanStqkHome.clear()
        beanStqkAway.clear()


        if (beanJqfb.get() != null) {
            listTransferHome.addAll(beanJqfb.get()!!.Transfers?.homeTransferList ?: listOf())
            listTransferAway.addAll(beanJqfb.get()!!.Transfers?.awayTransferList ?: listOf())


            // beanStqk is replaced by the injury part of beanJqfb before its lists are copied.
            beanStqk.set(beanJqfb.get()!!.injury)
            beanStqkHome.addAll(beanStqk.get()!!.homeInjuryList ?: listOf())
            beanStqkAway.addAll(beanStqk.get()!!.awayInjuryList ?: listOf())

            // Leaves beanJFPM unchanged when there is no ranking or no home entry.
            if (beanJqfb.get()!!.point_position != null && beanJqfb.get()!!.point_position.home != null) beanJFPM.set(beanJqfb.get()!!.point_position)
        }

        startCoroutine()
        baseLaunch {
            try {
                // Home and away fixtures are fetched one after the other in a single coroutine, so
                // a failure on the home request also skips the away request.
                detail.get()?.let {
                    futureHomeList.clear()
                    futureAwayList.clear()
                    val homeTeamId = it.homeTeamId
                    val awayTeamId = it.awayTeamId
                    if (homeTeamId != null) {
                        futureHomeList.addAll(MyNetworkV2.getMatchClashFuture(matchId.toLong(), homeTeamId))
                    }
                    if (awayTeamId != null) {
                        futureAwayList.addAll(MyNetworkV2.getMatchClashFuture(matchId.toLong(), awayTeamId))
                    }
                    // 检查是否有数据
                    hasInitialFutureMatch.set(futureHomeList.isNotEmpty() || futureAwayList.isNotEmpty())
                } ?: myBaseLog("[DATA_DETAIL_ERROR] JQSC detail is null")
            } catch (e: Exception) {
                myBaseLog("[MATCH_CLASH_FUTURE_V2] load failed: ${e.message}")
            } finally {
                finishCoroutine()
            }
        }

        // Runs without the counter; see getBqcsf.
        getBqcsf()

        startCoroutine()
        baseLaunch {
            try {
                val transfers = MyNetworkV2.getMatchPlayerTransfer(matchId.toLong(), 3)
                // The four lists are cleared only after the response arrives, so a failed request
                // keeps the earlier transfers.
                transferHomeIn.clear()
                transferHomeOut.clear()
                transferAwayIn.clear()
                transferAwayOut.clear()

                transfers?.homeFromTransfer?.let {
                    // Each logo is null-safe, trimmed and then stripped of backticks. For example,
                    // " `a.png` " becomes "`a.png`" and then "a.png". copy leaves the source items
                    // unchanged.
                    transferHomeIn.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", ""), isIn = true) })
                }
                transfers?.homeToTransfer?.let {
                    // Outgoing transfers get isIn = false and the same logo cleanup.
                    transferHomeOut.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", ""), isIn = false) })
                }
                transfers?.awayFromTransfer?.let {
                    transferAwayIn.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", ""), isIn = true) })
                }
                transfers?.awayToTransfer?.let {
                    transferAwayOut.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", ""), isIn = false) })
                }
            } catch (e: Exception) {
                myBaseLog("[MATCH_PLAYER_TRANSFER_V2] load failed: ${e.message}")
            } finally {
                finishCoroutine()
            }
        }

        startCoroutine()
        baseLaunch {
            try {
                val injuries = MyNetworkV2.getMatchPlayerInjury(matchId.toLong())
                // Same pattern as transfers: clear after the response, then clean each logo.
                v2HomeInjury.clear()
                v2AwayInjury.clear()
                injuries?.homeInjury?.let {
                    v2HomeInjury.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", "")) })
                }
                injuries?.awayInjury?.let {
                    v2AwayInjury.addAll(it.map { item -> item.copy(playerLogo = item.playerLogo.orEmpty().trim().replace("`", "")) })
                }
            } catch (e: Exception) {
                myBaseLog("[MATCH_PLAYER_INJURY_V2] load failed: ${e.message}")
            } finally {
                finishCoroutine()
            }
        }
    }

    /**
     * Pull-to-refresh hook; it only starts the loads and does not wait for them.
     */
    override suspend fun getListData() {
        Log.d("[REFRESH]", "下拉刷新触发，根据当前选项刷新数据")
        refreshCurrentData()
    }
    
    /**
     * 根据当前选项刷新数据
     * 根据 ModelFragmentMatchLiveDetailData 中的 beforeMatchSelection 决定刷新哪些数据
     */
    private fun refreshCurrentData() {
        // Reads the selection from the fragment's view model when it is a
        // ModelFragmentMatchLiveDetailData; any other case gives null, treated as 0.
        val beforeMatchSelection = (mFragment?.viewModel as? ModelFragmentMatchLiveDetailData)?.beforeMatchSelection?.get()
        Log.d("[REFRESH]", "刷新当前数据，beforeMatchSelection=$beforeMatchSelection")
        
        // 根据 beforeMatchSelection 刷新不同的数据
        // 0 = 初始数据
        // 1 = 欧指数据
        when (beforeMatchSelection ?: 0) {
            // Refreshes four sections. Half/full-time, future fixtures, transfers and injuries are
            // not reloaded here.
            0 -> {
                Log.d("[REFRESH]", "刷新初始数据")
                // 刷新基础数据：进球分布、积分排名、历史交锋、近期交锋
                loadGoalDistributionV2(true)
                loadPointsRankingV2()
                loadClashHistoryV2()
                // 主队和客队的近期交锋
                detail.get()?.homeTeamId?.let { 
                    // Paired with useLoadingCounter = true below, so each recent load holds the
                    // counter until it ends.
                    startCoroutine()
                    loadRecentClashV2(it, isHome = true, useLoadingCounter = true)
                }
                detail.get()?.awayTeamId?.let { 
                    startCoroutine()
                    loadRecentClashV2(it, isHome = false, useLoadingCounter = true)
                }
            }
            // Requests the same-competition distribution without changing goalDistributionType.
            1 -> {
                Log.d("[REFRESH]", "刷新欧指数据")
                // 刷新欧指相关数据，使用同赛事的进球分布
                loadGoalDistributionV2(false)
                loadPointsRankingV2()
            }
            else -> {
                // Reached for any selection other than 0 or 1, and refreshes only distribution and
                // ranking.
                Log.d("[REFRESH]", "默认刷新基础数据")
                // 默认刷新基础数据
                loadGoalDistributionV2(true)
                loadPointsRankingV2()
            }
        }
    }

    /**
     * The equality check includes null, so repeating the same value does nothing. Only the
     * sections whose requests send beforeMatchFlag are reloaded.
     */
    fun applyBeforeMatchFlag(isBeforeMatch: Boolean?) {
        if (beforeMatchFlag == isBeforeMatch) return
        beforeMatchFlag = isBeforeMatch
        loadClashHistoryV2()
        detail.get()?.homeTeamId?.let { loadRecentClashV2(it, isHome = true) }
        detail.get()?.awayTeamId?.let { loadRecentClashV2(it, isHome = false) }
        getBqcsf()
    }

}
