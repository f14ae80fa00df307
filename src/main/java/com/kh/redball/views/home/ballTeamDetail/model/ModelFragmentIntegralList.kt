/*
 * Loads a team's standings for a chosen year and table into observable fields for a data-bound
 * fragment. loadYearList fetches the years for teamId and selects the first year. It then rebuilds
 * the table pills through populateTables and calls getBang, which fetches the ranking and the
 * season rule. Tapping a pill stores that table and calls getBang with its stage. loadOver is
 * false while a request runs and true once loading ends.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseBuildPillTags
import com.kh.redball.data.FootballSeasonTableVo
import com.kh.redball.data.TeamTableVo
import com.kh.redball.data.TeamTableYearVo
import com.kh.redball.databinding.FragmentIntegralListBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelFragmentIntegralList : MBaseModel<FragmentIntegralListBinding>() {
    var teamId: Long = 0L
    var yearList = ObservableArrayList<TeamTableYearVo>()
    var nowYear = ObservableField<TeamTableYearVo>()
    var nowTable = ObservableField<TeamTableVo>()
    var teamScoreList = ObservableArrayList<FootballSeasonTableVo>()
    var seasonRule = ObservableField<String>()

    override fun initData() {
        super.initData()
        loadOver.set(false)
    }

    fun loadYearList() {
        baseLaunch {
            loadOver.set(false)
            try {
                val re = MyNetworkV2.getFootballTeamTableYear(teamId)
                yearList.clear()
                re?.let { yearList.addAll(it) }
                nowYear.set(yearList.firstOrNull())
                // Clearing the table before populateTables makes resolveSelectedTable pick the new
                // year's first table instead of keeping a table from the previous year.
                nowTable.set(null)
                populateTables()
                getBang()
            } finally {
                // When years exist, getBang sets loadOver to true when it finishes, so only an
                // empty year list ends loading here.
                if (yearList.isEmpty()) {
                    loadOver.set(true)
                }
            }
        }
    }

    fun getBang(stageId: Long? = null) {
        baseLaunch {
            loadOver.set(false)
            try {
                baseLoadingShow()
                // The stage comes from the argument, then the selected table, then the year's
                // first table; if none gives one, the list and rule are cleared.
                val listId = stageId
                    ?: nowTable.get()?.stageId
                    ?: nowYear.get()?.teamTables?.firstOrNull()?.stageId
                if (listId != null) {
                    val ranking = MyNetworkV2.getSeasonPoints(listId)
                    teamScoreList.clear()
                    ranking?.let {
                        // Rows with no tableGroup sort last; for example, groups 2, null, 1 become
                        // 1, 2, null.
                        teamScoreList.addAll(it.sortedBy { it.tableGroup ?: Int.MAX_VALUE })
                    }
                    // With no selected table, the season of the first ranking row decides which
                    // rule to fetch.
                    val needSeasonId = nowTable.get()?.seasonId ?: ranking?.firstOrNull()?.seasonId
                    seasonRule.set(null)
                    needSeasonId?.let {
                        val rule = MyNetworkV2.getSeasonRule(it)?.trim()
                        // A rule that is blank after trimming is stored as null, so the view gets
                        // no rule rather than empty text.
                        seasonRule.set(if (!baseEmpty(rule)) rule else null)
                    }
                } else {
                    teamScoreList.clear()
                    seasonRule.set(null)
                }
            } finally {
                baseLoadingDismiss()
                loadOver.set(true)
            }
        }
    }

    fun populateTables() {
        val list = nowYear.get()?.teamTables.orEmpty()
        if (list.isEmpty()) {
            nowTable.set(null)
            seasonRule.set(null)
            teamScoreList.clear()
            // The pills are still rebuilt with an empty list, which removes the previous year's
            // pills.
            baseBuildPillTags(binding.llTables, emptyList(), 0) {}
            return
        }
        val selected = resolveSelectedTable(list)
        // If indexOf cannot find the selected table, the first pill is highlighted.
        val index = list.indexOf(selected).takeIf { it >= 0 } ?: 0
        baseBuildPillTags(binding.llTables, list.map { it.tableName.orEmpty() }, index) {
            val tableItem = list[it]
            nowTable.set(tableItem)
            getBang(tableItem.stageId)
        }
    }

    /**
     * Keeps the current table when some list entry matches it on stage, season and name; otherwise
     * stores and returns the first entry. The list must not be empty, which populateTables checks
     * before calling.
     */
    private fun resolveSelectedTable(list: List<TeamTableVo>): TeamTableVo {
        val current = nowTable.get()
        if (current == null) {
            val first = list.first()
            nowTable.set(first)
            return first
        }
        val matched = list.any {
            it.stageId == current.stageId &&
                it.seasonId == current.seasonId &&
                it.tableName == current.tableName
        }
        if (matched) {
            return current
        }
        val first = list.first()
        nowTable.set(first)
        return first
    }
}
