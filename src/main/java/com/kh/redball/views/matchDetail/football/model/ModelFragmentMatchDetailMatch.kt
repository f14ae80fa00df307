/*
 * Loads the stage and round structure of the season selected in the parent activity's view model,
 * flattens it into one navigable list of stage/round entries, picks a default entry and fetches
 * that entry's matches. getStage fills stageList, stageListWithRound and stageWithRoundBeanList,
 * sets nowStateWithRound, then calls getMatchList, hasNext and hasBefore. nextRound and
 * beforeRound move nowStateWithRound one step through the flat list and reload matches. hasNext
 * and hasBefore show or hide the binding's two round arrows and return the neighbouring index.
 */
package com.kh.redball.views.matchDetail.football.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanStage
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchDetailMatchBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMatchDetailMatch : MBaseModel<FragmentMatchDetailMatchBinding>() {
    
    var competitionId = 0L
    var type = 0
    /**
     * Returned by getDataList as the base model's list.
     */
    var recommendList = ObservableArrayList<BeanPlan>()
    var stageList = ObservableArrayList<BeanStage>()
    var matchLists = ObservableArrayList<FootballMatchVo>()
    /**
     * Selected entry: getMatchList reads its stageId and round, and hasNext/hasBefore find it by
     * indexOf, so it must be an element of stageWithRoundBeanList.
     */
    var nowStateWithRound: ObservableField<CacheBeanStageWithRound?> = ObservableField()
    var stageListWithRound = mutableMapOf<BeanStage, List<CacheBeanStageWithRound>>()
    /**
     * All entries of all stages in sorted stage order, with each stage's rounds from highest down.
     * Example: stages with roundCount 3 and 0 give [S1 round 3, S1 round 2, S1 round 1, S2 round
     * 0].
     */
    var stageWithRoundBeanList = ObservableArrayList<CacheBeanStageWithRound>()
    
    /**
     * Base setup runs first, then the stage load starts.
     */
    override fun initData() {
        super.initData()
        getStage()
    }
    
    /**
     * Loading here is driven by getStage and getMatchList instead.
     */
    override suspend fun getListData() {
    }
    
    override fun getDataList(): ObservableArrayList<*> {
        return recommendList
    }
    
    fun getStage() {
        // With no season selected it returns before loading and leaves loadOver unchanged. The
        // cast requires the host activity's viewModel to be ModelActivityMatchDetailFootball.
        val season = (mActivity.viewModel as ModelActivityMatchDetailFootball).nowSeason.get() ?: return
        
        baseLaunch(this) {
            try {
                // Clearing all three collections first makes a repeated call replace the structure
                // rather than append to it.
                stageListWithRound.clear()
                stageList.clear()
                stageWithRoundBeanList.clear()
                val seasonId = season.seasonId
                // A null seasonId is sent as 0.
                val stageVo = MyNetworkV2.getSeasonStageList(seasonId ?: 0L)
                
                
                val stageRoundList = stageVo?.stageRoundList
                val currentStageId = stageVo?.currentStageId
                val currentRound = stageVo?.currentRound
                
                if (!stageRoundList.isNullOrEmpty()) {
                    // 按sort排序
                    val sortedStages = if (stageRoundList.any { stageRound ->
                            stageRound.sortNum != null && stageRound.sortNum != 0
                        }) {
                        // If any stage has a non-null, non-zero sortNum, stages are ordered by
                        // sortNum descending with null counted as 0. Otherwise the server order is
                        // reversed. Example: sortNums [1, 3, null] become [3, 1, null].
                        stageRoundList.sortedByDescending { stageRound ->
                            stageRound.sortNum ?: 0
                        }
                    } else {
                        stageRoundList.reversed()
                    }
                    
                  
                    
                    sortedStages.forEach { stageRoundVo ->
                        val beanStage = stageRoundVo.toBeanStage(seasonId?.toInt()?:0)
                        val roundList = mutableListOf<CacheBeanStageWithRound>()
                        val roundCount = stageRoundVo.roundCount ?: 0
                        
                        if (roundCount > 0) {
                            // 有轮次，每个轮次单独显示
                            // 从最大轮次开始倒序添加
                            for (i in 1..roundCount) {
                                // i counts up, so actualRound counts down: roundCount 3 yields
                                // rounds 3, 2, 1.
                                val actualRound = (roundCount - i + 1)
                                val cacheRound = CacheBeanStageWithRound(
                                    name = "${stageRoundVo.nameZh ?: "" }(第${actualRound}轮)",
                                    nameRound = "第${actualRound}轮",
                                    round = actualRound,
                                    stageId = stageRoundVo.stageId ?: 0L
                                )
                                roundList.add(cacheRound)
                                stageWithRoundBeanList.add(cacheRound)
                            }
                        } else {
                            // 没有轮次，合并显示
                            val cacheRound = CacheBeanStageWithRound(
                                name = stageRoundVo.nameZh?:"",
                                nameRound = stageRoundVo.nameZh?:"",
                                round = 0,
                                stageId = stageRoundVo.stageId ?: 0L
                            )
                            // A stage whose roundCount is null or 0 gets a single entry with round
                            // 0, named by the stage name alone.
                            roundList.add(cacheRound)
                            stageWithRoundBeanList.add(cacheRound)
                        }
                        
                        stageList.add(beanStage)
                        stageListWithRound[beanStage] = roundList
                    }
                    
                    // 设置默认显示的阶段轮次
                    withContext(Dispatchers.Main) {
                        if (stageWithRoundBeanList.isNotEmpty()) {
                            // 如果有 currentStageId 和 currentRound，尝试找到匹配的阶段轮次
                            if (currentStageId != null && currentStageId > 0) {
                                // The entry's stageId is normalised to Long before comparing. A
                                // non-numeric value compares as 0.
                                val matchedStageWithRound = stageWithRoundBeanList.find { cache ->
                                    val cacheStageId = when (val sid = cache.stageId) {
                                        is Long -> sid
                                        is Int -> sid.toLong()
                                        else -> sid.toString().toLongOrNull() ?: 0L
                                    }
                                    // A null or 0 currentRound accepts the first entry of that
                                    // stage, which is its highest round. Example: currentStageId 7
                                    // and currentRound 0, with stage 7 having 3 rounds, selects
                                    // round 3.
                                    cacheStageId == currentStageId &&
                                    (currentRound == null || currentRound == 0 || cache.round == currentRound)
                                }
                                if (matchedStageWithRound != null) {
                                    nowStateWithRound.set(matchedStageWithRound)
                                } else {
                                    // 如果没有匹配的，使用第一个
                                    nowStateWithRound.set(stageWithRoundBeanList[0])
                                }
                            } else {
                                // 如果没有 currentStageId，使用第一个
                                nowStateWithRound.set(stageWithRoundBeanList[0])
                            }
                            
                            // 调试：输出当前设置的阶段和轮次
                            val currentStage = nowStateWithRound.get()
                            val stageId = currentStage?.stageId
                            val round = currentStage?.round
                            Log.d("ModelFragmentMatchDetailMatch", "设置默认阶段轮次: stageId=$stageId, round=$round")
                            
                            // Matches load for the default entry, and both arrows are set for its
                            // position.
                            getMatchList()
                            hasNext()
                            hasBefore()
                        } else {
                            // Every path that ends without a selection still sets loadOver so the
                            // UI leaves its loading state.
                            loadOver.set(true)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadOver.set(true)
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelFragmentMatchDetailMatch", "获取阶段列表失败: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    loadOver.set(true)
                }
            }
        }
    }
    
    /**
     * 获取赛事list
     */
    fun getMatchList() {
        val season = (mActivity.viewModel as ModelActivityMatchDetailFootball).nowSeason.get() ?: return
        // Without a season or a selection it returns without touching loadOver or the loading
        // indicator.
        val stateWithRound = nowStateWithRound.get() ?: return
        
        baseLaunch(this) {
            try {
                loadOver.set(false)
                baseLoadingShow()
                matchLists.clear()
                
                val seasonId = season.seasonId ?: 0L
                // Unlike the lookup in getStage, a stageId that is neither Long nor Int becomes 0
                // here, which skips the request below.
                val stageId = when (val sid = stateWithRound.stageId) {
                    is Long -> sid
                    is Int -> sid.toLong()
                    else -> 0L
                }
                val round = stateWithRound.round

                
                // The request is only made when both ids are positive. Otherwise matchLists stays
                // empty and loading still ends.
                if (seasonId > 0 && stageId > 0) {
                    // 使用赛季赛事接口
                    val matchListResult = MyNetworkV2.getStageRoundMatchList(
                        seasonId = seasonId,
                        stageId = stageId,
                        round = round
                    )
                    
                    // A null or empty result leaves the list empty. Additions are made on Main
                    // because the observable list drives the UI.
                    if (!matchListResult.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            matchLists.addAll(matchListResult)
                        }
                    }
                }
                
                loadOver.set(true)
                baseLoadingDismiss()
            } catch (e: Exception) {
                // On failure loadOver and the indicator are reset the same way as on success, so
                // the screen does not stay loading.
                Log.e("ModelFragmentMatchDetailMatch", "获取比赛列表失败: ${e.message}", e)
                loadOver.set(true)
                baseLoadingDismiss()
            }
        }
    }
    
    /**
     * 是否有前一轮的比赛
     */
    fun hasNext(): Int {
        // The "next" entry is the previous index, which holds the higher round number because
        // rounds are stored descending. Example: index 2 returns 1 and shows nextRound; index 0
        // returns -1 and hides it. An unlisted selection also returns -1.
        var indexOf = this.stageWithRoundBeanList.indexOf(this.nowStateWithRound.get())
        if (indexOf > -1) {
            if (indexOf - 1 > -1) {
                binding.nextRound.baseShow()
                return indexOf - 1
            }
        }
        binding.nextRound.baseHide(1)
        return -1
    }
    
    /**
     * 是否有后一轮的比赛
     */
    fun hasBefore(): Int {
        // Returns index + 1 while a later entry exists; moving there goes to a lower round or the
        // next stage. Otherwise it hides beforeRound and returns -1.
        var indexOf = this.stageWithRoundBeanList.indexOf(this.nowStateWithRound.get())
        if (indexOf > -1) {
            if (this.stageWithRoundBeanList.size > indexOf + 1) {
                binding.beforeRound.baseShow()
                return indexOf + 1
            }
        }
        binding.beforeRound.baseHide(1)
        return -1
    }
    
    /**
     * 获取前一轮的比赛
     */
    fun nextRound() {
        // hasNext is called again to get the target index. The calls after the block refresh both
        // arrows for the new selection.
        if (hasNext() > -1) {
            nowStateWithRound.set(this.stageWithRoundBeanList[hasNext()])
            //更新 lists 对象
            this.getMatchList()
        }
        hasNext()
        hasBefore()
    }
    
    /**
     * 获取后一轮的比赛
     */
    fun beforeRound() {
        // hasBefore returns either -1 or index + 1, which is at least 1, so this test passes
        // whenever a later entry exists.
        if (hasBefore() > 0) {
            nowStateWithRound.set(this.stageWithRoundBeanList[hasBefore()])
            //更新 lists 对象
            this.getMatchList()
        }
        hasNext()
        hasBefore()
    }
}
