/*
 * Loads and shapes the statistics tab of a basketball match: key players, per-player stats for one
 * team, a team stats table and injury lists. All of these are held in observable fields and lists
 * that the fragment's binding reads. initData and onPageDown run the loaders one after another
 * inside baseLaunch. Each loader fetches from MyNetworkV2 with matchId and a "this"/"routine"
 * filter taken from its dataType field. Most numbers arrive as integers ten times the shown value
 * and are divided by ten into one-decimal text. awayTeamStats and homeTeamStats are cached, so
 * switching team can rebuild the header without another request.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveGJ
import com.kh.redball.data.BeanBasketballLiveGJData
import com.kh.redball.data.BeanBasketballLiveTJPeople
import com.kh.redball.data.BeanBasketballLiveTJPeopleDataItem
import com.kh.redball.data.KeyDataVo
import com.kh.redball.data.MatchKeyDataVo
import com.kh.redball.data.MatchPlayerStatsVo
import com.kh.redball.data.MatchTeamStatsHeaderV2
import com.kh.redball.data.MatchTeamStatsRowV2
import com.kh.redball.data.MatchTeamStatsVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballBinding
import com.cyvaro.baselibrary.base.baseLaunch
import java.math.BigDecimal

/**
 * Every request uses matchId, and getCenter picks team ids from beanDetail, so both are read as
 * soon as initData runs.
 */
class ModelFragmentMatchLiveDetailCountBasketball :
    MBaseModel<FragmentMatchLiveDetailCountBasketballBinding>() {

    // 比赛id
    var matchId = 0

    //关键数据筛选 1 this 否则 routine
    var dataType = ObservableField(1)

    //球员统计筛选 1 this 否则 routine
    var dataType2 = ObservableField(1)

    //球队统计筛选 1 this 否则 routine
    var dataType3 = ObservableField(1)

    //比赛详情
    var beanDetail: BasketballMatchVo? = null
    /**
     * Mirrors beanDetail for the binding, but is copied from it only in initData and onPageDown,
     * so a later change to beanDetail stays unseen until one of them runs.
     */
    var detail = ObservableField<BasketballMatchVo>()

    //球队切换 0 客队 否则 主队
    var selectTeam = ObservableField(0)

    //排序 球员技术统计
    var sort = ObservableField("asc")

    //关键球员列表
    var gjList = ObservableArrayList<BeanBasketballLiveGJ>()

    //球员技术统计
    var centerBean: BeanBasketballLiveTJPeople? = null
    /**
     * centerBean and centerList are only cleared by getCenter in this class; the fetched player
     * rows go to centerV2List.
     */
    var centerList = ObservableArrayList<BeanBasketballLiveTJPeopleDataItem>()

    /**
     * Per-player stats for the selected team; getCenter fills it, and every sort method refills it
     * in a new order.
     */
    var centerV2List = ObservableArrayList<MatchPlayerStatsVo>()
    /**
     * Team table rows, each holding away and home text for one stat key; rebuilt by getBottom.
     */
    var detailList = ObservableArrayList<MatchTeamStatsRowV2>()
    /**
     * Last team stats from getBottom, kept so refreshStatusFromTeamStats can switch sides without
     * another request; both stay null until the first successful getBottom.
     */
    private var awayTeamStats: MatchTeamStatsVo? = null
    private var homeTeamStats: MatchTeamStatsVo? = null
    /**
     * Header values for the selected team only, set by refreshStatusFromTeamStats.
     */
    var status = ObservableField<MatchTeamStatsHeaderV2>()

    //关键球员
    var matchKeyData = ObservableField<MatchKeyDataVo>()
    /**
     * Set true when the first load fails or when every list from the first load is empty; nothing
     * in this class sets it back to false.
     */
    var error = ObservableField(false)
    /**
     * Guards checkFirstStatsEmpty so only the first load is judged; the failure block of initData
     * also sets it, so the check cannot run afterwards.
     */
    private var hasCheckedFirstStatsEmpty = false
    /**
     * Observable form of the guard, set once the empty check has ended either way.
     */
    var hasCompletedFirstStatsEmptyCheck = ObservableField(false)
    var v2HomeInjury = ObservableArrayList<PlayerInjuryVo>()
    var v2AwayInjury = ObservableArrayList<PlayerInjuryVo>()

    /**
     * Each loader calls this, so during initData loadOver turns true when the first loader
     * finishes, not only after all of them.
     */
    private fun updateLoadOverState() {
        loadOver.set(true)
    }

    override fun initData() {
        super.initData()
        // The loaders run in sequence, so checkFirstStatsEmpty at the end sees the lists after all
        // four have finished. getKeyData uses its default "this", which matches dataType's
        // starting value of 1. getCenter catches nothing, so a failed player request skips the
        // rest of this block.
        baseLaunch({
            detail.set(beanDetail)
            getKeyData()
            getCenter(if (dataType2.get() == 1) "this" else "routine")
            getBottom()
            getInjury()
            checkFirstStatsEmpty()
            updateLoadOverState()
        }, {
            hasCheckedFirstStatsEmpty = true
            error.set(true)
            hasCompletedFirstStatsEmptyCheck.set(true)
            updateLoadOverState()
        })
    }

    override fun onPageDown() {
        // Load more is finished and disabled and page reset to 1 before everything is reloaded.
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch({
            // Unlike initData, key data here follows dataType's current filter, and
            // checkFirstStatsEmpty is not called, so a refresh never changes error. The finally
            // makes refreshOver run even when a loader throws.
            try {
                (mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball)?.refreshCommonData()
                detail.set(beanDetail)
                getKeyData(if (dataType.get() == 1) "this" else "routine")
                getCenter(if (dataType2.get() == 1) "this" else "routine")
                getBottom()
                getInjury()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        })
    }

    /**
     * Values come as tenths: 235 becomes "23.5". Null stays null so getBottom can drop a row with
     * no data.
     */
    private fun formatTenths(v: Int?): String? =
        if (v == null) null else String.format("%.1f", v / 10.0)

    /**
     * Made/attempted pair in tenths: (45, 90) gives "4.5-9.0". When attempts are null or 0 only
     * the made part shows, so (30, null) gives "3.0"; both null gives null.
     */
    private fun formatPair(made: Int?, att: Int?): String? {
        if (made == null && att == null) return null
        val m = (made ?: 0) / 10.0
        val t = (att ?: 0) / 10.0
        return if ((att ?: 0) > 0) String.format("%.1f-%.1f", m, t) else String.format("%.1f", m)
    }

    /**
     * 456 gives "45.6%"; the doubled percent sign in the pattern prints one literal percent sign.
     */
    private fun formatPercent(tenthMultiplied: Int?): String? =
        if (tenthMultiplied == null) null else String.format("%.1f%%", tenthMultiplied / 10.0)

    /**
     * Removes backticks and surrounding whitespace from an image path; null becomes the empty
     * string.
     */
    private fun clean(u: String?): String = (u ?: "").replace("`", "").trim()

    /**
     * Only empties gjList; getKeyData is what fills it.
     */
    suspend fun getTop() {
        gjList.clear()
    }

    /**
     * Builds one side of a key-player row. Only logo, name, shirt number and data come from k, and
     * data 235 becomes 23.5f. A null k yields name "", shirt number "0" and data 0f. The remaining
     * fields are fixed zero or empty values.
     */
    private fun buildGjDataFrom(k: KeyDataVo?): BeanBasketballLiveGJData =
        com.kh.redball.data.BeanBasketballLiveGJData(
            assists = BigDecimal.ZERO,
            first = 0,
            logo = baseFormatImageAddress(clean(k?.playerLogo)),
            name = k?.playerName ?: "",
            rebouns = 0,
            data = ((k?.data ?: 0) / 10f),
            shirtNum = (k?.shirtNumber ?: 0).toString(),
            shooter = "",
            shooterThree = "",
            times = ""
        )

    /**
     * Always three rows, points, rebounds and assists in that order, each pairing the away and
     * home entry for that item.
     */
    private fun buildGjListFromKeyData(kd: MatchKeyDataVo): List<BeanBasketballLiveGJ> = listOf(
        BeanBasketballLiveGJ(
            away = buildGjDataFrom(kd.away?.points),
            home = buildGjDataFrom(kd.home?.points),
            item = "points",
            itemDesc = "得分"
        ),
        BeanBasketballLiveGJ(
            away = buildGjDataFrom(kd.away?.rebounds),
            home = buildGjDataFrom(kd.home?.rebounds),
            item = "rebounds",
            itemDesc = "篮板"
        ),
        BeanBasketballLiveGJ(
            away = buildGjDataFrom(kd.away?.assists),
            home = buildGjDataFrom(kd.home?.assists),
            item = "assists",
            itemDesc = "助攻"
        )
    )

    /**
     * Both lists are cleared before the request, so a failure, which is swallowed, leaves them
     * empty rather than stale. Each logo has whitespace trimmed and backticks removed before it is
     * stored.
     */
    private suspend fun getInjury() {
        try {
            v2HomeInjury.clear()
            v2AwayInjury.clear()
            MyNetworkV2.getBasketballMatchPlayerInjury(matchId.toLong())?.let { data ->
                data.homeInjury?.map { it.copy(playerLogo = it.playerLogo.orEmpty().trim().replace("`", "")) }
                    ?.let { v2HomeInjury.addAll(it) }
                data.awayInjury?.map { it.copy(playerLogo = it.playerLogo.orEmpty().trim().replace("`", "")) }
                    ?.let { v2AwayInjury.addAll(it) }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The guard is set before the check, so any later call returns at once. error is set only when
     * key players, player stats, team rows and both injury lists are all empty; the completion
     * flag is set in both outcomes.
     */
    private fun checkFirstStatsEmpty() {
        if (hasCheckedFirstStatsEmpty) {
            return
        }
        hasCheckedFirstStatsEmpty = true
        val statsEmpty = gjList.isEmpty() &&
            centerV2List.isEmpty() &&
            detailList.isEmpty() &&
            (v2HomeInjury.isEmpty() && v2AwayInjury.isEmpty())
        if (statsEmpty) {
            error.set(true)
        }
        hasCompletedFirstStatsEmptyCheck.set(true)
    }

    /**
     * gjList is cleared only after the request succeeds, so a failure keeps the previous key
     * players while loadOver is still set below.
     */
    suspend fun getKeyData(filter: String = "this") {
        try {
            val data = MyNetworkV2.getBasketballMatchStatsKeyData(matchId.toLong(), filter)
            matchKeyData.set(data)
            gjList.clear()
            // Rows are added only if at least one of the six entries is non-null; otherwise gjList
            // stays empty while matchKeyData still holds the response.
            val anyKey = listOf(data.home?.points, data.home?.rebounds, data.home?.assists, data.away?.points, data.away?.rebounds, data.away?.assists).any { it != null }
            if (anyKey) {
                gjList.addAll(buildGjListFromKeyData(data))
            }
            (binding.rcGj.adapter)?.notifyDataSetChanged()
        } catch (_: Exception) {
        }
        updateLoadOverState()
    }

    /**
     * selectTeam 0 picks the away team id, any other value the home one. With no beanDetail or a
     * team id of 0 it returns before any request. Exceptions from the request are not caught here
     * and go to the caller's baseLaunch.
     */
    suspend fun getCenter(filter: String = "this") {
        centerBean = null
        centerList.clear()
        val teamId = if (selectTeam.get() == 0) {
            beanDetail?.awayTeamId ?: 0L
        } else {
            beanDetail?.homeTeamId ?: 0L
        }
        if (teamId == 0L) {
            updateLoadOverState()
            return
        }
        val newList = MyNetworkV2.getBasketballMatchStatsPlayerStats(matchId.toLong(), teamId, filter)
        val oldIds = centerV2List.map { it.playerId }
        val newIds = newList.map { it.playerId }
        // In-place update happens only when old and new lists hold the same player ids in the same
        // order. For example, old [7, 9] and new [7, 9] overwrite each element, while [9, 7] or a
        // different size clears and refills. A list reordered by a sort method matches only if the
        // server returns that same order.
        if (oldIds.size == newIds.size && oldIds.indices.all { oldIds[it] == newIds[it] }) {
            // Update in-place
            for (i in newList.indices) {
                centerV2List[i] = newList[i]
            }
            // Remove extra items if new list is shorter
            while (centerV2List.size > newList.size) {
                centerV2List.removeAt(centerV2List.lastIndex)
            }
        } else {
            // Replace entirely
            centerV2List.clear()
            centerV2List.addAll(newList)
        }
        (binding.rcList.adapter)?.notifyDataSetChanged()
        updateLoadOverState()
    }

    /**
     * detailList is emptied before the request, so after a failure the table stays empty and
     * status keeps its previous value. The local dataType shadows the field and holds the filter
     * from dataType3.
     */
    suspend fun getBottom() {
        detailList.clear()
        val dataType = if (dataType3.get() == 1) "this" else "routine"
        try {
            val stats = MyNetworkV2.getBasketballMatchStatsDetail(matchId.toLong(), dataType)
            val away = stats.awayTeamStats
            val home = stats.homeTeamStats
            awayTeamStats = away
            homeTeamStats = home
            val list = mutableListOf<MatchTeamStatsRowV2>()
            // Each row carries away text, home text, a key and a label. Counts go through
            // formatTenths, made/attempted pairs through formatPair and rates through
            // formatPercent.
            list.add(MatchTeamStatsRowV2(formatTenths(away?.score), formatTenths(home?.score), "score", "得分"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.lostScore), formatTenths(home?.lostScore), "lostScore", "失分"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.rebounds), formatTenths(home?.rebounds), "rebounds", "篮板"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.assists), formatTenths(home?.assists), "assists", "助攻"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.steals), formatTenths(home?.steals), "steals", "抢断"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.blocks), formatTenths(home?.blocks), "blocks", "盖帽"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.turnovers), formatTenths(home?.turnovers), "turnovers", "失误"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.personalFouls), formatTenths(home?.personalFouls), "fouls", "犯规"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.offensiveRebounds), formatTenths(home?.offensiveRebounds), "offReb", "前板"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.defensiveRebounds), formatTenths(home?.defensiveRebounds), "defReb", "后板"))
            list.add(MatchTeamStatsRowV2(formatPair(away?.fieldGoalsScored, away?.fieldGoalsTotal), formatPair(home?.fieldGoalsScored, home?.fieldGoalsTotal), "fg", "投篮"))
            list.add(MatchTeamStatsRowV2(formatPercent(away?.fieldGoalPercentage), formatPercent(home?.fieldGoalPercentage), "fgPct", "投篮命中率"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.fieldGoalsScored), formatTenths(home?.fieldGoalsScored), "fgScored", "投篮命中"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.fieldGoalsTotal), formatTenths(home?.fieldGoalsTotal), "fgTotal", "投篮出手"))
            list.add(MatchTeamStatsRowV2(formatPair(away?.threePointsScored, away?.threePointsTotal), formatPair(home?.threePointsScored, home?.threePointsTotal), "tp", "三分"))
            list.add(MatchTeamStatsRowV2(formatPercent(away?.threePointsPercentage), formatPercent(home?.threePointsPercentage), "tpPct", "三分命中率"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.threePointsScored), formatTenths(home?.threePointsScored), "tpScored", "三分命中"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.threePointsTotal), formatTenths(home?.threePointsTotal), "tpTotal", "三分出手"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.threePoints), formatTenths(home?.threePoints), "tpPoints", "三分得分"))
            list.add(MatchTeamStatsRowV2(formatPair(away?.freeThrowsScored, away?.freeThrowsTotal), formatPair(home?.freeThrowsScored, home?.freeThrowsTotal), "ft", "罚球"))
            list.add(MatchTeamStatsRowV2(formatPercent(away?.freeThrowPercentage), formatPercent(home?.freeThrowPercentage), "ftPct", "罚球命中率"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.freeThrowsScored), formatTenths(home?.freeThrowsScored), "ftScored", "罚球命中"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.freeThrowsTotal), formatTenths(home?.freeThrowsTotal), "ftTotal", "罚球出手"))
            list.add(MatchTeamStatsRowV2(formatTenths(away?.freeThrows), formatTenths(home?.freeThrows), "ftPoints", "罚球得分"))
            // Filter out rows where both teams have no data
            val filteredList = list.filter { it.away != null || it.home != null }
            detailList.clear()
            detailList.addAll(filteredList)
            (binding.rcDetail.adapter)?.notifyDataSetChanged()
            // Rebuilds the header from the freshly cached stats for whichever team is selected.
            refreshStatusFromTeamStats()
        } catch (_: Exception) {
        }
        updateLoadOverState()
    }

    /**
     * Reloads key data only when the filter really changes; type 1 maps to "this", any other value
     * to "routine".
     */
    fun setDataTypes(type: Int) {
        if (dataType.get()!! != type) {
            dataType.set(type)
            baseLaunch({
                getKeyData(if (type == 1) "this" else "routine")
            })
        }
    }

    /**
     * Same pattern for the player table using dataType2; the selected team is kept.
     */
    fun setDataTypes2(type: Int) {
        if (dataType2.get()!! != type) {
            dataType2.set(type)
            baseLaunch({
                getCenter(if (type == 1) "this" else "routine")
            })
        }
    }

    /**
     * getBottom reads dataType3 itself, so the field has to be set before the launch, as it is
     * here.
     */
    fun setDataTypes3(type: Int) {
        if (dataType3.get()!! != type) {
            dataType3.set(type)
            baseLaunch({
                getBottom()
            })
        }
    }

    /**
     * getCenter reloads even when type equals the current team. The header is rebuilt at once from
     * cached team stats, before the player request finishes.
     */
    fun setSelectTeam(type: Int) {
        if (selectTeam.get()!! != type) {
            selectTeam.set(type)
        }
        baseLaunch({
            getCenter(if (dataType2.get() == 1) "this" else "routine")
        })
        refreshStatusFromTeamStats()
    }

    /**
     * Does nothing until getBottom has cached the selected side, so status keeps its old value.
     * Missing numbers count as 0: a null steals shows 0.0, a null percentage "0.0%" and a null
     * pair "0".
     */
    private fun refreshStatusFromTeamStats() {
        val selected = if (selectTeam.get() == 0) awayTeamStats else homeTeamStats
        if (selected != null) {
            status.set(
                MatchTeamStatsHeaderV2(
                    assists = (selected?.assists ?: 0) / 10.0,
                    blocks = (selected?.blocks ?: 0) / 10.0,
                    defensiveRebounds = (selected?.defensiveRebounds ?: 0) / 10.0,
                    fieldGoalsAccuracy = String.format("%.1f%%", (selected?.fieldGoalPercentage ?: 0) / 10.0),
                    freeThrows = formatPairForStatus(selected?.freeThrowsScored, selected?.freeThrowsTotal) ?: "0",
                    freeThrowsAccuracy = String.format("%.1f%%", (selected?.freeThrowPercentage ?: 0) / 10.0),
                    freeThrowsScored = (selected?.freeThrowsScored ?: 0) / 10.0,
                    free_throws_total = (selected?.freeThrowsTotal ?: 0) / 10.0,
                    offensiveRebounds = (selected?.offensiveRebounds ?: 0) / 10.0,
                    rebouns = (selected?.rebounds ?: 0) / 10.0,
                    score = (selected?.score ?: 0) / 10.0,
                    shooter = formatPairForStatus(selected?.fieldGoalsScored, selected?.fieldGoalsTotal) ?: "0",
                    shooterThree = formatPairForStatus(selected?.threePointsScored, selected?.threePointsTotal) ?: "0",
                    steals = (selected?.steals ?: 0) / 10.0,
                    threePointsAccuracy = String.format("%.1f%%", (selected?.threePointsPercentage ?: 0) / 10.0),
                    threePointsScored = (selected?.threePointsScored ?: 0) / 10.0,
                    totalFouls = (selected?.personalFouls ?: 0) / 10.0,
                    turnovers = (selected?.turnovers ?: 0) / 10.0,
                )
            )
        }
    }

    /**
     * Same rules as formatPair: (12, 20) gives "1.2-2.0", and null or 0 attempts give only the
     * made part.
     */
    private fun formatPairForStatus(a: Int?, b: Int?): String? {
        if (a == null && b == null) return null
        val x = (a ?: 0) / 10.0
        val y = (b ?: 0) / 10.0
        return if ((b ?: 0) > 0) String.format("%.1f-%.1f", x, y) else String.format("%.1f", x)
    }

    /**
     * One sort string is shared by all columns. Calling the same method again alternates ascending
     * and descending, while any other current value, including the starting "asc", starts at
     * ascending. This one orders by minutes; the list is cleared and refilled so observers see the
     * new order.
     */
    fun sortBySj() {
        val s = sort.get()!!
        if (s == "sjasc") {
            sort.set("sjdesc")
            val sorted = centerV2List.sortedWith(centerSj.SortBySjDescending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        } else {
            sort.set("sjasc")
            val sorted = centerV2List.sortedWith(centerSj.SortBySjAscending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        }
    }

    /**
     * Orders by personalFouls. After sortByDf sets "dfasc", a second call sorts descending, but a
     * call to sortByLB in between makes the next sortByDf ascending again.
     */
    fun sortByDf() {
        val s = sort.get()!!
        if (s == "dfasc") {
            sort.set("dfdesc")
            val sorted = centerV2List.sortedWith(centerDf.SortByDfDescending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        } else {
            sort.set("dfasc")
            val sorted = centerV2List.sortedWith(centerDf.SortByDfAscending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        }
    }

    /**
     * Orders by rebounds with the same toggle.
     */
    fun sortByLB() {
        val s = sort.get()!!
        if (s == "lbasc") {
            sort.set("lbdesc")
            val sorted = centerV2List.sortedWith(centerLb.SortByLBDescending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        } else {
            sort.set("lbasc")
            val sorted = centerV2List.sortedWith(centerLb.SortByLBAscending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        }
    }

    /**
     * Orders by score with the same toggle.
     */
    fun sortByZg() {
        val s = sort.get()!!
        if (s == "zgasc") {
            sort.set("zgdesc")
            val sorted = centerV2List.sortedWith(centerZg.SortByZgDescending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        } else {
            sort.set("zgasc")
            val sorted = centerV2List.sortedWith(centerZg.SortByZgAscending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        }
    }

    /**
     * Orders by assists with the same toggle.
     */
    fun sortByTl() {
        val s = sort.get()!!
        if (s == "tlasc") {
            sort.set("tldesc")
            val sorted = centerV2List.sortedWith(centerTl.SortByTlDescending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        } else {
            sort.set("tlasc")
            val sorted = centerV2List.sortedWith(centerTl.SortByTlAscending())
            centerV2List.clear()
            centerV2List.addAll(sorted)
        }
    }

    /**
     * Fields are strings parsed with toIntOrNull, so null or non-integer text such as "12.5" sorts
     * as 0. sortedWith is stable, so players with equal values keep their earlier relative order.
     */
    private object centerSj {
        class SortBySjAscending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o1.minutes?.toIntOrNull() ?: 0).compareTo(o2.minutes?.toIntOrNull() ?: 0)
            }
        }

        class SortBySjDescending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o2.minutes?.toIntOrNull() ?: 0).compareTo(o1.minutes?.toIntOrNull() ?: 0)
            }
        }
    }

    /**
     * Compares personalFouls; null or unparsable text counts as 0.
     */
    private object centerDf {
        class SortByDfAscending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o1.personalFouls?.toIntOrNull() ?: 0).compareTo(o2.personalFouls?.toIntOrNull() ?: 0)
            }
        }

        class SortByDfDescending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o2.personalFouls?.toIntOrNull() ?: 0).compareTo(o1.personalFouls?.toIntOrNull() ?: 0)
            }
        }
    }

    /**
     * Compares rebounds; null or unparsable text counts as 0.
     */
    private object centerLb {
        class SortByLBAscending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o1.rebounds?.toIntOrNull() ?: 0).compareTo(o2.rebounds?.toIntOrNull() ?: 0)
            }
        }

        class SortByLBDescending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o2.rebounds?.toIntOrNull() ?: 0).compareTo(o1.rebounds?.toIntOrNull() ?: 0)
            }
        }
    }

    /**
     * Compares score; null or unparsable text counts as 0.
     */
    private object centerZg {
        class SortByZgAscending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o1.score?.toIntOrNull() ?: 0).compareTo(o2.score?.toIntOrNull() ?: 0)
            }
        }

        class SortByZgDescending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o2.score?.toIntOrNull() ?: 0).compareTo(o1.score?.toIntOrNull() ?: 0)
            }
        }
    }

    /**
     * Compares assists; null or unparsable text counts as 0.
     */
    private object centerTl {
        class SortByTlAscending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o1.assists?.toIntOrNull() ?: 0).compareTo(o2.assists?.toIntOrNull() ?: 0)
            }
        }

        class SortByTlDescending : Comparator<MatchPlayerStatsVo> {
            override fun compare(o1: MatchPlayerStatsVo, o2: MatchPlayerStatsVo): Int {
                return (o2.assists?.toIntOrNull() ?: 0).compareTo(o1.assists?.toIntOrNull() ?: 0)
            }
        }
    }
}
