/*
 * Loads a paged recharge history into an observable list and keeps the paging flags in step with
 * it. initData, onPageDown and onPageUp all fetch through getListData, which appends rows, works
 * out from the server total whether more remain, and then notifies the refresh listener.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanRechargedV2
import com.kh.redball.databinding.ActivityRechargeHistoryBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 充值记录页面ViewModel
 */
class ModelActivityRechargeHistory : MBaseModel<ActivityRechargeHistoryBinding>() {

    var list = ObservableArrayList<BeanRechargedV2>()
    
    // 分页状态
    var hasMoreData = ObservableField<Boolean>(true)
    /**
     * Held for a whole fetch, so a second call made meanwhile returns at once instead of appending
     * the same page twice.
     */
    private var isLoading = false

    override fun initData() {
        super.initData()

        baseLaunch {
            getListData()
        }
    }

    override suspend fun getListData() {
        if (isLoading) return
        isLoading = true

        try {
            super.getListData()

            Log.d("[RECHARGED_HISTORY]", "开始获取充值记录数据: page=${page}, pageSize=${pageSize}")

            // 获取充值记录，支持分页
            val res = MyNetworkV2.getRechargedList(pageSize, page)

            Log.d("[RECHARGED_HISTORY]", "获取充值记录成功: total=${res.total}, rows.size=${res.rows.size}")

            if (res.code == 200) {
                list.addAll(res.rows)
                Log.d("[RECHARGED_HISTORY]", "数据添加到列表成功，当前列表大小: ${list.size}")

                // 判断是否还有更多数据
                val currentTotal = list.size
                // With a total of 25 and pages of 10, the 20 rows held after page two give true,
                // and the 25 held after page three give false.
                val hasMore = currentTotal < res.total
                hasMoreData.set(hasMore)
                loadOver.set(!hasMore)

                Log.d("[RECHARGED_HISTORY]", "分页状态: currentTotal=$currentTotal, total=${res.total}, hasMore=$hasMore, loadOver=${loadOver.get()}")
            } else {
                Log.e("[RECHARGED_HISTORY]", "接口返回错误: code=${res.code}, msg=${res.msg}")
                showToastShort("获取充值记录失败: ${res.msg}")
                // Steps page back so the next load-more asks for the failed page again, and page
                // never drops below one.
                if(page>1) page--
                loadOver.set(true)
            }
        } catch (e: Exception) {
            Log.e("[RECHARGED_HISTORY]", "获取充值记录异常: ${e.message}", e)
            showToastShort("获取充值记录失败: ${e.message}")
            if(page>1) page--
            hasMoreData.set(false)
            loadOver.set(true)
        } finally {
            isLoading = false
            // Runs on success, error and exception alike, so the listener always sees the final
            // flags.
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    override fun onPageDown() {
        list.clear()
        // Clearing the end mark here stops onPageUp from refusing to load more after a refresh.
        loadOver.set(false)
        page = 1
        hasMoreData.set(true)
        refreshOrLoadingMoreListener?.notifyChange()
        baseLaunch {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    override fun onPageUp() {
        // Once the end is reached, this only ends the load-more animation, without changing page
        // or fetching.
        if(loadOver.get()==true) {
            refreshOrLoadingMoreListener?.loadMoreOver()
            return
        }
        page++
        baseLaunch {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.loadMoreOver()
            }
        }
    }
}
