/*
 * Loads the manual guide list (guide type 1) page by page into an observable list, which
 * getDataList exposes to the base model, and holds a separate banner list. initData calls
 * getAdBanner, and getListData clears the list on page 1 and appends on later pages. Every attempt
 * ends by notifying the refresh listener.
 */
package com.kh.redball.views.helpCcenter.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanAD
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.FragmentManualBinding

class ModelFragmentManual : MBaseModel<FragmentManualBinding>(){//使用指南

    var list = ObservableArrayList<BeanProtocolDetailV2.BeanGuideV2>()

    // 首页轮播图
    var indexBannerList = ObservableArrayList<BeanAD>()

    override fun initData() {
        super.initData()
        getAdBanner()
    }

    override suspend fun getListData() {
        super.getListData()
        try {
            // guideType:
            // - 0: faq（不在此页面使用）
            // - 1: manual 数据
            val response = MyNetworkV2.getGuideList(1, 20, page)
            android.util.Log.d(
                "MANUAL_DEBUG",
                "方案购买数据获取成功: page=$page, total=${response.total}, rows.size=${response.rows.size}"
            )
            // Each fetched item is set closed before it reaches the list.
            response.rows.forEach {
                it.isOpen().set(false)
            }
            if (page == 1) {
                list.clear()
            }
            list.addAll(response.rows)

            // Unlike the FAQ model, paging ends only on a short page; if the last page holds
            // exactly 20 rows, loadOver stays unset, and one more request that returns 0 rows is
            // needed to stop.
            if (response.rows.size < 20) {
                loadOver.set(true)
            }
            android.util.Log.d(
                "MANUAL_DEBUG",
                "方案购买数据添加到列表: page=$page, list.size=${list.size}, loadOver=${loadOver.get()}"
            )
        } catch (e: Exception) {
            android.util.Log.e("MANUAL_DEBUG", "方案购买数据获取失败: page=$page", e)
            e.printStackTrace()
            // On failure, the page counter moves back (never below 1) and paging is marked
            // finished.
            if (page > 1) {
                page--
            }
            loadOver.set(true)
        } finally {
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    fun getAdBanner() {
    }
}
