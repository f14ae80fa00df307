/*
 * Drives the match live-detail screen: it loads the match detail, the text-live detail and the
 * list of related live streams into observable fields that the screen and its tab fragments read,
 * then folds later server-sent-event pushes into them. initData registers an IM session listener
 * and runs initMatchData, which fetches the detail first, then the text-live detail, then opens
 * the event stream only for certain status codes, then the live list. Pull-to-refresh goes through
 * onPageDown and getListData, which find the current ViewPager2 tab's fragment by tag and call it
 * directly. startHeartbeat and stopHeartbeat share liveId and visitSessionId, and stop only
 * reports to the server once start has stored a session ID. destory removes the listener and
 * closes the stream.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.SSEManager
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.LiveGameListItem
import com.kh.redball.data.MatchTlivePushVo
import com.kh.redball.databinding.ActivityMatchLiveDetailBinding
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailData
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailIndexNumber
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailInformation
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailLineUp
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailLive
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailPlan
import com.cyvaro.baselibrary.base.baseLaunch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The loaders read id and type. initMatchData and initSSEConnection skip network work when id is
 * 0, and loadLiveGameList also skips it when id is negative.
 */
class ModelActivityMatchLiveDetail : MBaseModel<ActivityMatchLiveDetailBinding>() {

    /**
     * Match ID, sent to every fetch as a Long; 0 makes initMatchData only refresh showLive.
     */
    var id = 0
    /**
     * Chooses the live-list category: 1 sends "basketball", and any other value sends "football".
     */
    var type = 0
    
    // 跳转到聊天标志
    var jumpToChat = false

    // 本地维护的直播列表数据（供Fragment复用）
    var liveGameList: List<LiveGameListItem>? = null

    var liveGroupId: String = ""

    /**
     * Replaced whole, never changed in place: by initMatchData, refreshCommonData, collection, and
     * by each pushed update through copy, so observers get a new object each time.
     */
    var matchDetail = ObservableField<FootballMatchVo?>()

    // 标记比赛详情是否首次加载完成
    val hasInitialMatchDetailLoaded = ObservableField(false)

    // 聊天室消息与进入消息缓存
    val talkListCacheV2 = ObservableArrayList<BeanImMessageV2>()
    var talkInitializedGroupId: String = ""
    val talkProcessedMessageIds = mutableSetOf<String>()
    val talkShownEnterUserIds = mutableSetOf<String>()

    // 文字直播详情数据
    var matchLiveDetail = ObservableField<MatchTlivePushVo?>()

    // SSE连接管理
    private val sseManager = SSEManager()
    /**
     * One instance is reused for every pushed message.
     */
    private val gson = Gson()
    /**
     * Used by handleSSEMessage and handleImLogout to run UI-facing work on the main thread,
     * whatever thread their callback arrived on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 🔹 直播心跳任务
    internal var heartbeatJob: Job? = null
    // 直播访问会话ID
    internal var visitSessionId: String? = null
    /**
     * Identifies the associated live room. When it is empty, startHeartbeat refuses to start,
     * stopHeartbeat sends nothing and handleImLogout does not finish the Activity.
     */
    var liveId: String = ""
    
    // 心跳频率（毫秒），默认90秒
    internal val heartbeatInterval: Long = 90 * 1000L
    
    // 标记是否已显示直播
    var showLive = ObservableField(false)
    
    // IM 被顶下线（UserSig expired/kicked offline）回调：主动退出当前 Activity，避免停在关联直播间
    private val sessionInvalidListener = object : IMBootstrapManager.SessionInvalidListener {
        override fun onIMUserSigExpired() {
            handleImLogout("IM UserSig expired")
        }
        override fun onIMKickedOffline() {
            handleImLogout("IM kicked offline")
        }
        // Reauth outcomes are ignored; only UserSig expiry and kick-offline close the screen.
        override fun onIMReauthFailed(message: String) {}
        override fun onIMReauthSuccess(userId: String, appId: Int) {}
    }
    
    /**
     * Stops the heartbeat first, while visitSessionId is still stored, so the stop request can
     * carry it. The finish is then posted to the main thread, and the finishing/destroyed check
     * keeps a second callback from finishing the Activity again.
     */
    private fun handleImLogout(reason: String) {
        Log.w("MatchLiveDetail", "[$reason] 执行退出关联直播间流程")
        // 先关心跳
        stopHeartbeat()
        // 主动退出当前 Activity，避免停在已不可用的关联直播间
        if (liveId.isNotEmpty()) {
            mainHandler.post {
                try {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        mActivity.finish()
                    }
                } catch (e: Exception) {
                    Log.e("MatchLiveDetail", "退出关联直播间失败: ${e.message}", e)
                }
            }
        }
    }
    
    // 当前选中的fragment
    var chooseFragment = ObservableField(0)
    
    // 标记是否需要插入数据（默认true）
    var isInsert = true
    
    // 标记是否显示直播标识
    var showLiveIndicator = ObservableField(false)

    /**
     * 刷新公共数据（根据需要调用）
     */
    suspend fun refreshCommonData() {
        // The order matters: the match detail is set before the text-live and live-list loads, and
        // the current tab's fragment is triggered only after all three. A failure in the detail
        // fetch skips everything after it, while the two loaders catch their own errors and never
        // stop the sequence.
        try {
            Log.d("MatchLiveDetail", "Refreshing common data (Activity level)...")

            // 1. 刷新比赛详情
            val matchDetailResult = withContext(Dispatchers.IO) {
                // The fetch runs on the IO dispatcher; the result is set back on the caller's
                // context.
                MyNetworkV2.getFootballMatchDetail(id.toLong())
            }
            matchDetail.set(matchDetailResult)

            // 2. 刷新文字直播详情
            loadMatchLiveDetail()

            // 3. 刷新直播集合对象
            loadLiveGameList()

            // 通知 UI/Fragment 刷新
            withContext(Dispatchers.Main) {
                // currentItem is read on the main thread, and triggerFragmentLoad then posts the
                // actual call.
                triggerFragmentLoad(binding.vpMain.currentItem)
            }
        } catch (e: Exception) {
            Log.e("ModelActivityMatchLiveDetail", "refreshCommonData error: ${e.message}", e)
        }
    }

    /**
     * Does nothing until a detail is loaded. After collectMatch, the detail is fetched again so
     * that collectFlag shows the server's value instead of a flag flipped locally.
     */
    fun collection() {
        val match = matchDetail.get() ?: return
        baseLaunch {
            MyNetworkV2.collectMatch(match.matchId)
            matchDetail.set(MyNetworkV2.getFootballMatchDetail(match.matchId))
        }
    }

    /**
     * 下拉刷新 - Activity 层触发刷新
     */
    override fun onPageDown() {
        // Resets paging to page 1 and turns load-more off, because onPageUp only ends load-more at
        // once. refreshOver runs in finally, so the pull indicator stops even if getListData
        // throws.
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        
        baseLaunch {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    /**
     * Ends load-more immediately without fetching anything.
     */
    override fun onPageUp() {
        refreshOrLoadingMoreListener?.loadMoreOver()
    }

    // 数据tab Fragment引用，tab切换时触发加载
    internal var dataFragmentRef: FragmentMatchLiveDetailData? = null

    /**
     * Does nothing when no data fragment is registered, and swallows any exception from its load.
     */
    fun triggerDataTabSelected() {
        try {
            dataFragmentRef?.triggerLoad()
        } catch (_: Exception) {
            // 忽略异常
        }
    }

    /**
     * 触发指定位置的Fragment执行数据加载
     */
    fun triggerFragmentLoad(position: Int) {
        // Posted to the ViewPager2 so it runs after pending layout, when the page's fragment may
        // have been added. The lookup uses the "f"+item-ID tag that FragmentStateAdapter gives its
        // fragments; with default item IDs, position 2 gives "f2". Positions outside 0 until
        // itemCount are skipped without a log, and missing fragments are only logged.
        binding.vpMain.post {
            try {
                val adapter = binding.vpMain.adapter
                if (adapter is FragmentStateAdapter) {
                    if (position >= 0 && position < adapter.itemCount) {
                        val fragmentManager = mActivity.supportFragmentManager
                        val fragment = fragmentManager.findFragmentByTag("f$position")
                        
                        android.util.Log.d("ModelActivityMatchLiveDetail", "triggerFragmentLoad: position=$position, fragment=$fragment")
                        
                        // Each branch calls triggerLoad on its concrete type, so a new tab class
                        // needs its own branch or it falls through to the warning.
                        when (fragment) {
                            is FragmentMatchLiveDetailPlan -> fragment.triggerLoad()
                            is FragmentMatchLiveDetailLive -> fragment.triggerLoad()
                            is FragmentMatchLiveDetailLineUp -> fragment.triggerLoad()
                            is FragmentMatchLiveDetailIndexNumber -> fragment.triggerLoad()
                            is FragmentMatchLiveDetailInformation -> fragment.triggerLoad()
                            is FragmentMatchLiveDetailData -> fragment.triggerLoad()
                            else -> android.util.Log.w("ModelActivityMatchLiveDetail", "triggerFragmentLoad: Fragment未找到或类型不匹配，position=$position")
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("ModelActivityMatchLiveDetail", "triggerFragmentLoad失败: ${e.message}", e)
            }
        }
    }

    /**
     * 加载文字直播详情（使用V2接口）
     */
    internal suspend fun loadMatchLiveDetail() {
        // Failures are logged and leave matchLiveDetail at its previous value, so callers can
        // chain it without a try of their own. It runs on the caller's dispatcher.
        try {
            Log.d("MatchLiveDetail", "调用V2接口获取文字直播详情...")
            val detail = com.kh.redball.base.MyNetworkV2.getFootballMatchLiveDetail(id.toLong())
            matchLiveDetail.set(detail)
            
            Log.d("MatchLiveDetail", "文字直播详情加载成功")
            Log.d("MatchLiveDetail", "比赛状态: ${detail.statusId}")
            Log.d("MatchLiveDetail", "文字直播数量: ${detail.tlive?.size ?: 0}")
        } catch (e: Exception) {
            Log.e("MatchLiveDetail", "加载文字直播详情失败: ${e.message}", e)
        }
    }

    /**
     * 初始化SSE连接
     */
    private fun initSSEConnection() {
        // A zero ID would subscribe to group "0", so the connection is refused instead.
        if (id == 0) {
            Log.w("MatchLiveDetail", "matchId为0，无法建立SSE连接")
            return
        }
        
        Log.d("MatchLiveDetail", "[Activity] 开始建立SSE连接，matchId: $id")

        // Subscribes to the "tlive" path with the match ID as the group, so only this match's
        // pushes arrive. Errors are dropped, and a failed connection leaves the data as last
        // fetched.
        sseManager.connect(
            path = "tlive", 
            group = id.toString(),
            onMessage = { data ->
                handleSSEMessage(data)
            },
            onError = { error ->
                // 连接失败时不做处理
            }
        )
    }

    /**
     * 处理SSE消息推送
     */
    private fun handleSSEMessage(data: String) {
        // Parses on the calling thread and moves to the main thread only for the field updates. A
        // payload that fails to parse is logged and dropped without touching any state. The log
        // keeps only the first 200 characters.
        try {
            Log.d("MatchLiveDetail", "[Activity] 收到SSE消息: ${data.take(200)}...")
            
            // 使用Gson解析
            val pushData = gson.fromJson(data, MatchTlivePushVo::class.java)
            
            // 切换到主线程更新UI
            mainHandler.post {
                try {
                    // 更新比赛状态数据
                    matchLiveDetail.set(pushData)
                    
                    // 更新比赛详情信息
                    updateMatchDetail(pushData)
                    
                    Log.d("MatchLiveDetail", "[Activity] SSE数据更新完成 - 状态:${pushData.statusId}, 比分:${pushData.homeScore?.score}-${pushData.awayScore?.score}, 时间:${pushData.time}分钟")
                } catch (e: Exception) {
                    Log.e("MatchLiveDetail", "[Activity] SSE主线程更新失败: ${e.message}", e)
                }
            }
            
        } catch (e: Exception) {
            Log.e("MatchLiveDetail", "[Activity] 解析SSE消息失败: ${e.message}", e)
        }
    }
    
    /**
     * 更新比赛详情信息
     */
    private fun updateMatchDetail(pushData: MatchTlivePushVo) {
        // Merges a push into the current detail: each of the six fields takes the pushed value
        // when it is non-null and keeps the old one otherwise. For example, a push with homeScore
        // set and awayScore null changes only the home score. Pushes that arrive before the first
        // detail load leave matchDetail alone, though they still reach matchLiveDetail.
        val currentDetail = matchDetail.get() ?: return
        
        // 创建更新后的比赛对象
        val updatedMatch = currentDetail.copy(
            statusId = pushData.statusId ?: currentDetail.statusId,
            time = pushData.time ?: currentDetail.time,
            firstKickOffTime = pushData.firstKickOffTime ?: currentDetail.firstKickOffTime,
            secondKickOffTime = pushData.secondKickOffTime ?: currentDetail.secondKickOffTime,
            homeScore = pushData.homeScore ?: currentDetail.homeScore,
            awayScore = pushData.awayScore ?: currentDetail.awayScore
        )
        
        // 更新比赛详情
        matchDetail.set(updatedMatch)
        
        Log.d("MatchLiveDetail", "[Activity] 比赛详情已更新 - ${updatedMatch.homeName} ${updatedMatch.homeScore?.score ?: 0}:${updatedMatch.awayScore?.score ?: 0} ${updatedMatch.awayName}")
    }
    
    /**
     * 断开SSE连接
     */
    fun disconnectSSE() {
        // release runs in finally, so the manager is released even when disconnectAndClose throws.
        baseLaunch {
            try {
                sseManager.disconnectAndClose()
                Log.d("MatchLiveDetail", "[Activity] SSE连接已断开")
            } finally {
                sseManager.release()
                Log.d("MatchLiveDetail", "[Activity] SSE资源已释放")
            }
        }
    }
    
    /**
     * 开始直播心跳
     */
    fun startHeartbeat() {
        // Cancels any earlier job, then sends a single start request. On code 0 the returned
        // visitSessionId is stored for stopHeartbeat; on any other code the previous value stays.
        heartbeatJob?.cancel()
        heartbeatJob = null
        
        // Copied into a local before launching, so a later change to liveId does not alter this
        // request.
        val currentLive = liveId
        if (currentLive.isEmpty()) {
            Log.e("ModelActivityMatchLiveDetail", "启动心跳失败: liveId 为空")
            return
        }
        
        baseLaunch {
            try {
                val response = MyNetworkV2.postAnchorHeartbeat(liveId = currentLive)
                if (response.code == 0) {
                    visitSessionId = response.data?.visitSessionId
                } else {
                    Log.w("ModelActivityMatchLiveDetail", "启动心跳接口返回错误: ${response.msg}")
                }
            } catch (e: Exception) {
                Log.e("ModelActivityMatchLiveDetail", "启动心跳接口调用失败: ${e.message}", e)
            }
        }
    }
    
    /**
     * 停止直播心跳
     */
    fun stopHeartbeat() {
        // Both values are read into locals before finally clears visitSessionId, so the launched
        // request still carries the old session ID. Because the ID is cleared, a repeated call
        // sends nothing.
        heartbeatJob?.cancel()
        heartbeatJob = null
        
        try {
            val currentLive = liveId
            val currentSessionId = visitSessionId
            
            if (currentLive.isNotEmpty() && !currentSessionId.isNullOrEmpty()) {
                // 不绑定当前页面作用域，页面销毁后仍可发出
                com.cyvaro.baselibrary.base.baseLaunch {
                    try {
                        val response = MyNetworkV2.postAnchorStopHeartbeat(
                            liveId = currentLive,
                            visitSessionId = currentSessionId
                        )
                        if (response.code != 0) {
                            Log.w("ModelActivityMatchLiveDetail", "暂停心跳接口返回错误: ${response.msg}")
                        }
                    } catch (e: Exception) {
                        Log.e("ModelActivityMatchLiveDetail", "暂停心跳接口调用失败: ${e.message}", e)
                    }
                }
            }
        } finally {
            visitSessionId = null
        }
        Log.d("ModelActivityMatchLiveDetail", "比赛详情心跳定时器已停止")
    }
    
    /**
     * 预加载礼物列表
     */
    fun preloadGiftList() {
        // The returned list is not used here.
        com.cyvaro.baselibrary.base.baseLaunch {
            MyNetworkV2.getGiftList()
        }
    }
    
    /**
     * 检查并显示直播标识
     */
    suspend fun checkAndShowLiveIndicator() {
        // showLiveIndicator is set inside loadLiveGameList; the returned list is ignored.
        loadLiveGameList()
    }
    
    /**
     * Removing the listener pairs with the add in initData. disconnectSSE only launches the
     * teardown, so it may finish after this method returns.
     */
    override fun destory() {
        super.destory()
        // 移除 IM 会话失效监听（防止退出页面后仍被调用）
        IMBootstrapManager.removeSessionInvalidListener(sessionInvalidListener)
        // 清除数据Fragment的直接引用
        dataFragmentRef = null
        // 页面销毁时断开SSE连接
        disconnectSSE()
    }

    /**
     * The listener is registered before loading starts, so a kick-offline during the first load
     * still closes the screen.
     */
    override fun initData() {
        super.initData()
        // 注册 IM 会话失效监听（用于关联直播间内被顶下线时退出 Activity）
        IMBootstrapManager.addSessionInvalidListener(sessionInvalidListener)
        // 调用接口加载比赛详情
        baseLaunch {
            initMatchData()
        }
    }
    
    /**
     * 加载比赛详情数据
     */
    private suspend fun initMatchData() {
        // Each stage waits for the one before it. hasInitialMatchDetailLoaded is cleared first and
        // set only after the detail arrives. If the detail fetch fails, the method returns with
        // the flag still false, and no text-live load, stream, live-list load or showLive update
        // happens.
        Log.d("MatchLiveDetail", "=== 开始加载比赛详情 ===")
        Log.d("MatchLiveDetail", "传入的比赛ID: $id")
        
        // 标记未加载完成，避免提前显示推荐方案
        withContext(Dispatchers.Main) {
            hasInitialMatchDetailLoaded.set(false)
        }
        
        if (id != 0) {
            Log.d("MatchLiveDetail", "开始调用V2接口获取比赛详情...")
            
            // The catch branch returns from initMatchData itself, not only from this expression.
            val result = try {
                val matchDetailResult = MyNetworkV2.getFootballMatchDetail(id.toLong())
                Log.d("MatchLiveDetail", "接口调用成功，返回数据: $matchDetailResult")
                Log.d("MatchLiveDetail", "主队: ${matchDetailResult.homeName}, 客队: ${matchDetailResult.awayName}")
                Log.d("MatchLiveDetail", "主队Logo: ${matchDetailResult.homeLogo}")
                Log.d("MatchLiveDetail", "客队Logo: ${matchDetailResult.awayLogo}")
                Log.d("MatchLiveDetail", "收藏标识: ${matchDetailResult.collectFlag}")
                matchDetailResult
            } catch (e: Exception) {
                Log.e("MatchLiveDetail", "接口调用失败", e)
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    hasInitialMatchDetailLoaded.set(false)
                }
                return
            }
                
            Log.d("MatchLiveDetail", "设置比赛详情数据...")
            matchDetail.set(result)
                
            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                // Set before initMatchDataUiUpdate runs, so code called there sees the loaded
                // flag.
                hasInitialMatchDetailLoaded.set(true)
                initMatchDataUiUpdate(this@ModelActivityMatchLiveDetail)
            }
                
            // 加载文字直播详情
            Log.d("MatchLiveDetail", "开始加载文字直播详情...")
            loadMatchLiveDetail()
                
            // 根据比赛状态判断是否需要建立SSE连接，只在特定比赛状态时连接
            val status = result.statusId
            // The stream opens only when statusId converts to 1, 2, 3, 4, 5, 7 or 10. A null
            // status or any other value, such as 6 or 8, skips it, and the data stays as fetched
            // once.
            if (status != null && (status.toInt() == 1 || status.toInt() == 2 || status.toInt() == 3 || status.toInt() == 4 || status.toInt() == 5 || status.toInt() == 7 || status.toInt() == 10)) {
                Log.d("MatchLiveDetail", "比赛状态需要SSE连接, statusId=$status, 开始建立SSE连接...")
                initSSEConnection()
            } else {
                Log.d("MatchLiveDetail", "比赛状态不需要SSE连接, statusId=$status, 跳过SSE连接")
            }

            // 直接调用直播集合接口，获取直播集合对象
            loadLiveGameList()
                
            // 切到主线程更新直播tab可见性
            withContext(Dispatchers.Main) {
                // loadLiveGameList stores an empty list on failure, so a failed fetch hides the
                // live tab here.
                showLive.set(!liveGameList.isNullOrEmpty())
            }
                
            // 显示推荐方案tab
            binding.tabRecommendPlan.visibility = View.VISIBLE
        } else {
            Log.e("MatchLiveDetail", "比赛ID无效: $id")
            
            // 切到主线程：ID无效时也需要刷新一次可见性（此时 hasInitialMatchDetailLoaded 仍为 false）
            withContext(Dispatchers.Main) {
                showLive.set(!liveGameList.isNullOrEmpty())
            }
        }
    }

    /**
     * 获取列表数据 - Activity 层级调用
     * 直接调用当前Tab对应Fragment的刷新逻辑，不使用广播
     */
    override suspend fun getListData() {
        Log.d("[ACTIVITY_REFRESH]", "Activity层下拉刷新触发")

        val currentPosition = binding.vpMain.currentItem
        Log.d("[ACTIVITY_REFRESH]", "当前Tab位置: $currentPosition")
        
        // The data tab's position depends on MyNetworkV2.APPLICATION_VERSION: 5 when it is true, 6
        // when it is false. So with the flag true, a pull on position 5 goes to
        // triggerDataTabRefresh and a pull on position 6 goes to triggerFragmentRefresh.
        val dataTabIndex = if (MyNetworkV2.APPLICATION_VERSION) 5 else 6

        // 如果当前是数据tab，执行全量刷新
        if (currentPosition == dataTabIndex) {
            Log.d("[ACTIVITY_REFRESH]", "刷新数据Tab")
            // 直接调用数据Fragment的触发方法
            triggerDataTabRefresh(dataTabIndex)
            return
        }
        
        // 其他tab：只刷新当前tab（直接调用Fragment的公开方法，不使用广播）
        Log.d("[ACTIVITY_REFRESH]", "刷新Tab位置: $currentPosition")
        triggerFragmentRefresh(currentPosition)
    }
    
    /**
     * 直接触发数据Fragment刷新
     * 通过FragmentManager找到对应的Fragment并调用其刷新方法
     */
    private fun triggerDataTabRefresh(dataTabIndex: Int) {
        // Looks up the fragment by the same "f"+position tag as triggerFragmentLoad. If
        // triggerRefresh throws, it falls back to triggerLoad.
        binding.vpMain.post {
            val fragmentManager = mActivity.supportFragmentManager
            val dataFragment = fragmentManager.findFragmentByTag("f$dataTabIndex") as? FragmentMatchLiveDetailData
            
            if (dataFragment != null) {
                Log.d("[ACTIVITY_REFRESH]", "找到数据Fragment，触发刷新")
                try {
                    dataFragment.triggerRefresh()
                } catch (e: Exception) {
                    Log.e("[ACTIVITY_REFRESH]", "数据Tab刷新失败: ${e.message}")
                    // 降级处理：重新加载
                    dataFragment.triggerLoad()
                }
            } else {
                Log.w("[ACTIVITY_REFRESH]", "未找到数据Fragment")
            }
        }
    }
    
    /**
     * 直接触发指定Tab位置的Fragment刷新
     * 通过FragmentManager找到对应的Fragment并刷新其ViewModel数据
     */
    private fun triggerFragmentRefresh(position: Int) {
        // Each branch casts the fragment's viewModel to its matching model with as?, so a
        // mismatched model skips the refresh instead of throwing. The data fragment has no branch,
        // because getListData routes it elsewhere.
        binding.vpMain.post {
            val fragmentManager = mActivity.supportFragmentManager
            // FragmentStateAdapter的tag格式为 "f$position"
            val fragment = fragmentManager.findFragmentByTag("f$position")

            // 直接调用Fragment的ViewModel刷新，避免循环广播
            when (fragment) {
                is FragmentMatchLiveDetailPlan -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "刷新方案Fragment")
                    try {
                        (fragment.viewModel as? ModelFragmentMatchLiveDetailPlan)?.also { vm ->
                            baseLaunch { vm.getListData() }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("[ACTIVITY_REFRESH]", "方案Fragment刷新失败: ${e.message}")
                    }
                }
                is FragmentMatchLiveDetailLive -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "刷新直播Fragment")
                    try {
                        // Activity 层级下拉时触发文字直播详情更新（使用V2接口）
                        android.util.Log.d("[ACTIVITY_REFRESH]", "重新获取文字直播详情数据")
                        // Launched on its own, so the text-live reload and the fragment model's
                        // getListData finish independently, in no fixed order.
                        baseLaunch {
                            loadMatchLiveDetail()
                        }

                        (fragment.viewModel as? ModelFragmentMatchLiveDetailLive)?.also { vm ->
                            baseLaunch { vm.getListData() }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("[ACTIVITY_REFRESH]", "直播Fragment刷新失败: ${e.message}")
                    }
                }
                is FragmentMatchLiveDetailLineUp -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "刷新阵容Fragment")
                    try {
                        (fragment.viewModel as? ModelFragmentMatchLiveDetailLineUp)?.also { vm ->
                            baseLaunch { vm.getListData() }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("[ACTIVITY_REFRESH]", "阵容Fragment刷新失败: ${e.message}")
                    }
                }
                is FragmentMatchLiveDetailIndexNumber -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "刷新指数Fragment")
                    try {
                        (fragment.viewModel as? ModelFragmentMatchLiveDetailIndexNumber)?.also { vm ->
                            baseLaunch { vm.getListData() }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("[ACTIVITY_REFRESH]", "指数Fragment刷新失败: ${e.message}")
                    }
                }
                is FragmentMatchLiveDetailInformation -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "刷新资讯Fragment")
                    try {
                        (fragment.viewModel as? ModelFragmentMatchLiveDetailInformation)?.also { vm ->
                            baseLaunch { vm.getListData() }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("[ACTIVITY_REFRESH]", "资讯Fragment刷新失败: ${e.message}")
                    }
                }
                else -> {
                    android.util.Log.d("[ACTIVITY_REFRESH]", "Fragment类型暂不支持刷新: ${fragment?.javaClass?.simpleName}")
                }
            }
        }
    }
    
    /**
     * 加载直播集合对象 - 调用列表查询接口
     * 更新本地维护的 liveGameList 字段
     */
    private suspend fun loadLiveGameList(): List<LiveGameListItem> {
        // Returns an empty list without touching liveGameList or the indicator when id is 0 or
        // less. On success the rows are stored before the indicator is set, and null rows become
        // an empty list. On failure an empty list is stored and the indicator is cleared.
        if (id <= 0) return emptyList()

        return try {
            // 调用列表查询接口
            val category = if (type == 1) "basketball" else "football"
            val gameId = id.toLong()
            Log.d("MatchLiveDetail", "开始获取比赛相关直播列表，category=$category, gameId=$gameId")
            val liveListResult = MyNetworkV2.getLiveGameList(category = category, gameId = gameId)
            val rows = liveListResult.rows.orEmpty()
            liveGameList = rows

            // 切到主线程更新直播标识
            withContext(Dispatchers.Main) {
                showLiveIndicator.set(rows.isNotEmpty())
            }
            rows
        } catch (e: Exception) {
            Log.e("MatchLiveDetail", "获取比赛相关直播列表失败: ${e.message}", e)
            liveGameList = emptyList()

            // 失败也切主线程兜底
            withContext(Dispatchers.Main) {
                showLiveIndicator.set(false)
            }
            emptyList()
        }
    }
}
