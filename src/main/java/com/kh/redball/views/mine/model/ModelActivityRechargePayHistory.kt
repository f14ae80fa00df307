/*
 * Pages through the user's statement records, replacing the list on page 1 and appending on later
 * pages. getListData fetches one page with the inherited page and pageSize, then sets loadOver and
 * the refresh control's load-more switch from the result. A failed or throwing request moves page
 * back one step. isLoading keeps a second fetch from starting while one is still running.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanStatementV2
import com.kh.redball.databinding.ActivityRechargePayHistoryBinding
import com.cyvaro.douniu.base.BasePageResponse

/**
 * @Description: 充值和提现记录
 */
class ModelActivityRechargePayHistory : MBaseModel<ActivityRechargePayHistoryBinding>() {
    private var isLoading = false  // 防止重复请求
    var list = ObservableArrayList<BeanStatementV2>()
    private var hasMoreData = true

    val statementList = ObservableField<BasePageResponse<BeanStatementV2>>()

    override suspend fun getListData() {
        if (isLoading) return

        isLoading = true
        try {
            val response = MyNetworkV2.getStatementList(pageSize, page)
            if (response.code == 200) {
                if(page == 1){
                    list.clear()
                }
                response.rows?.let {
                    list.addAll(it)
                }
                // 检查是否还有更多数据
                hasMoreData = page * pageSize < response.total
                // Example: page 3 and pageSize 10 against a total of 30 gives 30 < 30, which is
                // false, so loadOver becomes true and load-more is switched off. A total of 31
                // keeps it on.
                loadOver.set(!hasMoreData)
                refresh?.setEnableLoadMore(hasMoreData)
            } else {
                // 如果请求失败，回退页码
                if (page > 1) page--
                loadOver.set(true)  // 标记为没有更多数据
                // Page 1 is never decremented, so a failed first load still stays on page 1.
                refresh?.setEnableLoadMore(false) // 请求失败时禁用加载更多
            }
        } catch (e: Exception) {
            if (page > 1) page--
            loadOver.set(true)  // 标记为没有更多数据
            refresh?.setEnableLoadMore(false) // 异常时禁用加载更多
            e.printStackTrace()
        } finally {
            isLoading = false
            // This runs after success, failure and exceptions alike, so listeners are told that
            // the refresh or load-more attempt has ended.
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }


    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }
}
