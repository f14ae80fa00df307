/*
 * Backs a team best-stats screen. loadBestYears fetches the team's years and picks the first
 * season of the first year, which fills the season, scope and tab state. It then calls getLeft,
 * which fetches that season's stat items for the current dataType, selects the first item and
 * calls onPageDown. getListData then loads the right-hand rows for teamId, nowSeason, dataType and
 * chooseLeft. teamId must be set before initData, since every request reads it.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanBasketballTeamMatchHead
import com.kh.redball.data.BeanStringPair
import com.kh.redball.data.ScopeVo
import com.kh.redball.data.TeamBestSeasonVo
import com.kh.redball.data.TeamBestStatsVo
import com.kh.redball.data.TeamBestYearVo
import com.kh.redball.databinding.FragmentBestBinding
import com.cyvaro.baselibrary.base.baseLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据统计
 */
class ModelFragmentBest : MBaseModel<FragmentBestBinding>() {
    var nowSeason = ObservableField<TeamBestSeasonVo>()
    /**
     * Starts at 4. setDataTypes stores a new value only when it differs.
     */
    var dataType = ObservableField(4) //默认场均数据

    var listLeft = ObservableArrayList<BeanStringPair>()
    var listRight = ObservableArrayList<TeamBestStatsVo>()
    // 年份与赛季字段
    var yearList = ObservableArrayList<TeamBestYearVo>()
    var seasonList = ObservableArrayList<TeamBestSeasonVo>()
    var bestYear: ObservableField<String> = ObservableField("")
    var scopeList: ObservableArrayList<ScopeVo> = ObservableArrayList()

    var teamId = 0

    var beanHead = ObservableField<BeanBasketballTeamMatchHead>()

    /**
     * On a fresh model nowSeason is still null, so this first getLeft ends without a request.
     * loadBestYears calls getLeft again once a season is set.
     */
    override fun initData() {
        super.initData()
        // 先加载左侧数据统计项，再加载年份与赛季
        getLeft()
        // 拉取最佳年度与赛季列表
        loadBestYears()
    }

    /**
     * Its value (the statsItemId) keys the right-side request. While it is null, getListData does
     * nothing.
     */
    var chooseLeft : BeanStringPair? = null

    /**
     * 左侧集合，统计方式变化 更新左侧
     */
    fun getLeft() {
        baseLaunch({
            val id = teamId.toLong()
            // A missing season or data type ends the coroutine before listLeft is touched, so the
            // old items stay.
            val st = nowSeason.get()?.seasonId ?: return@baseLaunch
            val dt = dataType.get() ?: return@baseLaunch
            val result = MyNetworkV2.getBasketballTeamBestStatsItem(teamId = id, seasonId = st, dataType = dt).map {
                BeanStringPair(it.statsItemName,it.statsItemId, ObservableField<Boolean>(false))
            }
            listLeft.clear()
            listLeft.addAll(result)

            // Only a non-empty result selects item 0 and triggers onPageDown. Otherwise chooseLeft
            // keeps its previous item and the right list is not reloaded here.
            if (listLeft.isNotEmpty()){
                listLeft[0].choose.set(true)
                chooseLeft = listLeft[0]
                onPageDown()
            }
        })
    }

    /**
     * 切换 场均 单场 统计值
     */
    fun setDataTypes(type: Int){
        // Both branches call getLeft, so picking the current type again still refetches the left
        // items.
        if (dataType.get()!! != type){
            dataType.set(type)
            getLeft()
        }else{
            getLeft()
        }
    }

    /**
     * 加载最佳年度与赛季列表
     */
    fun loadBestYears() {
        baseLaunch({
            val id = teamId.toLong()
            // A null response is treated as an empty list, which clears yearList.
            val years = MyNetworkV2.getBasketballTeamBestYear(teamId = id) ?: emptyList()
            yearList.clear()
            yearList.addAll(years)
            // 默认选中第一年份，并展示其赛季
            val firstYear = years.firstOrNull()
            seasonList.clear()
            firstYear?.bestSeasonList?.forEach { season -> seasonList.add(season) }
            // If the first year has no seasons, nowSeason, bestYear, scopeList and the tab keep
            // their earlier values and no getLeft runs.
            if (seasonList.isNotEmpty()) {
                nowSeason.set(seasonList[0])
                bestYear.set(firstYear?.year ?: "")
                scopeList.clear()
                scopeList.addAll(seasonList[0].scopeList ?: emptyList())
                // 展示赛季标签名称
                withContext(Dispatchers.Main) {
                    binding.tab.removeAllTabs()
                    val tab = binding.tab.newTab()
                    tab.text = seasonList[0].competitionName
                    binding.tab.addTab(tab)
                }
                // 使用默认赛季加载左侧数据统计项
                getLeft()
            }
        })
    }

    /**
     * 切换年份，需要更新赛季列表并选中第一个
     */
    fun updateSeasonListForYear(targetYear: String) {
        // An unknown targetYear gives null here, which empties seasonList and changes nothing
        // else.
        val year = yearList.firstOrNull { it.year == targetYear }
        seasonList.clear()
        year?.bestSeasonList?.forEach { season -> seasonList.add(season) }
        if (seasonList.isNotEmpty()) {
            nowSeason.set(seasonList[0])
            bestYear.set(targetYear)
            scopeList.clear()
            scopeList.addAll(seasonList[0].scopeList ?: emptyList())
            // 展示赛季标签名称
            baseLaunch ({
                withContext(Dispatchers.Main) {
                    binding.tab.removeAllTabs()
                    val tab = binding.tab.newTab()
                    tab.text = seasonList[0].competitionName
                    binding.tab.addTab(tab)
                }
            })
            // 重新加载左侧项目
            getLeft()
        }
    }

    /**
     * 右侧 单支球队多次 详细分页
     */
    override suspend fun getListData(){
        super.getListData()
        if (chooseLeft == null)return
        if (nowSeason.get() == null)return

        // Old rows are cleared before the request, so the list is empty until the new rows are
        // added.
        listRight.clear()

        // A null seasonId falls back to 0 here, whereas getLeft stops instead.
        val stata = nowSeason.get()!!.seasonId ?: 0L
        val dt= dataType.get()!!
        val id =chooseLeft!!.value

        val result = MyNetworkV2.getBasketballTeamBestStats(teamId = teamId.toLong(), seasonId = stata, dataType = dt, statsItemId = id)
        listRight.addAll(result)
    }

    /**
     * 列表数据（父类分页方法）
     */
    override fun getDataList(): ObservableArrayList<*> {
        // Returns the same listRight instance that getListData fills.
        return listRight
    }

    fun getData(){
    }


}
