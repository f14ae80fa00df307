/*
 * Drives a football or basketball match score list. getDayList builds a 30-day strip of dates for
 * the schedule or results tab, and chooseDate or the calendar picker moves the one selected day.
 * getListData pages rows from the football or basketball endpoints into listV2 or listBasketball,
 * using typeStr, matchStr and the selected date as filters. On the live tab, a successful first
 * page starts a server-sent-event stream whose messages patch rows already in the list and redraw
 * their visible views on the main thread. The sseConnecting and sseConnected flags stop a second
 * stream from opening while one is connecting or open, and stopScoreSSE, also called from destory,
 * closes the stream and clears both flags.
 */
package com.kh.redball.views.scope.model

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.coorchice.library.SuperTextView
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.SSEManager
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanCalender
import com.kh.redball.data.BeanFootballMatchScoreV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.MatchTlivePushVo
import com.kh.redball.databinding.FragmentScoreListBinding
import com.kh.redball.utils.BindingAdapters
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShow
import kotlinx.coroutines.Job
import java.util.Calendar
import java.util.Date

class ModelFragmentScopeList : MBaseModel<FragmentScoreListBinding>() {

    /**
     * Tab this list serves, per the in-code notes: 0 recommended, 1 schedule, 2 live, 3 results;
     * getDayList and getListData branch on it, and value 4 only hides the date strip.
     */
    var selectionIndex = 0
    var filterIndex = 0

    /** 第一页数据是否已成功加载过一次 */
    var hasLoadedOnce = false

    // 0-足球，1-篮球
    var ballType: ObservableField<Int> = ObservableField(0)
    /**
     * Football rows shown when ballType is not 1; page 1 replaces its contents, later pages
     * append, and the football SSE handler mutates items in place by matchId.
     */
    var listV2: ObservableArrayList<FootballMatchVo> = ObservableArrayList()
    /**
     * Set on entry to the basketball load and cleared in its finally block, so an overlapping
     * basketball getListData call returns at once instead of requesting the same page twice.
     */
    private var isLoadingBasketball = false
    var listBasketball: ObservableArrayList<BasketballMatchVo> = ObservableArrayList()

    // SSE连接管理
    internal var sseManager: SSEManager? = null
    /**
     * Set only by onOpen of a stream; together with sseConnecting it blocks both start methods,
     * and only stopScoreSSE resets it.
     */
    internal var sseConnected = false
    /**
     * Raised before connect is called so that a second start in the gap before onOpen is refused;
     * onOpen lowers it again.
     */
    internal var sseConnecting = false
    private var sseDebounceJob: Job? = null

    /**
     * Date strip entries; at most one has select set to true, and that entry supplies the query
     * date for the schedule and results requests.
     */
    var listCalender: ObservableArrayList<BeanCalender> = ObservableArrayList()

    // 方式类型，all 表示全部
    var typeStr = "all"

    /**
     * Not read or written elsewhere in this class.
     */
    var searchArrayListSize: ObservableField<Int> = ObservableField(0)
    var filterChooseIndex = ObservableField(0)

    /**
     * Comma-separated competition IDs used as the league or competition filter; an empty string
     * sends no filter (see convertCompetitionIdList).
     */
    var matchStr = ""

    /**
     * 按 matchId 记录的篮球比赛更新信息，由 BasketballScoreSseListUpdater 在处理 SSE 消息时使用。
     */
    private val lastBasketballUpdatedAt = mutableMapOf<Long, Int>()

    /**
     * Keys follow java.util.Calendar.DAY_OF_WEEK, where Sunday is 1 and Monday is 2, which is why
     * Sunday is listed last with key 1.
     */
    val week = mapOf(
        2 to "星期一",
        3 to "星期二",
        4 to "星期三",
        5 to "星期四",
        6 to "星期五",
        7 to "星期六",
        1 to "星期日",
    )

    /**
     * Builds the date strip once the base model has set up its data; which strip is built depends
     * on selectionIndex, so that field must be set before this runs.
     */
    override fun initData() {
        super.initData()
        getDayList()
    }

    /**
     * Fills listCalender according to the tab and wires the calendar icon to a picker limited to
     * the same 30 days; entries are appended, so the strip holds exactly 30 days only when the
     * list starts empty.
     */
    fun getDayList() {
        when (selectionIndex) {
            1 -> {
                // Schedule tab: i runs from 0 to 29 and adds i days, so index 0 is today and index
                // 29 is 29 days ahead, in ascending order.
                for (i in 0 until 30) {
                    val instance = Calendar.getInstance()
                    instance.add(Calendar.DATE, i)
                    listCalender.add(
                        BeanCalender(
                            baseDateFormat(instance.timeInMillis, "MM-dd"),
                            instance.get(Calendar.YEAR).toString(),
                            instance,
                            week.get(instance.get(Calendar.DAY_OF_WEEK)) ?: "",
                            ObservableField<Boolean>(false)
                        )
                    )
                }
                // Today is preselected, so the first load has a query date without any user tap.
                listCalender[0].select.set(true)
                binding.apply {
                    icCalendar.baseClick {

                        // Upper bound of the picker range: today plus 29 days, which matches the
                        // last strip entry.
                        val instance = Calendar.getInstance()
                        instance.add(Calendar.DATE, 29)
                        // The currently selected strip entry becomes the picker's initial date;
                        // the strip always has one selected entry after the setup above.
                        val calender =
                            listCalender.filter { it.select.get() == true }.first()

                        binding.apply {
                            // Swaps the two search bars back to the llSearch layout before the
                            // picker opens.
                            llSearch2.baseHide()
                            llSearch.baseShow()
                        }

                        CalendarPicker(mActivity).apply {
                            // The range runs from today to 29 days ahead, so any picked date has a
                            // matching strip entry for chooseDate to find.
                            setRangeDate(Calendar.getInstance().time, instance.time)
                            setSelectedDate(calender.calendar.time)
                            setOnSingleDatePickListener { date: Date ->
                                chooseDate(date)
                            }
                            show()
                        }
                    }
                }
            }

            // The live tab and tab 4 need no date, so the strip is hidden and no entries are
            // built.
            2,4 -> {
                binding.llCalender.visibility = View.GONE
            }

            3 -> {
                // Results tab: i runs from 0 to 29 and subtracts i days, and each entry is
                // inserted at index 0, so today (i=0) ends up last and 29 days ago (i=29) ends up
                // first.
                for (i in 0 until 30) {
                    val instance = Calendar.getInstance()
                    instance.add(Calendar.DATE, -i)
                    listCalender.add(
                        0, BeanCalender(
                            baseDateFormat(instance.timeInMillis, "MM-dd"),
                            instance.get(Calendar.YEAR).toString(),
                            instance,
                            week.get(instance.get(Calendar.DAY_OF_WEEK)) ?: "",
                            ObservableField<Boolean>(false)
                        )
                    )
                }
                // The last entry is today, so it is preselected; the scroll is posted so it runs
                // after the RecyclerView has laid out the new items.
                listCalender[listCalender.size - 1].select.set(true)
                binding.rcCalender.post {
                    binding.rcCalender.smoothScrollToPosition(listCalender.size - 1)
                }
                binding.apply {
                    icCalendar.baseClick {
                        val instance = Calendar.getInstance()
                        // Lower bound of the picker range: 29 days back, which matches the first
                        // strip entry.
                        instance.add(Calendar.DATE, -29)
                        val calender =
                            listCalender.filter { it.select.get() == true }.first()
                        if (selectionIndex != 0) {
                            binding.apply {
                                llSearch2.baseHide()
                                llSearch.baseShow()
                            }
                        }
                        CalendarPicker(mActivity).apply {
                            // The range runs from 29 days ago to today, mirroring the strip's
                            // order and span.
                            setRangeDate(instance.time, Calendar.getInstance().time)
                            setSelectedDate(calender.calendar.time)
                            setOnSingleDatePickListener { date: Date ->
                                chooseDate(date)
                            }
                            show()
                        }
                    }
                }
            }

            // The recommended tab is not date based, so the strip is hidden and left empty.
            0 -> {
                binding.llCalender.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the picker with the chosen day: clears every selection, marks the entry with the
     * same year, month and day-of-month, scrolls it into view, then calls onPageDown.
     */
    fun chooseDate(date: Date) {
        listCalender.forEach { it.select.set(false) }
        // Matches on calendar fields rather than timestamps, because the strip entries carry the
        // time of day at which they were built while the picked Date may not.
        val calender = listCalender.filter {
            val cal = it.calendar
            val selectedCal = Calendar.getInstance().apply { time = date }
            cal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR) &&
                    cal.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) &&
                    cal.get(Calendar.DATE) == selectedCal.get(Calendar.DATE)
        }.first()
        calender.select.set(true)
        // Posted so the scroll runs after the selection change has been applied to the list.
        binding.rcCalender.post {
            binding.rcCalender.smoothScrollToPosition(listCalender.indexOf(calender))
        }
        onPageDown()
    }

    /**
     * 将matchStr字符串转换为赛事ID列表
     * matchStr格式为逗号分隔的赛事ID字符串，例如 "1,2,3"
     */
    private fun convertCompetitionIdList(matchStr: String): List<Long>? {
        // An empty string means no competition filter, so null is returned and the request omits
        // the parameter.
        if (matchStr.isEmpty()) {
            return null
        }
        
        // Worked example: "1, x,3" splits into "1", " x" and "3"; after trimming, " x" fails
        // toLongOrNull and is dropped, which gives [1, 3]. Input made only of commas leaves
        // nothing, so null is returned as well.
        return try {
            val list = matchStr.split(",")
                .filter { it.isNotEmpty() }
                .mapNotNull { it.trim().toLongOrNull() }
            
            if (list.isEmpty()) null else list
        } catch (e: Exception) {
            Log.e("ModelFragmentScopeList", "转换赛事ID列表失败: ${e.message}", e)
            null
        }
    }

    /**
     * 获取列表数据 - 使用V2接口（足球）或篮球接口（根据ballType）
     */
    override suspend fun getListData() {
        // The base implementation runs first on every call, before either sport branch.
        super.getListData()
        
        // 根据球类类型调用不同的接口
        when (ballType.get()) {
            // Football falls through the when to the shared V2 code after it; only basketball and
            // unknown types return early.
            0 -> {
                // 足球
            } 
            1 -> {
                // 篮球
                if (this.isLoadingBasketball) {
                    return
                }
                this.isLoadingBasketball = true
                try {
                    // 将typeStr转换为matchTypes（"all"或空时不传）
                    val matchTypes = if (this.typeStr.isNotEmpty() && this.typeStr != "all") {
                        this.typeStr
                    } else {
                        null
                    }
                    
                    // 将matchStr转换为competitionIds（如果matchStr是数字ID，转换为List<Long>）
                    val competitionIdList = convertCompetitionIdList(this.matchStr)
                    
                    // 获取查询日期，未选中日期时使用今天
                    // selectionIndex: 1-赛程，2-即时，3-赛果，其他-推荐
                    val selectDate = this.listCalender.firstOrNull { it.select.get() == true }
                    // The strip stores the year and an "MM-dd" text separately, so joining them
                    // with "-" yields a yyyy-MM-dd query date; with no selected entry, today is
                    // formatted in that same pattern.
                    val currentDate = if (selectDate != null) {
                        "${selectDate.year}-${selectDate.date}"
                    } else {
                        baseDateFormat(Calendar.getInstance().timeInMillis, "yyyy-MM-dd")
                    }

                    // Basketball tabs map to four endpoints: schedule and results take the query
                    // date, live takes none, and any other index falls back to the recommended
                    // list, which takes only page and pageSize.
                    val response = when (this.selectionIndex) {
                        1 -> {
                            // 赛程 - 调用篮球赛事列表接口
                            MyNetworkV2.getBasketballMatchScheduleList(
                                queryDate = currentDate,
                                matchTypes = matchTypes,
                                competitionIds = competitionIdList,
                                page = this.page,
                                pageSize = this.pageSize
                            )
                        }
                        2 -> {
                            // 即时 - 调用篮球滚球赛事列表接口
                            MyNetworkV2.getBasketballMatchLiveList(
                                matchTypes = matchTypes,
                                competitionIds = competitionIdList,
                                page = this.page,
                                pageSize = this.pageSize,
                                null
                            )
                        }
                        3 -> {
                            // 赛果 - 调用篮球赛果列表接口
                            MyNetworkV2.getBasketballMatchResultList(
                                queryDate = currentDate,
                                matchTypes = matchTypes,
                                competitionIds = competitionIdList,
                                page = this.page,
                                pageSize = this.pageSize
                            )
                        }
                        else -> {
                            // 其他 Tab：调用篮球推荐赛事列表
                            MyNetworkV2.getBasketballMatchRecommendList(
                                this.page,
                                this.pageSize
                            )
                        }
                    }

                    // A null response counts as a failed page: the page counter steps back (never
                    // below 1) so the same page is requested again, and loading is marked as
                    // finished.
                    if (response == null) {
                        if (this.page > 1) this.page -= 1
                        this.loadOver.set(true)
                        return
                    }

                    if (response.code == 200) {
                        // Page 1 is a fresh load, so old rows are dropped before the new ones are
                        // added.
                        if (this.page == 1) {
                            this.listBasketball.clear()
                        }

                        val newData = response.rows ?: emptyList()
                        if (newData.isNotEmpty()) {
                            this.listBasketball.addAll(newData)
                        }

                        val pageItemCount = newData.size
                        // The page is treated as full only when it returns at least pageSize rows.
                        // Example: with pageSize 20, 20 rows allow more loads, 12 rows end paging,
                        // and 0 rows also end paging.
                        val hasMore = pageItemCount > 0 && pageItemCount >= this.pageSize

                        this.loadOver.set(!hasMore)
                        this.refresh?.setEnableLoadMore(hasMore)

                        // 进行中比赛（selectionIndex==2）：只在第一页成功加载后才启动篮球SSE
                        if (this.page == 1 && this.selectionIndex == 2 && this.ballType.get() == 1 && !this.sseConnected) {
                            this.startBasketballScoreSSE()
                        }
                    } else if (response.code == 401) {
                        if (this.page > 1) this.page -= 1
                        this.loadOver.set(true)
                        Log.w("ModelFragmentScopeList", "篮球列表未授权访问，需要登录")
                    } else {
                        if (this.page > 1) this.page -= 1
                        this.loadOver.set(true)
                        Log.e("ModelFragmentScopeList", "获取篮球比赛列表失败: code=${response.code}, msg=${response.msg}")
                    }

                } catch (e: Exception) {
                    // Any thrown error is handled like a failed response, so a later load retries
                    // the same page.
                    if (this.page > 1) this.page -= 1
                    this.loadOver.set(true)
                    Log.e("ModelFragmentScopeList", "获取篮球比赛列表异常: ${e.message}", e)
                    e.printStackTrace()
                } finally {
                    // Cleared on every exit path, including the early returns, so the guard cannot
                    // stay stuck after an error.
                    this.isLoadingBasketball = false
                }
                return
            }
            else -> {
                // A ballType other than 0 or 1 loads nothing and only marks loading as finished.
                Log.e(
                    "ModelFragmentScopeList",
                    "暂不支持该球类/类型: ballType=${this@ModelFragmentScopeList.ballType.get()}, selectionIndex=${this@ModelFragmentScopeList.selectionIndex}"
                )
                loadOver.set(true)
                return
            }
        }
        
        // 足球：使用V2接口
        try {
                    // 将typeStr转换为matchTypes（"all"或空时不传）
                    val matchTypes = if (this.typeStr.isNotEmpty() && this.typeStr != "all") {
                        this.typeStr
                    } else {
                        null
                    }
                    
                    // 将matchStr转换为competitionIds（如果matchStr是数字ID，转换为List<Long>）
                    val competitionIdList = convertCompetitionIdList(this.matchStr)

                    // 获取查询日期
                    val selectDate = this.listCalender.firstOrNull { it.select.get() == true }
                    // Unlike the basketball branch, football has no fallback to today: with no
                    // selected day the date is empty, and schedule and results refuse to load.
                    val currentDate = if (selectDate != null) {
                        "${selectDate.year}-${selectDate.date}"
                    } else {
                        "" // 没有选中日期时为空字符串
                    }

                    // 根据 selectionIndex 调用不同的接口
                    // selectionIndex: 0=推荐, 1=赛程, 2=即时, 3=赛果
                    val response = when (this.selectionIndex) {
                        // Recommended takes type filters but no league IDs or date.
                        0 -> {
                            // 调用推荐赛事列表接口
                            MyNetworkV2.getFootballMatchRecommendList(
                                page = this.page,
                                matchTypes = matchTypes,
                                pageSize = this.pageSize
                            )
                        }
                        1 -> {
                            // 赛程 - 调用赛事列表接口，需要 queryDate
                            if (currentDate.isEmpty()) {
                                Log.e("ModelFragmentScopeList", "赛程接口需要 queryDate 参数")
                                this.loadOver.set(true)
                                return
                            }
                            MyNetworkV2.getFootballMatchScheduleList(
                                queryDate = currentDate,
                                leagueIds = competitionIdList,
                                matchTypes = matchTypes,
                                page = this.page,
                                pageSize = this.pageSize
                            )
                        }
                        2 -> {
                            // 即时 - 调用即时赛事列表接口
                            MyNetworkV2.getFootballMatchLiveList(
                                leagueIds = competitionIdList,
                                matchTypes = matchTypes,
                                page = this.page,
                                pageSize = this.pageSize
                            )
                        }
                        3 -> {
                            // 赛果 - 调用赛果列表接口，需要 queryDate
                            if (currentDate.isEmpty()) {
                                Log.e("ModelFragmentScopeList", "赛果接口需要 queryDate 参数")
                                this.loadOver.set(true)
                                return
                            }
                            MyNetworkV2.getFootballMatchResultList(
                                queryDate = currentDate,
                                leagueIds = competitionIdList,
                                matchTypes = matchTypes,
                                page = this.page,
                                pageSize = this.pageSize
                            )
                        }
                        else -> {
                            Log.w("ModelFragmentScopeList", "未知的 selectionIndex: ${this.selectionIndex}")
                            this.loadOver.set(true)
                            return
                        }
                    }
                    
                    // The response is not checked for null here, unlike the basketball branch;
                    // anything thrown lands in the catch below.
                    if (response.code == 200) {
                        if (this.page == 1) {
                            listV2.clear()
                        }
                        val newData = response.rows ?: emptyList()
                        if (newData.isNotEmpty()) {
                            listV2.addAll(newData)
                            android.util.Log.d("ModelFragmentScopeList", "成功加载 ${newData.size} 条数据，当前总数: ${listV2.size}")
                        }
                        
                        // 当前页条数不足 pageSize 时视为没有更多数据
                        val pageItemCount = newData.size
                        // Same rule as basketball: a short or empty page means there is nothing
                        // more to load.
                        val hasMore = pageItemCount > 0 && pageItemCount >= this.pageSize
                        
                        // 更新加载状态
                        this.loadOver.set(!hasMore)
                        this.refresh?.setEnableLoadMore(hasMore)
                        
                        // 首次接口加载成功后，才启动足球SSE
                        // SSE数据只更新已存在的比赛，不添加新比赛
                        if (this.page == 1) {
                            this.hasLoadedOnce = true
                            // selectionIndex == 2（即时）且 ballType == 0（足球）时启动SSE
                            if (this.selectionIndex == 2 && this.ballType.get() == 0 && !this.sseConnected) {
                                this.startScoreSSE()
                            }
                        }
                        
                        android.util.Log.d("ModelFragmentScopeList", "分页信息: page=${this.page}, pageSize=${this.pageSize}, pageItemCount=$pageItemCount, hasMore=$hasMore")
                    } else if (response.code == 401) {
                        // On failure the page counter is stepped back so the next load asks for
                        // the same page, and the list keeps its current rows.
                        if (this.page > 1) this.page -= 1
                        this.loadOver.set(true)
                        Log.w("ModelFragmentScopeList", "未授权访问，需要登录")
                    } else {
                        if (this.page > 1) this.page -= 1
                        this.loadOver.set(true)
                        Log.e("ModelFragmentScopeList", "获取足球比赛列表失败: code=${response.code}, msg=${response.msg}")
                    }
                    
            } catch (e: Exception) {
                // Thrown errors get the same page rollback and finished state as a failed
                // response.
                if (this.page > 1) this.page -= 1
                this.loadOver.set(true)
                Log.e("ModelFragmentScopeList", "获取足球比赛列表异常: ${e.message}", e)
                e.printStackTrace()
            }
    }

    override fun resume() {
        super.resume()
    }
    
    /**
     * 销毁时停止SSE连接
     */
    override fun destory() {
        // Closing the stream here keeps messages from patching views after the model is gone;
        // stopScoreSSE also works when no stream was ever opened.
        super.destory()
        stopScoreSSE()
    }
    
    /**
     * 确保足球 SSE 已连接（仅即时列表、足球、列表非空且未连接时启动）
     */
    fun executeEnsureFootballSSEConnected() {
        // Each guard returns quietly: wrong tab, wrong sport, a stream already opening or open, or
        // no rows to patch. A stream is started only when all four checks pass.
        if (this.selectionIndex != 2) return
        if (this.ballType.get() != 0) return
        if (this.sseConnected || this.sseConnecting) return
        if (this.listV2.isEmpty()) return
        startScoreSSE()
    }

    /**
     * 确保篮球 SSE 已连接（仅即时列表、篮球、列表非空且未连接时启动）
     */
    fun executeEnsureBasketballSSEConnected() {
        // Same guards as the football version, but checks ballType 1 and listBasketball before
        // starting the basketball stream.
        if (this.selectionIndex != 2) return
        if (this.ballType.get() != 1) return
        if (this.sseConnected || this.sseConnecting) return
        if (this.listBasketball.isEmpty()) return
        startBasketballScoreSSE()
    }

    /** 即时列表切换 tab 时停止比分 SSE */
    fun executeStopScoreSSEByTabSwitch() {
        // Only the live tab owns a stream, so switching away from any other tab leaves the SSE
        // state alone.
        if (this.selectionIndex != 2) return
        stopScoreSSE()
    }
    
    /**
     * 启动足球比分SSE连接
     */
    private fun startScoreSSE() {
        // The guard is repeated here so that direct callers such as getListData cannot open a
        // second stream.
        if (this.sseConnected || this.sseConnecting) return

        // A new manager is created for each connection; stopScoreSSE is the only code shown that
        // releases it.
        this.sseManager = SSEManager()
        this.sseConnecting = true

        this.sseManager?.connect(
            path = "score",
            group = "score_list",
            onOpen = {
                this.sseConnected = true
                this.sseConnecting = false
            },
            onMessage = { data ->
                try {
                    // A message that parses to null or carries no matchId is dropped without
                    // touching the list.
                    val matchTlivePushVo = baseGetGson().fromJson(data, MatchTlivePushVo::class.java) ?: return@connect
                    val matchId = matchTlivePushVo.matchId ?: return@connect

                    // 如果比赛不在列表中，不添加（SSE数据只更新已存在的比赛）
                    val index = this.listV2.indexOfFirst { it.matchId == matchId }
                    if (index == -1) {
                        // SSE推送的比赛ID不在列表中，忽略（不添加新比赛）
                        return@connect
                    }

                    val item = this.listV2[index]
                    // 推送带比分时只替换比分，其余字段保留旧值
                    val oldHomeScore = item.homeScore
                    // If the push carries a home score and the row already has one, only the score
                    // field is replaced; if the row has none, a new score holder is built with
                    // just the score; otherwise the old value is kept.
                    val newHomeScore = when {
                        matchTlivePushVo.homeScore?.score != null && oldHomeScore != null ->
                            oldHomeScore.copy(score = matchTlivePushVo.homeScore?.score)
                        matchTlivePushVo.homeScore?.score != null && oldHomeScore == null ->
                            BeanFootballMatchScoreV2(matchTlivePushVo.homeScore?.score, null, null, null, null, null, null)
                        else -> oldHomeScore
                    }

                    val oldAwayScore = item.awayScore
                    val newAwayScore = when {
                        matchTlivePushVo.awayScore?.score != null && oldAwayScore != null ->
                            oldAwayScore.copy(score = matchTlivePushVo.awayScore?.score)
                        matchTlivePushVo.awayScore?.score != null && oldAwayScore == null ->
                            BeanFootballMatchScoreV2(matchTlivePushVo.awayScore?.score, null, null, null, null, null, null)
                        else -> oldAwayScore
                    }

                    // Numbers for the score text, defaulting to 0. Example: a push with home score
                    // 2 and no away score, on a row whose away score is 1, gives "2:1".
                    val oldHomeScoreVal = newHomeScore?.score ?: item.homeScore?.score ?: 0
                    val oldAwayScoreVal = newAwayScore?.score ?: item.awayScore?.score ?: 0

                    // UI work is posted to the RecyclerView so it runs on the main thread; the SSE
                    // callback itself may run elsewhere.
                    this.binding.baseRcList.post {
                        // 在主线程更新对应条目的视图
                        val vh = this.binding.baseRcList.findViewHolderForAdapterPosition(index)
                        val itemView = vh?.itemView
                        val currentItem = this.listV2[index]
                        
                        // 更新比分
                        itemView?.findViewById<TextView>(R.id.tv_score_value)?.text = "$oldHomeScoreVal:$oldAwayScoreVal"
                        
                        // 用推送数据覆盖比分统计字段
                        this.updateScoreStats(currentItem, matchTlivePushVo)
                        
                        // 更新红黄牌显示
                        this.writeCardViews(itemView, currentItem)
                        
                        // 更新半场角球显示
                        this.writeHalfCornerViews(itemView, currentItem)
                        
                        // 更新状态显示
                        if (matchTlivePushVo.statusId != null) {
                            // Status and time are copied only when the push includes a status; a
                            // time without a status is ignored.
                            currentItem.statusId = matchTlivePushVo.statusId
                            if (matchTlivePushVo.time != null) {
                                currentItem.time = matchTlivePushVo.time
                            }
                            this.refreshStatusOrTime(itemView, currentItem)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ModelFragmentScopeList", "SSE消息解析或更新失败: ${e.message}")
                }
            }
        )
    }

    /**
     * Same connection pattern as the football stream, on the "bscore" path with sport set to
     * basketball; all row matching and view updates are left to BasketballScoreSseListUpdater.
     */
    private fun startBasketballScoreSSE() {
        if (this.sseConnected || this.sseConnecting) return

        this.sseManager = SSEManager()
        this.sseConnecting = true

        this.sseManager?.connect(
            path = "bscore",
            group = "bscore_list",
            onOpen = {
                this.sseConnected = true
                this.sseConnecting = false
            },
            onMessage = { data ->
                // 篮球SSE消息交给 BasketballScoreSseListUpdater 处理
                try {
                    // The updater receives the list, the RecyclerView and the per-match map owned
                    // by this model, so its changes persist across messages for as long as this
                    // model lives.
                    val activity = mActivity as Activity
                    BasketballScoreSseListUpdater.executeHandleMessage(
                        activity,
                        binding.baseRcList,
                        listBasketball,
                        lastBasketballUpdatedAt,
                        baseGetGson(),
                        data
                    )
                } catch (e: Exception) {
                    Log.e("ModelFragmentScopeList", "篮球SSE消息解析或更新失败: ${e.message}")
                }
            },
            sport = "basketball"
        )
    }
    
    /** 停止 SSE：取消防抖任务，再在协程中关闭连接并重置连接状态 */
    private fun stopScoreSSE() {
        // The debounce job is cancelled first so it cannot run after the stream is torn down.
        sseDebounceJob?.cancel()
        sseDebounceJob = null
        // The manager is copied to a local so that the coroutine closes this exact instance, even
        // if the field changes before the coroutine runs.
        val m = sseManager
        if (m != null) {
            baseLaunch {
                try {
                    m.disconnectAndClose()
                } catch (e: Exception) { }
                // The flags are cleared only after disconnectAndClose returns or throws, so a
                // start request made during the close is still refused.
                sseManager = null
                sseConnected = false
                sseConnecting = false
            }
        } else {
            // With no manager there is nothing to close, so both flags are reset at once.
            sseConnected = false
            sseConnecting = false
        }
    }
    
    /**
     * The list passed to the base class follows ballType: 1 selects basketball, and any other
     * value, including null, selects football.
     */
    override fun getDataList(): ObservableArrayList<*> {
        return if (this.ballType.get() == 1) {
            // 篮球
            this.listBasketball
        } else {
            // 足球
            this.listV2
        }
    }
    
    /**
     * A score side that is present in the push is copied field by field, nulls included, creating
     * an empty holder first if the row had none; a side missing from the push leaves the row's
     * data as it was.
     */
    private fun updateScoreStats(item: FootballMatchVo, push: MatchTlivePushVo) {
        push.homeScore?.let { newHome ->
            if (item.homeScore == null) item.homeScore = com.kh.redball.data.BeanFootballMatchScoreV2()
            item.homeScore?.apply {
                score = newHome.score
                redCards = newHome.redCards
                yellowCards = newHome.yellowCards
                cornerKicks = newHome.cornerKicks
                halfScore = newHome.halfScore
                extraTimeScore = newHome.extraTimeScore
                shootoutScore = newHome.shootoutScore
            }
        }
        
        push.awayScore?.let { newAway ->
            if (item.awayScore == null) item.awayScore = com.kh.redball.data.BeanFootballMatchScoreV2()
            item.awayScore?.apply {
                score = newAway.score
                redCards = newAway.redCards
                yellowCards = newAway.yellowCards
                cornerKicks = newAway.cornerKicks
                halfScore = newAway.halfScore
                extraTimeScore = newAway.extraTimeScore
                shootoutScore = newAway.shootoutScore
            }
        }
    }
    
    /**
     * Each card badge is hidden when its count is 0 or missing and shown with the count otherwise.
     * Example: home yellow 2 and home red missing shows "2" in the home yellow badge and hides the
     * home red one.
     */
    private fun writeCardViews(itemView: android.view.View?, item: FootballMatchVo) {
        val tvHomeYellow = itemView?.findViewById<SuperTextView>(R.id.superTextView5)
        val tvHomeRed = itemView?.findViewById<SuperTextView>(R.id.superTextView2)
        val tvAwayYellow = itemView?.findViewById<SuperTextView>(R.id.superTextView6)
        val tvAwayRed = itemView?.findViewById<SuperTextView>(R.id.superTextView4)
        val homeYellow = item.homeScore?.yellowCards ?: 0
        val homeRed = item.homeScore?.redCards ?: 0
        val awayYellow = item.awayScore?.yellowCards ?: 0
        val awayRed = item.awayScore?.redCards ?: 0
        tvHomeYellow?.apply { visibility = if (homeYellow > 0) android.view.View.VISIBLE else android.view.View.GONE; text = homeYellow.toString() }
        tvHomeRed?.apply { visibility = if (homeRed > 0) android.view.View.VISIBLE else android.view.View.GONE; text = homeRed.toString() }
        tvAwayYellow?.apply { visibility = if (awayYellow > 0) android.view.View.VISIBLE else android.view.View.GONE; text = awayYellow.toString() }
        tvAwayRed?.apply { visibility = if (awayRed > 0) android.view.View.VISIBLE else android.view.View.GONE; text = awayRed.toString() }
    }
    
    /**
     * Missing values show as 0. Example: half scores 1 and missing, with corners 5 and 3, give
     * "半（1:0）" and "角（5:3）".
     */
    private fun writeHalfCornerViews(itemView: android.view.View?, item: FootballMatchVo) {
        val tvHalf = itemView?.findViewById<TextView>(R.id.tv_half)
        val tvCorner = itemView?.findViewById<TextView>(R.id.tv_corner)
        val homeHalfScore = item.homeScore?.halfScore ?: 0
        val awayHalfScore = item.awayScore?.halfScore ?: 0
        val homeCornerKicks = item.homeScore?.cornerKicks ?: 0
        val awayCornerKicks = item.awayScore?.cornerKicks ?: 0
        tvHalf?.text = "半（${homeHalfScore}:${awayHalfScore}）"
        tvCorner?.text = "角（${homeCornerKicks}:${awayCornerKicks}）"
    }
    
    /**
     * 刷新比赛状态或时间显示（使用统一的 BindingAdapters 逻辑）
     */
    private fun refreshStatusOrTime(itemView: android.view.View?, item: FootballMatchVo) {
        // The same binding adapter that the list uses renders status and time here, so a pushed
        // update looks the same as a freshly bound row; nothing happens when the row is off
        // screen.
        itemView?.findViewById<TextView>(R.id.tv_status_or_time)?.let { view ->
            BindingAdapters.setMatchStatusTimer(view, item)
        }
    }
}
