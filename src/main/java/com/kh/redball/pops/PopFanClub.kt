/*
 * Shows a full-screen popup, anchored at the bottom, for one live room's fan group, and switches
 * one inflated layout between loading, not-joined, joined, inactive, processing and error panels.
 * show runs its entry guards, opens the window and calls loadFanGroupInfo, which either reuses a
 * cached response under five minutes old or fetches one from MyNetworkV2 and passes it to
 * updateUIWithData. That method maps memberClubStatus to a PopupState; updateState then sets
 * visibility and button enablement, and updateUI fills the text and progress bars of the chosen
 * panel. Join, quit and light-up clicks share a three-second debounce, put the popup into
 * PROCESSING and report results through the nullable callback properties. The cache and the show
 * throttle are keyed by liveRoomId, expertId and queryType, and setQueryContext clears the cache,
 * the loaded data and the throttle when that triple changes.
 */
package com.kh.redball.pops

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.FanGroupInfo
import com.kh.redball.data.FanGroupInfoResponse
import com.kh.redball.data.FanGroupPermissions
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastShort
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * 粉丝团弹窗组件
 * 采用单一容器 + 内容切换架构
 *
 * 1. 数据缓存：5分钟缓存时间，减少重复请求
 * 2. 状态管理：LOADING/NOT_JOINED/JOINED/INACTIVE/PROCESSING/ERROR 状态流转
 * 3. 权限控制：操作前按接口返回的权限做预校验
 */
class PopFanClub(
    private val activity: Activity,
    internal var liveRoomId: String,
    private var expertId: String = "",
    private var queryType: Int = 0,
) : PopupWindow() {

    // 弹窗状态
    enum class PopupState {
        /**
         * HIDDEN is the starting value and is set again only by dismiss; updateState has no branch
         * for it, so passing it would change currentState without touching any view.
         */
        HIDDEN,         // 隐藏
        LOADING,        // 加载中
        NOT_JOINED,     // 未加入
        JOINED,         // 已加入
        INACTIVE,       // 已过期/不活跃
        /**
         * PROCESSING shows the loading panel and disables the three action buttons, but it leaves
         * whichever content panel was visible untouched; the join, light-up and quit handlers also
         * test for it to refuse a second request.
         */
        PROCESSING,     // 处理中
        ERROR           // 错误
    }

    // 升级进度
    private data class UpgradeProgress(
        val maxGrowth: Int,
        val currentGrowth: Int,
        val remainingCoinsText: String,
    )

    /**
     * Used by runOnMain to post UI work to the main thread when the caller is on another looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private companion object {
        /**
         * Server amounts are divided by this before display, so a joinAmount of 500 shows as 5 and
         * a remaining growth of 750 shows as 7.5.
         */
        private const val COIN_SCALE = 100.0
        /**
         * Progress bar maximum used when createUpgradeProgress returns null; progress is then set
         * to 0, so the bar shows empty.
         */
        private const val DEFAULT_UPGRADE_PROGRESS_MAX = 100
    }

    /**
     * Rebinds the popup to another room, host or query type. An identical triple returns early and
     * keeps the cached data. Any change drops the current data and permissions, clears every cache
     * entry rather than only the old key, and resets the throttle fields so the next show forces a
     * network load. It does not reload by itself or change the visible panel.
     */
    fun setQueryContext(
        liveRoomId: String,
        expertId: String,
        queryType: Int,
    ) {
        if (this.liveRoomId == liveRoomId && this.expertId == expertId && this.queryType == queryType) {
            return
        }
        this.liveRoomId = liveRoomId
        this.expertId = expertId
        this.queryType = queryType
        fanGroupInfo = null
        permissions = null
        // 上下文切换后立即失效旧缓存，避免“展示旧直播间粉丝团”。
        dataCache.clear()
        lastNetworkRequestKey = ""
        lastNetworkRequestTimeMillis = 0L
    }

    /**
     * Values pair the full response with the millisecond time it was stored; a concurrent map lets
     * the network coroutines write while click handlers read or remove entries. Single entries are
     * removed after a successful join, quit or light-up; the whole map is emptied by
     * setQueryContext and clearCache.
     */
    private val dataCache = ConcurrentHashMap<String, Pair<FanGroupInfoResponse, Long>>() // liveRoomId-expertId-queryType -> 数据及缓存时间
    /**
     * 300,000 ms: an entry stored 4 minutes ago is reused by loadFanGroupInfo, and one stored 6
     * minutes ago is fetched again.
     */
    private val CACHE_DURATION = 5 * 60 * 1000L // 5分钟缓存
    /**
     * Window in which show skips a forced refresh for the same key; see
     * getShouldForceRefreshOnShow.
     */
    private val SHOW_REFRESH_THROTTLE_MILLIS = 2_000L
    /**
     * Key and start time of the most recent fetch, written inside loadFanGroupInfo just before the
     * request. The empty start key never equals a real key, so the first show always forces a
     * refresh.
     */
    private var lastNetworkRequestKey: String = ""
    private var lastNetworkRequestTimeMillis: Long = 0L

    // 粉丝团数据
    internal var fanGroupInfo: FanGroupInfo? = null
    /**
     * Last permissions from the server. When null, no pre-check runs, and the join and exit
     * buttons stay enabled.
     */
    private var permissions: FanGroupPermissions? = null
    /**
     * Raised by onLightUpClick and cleared on light-up success, on light-up failure and on any
     * load error. updateUIWithData uses it to spot a reload that shows the group back at status 1.
     */
    private var isLightUpInProgress = false // 标记是否正在点亮粉丝团

    // 界面控件
    private lateinit var clNotJoined: View
    private lateinit var clJoined: View
    private lateinit var clInactive: View
    private lateinit var clLoading: View
    private lateinit var clError: View

    // 未加入状态控件
    private lateinit var tvTitle: TextView
    private lateinit var tvFanClubName: TextView
    private lateinit var tvMemberCount: TextView
    private lateinit var tvJoinButton: TextView
    // 已加入状态控件
    private lateinit var clLevelBadge: View
    private lateinit var tvLevelNumber: TextView
    private lateinit var tvUpgradeHint: TextView
    private lateinit var pbUpgrade: ProgressBar
    // 已加入状态的标题、名称、成员数及退出按钮
    private lateinit var tvTitleJoined: TextView
    private lateinit var tvFanClubNameJoined: TextView
    private lateinit var tvMemberCountJoined: TextView
    private lateinit var tvExitButton: TextView

    // 已过期状态控件
    private lateinit var tvTitleInactive: TextView
    private lateinit var clLevelBadgeInactive: View
    private lateinit var tvLevelNumberInactive: TextView
    private lateinit var tvUpgradeHintInactive: TextView
    private lateinit var pbUpgradeInactive: ProgressBar
    private lateinit var ivHeartLarge: ImageView
    private lateinit var tvLightUpButton: TextView

    // 错误状态控件
    internal lateinit var tvErrorText: TextView
    private lateinit var tvRetry: TextView

    // 加载状态控件
    private lateinit var pbLoading: ProgressBar
    private lateinit var tvLoadingText: TextView

    // 规则按钮
    private lateinit var ivRules: ImageView

    // 状态管理
    private var currentState = PopupState.HIDDEN
    /**
     * Time of the last accepted join, light-up or quit. All three compare against it, so a
     * light-up within 3000 ms of a join is rejected.
     */
    private var lastActionTime = 0L

    // 回调函数
    var onShowCallback: ((fanClubId: String, liveRoomId: String) -> Unit)? = null
    /**
     * Fired in dismiss before the window closes, while onDismissCallback fires after it; both
     * receive the reason string passed to dismiss.
     */
    var onHideCallback: ((fanClubId: String, liveRoomId: String, trigger: String) -> Unit)? = null
    var onDismissCallback: ((fanClubId: String, liveRoomId: String, reason: String) -> Unit)? = null
    var onRetryCallback: ((fanClubId: String, liveRoomId: String, action: String) -> Unit)? = null
    var onLightUpSuccessCallback: ((fanClubId: String, liveRoomId: String, newStatus: FanGroupInfo) -> Unit)? = null
    /**
     * fromCache is false at every call site in this class, including the light-up success path,
     * which reports the data held before the gift was sent.
     */
    var onDataLoadCallback: ((fanClubId: String, liveRoomId: String, fromCache: Boolean, result: FanGroupInfo?, error: String?) -> Unit)? = null
    var onStatusChangeCallback: ((fanClubId: String, liveRoomId: String, oldStatus: String, newStatus: String, result: FanGroupInfo?) -> Unit)? = null
    var onJoinSuccessCallback: ((fanClubId: String, liveRoomId: String, fanClubInfo: FanGroupInfo) -> Unit)? = null
    var onJoinErrorCallback: ((fanClubId: String, liveRoomId: String, error: String, action: String) -> Unit)? = null
    var onQuitSuccessCallback: ((fanClubId: String, liveRoomId: String) -> Unit)? = null
    var onQuitErrorCallback: ((fanClubId: String, liveRoomId: String, error: String, action: String) -> Unit)? = null
    /**
     * onJoinClickCallback, onQuitClickCallback and onOverlayClickCallback can veto: returning
     * false stops the join, the quit confirmation or the outside-tap dismiss. An unset callback
     * counts as true.
     */
    var onJoinClickCallback: ((fanClubId: String, liveRoomId: String) -> Boolean)? = null
    var onQuitClickCallback: ((fanClubId: String, liveRoomId: String) -> Boolean)? = null
    var onOverlayClickCallback: ((fanClubId: String, liveRoomId: String) -> Boolean)? = null
    var onCloseClickCallback: ((fanClubId: String, liveRoomId: String) -> Boolean)? = null

    /**
     * Inflates the layout with no parent, so the root's own layout params are not applied, then
     * sizes the window to fill the screen. The click wiring and initViews run here because every
     * view field is lateinit.
     */
    init {
        // 加载布局
        val customView = activity.layoutInflater.inflate(R.layout.pop_fan_club, null)
        contentView = customView

        // 设置根布局点击事件
        customView.findViewById<View>(R.id.cl_root).baseClick {
            val fanClubId = fanGroupInfo?.fanGroupId ?: ""
            // A tap on the full-screen root outside the content card dismisses with reason
            // outside_click unless the overlay callback returns false. fanClubId is empty until
            // data has loaded.
            val shouldDismiss = onOverlayClickCallback?.invoke(fanClubId, liveRoomId) ?: true
            if (shouldDismiss) {
                dismiss("outside_click")
            }
        }

        // 设置 cl_sec 的点击事件,防止事件透传
        customView.findViewById<View>(R.id.cl_sec).baseClick {
            // 点击内容区域不关闭弹窗
        }

        // 设置弹窗属性
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the window receive key input, including Back.
        isOutsideTouchable = true
        isFocusable = true

        // 初始化控件
        initViews(customView)
    }

    /**
     * Example: liveRoomId 88, expertId e1 and queryType 0 give 88-e1-0. The same string keys both
     * the cache and the show throttle.
     */
    private fun getCacheKey(): String = "$liveRoomId-$expertId-$queryType"

    /**
     * Returns false only when the last fetch was for the same key and started under 2000 ms ago.
     * Same key and 1500 ms ago gives false, so a cached entry can be reused; 2500 ms ago, or a
     * different key, gives true and bypasses the cache.
     */
    private fun getShouldForceRefreshOnShow(): Boolean {
        val nowMillis = System.currentTimeMillis()
        val isSameRequestKey = getCacheKey() == lastNetworkRequestKey
        val isRecentRequest = nowMillis - lastNetworkRequestTimeMillis < SHOW_REFRESH_THROTTLE_MILLIS
        return !isSameRequestKey || !isRecentRequest
    }

    /**
     * 显示粉丝团弹窗
     */
    fun show() {
        // Picture-in-picture returns silently, while the next two guards show a toast instead.
        if(activity.isInPictureInPictureMode){
            //画中画不能显示
            return
        }

        if (expertId.isBlank()) {
            showToastShort("主播信息缺失，无法加载粉丝团")
            return
        }

        // An empty result from baseGetUserId is treated as not logged in.
        if (baseGetUserId().isEmpty()) {
            showToastShort("请先登录")
            return
        }

        // 触发显示回调
        val fanClubId = fanGroupInfo?.fanGroupId ?: ""
        // Fired before any data loads, so on a first show fanClubId is empty.
        onShowCallback?.invoke(fanClubId, liveRoomId)

        // 先弹窗避免页面卡顿
        showAtLocation(
            activity.window.decorView.rootView,
            Gravity.BOTTOM,
            0, 0
        )

        // 初始状态：加载中
        currentState = PopupState.LOADING

        // 在弹窗显示后立即加载真实数据,避免重复请求
        loadFanGroupInfo(forceRefresh = getShouldForceRefreshOnShow())
    }

    /**
     * 隐藏弹窗
     */
    fun dismiss(reason: String = "user_close") {
        // Does nothing when the window is not showing, so repeated calls fire the callbacks once.
        // onHideCallback runs before the window closes, and onDismissCallback runs after it, with
        // currentState already HIDDEN.
        if (isShowing) {
            // 触发隐藏回调
            onHideCallback?.invoke(
                fanGroupInfo?.fanGroupId ?: "",
                liveRoomId,
                reason
            )

            // Calls PopupWindow's own dismiss; calling dismiss() here would recurse into the
            // override below.
            super.dismiss()
            currentState = PopupState.HIDDEN

            // 触发 dismiss 回调
            onDismissCallback?.invoke(
                fanGroupInfo?.fanGroupId ?: "",
                liveRoomId,
                reason
            )
        }
    }

    /**
     * Routes every no-argument dismiss through the reason-taking version with reason user_close.
     */
    override fun dismiss() {
        dismiss("user_close")
    }

    /**
     * 加载粉丝团信息
     */
    private fun loadFanGroupInfo(forceRefresh: Boolean = false) {
        // Repeats show's guard because retry and the reloads after join and quit call this method
        // directly.
        if (expertId.isBlank()) {
            showToastShort("主播信息缺失，无法加载粉丝团")
            return
        }

        val cacheKey = getCacheKey()
        Log.d("PopFanClub", "[loadFanGroupInfo] liveRoomId: $liveRoomId, expertId: $expertId, queryType: $queryType")
        Log.d("PopFanClub", "[loadFanGroupInfo] cacheKey: $cacheKey")

        // 1️⃣ 检查缓存
        if (!forceRefresh) {
            // A hit returns before any loading state or network call. An expired entry is left in
            // the map and overwritten by the fetch below.
            dataCache[cacheKey]?.let { (data, cacheTime) ->
                if (System.currentTimeMillis() - cacheTime < CACHE_DURATION) {
                    Log.d("PopFanClub", "[loadFanGroupInfo] 使用缓存数据")
                    updateUIWithData(data)
                    return
                }
            }
        }

        // 2️⃣ 显示加载状态
        runOnMain {
            // Wrapped in runOnMain because this method is also called from inside the join and
            // quit coroutines.
            updateState(PopupState.LOADING)
        }

        // 3️⃣ 发起网络请求
        baseLaunch {
            try {
                Log.d("PopFanClub", "[loadFanGroupInfo] 开始请求接口，expertId: $expertId, queryType: $queryType")
                // Key and time are recorded before the request, so the 2000 ms throttle counts
                // from the start of the fetch, and a fetch that fails still counts.
                lastNetworkRequestTimeMillis = System.currentTimeMillis()
                lastNetworkRequestKey = cacheKey
                val result = MyNetworkV2.getFanGroupInfo(expertId, queryType)
                Log.d("PopFanClub", "[loadFanGroupInfo] 接口请求成功，memberClubStatus: ${result.fanGroupInfo.memberClubStatus}")

                // 4️⃣ 缓存数据
                dataCache[cacheKey] = Pair(result, System.currentTimeMillis())

                // The response is cached before the gift patch below. The cached and dispatched
                // responses keep the original gift fields, while the fanGroupInfo field holds the
                // patched copy, which is the one updateUI reads.
                fanGroupInfo = result.fanGroupInfo
                permissions = result.permissions

                // memberClubStatus="2" 但缺少 fanClubGiftId 时,用 queryType=2 重新获取礼物信息
                if (result.fanGroupInfo.memberClubStatus == "2" && result.fanGroupInfo.fanClubGiftId == null) {
                    // If this second request fails, the error is only logged and the first
                    // response is still shown. The copy is made only when the second response has
                    // a gift id, and it carries over just the gift price and id.
                    try {
                        Log.d("PopFanClub", "[loadFanGroupInfo] 检测到过期状态但缺少礼物信息，重新用 queryType=2 获取")
                        val retryResult = MyNetworkV2.getFanGroupInfo(expertId, 2)
                        if (retryResult.fanGroupInfo.fanClubGiftId != null) {
                            fanGroupInfo = fanGroupInfo?.copy(
                                fanClubGiftPrice = retryResult.fanGroupInfo.fanClubGiftPrice,
                                fanClubGiftId = retryResult.fanGroupInfo.fanClubGiftId
                            )
                            Log.d("PopFanClub", "[loadFanGroupInfo] 获取到礼物信息: giftId=${fanGroupInfo?.fanClubGiftId}, giftPrice=${fanGroupInfo?.fanClubGiftPrice}")
                        }
                    } catch (e: Exception) {
                        Log.e("PopFanClub", "[loadFanGroupInfo] 获取礼物信息失败: ${e.message}", e)
                    }
                }

                // 5️⃣ 更新界面
                runOnMain {
                    // updateUIWithData runs before onDataLoadCallback, so listeners see the panel
                    // already switched.
                    updateUIWithData(result)
                }
                runOnMain {
                    onDataLoadCallback?.invoke(
                        result.fanGroupInfo?.fanGroupId ?: "",
                        liveRoomId,
                        false,
                        result.fanGroupInfo,
                        null
                    )
                }
            } catch (e: Exception) {
                Log.e("PopFanClub", "加载粉丝团信息异常: ${e.message}", e)

                // 6️⃣ 错误处理 - 清除点亮标记
                if (isLightUpInProgress) {
                    // Any load failure ends a pending light-up, so a later successful load cannot
                    // fire onLightUpSuccessCallback for it.
                    isLightUpInProgress = false
                }

                runOnMain {
                    // The error panel gets the user-friendly message, while the callback receives
                    // the raw exception message or UNKNOWN_ERROR.
                    val errorMessage = MyNetworkV2.getUserFriendlyErrorMessage(e)
                    updateState(PopupState.ERROR)
                    tvErrorText.text = errorMessage
                }
                runOnMain {
                    onDataLoadCallback?.invoke(
                        "",
                        liveRoomId,
                        false,
                        null,
                        e.message ?: "UNKNOWN_ERROR"
                    )
                }
            }
        }
    }

    /**
     * 使用数据更新 UI
     */
    internal fun updateUIWithData(data: FanGroupInfoResponse) {
        val updatedFanGroupInfo = data.fanGroupInfo
        // A response without fanGroupInfo shows the error panel with a fixed message and skips
        // updateUI and the light-up check.
        if (updatedFanGroupInfo == null) {
            updateState(PopupState.ERROR)
            tvErrorText.text = "暂无粉丝团信息"
            return
        }

        Log.d("PopFanClub", "[updateUIWithData] 收到数据 - fanGroupName: ${updatedFanGroupInfo.fanGroupName}, memberCount: ${updatedFanGroupInfo.memberCount}, memberClubStatus: ${updatedFanGroupInfo.memberClubStatus}")

        // 记录重要字段用于调试
        val level = updatedFanGroupInfo.currentLevel
        val exp = updatedFanGroupInfo.expendAmount
        val growth = updatedFanGroupInfo.nextLevelGrowth
        Log.d("PopFanClub", "[updateUIWithData] currentLevel: $level, expendAmount: $exp, nextLevelGrowth: $growth")

        // 记录过期状态字段
        val fcGiftPrice = updatedFanGroupInfo.fanClubGiftPrice
        val fcGiftId = updatedFanGroupInfo.fanClubGiftId
        Log.d("PopFanClub", "[updateUIWithData] fanClubGiftPrice: $fcGiftPrice, fanClubGiftId: $fcGiftId")

        // 再根据 memberClubStatus 进行状态分发
        when (updatedFanGroupInfo.memberClubStatus) {
            "0" -> {
                // Status 0 gives NOT_JOINED, 1 gives JOINED and 2 gives INACTIVE; any other value,
                // null included, uses the legacy check below.
                Log.d("PopFanClub", "[updateUIWithData] 设置状态为 NOT_JOINED")
                updateState(PopupState.NOT_JOINED)
            }
            "1" -> {
                Log.d("PopFanClub", "[updateUIWithData] 设置状态为 JOINED")
                updateState(PopupState.JOINED)
            }
            "2" -> {
                Log.d("PopFanClub", "[updateUIWithData] 设置状态为 INACTIVE")
                updateState(PopupState.INACTIVE)
            }
            else -> {
                // 兼容旧数据，使用原有逻辑
                Log.d("PopFanClub", "[updateUIWithData] memberClubStatus 为空，使用旧逻辑判断")
                // Legacy check: the user counts as joined if joinStatus is exactly joined or
                // either member id is non-blank, so joinStatus null with memberId m7 still yields
                // JOINED.
                val isJoined = when {
                    updatedFanGroupInfo.joinStatus == "joined" -> true
                    !updatedFanGroupInfo.fanClubMemberId.isNullOrBlank() -> true
                    !updatedFanGroupInfo.memberId.isNullOrBlank() -> true
                    else -> false
                }

                if (isJoined) {
                    Log.d("PopFanClub", "[updateUIWithData] 使用旧逻辑，设置状态为 JOINED")
                    updateState(PopupState.JOINED)
                } else {
                    Log.d("PopFanClub", "[updateUIWithData] 使用旧逻辑，设置状态为 NOT_JOINED")
                    updateState(PopupState.NOT_JOINED)
                }
            }
        }

        // 更新 UI 内容
        Log.d("PopFanClub", "[updateUIWithData] 调用 updateUI()")
        // updateState must run first, because updateUI picks the panel to fill from currentState;
        // it reads the fanGroupInfo field, not the data argument.
        updateUI()

        // 检查是否是过期状态点亮成功后切换为正常状态
        if (isLightUpInProgress && currentState == PopupState.JOINED && updatedFanGroupInfo.memberClubStatus == "1") {
            Log.d("PopFanClub", "[updateUIWithData] 点亮成功，状态已变为正常")
            // Clearing the flag before posting stops a second reload from firing the success
            // callback again; the callback runs before the dismiss.
            isLightUpInProgress = false
            runOnMain {
                onLightUpSuccessCallback?.invoke(updatedFanGroupInfo.fanGroupId, liveRoomId, updatedFanGroupInfo)
                dismiss("light_up_success")
            }
        }
    }

    /**
     * 更新状态
     */
    internal fun updateState(newState: PopupState) {
        // Records the state, then sets visibility for the five panels and for the shared title,
        // badge, hint, progress, heart and light-up views, plus the enabled flags of the join,
        // exit and light-up buttons. Every branch except PROCESSING sets all of these, so nothing
        // from the previous panel stays visible.
        currentState = newState

        when (newState) {
            PopupState.LOADING -> {
                clNotJoined.visibility = View.GONE
                clJoined.visibility = View.GONE
                clInactive.visibility = View.GONE
                clLoading.visibility = View.VISIBLE
                clError.visibility = View.GONE

                // 加载中时隐藏所有其他状态元素
                tvTitle.visibility = View.GONE
                tvFanClubName.visibility = View.GONE
                tvMemberCount.visibility = View.GONE
                tvTitleJoined.visibility = View.GONE
                tvFanClubNameJoined.visibility = View.GONE
                tvMemberCountJoined.visibility = View.GONE
                tvTitleInactive.visibility = View.GONE
                clLevelBadge.visibility = View.GONE
                clLevelBadgeInactive.visibility = View.GONE
                tvUpgradeHint.visibility = View.GONE
                tvUpgradeHintInactive.visibility = View.GONE
                pbUpgrade.visibility = View.GONE
                pbUpgradeInactive.visibility = View.GONE
                ivHeartLarge.visibility = View.GONE
                tvLightUpButton.visibility = View.GONE

                // Loading and processing share one panel, and only this text tells them apart.
                tvLoadingText.text = "加载中..."
                tvJoinButton.isEnabled = false
                tvExitButton.isEnabled = false
                tvLightUpButton.isEnabled = false
            }

            PopupState.NOT_JOINED -> {
                clNotJoined.visibility = View.VISIBLE
                clJoined.visibility = View.GONE
                clInactive.visibility = View.GONE
                clLoading.visibility = View.GONE
                clError.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvFanClubName.visibility = View.VISIBLE
                tvMemberCount.visibility = View.VISIBLE
                tvTitleJoined.visibility = View.GONE
                tvFanClubNameJoined.visibility = View.GONE
                tvMemberCountJoined.visibility = View.GONE
                tvTitleInactive.visibility = View.GONE
                clLevelBadge.visibility = View.GONE
                clLevelBadgeInactive.visibility = View.GONE
                tvUpgradeHint.visibility = View.GONE
                tvUpgradeHintInactive.visibility = View.GONE
                pbUpgrade.visibility = View.GONE
                pbUpgradeInactive.visibility = View.GONE
                ivHeartLarge.visibility = View.GONE
                tvLightUpButton.visibility = View.GONE
                tvJoinButton.isEnabled = true
                tvExitButton.isEnabled = false
                tvLightUpButton.isEnabled = false
            }

            PopupState.JOINED -> {
                clNotJoined.visibility = View.GONE
                clJoined.visibility = View.VISIBLE
                clInactive.visibility = View.GONE
                clLoading.visibility = View.GONE
                clError.visibility = View.GONE
                tvTitle.visibility = View.GONE
                tvFanClubName.visibility = View.GONE
                tvMemberCount.visibility = View.GONE
                // In JOINED the header shows only its title; tvFanClubNameJoined and
                // tvMemberCountJoined stay GONE even though updateUI writes their text.
                tvTitleJoined.visibility = View.VISIBLE
                tvFanClubNameJoined.visibility = View.GONE
                tvMemberCountJoined.visibility = View.GONE
                tvTitleInactive.visibility = View.GONE
                clLevelBadge.visibility = View.VISIBLE
                clLevelBadgeInactive.visibility = View.GONE
                tvUpgradeHint.visibility = View.VISIBLE
                tvUpgradeHintInactive.visibility = View.GONE
                pbUpgrade.visibility = View.VISIBLE
                pbUpgradeInactive.visibility = View.GONE
                ivHeartLarge.visibility = View.GONE
                tvLightUpButton.visibility = View.GONE
                tvJoinButton.isEnabled = false
                tvExitButton.isEnabled = true
                tvLightUpButton.isEnabled = false
            }

            PopupState.INACTIVE -> {
                clNotJoined.visibility = View.GONE
                clJoined.visibility = View.GONE
                clInactive.visibility = View.VISIBLE
                clLoading.visibility = View.GONE
                clError.visibility = View.GONE
                tvTitle.visibility = View.GONE
                tvFanClubName.visibility = View.GONE
                tvMemberCount.visibility = View.GONE
                tvTitleJoined.visibility = View.GONE
                tvFanClubNameJoined.visibility = View.GONE
                tvMemberCountJoined.visibility = View.GONE
                tvTitleInactive.visibility = View.VISIBLE
                clLevelBadgeInactive.visibility = View.VISIBLE
                tvUpgradeHintInactive.visibility = View.VISIBLE
                pbUpgradeInactive.visibility = View.VISIBLE
                ivHeartLarge.visibility = View.VISIBLE
                tvLightUpButton.visibility = View.VISIBLE
                clLevelBadge.visibility = View.GONE
                tvUpgradeHint.visibility = View.GONE
                pbUpgrade.visibility = View.GONE
                tvJoinButton.isEnabled = false
                tvExitButton.isEnabled = false
                tvLightUpButton.isEnabled = true
            }

            PopupState.PROCESSING -> {
                clLoading.visibility = View.VISIBLE
                clError.visibility = View.GONE
                tvLoadingText.text = "处理中..."
                tvJoinButton.isEnabled = false
                tvExitButton.isEnabled = false
                tvLightUpButton.isEnabled = false
            }

            PopupState.ERROR -> {
                clNotJoined.visibility = View.GONE
                clJoined.visibility = View.GONE
                clInactive.visibility = View.GONE
                clLoading.visibility = View.GONE
                clError.visibility = View.VISIBLE

                // 错误时隐藏所有其他状态元素
                tvTitle.visibility = View.GONE
                tvFanClubName.visibility = View.GONE
                tvMemberCount.visibility = View.GONE
                tvTitleJoined.visibility = View.GONE
                tvFanClubNameJoined.visibility = View.GONE
                tvMemberCountJoined.visibility = View.GONE
                tvTitleInactive.visibility = View.GONE
                clLevelBadge.visibility = View.GONE
                clLevelBadgeInactive.visibility = View.GONE
                tvUpgradeHint.visibility = View.GONE
                tvUpgradeHintInactive.visibility = View.GONE
                pbUpgrade.visibility = View.GONE
                pbUpgradeInactive.visibility = View.GONE
                ivHeartLarge.visibility = View.GONE
                tvLightUpButton.visibility = View.GONE

                // The error text is not set here; callers that want a message assign tvErrorText
                // after this call.
                tvJoinButton.isEnabled = false
                tvExitButton.isEnabled = false
                tvLightUpButton.isEnabled = false
            }

            else -> {}
        }
    }

    /**
     * 更新界面内容
     */
    private fun updateUI() {
        // Fills the text and progress of the panel chosen by currentState; in LOADING, PROCESSING,
        // ERROR and HIDDEN it changes nothing. It logs and returns when fanGroupInfo is null.
        val info = fanGroupInfo
        if (info == null) {
            Log.e("PopFanClub", "[updateUI] fanGroupInfo 为 null，无法更新UI")
            return
        }

        Log.d("PopFanClub", "[updateUI] 当前状态: ${currentState}")
        Log.d("PopFanClub", "[updateUI] fanGroupName: ${info.fanGroupName}, memberCount: ${info.memberCount}")

        when (currentState) {
            PopupState.NOT_JOINED -> {
                // 更新未加入状态UI
                tvTitle.text = "粉丝团"
                tvFanClubName.text = info.fanGroupName ?: "粉丝团"
                tvMemberCount.text = "点亮成员${info.memberCount}"
                // The price is joinAmount / 100 formatted with no decimals, so 500 gives 5 and 150
                // gives 2; a zero, negative or null amount falls back to 1.
                val priceText = info.joinAmount?.let {
                    val price = it / COIN_SCALE
                    if (price > 0) {
                        String.format("%.0f", price)
                    } else {
                        "1"
                    }
                } ?: "1"
                // The button text carries the price; the permission check below then overrides the
                // enabled flag that updateState set.
                tvJoinButton.text = "加入粉丝团 (${priceText}红币)"

                // 检查权限
                tvJoinButton.isEnabled = permissions?.canJoin ?: true
            }

            PopupState.JOINED -> {
                // 更新已加入状态UI
                tvTitleJoined.text = "粉丝团"
                tvFanClubNameJoined.text = info.fanGroupName ?: "粉丝团"
                tvMemberCountJoined.text = "点亮成员${info.memberCount}"

                // Level falls back from currentLevel to userLevel to 0, and the next level from
                // nextLevel to userLevel + 1 to 1. For example, userLevel 3 with both strings null
                // shows level 3 and a hint naming LV.4.
                val level = info.currentLevel ?: info.userLevel?.toString() ?: "0"
                val nextLevel = info.nextLevel ?: (info.userLevel?.let { it + 1 }?.toString()) ?: "1"
                val nextLevelName = info.nextLevelName ?: "LV.$nextLevel"
                val progress = createUpgradeProgress(info)
                // Without growth data, the hint reads 0 remaining and the bar uses the default
                // maximum.
                val remainingCoins = progress?.remainingCoinsText ?: "0"

                tvLevelNumber.text = level
                tvUpgradeHint.text = "距离升级${nextLevelName}还差${remainingCoins}红币"

                // 设置升级进度条
                if (progress != null) {
                    pbUpgrade.max = progress.maxGrowth
                    pbUpgrade.progress = progress.currentGrowth
                } else {
                    pbUpgrade.max = DEFAULT_UPGRADE_PROGRESS_MAX
                    pbUpgrade.progress = 0
                }

                // 检查权限
                tvExitButton.isEnabled = permissions?.canQuit ?: true
            }

            PopupState.INACTIVE -> {
                // 更新过期状态UI
                Log.d("PopFanClub", "[updateUI] 更新 INACTIVE 状态UI")
                tvTitleInactive.text = "粉丝团等级"
                Log.d("PopFanClub", "[updateUI] 设置标题: ${tvTitleInactive.text}")

                // Uses the same level fallback as JOINED. The hint here is fixed text, while the
                // bar and the light-up price are computed like the joined bar and the join price.
                val level = info.currentLevel ?: info.userLevel?.toString() ?: "0"
                tvLevelNumberInactive.text = level
                Log.d("PopFanClub", "[updateUI] 设置等级: $level")
                tvUpgradeHintInactive.text = "恢复点亮后可继续提升亲密度"

                // 设置进度条
                val progress = createUpgradeProgress(info)
                if (progress != null) {
                    pbUpgradeInactive.max = progress.maxGrowth
                    pbUpgradeInactive.progress = progress.currentGrowth
                } else {
                    pbUpgradeInactive.max = DEFAULT_UPGRADE_PROGRESS_MAX
                    pbUpgradeInactive.progress = 0
                }

                // 点亮按钮显示价格
                val lightUpPrice = info.fanClubGiftPrice?.let {
                    val price = it / COIN_SCALE
                    if (price > 0) {
                        String.format("%.0f", price)
                    } else {
                        "1"
                    }
                } ?: "1"
                // A fanClubGiftPrice of 200 puts a price of 2 on the button; a null or
                // non-positive price shows 1.
                tvLightUpButton.text = "点亮 (${lightUpPrice}红币)"
            }

            else -> {
                // 其他状态不需要更新UI
            }
        }
    }

    /**
     * Builds the UpgradeProgress values, or returns null when either amount is missing or growth
     * is not positive. Example: nextLevelGrowth 1000 and expendAmount 250 give max 1000, current
     * 250 and remaining 7.5. With expendAmount 1200, current is clamped to 1000 and remaining to
     * 0.0.
     */
    private fun createUpgradeProgress(info: FanGroupInfo): UpgradeProgress? {
        val growthValue = info.nextLevelGrowth
        val expendValue = info.expendAmount
        if (growthValue == null || expendValue == null || growthValue <= 0.0) {
            return null
        }

        // Growth is capped at Int.MAX_VALUE before rounding. The floor of 1 covers growth such as
        // 0.4, which would otherwise round to 0 and leave a zero-maximum bar.
        val maxGrowth = growthValue
            .coerceAtMost(Int.MAX_VALUE.toDouble())
            .roundToInt()
            .coerceAtLeast(1)
        val currentGrowth = expendValue
            .coerceIn(0.0, maxGrowth.toDouble())
            .roundToInt()
        // Remaining is computed from the unrounded doubles and floored at 0 before dividing by
        // COIN_SCALE, so overspending never shows a negative amount.
        val remainingGrowth = (growthValue - expendValue)
            .coerceAtLeast(0.0)
        return UpgradeProgress(
            maxGrowth = maxGrowth,
            currentGrowth = currentGrowth,
            remainingCoinsText = String.format("%.1f", remainingGrowth / COIN_SCALE)
        )
    }

    /**
     * 加入粉丝团
     */
    private fun onJoinClick() {
        // Checks, in order, for loaded data, the 3000 ms debounce, the permission, the veto
        // callback and the PROCESSING guard. Only when all pass is the request launched and
        // lastActionTime stamped, so a rejected tap does not restart the window. With taps at
        // 10,000 and 12,000 ms, the second is rejected; one at 13,500 ms would pass.
        val info = fanGroupInfo ?: return
        val now = System.currentTimeMillis()

        // 防抖：避免连点触发网络
        if (now - lastActionTime < 3000) {
            showToastShort("操作过于频繁，请稍后重试")
            return
        }

        // 权限检查
        permissions?.let { perms ->
            if (!perms.canJoin) {
                showToastShort(perms.reason ?: "无法加入粉丝团")
                return
            }
        }

        // 触发加入点击回调
        val shouldProceed = onJoinClickCallback?.invoke(
            info.fanGroupId,
            liveRoomId
        ) ?: true

        if (!shouldProceed) return

        if (currentState == PopupState.PROCESSING) return

        runOnMain { updateState(PopupState.PROCESSING) }

        baseLaunch {
            try {
                val result = MyNetworkV2.joinFanGroup(liveRoomId, expertId)
                // todayJoiner is true when the data from before the request showed no membership;
                // it supplies the old status for onStatusChangeCallback.
                if (result.success) {
                    // 使用接口返回的最新数据
                    val todayJoiner = info.joinStatus != "joined" &&
                            info.fanClubMemberId.isNullOrBlank() &&
                            info.memberId.isNullOrBlank()

                    // Prefers the server's fanGroupInfo. Without it, the old copy is marked joined
                    // and, when it has no member id, gets a temp_ id built from the clock.
                    val updatedInfo = result.fanGroupInfo
                        ?: info.copy(
                            joinStatus = "joined",
                            fanClubMemberId = info.fanClubMemberId ?: "temp_${System.currentTimeMillis()}"
                        )
                    fanGroupInfo = updatedInfo

                    // 清除缓存
                    dataCache.remove(getCacheKey())

                    // 后台静默刷新最新状态，确保与服务端一致
                    loadFanGroupInfo(forceRefresh = true)
                    // The forced reload above has already queued the LOADING state and a new
                    // fetch, so these callbacks fire while that fetch is under way; they report
                    // updatedInfo, not the reloaded data.
                    runOnMain {
                        onJoinSuccessCallback?.invoke(info.fanGroupId, liveRoomId, updatedInfo)
                        onStatusChangeCallback?.invoke(
                            info.fanGroupId,
                            liveRoomId,
                            if (todayJoiner) "not_joined" else "joined",
                            "joined",
                            updatedInfo
                        )
                    }
                } else {
                    // A refused join shows the error panel and a toast but does not call
                    // onJoinErrorCallback, which only the exception path below uses.
                    runOnMain {
                        updateState(PopupState.ERROR)
                        showToastShort(result.message ?: "加入粉丝团失败")
                    }
                }
            } catch (e: Exception) {
                Log.e("PopFanClub", "加入粉丝团失败: ${e.message}", e)

                // On an exception, the panel returns to NOT_JOINED or JOINED based on the
                // pre-request data instead of showing ERROR, and onJoinErrorCallback gets the
                // message with action joined.
                val todayJoiner = info.joinStatus != "joined" &&
                        info.fanClubMemberId.isNullOrBlank() &&
                        info.memberId.isNullOrBlank()

                // 恢复到请求前的状态
                runOnMain { updateState(if (todayJoiner) PopupState.NOT_JOINED else PopupState.JOINED) }

                runOnMain {
                    onJoinErrorCallback?.invoke(
                        info.fanGroupId,
                        liveRoomId,
                        e.message ?: "NETWORK_ERROR",
                        "joined"
                    )
                }
            }
        }

        lastActionTime = now
    }

    /**
     * 点亮过期粉丝团
     */
    private fun onLightUpClick() {
        // Needs loaded data, a gift id and a numeric liveRoomId, and shows a toast when any is
        // missing. Unlike join, it stamps lastActionTime before the PROCESSING guard and has no
        // permission check or veto callback.
        val info = fanGroupInfo ?: run {
            showToastShort("粉丝团信息获取失败")
            return
        }

        val giftId = info.fanClubGiftId ?: run {
            showToastShort("礼物信息获取失败")
            return
        }

        // liveRoomId must parse as a Long to serve as the gift's live id: 12345 passes, while 12a
        // or a blank id fails.
        val broadcastId = liveRoomId.toLongOrNull() ?: run {
            showToastShort("直播间ID无效")
            return
        }

        val now = System.currentTimeMillis()
        if (now - lastActionTime < 3000) {
            showToastShort("操作过于频繁，请稍后重试")
            return
        }
        lastActionTime = now

        if (currentState == PopupState.PROCESSING) return

        updateState(PopupState.PROCESSING)
        // The flag is raised together with PROCESSING, so either a reload that returns status 1 or
        // a load failure can resolve it.
        isLightUpInProgress = true  // 标记正在点亮粉丝团

        baseLaunch {
            // The light-up is sent as a single gift to the live room; an empty expertId is passed
            // as a null loginInfo.
            try {
                // 使用 giveGift 接口来点亮粉丝团
                val giftResult = MyNetworkV2.giveGift(
                    loginInfo = expertId.takeIf{ it.isNotEmpty() },
                    giftId = giftId,
                    liveId = broadcastId,
                    quantity = 1
                )

                Log.d("PopFanClub", "点亮粉丝团成功: bizId=${giftResult.bizId}, balance=${giftResult.balance}")

                // 点亮成功后清除缓存
                dataCache.remove(getCacheKey())
                // Success clears the flag and the cache entry but starts no reload, so the next
                // show fetches fresh data. onDataLoadCallback receives the info captured before
                // the gift was sent.
                isLightUpInProgress = false  // 点亮成功,清除标记
                runOnMain {
                    onDataLoadCallback?.invoke(
                        info.fanGroupId,
                        liveRoomId,
                        false,
                        info,
                        null
                    )
                }
            } catch (e: Exception) {
                Log.e("PopFanClub", "点亮粉丝团失败: ${e.message}", e)
                isLightUpInProgress = false  // 失败,清除标记
                runOnMain {
                    // This failure callback reads the current fanGroupInfo field, while the
                    // success path reports the captured info.
                    val errorMessage = MyNetworkV2.getUserFriendlyErrorMessage(e)
                    updateState(PopupState.ERROR)
                    tvErrorText.text = errorMessage
                    onDataLoadCallback?.invoke(
                        fanGroupInfo?.fanGroupId ?: "",
                        liveRoomId,
                        false,
                        null,
                        e.message ?: "NETWORK_ERROR"
                    )
                }
            }
        }
    }

    /**
     * 退出粉丝团
     */
    private fun onExitClick() {
        // Checks for loaded data, the quit permission and the veto callback, then asks for
        // confirmation. The debounce and PROCESSING checks run only after the user confirms, in
        // performQuit.
        val info = fanGroupInfo ?: return

        // 权限检查
        permissions?.let { perms ->
            if (!perms.canQuit) {
                showToastShort(perms.reason ?: "无法退出粉丝团")
                return
            }
        }

        // 触发退出点击回调
        val shouldProceed = onQuitClickCallback?.invoke(
            info.fanGroupId,
            liveRoomId
        ) ?: true

        if (!shouldProceed) return

        // 二次确认弹窗
        baseShowMaterDialogMessageWithSureBotton(
            "确认退出",
            "确定要退出粉丝团吗？"
        ) {
            performQuit()
        }
    }

    /**
     * 执行退出操作
     */
    private fun performQuit() {
        // Reads fanGroupInfo again when the confirmation arrives. The debounce compares against
        // the last stamped action, so time spent in the dialog counts toward the 3000 ms.
        val info = fanGroupInfo ?: return
        val now = System.currentTimeMillis()
        if (now - lastActionTime < 3000) {
            showToastShort("操作过于频繁，请稍后重试")
            return
        }
        if (currentState == PopupState.PROCESSING) return

        runOnMain { updateState(PopupState.PROCESSING) }

        baseLaunch {
            try {
                val result = MyNetworkV2.quitFanGroup(expertId)

                // wasQuit uses the pre-request data to tell whether the user was a member, which
                // gives onStatusChangeCallback its old status.
                if (result.success) {
                    // 本地先更新为未加入状态
                    val wasQuit = info.joinStatus == "joined" || 
                                  !info.fanClubMemberId.isNullOrBlank() || 
                                  !info.memberId.isNullOrBlank()
                    
                    // The local copy clears joinStatus and fanClubMemberId but keeps memberId; the
                    // forced reload below replaces it with server data.
                    val updatedInfo = info.copy(
                        joinStatus = "not_joined",
                        fanClubMemberId = null
                    )
                    fanGroupInfo = updatedInfo

                    // 清除缓存
                    dataCache.remove(getCacheKey())

                    // 后台静默刷新最新状态
                    loadFanGroupInfo(forceRefresh = true)
                    runOnMain {
                        onQuitSuccessCallback?.invoke(info.fanGroupId, liveRoomId)
                        onStatusChangeCallback?.invoke(
                            info.fanGroupId,
                            liveRoomId,
                            if (wasQuit) "joined" else "not_joined",
                            "not_joined",
                            updatedInfo
                        )
                    }
                } else {
                    // A refused quit is thrown so that it shares the catch path: the error panel,
                    // onQuitErrorCallback with action not_joined, and a toast with the message.
                    throw Exception(result.message ?: "退出粉丝团失败")
                }
            } catch (e: Exception) {
                Log.e("PopFanClub", "退出粉丝团失败: ${e.message}", e)
                runOnMain { updateState(PopupState.ERROR) }
                runOnMain {
                    onQuitErrorCallback?.invoke(
                        info.fanGroupId,
                        liveRoomId,
                        e.message ?: "NETWORK_ERROR",
                        "not_joined"
                    )
                    showToastShort("退出粉丝团失败：${e.message}")
                }
            }
        }

        // Stamped after the launch, as in onJoinClick; the early returns above leave it unchanged.
        lastActionTime = now
    }

    /**
     * 重试加载 - 供外部调用
     */
    fun retry() {
        // Bypasses the cache. The retry button also calls this, after firing onRetryCallback.
        loadFanGroupInfo(forceRefresh = true)
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        // Empties every key but leaves the loaded data, permissions and throttle fields as they
        // are.
        dataCache.clear()
    }

    /**
     * Runs the block inline on the main thread and posts it otherwise, so UI updates from the
     * network coroutines reach the main looper in the order they were posted.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    /**
     * 初始化控件
     */
    private fun initViews(contentView: View) {
        // 状态布局
        clNotJoined = contentView.findViewById(R.id.cl_not_joined)
        clJoined = contentView.findViewById(R.id.cl_joined)
        clInactive = contentView.findViewById(R.id.cl_inactive)
        clLoading = contentView.findViewById(R.id.cl_loading_state)
        clError = contentView.findViewById(R.id.cl_error_state)

        // 未加入状态控件
        tvTitle = contentView.findViewById(R.id.tv_title)
        tvFanClubName = contentView.findViewById(R.id.tv_fanclub_name)
        tvMemberCount = contentView.findViewById(R.id.tv_member_count)
        tvJoinButton = contentView.findViewById(R.id.tv_join_button)

        // 已加入状态控件
        clLevelBadge = contentView.findViewById(R.id.cl_level_badge)
        tvLevelNumber = contentView.findViewById(R.id.tv_level_number)
        tvUpgradeHint = contentView.findViewById(R.id.tv_upgrade_hint)
        pbUpgrade = contentView.findViewById(R.id.pb_upgrade)
        tvExitButton = contentView.findViewById(R.id.tv_exit_button)
        tvTitleJoined = contentView.findViewById(R.id.tv_title_joined)
        tvFanClubNameJoined = contentView.findViewById(R.id.tv_fanclub_name_joined)
        tvMemberCountJoined = contentView.findViewById(R.id.tv_member_count_joined)

        // 已过期状态控件
        tvTitleInactive = contentView.findViewById(R.id.tv_title_inactive_top)
        clLevelBadgeInactive = contentView.findViewById(R.id.cl_level_badge_inactive)
        tvLevelNumberInactive = contentView.findViewById(R.id.tv_level_number_inactive)
        tvUpgradeHintInactive = contentView.findViewById(R.id.tv_upgrade_hint_inactive)
        pbUpgradeInactive = contentView.findViewById(R.id.pb_upgrade_inactive)
        ivHeartLarge = contentView.findViewById(R.id.iv_heart_large)
        tvLightUpButton = contentView.findViewById(R.id.tv_lightup_button)

        // 错误状态控件
        tvErrorText = contentView.findViewById(R.id.tv_error_text)
        tvRetry = contentView.findViewById(R.id.tv_retry)

        // 加载状态控件
        pbLoading = contentView.findViewById(R.id.pb_loading)
        tvLoadingText = contentView.findViewById(R.id.tv_loading_text)

        // 规则按钮
        ivRules = contentView.findViewById(R.id.iv_rules)
        ivRules.baseClick {
            // Opens the rules in a separate dialog; nothing here dismisses the popup.
            DialogFanClubRules.show(activity)
        }

        // 加入按钮
        tvJoinButton.baseClick {
            // Each action click only forwards to its handler, which runs its own data, debounce
            // and state checks.
            onJoinClick()
        }

        // 退出按钮
        tvExitButton.baseClick {
            onExitClick()
        }

        // 点亮按钮
        tvLightUpButton.baseClick {
            onLightUpClick()
        }

        // 重试按钮
        tvRetry.baseClick {
            val fanClubId = fanGroupInfo?.fanGroupId ?: ""
            // The retry callback fires with action load_data before the forced reload starts.
            onRetryCallback?.invoke(fanClubId, liveRoomId, "load_data")
            retry()
        }
    }
}
