/*
 * Loads paged coupon rows into an observable list by calling MyNetworkV2.getCouponList with "3",
 * the page size and the current page. getListData lets only one fetch run at a time, replaces the
 * list on page 1 and appends on later pages. It then sets loadOver and the refresh control's
 * load-more switch from the reported total. The base model supplies page, pageSize, loadOver,
 * refresh and the listener.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.databinding.FragmentCouponExpiredBinding

class ModelFragmentCouponExpired : MBaseModel<FragmentCouponExpiredBinding>() {

    var couponList = ObservableArrayList<BeanCouponV2>()

    private var isLoading = false

    override suspend fun getListData() {
        // A call that comes in while a fetch is still running returns at once, so the same page is
        // not fetched twice.
        if (isLoading) {
            return
        }
        isLoading = true
        super.getListData()
        try {
            try {
                var data = MyNetworkV2.getCouponList("3", pageSize, page)
                if (page == 1) {
                    couponList.clear()
                }
                couponList.addAll(data.rows)
                // With pageSize 10 and a total of 25, page 2 gives 20 < 25, so more remains; page
                // 3 gives 30, which ends loading.
                val canLoadMore = page * pageSize < data.total
                loadOver.set(!canLoadMore)
                refresh?.setEnableLoadMore(canLoadMore)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure, page steps back by one but never below 1, and load-more is switched
                // off.
                if (page > 1) {
                    page--
                }
                loadOver.set(true)
                refresh?.setEnableLoadMore(false)
            }
        } finally {
            // This runs even after an error, so the guard is always released and the listener is
            // always told.
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
        return couponList
    }


}
