/*
 * Loads VIP expert solutions page by page through MyNetworkV2 and accumulates them in data1, which
 * getDataList hands to the base model. Page 1 replaces the list and later pages append to it.
 * After each call, loadOver and the refresh load-more switch show whether more pages remain, and a
 * failed or thrown request stops paging.
 */
package com.kh.redball.views.expert.model

import android.util.Log

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.databinding.FragmentExpertVipBinding

class ModelFragmentExpertVip : MBaseModel<FragmentExpertVipBinding>() {

    /**
     * An empty value is sent as null, so the request is not limited to one expert.
     */
    var expertId = "" // 专家ID
    var data1 = ObservableArrayList<BeanExpertSolutionV2>()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        try {
            // 使用V2接口获取VIP方案列表，专家ID为空时不传
            val response = MyNetworkV2.getExpertSolutionList(
                expertId.takeIf { it.isNotEmpty() },
                page,
                pageSize,
                "vip"
            )

            if (response.code == 200) {
                // 如果是第一页，清空之前的数据
                if (page == 1) {
                    // Only the first page clears the list, so a refresh replaces the data while
                    // later pages append.
                    data1.clear()
                }

                // 添加VIP方案数据
                val rows = response.rows ?: emptyList()

                val processedData = filterAdData(rows)

                data1.addAll(processedData)

                // 判断是否还有更多数据
                val total = response.total
                // With pageSize 10 and total 25, page 2 gives 20 < 25, so there are more pages;
                // page 3 gives 30 ≥ 25, so loading ends.
                val hasMore = page * pageSize < total

                loadOver.set(!hasMore)
                refresh?.setEnableLoadMore(hasMore)

                android.util.Log.d("ModelFragmentExpertVip", "V2接口获取到 ${rows.size} 个VIP方案，过滤后 ${processedData.size} 个，当前页码：$page")
            } else {
                android.util.Log.e("ModelFragmentExpertVip", "V2接口获取方案列表失败: ${response.msg}")
                // Rows already loaded stay in data1, and only further paging is turned off.
                loadOver.set(true)
                refresh?.setEnableLoadMore(false)
            }
        } catch (e: Exception) {
            android.util.Log.e("ModelFragmentExpertVip", "V2接口获取方案列表异常", e)
            loadOver.set(true)
            refresh?.setEnableLoadMore(false)
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
        return data1
    }

    /**
     * 广告数据过滤，目前原样返回列表
     */
    private fun filterAdData(dataList: List<BeanExpertSolutionV2>): List<BeanExpertSolutionV2> {
        // Returns the same list instance unchanged.
        return dataList
    }
}
