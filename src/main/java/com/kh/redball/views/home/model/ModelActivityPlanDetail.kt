/*
 * Loads one football plan by id and copies its price, deadline and buy status into observable
 * fields that the layout binds to. It also runs a one-second countdown to the plan's deadline.
 * After each detail load it requests related recommendations page by page, and it resets paging
 * state for plan content fetched by a content key. loadMoreSolutionContent then appends that
 * content into the WebView one non-blank row per call. solutionDetailV2 is the shared source: a
 * property callback rebuilds beanPlan and buyStatus whenever it changes, and pay, follow and
 * cancelFollow read it and do no request when it is null. Callers set solutionId, and optionally
 * visitType, liveId and imGroupId, before initData; resetAllParameters clears all of it and stops
 * both timers.
 */
package com.kh.redball.views.home.model

import android.app.Activity
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanRecommendFootballMatchV2
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.data.BeanSolutionDetailV2
import com.kh.redball.data.ExpertSolutionContentV2
import com.kh.redball.databinding.ActivityPlanDetailBinding
import com.kh.redball.pops.PopPay
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.baseToDate
import com.cyvaro.baselibrary.base.showToastShort
import com.google.gson.JsonObject
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 方案详情页面 ViewModel
 */
class ModelActivityPlanDetail : MBaseModel<ActivityPlanDetailBinding>() {

    /**
     * 方案ID
     */
    var solutionId: String = ""

    /**
     * 直播间ID
     */
    var liveId: String = ""

    /**
     * 访问类型
     */
    var visitType: String = ""

    /**
     * IM群组ID
     */
    var imGroupId: String = ""
    /**
     * 方案详情
     */
    var solutionDetailV2 = ObservableField<BeanSolutionDetailV2?>()

    /**
     * 购买状态
     */
    var buyStatus = ObservableField(0)
    // ==================== 底部按钮文案字段 ====================

    /** 价格数字 */
    val priceValue = ObservableField("0")

    /** 价格带单位 */
    val priceWithUnit = ObservableField("")

    /** 到期时间字符串 */
    val deadlineValue = ObservableField("")

    /**
     * 相关推荐
     */
    var recommendSolutionListV2 = ObservableArrayList<BeanRecommendSolutionV2>()

    var footballMatchListV2 = ObservableArrayList<BeanRecommendFootballMatchV2>()

    /**
     * Content rows fetched so far by content key, kept across pages; solutionContentIndex points
     * at the next row not yet appended, so it stays between 0 and the list size.
     */
    internal val solutionContentRows = mutableListOf<ExpertSolutionContentV2>()

    /**
     * Next page number for the content-by-key request; it starts at 1 and advances only after a
     * non-empty page arrives.
     */
    internal var solutionContentPage = 1

    private val solutionContentPageSize = 10

    /**
     * Whether the server may still have content pages; a detail load and resetAllParameters set it
     * true so the first load always asks for page 1.
     */
    internal var solutionContentHasMore = false

    /**
     * Key taken from the loaded detail; while it is null, loadMoreSolutionContent returns at once.
     */
    internal var solutionContentKey: String? = null

    internal var solutionContentIndex = 0

    /**
     * Guards loadMoreSolutionContent against overlapping runs and is cleared in its finally block,
     * so a failed load does not block the next one.
     */
    internal var isLoadingSolutionContent = false

    // 已加载的分段内容的HTML，用于拼接展示
    internal var currentSolutionHtml = ""

    var solutionContentLoadMoreVisible = ObservableBoolean(false)

    var isSolutionContentLoading = ObservableBoolean(false)

    /**
     * 当前页码
     */
    var recommendPage = 1

    /**
     * 每页数据量
     */
    var recommendPageSize = 10

    /**
     * Once true, onRecommendPageUp stops advancing the page and only tells the listener that
     * loading is over.
     */
    var recommendLoadOver = ObservableField(false)

    var recommendHasMoreData = ObservableField(true)

    /**
     * getRecommendV2 checks and sets this, so a second call made while one is pending returns
     * without a request.
     */
    var isRecommendLoading = false

    /** 方案详情页布局绑定的方案与推荐方案列表 */
    var beanPlan = ObservableField<BeanPlan>()
    /**
     * BeanPlan copies of recommendSolutionListV2 for the layout, rebuilt in full after each
     * recommendation response.
     */
    var recommendPlanList = ObservableArrayList<BeanPlan>()

    /**
     * Without this callback the bound beanPlan and buyStatus would keep the previous plan after a
     * reload, follow or purchase refresh.
     */
    init {
        // 布局读 beanPlan 与 buyStatus：方案详情每次设置或变更（关注、购买后刷新）时随之更新
        solutionDetailV2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null detail, as after a reset or a failed load, makes beanPlan null as well.
                beanPlan.set(solutionDetailV2.get()?.let { planOf(it) })
                // Falls back to 0 when there is no detail, which matches the value
                // resetAllParameters sets.
                buyStatus.set(solutionDetailV2.get()?.buyStatus ?: 0)
            }
        })
    }

    /**
     * The BeanPlan the layout reads, made from a V2 plan (detail or recommendation) by renaming its
     * JSON fields; Gson fills it, as price and the expert's avatar and counts are set only that way.
     * The price goes from fen to yuan (1800 gives "18"; 0 stays empty, which reads as free), and a
     * non-empty match result becomes the plan's result.
     */
    internal fun planOf(v2: Any): BeanPlan = baseGetGson().run {
        // Serializes the V2 object to a JSON tree; asJsonObject throws if the object does not
        // serialize to a JSON object.
        val source = toJsonTree(v2).asJsonObject
        // Copies only the listed keys that are present; a null source gives an empty object, so
        // absent fields keep BeanPlan's defaults.
        fun rename(from: JsonObject?, names: Map<String, String>) = JsonObject().apply {
            names.forEach { (v2Name, name) -> from?.get(v2Name)?.let { add(name, it) } }
        }
        // Maps eleven detail fields, including solutionValidTime to solutionExpiredTime; a
        // recommendation lacking some of them just leaves those out.
        val plan = rename(source, mapOf("solutionId" to "id", "solutionName" to "name", "solutionIntroduce" to "intro",
            "solutionCategory" to "category", "gameplay" to "gameplay", "solutionTag" to "tag", "solutionDeadline" to "deadline",
            "solutionType" to "type", "visitTimes" to "visitCount", "solutionDuration" to "duration", "solutionValidTime" to "solutionExpiredTime"))
        // The as? cast means a missing or non-object expert yields an empty expert object instead
        // of an exception; isAttention becomes isFollow.
        plan.add("expert", rename(source.get("expert") as? JsonObject, mapOf("expertId" to "id", "expertName" to "name",
            "expertAvatar" to "avatar", "expertTag" to "tag", "expertFansCount" to "fansCount", "solutionCount" to "solutionCount", "isAttention" to "isFollow")))
        // JSON null or a value of 0 or less adds no price; otherwise fen become yuan as a double
        // string, so 1800 gives "18.0" and 1850 gives "18.5".
        source.get("solutionPrice")?.takeIf { !it.isJsonNull && it.asLong > 0 }?.let { plan.addProperty("price", "${it.asLong / 100.0}") }
        // Only a non-empty primitive matchResult is wrapped as a result object carrying the text
        // and the plan's solutionId.
        source.get("matchResult")?.takeIf { it.isJsonPrimitive && it.asString.isNotEmpty() }?.let {
            plan.add("result", JsonObject().apply { add("result", it); add("solutionId", source.get("solutionId")) })
        }
        fromJson(plan, BeanPlan::class.java)
    }

    /**
     * Handle of the deadline timer over the recommendation list; after each recommendation request
     * the old handle is passed back into startDeadlineDiffUpdateTimer and replaced by its return
     * value.
     */
    var disposable: Disposable? = null

    /**
     * 倒计时分钟数
     */
    var min = ObservableField("")

    /**
     * 倒计时小时数
     */
    var hour = ObservableField("")

    /**
     * 倒计时天数
     */
    var day = ObservableField("")

    /** 倒计时秒数 */
    var sec = ObservableField("")

    /** 是否显示天数（天数>0时显示天，否则显示秒） */
    var showDays = ObservableBoolean(true)

    /** 是否显示秒（天数=0时显示秒） */
    var showSeconds = ObservableBoolean(false)

    /** 是否显示时长提示 */
    var showDuration = ObservableField(false)

    /** 是否显示倒计时 */
    var showCountdown = ObservableField(false)
    /**
     * Set false at the start of every detail load and again on failure, so stale content is hidden
     * while a new plan loads.
     */
    var detailContentVisible = ObservableBoolean(false)

    /**
     * The one-second countdown timer; it is disposed before each restart, so at most one timer
     * ticks.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Recorded before the request finishes; the already-loaded check also needs a non-null detail,
     * so a failed load (detail set to null) does not block a retry.
     */
    private var lastLoadedSolutionId: String? = null

    internal var isLoadingSolutionDetail = false


    /**
     * 获取方案到期时间
     */
    fun getSolutionExpiredTime(): String {
        // Returns an empty string when no detail is loaded or the detail has no valid time.
        return solutionDetailV2.get()?.solutionValidTime ?: ""
    }

    /**
     * 重置所有参数
     */
    fun resetAllParameters() {
        // 1. 重置基础参数
        solutionId = ""
        liveId = ""
        visitType = ""
        imGroupId = ""

        // 2. 重置方案详情相关
        solutionDetailV2.set(null)
        buyStatus.set(0)

        // 3. 重置价格和按钮相关
        priceValue.set("0")
        priceWithUnit.set("")
        deadlineValue.set("")

        solutionContentKey = null
        solutionContentRows.clear()
        solutionContentIndex = 0
        solutionContentPage = 1
        // Set true so that the first load for the next content key fetches page 1.
        solutionContentHasMore = true
        currentSolutionHtml = ""
        isLoadingSolutionContent = false
        solutionContentLoadMoreVisible.set(false)
        isSolutionContentLoading.set(false)

        // 4. 重置推荐列表相关
        recommendSolutionListV2.clear()
        recommendPlanList.clear()
        footballMatchListV2.clear()
        recommendPage = 1
        recommendLoadOver.set(false)
        recommendHasMoreData.set(true)
        isRecommendLoading = false

        // 5. 重置倒计时相关
        day.set("")
        hour.set("")
        min.set("")
        showDuration.set(false)
        showCountdown.set(false)
        detailContentVisible.set(false)

        // 6. 停止定时器
        isLoadingSolutionDetail = false
        // Both timers are stopped and their handles dropped, so later starts begin from null.
        disposable?.dispose()
        disposable = null
        countdownDisposable?.dispose()
        countdownDisposable = null

        Log.d("ModelActivityPlanDetail", "所有参数已重置")
    }

    override fun initData() {
        super.initData()
        // First load uses the solutionId set before initData; an empty id makes this a no-op.
        getSolutionDetail()
    }

    /**
     * 获取方案详情
     */
    fun getSolutionDetail(forceReload: Boolean = false) {
        // Whitespace is trimmed, so an id of " 12 " is requested as "12", while an id of only
        // spaces counts as empty.
        val requestedSolutionId = solutionId.trim()
        if (requestedSolutionId.isEmpty()) {
            Log.d("ModelActivityPlanDetail", "getSolutionDetail skip: solutionId is empty")
            return
        }

        // forceReload bypasses both this in-flight guard and the already-loaded guard below.
        if (!forceReload && isLoadingSolutionDetail) {
            Log.d(
                "ModelActivityPlanDetail",
                "getSolutionDetail skip: already loading solutionId=$requestedSolutionId"
            )
            return
        }

        // The same id with a detail already shown is not fetched again unless forced.
        if (!forceReload && lastLoadedSolutionId == requestedSolutionId && solutionDetailV2.get() != null) {
            Log.d(
                "ModelActivityPlanDetail",
                "getSolutionDetail skip: already loaded solutionId=$requestedSolutionId"
            )
            return
        }

        // A forced reload also restarts recommendation paging, so getRecommendV2 asks for page 1.
        if (forceReload) {
            // 强制刷新时重置推荐分页
            recommendPage = 1
            recommendLoadOver.set(false)
            recommendHasMoreData.set(true)
        }

        // 先隐藏详情，加载完成后再显示
        detailContentVisible.set(false)

        Log.d(
            "ModelActivityPlanDetail",
            "getSolutionDetail start solutionId=$requestedSolutionId visitType=$visitType forceReload=$forceReload tokenBlank=${MyNetworkV2.getToken().isBlank()}"
        )

        lastLoadedSolutionId = requestedSolutionId
        isLoadingSolutionDetail = true

        baseLaunch({
            try {
                // Setting the field fires the init callback before the fields below are filled.
                solutionDetailV2.set(MyNetworkV2.getFootSolutionFootDetailV2(requestedSolutionId, visitType))

                solutionDetailV2.get()?.let { detail ->
                    // 初始化到期时间字符串
                    detail.solutionValidTime?.apply {
                        if (this.isNotEmpty()) {
                            // Keeps only the text before the first space, so a date followed by a
                            // time shows just the date.
                            deadlineValue.set(this.split(" ")[0])
                        }
                    }

                    // 初始化价格
                    priceValue.set(detail.solutionPrice.toString())
                    priceWithUnit.set("${detail.solutionPrice}球币")

                    // 显示倒计时
                    showCountdown.set(!baseEmpty(detail.solutionValidTime))

                    // 启动倒计时定时器
                    startCountdown()

                    // 加载推荐方案
                    getRecommendV2()

                    // 加载 WebView 内容
                    binding.wvView.setHtmlText(detail.getPlanContent())
                    binding.wvView2.setHtmlText(detail.matchResult ?: "")
                    try {
                        // Resets content paging for this plan's key; no segment is fetched until
                        // loadMoreSolutionContent is called.
                        solutionContentKey = detail.contentKey
                        solutionContentRows.clear()
                        solutionContentIndex = 0
                        solutionContentPage = 1
                        solutionContentHasMore = true
                        currentSolutionHtml = ""
                        isLoadingSolutionContent = false
                        solutionContentLoadMoreVisible.set(false)
                    } catch (e: Exception) {
                        Log.e(
                            "ModelActivityPlanDetail",
                            "初始化方案内容分段失败: ${e.message}",
                            e
                        )
                    }
                } ?: run {
                    // detail 为空，设置默认状态
                    detailContentVisible.set(false)
                }
            } catch (e: Exception) {
                // Setting null fires the init callback, clearing beanPlan and resetting buyStatus
                // to 0.
                Log.e("ModelActivityPlanDetail", "getSolutionDetail failed msg=${e.message}", e)
                solutionDetailV2.set(null)
                detailContentVisible.set(false)
            } finally {
                // Cleared on success and on failure alike, so the next call is never blocked by a
                // finished request.
                isLoadingSolutionDetail = false
            }
        })
    }

    /**
     * 获取推荐方案或相关比赛数据
     */
    fun getRecommendV2() {
        // 防止重复请求
        if (isRecommendLoading) return
        isRecommendLoading = true

        baseLaunch({
            try {
                // Uses the untrimmed solutionId, unlike getSolutionDetail.
                if (solutionId.isNotEmpty()) {
                    // 调用详情页接口，传递solutionId参数
                    val results = MyNetworkV2.getRelevanceListBySolutionId(solutionId, recommendPage, recommendPageSize)
                    withContext(Dispatchers.Main) {
                        // recommendPlanList is then rebuilt from recommendSolutionListV2 through
                        // planOf on the main thread.
                        recommendSuccess(results)
                        recommendPlanList.apply { clear(); addAll(recommendSolutionListV2.map { planOf(it) }) }
                    }
                } else {
                    Log.e("ModelActivityPlanDetail", "solutionId is empty, cannot load recommendations")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    recommendFailure(e)
                }
            } finally {
                // recommendFinish runs after both success and failure.
                withContext(Dispatchers.Main) {
                    recommendFinish()
                }
                // The deadline timer is replaced after every request, including failed ones.
                disposable = startDeadlineDiffUpdateTimer(disposable, recommendSolutionListV2)
            }
        }, {
            baseLaunch({
                withContext(Dispatchers.Main) {
                    recommendErrorDispatch(it)
                }
            })
        })
    }

    /**
     * 销毁时释放定时器资源
     */
    override fun destory() {
        // Both timers stop when the model is destroyed; their handles are not set to null here.
        super.destory()
        disposable?.dispose()
        countdownDisposable?.dispose()
    }

    // ==================== 按钮点击事件处理 ====================

    /**
     * 支付
     */
    fun pay() {
        // With no detail loaded, only a toast is shown and no payment popup opens.
        val solutionDetail = solutionDetailV2.get() ?: run {
            showToastShort("方案获取失败")
            return
        }
        // The popup gets the plan id and price from the detail, and the live room and IM group ids
        // as set by the caller.
        PopPay(mActivity as Activity, solutionDetail.solutionId, solutionDetail.solutionPrice, liveId, imGroupId).show()
    }

    /**
     * 取消关注
     */
    fun cancelFollow() {
        // With no detail loaded this does nothing; otherwise the overload taking the detail runs
        // inside a coroutine.
        val solutionDetail = solutionDetailV2.get() ?: return
        baseLaunch({
            cancelFollow(solutionDetail)
        })
    }

    /**
     * 配置
     */
    fun getConfig() {
        // 显示客服电话确认弹窗
        showCustomerServiceCallPopup()
    }

    /**
     * 关注
     */
    fun follow() {
        // Same pattern as cancelFollow: no request without a loaded detail.
        val solutionDetail = solutionDetailV2.get() ?: return
        baseLaunch({
            follow(solutionDetail)
        })
    }


    /**
     * 启动倒计时定时器（1秒更新一次）
     */
    internal fun startCountdown() {
        countdownDisposable?.dispose()
        // Each one-second tick launches a coroutine that recomputes every countdown field from the
        // current clock.
        countdownDisposable = baseRxTimer(1, TimeUnit.SECONDS) {
            baseLaunch({
                updateCountdown()
            })
        }
    }

    /**
     * 更新倒计时
     */
    internal fun updateCountdown() {
        // Each fallback branch shows zeros in day mode, with seconds hidden.
        val detail = solutionDetailV2.get() ?: run {
            // 没有详情时，显示默认值
            day.set("0")
            hour.set("0")
            min.set("0")
            sec.set("0")
            showDays.set(true)
            showSeconds.set(false)
            return
        }

        // 如果没有截止时间，显示默认值
        val solutionDeadline = detail.solutionDeadline
        if (baseEmpty(solutionDeadline)) {
            day.set("0")
            hour.set("0")
            min.set("0")
            sec.set("0")
            showDays.set(true)
            showSeconds.set(false)
            return
        }

        try {
            // 解析截止时间
            val deadlineDate = baseToDate(solutionDeadline ?: "")
            val currentTime = System.currentTimeMillis()
            val deadlineTime = deadlineDate.time
            // Milliseconds left; the constants below are Int, but diff is Long, so the arithmetic
            // is done in Long.
            val diff = deadlineTime - currentTime

            // 如果已经过期，显示 0
            if (diff <= 0) {
                day.set("0")
                hour.set("0")
                min.set("0")
                sec.set("0")
                showDays.set(true)
                showSeconds.set(false)
                return
            }

            // 计算天、小时、分钟、秒
            val days = (diff / (1000 * 60 * 60 * 24)).toInt()
            val hours = ((diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
            val minutes = ((diff % (1000 * 60 * 60)) / (1000 * 60)).toInt()
            val seconds = ((diff % (1000 * 60)) / 1000).toInt()

            // 如果天数 > 0，显示天；否则显示秒
            if (days > 0) {
                day.set(days.toString())
                hour.set(hours.toString())
                min.set(minutes.toString())
                showDays.set(true)
                showSeconds.set(false)
            } else {
                day.set("0")
                hour.set(hours.toString())
                min.set(minutes.toString())
                sec.set(seconds.toString())
                showDays.set(false)
                showSeconds.set(true)
            }
        } catch (e: Exception) {
            Log.e("ModelActivityPlanDetail", "updateCountdown error: ${e.message}")
            // 解析失败时，显示默认值
            day.set("0")
            hour.set("0")
            min.set("0")
            sec.set("0")
            showDays.set(true)
            showSeconds.set(false)
        }
    }



    /**
     * notifyChange fires when a refresh starts, refreshOver after a refresh, and loadMoreOver
     * after a page-up or when paging is already over.
     */
    interface RefreshOrLoadingMoreListener {
        fun notifyChange()
        fun refreshOver()
        fun loadMoreOver()
    }
    var recommendRefreshListener: RefreshOrLoadingMoreListener? = null
    /**
     * 下拉刷新请求数据
     */
    fun onRecommendPageDown() {
        // 重置分页参数
        recommendPage = 1
        recommendLoadOver.set(false)
        recommendHasMoreData.set(true)

        // 通知刷新开始
        recommendRefreshListener?.notifyChange()

        // 使用 baseLaunch 执行刷新操作
        baseLaunch({
            // getRecommendV2 starts its own coroutine and returns, so refreshOver fires once the
            // request is started, not once it finishes.
            try {
                getRecommendV2()
            } finally {
                recommendRefreshListener?.refreshOver()
            }
        })
    }

    /**
     * 上拉加载更多
     */
    fun onRecommendPageUp() {
        Log.d("ModelActivityPlanDetail", "onRecommendPageUp 被调用 - 当前页: $recommendPage, loadOver: ${recommendLoadOver.get()}")

        // Compared to true because get() on ObservableField returns a nullable Boolean.
        if (recommendLoadOver.get() == true) {
            Log.d("ModelActivityPlanDetail", "已加载完所有数据，停止加载更多")
            // 如果已经没有更多数据了，通知加载完成
            recommendRefreshListener?.loadMoreOver()
            return
        }

        // The page is advanced before the request, so getRecommendV2 reads the next page number.
        recommendPage++
        Log.d("ModelActivityPlanDetail", "开始加载第 $recommendPage 页数据")
        baseLaunch({
            try {
                // 调用上拉加载更多方法
                getRecommendV2()
            } finally {
                recommendRefreshListener?.loadMoreOver()
            }
        })
    }

    fun onClickLoadMoreSolutionContent() {
        loadMoreSolutionContent()
    }

    fun loadMoreSolutionContent() {
        // Nothing loads until a detail with a content key has been loaded.
        val key = solutionContentKey ?: return
        if (isLoadingSolutionContent) return
        // With no local rows left and no more server pages, the load-more button is hidden.
        if (!solutionContentHasMore && solutionContentIndex >= solutionContentRows.size) {
            solutionContentLoadMoreVisible.set(false)
            return
        }

        baseLaunch({
            try {
                isLoadingSolutionContent = true
                withContext(Dispatchers.Main) {
                    solutionContentLoadMoreVisible.set(true)
                    isSolutionContentLoading.set(true)
                }

                // Each call appends at most one non-blank row: blank rows are skipped, and a new
                // page is fetched only when the local rows run out.
                var shouldContinueLoad = true
                while (shouldContinueLoad) {
                    if (solutionContentIndex < solutionContentRows.size) {
                        val nextRow = solutionContentRows[solutionContentIndex]
                        solutionContentIndex += 1
                        val content = nextRow.content
                        if (!content.isNullOrBlank()) {
                            appendSolutionContentHtml(content, nextRow.createTime)
                            shouldContinueLoad = false
                        }
                    } else {
                        if (!solutionContentHasMore) {
                            shouldContinueLoad = false
                        } else {
                            val response = MyNetworkV2.getExpertSolutionContentByKey(
                                key = key,
                                pageNum = solutionContentPage,
                                pageSize = solutionContentPageSize
                            )
                            val rows = response.rows.orEmpty()
                            // An empty page ends paging even if the server's total says more rows
                            // exist.
                            if (rows.isEmpty()) {
                                solutionContentHasMore = false
                                shouldContinueLoad = false
                            } else {
                                val lastLoadedIndex = solutionContentRows.size
                                solutionContentRows += rows
                                // With a total, more remains while fewer rows are held: 10, 10 and
                                // then 3 rows against a total of 23 ends it. Without a total, a
                                // full page of 10 means more may remain, and 7 means none.
                                solutionContentHasMore = if (response.total > 0) {
                                    solutionContentRows.size < response.total
                                } else {
                                    rows.size >= solutionContentPageSize
                                }
                                solutionContentPage += 1
                                // Points at the first row of the page just added, so the loop
                                // appends from there.
                                solutionContentIndex = lastLoadedIndex
                            }
                        }
                    }
                }

                // The button stays visible only while fetched rows remain unappended, even if the
                // server may still have more pages.
                val hasMore = solutionContentIndex < solutionContentRows.size
                withContext(Dispatchers.Main) {
                    solutionContentLoadMoreVisible.set(hasMore)
                }
            } catch (e: Exception) {
                Log.e("ModelActivityPlanDetail", "加载方案内容失败: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    // After an error the button stays visible so the user can retry.
                    solutionContentLoadMoreVisible.set(true)
                }
            } finally {
                isLoadingSolutionContent = false
                withContext(Dispatchers.Main) {
                    isSolutionContentLoading.set(false)
                }
            }
        })
    }

    private suspend fun appendSolutionContentHtml(content: String, updateTime: String? = null) {
        // A grey update-time line goes above the segment only when the row has a createTime.
        val time = if (updateTime != null) "<p style='color:#999;font-size:12px;'>更新时间：$updateTime</p>" else ""
        val newHtml = time + content
        // The first segment stands alone; later ones follow the earlier HTML after a horizontal
        // rule.
        currentSolutionHtml = if (baseEmpty(currentSolutionHtml)) {
            newHtml
        } else {
            "$currentSolutionHtml<hr style='margin:20px 0;border:none;border-top:1px solid #eee;'/>$newHtml"
        }

        // The whole accumulated HTML is reloaded into wvView on the main thread, not just the new
        // segment.
        withContext(Dispatchers.Main) {
            binding.wvView.setHtmlText(currentSolutionHtml)
        }
    }

}
