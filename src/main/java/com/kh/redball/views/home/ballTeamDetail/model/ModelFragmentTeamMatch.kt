/*
 * Loads a team's year and season lists and the match list for one season and home/away filter, and
 * fills the observable lists the bound layout reads. initData calls loadYearSeasons, which picks
 * the first year and its first season; getData then builds a key from selectedSeasonId and
 * dataType. It serves a cached list for that key or fetches and caches one. After each list is
 * applied, the view is scrolled either to a match chosen by status or to the position last
 * reported through executeUpdateScrollState, the latter only if executeMarkUserScrolled was called
 * for the same key. getData does nothing while selectedSeasonId is null, so a season must be
 * selected first.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballMatchData
import com.kh.redball.data.TeamMatchSeasonVo
import com.kh.redball.data.TeamMatchYearVo
import com.kh.redball.databinding.FragmentTeamMatchMasketballListBinding
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentTeamMatch : MBaseModel<FragmentTeamMatchMasketballListBinding>() {

    /**
     * Both network calls read this as a Long, so it must be set before initData runs.
     */
    var teamId = 0

    var yearList = ObservableArrayList<TeamMatchYearVo>()

    /**
     * Holds the chosen year string; it is set to an empty string when the year request returns
     * nothing.
     */
    var nowYear = ObservableField<String>()

    var seasonList = ObservableArrayList<TeamMatchSeasonVo>()

    var matchListV2 = ObservableArrayList<BasketballMatchVo>()

    /**
     * setDataTypes toggles this, and resolveHomeAwayFlag turns it into the filter flag used in the
     * cache key.
     */
    var dataType = ObservableField("") // "", "home", "away"
    var beanData = ObservableField<BeanBasketballMatchData>()

    var selectedSeasonId = ObservableField<String>()

    // 数据缓存：按赛季 + 主客场过滤条件区分
    internal val matchCache = mutableMapOf<MatchCacheKey, List<BasketballMatchVo>>()

    // 用户是否手动滚动过列表（记录对应 key）
    private val userScrolledKeys = mutableSetOf<MatchCacheKey>()

    // 滚动状态缓存
    private val matchScrollStateCache = mutableMapOf<MatchCacheKey, MatchScrollState>()

    /**
     * Becomes true only after the result is applied on the main thread, so a second call made
     * before then starts another request.
     */
    private var hasLoadedYears = false
    /**
     * Set only on the network path of getData, so a request is skipped while a fetch is in flight,
     * but cached reads are not.
     */
    private var isLoading = false

    override fun initData() {
        super.initData()
        loadYearSeasons()
    }

    /**
     * 加载年份和赛季列表
     */
    fun loadYearSeasons() {
        if (hasLoadedYears) return
        baseLaunch {
            // A null response becomes an empty list, which clears both lists, sets nowYear to an
            // empty string and leaves selectedSeasonId null.
            val teamYearList = MyNetworkV2.getBasketballTeamMatchYear(teamId.toLong()) ?: emptyList()
            withContext(Dispatchers.Main) {
                yearList.clear()
                yearList.addAll(teamYearList)

                val firstYear = teamYearList.firstOrNull()
                nowYear.set(firstYear?.year ?: "")

                seasonList.clear()
                firstYear?.matchSeasonList?.let { seasonList.addAll(it) }

                val firstSeason = seasonList.firstOrNull()
                // Stays null when the first year has no seasons, which makes buildCurrentCacheKey
                // return null and getData return early.
                selectedSeasonId.set(firstSeason?.seasonId)

                hasLoadedYears = true
            }
        }
    }

    /**
     * 切换年份（无网络请求）
     */
    fun updateSeasonListForYear(targetYear: String?) {
        if (targetYear == null) return
        // If no year matches, seasonList ends empty and the selected season id becomes null; this
        // method does not call getData itself.
        val yearVo = yearList.firstOrNull { it.year == targetYear }

        seasonList.clear()
        yearVo?.matchSeasonList?.let { seasonList.addAll(it) }

        val firstSeason = seasonList.firstOrNull()
        selectedSeasonId.set(firstSeason?.seasonId)
    }

    /**
     * 获取赛程数据（带缓存）
     */
    fun getData() {
        baseLaunch {
            if (isLoading) return@baseLaunch

            val currentKey = buildCurrentCacheKey() ?: return@baseLaunch

            // 检查缓存
            val cachedData = matchCache[currentKey]
            // A cache hit passes isForceAutoScroll false, so a scroll position saved earlier for
            // this key can be restored instead of jumping.
            if (cachedData != null) {
                withContext(Dispatchers.Main) {
                    applyMatches(currentKey, cachedData, isForceAutoScroll = false)
                }
                return@baseLaunch
            }

            isLoading = true

            val matchData = MyNetworkV2.getBasketballMatchTeamYear(
                teamId.toLong(),
                currentKey.seasonId,
                currentKey.homeAwayFlag
            )

            // Caching and applying happen on the main thread, the same thread applyMatches uses to
            // mutate the observable list.
            withContext(Dispatchers.Main) {
                // 缓存结果
                matchCache[currentKey] = matchData

                // 加载完成后强制自动定位
                applyMatches(currentKey, matchData, isForceAutoScroll = true)

                isLoading = false
            }
        }
    }

    /**
     * Choosing the same type twice clears the filter. For example, "home" then "home" leaves an
     * empty string, giving flag null and a separate cache key from flag 0.
     */
    fun setDataTypes(type: String) {
        if (dataType.get() != type) {
            dataType.set(type)
        } else {
            dataType.set("")
        }
        getData()
    }

    /**
     * Marks the current season and filter key, so later cache hits for that key restore the saved
     * position rather than auto-scrolling.
     */
    fun executeMarkUserScrolled() {
        val key = buildCurrentCacheKey() ?: return
        userScrolledKeys.add(key)
    }

    /**
     * Overwrites the saved position for the current key only. Other seasons and filters keep their
     * own entries.
     */
    fun executeUpdateScrollState(position: Int, offsetPx: Int) {
        val key = buildCurrentCacheKey() ?: return
        matchScrollStateCache[key] = MatchScrollState(position, offsetPx)
    }

    /**
     * 根据 seasonId 和 homeAway 构建当前 key 对应的 seasonId 和 homeAway 标志
     */
    private fun buildCurrentCacheKey(): MatchCacheKey? {
        val seasonId = selectedSeasonId.get() ?: return null
        val homeAwayFlag = resolveHomeAwayFlag()

        return MatchCacheKey(seasonId, homeAwayFlag)
    }

    /**
     * 根据 dataType 获取主客场标志
     */
    private fun resolveHomeAwayFlag(): Int? {
        // For example, "home" gives 0, "away" gives 1, and the empty string gives null, which is
        // passed to the request as is.
        return when (dataType.get()) {
            "home" -> 0
            "away" -> 1
            else -> null
        }
    }

    /**
     * 应用比赛列表数据，并根据条件决定滚动行为
     */
    private fun applyMatches(
        cacheKey: MatchCacheKey,
        matches: List<BasketballMatchVo>,
        isForceAutoScroll: Boolean
    ) {
        matchListV2.clear()
        matchListV2.addAll(matches)
        // The whole adapter is refreshed because the list is replaced rather than edited.
        binding.rcIntegral.adapter?.notifyDataSetChanged()

        // An empty list is still shown, but there is nothing to scroll to.
        if (matches.isEmpty()) return

        if (isForceAutoScroll) {
            // 首次加载或切换后，强制跳转到第一场未开赛或进行中的比赛
            executeScrollToUpcomingMatch(matches)
        } else {
            val userScrolledForKey = userScrolledKeys.contains(cacheKey)

            // If the key was marked but no state was saved, the code falls back to the
            // status-based jump.
            if (userScrolledForKey) {
                val savedState = matchScrollStateCache[cacheKey]
                if (savedState != null) {
                    // 用户滚动过，恢复到记忆位置
                    executeRestoreScrollState(savedState)
                } else {
                    // 有记录但没有状态，兜底执行定位
                    executeScrollToUpcomingMatch(matches)
                }
            } else {
                // 用户未滚动过，自动跳转到第一场未开赛或进行中的比赛
                executeScrollToUpcomingMatch(matches)
            }
        }
    }

    /**
     * 恢复用户之前的滚动位置
     */
    private fun executeRestoreScrollState(scrollState: MatchScrollState) {
        val targetRecyclerView = binding.rcIntegral
        // Posted so the scroll runs after the list has laid out the new items.
        targetRecyclerView.post {
            val layoutManager = targetRecyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(
                    scrollState.position,
                    scrollState.offsetPx
                )
            } else {
                targetRecyclerView.scrollToPosition(scrollState.position)
            }
        }
    }

    /**
     * 滚动到第一场未开赛或进行中的比赛
     */
    private fun executeScrollToUpcomingMatch(matches: List<BasketballMatchVo>) {
        if (matches.isEmpty()) return

        // For example, statuses [3, 1, 2] give index 2, [3, 1, 3] give index 1, and [3, 3] give
        // the last index, 1. A null status is read as 0 here and matches neither search.
        val upcomingOrLiveIndex = matches.indexOfFirst {
            val status = it.statusId ?: 0
            status in listOf(2, 4, 6, 8, 9)
        }
        val nsIndex = matches.indexOfFirst { it.statusId == 1 }

        val targetIndex = when {
            upcomingOrLiveIndex >= 0 -> upcomingOrLiveIndex
            nsIndex >= 0 -> nsIndex
            else -> matches.lastIndex
        }

        val targetRecyclerView = binding.rcIntegral
        targetRecyclerView.post {
            val layoutManager = targetRecyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Skips the scroll when the target item is already the first visible one and sits
                // flush at the top.
                if (firstVisiblePosition != NO_POSITION && firstVisiblePosition == targetIndex) {
                    val view = layoutManager.findViewByPosition(firstVisiblePosition)
                    if (view != null && view.top == 0) {
                        return@post
                    }
                }

                layoutManager.scrollToPositionWithOffset(targetIndex, 0)

                val rootView = binding.root
                // When the list sits inside a NestedScrollView, the outer view is scrolled too.
                // Its target y is the list's top plus the item's top within the list, measured in
                // a second post once the item has been laid out.
                if (rootView is NestedScrollView) {
                    rootView.post {
                        val currentLayoutManager = targetRecyclerView.layoutManager
                        if (currentLayoutManager is LinearLayoutManager) {
                            val currentView =
                                currentLayoutManager.findViewByPosition(targetIndex)
                            if (currentView != null) {
                                val offset = targetRecyclerView.top + currentView.top
                                rootView.smoothScrollTo(0, offset)
                            }
                        }
                    }
                }
            } else {
                // Other layout managers only bring the item into view, with no offset and no outer
                // scroll.
                targetRecyclerView.scrollToPosition(targetIndex)
            }
        }
    }

    // 比赛列表滚动缓存 key，区分赛季 + 主客场过滤
    internal data class MatchCacheKey(
        val seasonId: String,
        val homeAwayFlag: Int?
    )

    // 滚动位置缓存
    private data class MatchScrollState(
        val position: Int,
        val offsetPx: Int
    )
}
