/*
 * Fills an observable coupon list page by page from MyNetworkV2.getCouponList, passing "2" with
 * pageSize and page. One fetch runs at a time. Page 1 replaces the list and later pages append.
 * loadOver and the refresh control's load-more switch follow whether page * pageSize is still
 * below the total. After every attempt the guard is cleared and refreshOrLoadingMoreListener is
 * notified.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponUsedBinding

class ModelFragmentCouponUsed : MBaseModel<FragmentCouponUsedBinding>() {

    var couponList = ObservableArrayList<BeanCouponV2>()

    private var isLoading = false

    override suspend fun getListData() {
        if (isLoading) {
            return
        }
        isLoading = true
        super.getListData()
        try {
            try {
                var data = MyNetworkV2.getCouponList("2", pageSize, page)
                // Page 1 means a fresh load, so old rows are dropped before the new rows are
                // added.
                if (page == 1) {
                    couponList.clear()
                }
                couponList.addAll(data.rows)
                // For example, page 1 with pageSize 20 and a total of 20 gives 20 < 20 false, so
                // load-more turns off at once.
                val canLoadMore = page * pageSize < data.total
                loadOver.set(!canLoadMore)
                refresh?.setEnableLoadMore(canLoadMore)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only pages above 1 are stepped back, so a failed first load leaves page at 1.
                if (page > 1) {
                    page--
                }
                loadOver.set(true)
                refresh?.setEnableLoadMore(false)
            }
        } finally {
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    /**
     * These page handlers only forward to the base model.
     */
    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }


    /**
     * Hands the base model the same list that getListData fills.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return couponList
    }


}
