/*
 * Drives the basketball match live-detail screen: it loads the match detail and related live list,
 * builds a play-by-play baseline and keeps a server-sent-event stream open while the match status
 * calls for it. The first load runs initData, then onPageDown, then getListData: fetch the detail,
 * load the live list, bind the selected tab, build the baseline with initLiveDetailBaseline, then
 * connectSseIfNeeded. resume repeats the last two steps. Incoming stream messages go to
 * SseMessageHandler, which gets this model and so shares matchDetail, allLiveWordList and
 * liveTypes with it. destory undoes the listener registration and closes the stream, while the
 * heartbeat methods follow liveId and visitSessionId.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.SSEManager
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchScoreVo
import com.kh.redball.data.BasketballMatchTliveVo
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.LiveGameListItem
import com.kh.redball.data.MatchKeyDataVo
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailPlan
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.basketball.FragmentMatchLiveDetailLiveBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ModelActivityMatchLiveDetailBasketball : MBaseModel<ActivityMatchLiveDetailBasketballBinding>() {

    var type = 0
    /**
     * Match id, used for every detail, live-list and collection request, as the stream group and
     * as matchId on each mapped live word; when it is zero or negative the live-list load is
     * skipped.
     */
    var id = 0
    var jumpToChat: Boolean = false
    internal var fragmentListRef: List<Fragment>? = null
    internal var liveFragmentRef: FragmentMatchLiveDetailLiveBasketball? = null
    var chatFragmentRef: FragmentMatchLiveDetailTalk? = null
    var matchDetail = ObservableField<BasketballMatchVo>()
    val talkListCacheV2 = ObservableArrayList<BeanImMessageV2>()
    var talkInitializedGroupId: String = ""
    /**
     * Plain sets, so adding the same id again keeps a single entry.
     */
    val talkProcessedMessageIds = mutableSetOf<String>()
    val talkShownEnterUserIds = mutableSetOf<String>()

    private val sseManager = SSEManager()
    /**
     * Set to true only by the stream's onOpen callback and cleared by onError and by the
     * disconnect paths; connectSseIfNeeded reads it to avoid opening a second stream.
     */
    private var sseActive = false
    internal val gson = Gson()

    internal val allLiveWordList = ArrayList<BeanBasketballLiveWord>()
    internal val liveTypes = mutableListOf<BeanBasketballLiveType>()
    /**
     * Upper bound used by trimWords, which keeps entries 0 to 299 and drops the rest.
     */
    private val MAX_LIVE_WORDS = 300
    internal var lastQuarterLabel: String = ""

    var matchKeyData = ObservableField<MatchKeyDataVo>()
    var chooseFragment = ObservableField<Int>(0)

    // 关联直播间相关
    var liveGroupId: String = ""
    var liveId: String = ""
    var liveGameList: List<LiveGameListItem>? = null
    var showLiveIndicator = ObservableField<Boolean>(false)

    // 直播间访问会话与心跳
    internal var visitSessionId: String? = null
    internal var heartbeatJob: Job? = null
    /**
     * Interval in milliseconds, so 90_000 is 90 seconds.
     */
    internal val heartbeatInterval = 90_000L // 90 秒
    var showLive = ObservableField<Boolean>(false)
    internal var lastUiUpdateAt: Long = 0L

    // IM 登出时的会话失效监听（UserSig过期、被踢下线时触发）
    private val sessionInvalidListener = object : IMBootstrapManager.SessionInvalidListener {
        override fun onIMUserSigExpired() {
            handleImLogout("IM UserSig expired")
        }

        override fun onIMKickedOffline() {
            handleImLogout("IM kicked offline")
        }

        override fun onIMReauthSuccess(userId: String, appId: Int) {}
        override fun onIMReauthFailed(message: String) {}
    }

    /**
     * 处理IM登出：退出关联直播间（如果存在）并停止相关流程
     */
    private fun handleImLogout(reason: String) {
        Log.w("MatchLiveDetailBasketball", "[$reason] 执行退出关联直播间流程")
        // 停止心跳
        stopHeartbeat()
        // 如果存在关联直播间，退出页面
        if (liveId.isNotEmpty()) {
            // Posting to the main looper makes finish() run on the UI thread whatever thread
            // delivered the IM callback; the isFinishing and isDestroyed check avoids finishing
            // twice.
            Handler(Looper.getMainLooper()).post {
                try {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        mActivity.finish()
                    }
                } catch (e: Exception) {
                    Log.e("MatchLiveDetailBasketball", "退出关联直播间失败: ${e.message}", e)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // 注册IM会话失效监听，UserSig过期时退出关联直播间
        IMBootstrapManager.addSessionInvalidListener(sessionInvalidListener)
        // 页面没有刷新控件，首次加载比赛详情在这里发起
        onPageDown()
    }

    /**
     * Resets paging to page 1 and disables load-more, since this screen pages nothing. The finally
     * block reports refreshOver even when getListData throws.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch(this) {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    override fun onPageUp() {
        // No paging here; this only tells the listener the load-more has ended.
        refreshOrLoadingMoreListener?.loadMoreOver()
    }

    suspend fun checkAndShowLiveIndicator() {
        loadLiveGameList()
    }

    // 加载关联直播列表，失败时置空
    private suspend fun loadLiveGameList(): List<LiveGameListItem> {
        if (id <= 0) return emptyList()
        return try {
            // Null rows become an empty list. On any failure the cached list is emptied and the
            // indicator is cleared, so a stale indicator never stays on screen. Both UI updates
            // run on Main.
            val list = MyNetworkV2.getLiveGameList("basketball", id).rows ?: emptyList()
            liveGameList = list
            withContext(Dispatchers.Main) {
                updateLiveIndicator(list)
            }
            list
        } catch (e: Exception) {
            liveGameList = emptyList()
            withContext(Dispatchers.Main) {
                clearLiveIndicator()
            }
            emptyList()
        }
    }

    /**
     * 刷新比赛详情与关联直播列表
     */
    suspend fun refreshCommonData() {
        // Errors are logged and swallowed. The detail is set before the live list loads, so the
        // top-bar refresh sees both.
        try {
            val detail = withContext(Dispatchers.IO) {
                MyNetworkV2.getBasketballMatchDetail(id.toLong())
            }
            matchDetail.set(detail)

            loadLiveGameList()

            withContext(Dispatchers.Main) {
                (mActivity as? ActivityMatchLiveDetailBasketball)?.refreshMatchDetailTopBar()
            }
        } catch (e: Exception) {
            Log.e("ModelActivityMatchLiveDetailBasketball", "refreshCommonData error: ${e.message}", e)
        }
    }

    /**
     * 手动触发指定位置Fragment的数据加载
     */
    fun triggerFragmentLoad(position: Int) {
        // Posted so that it runs after the ViewPager has laid out its pages. Only position 0 is
        // handled. The "f" plus position tag matches how FragmentStateAdapter tags fragments when
        // item ids equal positions.
        binding.vpMain.post {
            try {
                val adapter = binding.vpMain.adapter
                if (adapter is FragmentStateAdapter) {
                    if (position == 0 && position < adapter.itemCount) {
                        val tag = "f$position"
                        val fragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                        if (fragment is FragmentMatchLiveDetailPlan) {
                            fragment.triggerLoad()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ModelActivityMatchLiveDetailBasketball", "triggerFragmentLoad error: ${e.message}", e)
            }
        }
    }

    fun collection() {
        // Does nothing until a detail has loaded.
        if (matchDetail.get() == null)
            return
        baseLaunch(this) {
            val detail = matchDetail.get() ?: return@baseLaunch
            val ok = MyNetworkV2.collectBasketballMatch(detail.matchId)
            if (ok) {
                // The flag is toggled locally only after the server returns true: null or 0
                // becomes 1, and 1 becomes 0.
                val newFlag = if ((detail.collectFlag ?: 0) == 1) 0 else 1
                matchDetail.set(detail.copy(collectFlag = newFlag))
                withContext(Dispatchers.Main) { updateCollectionState(newFlag) }
            }
        }
    }

    /**
     * Order matters: the detail must be set before the live list, tab binding and baseline,
     * because initLiveDetailBaseline returns null when matchDetail is empty.
     */
    override suspend fun getListData() {
        super.getListData()
        val o = withContext(Dispatchers.IO) {
            fetchMatchDetail()
        }
        matchDetail.set(o)


        loadLiveGameList()

        // The selected tab is read before switching to Main and then passed in, so binding targets
        // the tab shown when loading began.
        val selectedTabPosition = binding.tabRecommendPlan.selectedTabPosition
        withContext(Dispatchers.Main) {
            bindListData(selectedTabPosition)
        }

        binding.tabRecommendPlan.setVisibility(View.VISIBLE)

        val maxStatusFromInit = initLiveDetailBaseline()
        // Prefers the status merged from the live push, falling back to the detail's status.
        val connectWithStatus = maxStatusFromInit ?: matchDetail.get()?.statusId
        connectSseIfNeeded(connectWithStatus)
    }

    /**
     * A status that should not stream closes any active stream. An active stream is left alone,
     * and an empty token skips the connect with only a log line.
     */
    private fun connectSseIfNeeded(statusId: Int?) {
        if (!shouldConnectSSE(statusId)) {
            if (sseActive) stopSseByStatusChange()
            return
        }
        if (sseActive) return

        val token = MyNetworkV2.getToken()
        if (token.isEmpty()) {
            Log.w("BasketballLiveFlow", "skip sse connect: token empty")
            return
        }
        sseManager.connect(
            path = "btlive",
            group = id.toString(),
            onMessage = {
                SseMessageHandler(this)(it)
            },
            onError = { sseActive = false },
            onOpen = { sseActive = true },
            sport = "basketball"
        )
    }

    /**
     * Disconnect errors are ignored, and the flag is cleared regardless.
     */
    internal fun stopSseByStatusChange() {
        baseLaunch(this) {
            try {
                sseManager.disconnectAndClose()
            } catch (e: Exception) {
            }
            sseActive = false
        }
    }

    /**
     * These getters give an empty string, or an address built from one, while no detail is loaded.
     */
    fun getAwayLogo() = baseFormatImageAddress(matchDetail.get()?.awayLogo.orEmpty())
    fun getHomeLogo() = baseFormatImageAddress(matchDetail.get()?.homeLogo.orEmpty())
    fun getAwayName() = matchDetail.get()?.awayName.orEmpty()
    fun getHomeName() = matchDetail.get()?.homeName.orEmpty()
    fun getMatchTime() = matchDetail.get()?.matchTimeFormat.orEmpty()
    fun getStatus() = matchDetail.get()?.liveStatusText.orEmpty()

    /**
     * Adds the four quarters and every overtime field, with nulls counted as 0. For example,
     * 20+25+22+18 plus 10 in overtime gives 95.
     */
    private fun sumMain(s: BasketballMatchScoreVo?) =
        (s?.firstScore ?: 0) + (s?.secondScore ?: 0) + (s?.threeScore ?: 0) + (s?.fourScore ?: 0) +
            (s?.overtimeScore ?: 0) + (s?.firstOtScore ?: 0) + (s?.secondOtScore ?: 0) + (s?.nthOtScore ?: 0)

    // 未开赛（1）不展示比分，其余状态均展示
    fun isShowScore(statusId: Int?) = (statusId ?: 0) != 1

    /**
     * Same rule as isShowScore: a null status counts as 0 and shows the score.
     */
    fun isShowHrefScore(statusId: Int?) = (statusId ?: 0) != 1

    /**
     * True for statuses 2 through 10. It is false for 0, 1, null and anything above 10.
     */
    fun isShowScoreBasketball(statusId: Int?): Boolean {
        val sid = statusId ?: 0
        // 展示：进行中（2-9）与完场（10）
        return sid == 10 || (sid in 2..10)
    }

    /**
     * Streams for status 1, statuses 2 to 9 and status 11. Status 10, statuses 12 to 15, 0 and
     * null do not stream.
     */
    internal fun shouldConnectSSE(statusId: Int?): Boolean {
        val sid = statusId ?: 0
        // 连接：未开赛（1）与进行中（2-9）
        if (sid == 1) return true
        if (sid in 2..9) return true
        return sid == 11 // 中断也连接
    }

    /**
     * Away goes first. With away 95, home 100 and status 2 the text is "95-100"; status 1 gives
     * "VS".
     */
    fun getMainScoreText(home: BasketballMatchScoreVo?, away: BasketballMatchScoreVo?, statusId: Int?): String {
        return if (isShowScore(statusId)) {
            "${sumMain(away)}-${sumMain(home)}"
        } else {
            "VS"
        }
    }

    /**
     * Uses the detail's stored half-time scores when a detail exists. Only without one does it add
     * the first two quarters, away first.
     */
    fun getHalfScoreText(home: BasketballMatchScoreVo?, away: BasketballMatchScoreVo?): String {
        val m = matchDetail.get()
        return if (m != null) "(${m.awayHalfScore}-${m.homeHalfScore})" else {
            val a = (away?.firstScore ?: 0) + (away?.secondScore ?: 0)
            val h = (home?.firstScore ?: 0) + (home?.secondScore ?: 0)
            "($a-$h)"
        }
    }

    /**
     * The difference is home minus away. For example, home 100 and away 95 give "差：5 总：195", and
     * the difference turns negative when away leads.
     */
    fun getScoreDiffText(home: BasketballMatchScoreVo?, away: BasketballMatchScoreVo?): String {
        val a = sumMain(away)
        val h = sumMain(home)
        val diff = h - a
        val total = a + h
        val diffLabel = "差："
        val totalLabel = "总："
        return "$diffLabel$diff $totalLabel$total"
    }

    // 节次序号转文本，超过四节视为加时
    private fun labelForPeriodNum(num: Int?): String = when (num) {
        1 -> "第一节"
        2 -> "第二节"
        3 -> "第三节"
        4 -> "第四节"
        else -> "加时"
    }

    /**
     * Each quarter covers two consecutive status ids (2 and 3 are the first quarter, through 8 for
     * the fourth). Status 9 is overtime, and unlisted ids, including 1 and null, map to not
     * started.
     */
    internal fun currentPeriodLabelByStatus(statusId: Int?): String = when (statusId) {
        2 -> "第一节"
        3 -> "第一节"
        4 -> "第二节"
        5 -> "第二节"
        6 -> "第三节"
        7 -> "第三节"
        8 -> "第四节"
        9 -> "加时"
        10 -> "完场"
        0 -> "比赛异常"
        11 -> "中断"
        12 -> "取消"
        13 -> "延期"
        14 -> "腰斩"
        15 -> "待定"
        else -> "未开赛"
    }

    internal fun selectQuarterByContent(p: BasketballMatchLivePushVo): String {
        // The latest period that has any items wins, checked from overtime down. With no items at
        // all, the label comes from the status.
        return when {
            !p.overTimeTlive.isNullOrEmpty() -> "加时"
            !p.fourthTlive.isNullOrEmpty()   -> "第四节"
            !p.thirdTlive.isNullOrEmpty()    -> "第三节"
            !p.secondTlive.isNullOrEmpty()   -> "第二节"
            !p.firstTlive.isNullOrEmpty()    -> "第一节"
            else -> currentPeriodLabelByStatus(p.statusId)
        }
    }

    internal fun mapTlive(periodLabel: String, items: List<BasketballMatchTliveVo>?, homeLogoUrl: String?, awayLogoUrl: String?): List<BeanBasketballLiveWord> {
        if (items.isNullOrEmpty()) return emptyList()
        return items.map { itx ->
            val time = itx.time.orEmpty()
            val data = itx.data.orEmpty()
            val pos = itx.position ?: 0
            // The id hashes period, time, text and position together, so an identical entry
            // repeated within one period gets the same id and is dropped by the baseline dedup.
            // The same text in another period keeps its own id.
            val uid = "$periodLabel|$time|$data|$pos".hashCode()
            // A null position becomes 0 and is labelled neutral; only positions 1 and 2 receive a
            // team logo.
            val homeInfo = when (pos) { 1 -> "主队"; 2 -> "客队"; else -> "中立" }
            val bean = BeanBasketballLiveWord(
                id = uid,
                matchId = id,
                point = itx.score ?: "",
                position = homeInfo,
                positionValue = pos,
                quarter = periodLabel,
                time = time,
                txt = data
            )
            if (bean.positionValue == 1)
                bean.logo = homeLogoUrl.orEmpty()
            else if (bean.positionValue == 2)
                bean.logo = awayLogoUrl.orEmpty()

            bean
        }
    }

    internal fun trimWords() {
        // Removes entries from index 300 to the end; a list of 300 or fewer is left unchanged.
        if (allLiveWordList.size > MAX_LIVE_WORDS) {
            allLiveWordList.subList(MAX_LIVE_WORDS, allLiveWordList.size).clear()
        }
    }

    /**
     * Returns null only when no detail is loaded. It returns the detail's own status when the push
     * fetch yields nothing, and otherwise the push status after merging.
     */
    private suspend fun initLiveDetailBaseline(): Int? {
        val baseDetail = matchDetail.get() ?: return null
        val push = withContext(Dispatchers.IO) {
            fetchLivePush(baseDetail)
        } ?: return baseDetail.statusId

        Log.d("BasketballLiveFlow", "baseline fetch: matchId=${push.matchId} status=${push.statusId} pc=${push.periodCount} tlive[1:${push.firstTlive?.size ?: 0},2:${push.secondTlive?.size ?: 0},3:${push.thirdTlive?.size ?: 0},4:${push.fourthTlive?.size ?: 0},OT:${push.overTimeTlive?.size ?: 0}]")

        // Only live fields come from the push; team names, logos and the rest stay as in the
        // loaded detail.
        val merged = baseDetail.copy(
            statusId = push.statusId,
            timer = push.timer,
            walk = push.walk,
            countdown = push.countdown,
            updatedAt = push.updatedAt,
            remainTime = push.remainTime,
            homeScore = push.homeScore,
            awayScore = push.awayScore
        )
        matchDetail.set(merged)

        liveTypes.clear()
        val types = ArrayList<BeanBasketballLiveType>()
        val labels = ArrayList<String>()
        // Tabs follow natural period order, one for each non-empty period array.
        if (!push.firstTlive.isNullOrEmpty()) labels.add("第一节")
        if (!push.secondTlive.isNullOrEmpty()) labels.add("第二节")
        if (!push.thirdTlive.isNullOrEmpty()) labels.add("第三节")
        if (!push.fourthTlive.isNullOrEmpty()) labels.add("第四节")
        if (!push.overTimeTlive.isNullOrEmpty()) labels.add("加时")
        if (labels.isEmpty()) {
            // With no play-by-play, periodCount picks that many of the four quarter labels,
            // defaulting to 4. For example, 2 gives the first and second quarter; 0 gives no tabs,
            // and the period then falls back to the first quarter.
            val n = push.periodCount ?: 4
            labels.addAll(mutableListOf("第一节","第二节","第三节","第四节").take(n))
        }

        val period: String = when (push.statusId ?: 0) {
            in 2..9 -> {
                val byStatus = currentPeriodLabelByStatus(push.statusId)
                val targetHasData = when (byStatus) {
                    "加时" -> !push.overTimeTlive.isNullOrEmpty()
                    "第一节" -> !push.firstTlive.isNullOrEmpty()
                    "第二节" -> !push.secondTlive.isNullOrEmpty()
                    "第三节" -> !push.thirdTlive.isNullOrEmpty()
                    "第四节" -> !push.fourthTlive.isNullOrEmpty()
                    else -> false
                }
                val anyPresent = !push.firstTlive.isNullOrEmpty() || !push.secondTlive.isNullOrEmpty() || !push.thirdTlive.isNullOrEmpty() || !push.fourthTlive.isNullOrEmpty() || !push.overTimeTlive.isNullOrEmpty()
                if (targetHasData || !anyPresent) byStatus else selectQuarterByContent(push)
            }
            // A finished match opens on the latest period that has content. Other statuses, such
            // as 1 or 11, open on the first tab.
            10 -> selectQuarterByContent(push)
            else -> labels.firstOrNull() ?: "第一节"
        }
        // A tab is flagged 1 only if its label equals the chosen period; when that period has no
        // tab, none is flagged.
        labels.forEach { label -> types.add(BeanBasketballLiveType(if (label == period) 1 else 0, label)) }
        liveTypes.addAll(types)

        Log.d("BasketballLiveFlow", "baseline render: currentQuarter=$period types=${labels}")

        allLiveWordList.clear()
        val homeLogo = baseDetail.homeLogo?:""
        val awayLogo = baseDetail.awayLogo?:""
        // The chosen period goes first, then the rest in natural order. With the third quarter
        // chosen the order is third, first, second, fourth, overtime.
        val ordered = LinkedHashSet<String>()
        ordered.add(period)
        listOf("第一节","第二节","第三节","第四节","加时").forEach { label ->
            if (label != period) {
                ordered.add(label)
            }
        }
        ordered.forEach { label ->
            when (label) {
                "第一节" -> allLiveWordList.addAll(mapTlive("第一节", push.firstTlive, homeLogo, awayLogo))
                "第二节" -> allLiveWordList.addAll(mapTlive("第二节", push.secondTlive, homeLogo, awayLogo))
                "第三节" -> allLiveWordList.addAll(mapTlive("第三节", push.thirdTlive, homeLogo, awayLogo))
                "第四节" -> allLiveWordList.addAll(mapTlive("第四节", push.fourthTlive, homeLogo, awayLogo))
                "加时" -> allLiveWordList.addAll(mapTlive("加时", push.overTimeTlive, homeLogo, awayLogo))
            }
        }
        // Keeps the first occurrence of each id, so a duplicate inside the chosen period at the
        // front of the list wins over later ones.
        val seen = LinkedHashSet<Int>()
        val unique = ArrayList<BeanBasketballLiveWord>(allLiveWordList.size)
        allLiveWordList.forEach { if (seen.add(it.id)) unique.add(it) }
        allLiveWordList.clear(); allLiveWordList.addAll(unique)

        Log.d("BasketballLiveFlow", "baseline words size=${allLiveWordList.size}")

        withContext(Dispatchers.Main) {
            showBaselineStatus(period, merged, push)
        }
        return merged.statusId
    }

    /**
     * Overtime fields only; sumMainAllWithOt adds the four quarters to this, which gives the same
     * fields as sumMain.
     */
    private fun sumMainOt(s: BasketballMatchScoreVo?) =
        (s?.overtimeScore ?: 0) + (s?.firstOtScore ?: 0) + (s?.secondOtScore ?: 0) + (s?.nthOtScore ?: 0)

    private fun sumMainAllWithOt(s: BasketballMatchScoreVo?) =
        (s?.firstScore ?: 0) + (s?.secondScore ?: 0) + (s?.threeScore ?: 0) + (s?.fourScore ?: 0) + sumMainOt(s)
    /**
     * The listener is removed and fragment references are dropped at once. The stream is closed
     * and then released inside a coroutine, with close errors ignored, so release still runs.
     */
    override fun destory() {
        super.destory()
        IMBootstrapManager.removeSessionInvalidListener(sessionInvalidListener)
        // 清理 Fragment 引用
        liveFragmentRef = null
        chatFragmentRef = null
        fragmentListRef = null
        baseLaunch(this) {
            try {
                sseManager.disconnectAndClose()
            } catch (e: Exception) {
            }
            sseManager.release()
            sseActive = false
        }
    }

    /**
     * Rebuilds the baseline on every resume. The connect step does nothing if a stream is already
     * open and closes it if the status no longer qualifies.
     */
    override fun resume() {
        super.resume()
        baseLaunch(this) {
            val maxStatusFromInit = initLiveDetailBaseline()
            val statusId = maxStatusFromInit ?: matchDetail.get()?.statusId
            connectSseIfNeeded(statusId)
        }
    }

    /**
     * Same teardown as stopSseByStatusChange; close errors are ignored and the flag is cleared.
     */
    fun stopSSE() {
        baseLaunch(this) {
            try {
                sseManager.disconnectAndClose()
            } catch (e: Exception) {
            }
            sseActive = false
        }
    }

    fun preloadGiftList() {
        baseLaunch {
            // The package-qualified name is needed because an unqualified call would resolve to
            // this member function and call itself.
            com.kh.redball.views.matchLiveDetail.basketball.model.preloadGiftList()
        }
    }

    fun startHeartbeat() {
        // Any running job is cancelled before a new one starts. liveId is captured before the
        // coroutine launches, and the method returns early when it is empty.
        heartbeatJob?.cancel()
        heartbeatJob = null
        val sessionLiveId = liveId
        if (liveId.isEmpty()) return

        baseLaunch(this) {
            startHeartbeat(sessionLiveId)
        }
    }

    /**
     * The stop request is sent only when both a live id and a visit session exist. The finally
     * block clears the session id even on that early return, so a second call sends nothing.
     */
    fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
        try {
            val currentLiveId = liveId
            val sessionId = visitSessionId
            if (currentLiveId.isEmpty() || sessionId.isNullOrEmpty()) return
            baseLaunch {
                stopHeartbeat(currentLiveId, sessionId)
            }
        } finally {
            visitSessionId = null
        }
    }
}
