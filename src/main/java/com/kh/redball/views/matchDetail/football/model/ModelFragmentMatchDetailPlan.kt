/*
 * Backs the football match-detail plan screen with two observable lists: expert interpretations
 * and paged recommended solutions. Both loaders read the competition id from the host activity's
 * ModelActivityMatchDetailFootball model and stop early when it is not yet available.
 * getExpertList_2 replaces the expert list on the main dispatcher and notifies the rcExpert
 * adapter. getListData pages recommendations with the base class's page counter, sets loadOver and
 * restarts the deadline timer, whose Disposable is released in destory. The isLoading flag stops
 * getListData from running over itself.
 */
package com.kh.redball.views.matchDetail.football.model

import android.annotation.SuppressLint
import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMatchDetailPlanBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 赛事详情 推荐解决方案
 */
class ModelFragmentMatchDetailPlan : MBaseModel<FragmentMatchDetailPlanBinding>() {

    /**
     * 达人解读
     */
    var expertList = ObservableArrayList<BeanExplainCompeteExpertVo>()

    /**
     * 推荐方案列表数据
     */
    var recommendList = ObservableArrayList<BeanRecommendSolutionV2>()
    // 用于定时更新截止时间差值的 Disposable
    var disposable: Disposable? = null

    /**
     * 赛事ID
     */
    var competitionId: Long = 0
    /**
     * 类型
     */
    var type: Int = 0

    /**
     * 是否正在加载数据
     */
    private var isLoading = false

    override fun initData() {
        super.initData()
    }

    /**
     * 获取达人解读
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getExpertList_2() {
        baseLaunch{
            // 从 Activity 获取 competitionId
            val activityModel = mActivity.viewModel as? ModelActivityMatchDetailFootball
            // If the activity's model is not ModelActivityMatchDetailFootball, the as? cast gives
            // null, so the method logs and returns.
            val competitionId = activityModel?.competitionDetail?.get()?.competitionId
            
            if (competitionId == null) {
                Log.e("ModelFragmentMatchDetailPlan", "getExpertList: competitionId 为 null，等待数据加载")
                return@baseLaunch
            }

            Log.d("ModelFragmentMatchDetailPlan", "getExpertList: 开始获取达人解读列表，competitionId=${competitionId}")
            val list = MyNetworkV2.getExplainCompeteExpertList(
                competitionId = competitionId,
                type = "football"
            )

            Log.d("ModelFragmentMatchDetailPlan", "getExpertList: 接口返回数据，size=${list?.size ?: 0}")

            // An empty or null response leaves the current expert list as it is instead of
            // clearing it.
            if (list.isNullOrEmpty()) {
                Log.w("ModelFragmentMatchDetailPlan", "getExpertList: 接口返回数据为空或null")
                return@baseLaunch
            }

            withContext(Dispatchers.Main) {
                // oldSize is read before clearing so the notification can be chosen. On a first
                // fill (oldSize 0, say 5 rows) it sends notifyItemRangeInserted(0, 5). On a refill
                // it sends notifyDataSetChanged.
                val oldSize = expertList.size
                if (expertList.size > 0) {
                    expertList.clear()
                }
                expertList.addAll(list)
                Log.d("ModelFragmentMatchDetailPlan", "getExpertList: 数据已添加到列表，expertList.size=${expertList.size}, 数据详情: ${list.map { "${it.nickName}(${it.expertId})" }}")
                
                // 通知 adapter 更新
                val adapter = binding.rcExpert.adapter
                if (adapter != null) {
                    Log.d("ModelFragmentMatchDetailPlan", "getExpertList: adapter 已设置，itemCount=${adapter.itemCount}, 数据列表size=${expertList.size}")
                    if (oldSize == 0) {
                        adapter.notifyItemRangeInserted(0, list.size)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                    Log.d("ModelFragmentMatchDetailPlan", "getExpertList: 已通知 adapter 更新")
                } else {
                    Log.e("ModelFragmentMatchDetailPlan", "getExpertList: adapter 为 null！")
                }
            }
        }
    }


    /**
     * 获取推荐方案列表（直接从接口获取）
     */
    override suspend fun getListData() {
        // 防止重复加载
        if (isLoading) return
        // The flag is set before any suspension, and the finally block resets it, so every exit
        // path releases it, including the early return.
        isLoading = true

        // 如果是第一页且列表为空，显示加载动画
        val shouldShowLoading = page == 1 && recommendList.isEmpty()
        // The spinner shows only for page 1 while the list is still empty, so a refresh over
        // existing rows or a load-more shows none; finally dismisses it only if it was shown.
        if (shouldShowLoading) {
            baseLoadingShow()
        }

        try {
            // 从 Activity 获取 competitionId 和 season
            val activityModel = mActivity.viewModel as? ModelActivityMatchDetailFootball
            val season = activityModel?.nowSeason?.get()
            val competitionId = activityModel?.competitionDetail?.get()?.competitionId
            
            val competitionIdStr = competitionId?.toString()
            val seasonIdStr = season?.seasonId?.toString()
            
            // With no competition id no request is made. A missing season is sent as null instead.
            if (competitionIdStr == null) {
                return
            }

            val beanBase = MyNetworkV2.getRecommendSolutionListByCompetitionId(
                pageNum = page,
                pageSize = pageSize,
                competitionId = competitionIdStr,
                season = seasonIdStr,
                type = "football"
            )

            if (beanBase.code == 200) {
                // 如果是第一页，清空列表
                if (page == 1) {
                    // The list is cleared only for page 1, so later pages append to it.
                    recommendList.clear()
                }

                // 更新数据
                val newDataList = beanBase.rows
                // Deadline fields are set up before the rows enter the observable list; the timer
                // then covers the whole list.
                initializeDeadlineDiffObservableFields(newDataList)
                recommendList.addAll(newDataList)
                setupDeadlineTimer()

                // 判断是否还有更多数据
                val hasMore = page * pageSize < beanBase.total
                // With pageSize 10 and total 25: page 2 gives 20 < 25, so loadOver is false. Page
                // 3 gives 30 ≥ 25, so loadOver is true.
                loadOver.set(!hasMore)
            } else {
                // 请求失败，恢复页码
                if (page > 1) {
                    // After a failed response, page is decremented unless it is 1. loadOver is
                    // then set to true.
                    page--
                }
                loadOver.set(true)
                Log.e("ModelFragmentMatchDetailPlan", "获取推荐方案列表失败，code: ${beanBase.code}")
            }
        } catch (e: Exception) {
            // 异常时恢复页码
            if (page > 1) {
                // An exception gets the same page and loadOver handling as a non-200 code.
                page--
            }
            loadOver.set(true)
            Log.e("ModelFragmentMatchDetailPlan", "getListData error: ${e.message}")
            e.printStackTrace()
        } finally {
            if (shouldShowLoading) {
                baseLoadingDismiss()
            }
            isLoading = false
            // The listener is notified on every exit, including the early return when the id is
            // missing.
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    /**
     * 设置截止时间差值的定时更新
     */
    private fun setupDeadlineTimer() {
        // The previous Disposable is passed in and the returned one is stored, so destory disposes
        // the current timer.
        disposable = startDeadlineDiffUpdateTimer(disposable, recommendList)
    }

    override fun getDataList() = recommendList

    /**
     * disposable stays null if no page ever loaded, so the dispose call is skipped.
     */
    override fun destory() {
        super.destory()
        // 清理定时器
        disposable?.dispose()
    }

}
