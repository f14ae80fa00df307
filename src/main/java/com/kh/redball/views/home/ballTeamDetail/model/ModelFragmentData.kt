/*
 * Holds the state behind a basketball team data screen. It loads the team's years and seasons,
 * keeps the selected season in nowSeason, and fetches per-season tables into observable lists the
 * layout binds to. loadYearSeasons (run from initData) fills yearList and seasonList and selects
 * the first season; updateSeasonListForYear rebuilds the seasons for another year; getDatas then
 * starts every per-season fetch through baseLaunch, writing lists on the main dispatcher. The
 * position and single-double fetches skip a season they already loaded. The SFC and BQCSF fetches
 * skip while one is in flight and share one mutex-guarded game-back response.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanBasketballTeamMatchHead
import com.kh.redball.data.BeanPlayerRanking
import com.kh.redball.data.BeanRF
import com.kh.redball.data.BeanStringPair
import com.kh.redball.data.TeamMatchYearVo
import com.kh.redball.data.TeamPositionDetailVo
import com.kh.redball.data.TeamPositionVo
import com.kh.redball.data.TeamSeasonGameBackItemDetailVo
import com.kh.redball.data.TeamSeasonGameBackVo
import com.kh.redball.data.TeamSeasonSingleDoubleVo
import com.kh.redball.databinding.FragmentDataBinding
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModelFragmentData : MBaseModel<FragmentDataBinding>() {
    var teamId = 0
    var beanHead = ObservableField<BeanBasketballTeamMatchHead>()
    var yearList = ObservableArrayList<TeamMatchYearVo>()
    var seasonList = ObservableArrayList<DataSeason>()
    var nowSeason = ObservableField<DataSeason>()
    /**
     * Starts at 4 and is passed with !! to the player ranking request in getListData.
     */
    var dataType = ObservableField<Int>(4)
    var listLeft = ObservableArrayList<BeanStringPair>()
    /**
     * When null, getListData returns without requesting rankings.
     */
    var chooseLeft: BeanStringPair? = null
    var listRight = ObservableArrayList<BeanPlayerRanking>()
    /**
     * fc1, fc2 and fc3 hold the home, away and total match counts of the selected SFC side as
     * text, falling back to "0".
     */
    var fc1 = ObservableField<String>("")
    var fc2 = ObservableField<String>("")
    var fc3 = ObservableField<String>("")
    /**
     * Same three counts as fc1 to fc3, taken from the halfAllWonLoss block for the BQCSF view.
     */
    var bqcsf1 = ObservableField<String>("")
    var bqcsf2 = ObservableField<String>("")
    var bqcsf3 = ObservableField<String>("")
    /**
     * A value of 1 selects the won details in getSFC; any other value selects the lost details.
     */
    var sfcType = ObservableField<Int>(1)


    var qdzlList = ObservableArrayList<TeamPositionDetailVo>()
    var rfList = ObservableArrayList<BeanRF>()
    var zfList = ObservableArrayList<BeanRF>()
    var dsList = ObservableArrayList<TeamSeasonSingleDoubleVo>()
    var sfcList = ObservableArrayList<TeamSeasonGameBackItemDetailVo>()
    var bqcsfList = ObservableArrayList<TeamSeasonGameBackItemDetailVo>()

    /**
     * Set only at the end of the launched year load, so a second call before that finishes starts
     * another load.
     */
    private var hasLoadedYears: Boolean = false
    /**
     * Each holds the seasonIdParam last requested by its fetch and is compared against the current
     * season to skip repeats.
     */
    private var lastSeasonIdParamForPositions: String? = null
    private var lastSeasonIdParamForSingleDouble: String? = null
    private var lastSeasonIdParamForSfc: String? = null
    private var lastSeasonIdParamForBqcsf: String? = null
    private var lastSeasonIdParamForGameBack: String? = null
    private val gameBackMutex: Mutex = Mutex()
    private var gameBackVoCache: TeamSeasonGameBackVo? = null
    /**
     * Set inside the launched coroutine and cleared on the main dispatcher once the lists are
     * written; while set, the matching fetch returns early.
     */
    private var isLoadingSingleDouble: Boolean = false
    private var isLoadingSfc: Boolean = false
    private var isLoadingBqcsf: Boolean = false

    /**
     * Splits on commas, trims, and keeps only positive longs, e.g. "12, 0,abc,7" gives [12, 7];
     * null or empty gives an empty list.
     */
    private fun parseSeasonIdList(seasonIdRaw: String?): List<Long> {
        if (seasonIdRaw.isNullOrEmpty()) return emptyList()
        return seasonIdRaw.split(",")
            .mapNotNull { it.trim().toLongOrNull() }
            .filter { it > 0 }
    }

    /**
     * Returns null when no positive id parses, so such seasons are dropped. The param is the
     * normalized join, e.g. " 7 ,9" becomes "7,9", which is the key the fetches compare.
     */
    private fun buildSeason(seasonIdRaw: String?, year: String, seasonName: String): DataSeason? {
        val seasonIdList = parseSeasonIdList(seasonIdRaw)
        if (seasonIdList.isEmpty()) return null
        val seasonIdParam = seasonIdList.joinToString(",")
        return DataSeason(seasonIdParam, seasonIdList, year, seasonName)
    }

    // The game-back data is shared by the SFC and BQCSF views, so it is cached per season parameter.
    private suspend fun ensureGameBackVo(seasonIdParam: String, seasonIdList: List<Long>): TeamSeasonGameBackVo? {
        // When SFC and BQCSF launch together, the second waits here and reuses the first response
        // instead of requesting again. A null response is never served from cache, so the next
        // call retries.
        gameBackMutex.withLock {
            if (lastSeasonIdParamForGameBack == seasonIdParam && gameBackVoCache != null) {
                return gameBackVoCache
            }
            val vo = MyNetworkV2.getBasketballTeamSeasonGameBack(teamId.toLong(), seasonIdList)
            lastSeasonIdParamForGameBack = seasonIdParam
            gameBackVoCache = vo
            return vo
        }
    }


    /**
     * seasonIdParam is the comparison key for the last-loaded fields; seasonIdList is what the
     * requests send.
     */
    data class DataSeason(
        val seasonIdParam: String,
        val seasonIdList: List<Long>,
        val year: String,
        val name: String,
    )

    /**
     * getSFC runs even when the type is unchanged; with the game-back response cached for the
     * season, it re-derives the list and counts without a network call.
     */
    fun setSfcTypes(type: Int) {
        if (sfcType.get()!! != type) {
            sfcType.set(type)
        }
        getSFC()
    }

    override fun initData() {
        super.initData()
        loadYearSeasons()
    }

    /**
     * Each fetch returns at once while nowSeason is null, so calling this before loadYearSeasons
     * has selected a season loads nothing.
     */
    fun getDatas() {
        getQdzl()
        getRFZS()
        getZFZS()
        getDS()
        getSFC()
        getBQCSF()
    }

    fun loadYearSeasons() {
        if (hasLoadedYears) return
        baseLaunch(this, {
            // A null response is treated as no years, leaving both lists empty.
            val years = MyNetworkV2.getBasketballTeamMatchYear(teamId.toLong()) ?: emptyList()
            yearList.clear()
            yearList.addAll(years)
            // Only the first year's seasons are offered initially; other years come through
            // updateSeasonListForYear.
            val firstYear = years.firstOrNull()


            seasonList.clear()
            firstYear?.matchSeasonList?.forEach { season ->
                val item = buildSeason(
                    season.seasonId,
                    firstYear.year ?: "",
                    season.competitionName ?: ""
                )
                if (item != null) {
                    seasonList.add(item)
                }
            }
            // With no usable season, nowSeason stays null and every per-season fetch is skipped.
            if (seasonList.isNotEmpty()) {
                nowSeason.set(seasonList[0])
            }
            hasLoadedYears = true
        })
    }

    /**
     * An unknown year empties seasonList but leaves the previous nowSeason selected.
     */
    fun updateSeasonListForYear(targetYear: String) {
        val yearVo = yearList.firstOrNull { it.year == targetYear }
        seasonList.clear()
        yearVo?.matchSeasonList?.forEach { season ->
            val item = buildSeason(
                season.seasonId,
                yearVo.year ?: "",
                season.competitionName ?: ""
            )
            if (item != null) {
                seasonList.add(item)
            }
        }
        if (seasonList.isNotEmpty()) {
            nowSeason.set(seasonList[0])
        }

    }


    fun getQdzl() {
        if (nowSeason.get() == null) {
            return
        }
        baseLaunch(this, {
            // Re-read inside the coroutine because the selection may have changed after launch.
            val season = nowSeason.get() ?: return@baseLaunch
            if (lastSeasonIdParamForPositions == season.seasonIdParam) return@baseLaunch
            // The key is recorded before the request, so another call for the same season returns
            // early while this one runs.
            lastSeasonIdParamForPositions = season.seasonIdParam

            val data: List<TeamPositionVo> = MyNetworkV2.getBasketballTeamPosition(teamId.toLong(), season.seasonIdList)
            // Flattens the positionList of every group into one list; a null positionList adds
            // nothing.
            val listTmp = ArrayList<TeamPositionDetailVo>().apply {
                data.forEach {
                    addAll(it.positionList ?: emptyList())
                }
            }

            withContext(Dispatchers.Main) {
                qdzlList.clear()
                qdzlList.addAll(listTmp)
            }
        }, {})
    }

    /**
     * Only clears rfList; no request is made here.
     */
    fun getRFZS() {
        rfList.clear()
    }

    /**
     * Only clears zfList; no request is made here.
     */
    fun getZFZS() {
        zfList.clear()
    }

    fun getDS() {
        if (nowSeason.get() == null) {
            return
        }

        baseLaunch(this, {
            val season = nowSeason.get() ?: return@baseLaunch
            if (isLoadingSingleDouble) return@baseLaunch
            // Checked after the loading flag, so a different season is requested only once the
            // previous single-double load has finished.
            if (lastSeasonIdParamForSingleDouble == season.seasonIdParam) return@baseLaunch
            isLoadingSingleDouble = true
            lastSeasonIdParamForSingleDouble = season.seasonIdParam

            val tmpVo = MyNetworkV2.getBasketballTeamSeasonSingleDouble(teamId.toLong(), season.seasonIdList)
            withContext(Dispatchers.Main) {
                dsList.clear()
                dsList.addAll(tmpVo)
                isLoadingSingleDouble = false
            }
        })

    }

    fun getSFC() {
        if (nowSeason.get() == null) {
            return
        }

        baseLaunch(this, {
            val season = nowSeason.get() ?: return@baseLaunch
            if (isLoadingSfc) return@baseLaunch
            isLoadingSfc = true
            lastSeasonIdParamForSfc = season.seasonIdParam

            val tmpVo = ensureGameBackVo(season.seasonIdParam, season.seasonIdList)

            // Type 1 takes the won details, e.g. won.details; a missing side yields an empty list.
            val listTmp: List<TeamSeasonGameBackItemDetailVo> = if (sfcType.get() == 1) {
                tmpVo?.won?.details ?: emptyList()
            } else {
                tmpVo?.lost?.details ?: emptyList()
            }

            withContext(Dispatchers.Main) {
                sfcList.clear()
                sfcList.addAll(listTmp)


                // The counts come from the same won or lost side chosen for the list.
                val tmpSelected = if (sfcType.get() == 1) {
                    tmpVo?.won
                } else {
                    tmpVo?.lost
                }
                fc1.set(tmpSelected?.homeMatches?.toString() ?: "0")
                fc2.set(tmpSelected?.awayMatches?.toString() ?: "0")
                fc3.set(tmpSelected?.matches?.toString() ?: "0")
                isLoadingSfc = false
            }
        })

    }

    fun getBQCSF() {
        if (nowSeason.get() == null) {
            return
        }

        baseLaunch(this, {
            val season = nowSeason.get() ?: return@baseLaunch
            if (isLoadingBqcsf) return@baseLaunch
            isLoadingBqcsf = true
            lastSeasonIdParamForBqcsf = season.seasonIdParam

            val tmpVo = ensureGameBackVo(season.seasonIdParam, season.seasonIdList)


            // Each halfAllWonLoss item is copied into the detail type that SFC uses, with
            // wonLossType as gameBackType, so both views share one item type.
            val listTmp = ArrayList<TeamSeasonGameBackItemDetailVo>().apply {
                tmpVo?.halfAllWonLoss?.items?.forEach {
                    add(
                        TeamSeasonGameBackItemDetailVo(
                            gameBackType = it.wonLossType,
                            homeWonLossNum = it.homeWonLossNum,
                            awayWonLossNum = it.awayWonLossNum,
                            allWonLossNum = it.allWonLossNum
                        )
                    )
                }
            }

            withContext(Dispatchers.Main) {
                bqcsfList.clear()
                bqcsfList.addAll(listTmp)

                bqcsf1.set(tmpVo?.halfAllWonLoss?.homeMatches?.toString() ?: "0")
                bqcsf2.set(tmpVo?.halfAllWonLoss?.awayMatches?.toString() ?: "0")
                bqcsf3.set(tmpVo?.halfAllWonLoss?.matches?.toString() ?: "0")
                isLoadingBqcsf = false
            }
        })

    }

    /**
     * Needs both a chosen left item and a selected tab; otherwise it returns before clearing
     * listRight.
     */
    override suspend fun getListData() {
        super.getListData()
        val leftItem: BeanStringPair = this.chooseLeft ?: return
        // The tab tag is passed with !!, so every tab needs a tag set.
        val rightItem: TabLayout.Tab = binding.tab.getTabAt(binding.tab.selectedTabPosition) ?: return

        // Cleared before the request, so the list stays empty while rankings load.
        listRight.clear()
        val list: List<BeanPlayerRanking> = MyNetworkV2.getBasketballMatchPlayerRanking(leftItem.value, rightItem.tag!!, teamId, dataType.get()!!)
        // Rankings are numbered from 1 in response order, e.g. three players get 1, 2 and 3.
        var index: Int = 1
        list.forEach {
            it.ranking = index++
        }
        listRight.addAll(list)
    }

    /**
     * Returns the same ranking list that getListData fills.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return listRight
    }


}
