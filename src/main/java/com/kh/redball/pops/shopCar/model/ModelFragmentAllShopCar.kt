/*
 * Holds the product list for a live room, filtered by a left-side category, and loads it page by
 * page from MyNetworkV2 into an observable list. Each category's rows, total, page and more-data
 * flag are kept in an in-memory map. switchCategory restores a cached category and tells the
 * caller whether a request is still needed. getListData runs under a mutex and remembers which
 * category it started for; if that category has changed by the time the response arrives, it only
 * caches a first page for later and leaves the visible list alone.
 */
package com.kh.redball.pops.shopCar.model

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanLiveProductV2
import com.kh.redball.databinding.FragmentAllShopcarBinding
import com.cyvaro.douniu.base.BasePageResponse

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ModelFragmentAllShopCar : MBaseModel<FragmentAllShopcarBinding>() {
    val listLeft = mutableListOf<BeanCountry>()

    var nowLeft: BeanCountry? = null

    var liveId = ""

    var productList = ObservableArrayList<BeanLiveProductV2>()

    // 总记录数
    var totalCount = ObservableField(0)

    // 是否还有更多数据
    var hasMoreData = ObservableField(true)

    // 标记是否正在加载数据
    private var isLoading = false
    /**
     * Read-only view for callers; it is true only while a getListData call holds the lock, not
     * while one waits for it.
     */
    val isLoadingData: Boolean
        get() = isLoading
    /**
     * Makes overlapping getListData calls run one after another, so page, productList and the
     * cache are not updated by two responses at once.
     */
    private val listLoadMutex = Mutex()

    override fun initData() {
        super.initData()
        listLeft.clear()
        // This entry has an empty id, so getCategoryKey maps it to "all" and getListData sends a
        // null sub-list id for it.
        listLeft.add(BeanCountry(0, "", "", "", "全部", "全部", 0))
        listLeft.add(BeanCountry(0, "vip", "", "", "VIP", "VIP", 0))
        listLeft.add(BeanCountry(0, "竞足", "", "", "竞足", "竞足", 0))
        listLeft.add(BeanCountry(0, "北单", "", "", "北单", "北单", 0))
        listLeft.add(BeanCountry(0, "篮球", "", "", "篮球", "篮球", 0))
        listLeft[0].choose.set(true)
        nowLeft = listLeft[0]
    }

    // 分类数据缓存：key 为分类 key，value 为对应的数据和分页状态
    private val categoryDataCache = mutableMapOf<String, CategoryData>()

    // 分类数据缓存结构
    data class CategoryData(
        val productList: List<BeanLiveProductV2>,
        val totalCount: Int,
        val currentPage: Int,
        val hasMoreData: Boolean
    )

    // 切换分类时的处理：加载目标分类数据（如果有缓存）
    // 返回true表示需要从接口加载数据，false表示已从缓存加载
    fun switchCategory(newCategory: BeanCountry): Boolean {
        // 检查目标分类的缓存数据
        val newCategoryKey = getCategoryKey(newCategory)
        // Key example: id " vip " trims to "vip", and a null or blank id gives "all".
        val cachedData = categoryDataCache[newCategoryKey]

        return if (cachedData != null) {
            // 有缓存数据，加载到 productList
            productList.clear()
            productList.addAll(cachedData.productList)
            totalCount.set(cachedData.totalCount)
            hasMoreData.set(cachedData.hasMoreData)
            // Restoring page and loadOver makes the next load-more continue after the cached pages
            // instead of starting over.
            page = cachedData.currentPage
            loadOver.set(!cachedData.hasMoreData)
            refreshOrLoadingMoreListener?.notifyChange()
            false // 无需从接口加载
        } else {
            // 无缓存数据，需要从接口加载
            productList.clear()
            totalCount.set(0)
            // With page back at 1, the next getListData replaces the list instead of appending to
            // it.
            page = 1
            loadOver.set(false)
            hasMoreData.set(true)
            true // 需要从接口加载
        }
    }

    // 获取分类的唯一key，id 为空时使用 "all"
    private fun getCategoryKey(category: BeanCountry?): String {
        return category?.id?.trim()?.takeIf { it.isNotEmpty() } ?: "all"
    }

    // 保存当前分类数据到缓存
    private fun saveCategoryDataToCache() {
        val currentCategoryKey = getCategoryKey(nowLeft)
        // 存储副本，避免共享引用
        val cacheData = CategoryData(
            productList = ArrayList(productList),
            totalCount = totalCount.get() ?: 0,
            currentPage = page,
            hasMoreData = hasMoreData.get() ?: true
        )
        // This overwrites any earlier entry for the key, so the cache holds the latest successful
        // load of the visible category.
        categoryDataCache[currentCategoryKey] = cacheData
    }

    // 缓存第一页接口返回结果，用于切换回该分类时快速显示
    private fun cacheFirstPageResultForKey(
        requestKey: String,
        result: BasePageResponse<BeanLiveProductV2>
    ) {
        val rows = result.rows
        val total = result.total
        // Example: 20 rows with a total of 45 gives true; 45 rows with a total of 45 gives false.
        val hasMore = rows.size < total // 如果返回数据少于总数，说明还有更多
        // 存储第一页数据的副本
        val cacheData = CategoryData(
            productList = ArrayList(rows),
            totalCount = total,
            currentPage = 1, // 第一页
            hasMoreData = hasMore
        )
        categoryDataCache[requestKey] = cacheData
    }

    override suspend fun getListData() {
        listLoadMutex.withLock {
            // 标记开始加载
            isLoading = true
            // nowLeft is read only once here, because the user may switch category while the
            // request is suspended; that is checked after the request returns.
            val leftRef = nowLeft
            // 记录发起请求时的分类 key
            val requestKey = getCategoryKey(leftRef)
            try {
                // Ids not listed here, including the empty "全部" id, send a null sub-list id.
                val subId: String? = when (leftRef?.id) {
                    "vip" -> "vip"
                    "北单" -> "single"
                    "竞足" -> "lottery"
                    "篮球" -> "basketball"
                    else -> null
                }
                val data = MyNetworkV2.getLiveProductsList(
                    liveId = liveId,
                    page = page,
                    pageSize = pageSize,
                    subListId = subId
                )
                // 检查当前分类是否与请求时的分类一致，避免分类切换后数据不一致
                val currentKey = getCategoryKey(nowLeft)
                // Example: a request starts on "vip" and the user switches to "篮球" before it
                // returns; the keys differ, so productList is left untouched.
                val shouldUpdateUI = (currentKey == requestKey)
                if (data != null && data.code == 200) {
                    if (shouldUpdateUI) {
                        if (page == 1) {
                            // 第一页：使用 clear() + addAll
                            productList.clear()
                            productList.addAll(data.rows)
                        } else {
                            // 加载更多：只追加新获取的数据，不清空已有数据
                            productList.addAll(data.rows)
                        }
                        val total = data.total
                        totalCount.set(total)
                        // 判断是否还有更多数据
                        val hasMore = productList.size < total
                        // This is computed from the accumulated size: after two pages of 20 and 15
                        // rows with a total of 35, 35 is not below 35, so loading stops.
                        hasMoreData.set(hasMore)
                        loadOver.set(!hasMore)
                        // 保存当前分类数据到缓存
                        saveCategoryDataToCache()
                    } else if (page == 1) {
                        // 用户已切换到其他分类，只缓存第一页数据，下次切换回来时能快速显示
                        cacheFirstPageResultForKey(requestKey, data)
                    }
                } else if (shouldUpdateUI) {
                    if (page > 1) {
                        // A failed load-more steps page back by one; a failed first page keeps
                        // page at 1.
                        page--
                    }
                    hasMoreData.set(false)
                    loadOver.set(true)
                    Log.e(
                        "ModelFragmentAllShopCar",
                        "接口返回失败: code=${data?.code}"
                    )
                }
            } catch (e: Exception) {
                val currentKey = getCategoryKey(nowLeft)
                val shouldUpdateUI = (currentKey == requestKey)
                if (shouldUpdateUI) {
                    if (page > 1) {
                        page--
                    }
                    hasMoreData.set(false)
                    loadOver.set(true)
                    Log.e(
                        "ModelFragmentAllShopCar",
                        "getListData error: ${e.message}"
                    )
                    e.printStackTrace()
                }
            } finally {
                // Runs on every path, including errors and discarded stale responses, so the
                // listener is always told that loading ended.
                isLoading = false
                refreshOrLoadingMoreListener?.notifyChange()
            }
        }
    }

    // 下拉刷新时清空当前分类的缓存，强制从接口重新加载
    override fun onPageDown() {
        page = 1
        loadOver.set(false)
        hasMoreData.set(true)
        val currentCategoryKey = getCategoryKey(nowLeft)
        // Dropping the entry stops switchCategory from serving old rows for this category until a
        // new load saves them again.
        categoryDataCache.remove(currentCategoryKey)
        refreshOrLoadingMoreListener?.notifyChange()
        super.onPageDown()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return productList
    }
}
