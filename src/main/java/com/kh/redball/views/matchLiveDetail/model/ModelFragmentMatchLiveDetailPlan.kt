/*
 * Backs the plan tab of a match detail screen: it loads a list of expert explanations and a paged
 * list of recommended solutions for one match, and keeps a deadline countdown timer running over
 * the solutions. Both loads start from triggerLoad on first use or from onPageDown on
 * pull-to-refresh, and both reach the shared suspend getListData. The match id is read from
 * whichever activity view model is present. An isLoading flag lets only one getListData run at a
 * time, and destory releases the timer.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMatchLiveDetailPlanBinding
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 赛事详情 - 方案页 ViewModel
 */
class ModelFragmentMatchLiveDetailPlan : MBaseModel<FragmentMatchLiveDetailPlanBinding>() {

    /**
     * Zero means "not yet known". resolveMatchId fills it in from the activity's view model on
     * first use.
     */
    var id = 0

    // 比赛类型：0-足球，1-篮球
    var ballType = 0

    // 方案列表倒计时定时器
    var disposable: Disposable? = null

    /**
     * Set after the first launch, so triggerLoad starts the initial load only once per instance.
     */
    private var hasLoaded = false

    // 防止并发重复请求，同一时刻只允许一个 getListData 执行
    private var isLoading = false

    // 加载列表时是否同时刷新达人解读列表
    var shouldRefreshExpertOnPull = true

    // 达人解读列表数据
    var expertList: ObservableArrayList<BeanExplainCompeteExpertVo> = ObservableArrayList()

    // 推荐方案列表数据
    var recommendList: ObservableArrayList<BeanRecommendSolutionV2> = ObservableArrayList()

    override fun initData() {
        super.initData()
    }

    /**
     * Returns the cached id if it is positive. Otherwise it copies the first positive id from the
     * football or basketball activity view model. It returns 0 when neither has one.
     */
    private fun resolveMatchId(): Int {
        if (id > 0) return id
        (mActivity.viewModel as? ModelActivityMatchLiveDetail)?.let {
            if (it.id > 0) {
                id = it.id
                return id
            }
        }
        (mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball)?.let {
            if (it.id > 0) {
                id = it.id
                return id
            }
        }
        return id
    }

    /**
     * 0: 足球，1: 篮球
     */
    private fun getMatchType(): String? {
        // Any ballType other than 0 or 1 gives null, and that null is passed to both list
        // requests.
        return when (ballType) {
            0 -> "football"
            1 -> "basketball"
            else -> null
        }
    }

    fun triggerLoad() {
        if (hasLoaded) return
        // Clears the "no more pages" state before the first page is fetched.
        loadOver.set(false)
        baseLaunch({
            page = 1
            getListData()
        })
        hasLoaded = true
    }

    /**
     * 下拉刷新方案tab：先刷新比赛公共数据，再重新加载列表
     */
    override fun onPageDown() {
        loadOver.set(false)
        // Load-more is stopped and disabled while the refresh runs. The finally block turns it
        // back on even if a step throws.
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)

        // 重置页码为 1
        page = 1
        baseLaunch({
            try {
                // 1. 刷新比赛公共数据
                val detailModelBasketball = mActivity.viewModel as? ModelActivityMatchLiveDetailBasketball
                // Only the cast that matches the activity's actual view model is non-null, so at
                // most one common-data refresh runs.
                detailModelBasketball?.refreshCommonData()

                val detailModel = mActivity.viewModel as? ModelActivityMatchLiveDetail
                detailModel?.refreshCommonData()


                // 2. 更新达人解读和方案列表
                getListData()

            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
                refresh?.setEnableLoadMore(true)
            }
        })
    }

    override suspend fun getListData() {
        // A call made while another is in progress returns at once without loading. A pull during
        // a load then just ends via refreshOver.
        if (isLoading) return
        isLoading = true
        try {
            Log.d("[REFRESH]", "方案Tab刷新：重置页码为1，同时更新达人解读和方案列表")
            
            // 刷新达人解读列表
            val matchId = resolveMatchId()
            
            // Expert data is fetched only when allowed and a real match id exists. Its failure is
            // caught here, so the solution list still loads.
            if(shouldRefreshExpertOnPull && matchId > 0) {
                try {
                    Log.d("[REFRESH]", "开始刷新达人解读列表，matchId=$matchId")
                    val matchType = getMatchType()
                    val expertData = MyNetworkV2.getExplainMatchExpertList(matchId, matchType)
                    val expertDataSize = expertData?.size ?: 0
                    Log.d("[REFRESH]", "达人解读接口返回数据，size=$expertDataSize")
                    
                    // 在主线程更新 UI
                    withContext(Dispatchers.Main) {
                        expertList.clear()
                        if (expertData != null && expertData.isNotEmpty()) {
                            expertList.addAll(expertData)
                            Log.d("[REFRESH]", "达人解读数据已更新，expertList.size=${expertList.size}")
                        }
                        // 通知适配器刷新
                        binding.rcExpert.adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // 达人解读接口失败不影响方案列表加载
                    Log.e("[REFRESH]", "刷新达人解读列表失败: ${e.message}", e)
                }
            }

            Log.d("[REFRESH]", "开始刷新方案列表，matchId=$matchId, page=$page")
            val matchTypeStr = getMatchType()
            // The solution list is requested even when matchId is still 0.
            val baseData = MyNetworkV2.getRecommendSolutionListByMatchId(matchId, page, pageSize, matchTypeStr)
            val rowsSize = baseData.rows?.size ?: 0
            Log.d("[REFRESH]", "方案列表接口返回，code=${baseData.code}, total=${baseData.total}, rows.size=$rowsSize")
            if (baseData.code == 200) {
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    recommendList.clear()
                }
                baseData.rows?.let {
                    // The countdown fields are set up before the rows become visible in the list.
                    initializeDeadlineDiffObservableFields(it)
                    recommendList.addAll(it)
                }
                // 设置或更新方案列表的倒计时定时器
                setupDeadlineTimer()

                // For example, with pageSize 10 and total 25: page 2 gives 20 < 25, so more pages
                // remain. Page 3 gives 30 >= 25, so loading is over.
                val hasMore = page * pageSize < baseData.total
                loadOver.set(!hasMore)
            } else {
                // Steps back to the failed page so the next load-more retries it. Page 1 is never
                // decremented.
                if (page > 1) page--
                loadOver.set(true)
                android.util.Log.e("ModelFragmentMatchLiveDetailPlan", "获取推荐方案列表失败，code: ${baseData.code}")
            }

        } catch (e: Exception) {
            if (page > 1) page--
            loadOver.set(true)
            android.util.Log.e("ModelFragmentMatchLiveDetailPlan", "getListData error: ${e.message}")
            e.printStackTrace()
        } finally {
            isLoading = false
        }
    }

    /**
     * 设置方案列表的倒计时定时器
     */
    private fun setupDeadlineTimer() {
        // 使用统一的定时器管理函数，确保只有一个定时器在运行
        disposable = startDeadlineDiffUpdateTimer(disposable, recommendList)
    }

    /**
     * Gives the base model the solution list as its paged data.
     */
    override fun getDataList(): ObservableArrayList<*> = recommendList

    override fun destory() {
        super.destory()
        // Stops the countdown timer so it no longer updates the list.
        disposable?.dispose()
    }

}
