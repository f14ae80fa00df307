/*
 * Backs the standings screen of a football match: it reads the current season from the hosting
 * activity's view model, then fetches stage points tables, the season rule text and knockout
 * brackets through MyNetworkV2, and fills observable fields and lists bound to the layout. Stage
 * tags and bracket tabs are built in code; picking a stage reloads the points table, and loading a
 * bracket's detail turns its groups and rounds into parallel column lists. Those lists are passed
 * to the fragment's genBang to draw the bracket. Network work runs in baseLaunch blocks, and views
 * are touched through withContext(Dispatchers.Main) or a view post.
 */
package com.kh.redball.views.matchDetail.football.model

import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.baseBuildPillTags
import com.kh.redball.data.BeanMatchUp
import com.kh.redball.data.BeanStage
import com.kh.redball.data.FootballSeasonBracketVo
import com.kh.redball.databinding.FragmentMatchDetailStandingBinding
import com.kh.redball.views.matchDetail.football.FragmentMatchDetailStandings
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchDetailStandings : MBaseModel<FragmentMatchDetailStandingBinding>() {
    /**
     * The three loads start one after another, but each launches on its own and none waits for
     * another, so their results may arrive in any order.
     */
    override fun initData() {
        super.initData()
        getFootballStage()
        getMatchUp()
        loadSeasonRule()
    }

    var competitionId = 0L
    var type = 0
    var nowStage = ObservableField<BeanStage>()
    /**
     * Points tables of the selected stage, replaced as a whole by getStandingList on each
     * successful response.
     */
    var integralList = ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo>()
    /**
     * Set to the number of tables in the last points response, with 0 for a null response.
     */
    var groupCount = ObservableField<Int>(0) // 分组数量
    /**
     * Cleared whenever the bracket list is reloaded or a bracket detail fails or comes back empty.
     */
    var standingList = ObservableArrayList<BeanMatchUp>()

    var bracketDataLoaded = ObservableField<Boolean>(false)
    /**
     * Kept in the same order as the tabs built in getMatchUp, so tab position N matches
     * bracketList[N].
     */
    var bracketList = ObservableArrayList<FootballSeasonBracketVo>() // 对阵图列表
    /**
     * Set to the first bracket's id after the list loads, and to the requested id at the start of
     * loadBracketDetail.
     */
    var currentBracketId: Long? = null // 当前选中的对阵图ID
    var bracketTitle = ObservableField<String>("") // 对阵图名称

    /**
     * 获取当前赛季的阶段列表 [V2 数据层接口]
     */
    fun getFootballStage() {
        // The unchecked cast requires the hosting activity's view model to be
        // ModelActivityMatchDetailFootball; if no season is selected, nothing loads and loadOver
        // is left as it is.
        val curSeason =
            (mActivity.viewModel as com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball).nowSeason.get()
                ?: return

        this.baseLaunch({
            val response = com.kh.redball.base.MyNetworkV2.getSeasonPointsStage(curSeason.seasonId ?: 0)
            withContext(Dispatchers.Main) {
                var stageList = response ?: listOf()
                // Stages without a sortNum sort last; for example sortNum values 2, null, 1 come
                // out in the order 1, 2, null.
                stageList = stageList.sortedBy { it.sortNum ?: Int.MAX_VALUE }

                if (stageList.isNotEmpty()) {
                    // A stage without a Chinese name gets an empty tag label, so tag positions
                    // still match stageList indexes.
                    val titles = stageList.map { it.nameZh ?: "" }
                    
                    // 使用 baseBuildPillTags 构建阶段标签
                    baseBuildPillTags(
                        binding.llStageTags,
                        labels = titles,
                        selectedIndex = 0,
                        onSelect = { index ->
                            stageList.getOrNull(index)?.stageId?.let { stageId ->
                                getStandingList(stageId)
                            }
                        }
                    )
                    
                    // The first tag is shown as selected, so its table is fetched right away; a
                    // first stage with a null stageId leaves the table unloaded.
                    stageList.firstOrNull()?.stageId?.let { getStandingList(it) }
                } else {
                    // With no stages there is no table to wait for, so loading is marked finished
                    // here.
                    loadOver.set(true)
                }
            }
        }, {
            loadOver.set(true)
        })
    }

    // 获取赛季规则文本
    var seasonRule = ObservableField<String>()

    fun loadSeasonRule() {
        val curSeason =
            (mActivity.viewModel as? com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball)?.nowSeason?.get()
        val seasonId = curSeason?.seasonId
        if (seasonId == null) {
            seasonRule.set(null)
            return
        }
        this.baseLaunch({
            val resp = com.kh.redball.base.MyNetworkV2.getSeasonRule(seasonId)
            val content = resp?.trim()
            // The text is trimmed first, and text that baseEmpty treats as empty is stored as
            // null.
            seasonRule.set(if (content.baseEmpty()) null else content)
        }, {
            seasonRule.set(null)
        })
    }

    /**
     * 选阶段 [V2 数据层接口]
     */
    fun getStandingList(item: Any) {
        // Accepts any id shape: a Long passes through, another Number such as Int 5 becomes 5L,
        // and a String such as "12" becomes 12L; text that cannot be parsed ends the call without
        // a request.
        val stageId = when (item) {
            is Long -> item
            is Number -> item.toLong()
            else -> item.toString().toLongOrNull() ?: return
        }

        this.baseLaunch({
            val response = com.kh.redball.base.MyNetworkV2.getSeasonPoints(stageId)
            withContext(Dispatchers.Main) {
                // The old tables are cleared before the new ones are added, so a null or empty
                // response leaves the list empty.
                integralList.clear()
                if (!response.isNullOrEmpty()) {
                    integralList.addAll(response)
                }
                groupCount.set(response?.size ?: 0)
            }
        }, {
            loadOver.set(true)
        })
    }

    /**
     * 获取对阵图列表 [V2 数据层接口]
     */
    fun getMatchUp() {
        val curSeason =
            (mActivity.viewModel as com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball).nowSeason.get()
                ?: return
        
        // Both lists are cleared before the request, so stale brackets are not shown while the new
        // list loads.
        standingList.clear()
        bracketList.clear()

        this.baseLaunch({
            val brackets = com.kh.redball.base.MyNetworkV2.getSeasonBracket(curSeason.seasonId ?: 0)
            withContext(Dispatchers.Main) {
                if (!brackets.isNullOrEmpty()) {
                    bracketList.clear()
                    bracketList.addAll(brackets)
                    // Tabs are rebuilt from scratch, and each tab's tag carries its bracketId for
                    // the selection handler.
                    binding.tabBracket.removeAllTabs()
                    brackets.forEach { bracket ->
                        val tab = binding.tabBracket.newTab()
                        tab.text = bracket.nameZh ?: ""
                        tab.tag = bracket.bracketId
                        binding.tabBracket.addTab(tab)
                    }
                    if (brackets.isNotEmpty()) {
                        brackets[0].bracketId?.let { id ->
                            currentBracketId = id
                            binding.tabBracket.selectTab(binding.tabBracket.getTabAt(0))
                        }
                    }
                } else {
                    // An empty or null list only marks the bracket as not loaded; the tabs from
                    // any earlier load are left in place.
                    bracketDataLoaded.set(false)
                }
            }
        }, { error ->
            Log.e(TAG, "获取对阵图列表失败: ${error.message}", error)
            bracketDataLoaded.set(false)
        })
    }

    /**
     * 加载对阵图详情 [V2 数据层接口]
     */
    fun loadBracketDetail(bracketId: Long) {
        currentBracketId = bracketId
        Log.d(TAG, "开始加载对阵图详情: bracketId=$bracketId")

        this.baseLaunch({
            val bracketDetail = com.kh.redball.base.MyNetworkV2.getSeasonBracketDetail(bracketId)
            Log.d(TAG, "获取对阵图详情结果: ${if (bracketDetail != null) "成功" else "失败"}")

            if (bracketDetail != null) {
                val teamMap = createTeamMap(bracketDetail)
                // Groups without a number sort last, and a detail without groups yields an empty
                // list.
                val sortedGroups = bracketDetail.groupList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: listOf()
                
                // The pair holds three parallel per-column lists, plus the final-column flags.
                val result = generateBracketList(sortedGroups)
                val bracketData = result.first.first
                val turnList = result.first.second
                val roundInfoList = result.first.third
                val lastRoundFlags = result.second

                Log.d(TAG, "生成对阵图数据: bracketData.size=${bracketData.size}, turnList.size=${turnList.size}")

                withContext(Dispatchers.Main) {
                    if (bracketData.isNotEmpty()) {
                        Log.d(TAG, "准备更新UI: bracketData.size=${bracketData.size}")
                        // The flag is set and pending bindings are run before drawing, so views
                        // bound to bracketDataLoaded update first.
                        bracketDataLoaded.set(true)
                        Log.d(TAG, "数据更新完成: standingList.size=${standingList.size}, bracketDataLoaded=${bracketDataLoaded.get()}")
                        binding.executePendingBindings()

                        // Posting defers the drawing until after the current layout work, and
                        // clears any columns left from an earlier bracket.
                        binding.llTaotai.post {
                            Log.d(TAG, "开始生成对阵图UI，llTaotai可见性: ${binding.llTaotai.visibility}")
                            binding.llTaotai.removeAllViews()
                            binding.llTaotai.visibility = View.VISIBLE

                            // 生成对阵图
                            (mFragment as FragmentMatchDetailStandings).genBang(
                                binding.llTaotai,
                                bracketData,
                                teamMap,
                                turnList,
                                roundInfoList,
                                lastRoundFlags
                            )

                            Log.d(TAG, "对阵图UI生成完成，子视图数量: ${binding.llTaotai.childCount}, 视图可见性: ${binding.llTaotai.visibility}")

                            (binding.llTaotai.parent as? android.view.ViewGroup)?.let { parent ->
                                Log.d(TAG, "父容器可见性: ${parent.visibility}")
                                // The parent container is forced visible as well, so the drawn
                                // bracket is not hidden by its container.
                                parent.visibility = View.VISIBLE
                            }

                            binding.root.requestLayout()
                            binding.root.invalidate()
                        }
                    } else {
                        Log.w(TAG, "对阵图数据为空")
                        binding.llTaotai.removeAllViews()
                        standingList.clear()
                        bracketDataLoaded.set(false)
                        binding.executePendingBindings()
                    }
                }
            } else {
                Log.e(TAG, "获取对阵图详情失败: bracketDetail为null")
                // This branch is not inside the Main context, so view and list changes are posted
                // to the container's thread.
                binding.llTaotai.post {
                    binding.llTaotai.removeAllViews()
                    standingList.clear()
                    bracketDataLoaded.set(false)
                }
            }
        }, { error ->
            Log.e(TAG, "获取对阵图详情失败: ${error.message}", error)
            binding.llTaotai.post {
                binding.llTaotai.removeAllViews()
                standingList.clear()
                bracketDataLoaded.set(false)
            }
        })
    }

    private fun createTeamMap(bracketDetail: FootballSeasonBracketVo): Map<Long, com.kh.redball.data.FootballTeamVo> {
        // Teams with a null teamId share key 0L, and when ids repeat, associateBy keeps the last
        // team.
        return bracketDetail.teamList?.associateBy { it.teamId ?: 0L } ?: emptyMap()
    }

    private fun generateBracketList(sortedGroups: List<com.kh.redball.data.FootballSeasonBracketGroupVo>): Pair<Triple<List<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>>, List<Boolean>, List<Pair<String, Boolean>>>, List<Boolean>> {
        // All four lists grow together, one entry per drawn column, so index i in each describes
        // the same column.
        val bracketData = mutableListOf<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>>()
        val turnList = mutableListOf<Boolean>()
        val roundInfoList = mutableListOf<Pair<String, Boolean>>()
        val lastRoundFlags = mutableListOf<Boolean>()
        // Counts columns whose round helper returned true; once it reaches 1, both helpers return
        // false.
        var noLineCount = 0

        // 锦标赛分组
        for (group in sortedGroups) {
            // 季军赛单独处理
            if (group.typeId == 2) {
                // Third-place groups are skipped here and added after the final round of each
                // winner or qualifying group.
                continue
            }
            // 按轮次排序
            val roundList = (group.roundList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: listOf())
            if (roundList.isEmpty()) continue
            
            // Column order for such a group is: the upper halves of every round but the last, then
            // the full last round, then the third-place rounds, then the lower halves in reverse
            // round order, which mirrors the bracket around the final.
            if (group.typeId == 1 || group.typeId == 0) {
                // 只处理胜者组(1)与资格组(0)
                val lastRound = roundList.lastOrNull()

                // 上半区处理（不含最后一轮）
                for (round in roundList) {
                    if (round == lastRound) {
                        continue
                    }
                    val result = processRoundUpperHalf(round, bracketData, noLineCount)
                    if (result.first.isNotEmpty()) {
                        bracketData.add(result.first)
                        turnList.add(false)
                        roundInfoList.add(Pair(round.nameZh ?: "", false))
                        lastRoundFlags.add(false)
                        if (result.second) noLineCount++
                    }
                }

                // 最后一轮单独处理
                if (lastRound != null) {
                    // The last round is taken whole, not split, and flagged as a final column.
                    val thirdPlaceMatches = processSpecialRound(lastRound)
                    if (thirdPlaceMatches.isNotEmpty()) {
                        bracketData.add(thirdPlaceMatches)
                        turnList.add(false)
                        roundInfoList.add(Pair(lastRound.nameZh ?: "", false))
                        lastRoundFlags.add(true)
                    }
                }

                // 季军赛单独处理
                val thirdPlaceGroup = sortedGroups.find { it.typeId == 2 }
                // Third-place columns are marked true in roundInfoList, and their rounds keep the
                // server's order rather than being sorted.
                thirdPlaceGroup?.roundList?.forEach { round ->
                    val thirdPlaceMatches = processSpecialRound(round)
                    if (thirdPlaceMatches.isNotEmpty()) {
                        bracketData.add(thirdPlaceMatches)
                        turnList.add(false)
                        roundInfoList.add(Pair(round.nameZh ?: "", true))
                        lastRoundFlags.add(true)
                    }
                }

                // 下半区处理
                val reversedRoundList = roundList.reversed()
                // Reversing the rounds makes the lower half run from late rounds to early ones, so
                // the layout closes back toward the first round; turnList true marks these
                // mirrored columns.
                reversedRoundList.forEachIndexed { index, round ->
                    if (round == lastRound) {
                        return@forEachIndexed
                    }
                    val result = processRoundLowerHalf(round, index, bracketData, noLineCount)
                    if (result.first.isNotEmpty()) {
                        bracketData.add(result.first)
                        turnList.add(true)
                        roundInfoList.add(Pair(round.nameZh ?: "", false))
                        lastRoundFlags.add(false)
                        if (result.second) noLineCount++
                    }
                }
            }
        }
        
        return Pair(Triple(bracketData, turnList, roundInfoList), lastRoundFlags)
    }

    /**
     * 处理比赛轮次的上半区逻辑
     */
    private fun processRoundUpperHalf(
        round: com.kh.redball.data.FootballSeasonBracketRoundVo,
        bracketList: List<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>>,
        noLineCount: Int
    ): Pair<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>, Boolean> {
        // Matches without a number sort last, before the list is split in half.
        val matchList = round.matchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: listOf()
        // Rounding up puts the odd match in the upper half: 5 matches give halfSize 3, so the
        // upper half is the first 3.
        val halfSize = (matchList.size + 1) / 2
        val upperHalf = matchList.take(halfSize)
        
        // True only when the previous column and this half each hold one match and no column has
        // been counted yet.
        val hasNoLine = bracketList.isNotEmpty() &&
            bracketList.last().size == halfSize &&
            halfSize == 1 &&
            noLineCount < 1
            
        return Pair(upperHalf, hasNoLine && noLineCount < 1)
    }

    /**
     * 处理比赛轮次的下半区逻辑
     */
    private fun processRoundLowerHalf(
        round: com.kh.redball.data.FootballSeasonBracketRoundVo,
        roundIndex: Int,
        bracketList: List<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>>,
        noLineCount: Int
    ): Pair<List<com.kh.redball.data.FootballSeasonBracketMatchUpVo>, Boolean> {
        val matchList = round.matchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: listOf()
        // Same split as the upper half, so for 5 matches drop(3) leaves the last 2; a single match
        // leaves an empty lower half, which the caller skips.
        val halfSize = (matchList.size + 1) / 2
        val lowerHalf = matchList.drop(halfSize)
        
        val hasNoLine = if (bracketList.isNotEmpty()) {
            val lastSize = bracketList.last().size
            val currentSize = lowerHalf.size
            // No count is made when the previous column has one match and this is the first
            // reversed round, or when the column two back also has one match.
            val specialCase = lastSize == 1 && (roundIndex == 0 || 
                bracketList.size >= 2 && bracketList[bracketList.size - 2].size == 1)
            
            lastSize == currentSize && currentSize == 1 && !specialCase && noLineCount < 1
        } else {
            false
        }
        
        return Pair(lowerHalf, hasNoLine && noLineCount < 1)
    }

    /**
     * 处理特殊轮次（决赛圈和季军赛）
     */
    private fun processSpecialRound(round: com.kh.redball.data.FootballSeasonBracketRoundVo): List<com.kh.redball.data.FootballSeasonBracketMatchUpVo> {
        // The round is kept whole and sorted by match number, with unnumbered matches last.
        return round.matchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: listOf()
    }

    companion object {
        private const val TAG = "[MATCH_UP_V2]"
        /**
         * Name the group typeId values that generateBracketList compares as literals: 0
         * qualifying, 1 winner, 2 third place.
         */
        private const val GROUP_TYPE_QUALIFYING = 0
        private const val GROUP_TYPE_WINNER = 1
        private const val GROUP_TYPE_THIRD_PLACE = 2
    }
}
