/*
 * Drives the basketball match-detail list: it loads the current season's stages, picks a default
 * stage, then fetches that stage's matches in one large page and shows them, jumping once to an
 * upcoming match. The season comes from the activity's view model, and both fetch paths return
 * early when it is null. getListData chooses between the stage fetch and the match fetch depending
 * on whether a current stage is set. The next and previous buttons move the current stage through
 * stageWithRoundBeanList and then call onPageDown. isLoading stops match fetches from overlapping.
 */
package com.kh.redball.views.matchDetail.basketball.match.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballCompetitionSeasonStageVo
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanStage
import com.kh.redball.databinding.FragmentMatchDetailMatchBasketballBinding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.kh.redball.views.matchDetail.football.model.CacheBeanStageWithRound
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModelFragmentMatchDetailMatchBasketball : MBaseModel<FragmentMatchDetailMatchBasketballBinding>() {
    companion object {
        private const val PAGE_NUM_FIRST = 1
        /**
         * With page 1 and this size, a stage's matches arrive in one request, which is why
         * load-more is switched off after each fetch.
         */
        private const val MATCH_LIST_PAGE_SIZE = 2000
        private const val LOADING_DELAY_MS = 180L
    }

    /**
     * Set and cleared only inside getMatchList's coroutine, with the clear in a finally block;
     * startDelayedLoading reads it to decide whether the dialog is still needed.
     */
    private var isLoading = false
    var matchId = 0
    var totalCount = 0
    var type = 0
    var currentKind: Int = 0
    /**
     * Together with hasUserScrolled, this limits auto-scroll to once per stage; onPageDown resets
     * both flags, and executeMarkUserScrolled stops the jump if the user scrolls first.
     */
    private var hasAutoScrolled = false
    private var hasUserScrolled = false

    var nowStateWithRound: ObservableField<CacheBeanStageWithRound> = ObservableField()//当前所在的逻辑阶段
    var stageList: ObservableArrayList<BeanStage> = ObservableArrayList()
    var matchLists: ObservableArrayList<BasketballMatchVo> = ObservableArrayList()
    var stageListWithRound: MutableMap<BeanStage, List<CacheBeanStageWithRound>> = mutableMapOf()
    var stageWithRoundBeanList: ObservableArrayList<CacheBeanStageWithRound> = ObservableArrayList()
    /**
     * Kinds are stored both by stage id and by stage name, but getMatchList looks them up by name,
     * so two stages with the same name share whichever kind was written last.
     */
    var stageKindMap: MutableMap<Long, Int> = mutableMapOf()
    var stageNameKindMap: MutableMap<String, Int> = mutableMapOf()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        // A null current stage means stages are not loaded yet, so they are fetched first;
        // getStage then selects a stage and calls onPageDown.
        if (nowStateWithRound.get() == null) {
            getStage()
        } else {
            getMatchList()
        }
    }

    override fun getDataList(): ObservableArrayList<*> = matchLists

    fun getStage() {
        var nowSeason =
            (this@ModelFragmentMatchDetailMatchBasketball.mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()
                ?: return
        // State is cleared before the request starts, so the stage lists are empty while it runs.
        nowStateWithRound.set(null)
        stageListWithRound.clear()
        stageWithRoundBeanList.clear()
        stageList.clear()
        stageKindMap.clear()
        stageNameKindMap.clear()
        baseLaunch(this@ModelFragmentMatchDetailMatchBasketball) {
            var data = MyNetworkV2.getBasketballSeasonStageList(nowSeason.seasonId ?: 0L)
            currentKind = data?.currentKind ?: 0
            for (stage: BasketballCompetitionSeasonStageVo in data?.stageList ?: emptyList()) {
                val newStage =
                    BeanStage((stage.stageId ?: 0L).toInt(), stage.nameZh ?: "", 0, (nowSeason.seasonId ?: 0L).toInt(), 0, false)
                var roundList = mutableListOf<CacheBeanStageWithRound>()
                // Each stage gets exactly one round entry carrying its name and id, so round
                // navigation actually steps from stage to stage.
                var newbean = CacheBeanStageWithRound(stage.nameZh ?: "", stage.nameZh ?: "", 0, stage.stageId ?: 0L)
                roundList.add(
                    newbean
                )
                stageWithRoundBeanList.add(newbean)
                stageList.add(newStage)
                stageListWithRound.put(newStage, roundList)
                stageKindMap[stage.stageId ?: 0L] = stage.kind ?: 0
                stageNameKindMap[stage.nameZh ?: ""] = stage.kind ?: 0
            }

            // The default is the first stage whose kind equals currentKind; for example, with
            // currentKind 2 and stage kinds [1, 2, 2] the second stage is chosen. If currentKind
            // is 0 or no stage matches, the first stage is used.
            val defaultStage = if (currentKind > 0) {
                stageWithRoundBeanList.firstOrNull { (stageNameKindMap[it.name] ?: 0) == currentKind }
            } else {
                null
            } ?: stageWithRoundBeanList.firstOrNull()

            // With no stages at all, no match fetch happens; only loadOver is set.
            if (defaultStage != null) {
                nowStateWithRound.set(defaultStage)
                onPageDown()
                hasNext()
                hasBefore()
                totalCount = 0
                refresh?.setEnableLoadMore(false)
            } else {
                loadOver.set(true)
            }

        }
    }

    suspend fun getMatchList() {
        var nowSeason =
            (this@ModelFragmentMatchDetailMatchBasketball.mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()
                ?: return
        var nowRound = nowStateWithRound.get() ?: return
        baseLaunch(this@ModelFragmentMatchDetailMatchBasketball) {
            if (isLoading) return@baseLaunch
            isLoading = true
            loadOver.set(false)
            val loadingJob = startDelayedLoading()
            try {
                // The stage id is accepted as Long or Int; any other type becomes 0, and 0 is then
                // sent as null, so the request filters by season and kind only.
                val stageId = when (val id = nowRound.stageId) {
                    is Long -> id
                    is Int -> id.toLong()
                    else -> 0L
                }
                // Falls back to the season's currentKind when the stage name has no recorded kind.
                val targetKind = stageNameKindMap[nowRound.name] ?: currentKind
                var pageData = MyNetworkV2.getBasketballStageMatchList(
                    nowSeason.seasonId ?: 0L,
                    if (stageId > 0L) stageId else null,
                    targetKind,
                    MATCH_LIST_PAGE_SIZE,
                    PAGE_NUM_FIRST
                )
                totalCount = pageData.total
                var listData: List<BasketballMatchVo> = pageData.rows
                replaceMatches(listData)
                refresh?.setEnableLoadMore(false)
                loadOver.set(true)
                refreshOrLoadingMoreListener?.notifyChange()
                executeAutoScrollIfNeeded(listData)
            } finally {
                loadingJob.cancel()
                baseLoadingDismiss()
                isLoading = false
            }
        }
    }

    /**
     * If the fetch finishes within LOADING_DELAY_MS, the caller cancels this job before it wakes,
     * and the dialog never appears.
     */
    private fun startDelayedLoading(): Job {
        return viewModelScope.launch {
            delay(LOADING_DELAY_MS)
            if (isLoading) {
                baseLoadingShow()
            }
        }
    }

    fun executeMarkUserScrolled() {
        hasUserScrolled = true
    }

    private fun replaceMatches(matches: List<BasketballMatchVo>) {
        matchLists.clear()
        // An empty result leaves the list cleared.
        if (matches.isEmpty()) {
            return
        }
        matchLists.addAll(matches)
    }

    private fun executeAutoScrollIfNeeded(matches: List<BasketballMatchVo>) {
        if (matches.isEmpty()) {
            return
        }
        if (hasUserScrolled) {
            return
        }
        if (hasAutoScrolled) {
            return
        }
        executeScrollToUpcomingMatch(matches)
        hasAutoScrolled = true
    }

    private fun executeScrollToUpcomingMatch(matches: List<BasketballMatchVo>) {
        // Target choice: the first match whose status is in this set, otherwise the first with
        // status 1, otherwise the last index. For example, statuses [1, 1, 2] give 2, [1, 1] give
        // 0, and [3, 3] give 1. A null status counts as 0.
        val upcomingStatuses = setOf(2, 4, 6, 8, 9)
        var targetIndex = matches.indexOfFirst { (it.statusId ?: 0) in upcomingStatuses }
        if (targetIndex < 0) {
            targetIndex = matches.indexOfFirst { it.statusId == 1 }
        }
        if (targetIndex < 0) {
            targetIndex = matches.lastIndex
        }
        val recyclerView = this@ModelFragmentMatchDetailMatchBasketball.binding.rcMatch
        // The scroll is posted so it runs after the list update just made. With a
        // LinearLayoutManager, offset 0 puts the target row at the top.
        recyclerView.post {
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                manager.scrollToPositionWithOffset(targetIndex, 0)
            } else {
                recyclerView.scrollToPosition(targetIndex)
            }
        }
    }

    /**
     * The flags are reset so the newly selected stage can auto-scroll once.
     */
    override fun onPageDown() {
        hasUserScrolled = false
        hasAutoScrolled = false
        super.onPageDown()
    }

    /**
     * Load-more finishes immediately, because each fetch already returns the whole stage.
     */
    override fun onPageUp() {
        refreshOrLoadingMoreListener?.loadMoreOver()
    }

    /**
     * "Next" moves toward the start of the list: it returns currentIndex - 1 and shows the button.
     * For example, index 2 returns 1. At index 0, or when the current stage is not found, it hides
     * the button and returns -1.
     */
    fun hasNext(): Int {
        var currentIndex = stageWithRoundBeanList.indexOf(nowStateWithRound.get())
        return if (currentIndex > -1 && currentIndex - 1 > -1) {
            binding.nextRound.baseShow()
            currentIndex - 1
        } else {
            binding.nextRound.baseHide(1)
            -1
        }
    }

    /**
     * Returns currentIndex + 1 when that index exists and shows the button. For example, with 3
     * stages, index 2 returns -1 and the button is hidden.
     */
    fun hasBefore(): Int {
        var currentIndex = stageWithRoundBeanList.indexOf(nowStateWithRound.get())
        return if (currentIndex > -1 && stageWithRoundBeanList.size > currentIndex + 1) {
            binding.beforeRound.baseShow()
            currentIndex + 1
        } else {
            binding.beforeRound.baseHide(1)
            -1
        }
    }

    /**
     * hasNext is called twice before the stage changes, and both calls give the same index. The
     * trailing calls then update both buttons for the new position.
     */
    fun nextRound() {
        if (hasNext() > -1) {
            nowStateWithRound.set(stageWithRoundBeanList.get(hasNext()))
            onPageDown()
        }
        hasNext()
        hasBefore()
    }

    fun beforeRound() {
        // A valid result from hasBefore is always at least 1, so this check accepts the same cases
        // as > -1.
        if (hasBefore() > 0) {
            nowStateWithRound.set(stageWithRoundBeanList.get(hasBefore()))
            onPageDown()
        }
        hasNext()
        hasBefore()
    }

}
