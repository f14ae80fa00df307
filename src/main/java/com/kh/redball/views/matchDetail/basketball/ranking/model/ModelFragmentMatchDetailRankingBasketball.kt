/*
 * Backs the basketball ranking screen. It reads the current season from the activity's model, then
 * loads standings for each points scope, the season rule text and the elimination bracket, and
 * turns bracket rounds into parallel lists that the fragment draws. Every loader returns early
 * when no season is set. Scope tabs and bracket tabs are rebuilt on each load, and selecting their
 * first tab starts the first standings or bracket-detail fetch. Standings depend on shared state:
 * nowStage picks the scope, and type is sent as a conference filter only while hasConference is 1.
 */
package com.kh.redball.views.matchDetail.basketball.ranking.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.google.android.material.tabs.TabLayout
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballSeasonBracketGroupVo
import com.kh.redball.data.BasketballSeasonBracketMatchUpVo
import com.kh.redball.data.BasketballSeasonBracketRoundVo
import com.kh.redball.data.BasketballSeasonBracketVo
import com.kh.redball.data.BasketballSeasonTableVo
import com.kh.redball.data.BeanMatchUpOld
import com.kh.redball.data.PointsSeasonScopeVo
import com.kh.redball.databinding.FragmentMatchDetailStandingBasketballBinding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.kh.redball.views.matchDetail.basketball.ranking.FragmentMatchDetailRankingBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 篮球排名
 * */
class ModelFragmentMatchDetailRankingBasketball : MBaseModel<FragmentMatchDetailStandingBasketballBinding>(){
    /**
     * Scope of the chosen standings tab; it is set as soon as a tab is chosen, before the delayed
     * reload runs.
     */
    var nowStage = ObservableField<PointsSeasonScopeVo?>()
    var integralList = ObservableArrayList<BasketballSeasonTableVo>()
    var matchId = 0
    var standingList = ObservableArrayList<BeanMatchUpOld?>()
    /**
     * Conference choice for the standings request, sent only while hasConference is 1; set through
     * setMType.
     */
    var type = ObservableField(0)
    var summary = ObservableField("")
    /**
     * 1 means the current scope is split by conference; it is copied from the selected scope
     * inside the delayed tab action.
     */
    var hasConference = ObservableField(0)
    var bracketList = ObservableArrayList<BasketballSeasonBracketVo>()
    /**
     * Pending delayed reload from the scope tabs, kept so that a newer tab choice can cancel it.
     */
    private var tabSwitchRunnable: Runnable? = null

    /**
     * Reloads with the new type only once a scope is known; before the first scope load it only
     * stores the value, and a null scope is sent as 0.
     */
    fun setMType(t: Int) {
        type.set(t)
        val stage = nowStage.get() ?: return
        getStandingList(stage.scope ?: 0)
    }

    override fun initData() {
        super.initData()

        getPointsScopes()      //获取积分范围
        loadSeasonRule()
        getMatchUp()
    }

    fun getPointsScopes(){
        // The cast requires the host activity's model to be ModelActivityMatchDetailBasketball;
        // without a current season nothing is loaded.
        val nowSeason = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?:return

        baseLaunch({
            // A null response becomes an empty list, which leaves the tab bar empty and nowStage
            // unchanged.
            val list = MyNetworkV2.getBasketballSeasonPointsScope(
                nowSeason.seasonId?:0L)?: emptyList()

            withContext(Dispatchers.Main){
                binding.tab.removeAllTabs()
                if(list.isNotEmpty()) {
                    // The first scope becomes the stage before any tab is selected.
                    nowStage.set(list[0])
                    hasConference.set(list[0].hasConference?: 0)
                }

                list.forEach{
                    binding.tab.addTab(binding.tab.newTab().apply {
                        text = it.scopeName?: ""
                        // The tab id carries the scope so the listener can find the scope again; a
                        // null scope maps to 0, and tabs sharing an id resolve to the first
                        // matching scope.
                        id = it.scope?: 0
                    })
                }

                // Cleared first so repeated loads don't stack listeners, which would each schedule
                // a reload on one tap.
                binding.tab.clearOnTabSelectedListeners()
                binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val selected = list.firstOrNull { (it.scope ?: 0) == tab.id }
                        nowStage.set(selected)
                        // A pending reload from an earlier tap is cancelled, so quick switches
                        // within 120 ms end in one request for the last scope.
                        tabSwitchRunnable?.let { binding.tab.removeCallbacks(it) }
                        tabSwitchRunnable = Runnable {
                            // hasConference is set here rather than at selection time, so it
                            // matches the scope that getStandingList is about to query.
                            hasConference.set(selected?.hasConference ?: 0)
                            getStandingList(selected?.scope ?: 0)
                        }
                        // 延迟执行表格刷新
                        binding.tab.postDelayed(tabSwitchRunnable!!, 120)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    // Tapping the current tab again repeats the same delayed reload.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        val selected = list.firstOrNull { (it.scope ?: 0) == tab.id }
                        nowStage.set(selected)
                        tabSwitchRunnable?.let { binding.tab.removeCallbacks(it) }
                        tabSwitchRunnable = Runnable {
                            hasConference.set(selected?.hasConference ?: 0)
                            getStandingList(selected?.scope ?: 0)
                        }
                        binding.tab.postDelayed(tabSwitchRunnable!!, 120)
                    }
                })

                // 默认选中第一个，触发一次加载
                if (list.isNotEmpty()) {
                    binding.tab.getTabAt(0)?.select()
                }
            }
        })
    }

    fun getStandingList(stageId:Int){
        // loadOver stays false while the request runs and returns to true on success or failure.
        loadOver.set(false)
        val nowSeason = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?:return

        // Example: with hasConference 1 and type 2 the request gets 2; with hasConference 0 it
        // gets null whatever type holds.
        baseLaunch({
            //排行榜数据
            val list = MyNetworkV2.getBasketballSeasonPoints(
                nowSeason.seasonId?:0L, stageId, if (hasConference.get()?:0 == 1) type.get() else null)?: emptyList()
            // The table is replaced wholesale, so a null or empty response clears it.
            integralList.clear()
            integralList.addAll(list)
            loadOver.set(true)
        },{
            // The failure path still ends the loading state, and the previous rows stay.
            loadOver.set(true)
        })
    }

    fun loadSeasonRule() {
        val nowSeason = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?:return
        baseLaunch({
            val result = MyNetworkV2.getBasketballSeasonRule(nowSeason.seasonId?: 0L)
            // A null rule text is stored as an empty string; failures are ignored and the old
            // summary stays.
            summary.set(result.orEmpty())
        }, {
        })
    }

    /**
     * Collects the match-ups whose parent_ids contain any given id, grouped by id in the set's
     * iteration order. A match-up listing two of the ids appears twice: ids {1,2} and parents
     * [1,2] yield it twice.
     */
    fun getSon(list: List<BeanMatchUpOld>, sonIds: Set<Int>): List<BeanMatchUpOld> {
        val matchUps = mutableListOf<BeanMatchUpOld>()
        sonIds.forEach { id ->
            list.filter { it.parent_ids.contains(id) }.apply {
                matchUps.addAll(this)
            }
        }
        return matchUps
    }

    fun getMatchUp() {
        val nowSeason = (mActivity.viewModel as ModelActivityMatchDetailBasketball).nowSeason.get()?: return
        baseLaunch({
            // Cleared before the request, so the bracket tabs rebuilt below come only from the new
            // response.
            bracketList.clear()
            val list =
                MyNetworkV2.getBasketballSeasonBracket(nowSeason.seasonId?: 0L) ?: emptyList()
            bracketList.addAll(list)
            binding.tabBracket.removeAllTabs()
            bracketList.forEach {
                val tabItem = binding.tabBracket.newTab()
                tabItem.text = it.nameZh ?: it.nameEn.orEmpty()
                // The tag holds the bracket id as a Long; a null id becomes 0, and bracket 0 is
                // then requested.
                tabItem.tag = it.bracketId ?: 0L
                binding.tabBracket.addTab(tabItem)
            }

            binding.tabBracket.clearOnTabSelectedListeners()
            binding.tabBracket.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting reloads the same bracket; a tag that isn't a Long falls back to
                    // 0.
                    val bracketId = tab.tag as? Long ?: 0L
                    loadBracketDetail(bracketId)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val bracketId = tab.tag as? Long ?: 0L
                    loadBracketDetail(bracketId)
                }
            })

            // 默认选中第一个，触发一次加载
            if (bracketList.isNotEmpty()) {
                binding.tabBracket.getTabAt(0)?.select()
            }
        }, {})
    }

    fun loadBracketDetail(bracketId: Long) {
        baseLaunch({
            // A null detail ends the launch and leaves the last drawn bracket in place.
            val groupvo = MyNetworkV2.getBasketballSeasonBracketDetail(bracketId) ?: return@baseLaunch

            val teamList = groupvo.teamList

            // Teams without an id share key -1, and for repeated keys the last team wins.
            val teamsMapByTeamId = teamList?.associateBy { it.teamId ?: -1L } ?: emptyMap()

            // 按组的number排序获取组列表
            val sortedGroups = groupvo.groupList?.sortedBy { it.number ?: 0 } ?: emptyList()

            // 生成篮球赛程的正负线数据
            val (bracketData, isThirdList) = generateBasketballBracketList(sortedGroups)
            // These lists line up index by index with isThirdList: entry i of each describes the
            // same column.
            val (groups, layerTrueList, groupBatchInfoList) = bracketData

            // Drawing is posted to the container view, so it runs from that view's UI message
            // queue.
            binding.llTaotai.post {
                (mFragment as FragmentMatchDetailRankingBasketball).genBangBasketball(
                    binding.llTaotai,
                    groups,
                    teamsMapByTeamId,
                    layerTrueList,
                    groupBatchInfoList,
                    isThirdList
                )
            }
        }, {})
    }

    /**
     * 生成篮球赛程的正负线数据
     */
    fun generateBasketballBracketList(sortedGroups: List<BasketballSeasonBracketGroupVo>): Pair<Triple<List<List<BasketballSeasonBracketMatchUpVo>>, List<Boolean>, List<Pair<String, Boolean>>>, List<Boolean>> {
        // Builds one entry per drawn column, and every branch adds to all four lists together, so
        // their sizes always match. For each regular group the order is: upper halves of every
        // round but the last in ascending order, the last round whole, each round of the special
        // group, then lower halves of the earlier rounds in reverse.
        val groups = mutableListOf<List<BasketballSeasonBracketMatchUpVo>>()
        // Pairs the round's Chinese name with a flag that is true only for rounds of the special
        // group.
        val groupBatchInfoList = mutableListOf<Pair<String,Boolean>>()
        // true marks lower-half columns.
        val layerTrueList = mutableListOf<Boolean>()
        // true for columns holding a whole round (the last round or a special round) rather than a
        // half.
        val isThirdList = mutableListOf<Boolean>()
        
        // Count of rounds flagged as having no line, shared across halves and groups. It is only
        // read as noLineIndex by later half-round calls, and because those flag a round only while
        // it is below 1, it never exceeds 1.
        var onLayerTrue = 0
         
        // 遍历已按number排序的组
        sortedGroups.forEach { group ->
            // 跳过特殊组（TYPE_SPECIAL = 2），其数据在常规组的最后一轮之后加入
            if (group.typeId == 2) {
                return@forEach
            }

            val rounds = group.roundList
            // Rounds without a number sort last.
            val sortedRounds = rounds?.sortedBy { it.number ?: Int.MAX_VALUE } ?: emptyList()

            if(sortedRounds.isNotEmpty()) {
                // 处理常规组（TYPE_TOP_BRACKET = 0 或 TYPE_BOTTOM_BRACKET = 1，未设置时按0处理）
                // 规则1：上一轮与本轮都只有一场时，本轮不画线
                // 规则A：onLayerTrue 记录不画线的次数，只在尚未出现过时生效
                if (setOf(0, 1).contains(group.typeId ?: 0)) {
                    val lastRound = sortedRounds.lastOrNull()

                    // 上半区正线
                    for (i in sortedRounds.indices) {
                        // Compared by equality, so a round equal to the last round is left to the
                        // whole-round step.
                        if (sortedRounds[i] != lastRound) {
                            val (positiveGroup, noPositiveLine) = processRoundUpperHalf(
                                sortedRounds[i],
                                groups,
                                onLayerTrue
                            )
                            // A round with no match-ups adds no column and can't raise the no-line
                            // count.
                            if (positiveGroup.isNotEmpty()) {
                                groups.add(positiveGroup)
                                layerTrueList.add(false)
                                groupBatchInfoList.add(Pair(sortedRounds[i].nameZh?:"",false))
                                isThirdList.add(false)
                                if (noPositiveLine) {
                                    onLayerTrue += 1
                                }
                            }
                        }
                    }

                    // 最后一轮整体加入
                    if (lastRound != null) {
                        val allMatchUps = processSpecialRound(lastRound)
                        if (allMatchUps.isNotEmpty()) {
                            groups.add(allMatchUps)
                            layerTrueList.add(false)
                            groupBatchInfoList.add(Pair(lastRound.nameZh?:"",false))
                            isThirdList.add(true)
                        }
                    }

                    // 复赛赛事（TYPE_SPECIAL = 2），有数据的才加入
                    val relegationGroup = sortedGroups.find { it.typeId == 2 }

                    // 处理复赛数据，只有当复赛组和复赛轮次不为空时才继续
                    relegationGroup?.let { group ->
                        group.roundList?.forEach { round ->
                            val allMatchUps = processSpecialRound(round)
                            if(allMatchUps.isNotEmpty()) {
                                groups.add(allMatchUps)
                                layerTrueList.add(false)
                                groupBatchInfoList.add(Pair(round.nameZh?:"",true))
                                isThirdList.add(true)
                            }
                        }
                    }

                    // 下半区正线
                    sortedRounds.asReversed().forEachIndexed { roundIndex, round ->
                        if (round != lastRound) {
                            // roundIndex counts from the end of the sorted rounds, so 0 is the
                            // last round.
                            val (positiveGroup, noPositiveLine) = processRoundLowerHalf(
                                round,
                                roundIndex,
                                groups,
                                onLayerTrue
                            )
                            // Example: rounds of 4, 2 and 1 match-ups give upper columns of 2 and
                            // 1, then the final of 1, then lower columns of 1 (second round) and 2
                            // (first round).
                            if (positiveGroup.isNotEmpty()) {
                                groups.add(positiveGroup)
                                layerTrueList.add(true)
                                groupBatchInfoList.add(Pair(round.nameZh?:"",false))
                                isThirdList.add(false)
                                if (noPositiveLine) {
                                    onLayerTrue += 1
                                }
                            }
                        }
                        // 下半区不处理最后一轮
                    }
                }
            }
        }

        return Pair(Triple(groups, layerTrueList, groupBatchInfoList), isThirdList)
    }
    
    /**
     * 处理上半区正线数据
     * @param round 轮次数据
     * @param bracketList 已有的数据列表
     * @param noLineIndex 已出现不画线的次数
     * @return Pair<处理后的数据列表, 是否不画线>
     */
    private fun processRoundUpperHalf(
        round: BasketballSeasonBracketRoundVo,
        bracketList: List<List<BasketballSeasonBracketMatchUpVo>>,
        noLineIndex: Int
    ): Pair<List<BasketballSeasonBracketMatchUpVo>, Boolean> {
        val roundMatchUpList = round.matchUpList
        val sortedMatchUpList =
            roundMatchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: emptyList()

        // 计算上半区
        val upperHalfSize = (sortedMatchUpList.size + 1) / 2
        // The upper half is the first ceil(n/2) match-ups by number: 5 give 3, 1 gives 1, and 0
        // gives none.
        val positiveItems = sortedMatchUpList.take(upperHalfSize)

        // 规则1：上一轮与本轮都只有一场时，本轮不画线
        val previousRoundOnlyOne =
            bracketList.isNotEmpty() && bracketList.last().size == upperHalfSize
        // bracketList here is the list of columns built so far, not the field. A round is flagged
        // when the latest column's size equals this upper half and that size is 1; for example, a
        // 1-item column followed by a one-match round.
        val noLine = previousRoundOnlyOne && upperHalfSize == 1

        // 规则A：只有尚未出现过不画线时才生效
        val sameTypeJobCoe = noLineIndex < 1
        // Only the first such round can be flagged, since noLineIndex stays 0 until one has been.
        val currentNoLine = noLine && sameTypeJobCoe
        
        return Pair(positiveItems, currentNoLine)
    }
    
    /**
     * 处理下半区正线数据
     * @param round 轮次数据
     * @param roundIndex 倒序的轮次索引，0表示最后一轮
     * @param bracketList 已有的数据列表
     * @param noLineIndex 已出现不画线的次数
     * @return Pair<处理后的数据列表, 是否不画线>
     */
    private fun processRoundLowerHalf(
        round: BasketballSeasonBracketRoundVo,
        roundIndex: Int,
        bracketList: List<List<BasketballSeasonBracketMatchUpVo>>,
        noLineIndex: Int
    ): Pair<List<BasketballSeasonBracketMatchUpVo>, Boolean> {
        val roundMatchUpList = round.matchUpList
        val sortedMatchUpList =
            roundMatchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: emptyList()
        val upperHalfSize = (sortedMatchUpList.size + 1) / 2
        // The lower half is what the upper half leaves: 5 match-ups give 2, and a single match-up
        // gives none, so one-match rounds never produce a lower column.
        val lowerHalfItems = sortedMatchUpList.drop(upperHalfSize)

        // 规则1：上一轮与本轮都只有一场时，本轮不画线
        val previousRoundOnlyOne = if (bracketList.isNotEmpty()) {
            val previousCount = bracketList.last().size
            val currentCount = lowerHalfItems.size
            // 上一轮为单场，且本轮为倒序首轮或再前一轮也为单场时，不算作不画线
            val currentNoLine = previousCount == 1 && (roundIndex == 0 || (bracketList.size >= 2 && bracketList[bracketList.size - 2].size == 1))
            // Flagged only when the latest column and this lower half both hold exactly one
            // match-up and the exclusion above doesn't apply.
            previousCount == currentCount && currentCount == 1 && !currentNoLine
        } else {
            false
        }

        // 规则A：只有尚未出现过不画线时才生效
        val sameTypeJobCoe = noLineIndex < 1
        val currentNoLine = previousRoundOnlyOne && sameTypeJobCoe
        return Pair(lowerHalfItems, currentNoLine)
    }
    
    /**
     * 处理特殊轮次，返回按编号排序的全部对阵
     */
    private fun processSpecialRound(
        round: BasketballSeasonBracketRoundVo
    ): List<BasketballSeasonBracketMatchUpVo> {
        // The whole round sorted by number, with unnumbered match-ups last; a null list gives an
        // empty round, which the caller skips.
        return round.matchUpList?.sortedBy { it.number ?: Int.MAX_VALUE } ?: emptyList()
    }

}
