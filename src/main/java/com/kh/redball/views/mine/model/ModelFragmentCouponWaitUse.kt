/*
 * Keeps an observable list of coupon rows fetched page by page through MyNetworkV2.getCouponList
 * with "1", pageSize and page. An isLoading flag makes getListData drop calls that overlap a
 * running fetch. Page 1 clears the list before adding rows. Later pages append. The row count
 * against the total decides loadOver and whether the refresh control offers load-more. A failed
 * fetch steps back the page and stops further loading.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponWaitUseBinding

class ModelFragmentCouponWaitUse : MBaseModel<FragmentCouponWaitUseBinding>() {

    var couponList = ObservableArrayList<BeanCouponV2>()

    private var isLoading = false

    override suspend fun getListData() {
        // Overlapping calls are dropped rather than queued, so a second request during a fetch
        // does nothing.
        if (isLoading) {
            return
        }
        isLoading = true
        super.getListData()
        try {
            try {
                var data = MyNetworkV2.getCouponList("1", pageSize, page)
                // Without this clear, a pull-to-refresh would duplicate rows already shown.
                if (page == 1) {
                    couponList.clear()
                }
                couponList.addAll(data.rows)
                // For example, page 4 with pageSize 10 and a total of 35 gives 40 < 35 false, so
                // loadOver becomes true.
                val canLoadMore = page * pageSize < data.total
                loadOver.set(!canLoadMore)
                refresh?.setEnableLoadMore(canLoadMore)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failure keeps page at 1 or steps it back one, and loadOver blocks further
                // paging.
                if (page > 1) {
                    page--
                }
                loadOver.set(true)
                refresh?.setEnableLoadMore(false)
            }
        } finally {
            // The finally block clears the flag even when the fetch throws; otherwise no later
            // load could start.
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }


    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }


    /**
     * Exposes couponList as the base model's data list.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return couponList
    }


}
