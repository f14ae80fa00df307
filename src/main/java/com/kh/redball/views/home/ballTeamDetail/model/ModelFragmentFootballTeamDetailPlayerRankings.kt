/*
 * Loads a team's player rankings through a chain of picks: year, then season, then statistic, then
 * the ranked player list. loadYears starts the chain. Each step clears its observable list,
 * selects the first entry and calls the next loader, so choosing a new year also resets the season
 * and statistic beneath it. The current picks are held in selectedYearIndex, selectedSeasonId and
 * selectedStatsItemId, which the capsule, pill and picker callbacks overwrite before they reload.
 * getDataList hands playerStatsList to the base model.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseBindYearCapsule
import com.kh.redball.base.baseBuildPillTags
import com.kh.redball.base.baseShowYearOptions
import com.kh.redball.data.PlayerStatsItemVo
import com.kh.redball.data.PlayerStatsVo
import com.kh.redball.data.TeamPlayerTableVo
import com.kh.redball.data.TeamPlayerTableYearVo
import com.kh.redball.databinding.FragmentFootballTeamDetailPlayerRankingBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelFragmentFootballTeamDetailPlayerRankings : MBaseModel<FragmentFootballTeamDetailPlayerRankingBinding>() {

    /**
     * Every request here sends this id, so set it before calling loadYears, or the default 0 is
     * sent as is.
     */
    var teamId: Long = 0L
    var hasLoadedOnce: Boolean = false

    // 年份/赛季
    var yearList = ObservableArrayList<TeamPlayerTableYearVo>()
    var seasonList = ObservableArrayList<TeamPlayerTableVo>()
    var selectedYearIndex: Int = 0
    var selectedSeasonId: Long? = null

    // 统计指标列表 & 当前选中
    var statsItems = ObservableArrayList<PlayerStatsItemVo>()
    // 统计指标列表 & 当前选中
    var selectedStatsItemName = ObservableField("")


    var selectedStatsItemId: String? = null

    // ===== 数据列表 =====
    var playerStatsList = ObservableArrayList<PlayerStatsVo>()

    override fun initData() {
        super.initData()
    }

    //——————————————————————————————————————————————————————————————————————
    fun loadYears() {

        baseLaunch(this) {
            // 1. 年份 + 赛季
            val years = MyNetworkV2.getTeamPlayerTableYear(teamId)
                .sortedByDescending { it.year?.toIntOrNull() ?: 0 }
            yearList.clear()
            yearList.addAll(years)


            selectedYearIndex = 0
            seasonList.clear()
            // 初始只放入第一个年份的第一个赛季
            val firstSeason = yearList.firstOrNull()?.playerTableList?.firstOrNull()
            if (firstSeason != null) {
                seasonList.add(firstSeason)
            }
            // This is null when there are no years or the first year has no tables; loadStatsItems
            // then sends no request, so the stats lists keep their old contents.
            selectedSeasonId = firstSeason?.seasonId

            bindYearPicker()
            renderSeasonCapsules()

            loadStatsItems()
        }
    }

    //——————————————————————————————————————————————————————————————————————
    private fun bindYearPicker() {
        val years = yearList.map { it.year ?: "" }
        baseBindYearCapsule(
            activity = mActivity,
            capsuleView = binding.stvChooseYear,
            years   = years,
            selectedIndex = selectedYearIndex
        ) { index ->
            selectedYearIndex = index
            // An index outside yearList gives an empty season list and a null season id.
            val tables = yearList.getOrNull(selectedYearIndex)?.playerTableList ?: emptyList()

            seasonList.clear()
            seasonList.addAll(tables)

            selectedSeasonId = tables.firstOrNull()?.seasonId
            renderSeasonCapsules()
            loadStatsItems()
        }

    }

    //——————————————————————————————————————————————————————————————————————
    private fun renderSeasonCapsules() {
        val items = seasonList.map { it.competitionName ?: "" }

        // The pill row always marks its first label as selected, which matches the
        // selectedSeasonId set just before each call.
        baseBuildPillTags(
            container       = binding.llStatsItems,
            labels          = items,
            selectedIndex   = 0
        ) { index ->
            // 更新 selectedSeasonId
            selectedSeasonId = seasonList.getOrNull(index)?.seasonId

            // 重新加载统计指标
            loadStatsItems()
        }
    }

    //————————————————————————————————————————————————————————————————————————
    //  加载统计指标列表
    private fun loadStatsItems() {
        // When no season is selected, no request is made.
        selectedSeasonId?.let { seasonId ->
            baseLaunch(this) {
                val items = MyNetworkV2.getPlayerStatsItemList(seasonId, teamId) ?: emptyList()
                statsItems.clear()
                statsItems.addAll(items)
                // An empty item list leaves the id null and the name blank, so loadPlayerStatsList
                // below returns at once.
                selectedStatsItemId = statsItems.firstOrNull()?.statsItemId
                selectedStatsItemName.set(statsItems.firstOrNull()?.statsItemName ?: "")
                loadPlayerStatsList()
            }
        }
    }
    //————————————————————————————————————————————————————————————————————————
    // 加载数据列表
    fun loadPlayerStatsList() {
        // Both picks must be set; if either is null, nothing is requested and playerStatsList
        // keeps its previous rows.
        val cid = selectedSeasonId ?: return
        val sid = selectedStatsItemId ?: return

        baseLaunch(this) {
            loadOver.set(false)
            // The finally block hides the loading indicator and sets loadOver to true even when
            // the request throws.
            try {
                baseLoadingShow()
                val list = MyNetworkV2.getPlayerStatsList(cid, sid, teamId) ?: emptyList()
                playerStatsList.clear()
                playerStatsList.addAll(list)
            } finally {
                baseLoadingDismiss()
                loadOver.set(true)
            }
        }
    }

    //——————————————————————————————————————————————————————————————————————
    // 点击指标后，弹出一个列表选择
    fun openStatsItemPicker() {
        val context = mActivity

        val items = statsItems.map { it.statsItemName }
        if (items.isEmpty()) return
        // 当前选中指标的位置，找不到时取第一个
        val index = statsItems.indexOfFirst { it.statsItemId == selectedStatsItemId }
            .let { if (it < 0) 0 else it }

        baseShowYearOptions(
            activity      = context,
            years         = items,
            selectedIndex = index
        ) { i ->
            selectedStatsItemId = statsItems.getOrNull(i)?.statsItemId
            selectedStatsItemName.set(statsItems.getOrNull(i)?.statsItemName ?: "")
            loadPlayerStatsList()
        }
    }

    //——————————————————————————————————————————————————————————————————————
    // ===== MBaseModel 适配 =====
    override suspend fun getListData() {
        // Setting loadOver here marks the base list load as finished; the rows themselves come
        // only from loadPlayerStatsList.
        super.getListData()
        loadOver.set(true)

    }

    override fun getDataList() = playerStatsList

}
