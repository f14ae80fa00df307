/*
 * Loads the data for a basketball match's plan tab: a one-shot expert record list and a paged list
 * of recommended solutions. Both requests take the competition id from the host activity's model,
 * cast to ModelActivityMatchDetailBasketball. If that cast fails or the id is null, nothing is
 * requested. getListData uses the inherited page, pageSize and loadOver fields for paging and
 * keeps a countdown timer running over the loaded rows. That timer's Disposable is held here and
 * released in destory.
 */
package com.kh.redball.views.matchDetail.basketball.plan.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMatchDetailPlanBasketballBinding
import com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 篮球比赛详情-方案Model
 */
class ModelFragmentMatchDetailPlanBasketball : MBaseModel<FragmentMatchDetailPlanBasketballBinding>() {

    /**
     * Each setupDeadlineTimer call hands the previous subscription to startDeadlineDiffUpdateTimer
     * and stores the one it returns.
     */
    var disposable: Disposable? = null

    // 是否正在请求数据中，防止数据重复
    private var isLoading = false

    var matchId = 0

    /** 名家战绩列表  */
    var expertList: ObservableArrayList<BeanExplainCompeteExpertVo> = ObservableArrayList()

    var recommendList: ObservableArrayList<BeanRecommendSolutionV2> = ObservableArrayList()

    override fun initData() {
        super.initData()

    }

    // 获取名家战绩数据
    fun getExpertList_2() {
        baseLaunch {
            // 1. 把 xjViewModel 强转成子类 （篮球详情Model）
            val xjSubViewModel = mActivity.viewModel as? ModelActivityMatchDetailBasketball
            // 2. 从beanMatch获取赛事id
            val competitionId = xjSubViewModel?.beanMatch?.get()?.competitionId

            if (competitionId == null) {
                Log.e("ModelFragmentMatchDetailPlanBasketball", "getExpertList competitionId is null");
                return@baseLaunch
            } else {
                // 请求名家战绩
                val expertList =
                    MyNetworkV2.getExplainCompeteExpertList(competitionId, "basketball")

                // 数据回调、更新UI
                if (expertList?.isNotEmpty() == true) {
                    // The observable list is changed and the adapter notified on the main thread.
                    // An empty or null result leaves the old rows in place.
                    withContext(Dispatchers.Main) {
                        this@ModelFragmentMatchDetailPlanBasketball.expertList.clear()
                        this@ModelFragmentMatchDetailPlanBasketball.expertList.addAll(expertList!!)
                        binding.rcExpert.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /** 获取推荐方案列表  */
    override suspend fun getListData() {
        // 防止重复加载
        if (isLoading) return

        isLoading = true

        // 第一页显示加载框：满足两个条件，第一，当前页码值是第一页，第二：当前数据为空
        val isShowDialogLoading = page == 1 && recommendList.isEmpty()


        // The dialog appears only for page 1 with no rows yet, so a refresh over existing data
        // shows none. The same flag is checked in finally, so every show gets a matching dismiss.
        if (isShowDialogLoading) {
            baseLoadingShow()
        }

        try {
            val xjSubViewModel = mActivity.viewModel as? ModelActivityMatchDetailBasketball
            // 赛事id：优先取当前赛季的，否则取比赛的
            val matchId: String? = xjSubViewModel?.nowSeason?.get()?.competitionId?.toString() ?: xjSubViewModel?.beanMatch?.get()?.competitionId?.toString()
            val seasonId = xjSubViewModel?.nowSeason?.get()?.seasonId?.toString()

            if (matchId != null) {
                val responsePage = MyNetworkV2.getRecommendSolutionListByCompetitionId(
                    page,
                    pageSize,
                    matchId,
                    seasonId,
                    "basketball"
                )
                // 预测数据请求成功时，进行数据处理
                if (responsePage.code == 200) {
                    // 第一页时清空旧数据
                    if (page == 1) recommendList.clear()

                    // Deadline fields are prepared on the new rows before they enter the list, and
                    // the timer is restarted afterwards so it covers the whole list. Next,
                    // loadOver is set; for example, page 2 with pageSize 10 against a total of 20
                    // gives 20 >= 20, so there is no more data.
                    val rows = responsePage.rows
                    // 1. 初始化数据
                    initializeDeadlineDiffObservableFields(rows)
                    // 2. 添加数据
                    recommendList.addAll(rows)
                    setupDeadlineTimer()
                    // 如果：当前页码数 * 每页加载数量 >= 总数量，那就没有更多数据了，直接显示 没有更多数据文本
                    loadOver.set(page * pageSize >= responsePage.total)
                } else {
                    // 3. 请求数据返回不正常时
                    if (page > 1) page--
                    // 加载完成
                    loadOver.set(true)

                    // On a non-200 code, the page step-back lets the same page be requested again
                    // on the next load.
                    Log.e("ModelFragmentMatchDetailPlanBasketball", "getListData failed code: ${responsePage.code}")
                }
            } else {
                isLoading = false
            }
        } catch (e: Exception) {
            // 数据请求失败时回退页码值
            if (page > 1) page--
            loadOver.set(true)

            Log.e("ModelFragmentMatchDetailPlanBasketball", "getListData error: ${e.message}")
            e.printStackTrace()


        } finally {
            if (isShowDialogLoading) {
                baseLoadingDismiss()
            }

            // Resetting here runs on success, failure and exception alike, so one error cannot
            // block later loads. The listener is then told that the refresh or load-more has
            // finished.
            isLoading = false

            refreshOrLoadingMoreListener?.notifyChange()
        }
    }


    private fun setupDeadlineTimer() {
        disposable =
            startDeadlineDiffUpdateTimer(disposable, recommendList)

    }

    /**
     * The base class reads the paged list through this method.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return recommendList
    }

    override fun destory() {
        super.destory()
        disposable?.dispose()
    }


}
