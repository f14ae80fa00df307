/*
 * Holds the home screen's state and loads it over the network: a paged plan list, an expert strip,
 * hot matches in groups of four, and banner and popup advert lists. getListData and getPlan page
 * the plan list. They share the isLoading guard, the page, pageSize and loadOver fields, and the
 * same rollback on a failed page. After each successful plan load, the deadline timer is restarted
 * and a snapshot is stored under the current category/gameType key, so switchCategory can restore
 * that key without a request. Advert lists are filled first, then the fragment is called back on
 * the main thread.
 */
package com.kh.redball.views.home.model

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMainBinding
import com.kh.redball.views.home.FragmentHome
import com.cyvaro.baselibrary.base.baseLaunch
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelFragmentHome : MBaseModel<FragmentMainBinding>() {

    var context: Context? = null

    /**
     * Handle returned by startDeadlineDiffUpdateTimer; replaced on every setupDeadlineTimer call
     * and disposed in destory.
     */
    private var deadlineTimer: Disposable? = null
    /**
     * Shared by getListData, getPlan and switchCategory; each returns at once while it is set.
     */
    private var isLoading = false // 防止重复加载的标志
    /**
     * Set only by getExpert and cleared in both of its callbacks, so a failed request does not
     * block later calls.
     */
    private var isExpertLoading = false // 防止精选达人重复加载的标志
    /**
     * While false, a first-page getListData also requests the banner adverts.
     */
    internal var isAdLoadedSuccessfully = false



    
    // 精选达人列表
    val expertList = ObservableArrayList<BeanExpertV2>()

    // 方案列表
    val planList = ObservableArrayList<BeanRecommendSolutionV2>()
    //精彩推荐
    val recommandList = ObservableArrayList<BeanPlan>();

    //热门赛事列表（按组存放）
    val matchList = MutableLiveData<List<List<FootballMatchVo>>>()

    // Banner数据
    val indexBannerList = ObservableArrayList<BeanAdvertConfigItem>()
    
    // 首页弹窗数据
    val indexDialogList = ObservableArrayList<BeanAdvertConfigItem>()

    // 状态管理
    var nowFilter = ObservableField<String>("全部")

    // 赛事筛选参数
    var gameType = ""  // 游戏类型
    /**
     * category and gameType go into every plan request and together form the cache key.
     */
    var category = ""  // 赛事分类 (对应furtherSchemeTypeKey)
    var keyword = ""

    // 空白UI显示状态
    val shouldShowEmptyUI = ObservableField<Boolean>(true)
    



    
    // 分类数据缓存
    private val categoryDataCache = mutableMapOf<String, CategoryData>()
    
    // 分类数据缓存结构
    data class CategoryData(
        val planList: List<BeanRecommendSolutionV2>,
        val currentPage: Int,
        val hasMoreData: Boolean
    )

    override fun initData() {
        super.initData()
        // Cleared so that the next first-page getListData fetches the banner again.
        isAdLoadedSuccessfully = false
        // 重置弹窗状态
        if (MBaseApplication.needShowDialog) {
            // After this the global flag is false whether or not it was set.
            MBaseApplication.needShowDialog = false
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
        return planList
    }

    override fun destory() {
        super.destory()
        // The ?. skips this when no plan load has started a timer.
        deadlineTimer?.dispose()
    }

    /**
     * 加载列表数据（首页或更多）
     */
    override suspend fun getListData() {
        // 防止重复加载
        if (isLoading) return
        // Set before the try so the finally always clears it, even when a request throws.
        isLoading = true

        try {
            super.getListData()
            // Above page 1 one more page is appended; page 1 reloads plans and also refreshes
            // experts, banner and matches in parallel.
            if (page>1){
                //加载更多方案
                val response = MyNetworkV2.getRecommendSolutionList(
                    pageNum = page,
                    pageSize = pageSize,
                    furtherSchemeTypeKey = category,
                    gameType = gameType
                )
                if (response.code==200){
                    val newPlans = response.rows

                    initializeDeadlineDiffObservableFields(newPlans);

                    planList.addAll(newPlans)
                    setupDeadlineTimer()
                    // With pageSize 10 and total 25: page 2 gives 20<25, so more remain; page 3
                    // gives 30<25 false, so loadOver becomes true.
                    loadOver.set(!(page * pageSize < response.total))  //分页是否完毕
                    // Saved after loadOver is set, so the snapshot's hasMoreData matches this
                    // page.
                    saveCategoryDataToCache()

                }else{
                    if (page>1){
                        // Rolls back so the next load-more asks for the same page again; a failed
                        // page 3 leaves page at 2.
                        page -= 1
                    }
                    loadOver.set(true)
                    Log.e("getListData", "API failed with code: ${response.code}")

                }
                
            }else{
                //初始页面还需要加载其他东西如达人等
                coroutineScope {
                    // 获取方案列表
                    launch {
                        // coroutineScope returns only after all four launched blocks finish; if
                        // one throws, its siblings are cancelled and the exception reaches the
                        // outer catch.
                        val response = MyNetworkV2.getRecommendSolutionList(
                            pageNum = page,
                            pageSize = pageSize,
                            furtherSchemeTypeKey = category,
                            gameType = gameType
                        )
                        if (response.code == 200) {
                            // Cleared only after a 200 reply, so a failed refresh keeps the old
                            // rows.
                            planList.clear()
                            val newPlans = response.rows

                            initializeDeadlineDiffObservableFields(newPlans);

                            planList.addAll(newPlans)
                            setupDeadlineTimer()
                            loadOver.set(!(page * pageSize < response.total))  //分页是否完毕
                            updateEmptyUIByPlanList()
                            saveCategoryDataToCache()
                        } else {
                            loadOver.set(true)
                            if (page == 1) updateEmptyUIByPlanList()
                            Log.e("getListData", "API failed with code: ${response.code}")
                        }
                    }

                    // Each of these three keeps its own guard and error handling.
                    launch { getExpert() }

                    // The banner is requested until setAdLoadedSuccessfully(true) is called.
                    launch { if (!isAdLoadedSuccessfully) getAdBanner() }

                    launch { getMatches() }
                }
            }
        } catch (e: Exception) {
            if (page>1){
                page -= 1
            }
            loadOver.set(true)
            // The check runs after the rollback, so a failed page 2 also refreshes the empty-state
            // flag.
            if (page == 1) {
                updateEmptyUIByPlanList()
            }
            Log.e("getListData", "Exception: ${e.message}")
            e.printStackTrace()
        } finally {
            isLoading = false
            // Runs on every path out of the try, after isLoading is cleared.
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }


    /**
     * 获取方案列表
     */
    fun getPlan() {
        // 防止重复加载
        if (isLoading) return
        isLoading = true
        // Reset before the request; a reply sets it again from its total.
        loadOver.set(false)
        
        // Same paging and rollback rules as getListData, but experts, adverts and matches are not
        // fetched.
        baseLaunch(modelScope = this, {
            try {
                val response = MyNetworkV2.getRecommendSolutionList(
                    pageNum = page,
                    pageSize = pageSize,
                    furtherSchemeTypeKey = category,
                    gameType = gameType
                )

                if (response.code == 200) {
                    val newPlans = response.rows

                    initializeDeadlineDiffObservableFields(newPlans)

                    // Page 1 is merged in place rather than cleared, so matching positions are
                    // overwritten instead of removed and re-added.
                    if (page == 1) {
                        // 第一页，直接替换数据
                        replacePlanListSmooth(newPlans)
                    } else {
                        // 加载更多，追加数据
                        planList.addAll(newPlans)
                    }
                    
                    setupDeadlineTimer() // 启动定时器
                    // 检查是否还有更多数据
                    loadOver.set(!(page * pageSize < response.total)) 

                    // Unlike the load-more path of getListData, the empty flag is refreshed for
                    // every page.
                    updateEmptyUIByPlanList()
                    saveCategoryDataToCache()
                } else {
                    if (page > 1) {
                        page -= 1
                    }
                    loadOver.set(true)
                    if (page == 1) updateEmptyUIByPlanList()
                    Log.e("getPlan", "API failed with code: ${response.code}")
                }
                
            } catch (e: Exception) {
                if (page > 1) {
                    page -= 1
                }
                loadOver.set(true)
                if (page == 1) {
                    updateEmptyUIByPlanList()
                }
                Log.e("getPlan", "Exception: ${e.message}")
                e.printStackTrace()
            } finally {
                isLoading = false
                refreshOrLoadingMoreListener?.notifyChange()
            }
        })
    }

    /**
     * 切换分类并加载数据
     */
    fun switchCategory(newCategory: String, newGameType: String) {
        // 防止重复加载
        if (isLoading) return
        // Held while the filter fields change; both branches clear it.
        isLoading = true

        category = newCategory
        gameType = newGameType

        // 检查缓存中是否有该分类的数据
        val categoryKey = getCategoryKey()
        // A hit restores rows, page and loadOver from the snapshot with no request.
        val cachedData = categoryDataCache[categoryKey]
        if (cachedData != null) {
            // 使用缓存数据
            replacePlanListSmooth(cachedData.planList)
            // The next load-more continues from the last page loaded for this key.
            page = cachedData.currentPage
            loadOver.set(!cachedData.hasMoreData)
            shouldShowEmptyUI.set(planList.isEmpty())
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        } else {
            page = 1
            loadOver.set(false)

            // Must be cleared first, because getPlan returns at once while isLoading is true.
            isLoading = false
            // 重新加载数据
            getPlan()
        }
    }

    /**
     * 获取分类缓存key
     */
    private fun getCategoryKey(): String {
        // category "x" and gameType "y" give the key "x_y".
        return "${category}_${gameType}"
    }
    
    /**
     * 清除当前分类的缓存（用于刷新）
     */
    fun clearCurrentCategoryCache() {
        val categoryKey = getCategoryKey()
        // The next switchCategory to this key then falls through to getPlan.
        categoryDataCache.remove(categoryKey)
    }
    
    /**
     * 保存当前数据到缓存
     */
    internal fun saveCategoryDataToCache() {
        val categoryKey = getCategoryKey()
        // A null loadOver counts as false, so the snapshot then records that more data exists.
        val isOver = loadOver.get() ?: false
        // ArrayList(planList) copies the current rows, so later edits to planList do not change
        // the snapshot.
        categoryDataCache[categoryKey] = CategoryData(
            planList = ArrayList(planList),
            currentPage = page,
            hasMoreData = !isOver
        )
    }
    
    override fun onPageUp() {
        super.onPageUp()
    }
    
    override fun onPageDown() {
        val categoryKey = getCategoryKey()
        // Dropped before the base call, so switching back to this key later loads fresh data
        // instead of the old snapshot.
        categoryDataCache.remove(categoryKey)
        super.onPageDown()
    }

    
    /**
     * 获取达人列表（带防重复加载标志）
     */
    fun getExpert() {
        // 防止重复加载
        if (isExpertLoading) return
        isExpertLoading = true
        
        baseLaunch(modelScope = this@ModelFragmentHome, {
            val hotExpertList = MyNetworkV2.getHotExpertList()
            // Only the first 10 experts are kept.
            replaceExpertListSmooth(hotExpertList)
            isExpertLoading = false
        }, { error ->
            isExpertLoading = false
            Log.e("ModelFragmentHome", "获取达人列表失败: ${error.message}")
        })
    }
    
    /**
     * 获取热门赛事列表
     */
    fun getMatches() {
        baseLaunch(modelScope = this@ModelFragmentHome, {
            // 统一使用热门赛事接口
            val response = MyNetworkV2.getHotMatchList(pageNum = 1, pageSize = 8)
            if (response.code == 200) {
                val matches = response.rows ?: emptyList()
                // 将List<FootballMatchVo> 转换为List<List<FootballMatchVo>>
                val groupedMatches = matches.chunked(4)
                Log.d("ModelFragmentHome", "获取热门赛事成功: 总数=${matches.size}, 分组数=${groupedMatches.size}")
                // matchList is LiveData, so its value is set on the main thread here.
                withContext(Dispatchers.Main) {
                    matchList.value = groupedMatches
                }
            } else {
                Log.e("ModelFragmentHome", "获取热门赛事失败: code=${response.code}, msg=${response.msg}")
                withContext(Dispatchers.Main) {
                    // A non-200 reply clears the groups rather than keeping the previous ones.
                    matchList.value = emptyList()
                }
            }
        }, { error ->
            Log.e("ModelFragmentHome", "获取热门赛事异常: ${error.message}", error)
            matchList.value = emptyList()
        })
    }

    /**
     * 获取配置列表
     */
    fun getAdBanner() {
        baseLaunch(modelScope = this, {
            // indexBannerList is filled before setBannerAdapter runs, so the adapter sees the new
            // items.
            fetchAdData("slide", indexBannerList)
            // 切换到主线程执行UI更新
            withContext(Dispatchers.Main) {
                (mFragment as? FragmentHome)?.setBannerAdapter()
            }
        }, { error ->
            Log.e("ModelFragmentHome", "获取Banner广告失败: ${error.message}")
        })
    }
    
    /**
     * 获取首页广告
     */
    fun getAdDialog() {
        // 全局单次性防拦截：只允许首次页面实例处理首页弹窗广告
        if (MBaseApplication.hasHandledHomePopupAd) return
        // Set before the request, so a failed fetch is not retried while the flag stays set.
        MBaseApplication.hasHandledHomePopupAd = true

        baseLaunch(modelScope = this, {
            // The popup uses position "home"; the banner uses "slide".
            fetchAdData("home", indexDialogList)
            // 切换到主线程执行UI更新
            withContext(Dispatchers.Main) {
                (mFragment as? FragmentHome)?.executeShowHomeAdDialog()
            }
        }, { error ->
            Log.e("ModelFragmentHome", "获取首页广告失败: ${error.message}")
        })
    }

    
    /**
     * 设置广告加载状态
     */
    fun setAdLoadedSuccessfully(loaded: Boolean) {
        // getListData reads this on page 1 to decide whether to request the banner.
        this.isAdLoadedSuccessfully = loaded
        Log.d("FragmentHome", "广告加载状态更新: $loaded")
    }

    internal fun setupDeadlineTimer() {
        // Passes the previous handle to startDeadlineDiffUpdateTimer and keeps the returned one
        // for destory.
        deadlineTimer = startDeadlineDiffUpdateTimer(deadlineTimer, planList)
    }

    internal fun updateEmptyUIByPlanList() {
        shouldShowEmptyUI.set(planList.isEmpty())
    }

    /**
     * Overwrites shared positions, then trims or appends the tail, so planList ends equal to
     * newList.
     */
    private fun replacePlanListSmooth(newList: List<BeanRecommendSolutionV2>) {
        val oldSize = planList.size
        val commonSize = minOf(oldSize, newList.size)
        for (i in 0 until commonSize) {
            planList[i] = newList[i]
        }
        if (oldSize > newList.size) {
            // Removing from the end keeps lower indices stable: old size 5 and new size 3
            // overwrite 0–2, then remove 4 and 3.
            for (i in (oldSize - 1) downTo newList.size) {
                planList.removeAt(i)
            }
        } else if (newList.size > oldSize) {
            // Appends only the rows past the old length; old size 2 and new size 5 append items
            // 2–4.
            planList.addAll(newList.subList(oldSize, newList.size))
        }
    }

    private fun replaceExpertListSmooth(newList: List<BeanExpertV2>) {
        // A list of 15 is cut to 10; shorter lists are kept whole.
        val cappedList = newList.take(10)
        val oldSize = expertList.size
        val commonSize = minOf(oldSize, cappedList.size)
        // 1) 覆盖公共部分，避免整表 clear，以减少闪烁
        for (i in 0 until commonSize) {
            expertList[i] = cappedList[i]
        }
        // 2) 处理尾部差异
        if (oldSize > cappedList.size) {
            // 移除多余的旧尾部
            for (i in (oldSize - 1) downTo cappedList.size) {
                expertList.removeAt(i)
            }
        } else if (cappedList.size > oldSize) {
            // 追加新增的尾部
            expertList.addAll(cappedList.subList(oldSize, cappedList.size))
        }
    }

    /**
     * 获取指定位置类型的广告数据
     * @param advertPosition 广告位置类型，如 "slide"(轮播图)、"home"(首页)
     * @param targetList 目标列表，用于存储获取的广告数据
     */
    private suspend fun fetchAdData(advertPosition: String, targetList: ObservableArrayList<BeanAdvertConfigItem>) {
        try {
            // Cleared before the request, so on failure the list stays empty instead of holding
            // old adverts.
            targetList.clear()
            val response = MyNetworkV2.getAdvertList(position = advertPosition)
            Log.d("ModelFragmentHome", "获取广告配置成功，数量: ${response.size}, 位置: $advertPosition")
            
            //过滤掉广告内容为空的数据
            val validBannerData = response.filter {
                // Items with empty formattedAdvertContent are dropped.
                it.formattedAdvertContent.isNotEmpty()
            }
            Log.d("ModelFragmentHome", "过滤后的Banner数据数量: ${validBannerData.size}")
            
            targetList.addAll(validBannerData)
            
        } catch (e: Exception) {
            // Errors are logged and swallowed here, so the callers' fragment callbacks still run,
            // with an empty list.
            Log.e("ModelFragmentHome", "获取广告数据失败: ${e.message}", e)
        }
    }

}
