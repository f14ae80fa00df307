/*
 * Loads a team's match years, then shows a year picker and season pills, and fills matchVoList
 * with the matches of the selected season. Control runs loadYears → bindYearPicker and
 * renderSeasonTags → loadSeasonMatches → applySeasonMatches, which either auto-scrolls or restores
 * a saved scroll position. Three caches keyed by season id hold fetched matches, whether the user
 * scrolled, and the last scroll position. executeRefreshSelectedSeasonMatches clears all three for
 * the current season before refetching. Both selection indexes reset to 0 whenever their list is
 * rebuilt.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseBindYearCapsule
import com.kh.redball.base.baseBuildPillTags
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.TeamMatchSeasonVo
import com.kh.redball.data.TeamMatchYearVo
import com.kh.redball.databinding.FragmentFootballTeamDetailMatchBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelFragmentFootballTeamDetailMatch : MBaseModel<FragmentFootballTeamDetailMatchBinding>() {

    /**
     * Saved list position of one season: the anchoring adapter position and its pixel offset,
     * replayed with scrollToPositionWithOffset.
     */
    private data class SeasonScrollState(
        val position: Int,
        val offsetPx: Int
    )

    var teamId: Long = 0L
    var yearList: ObservableArrayList<TeamMatchYearVo> = ObservableArrayList()
    var seasonList: ObservableArrayList<TeamMatchSeasonVo> = ObservableArrayList()
    var matchVoList: ObservableArrayList<FootballMatchVo> = ObservableArrayList()

    var selectedYearIndex: Int = 0
    var selectedSeasonIndex: Int = 0

    var hasLoadedOnce: Boolean = false

    /**
     * Reused when returning to a season without refresh, so no second network call is made.
     */
    private val seasonMatchesCache = mutableMapOf<String, List<FootballMatchVo>>()
    /**
     * Only seasons in this set get their saved position restored instead of being auto-scrolled.
     */
    private val userScrolledSeasonIds = mutableSetOf<String>()
    /**
     * Written by executeUpdateSeasonScrollState and read only for seasons in
     * userScrolledSeasonIds.
     */
    private val seasonScrollStateCache = mutableMapOf<String, SeasonScrollState>()

    fun loadYears() {
        baseLaunch {
            loadOver.set(false)
            val years = MyNetworkV2.getTeamMatchYear(teamId)
                .sortedByDescending { it.year?.toIntOrNull() ?: 0 }
            yearList.clear()
            yearList.addAll(years)

            // Index 0 is therefore the newest year.
            selectedYearIndex = 0

            // No season load will follow here, so the pills and both lists are emptied and
            // loadOver is set directly.
            if (yearList.isEmpty()) {
                binding.llSeasons.removeAllViews()
                seasonList.clear()
                matchVoList.clear()
                loadOver.set(true)
                return@baseLaunch
            }

            bindYearPicker()
            renderSeasonTags()
        }
    }

    private fun bindYearPicker() {
        // Null years become empty labels so picker indexes stay aligned with yearList.
        val years = yearList.map { it.year ?: "" }
        baseBindYearCapsule(mActivity, binding.stvChooseYear, years, selectedYearIndex) { index ->
            selectedYearIndex = index
            renderSeasonTags()
        }
    }

    private fun renderSeasonTags() {
        val year = yearList.getOrNull(selectedYearIndex)
        seasonList.clear()
        // An out-of-range year index yields no seasons and takes the empty branch below.
        val seasons = year?.matchSeasonList ?: emptyList()
        seasonList.addAll(seasons)
        val names = seasons.map { it.competitionName ?: "" }

        // Every year change starts at that year's first season.
        selectedSeasonIndex = 0

        if (names.isEmpty()) {
            binding.llSeasons.removeAllViews()
            matchVoList.clear()
            loadOver.set(true)
            return
        }

        baseBuildPillTags(binding.llSeasons, names, selectedSeasonIndex) { index ->
            selectedSeasonIndex = index
            // A tapped pill uses the cache when present, so switching back to a season does not
            // refetch.
            loadSeasonMatches(refresh = false, forceAutoScroll = false)
        }

        // The first season loads as soon as the pills are built.
        loadSeasonMatches(refresh = false, forceAutoScroll = false)
    }

    /**
     * Null when seasonList is empty or the index is out of range.
     */
    fun getCurrentSeasonId(): String? = seasonList.getOrNull(selectedSeasonIndex)?.seasonId

    fun executeMarkUserScrolled(seasonId: String) {
        userScrolledSeasonIds.add(seasonId)
    }

    fun hasUserScrolledSeason(seasonId: String): Boolean = userScrolledSeasonIds.contains(seasonId)

    fun executeUpdateSeasonScrollState(
        seasonId: String,
        position: Int,
        offsetPx: Int
    ) {
        seasonScrollStateCache[seasonId] = SeasonScrollState(
            position = position,
            offsetPx = offsetPx
        )
    }

    fun executeRefreshSelectedSeasonMatches() {
        val seasonId = getCurrentSeasonId()
        if (seasonId == null) {
            matchVoList.clear()
            loadOver.set(true)
            return
        }

        // Clearing all three entries makes the refetch behave like a first visit and scroll to the
        // upcoming match.
        seasonMatchesCache.remove(seasonId)
        userScrolledSeasonIds.remove(seasonId)
        seasonScrollStateCache.remove(seasonId)
        loadSeasonMatches(refresh = true, forceAutoScroll = true)
    }

    private fun loadSeasonMatches(
        refresh: Boolean,
        forceAutoScroll: Boolean
    ) {
        val seasonId = getCurrentSeasonId() ?: run {
            matchVoList.clear()
            loadOver.set(true)
            return
        }

        val cachedMatches = seasonMatchesCache[seasonId]
        // A cache hit is applied synchronously, and loadOver is set to true right away.
        if (!refresh && cachedMatches != null) {
            applySeasonMatches(seasonId, cachedMatches, forceAutoScroll)
            loadOver.set(true)
            return
        }

        baseLaunch {
            loadOver.set(false)
            try {
                baseLoadingShow()
                val matches = MyNetworkV2.getFootballMatchTeamYear(teamId, seasonId)
                // The cache entry is stored before applying, so a refresh overwrites the previous
                // list.
                seasonMatchesCache[seasonId] = matches
                applySeasonMatches(seasonId, matches, forceAutoScroll)
            } finally {
                baseLoadingDismiss()
                loadOver.set(true)
            }
        }
    }

    private fun applySeasonMatches(
        seasonId: String,
        matches: List<FootballMatchVo>,
        forceAutoScroll: Boolean
    ) {
        matchVoList.clear()
        matchVoList.addAll(matches)

        // A forced scroll ignores any saved position for the season.
        if (forceAutoScroll) {
            executeScrollToUpcomingMatch(matches)
            return
        }

        if (userScrolledSeasonIds.contains(seasonId)) {
            val restoreState = seasonScrollStateCache[seasonId]
            // If the season is flagged but has no saved state, the list is left where it is.
            if (restoreState != null) {
                executeRestoreScrollState(restoreState)
            }
            return
        }

        executeScrollToUpcomingMatch(matches)
    }

    private fun executeRestoreScrollState(scrollState: SeasonScrollState) {
        val recyclerView = binding.baseRcList
        // post defers the scroll to a later message-loop pass, after the list change just made.
        recyclerView.post {
            val lm = recyclerView.layoutManager
            if (lm is LinearLayoutManager) {
                lm.scrollToPositionWithOffset(scrollState.position, scrollState.offsetPx)
            } else {
                recyclerView.scrollToPosition(scrollState.position)
            }
        }
    }

    // Scrolls to the first match with status 1, or to the last match if there is none.
    private fun executeScrollToUpcomingMatch(matches: List<FootballMatchVo>) {
        // An empty list posts no scroll at all.
        if (matches.isEmpty()) return

        // For example, statuses [8, 8, 1, 1] give index 2, and [8, 8, 8] fall back to index 2, the
        // last one.
        var targetIndex = matches.indexOfFirst { it.statusId == 1 }
        if (targetIndex < 0) {
            targetIndex = matches.lastIndex
        }

        val recyclerView = binding.baseRcList
        recyclerView.post {
            val lm = recyclerView.layoutManager
            if (lm is LinearLayoutManager) {
                // Offset 0 puts the target item at the top edge.
                lm.scrollToPositionWithOffset(targetIndex, 0)
            } else {
                recyclerView.scrollToPosition(targetIndex)
            }
        }
    }

    override suspend fun getListData() {
        super.getListData()
        // Marks loading as finished after the base list load returns.
        loadOver.set(true)
    }

    /**
     * The base model's list handling sees the season matches through this list.
     */
    override fun getDataList(): ObservableArrayList<*> = matchVoList

    override fun initData() {
        super.initData()
    }
}
