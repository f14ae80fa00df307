/*
 * Drives the live list screen: getListData loads pages of live rooms, drops ad items and fills
 * livingList, which getDataList exposes for binding. A first page is merged into the existing list
 * index by index, and later pages are appended. isLoading blocks overlapping requests until the
 * finally block clears it. loadRecommendExperts fills recommendList on its own.
 */
package com.kh.redball.views.live.model

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExplainCompeteExpertVo
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.FragmentLiveBinding
import com.cyvaro.baselibrary.base.baseLaunch
import kotlin.math.min

class ModelFragmentLive : MBaseModel<FragmentLiveBinding>() {

    /**
     * Set before the coroutine starts and cleared only in finally, so a second call made while a
     * request is in flight returns at once.
     */
    private var isLoading = false
    var recommendList: ObservableArrayList<BeanExplainCompeteExpertVo> = ObservableArrayList()
    /** 直播列表（已过滤广告项） */
    var livingList: ObservableArrayList<BeanLiveV2> = ObservableArrayList()
    var keyword = ""

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        if (isLoading) return
        isLoading = true
        baseLaunch {
            try {
                // A blank keyword is sent as null rather than as an empty filter.
                val keywordParam = if (keyword.isBlank()) null else keyword
                val response = MyNetworkV2.getLiveListPaginated(
                    page = page,
                    size = pageSize,
                    keyword = keywordParam
                )
                val rows = response.rows
                if (rows != null) {
                    // Ad rows are removed before any merge, so livingList holds only non-ad items.
                    val adapterList = rows.filter { it.itemType != TYPE_AD }
                    if (page == 1) {
                        replaceLivingListSmooth(adapterList)
                    } else {
                        livingList.addAll(adapterList)
                    }
                }
                // For example, with total 45 and pageSize 20, page 2 gives 45 <= 40, which is
                // false, so there is more to load; page 3 gives 45 <= 60, so loading is marked
                // over.
                loadOver.set(response.total <= page * pageSize)
            } catch (e: Exception) {
                // On failure the page number is stepped back by one, unless it is already the
                // first page.
                if (page > 1) page--
                loadOver.set(true)
                e.printStackTrace()
            } finally {
                isLoading = false
                // Runs on success and on failure, so the listener is notified either way.
                refreshOrLoadingMoreListener?.notifyChange()
            }
        }
    }

    /**
     * 加载推荐达人列表
     */
    fun loadRecommendExperts() {
        baseLaunch {
            try {
                val list = MyNetworkV2.getExpertLiveRecommendList()
                val items = list.map {
                    BeanExplainCompeteExpertVo(it.expertId, it.nickName, it.getFormattedAvatar(), null, it.tag, it.solutionNum)
                }
                recommendList.clear()
                recommendList.addAll(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getDataList(): ObservableArrayList<*> = livingList

    companion object { private const val TYPE_AD = "ad" }

    /**
     * 平滑更新列表：相同索引直接 set，差异处 add/remove
     */
    private fun replaceLivingListSmooth(newList: List<BeanLiveV2>) {
        // This is the same instance as livingList, so observers see individual set, remove and add
        // changes rather than one clear and refill.
        val oldList = livingList
        val oldSize = oldList.size
        val newSize = newList.size
        val minSize = min(oldSize, newSize)
        for (i in 0 until minSize) {
            oldList.set(i, newList[i])
        }
        if (oldSize > newSize) {
            // Removes from the end downward so the indices still to be removed stay valid. For
            // example, going from 5 old items to 3 new ones removes index 4 and then index 3.
            for (i in oldSize - 1 downTo newSize) {
                oldList.removeAt(i)
            }
        } else if (newSize > oldSize) {
            oldList.addAll(newList.subList(oldSize, newSize))
        }
    }
}
