/*
 * Holds the hot-match list for one filter type and loads it page by page from the network, caching
 * each filter type's rows, page number and load-more state. getListData requests the current
 * filterType and page, then replaces the list on page 1 or appends to it on later pages. After
 * each successful load it snapshots the list into the cache. switchFilterType restores a cached
 * snapshot and returns true, or clears the list, resets to page 1 and returns false, meaning a
 * fresh load is needed. A null filter type shares the "lottery" cache key.
 */
package com.kh.redball.views.home.hotMatch.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.ActivityHotMatchBinding
import com.cyvaro.douniu.base.BasePageResponse

class ModelActivityHotMatch : MBaseModel<ActivityHotMatchBinding>() {
    var mDataList = ObservableArrayList<FootballMatchVo>()
    /**
     * A null value is cached under "lottery" but is still passed to the network call as null.
     */
    var filterType: String? = "lottery"
    
    // 缓存每个filterType的数据和分页信息
    data class FilterTypeData(
        val dataList: List<FootballMatchVo>,
        val currentPage: Int,
        val hasMoreData: Boolean
    )
    
    /**
     * Entries are written only after a successful response and are never removed, so a filter type
     * keeps its last good state.
     */
    private val filterTypeDataCache = mutableMapOf<String, FilterTypeData>()

    override fun initData() {
        super.initData()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return mDataList
    }
    
    /**
     * 切换过滤器类型，如果缓存中有数据则直接使用，否则清空数据准备重新加载
     * @param newFilterType 新的过滤器类型
     * @return 是否命中缓存（true表示命中缓存，false表示未命中需要重新加载）
     */
    fun switchFilterType(newFilterType: String?): Boolean {
        val cachedData = filterTypeDataCache[newFilterType ?: "lottery"]
        
        return if (cachedData != null) {
            // 缓存命中，直接使用缓存数据
            mDataList.clear()
            mDataList.addAll(cachedData.dataList)
            // Restores the page counter saved with the snapshot, so later paging continues from
            // where this filter type stopped.
            page = cachedData.currentPage
            // The cache stores "has more", which is the inverse of loadOver.
            loadOver.set(!cachedData.hasMoreData)
            filterType = newFilterType
            // Only the cache-hit branch notifies the listener; the miss branch leaves notification
            // to the load that follows.
            refreshOrLoadingMoreListener?.notifyChange()
            true
        } else {
            // 缓存未命中，清空数据并重置分页
            mDataList.clear()
            page = 1
            loadOver.set(false)
            filterType = newFilterType
            false
        }
    }
    
    /**
     * 保存当前filterType的数据到缓存
     */
    private fun saveFilterTypeDataToCache() {
        val currentFilterType = filterType ?: "lottery"
        // toList copies the rows, so later clears or appends on mDataList do not change the cached
        // entry.
        filterTypeDataCache[currentFilterType] = FilterTypeData(
            dataList = mDataList.toList(),
            currentPage = page,
            hasMoreData = !(loadOver.get() ?: false)
        )
    }

    override suspend fun getListData() {
        super.getListData()
        var rawData: BasePageResponse<FootballMatchVo> = MyNetworkV2.getHotMatchList(filterType, page, pageSize)
        if (rawData.code == 200) {
            // Page 1 means a refresh or a first load, so old rows are dropped to avoid duplicates.
            if (page == 1) {
                mDataList.clear()
            }
            mDataList.addAll(rawData.rows ?: emptyList())
            // For example, with total 45 and 40 rows loaded, hasMore is true; at 45 rows it is
            // false, and a null total always gives false.
            val hasMore = mDataList.size < (rawData.total ?: 0)
            loadOver.set(!hasMore)
            refresh?.setEnableLoadMore(hasMore)
            
            // 保存当前filterType的数据到缓存
            saveFilterTypeDataToCache()
        } else {
            // 发生了错误
            if (page > 1) {
                // 翻页后请求失败,页数回归之前的状态
                page = page - 1
            }
            // On a failed response, a later page steps the counter back one page, loading ends,
            // load-more is disabled, and the cache keeps its previous state.
            loadOver.set(true) // 发生错误,结束加载
            refresh?.setEnableLoadMore(false)
        }
    }
}
