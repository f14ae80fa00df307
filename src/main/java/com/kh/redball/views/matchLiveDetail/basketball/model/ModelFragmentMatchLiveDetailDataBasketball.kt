/*
 * Holds the observable state behind the basketball match data tab and fills it from MyNetworkV2
 * requests keyed by matchId. getData starts one request per section: lsjf, jqzkHome, jqzkAway,
 * bqcsf, sfc, team overview, injuries, stats detail and transfers. Each request's result lands in
 * that section's ObservableField or ObservableArrayList. The setters and toggles change one filter
 * field and then re-run only that section's request. The sfc section is the exception: it keeps
 * the last response in gameBackVo, so switching between won and lost re-renders from that copy
 * without a new request. bqcsfList and the sfc totals are written through a main-looper Handler;
 * the other lists are written inside the launched block itself.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballHalfAllWonLossRow
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanJFPM
import com.kh.redball.data.MatchClashHistoryDetailVo
import com.kh.redball.data.MatchClashHistoryVo
import com.kh.redball.data.MatchGameBackVo
import com.kh.redball.data.MatchStatsDetailVo
import com.kh.redball.data.MatchTeamOverviewVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.data.PlayerTransferVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBasketballBinding
import com.cyvaro.baselibrary.base.baseLaunch
import java.math.BigDecimal

class ModelFragmentMatchLiveDetailDataBasketball : MBaseModel<FragmentMatchLiveDetailDataOutBasketballBinding>() {
    /**
     * Copied into detail by initData and read again on every jqzkHome/jqzkAway fetch for the team
     * ids. It must be assigned before initData, or those requests go out with team id 0.
     */
    var beanDetail: BasketballMatchVo? = null
    /**
     * Used by every request in this model, so it must be set before initData; it stays 0 until
     * then.
     */
    var matchId: Int = 0
    /**
     * Handler on the main looper. Posted actions run in the order they were posted, after the
     * current main-thread work finishes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Queues the action instead of running it at once. A list change made here becomes visible
     * only after the handler runs, so reading it straight after posting still sees the old
     * content.
     */
    private fun postUiUpdate(action: () -> Unit) {
        mainHandler.post { action() }
    }

    fun setIndex(index: Int) {
        selectionIndex.set(index)
    }

    /**
     * sfcType2 starts at 1 and no shown code sets it to null, so the !! holds. Example: with
     * sfcType2 = 1, index 1 sets it to 0; getSfc then sends isHome = false, because only the value
     * 1 counts as home.
     */
    fun setSfcType2Data(index: Int) {
        // 点击已选中的类型时取消选中（0），点击未选中的类型时选择该类型
        if (sfcType2.get()!! != index) sfcType2.set(index) else sfcType2.set(0)
        getSfc()
    }

    /**
     * Skips the request when the count is unchanged. Otherwise it refetches only the jqzkHome
     * section, with the new count as the list size.
     */
    fun setJqzkHomeNums(num: Int) {
        if (jqzkHomeNum.get() != num) {
            jqzkHomeNum.set(num)
            getLsjfHome()
        }
    }

    /**
     * Same guard as setJqzkHomeNums, but it drives the jqzkAway request.
     */
    fun setJqzkAwayNums(num: Int) {
        if (jqzkAwayNum.get() != num) {
            jqzkAwayNum.set(num)
            getLsjfAway()
        }
    }

    /**
     * A null flag is read as false before flipping. Each of these toggles is followed by a full
     * refetch of its own section.
     */
    fun toggleLsjfSameHomeAway() {
        lsjfSameHomeAway.set(!(lsjfSameHomeAway.get() ?: false))
        getLsjf()
    }

    fun toggleLsjfHalf() {
        lsjfHalf.set(!(lsjfHalf.get() ?: false))
        getLsjf()
    }

    fun toggleJqzkHomeSameHomeAway() {
        jqzkHomeSameHomeAway.set(!(jqzkHomeSameHomeAway.get() ?: false))
        getLsjfHome()
    }

    fun toggleJqzkHomeHalf() {
        jqzkHomeHalf.set(!(jqzkHomeHalf.get() ?: false))
        getLsjfHome()
    }

    fun toggleJqzkAwaySameHomeAway() {
        jqzkAwaySameHomeAway.set(!(jqzkAwaySameHomeAway.get() ?: false))
        getLsjfAway()
    }

    fun toggleJqzkAwayHalf() {
        jqzkAwayHalf.set(!(jqzkAwayHalf.get() ?: false))
        getLsjfAway()
    }

    fun setBqcsfNum(num: Int) {
        if (bqcsfHomeNum.get() != num) {
            bqcsfHomeNum.set(num)
            getBqcsf()
        }
    }

    /**
     * Changes which half of the cached gameBackVo is shown. No network call is made, so the totals
     * and list are rebuilt from whatever getSfc last stored.
     */
    fun setSfcType(num: Int) {
        if (sfcType.get() != num) {
            sfcType.set(num)
            renderSfcFromCache()
        }
    }

    fun setLsjfNums(num: Int) {
        if (lsjfNum.get() != num) {
            lsjfNum.set(num)
            getLsjf()
        }
    }

    fun toggleBqcsfSameHomeAway() {
        bqcsfSameHomeAway.set(!(bqcsfSameHomeAway.get() ?: false))
        getBqcsf()
    }

    fun toggleBqcsfSameCompetition() {
        bqcsfSameCompetition.set(!(bqcsfSameCompetition.get() ?: false))
        getBqcsf()
    }

    /**
     * Publishes beanDetail to the binding-facing detail field first, then starts every section
     * load.
     */
    override fun initData() {
        super.initData()
        detail.set(beanDetail)
        getData()
    }

    /**
     * Resets paging to page 1 and disables load-more before reloading. The finally block sets
     * loadOver back to true and calls refreshOver even if refreshCommonData or getData throws.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch(this) {
            try {
                // 先刷新所在页面的公共数据，再重新加载本页数据
                (mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball)?.refreshCommonData()
                getData()
            } finally {
                loadOver.set(true)
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    // ─── 格式化工具 ────────────────────────────────────────────────

    /** 平均数：入参除以10，去掉末尾多余的0 */
    fun formatAvg(value: Number?): String =
        ((value?.toDouble() ?: 0.0) / 10.0).let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() }

    /**
     * Same divide-by-ten scaling as formatAvg, returned as a Float without any rounding. For
     * example, 255 becomes 25.5f and null becomes 0f.
     */
    fun formatAvgFloat(value: Number?): Float =
        ((value?.toDouble() ?: 0.0) / 10.0).let { it.toFloat() }

    /** 百分比：入参除以10，去掉末尾多余的0 */
    fun formatPercent(value: Number?): String =
        ((value?.toDouble() ?: 0.0) / 10.0).let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() }

    // ─── 交锋统计写值（主队/客队都读取 vo 中的同一组字段） ────────────────────

    private fun setJqzkHomeFields(vo: MatchClashHistoryVo?) {
        jqzkHomeWinPercent.set(vo?.homeWinPercent ?: 0)
        jqzkHomeWonPercent.set(vo?.homeWonPercent ?: 0)
        jqzkHomeBigPercent.set(vo?.homeBigPercent ?: 0)
        jqzkHomeSinglePercent.set(vo?.singlePercent ?: 0)
        jqzkHomeWin.set(vo?.homeWin ?: 0)
        jqzkHomeDraw.set(vo?.homeDraw ?: 0)
        jqzkHomeDrawFlow.set(vo?.homeFlow ?: 0)
        jqzkHomeLoss.set(vo?.homeLoss ?: 0)
        jqzkHomeLose.set(vo?.homeLose ?: 0)
        jqzkHomeWon.set(vo?.homeWon ?: 0)
        jqzkHomeBig.set(vo?.homeBig ?: 0)
        jqzkHomeBigDrawFlow.set(vo?.homeBsFlow ?: 0)
        jqzkHomeSmall.set(vo?.homeSmall ?: 0)
        jqzkHomeSingleMatches.set(vo?.singleMatches ?: 0)
        jqzkHomeDoubleMatches.set(vo?.doubleMatches ?: 0)
    }

    /**
     * Mirror of setJqzkHomeFields that writes the jqzkAway fields. A null vo zeroes them the same
     * way.
     */
    private fun setJqzkAwayFields(vo: MatchClashHistoryVo?) {
        jqzkAwayWinPercent.set(vo?.homeWinPercent ?: 0)
        jqzkAwayWonPercent.set(vo?.homeWonPercent ?: 0)
        jqzkAwayBigPercent.set(vo?.homeBigPercent ?: 0)
        jqzkAwaySinglePercent.set(vo?.singlePercent ?: 0)
        jqzkAwayWin.set(vo?.homeWin ?: 0)
        jqzkAwayDraw.set(vo?.homeDraw ?: 0)
        jqzkAwayDrawFlow.set(vo?.homeFlow ?: 0)
        jqzkAwayLoss.set(vo?.homeLoss ?: 0)
        jqzkAwayLose.set(vo?.homeLose ?: 0)
        jqzkAwayWon.set(vo?.homeWon ?: 0)
        jqzkAwayBig.set(vo?.homeBig ?: 0)
        jqzkAwayBigDrawFlow.set(vo?.homeBsFlow ?: 0)
        jqzkAwaySmall.set(vo?.homeSmall ?: 0)
        jqzkAwaySingleMatches.set(vo?.singleMatches ?: 0)
        jqzkAwayDoubleMatches.set(vo?.doubleMatches ?: 0)
    }

    // ─── 两队历史交锋 ────────────────────────────────────

    fun getLsjf() {
        // lsjfList is emptied before the request, so the list stays blank while the request is in
        // flight.
        baseLaunch(this) {
            lsjfList.clear()
            // An off filter is sent as null, not false. Only an active filter adds true to the
            // request.
            val sameHomeAway = if (lsjfSameHomeAway.get() == true) true else null
            val isHalf = if (lsjfHalf.get() == true) true else null
            val vo = MyNetworkV2.getBasketballMatchClashHistory(
                matchId.toLong(), sameHomeAway, isHalf, lsjfNum.get() ?: 10,
            )
            beanLSJF.set(vo)
            lsjfList.addAll(vo?.matchList ?: emptyList())
            // hasInitialLsjf is only rewritten when both filters are off. An empty filtered result
            // therefore cannot flip it back to false.
            if (lsjfSameHomeAway.get() != true && lsjfHalf.get() != true) {
                hasInitialLsjf.set(vo?.matchList?.isNotEmpty() == true)
            }
        }
    }

    // ─── 半全场胜负 ──────────────────────────────────────────────

    fun getBqcsf() {
        // bqcsfList is not cleared before the request. The old rows stay visible until the posted
        // replacement runs.
        baseLaunch(this) {
            val sameHomeAway = if (bqcsfSameHomeAway.get() == true) true else null
            val sameCompetition = if (bqcsfSameCompetition.get() == true) true else null
            // The count defaults to 10 if bqcsfHomeNum is null. The two filters follow the same
            // true-or-null rule used in getLsjf.
            val vo = MyNetworkV2.getBasketballMatchHalfAllWonLoss(
                matchId.toLong(), sameHomeAway, sameCompetition, bqcsfHomeNum.get() ?: 10,
            )
            val items = vo?.items ?: emptyList()
            postUiUpdate { bqcsfList.clear(); bqcsfList.addAll(items) }
        }
    }

    // ─── 赛果回溯（won / lost）────────────────────

    fun getSfc() {
        // Unlike most loaders here, this one calls baseLaunch without passing the model.
        baseLaunch {
            // Maps sfcType2 to the request flag: 1 sends true, while 0, 2 or null all send false.
            val isHome = (sfcType2.get() ?: 0) == 1
            val vo = MyNetworkV2.getBasketballMatchGameBack(matchId.toLong(), isHome)
            // 只缓存接口结果，Tab 切换时不重新请求
            gameBackVo.set(vo)
            renderSfcFromCache()
        }
    }

    /** Tab 切换时只切换缓冲区，不重新请求接口 */
    @Suppress("UNCHECKED_CAST")
    private fun renderSfcFromCache() {
        // The whole rebuild runs on the main looper, so clearing the list, zeroing the totals and
        // adding the rows happen in one posted action.
        postUiUpdate {
            val vo = gameBackVo.get()
            sfcList.clear()
            sfc1.set(0); sfc2.set(0); sfc3.set(0)
            sfc5.set(0); sfc6.set(0); sfc7.set(0)

            // A null sfcType is treated as 1, which selects won; any other value selects lost. If
            // gameBackVo is null, the list stays empty and every total stays 0.
            val target = if ((sfcType.get() ?: 1) == 1) vo?.won else vo?.lost
            sfcList.addAll((target?.details ?: emptyList()) as Collection<BasketballHalfAllWonLossRow>)

            // Sums each row into the six totals, with null counts treated as 0. sfc1 to sfc3 come
            // from the away counts. sfc5 takes homeAllWonLossNum, sfc6 takes homeAwayWonLossNum
            // and sfc7 takes homeHomeWonLossNum. Example: rows with awayHomeWonLossNum 3 and null
            // give sfc1 = 3.
            for (item in sfcList) {
                val leftWon    = item.awayHomeWonLossNum ?: 0
                val leftLost   = item.awayAwayWonLossNum ?: 0
                val totalNum   = item.awayAllWonLossNum  ?: 0
                val rightWon   = item.homeAllWonLossNum  ?: 0
                val rightLost  = item.homeAwayWonLossNum ?: 0
                val rightTotal = item.homeHomeWonLossNum ?: 0
                sfc1.set(sfc1.get()!! + leftWon)
                sfc2.set(sfc2.get()!! + leftLost)
                sfc3.set(sfc3.get()!! + totalNum)
                sfc5.set(sfc5.get()!! + rightWon)
                sfc6.set(sfc6.get()!! + rightLost)
                sfc7.set(sfc7.get()!! + rightTotal)
            }
        }
    }

    // ─── 主队近期交锋 ──────────────────────────────────

    fun getLsjfHome() {
        // Queries recent clash history for beanDetail's home team, with 0L if beanDetail or its id
        // is missing. The final filter argument is always null. The list is cleared before the
        // request and refilled from the response's matchList.
        baseLaunch(this) {
            lsjfHomeListV2.clear()
            val sameHomeAway = if (jqzkHomeSameHomeAway.get() == true) true else null
            val isHalf = if (jqzkHomeHalf.get() == true) true else null
            val vo = MyNetworkV2.getBasketballMatchRecentClashHistory(
                matchId.toLong(), beanDetail?.homeTeamId ?: 0L,
                sameHomeAway, isHalf, jqzkHomeNum.get() ?: 10, null,
            )
            beanJqzkHomeV2.set(vo)
            setJqzkHomeFields(vo)
            lsjfHomeListV2.addAll(vo?.matchList ?: emptyList())
        }
    }

    // ─── 客队近期交锋 ──────────────────────────────────

    fun getLsjfAway() {
        // Same flow as getLsjfHome, but with the away team id and the jqzkAway filter and count
        // fields.
        baseLaunch(this) {
            lsjfAwayListV2.clear()
            val sameHomeAway = if (jqzkAwaySameHomeAway.get() == true) true else null
            val isHalf = if (jqzkAwayHalf.get() == true) true else null
            val vo = MyNetworkV2.getBasketballMatchRecentClashHistory(
                matchId.toLong(), beanDetail?.awayTeamId ?: 0L,
                sameHomeAway, isHalf, jqzkAwayNum.get() ?: 10, null,
            )
            beanJqzkAwayV2.set(vo)
            setJqzkAwayFields(vo)
            lsjfAwayListV2.addAll(vo?.matchList ?: emptyList())
        }
    }

    // ─── 球队概览 ─────────────────────────────────

    fun loadTeamOverviewV2() {
        // A null response stores null, which clears any earlier overview.
        baseLaunch(this) {
            val vo = MyNetworkV2.getBasketballMatchTeamOverview(matchId.toLong())
            teamOverviewV2.set(vo)
        }
    }

    // ─── 统一刷新入口 ────────────────────────────────────────────

    fun getData() {
        // Shared by initData and onPageDown. Each section is started separately, and the two
        // transfer lists are emptied here as well as inside getZhxx.
        loadTeamOverviewV2()
        listTransferHome.clear()
        listTransferAway.clear()
        getLsjf()
        getLsjfHome()
        getLsjfAway()
        getBqcsf()
        getStqk()
        getStatsDetail()
        getZhxx()
        getSfc()
    }

    // ─── 伤停缺阵 ────────────────────────────────────────────────

    fun getStqk() {
        // Both injury lists are emptied before the request. A failed request therefore leaves them
        // empty, not showing stale data.
        baseLaunch(this) {
            // 先清空两个列表，确保每次调用都是全新数据
            beanStqkHome.clear()
            beanStqkAway.clear()
            // If the request throws, the launch returns early and the lists stay cleared.
            val vo = try {
                MyNetworkV2.getBasketballMatchPlayerInjury(matchId.toLong())
            } catch (e: Exception) {
                return@baseLaunch
            }
            // Each player is copied with a cleaned playerLogo: null becomes an empty string, then
            // it is trimmed and every backtick is removed. Any exception while mapping is caught,
            // and rows already added stay in the list.
            try {
                // 清理头像URL：去掉首尾空白和反引号
                vo?.homeInjury?.let {
                    beanStqkHome.addAll(it.map { item ->
                        item.copy(playerLogo = (item.playerLogo ?: "").trim().replace("`", ""))
                    })
                }
                vo?.awayInjury?.let {
                    beanStqkAway.addAll(it.map { item ->
                        item.copy(playerLogo = (item.playerLogo ?: "").trim().replace("`", ""))
                    })
                }
            } catch (e: Exception) {
            }
        }
    }

    // ─── 球队数据统计详情 ────────────────────────────

    fun getStatsDetail() {
        baseLaunch(this) {
            try {

                // The stats request always passes "routine" as its second argument.
                val vo = MyNetworkV2.getBasketballMatchStatsDetail(matchId.toLong(), "routine")

                statsDetailV2.set(vo)
            } catch (e: Exception) {
                // On failure statsDetailV2 is set to null, so stale stats from an earlier load are
                // not kept.
                statsDetailV2.set(null)
            }
        }
    }


    // ─── 球员转会 ──────────────────────────────────────────────

    fun getZhxx() {
        // Also launched without passing the model, like getSfc.
        baseLaunch {
            listTransferHome.clear()
            listTransferAway.clear()

            // 获取球员转会数据，数量为10
            val vo = MyNetworkV2.getBasketballMatchPlayerTransfer(matchId.toLong(), 10)

            // 主队：fromTransfer 与 toTransfer 合并，用 isFromTransfer 区分来源
            val homeFrom = vo?.homeFromTransfer?.map { it.copy(isIn = false) } ?: emptyList()
            val homeTo = vo?.homeToTransfer?.map { it.copy(isIn = true) } ?: emptyList()
            val allHomeData = homeFrom + homeTo
            listTransferHome.addAll(allHomeData)

            // 客队：fromTransfer 与 toTransfer 合并，用 isFromTransfer 区分来源
            val awayFrom = vo?.awayFromTransfer?.map { it.copy(isIn = false) } ?: emptyList()
            val awayTo = vo?.awayToTransfer?.map { it.copy(isIn = true) } ?: emptyList()
            val allAwayData = awayFrom + awayTo
            listTransferAway.addAll(allAwayData)
        }
    }

    // ─── 状态 ────────────────────────────────────────────────────
    var expertList = ObservableArrayList<BeanExpert>()
    /**
     * Written only by setIndex in this model.
     */
    var selectionIndex = ObservableField<Int>(0)

    /**
     * Set from beanDetail in initData; the binding reads the match through this field.
     */
    var detail = ObservableField<BasketballMatchVo>()
    var beanStqkHome = ObservableArrayList<PlayerInjuryVo>()
    var beanStqkAway = ObservableArrayList<PlayerInjuryVo>()
    var beanJFPM = ObservableField<BeanJFPM>()
    var beanLSJF = ObservableField<MatchClashHistoryVo>()
    var beanJqzkHomeV2 = ObservableField<MatchClashHistoryVo>()
    var beanJqzkAwayV2 = ObservableField<MatchClashHistoryVo>()

    var hasInitialLsjf = ObservableField<Boolean>(false)  // 未筛选时是否存在历史交锋数据
    var listTransferHome = ObservableArrayList<PlayerTransferVo>()  // 球员转会（主队）
    var listTransferAway = ObservableArrayList<PlayerTransferVo>()  // 球员转会（客队）

    /**
     * Shared result count for the lsjf request; 10 is also the fallback when it reads null.
     */
    var lsjfNum = ObservableField<Int>(10)
    var lsjfList = ObservableArrayList<MatchClashHistoryDetailVo>()
    var lsjfHomeListV2 = ObservableArrayList<MatchClashHistoryDetailVo>()
    var lsjfAwayListV2 = ObservableArrayList<MatchClashHistoryDetailVo>()

    var jqzkHomeNum = ObservableField<Int>(10)
    var jqzkAwayNum = ObservableField<Int>(10)
    var lsjfSameHomeAway = ObservableField<Boolean>(false)
    var lsjfHalf = ObservableField<Boolean>(false)
    var jqzkHomeSameHomeAway = ObservableField<Boolean>(false)
    var jqzkHomeHalf = ObservableField<Boolean>(false)
    var jqzkAwaySameHomeAway = ObservableField<Boolean>(false)
    var jqzkAwayHalf = ObservableField<Boolean>(false)

    var statsDetailV2 = ObservableField<MatchStatsDetailVo>()
    var teamOverviewV2 = ObservableField<MatchTeamOverviewVo>()

    var bqcsfHomeNum = ObservableField<Int>(10)
    /**
     * Starts at 1, so the first getSfc sends isHome = true. setSfcType2Data can move it to 0, or
     * to any other index it is given.
     */
    var sfcType2 = ObservableField<Int>(1)
    var bqcsfList = ObservableArrayList<BasketballHalfAllWonLossRow>()

    var sfcType = ObservableField<Int>(1)  // 1=won，其他=lost
    var sfcList = ObservableArrayList<BasketballHalfAllWonLossRow>()
    var gameBackVo = ObservableField<MatchGameBackVo>()            // 接口缓存，Tab切换时只切换缓冲区

    var bqcsfSameHomeAway = ObservableField<Boolean>(false)
    var bqcsfSameCompetition = ObservableField<Boolean>(false)

    // 半全场胜负汇总字段
    var bqcsf1 = ObservableField<Int>(0)
    var bqcsf2 = ObservableField<Int>(0)
    var bqcsf3 = ObservableField<Int>(0)
    var bqcsf5 = ObservableField<Int>(0)
    var bqcsf6 = ObservableField<Int>(0)
    var bqcsf7 = ObservableField<Int>(0)

    // 赛果回溯汇总字段
    var sfc1 = ObservableField<Int>(0)
    var sfc2 = ObservableField<Int>(0)
    var sfc3 = ObservableField<Int>(0)
    var sfc5 = ObservableField<Int>(0)
    var sfc6 = ObservableField<Int>(0)
    var sfc7 = ObservableField<Int>(0)

    // 主队近期交锋 — 百分比
    var jqzkHomeWinPercent = ObservableField<Int>(0)
    var jqzkHomeWonPercent = ObservableField<Int>(0)
    var jqzkHomeBigPercent = ObservableField<Int>(0)
    var jqzkHomeSinglePercent = ObservableField<Int>(0)
    // 主队近期交锋 — 场次
    var jqzkHomeWin = ObservableField<Int>(0)
    var jqzkHomeDraw = ObservableField<Int>(0)
    var jqzkHomeDrawFlow = ObservableField<Int>(0)
    var jqzkHomeLoss = ObservableField<Int>(0)
    var jqzkHomeLose = ObservableField<Int>(0)
    var jqzkHomeWon = ObservableField<Int>(0)
    var jqzkHomeBig = ObservableField<Int>(0)
    var jqzkHomeBigDrawFlow = ObservableField<Int>(0)
    var jqzkHomeSmall = ObservableField<Int>(0)
    var jqzkHomeSingleMatches = ObservableField<Int>(0)
    var jqzkHomeDoubleMatches = ObservableField<Int>(0)

    // 客队近期交锋 — 百分比
    var jqzkAwayWinPercent = ObservableField<Int>(0)
    var jqzkAwayWonPercent = ObservableField<Int>(0)
    var jqzkAwayBigPercent = ObservableField<Int>(0)
    var jqzkAwaySinglePercent = ObservableField<Int>(0)
    // 客队近期交锋 — 场次
    var jqzkAwayWin = ObservableField<Int>(0)
    var jqzkAwayDraw = ObservableField<Int>(0)
    var jqzkAwayDrawFlow = ObservableField<Int>(0)
    var jqzkAwayLoss = ObservableField<Int>(0)
    var jqzkAwayLose = ObservableField<Int>(0)
    var jqzkAwayWon = ObservableField<Int>(0)
    var jqzkAwayBig = ObservableField<Int>(0)
    var jqzkAwayBigDrawFlow = ObservableField<Int>(0)
    var jqzkAwaySmall = ObservableField<Int>(0)
    var jqzkAwaySingleMatches = ObservableField<Int>(0)
    var jqzkAwayDoubleMatches = ObservableField<Int>(0)
}
