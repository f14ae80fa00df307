/*
 * Fetches paged live-stream search results for the current keyword into the observable list the
 * base model exposes. A busy flag drops overlapping requests, and each request ends by updating
 * loadOver, notifying the refresh listener and hiding the loading indicator.
 */
package com.kh.redball.views.search.liveSearch.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.ActivityLiveSearchBinding
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelActivityLiveSearch : MBaseModel<ActivityLiveSearchBinding>() {
    /**
     * Cleared only in the finally block, so calls arriving mid-request return early.
     */
    private var isLoading = false
    val keyword = ObservableField("")

    val livingList = ObservableArrayList<BeanLiveV2>()
    override fun getDataList() = livingList

    override suspend fun getListData() {
        super.getListData()
        if (isLoading) {
            // a request is already running, undo the page step of this one
            if (page > 1) {
                page--
            }
            return
        }
        isLoading = true
        try {
            baseLoadingShow()
            val rd = MyNetworkV2.getLiveListPaginated(
                page,
                pageSize,
                keyword = keyword.get().takeIf {
                    !it.isNullOrBlank()
                },
            )
            // Page one replaces the list; later pages append to it.
            if(page==1){
                livingList.clear()
            }
            // ad entries are not shown in search results
            livingList.addAll(rd.rows.filter {it.itemType != "ad" })
            val total = rd.total
            // For example, page 2 with pageSize 20 and total 45 gives 40 < 45, so another page
            // exists; page 3 gives 60, which ends paging.
            val isHasNext = page * pageSize < total
            loadOver.set(!isHasNext)

        } catch (ex: Exception) {
            // The failed page is rolled back so a later load retries it.
            if (page > 1) {
                page--
            }
            loadOver.set(true)
            ex.printStackTrace()
        }finally {
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
            baseLoadingDismiss()
        }
    }

    fun search() {
        onPageDown()
    }
}
