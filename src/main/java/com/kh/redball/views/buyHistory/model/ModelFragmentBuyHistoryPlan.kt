/*
 * Loads paged solution records, requested with "1", into historyList. Each call fetches the
 * current page, replaces the list on page 1 and appends on later pages. It then works out from the
 * total whether load-more stays enabled. On the first page 1 load it also starts a separate
 * coroutine that fetches the query range tip and shows it when it is not blank. A failure rolls
 * the page back and turns off load-more.
 */
package com.kh.redball.views.buyHistory.model

import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanSolutionV2
import com.kh.redball.databinding.FragmentBuyHistoryPlanBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.douniu.base.BasePageResponse

class ModelFragmentBuyHistoryPlan: MBaseModel<FragmentBuyHistoryPlanBinding>() {

    var historyList = ObservableArrayList<BeanSolutionV2>()

    private var isLoading = false
    private var hasMoreData = true
    private var hasLoadedQueryRangeTip = false


    override fun initData() {
        super.initData()

    }

    override fun getDataList(): ObservableArrayList<*> = historyList


    override suspend fun getListData() {

        // Drops overlapping calls while a load is running. The flag is cleared only in finally, so
        // a dropped call does not notify the listener.
        if (isLoading) return
        isLoading = true

        try {
            super.getListData()

            val res = MyNetworkV2.getSolutionList("1", pageSize, page) as BasePageResponse<BeanSolutionV2>

            if (page == 1) {
                historyList.clear()
            }
            val list = res.rows
            historyList.addAll(list)

            // For example, page 2 with pageSize 20 and total 45 gives 40 < 45, so more pages
            // remain; page 3 gives 60, which ends paging.
            hasMoreData = page * pageSize < res.total

            loadOver.set(!hasMoreData)
            refresh?.setEnableLoadMore(hasMoreData)


            /* 查询范围Tip只需加载一次 */
            if (page == 1 && !hasLoadedQueryRangeTip) {
                // The flag is set before the tip request runs, so a failed tip fetch is not
                // retried on later refreshes.
                hasLoadedQueryRangeTip = true
                baseLaunch(this) {
                    try {
                        val tip = MyNetworkV2.getSystemConfigContent("order_query_limit_day")
                        if (tip.isNotBlank()) {
                            binding.tvQueryRangeTip.text = tip
                            binding.tvQueryRangeTip.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        /* 配置获取失败不影响订单展示 */
                    }
                }
            }

        } catch (e: Exception) {
            // Steps back so the next load-more asks for the failed page again; page 1 is never
            // decremented.
            if(page > 1) page--
            loadOver.set(true)
            refresh?.setEnableLoadMore(false)
            Log.e("BuyHistoryPlan", "getListData error: ${e.message}")
            e.printStackTrace()
        } finally {
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }
}
