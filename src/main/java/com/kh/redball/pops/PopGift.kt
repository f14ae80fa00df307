/*
 * Shows a gift picker popup: a grid of gifts to send, the user's member level and balance, and a
 * repeat-send overlay with a three-second countdown ring placed over the last gift sent.
 * Construction inflates the layout and fetches the level. show() places the window, animates it
 * in, refreshes the balance and fills the grid from the host's cached gifts, an earlier loaded
 * list or a network call. Every send goes through sendGift, which allows one request at a time via
 * isSending and queues a send in pendingSendAfterLoad while the list is missing. Coroutine results
 * return through the top-level *OnMain functions, which update the shared fields currentState,
 * maskedGiftId and balanceRequestSequence on the main dispatcher.
 */
package com.kh.redball.pops

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.adapter.LiveGiftListAdapter
import com.kh.redball.adapter.setupGiftGridLayout
import com.kh.redball.adapter.setupGiftGridLayoutLandscape
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.PlayGiftEffectEvent
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.baseGetLevelColor
import com.kh.redball.utils.applyLiveSheetContentInsets
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.mine.ActivityRecharge
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.kh.redball.data.BeanGiftGivingDataV2
import com.kh.redball.data.BeanGiftGivingResponseV2
import com.kh.redball.data.BeanMemberBalanceV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.pops.PopGift.PopupState

/**
 * activity decides orientation, navigation and where gift effects play. liveId must parse as a
 * Long or sends stop with a toast. An empty expertId is sent as null. popupScene picks the send
 * feedback: CHAT_ROOM uses the overlay on the card, LIVE_ROOM notifies the host or masks after
 * success. onShownWithHeight is called only in the portrait bottom layout, with a height above
 * zero.
 */
class PopGift(
    var activity: Activity, 
    var liveId: String,
    var matchId: Int,
    var type: Int,
    var expertId: String = "",
    internal val popupScene: LiveGiftPopupScene = LiveGiftPopupScene.CHAT_ROOM,
    private val onShownWithHeight: ((Int) -> Unit)? = null
) : PopupWindow() {

    /**
     * The adapter is built over this same list object, so list indices double as adapter positions
     * for the overlay and notifyItemChanged. Loads clear and refill it in place.
     */
    internal var giftList: MutableList<BeanLiveGiftV2> = mutableListOf()
    /**
     * Set when a gift is tapped or sent and cleared by resetGiftSelection.
     */
    private var selectedGift: BeanLiveGiftV2? = null
    /** 当前选中的单次发送数量 */
    private var selectedQuantity: Int = 1
    /**
     * A new adapter replaces this one on every setupGiftList call.
     */
    internal var giftAdapter: LiveGiftListAdapter? = null

    // UI组件引用
    private lateinit var contentContainer: ConstraintLayout
    private lateinit var rvGiftList: RecyclerView
    private lateinit var flGiftListContainer: FrameLayout
    private lateinit var clLevelBadge: ConstraintLayout
    private lateinit var ivLevelIcon: ImageView
    private lateinit var tvLevelBadge: TextView
    private lateinit var progressLevel: ProgressBar
    private lateinit var flGiftSendMask: FrameLayout
    private lateinit var ivGiftSendMask: TextView
    private lateinit var ivGiftSendMaskRing: ImageView
    internal lateinit var tvRecharge: TextView

    /**
     * At most one countdown runs. restartRingCountdown detaches and cancels the previous one
     * before starting another.
     */
    private var ringCountdownAnimator: ValueAnimator? = null
    /**
     * Holds giftId as a string for the card under the overlay, or null when there is no overlay.
     * Delayed callbacks compare against it and stop if the overlay has moved to another gift or
     * been hidden.
     */
    internal var maskedGiftId: String? = null
    /**
     * True from a long press on the overlay button until the finger goes up or the touch is
     * cancelled. The repeat runnable stops once it turns false.
     */
    private var isLongPressingMask: Boolean = false
    /**
     * Bound to the main looper, so the long-press repeats run on the UI thread alongside the views
     * they read.
     */
    private val longPressHandler: Handler = Handler(Looper.getMainLooper())
    private var longPressRepeatRunnable: Runnable? = null
    /**
     * Allows one send request at a time across the whole popup. It is set before the request
     * starts and cleared in the coroutine's finally block, after the success or error handler has
     * run.
     */
    private var isSending = false
    /**
     * Each balance refresh takes the next number, and a response is applied only if its number is
     * still the latest. For example, refresh 3 starts, then refresh 4 starts; when 3 answers, 3 !=
     * 4, so its text is dropped.
     */
    internal var balanceRequestSequence: Long = 0L

    /** PopGift状态管理 */
    internal var currentState: PopupState = PopupState.HIDDEN
    /**
     * Only one queued send is kept; a later call while loading replaces it. applyGiftListOnMain
     * runs it once the list arrives.
     */
    internal var pendingSendAfterLoad: (() -> Unit)? = null
    /**
     * Only a successful loadGiftList sets this. sendGift treats the list as not loaded until then,
     * even when show() filled it from the host's cache.
     */
    private var isGiftListLoaded = false

    /**
     * PopGift的状态枚举
     */
    internal enum class PopupState {
        /**
         * In this file currentState is read only by sendGift, which checks for LOADING so it does
         * not start a second list load.
         */
        HIDDEN,      // 隐藏状态
        LOADING,     // 加载状态
        READY,       // 准备就绪
        SELECTING,   // 选择状态
        SENDING,     // 发送中
        SUCCESS,     // 发送成功
        ERROR        // 错误状态
    }

    /**
     * initView must run first, because applyLevelInfo writes into the lateinit views it binds.
     */
    init {
        initView()
        loadUserLevelInfo()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Inflated without a parent, so the root's own layout params are not used; the window size
        // is set just below.
        val rootView: View = activity.layoutInflater.inflate(R.layout.pop_gift, null)
        contentView = rootView
        
        // 根据屏幕方向设置尺寸
        val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape only the height is forced. The width keeps the PopupWindow's own setting,
        // and the layout and right-edge gravity in show() shape the side panel.
        if (isLandscape) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Focusable lets the window receive key events such as Back. Touches outside the window
        // dismiss it.
        isOutsideTouchable = true
        isFocusable = true
        isClippingEnabled = false // 禁用裁剪，让内容可以延伸到边缘
        setAttachedInDecor(false) // 不附加到装饰视图，让它独立显示

        // PopupWindow needs a non-null background to handle outside touches on older platform
        // versions, so a transparent one is set.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置根视图点击事件（点击外部区域关闭）
        val clRoot = rootView.findViewById<View>(R.id.cl_root)
        // cl_root fills the window behind the card. Tapping it runs the animated dismiss; the
        // empty handler on cl_sec below absorbs taps on the content so they never reach cl_root.
        baseClick(clRoot) {
            dismiss()
        }
        
        // 内容容器消费点击，防止点击弹窗内容时关闭
        baseClick(rootView.findViewById<View>(R.id.cl_sec)) { }

        // 初始化UI组件
        initUIComponents(rootView)
        
        // 设置事件监听器
        setupEventListeners()
        
        // 设置窗口适配（根据屏幕方向，应用安全区域 insets）
        setupWindowInsets()
    }

    /**
     * 初始化UI组件
     */
    private fun initUIComponents(rootView: View) {
        // 找到内容容器
        contentContainer = rootView.findViewById(R.id.cl_sec)
        
        // 礼物列表
        rvGiftList = rootView.findViewById(R.id.rv_gift_list)
        flGiftListContainer = rootView.findViewById(R.id.fl_gift_list_container)

        // 等级徽章组件
        clLevelBadge = rootView.findViewById(R.id.cl_level_badge)
        ivLevelIcon = rootView.findViewById(R.id.iv_level_icon)
        tvLevelBadge = rootView.findViewById(R.id.tv_level_badge)
        progressLevel = rootView.findViewById(R.id.progress_level)
        
        // 充值按钮
        tvRecharge = rootView.findViewById(R.id.tv_recharge)

        // 礼物连发浮层
        flGiftSendMask = rootView.findViewById(R.id.fl_gift_send_mask)
        ivGiftSendMask = rootView.findViewById(R.id.iv_gift_send_mask)
        // The ring drawable's sweep is set to a full circle when the overlay appears and then
        // driven from 360 down to 0 by restartRingCountdown.
        ivGiftSendMaskRing = rootView.findViewById(R.id.iv_gift_send_mask_ring)
        // 外环使用分段圆环绘制倒计时
        ivGiftSendMaskRing.background = SegmentedRingDrawable(
            2.5f.baseDp2px(),
            5f.baseDp2px(),
            2.5f.baseDp2px(),
            Color.parseColor("#80FF69B4")
        )

        // 设置礼物列表布局（根据屏幕方向）
        val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The grid layout is chosen once, from the orientation at construction; a later rotation
        // does not rebuild it.
        if (isLandscape) {
            rvGiftList.setupGiftGridLayoutLandscape()
        } else {
            rvGiftList.setupGiftGridLayout()
        }

        // 监听列表滚动，保持浮层跟随
        rvGiftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The overlay is a separate child of flGiftListContainer, not part of an item view, so
            // it has to be moved to follow its card whenever the list scrolls.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMaskPositionIfShown()
            }
        })
    }

    /**
     * 设置事件监听器
     */
    private fun setupEventListeners() {
        // 充值按钮点击事件
        baseClick(contentView.findViewById<View>(R.id.cl_charge)) {
            // The activity is captured before dismissing. Navigation is posted to the next loop
            // pass so the popup window is already removed when the next screen or rotation starts.
            val activityFromContext = activity
            // 先立即关闭当前弹窗
            dismissImmediately()
            Handler(Looper.getMainLooper()).post {
                // 判断是否为横屏模式，如果是则先切换为竖屏
                if (activityFromContext is ActivityLiveLandscape) {
                    // A landscape host is handed a navigation key instead of opening the recharge
                    // screen directly.
                    activityFromContext.navigateBackToPortrait("nav_recharge")
                } else {
                    baseStartActivity(ActivityRecharge::class.java)
                }
            }
        }
    }

    /**
     * 设置窗口适配，根据屏幕方向应用安全区域 insets
     */
    private fun setupWindowInsets() {
        // 根据屏幕方向决定是全屏显示还是底部弹窗显示
        val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape applies left, right and bottom insets to the side panel; portrait applies none
        // of the three.
        contentContainer.applyLiveSheetContentInsets(
            applyLeft = isLandscape,
            applyRight = isLandscape,
            applyBottom = isLandscape
        )
    }

    /**
     * 立即关闭弹窗（不播放退出动画）
     */
    private fun dismissImmediately() {
        // Skips the exit animation. Used before navigating away, where a 250 ms slide-out would
        // still be running during the change of screen.
        if (!isShowing) {
            return
        }
        hideGiftMask()
        super.dismiss()
        currentState = PopupState.HIDDEN
    }

    /**
     * 加载用户等级信息
     */
    private fun loadUserLevelInfo() {
        // Cached user info fills the badge at once. The network result below overwrites it when it
        // arrives.
        val cached = baseGetUserInfoV2()
        if (cached != null) {
            applyLevelInfo(
                levelCode = cached.levelCode,
                levelColor = cached.levelColor,
                totalConsumption = cached.totalConsumption,
                nextUpgradeGrowth = cached.nextUpgradeGrowth,
                levelIconUrl = cached.formattedLevelIcon
            )
        }

        // On failure the error is only logged, and the cached values, if any, stay on screen.
        baseLaunch {
            try {
                val response = MyNetworkV2.getMemberDetailWithLevel()
                withContext(Dispatchers.Main) {
                    applyMemberDetailOnMain(this@PopGift, response)
                }
            } catch (e: Exception) {
                Log.e("PopGift", "获取等级详情失败: ${e.message}")
            }
        }
    }

    /**
     * Accepts nullable server fields. Worked path: levelCode "Lv12" becomes "12", shown as text,
     * and 12 is used to pick a default colour. null, blank or just "Lv" becomes "0".
     */
    internal fun applyLevelInfo(
        levelCode: String?,
        levelColor: String?,
        totalConsumption: Int?,
        nextUpgradeGrowth: Int?,
        levelIconUrl: String?
    ) {
        // Every "Lv" is removed, in any letter case, not only a leading one.
        val normalizedLevel = levelCode
            ?.replace("Lv", "", ignoreCase = true)
            ?.takeIf { it.isNotBlank() } ?: "0"
        tvLevelBadge.text = normalizedLevel

        // 优先使用接口返回颜色；无值时按等级取默认颜色
        val levelNumber = normalizedLevel.toIntOrNull() ?: 0
        // The server colour wins when it is non-blank; otherwise baseGetLevelColor picks one from
        // the level number.
        var normalizedColor = (levelColor?.takeIf { it.isNotBlank() }) ?: baseGetLevelColor(levelNumber)
        // #RRGGBBAA 转为 #AARRGGBB
        if (normalizedColor.length == 9 && normalizedColor.startsWith("#")) {
            // Only a nine-character string starting with '#' is reordered. For example,
            // "#11223344" is read as RRGGBBAA and becomes "#44112233" for Color.parseColor.
            val raw = normalizedColor.substring(1)
            val rgb = raw.substring(0, 6)
            val alpha = raw.substring(6, 8)
            normalizedColor = "#$alpha$rgb"
        }

        // An unparsable colour falls back to a fixed default. The same colour tints both the badge
        // background and the progress bar.
        val color = runCatching { Color.parseColor(normalizedColor) }.getOrDefault(Color.parseColor("#6191FF"))
        runCatching {
            // mutate() gives this badge its own drawable state, so the tint does not spread to
            // other views sharing the same resource. A missing background is skipped.
            clLevelBadge.background?.mutate()?.let { bg ->
                DrawableCompat.wrap(bg).setTint(color)
            }
        }

        val iconUrl = levelIconUrl?.takeIf { it.isNotBlank() }
        if (iconUrl != null) {
            baseLoadSquare(iconUrl, ivLevelIcon)
            ivLevelIcon.visibility = View.VISIBLE
        } else {
            ivLevelIcon.setImageDrawable(null)
            ivLevelIcon.visibility = View.GONE
        }

        // For example, totalConsumption 150 and nextUpgradeGrowth 600 gives 25; 900 of 600 is
        // clamped to 100; a null consumption counts as 0. A null, zero or negative growth target
        // shows a full bar.
        val progress = if (nextUpgradeGrowth != null && nextUpgradeGrowth > 0) {
            ((totalConsumption ?: 0).toFloat() / nextUpgradeGrowth.toFloat() * 100f).coerceIn(0f, 100f)
        } else 100f

        progressLevel.progressTintList = ColorStateList.valueOf(color)
        progressLevel.progress = progress.toInt()
    }

    /**
     * 显示PopGift窗口
     */
    fun show() {
        // A finishing or destroyed activity has no usable window token, so nothing is shown.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (activity.isInPictureInPictureMode) {
            // 画中画模式下不弹出礼物浮层
            return
        }

        // Landscape shows a panel anchored at the top-right (end) edge; portrait shows a bottom
        // sheet.
        val gravity = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Gravity.TOP or Gravity.END
        } else {
            Gravity.BOTTOM
        }

        // If showAtLocation throws, the state becomes ERROR and none of the animation, balance or
        // list work runs.
        try {
            showAtLocation(activity.window.decorView.rootView, gravity, 0, 0)
        } catch (e: Exception) {
            Log.e("PopGift", "show failed: ${e.message}", e)
            currentState = PopupState.ERROR
            return
        }

        animateShow()

        // 弹窗显示后上报高度；等布局完成（post 两次）再读取，避免读到 0
        if (gravity == Gravity.BOTTOM && onShownWithHeight != null) {
            // Two nested posts wait out the first layout pass after showing, so the card's height
            // is no longer 0 when read.
            contentView.post {
                contentView.post {
                    val card = contentView.findViewById<View?>(R.id.card_popup)
                    // Prefers the card's own height and falls back to the whole content view. If
                    // both are 0, nothing is reported.
                    val measured = when {
                        card != null && card.height > 0 -> card.height
                        else -> contentView.height
                    }
                    if (measured > 0) {
                        onShownWithHeight?.invoke(measured)
                    }
                }
            }
        }

        // 刷新余额显示
        refreshRechargeText()
        
        // 设置为加载状态
        currentState = PopupState.LOADING
        
        // 优先使用 ActivityLive 缓存的礼物数据，否则复用已加载的列表或从接口获取
        val activitySingleInstance = activity
        // The host's cached gifts win over any list loaded earlier. The same gift objects are
        // added, not copies, so resetting their flags here also changes them in the host's data.
        if (activitySingleInstance is ActivityLive && activitySingleInstance.giftData.isNotEmpty()) {
            Log.d("PopGift", "使用ActivityLive的缓存礼物数据")
            giftList.clear()
            // The lambda parameter named giftList shadows the field, which is why the add below
            // goes through this.giftList.
            activitySingleInstance.giftData.forEach { giftList ->
                giftList.forEach { gift ->
                    gift.initChooseField()
                    gift.initSendingField()
                    gift.initSpecialEffectSendDisabledField()
                    gift.choose.set(false)
                    gift.isSending.set(false)
                    gift.isSpecialEffectSendDisabled.set(false)
                    this.giftList.add(gift)
                }
            }
            // Repeats the flag reset, clears selectedGift and hides any overlay left from the
            // previous showing before the adapter is rebuilt.
            resetGiftSelection()
            setupGiftList()
            currentState = PopupState.READY
        } else {
            // 礼物列表已加载过则直接复用
            if (isGiftListLoaded && giftList.isNotEmpty()) {
                // Reuses the list only after a successful network load; otherwise a fresh load
                // runs and applyGiftListOnMain finishes setup.
                resetGiftSelection()
                setupGiftList()
                currentState = PopupState.READY
            } else {
                // 需要加载礼物列表
                loadGiftList()
            }
        }
    }

    /**
     * 刷新充值按钮文本（显示余额）
     */
    internal fun refreshRechargeText(initialBalance: Long? = null) {
        // A known balance, such as the one returned by a send, is shown at once. Without one the
        // default label shows until the network answers.
        val initialText = initialBalance?.let { getRechargeTextForBalance(it) } ?: "充值"
        tvRecharge.text = initialText
        // Pre-increment, so this call owns the new number; older responses still in flight fail
        // the equality check in the main-thread handlers.
        val requestSequence = ++balanceRequestSequence
        baseLaunch {
            try {
                val balance = MyNetworkV2.getMemberBalance()
                withContext(Dispatchers.Main) {
                    applyMemberBalanceOnMain(this@PopGift, requestSequence, balance)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A failed fetch puts back the initial text, again only if this is still the
                    // newest request and the popup is showing.
                    applyRechargeFallbackOnMain(this@PopGift, requestSequence, initialBalance)
                }
            }
        }
    }

    /**
     * The balance is in hundredths: 12345 becomes "123.45". Zero or a negative balance shows the
     * default label. String.format uses the default locale, so the decimal separator follows it.
     */
    internal fun getRechargeTextForBalance(balance: Long): String {
        if (balance <= 0) return "充值"
        val formattedBalance = String.format("%.2f", balance / 100.0)
        return "$formattedBalance 红币"
    }

    /**
     * 加载礼物列表
     */
    private fun loadGiftList() {
        Log.d("PopGift", "开始获取礼物列表")
        
        // 设置加载状态
        currentState = PopupState.LOADING
        
        baseLaunch {
            try {
                // The response replaces the list contents in place before the switch to the main
                // dispatcher. The adapter is rebuilt afterwards in applyGiftListOnMain.
                val liveGiftResponse = MyNetworkV2.getLiveGiftListCached(false)
                Log.d("PopGift", "礼物列表获取成功，数据数量: ${liveGiftResponse.size}")

                // Every gift's choose, sending and effect-disabled flags are created if needed and
                // cleared before they reach the adapter.
                giftList.clear()
                liveGiftResponse.forEach { gift ->
                    // 初始化选中状态和发送状态
                    gift.initChooseField()
                    gift.initSendingField()
                    gift.initSpecialEffectSendDisabledField()
                    gift.choose.set(false)
                    gift.isSending.set(false)
                    gift.isSpecialEffectSendDisabled.set(false)
                }
                giftList.addAll(liveGiftResponse)
                isGiftListLoaded = true

                // 预加载礼物特效文件
                val giftEffectUrls = liveGiftResponse
                    .mapNotNull { gift -> gift.formattedGiftEffect?.takeIf { it.isNotBlank() } }
                    .distinct()
                // Effect URLs are preloaded once each: null or blank ones are dropped and
                // duplicates removed by distinct().
                if (giftEffectUrls.isNotEmpty()) {
                    GiftEffectPlayer.preloadGiftSvgaFiles(activity.filesDir.absolutePath, giftEffectUrls)
                }

                withContext(Dispatchers.Main) {
                    applyGiftListOnMain(this@PopGift)
                }
            } catch (e: Exception) {
                Log.e("PopGift", "获取礼物列表异常: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    reportGiftListErrorOnMain(this@PopGift, e)
                }
            }
        }
    }

    /**
     * 保持列表滚动位置，避免刷新时跳回顶部
     */
    internal fun withGiftListScrollPreserved(block: () -> Unit) {
        // If the list view or a LinearLayoutManager is missing, the block still runs, just without
        // restoring the scroll position.
        if (!this::rvGiftList.isInitialized) {
            block()
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so grid layouts also pass this cast.
        val layoutManager = rvGiftList.layoutManager as? LinearLayoutManager
        if (layoutManager == null) {
            block()
            return
        }
        // Records the first visible position and its pixel offset. For example, a first child top
        // of 40 with paddingTop 12 gives 28. The offset is restored after the block, posted so the
        // adapter changes are laid out first.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val firstView = rvGiftList.getChildAt(0)
        val offset = (firstView?.top ?: 0) - rvGiftList.paddingTop
        block()
        if (firstVisible != RecyclerView.NO_POSITION) {
            rvGiftList.post {
                layoutManager.scrollToPositionWithOffset(firstVisible, offset)
            }
        }
    }

    /**
     * 设置礼物列表
     */
    internal fun setupGiftList() {
        // Two callbacks: a plain selection only records the gift and hides an overlay sitting on a
        // different card; the send callback always sends exactly one.
        giftAdapter = LiveGiftListAdapter(
            giftList = giftList,
            onGiftSelected = { gift ->
                // 只处理点击事件，记录选中状态
                selectedGift = gift
                currentState = PopupState.SELECTING
                Log.d("PopGift", "选中礼物: ${gift.giftName}")
                // 切换选中礼物时，若浮层在其他卡片上，则隐藏
                if (maskedGiftId != null && maskedGiftId != gift.giftId.toString()) {
                    // Switching selection to a different gift removes the overlay from the old
                    // card.
                    hideGiftMask()
                }
            },
            onGiftSend = { gift, _ ->
                // 发送 1 个；特效礼物发送中禁用时忽略，聊天室场景显示连发浮层
                gift.initSpecialEffectSendDisabledField()
                if (gift.isSpecialEffectSendDisabled.get() == true) {
                    // An effect gift whose own send is still running is ignored, so it cannot be
                    // sent twice.
                    return@LiveGiftListAdapter
                }
                selectedGift = gift
                selectedQuantity = 1
                if (shouldUsePopupComboMask(gift)) {
                    // CHAT_ROOM with a non-effect gift shows or restarts the overlay before the
                    // request. In other cases an existing overlay is removed.
                    showOrRestartGiftMaskFor(gift)
                } else if (maskedGiftId != null) {
                    hideGiftMask()
                }
                sendGift(gift, 1)
            }
        )

        rvGiftList.adapter = giftAdapter
    }

    /**
     * 重置礼物选择状态
     */
    private fun resetGiftSelection() {
        // Each gift is reset inside its own try, so one failure does not leave the remaining gifts
        // unreset.
        giftList.forEach { gift ->
            try {
                // 直接重置BeanLiveGiftV2的状态
                gift.initChooseField()
                gift.initSendingField()
                gift.initSpecialEffectSendDisabledField()
                gift.choose.set(false)
                gift.isSending.set(false)
                gift.isSpecialEffectSendDisabled.set(false)
            } catch (e: Exception) {
                Log.e("PopGift", "重置礼物选择状态失败: ${e.message}")
            }
        }
        selectedGift = null
        hideGiftMask()
    }

    /**
     * 发送礼物
     *
     * @param gift 礼物项。
     * @param quantity 本次数量，null 时取 selectedQuantity。
     * @param fromMaskButton 是否来自连发浮层按钮。
     */
    fun sendGift(
        gift: BeanLiveGiftV2,
        quantity: Int? = null,
        fromMaskButton: Boolean = false
    ) {
        // Drops the call while any send is in flight, or while this gift's own sending flag is
        // set, so rapid taps and repeats do not queue up.
        if (isSending || gift.isSending.get() == true) {
            return
        }
        if (!isGiftListLoaded || giftList.isEmpty()) {
            // 礼物列表未加载：记录待发送请求并触发加载
            Log.d("PopGift", "sendGift: 礼物列表未加载，触发加载后自动发送")
            // The queued send looks the gift up by giftId in the reloaded list, because a load
            // replaces the gift objects. If the gift no longer exists, nothing is sent.
            pendingSendAfterLoad = {
                // 从最新的 giftList 中找到同一 giftId 的对象
                val targetGift = giftList.firstOrNull { it.giftId == gift.giftId }
                if (targetGift != null) {
                    sendGift(targetGift, quantity, fromMaskButton)
                }
            }
            // show() marks LOADING before its own load starts, so a send made during that load
            // only queues and does not start a second request.
            if (currentState != PopupState.LOADING) {
                currentState = PopupState.LOADING
                loadGiftList()
            }
            return
        }
        // A non-numeric liveId stops here with a toast; no flags have been set yet, so nothing
        // needs undoing.
        val liveIdLong = liveId.toLongOrNull()
        if (liveIdLong == null) {
            showToastShort("直播间参数无效")
            return
        }
        // An explicit quantity wins. With null, selectedQuantity is used only if it is positive;
        // otherwise 1 is used. For example, null with selectedQuantity 0 gives 1.
        val finalQuantity = quantity ?: if (selectedQuantity > 0) selectedQuantity else 1

        Log.d("PopGift", "开始发送礼物 - giftId: ${gift.giftId}, giftName: ${gift.giftName}, quantity: $finalQuantity")

        isSending = true
        currentState = PopupState.SENDING

        gift.initSendingField()
        gift.initSpecialEffectSendDisabledField()

        // 特效礼物发送期间禁止再次发送
        if (shouldShowSpecialEffect(gift)) {
            // An effect gift is locked and unselected, and its cell is redrawn. The error handler
            // clears the lock; on success the popup is dismissed, and the next show() clears it
            // during its reset.
            gift.isSpecialEffectSendDisabled.set(true)
            gift.choose.set(false)
            val adapterPosition = giftList.indexOfFirst { it.giftId == gift.giftId }
            if (adapterPosition >= 0) {
                giftAdapter?.notifyItemChanged(adapterPosition)
            }
        }

        val sendStartTime = System.currentTimeMillis()
        Log.d("GIFT_TIMING", "① 发送请求: time=$sendStartTime giftId=${gift.giftId} giftName=${gift.giftName}")

        baseLaunch {
            try {
                // An empty expertId is sent as null.
                val expertIdToUse = if (expertId.isNotEmpty()) expertId else null
                val response = MyNetworkV2.giveGiftWithResponse(expertIdToUse, gift.giftId, liveIdLong, finalQuantity)
                val afterApiTime = System.currentTimeMillis()
                val durationMs = afterApiTime - sendStartTime

                Log.d("GIFT_TIMING", "② 收到响应: time=$afterApiTime 耗时=${durationMs}ms bizId=${response.data?.bizId}")

                // A response without data is turned into an exception, so it takes the same error
                // path as a network failure.
                val giftResult = response.data ?: throw IllegalStateException("赠送礼物返回数据为空")
                Log.d("PopGift", "礼物发送成功: bizId=${giftResult.bizId}, balance=${giftResult.balance}")

                withContext(Dispatchers.Main) {
                    applyGiftSentOnMain(gift, this@PopGift, response, giftResult, sendStartTime, finalQuantity)
                }
            } catch (e: Exception) {
                Log.e("PopGift", "礼物发送失败: ${e.message}")
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    reportGiftSendErrorOnMain(this@PopGift, gift, e)
                }
            } finally {
                // The flag is cleared after the main-thread handler returns, since withContext
                // suspends until that handler finishes.
                isSending = false
            }
        }
    }

    /**
     * 在指定礼物格子上显示连发浮层
     * @param giftId 触发的礼物ID
     */
    fun showMaskForGiftId(giftId: Long) {
        // Unknown ids do nothing. Effect gifts never get the overlay; any existing overlay is
        // removed instead.
        val target = giftList.firstOrNull { it.giftId == giftId } ?: return
        if (!allowsComboSend(target)) {
            hideGiftMask()
            return
        }
        showOrRestartGiftMaskFor(target)
    }

    /**
     * 隐藏连发浮层
     */
    fun cancelComboMask() {
        hideGiftMask()
    }

    /**
     * Returns false for a giftId that is not in the current list.
     */
    fun shouldShowSpecialEffectForGiftId(giftId: Long): Boolean {
        val target = giftList.firstOrNull { it.giftId == giftId } ?: return false
        return shouldShowSpecialEffect(target)
    }

    /**
     * 显示或重启礼物遮罩（每次点击都重启圆环与隐藏定时器）
     */
    private fun showOrRestartGiftMaskFor(gift: BeanLiveGiftV2) {
        // Three cases: same gift already shown, so move it and restart the ring; a different gift
        // masked, so hide it first and restore that card; otherwise show it fresh.
        if (!allowsComboSend(gift)) {
            hideGiftMask()
            return
        }
        val id = gift.giftId.toString()
        if (maskedGiftId == id && flGiftSendMask.visibility == View.VISIBLE) {
            updateMaskPositionIfShown()
            restartRingCountdown()
            return
        }
        if (maskedGiftId != null && maskedGiftId != id) {
            hideGiftMask()
        }
        maskedGiftId = id
        showGiftMaskFor(gift)
    }

    /**
     * 在礼物格子显示“连发按钮 + 倒计时”浮层
     */
    private fun showGiftMaskFor(gift: BeanLiveGiftV2) {
        // These calls can come from callbacks before the views are bound, so each lateinit view is
        // checked.
        if (!this::flGiftListContainer.isInitialized || !this::flGiftSendMask.isInitialized) return
        if (!this::ivGiftSendMask.isInitialized || !this::ivGiftSendMaskRing.isInitialized) return
        if (!this::rvGiftList.isInitialized) return
        val id = gift.giftId.toString()
        if (maskedGiftId == id && flGiftSendMask.visibility == View.VISIBLE) {
            updateMaskPositionIfShown()
            return
        }
        maskedGiftId = id
        giftAdapter?.setMaskedGiftId(id)
        // The index in giftList is also the adapter position.
        val adapterPosition = giftList.indexOfFirst { it.giftId.toString() == id }
        if (adapterPosition < 0) return

        // 重置圆环为满圈
        (ivGiftSendMaskRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(360f)
        ivGiftSendMaskRing.invalidate()

        flGiftSendMask.visibility = View.VISIBLE
        // Placed once now and again on the next frame, where the post checks that the same gift is
        // still masked.
        placeMask(adapterPosition, id, gift)
        // 下一帧再放置一次，规避首次布局测量为0导致定位错乱
        ivGiftSendMask.post {
            if (maskedGiftId == id) placeMask(adapterPosition, id, gift)
        }
    }

    private fun placeMask(adapterPosition: Int, giftId: String, gift: BeanLiveGiftV2) {
        // When the target item has no view holder (scrolled off screen), only the overlay view is
        // hidden. maskedGiftId stays set, so scrolling the card back brings the overlay back.
        val vh = rvGiftList.findViewHolderForAdapterPosition(adapterPosition)
        if (vh == null) {
            // 目标项不可见时隐藏浮层
            flGiftSendMask.visibility = View.GONE
            return
        }
        val itemView = vh.itemView
        // INVISIBLE hides the card contents under the overlay but keeps their layout space.
        // hideGiftMask makes them visible again.
        itemView.findViewById<View>(R.id.cl_container)?.visibility = View.INVISIBLE
        // 以 cardView10（气泡）为尺寸参照，找不到时退化为 itemView
        val bubble = itemView.findViewById<View>(R.id.cardView10) ?: itemView
        val itemWidth = itemView.width
        val itemHeight = itemView.height
        val fallbackSize = itemWidth.coerceAtMost(itemHeight).coerceAtLeast(1)
        val baseWidth = bubble.width.takeIf { it > 0 } ?: fallbackSize
        val baseHeight = bubble.height.takeIf { it > 0 } ?: fallbackSize
        // Worked sizes: a 100×120 px bubble uses its smaller side, 100 × 1.18 = 118 px for the
        // button. The ring adds the dp gap, converted to px, on each side.
        val bgSize = (baseWidth.coerceAtMost(baseHeight) * MASK_SIZE_SCALE).toInt().coerceAtLeast(1)
        val ringSize = (bgSize + (MASK_RING_GAP_DP.baseDp2px().toInt() * 2)).coerceAtLeast(1)

        val itemLoc = IntArray(2)
        val containerLoc = IntArray(2)
        itemView.getLocationInWindow(itemLoc)
        flGiftListContainer.getLocationInWindow(containerLoc)
        // Both positions are window coordinates, so their difference places the overlay inside
        // flGiftListContainer, its parent.
        val relativeX = (itemLoc[0] - containerLoc[0]).toFloat()
        val relativeY = (itemLoc[1] - containerLoc[1]).toFloat()

        val lp = (flGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        lp.width = itemView.width.coerceAtLeast(1)
        lp.height = itemView.height.coerceAtLeast(1)
        flGiftSendMask.layoutParams = lp
        flGiftSendMask.x = relativeX
        flGiftSendMask.y = relativeY
        // The overlay is made clickable and given an empty handler so taps on it never fall
        // through to cl_root and dismiss the popup.
        flGiftSendMask.isClickable = true
        // 拦截点击，防止穿透到外层触发弹窗关闭
        flGiftSendMask.setOnClickListener { /* no-op */ }

        // 背景与外环同心居中，外环略大包住背景
        val bgLp = (ivGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        bgLp.width = bgSize
        bgLp.height = bgSize
        bgLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        ivGiftSendMask.layoutParams = bgLp

        val ringLp = (ivGiftSendMaskRing.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        ringLp.width = ringSize
        ringLp.height = ringSize
        ringLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        ivGiftSendMaskRing.layoutParams = ringLp

        flGiftSendMask.visibility = View.VISIBLE
        flGiftSendMask.alpha = 0f
        // Each placement fades the overlay in over 150 ms from fully transparent.
        flGiftSendMask.animate().alpha(1f).setDuration(150).start()

        // Each tap restarts the 3 s countdown and sends one. A listener left over from a different
        // gift does nothing.
        ivGiftSendMask.setOnClickListener {
            if (maskedGiftId != giftId) return@setOnClickListener
            // 点击：发送 1 个并重启倒计时
            restartRingCountdown()
            sendGift(gift, 1, fromMaskButton = true)
        }
        // A long press sends one at once and then repeats every 500 ms while the button stays
        // pressed. Returning true stops a click from also firing on release.
        ivGiftSendMask.setOnLongClickListener {
            if (maskedGiftId != giftId) return@setOnLongClickListener false
            isLongPressingMask = true
            restartRingCountdown()
            // 立刻发送一次
            sendGift(gift, 1, fromMaskButton = true)
            // 启动连发
            scheduleLongPressRepeat(gift)
            true
        }
        // Only clears the long-press flag on release or cancel. Returning false leaves click and
        // long-click detection to the view.
        ivGiftSendMask.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isLongPressingMask = false
                }
            }
            // 不拦截，让 OnLongClick/Click 正常工作
            false
        }

        // 启动倒计时
        restartRingCountdown()
    }
    
    /**
     * 判断礼物是否需要显示特效（showSpecialEffect == "1"）
     */
    internal fun shouldShowSpecialEffect(gift: BeanLiveGiftV2): Boolean {
        // Only the exact string "1" counts; any other value, including null, returns false.
        return gift.showSpecialEffect == "1"
    }

    /**
     * Combo sending (overlay and repeats) is allowed only for gifts without a special effect.
     */
    internal fun allowsComboSend(gift: BeanLiveGiftV2): Boolean {
        return !shouldShowSpecialEffect(gift)
    }

    /**
     * 仅聊天室场景在弹窗内使用连发浮层
     */
    private fun shouldUsePopupComboMask(gift: BeanLiveGiftV2): Boolean {
        return popupScene == LiveGiftPopupScene.CHAT_ROOM && allowsComboSend(gift)
    }

    /**
     * 重启并开始3秒倒计时（圆环从360°减到0°）
     */
    private fun restartRingCountdown() {
        // Without a masked gift there is nothing to count down. Listeners are removed before
        // cancel(), because cancel() also calls onAnimationEnd, which would otherwise hide the
        // overlay.
        val id = maskedGiftId ?: return
        if (!this::ivGiftSendMaskRing.isInitialized) return
        // 清理旧动画
        ringCountdownAnimator?.removeAllListeners()
        ringCountdownAnimator?.cancel()
        ringCountdownAnimator = null

        val drawable = ivGiftSendMaskRing.background as? SegmentedRingDrawable
        drawable?.setSweepAngleDegrees(360f)
        // Over 3000 ms the sweep goes from 360 to 0. With the default accelerate-decelerate
        // interpolator, it is exactly 180 at 1500 ms.
        val anim = ValueAnimator.ofFloat(360f, 0f).apply {
            duration = 3000L
            addUpdateListener {
                val angle = it.animatedValue as Float
                (ivGiftSendMaskRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(angle)
            }
            addListener(object : AnimatorListenerAdapter() {
                // The id captured at start is compared, so a countdown for an earlier gift cannot
                // hide a newer overlay.
                override fun onAnimationEnd(animation: Animator) {
                    // 倒计时结束且仍是同一礼物时隐藏浮层
                    if (maskedGiftId == id) {
                        hideGiftMask()
                    }
                }
            })
            start()
        }
        ringCountdownAnimator = anim
    }

    private fun scheduleLongPressRepeat(gift: BeanLiveGiftV2) {
        // Only one repeat chain exists; a new long press cancels the previous runnable.
        longPressRepeatRunnable?.let { longPressHandler.removeCallbacks(it) }
        val giftId = gift.giftId.toString()
        val r = object : Runnable {
            override fun run() {
                // Each repeat stops once the finger is lifted, the overlay moves to another gift,
                // the overlay is hidden or the button is no longer pressed.
                if (!isLongPressingMask || maskedGiftId != giftId) return
                // 若浮层已隐藏则停止
                if (flGiftSendMask.visibility != View.VISIBLE) {
                    isLongPressingMask = false
                    return
                }
                // 仅当仍在按住该按钮时继续
                if (!ivGiftSendMask.isPressed) {
                    isLongPressingMask = false
                    return
                }
                // While a send is in flight it retries in 200 ms instead of sending. Otherwise it
                // sends one, reading the gift freshly from giftList, and schedules the next repeat
                // in 500 ms.
                if (!isSending && gift.isSending.get() != true) {
                    // 仍能找到该礼物则发送一次并重启倒计时
                    val current = giftList.firstOrNull { it.giftId.toString() == giftId }
                    if (current != null) {
                        restartRingCountdown()
                        sendGift(current, 1, fromMaskButton = true)
                    }
                    if (isLongPressingMask && maskedGiftId == giftId) {
                        longPressHandler.postDelayed(this, 500)
                    }
                } else {
                    // 发送中则稍后重试
                    longPressHandler.postDelayed(this, 200)
                }
            }
        }
        longPressRepeatRunnable = r
        longPressHandler.postDelayed(r, 500)
    }

    /**
     * 隐藏礼物遮罩并清理相关资源
     */
    internal fun hideGiftMask() {
        // The id is cleared first so posted callbacks comparing maskedGiftId stop before the views
        // are torn down.
        val previousGiftId = maskedGiftId
        maskedGiftId = null
        giftAdapter?.setMaskedGiftId(null)
        if (this::flGiftSendMask.isInitialized) flGiftSendMask.visibility = View.GONE
        // 消除动画监听，避免后续回调改变遮罩状态
        ringCountdownAnimator?.removeAllListeners()

        // 恢复上一个遮罩对应的 cl_container 可见性
        if (previousGiftId != null) {
            // The previous card's contents are made visible directly, and the item is rebound so a
            // recycled holder also draws correctly.
            val idx = giftList.indexOfFirst { it.giftId.toString() == previousGiftId }
            if (idx >= 0) {
                if (this::rvGiftList.isInitialized) {
                    rvGiftList.findViewHolderForAdapterPosition(idx)?.itemView?.findViewById<View>(R.id.cl_container)?.visibility = View.VISIBLE
                }
                giftAdapter?.notifyItemChanged(idx)
            }
        }
        // 停止动画
        ringCountdownAnimator?.cancel()
        ringCountdownAnimator = null
        // 清理长按状态
        isLongPressingMask = false
        longPressRepeatRunnable?.let { longPressHandler.removeCallbacks(it) }
        longPressRepeatRunnable = null
        // Detaching the button listeners stops an old closure from sending a gift after the
        // overlay is gone.
        if (this::ivGiftSendMask.isInitialized) {
            ivGiftSendMask.setOnClickListener(null)
            ivGiftSendMask.setOnLongClickListener(null)
            ivGiftSendMask.setOnTouchListener(null)
        }
    }

    /**
     * 列表滚动后，若存在活动遮罩则重新定位到目标卡片
     */
    private fun updateMaskPositionIfShown() {
        // Repeats placeMask's size and position calculation without the fade-in or button
        // listeners. A card scrolled back into view gets its overlay shown again.
        val id = maskedGiftId ?: return
        if (!this::flGiftListContainer.isInitialized || !this::flGiftSendMask.isInitialized) return
        if (!this::ivGiftSendMask.isInitialized || !this::ivGiftSendMaskRing.isInitialized) return
        if (!this::rvGiftList.isInitialized) return
        val idx = giftList.indexOfFirst { it.giftId.toString() == id }
        if (idx < 0) return
        val vh = rvGiftList.findViewHolderForAdapterPosition(idx)
        if (vh == null) {
            flGiftSendMask.visibility = View.GONE
            return
        }
        val itemView = vh.itemView
        // 以 cardView10（气泡）为尺寸参照，与 placeMask 一致
        val bubble = itemView.findViewById<View>(R.id.cardView10) ?: itemView
        val itemWidth = itemView.width
        val itemHeight = itemView.height
        val fallbackSize = itemWidth.coerceAtMost(itemHeight).coerceAtLeast(1)
        val baseWidth = bubble.width.takeIf { it > 0 } ?: fallbackSize
        val baseHeight = bubble.height.takeIf { it > 0 } ?: fallbackSize
        val bgSize = (baseWidth.coerceAtMost(baseHeight) * MASK_SIZE_SCALE).toInt().coerceAtLeast(1)
        val ringSize = (bgSize + (MASK_RING_GAP_DP.baseDp2px().toInt() * 2)).coerceAtLeast(1)

        val itemLoc = IntArray(2)
        val containerLoc = IntArray(2)
        itemView.getLocationInWindow(itemLoc)
        flGiftListContainer.getLocationInWindow(containerLoc)
        val relativeX = (itemLoc[0] - containerLoc[0]).toFloat()
        val relativeY = (itemLoc[1] - containerLoc[1]).toFloat()

        val lp = (flGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        lp.width = itemView.width.coerceAtLeast(1)
        lp.height = itemView.height.coerceAtLeast(1)
        flGiftSendMask.layoutParams = lp
        flGiftSendMask.x = relativeX
        flGiftSendMask.y = relativeY
        flGiftSendMask.isClickable = true
        flGiftSendMask.setOnClickListener { /* no-op */ }

        // 同步更新背景与外环的尺寸
        val bgLp = (ivGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        bgLp.width = bgSize
        bgLp.height = bgSize
        bgLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        ivGiftSendMask.layoutParams = bgLp

        val ringLp = (ivGiftSendMaskRing.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
        ringLp.width = ringSize
        ringLp.height = ringSize
        ringLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        ivGiftSendMaskRing.layoutParams = ringLp

        flGiftSendMask.visibility = View.VISIBLE
    }

    /**
     * 显示动画：背景淡入，卡片自底部滑入
     */
    private fun animateShow() {
        // The whole root fades in over 250 ms while the card slides up from one full card height
        // below its resting place.
        val card = contentView.findViewById<View>(R.id.card_popup)
        val root = contentView.findViewById<View>(R.id.cl_root)
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 250L
        root.startAnimation(fadeIn)
        val slideIn = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideIn.duration = 250L
        card.startAnimation(slideIn)
    }

    /**
     * 关闭弹窗：播放退出动画，结束后真正关闭
     */
    override fun dismiss() {
        // Calling dismiss on a hidden popup only sets the state to HIDDEN.
        if (!isShowing) {
            currentState = PopupState.HIDDEN
            return
        }
        // The overlay and its timers are cleared before the exit animation, so no countdown or
        // repeat fires during it.
        hideGiftMask()
        val card = contentView.findViewById<View>(R.id.card_popup)
        val root = contentView.findViewById<View>(R.id.cl_root)
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 250L
        root.startAnimation(fadeOut)
        val slideOut = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        slideOut.duration = 250L
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                super@PopGift.dismiss()
                currentState = PopupState.HIDDEN
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {}
        })
        card.startAnimation(slideOut)
    }

    /**
     * 播放本地礼物特效
     * @param bizId 礼物业务ID
     * @param giftEffectUrl 礼物特效URL
     */
    internal fun dispatchLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        // Blank URLs are ignored. A host that is a LocalGiftEffectHost is tried before
        // LiveDetailTalkHost, and only hosts of neither type get an EventBus event.
        if (giftEffectUrl.isBlank()) {
            return
        }
        // 优先交给宿主 Activity 播放，否则通过 EventBus 分发
        when (val host = activity) {
            is LocalGiftEffectHost -> host.playLocalGiftEffect(bizId, giftEffectUrl)
            is LiveDetailTalkHost -> host.playGiftEffect(giftEffectUrl)
            else -> EventBus.getDefault().post(PlayGiftEffectEvent(bizId = bizId, giftEffectUrl = giftEffectUrl))
        }
    }

    private fun notifyLiveRoomComboHost(gift: BeanLiveGiftV2, quantity: Int) {
        // A host that is not a LiveRoomGiftComboHost gets nothing. Null gift names and icons
        // become empty strings, and the quantity is floored at 1.
        val host = activity as? LiveRoomGiftComboHost ?: return
        host.showLiveRoomComboGift(
            LiveRoomComboGiftPayload(
                giftId = gift.giftId,
                giftName = gift.giftName ?: "",
                giftIconUrl = gift.giftIcon ?: "",
                quantity = quantity.coerceAtLeast(1)
            )
        )
    }

    /**
     * 直播间场景下，通知宿主展示连送礼物反馈
     */
    internal fun showExternalComboForEffectGift(gift: BeanLiveGiftV2, quantity: Int) {
        // Only the LIVE_ROOM scene hands combo feedback to the host; CHAT_ROOM uses the overlay
        // inside the popup.
        if (popupScene != LiveGiftPopupScene.LIVE_ROOM) {
            Log.d("GIFT_DEBUG", "showExternalCombo跳过: popupScene=$popupScene != LIVE_ROOM")
            return
        }
        Log.d("GIFT_DEBUG", "showExternalComboForEffectGift giftId=${gift.giftId} quantity=$quantity")
        notifyLiveRoomComboHost(gift, quantity)
    }

    private companion object {
        private const val DEFAULT_RECHARGE_TEXT = "充值"
        /**
         * The overlay button is 18% larger than the smaller side of the gift bubble.
         */
        private const val MASK_SIZE_SCALE = 1.18f
        // 外环与背景的间距（dp）
        private const val MASK_RING_GAP_DP = 5f
    }
}

// Main-thread handlers for the coroutines in PopGift; each runs against the popup it is given.

internal fun applyMemberDetailOnMain(popGift: PopGift, beanUser: BeanMemberDetailV2) {
    // No isShowing check here, so a late level response still updates the badge views of a hidden
    // popup.
    with(popGift) {
        applyLevelInfo(
            beanUser.levelCode,
            beanUser.levelColor,
            beanUser.totalConsumption,
            beanUser.nextUpgradeGrowth,
            beanUser.formattedLevelIcon
        )
    }
}

internal fun applyMemberBalanceOnMain(popGift: PopGift, requestSequence: Long, result: BeanMemberBalanceV2) {
    with(popGift) {
        // A late response is dropped if the popup is hidden or a newer refresh has started.
        if (!isShowing || requestSequence != balanceRequestSequence) return
        tvRecharge.text = getRechargeTextForBalance(result.balance)
    }
}

internal fun applyRechargeFallbackOnMain(popGift: PopGift, requestSequence: Long, initialBalance: Long?) {
    with(popGift) {
        if (!isShowing || requestSequence != balanceRequestSequence) return
        tvRecharge.text = initialBalance?.let { getRechargeTextForBalance(it) } ?: "充值"
    }
}

internal fun applyGiftListOnMain(popGift: PopGift) {
    with(popGift) {
        setupGiftList()
        currentState = PopupState.READY
        // Run a send that was requested while the list was still loading
        pendingSendAfterLoad?.let {
            // The queue is cleared before running, so a send that queues itself again is kept
            // rather than wiped out afterwards.
            pendingSendAfterLoad = null
            it()
        }
    }
}

/**
 * Marks the load as failed and shows the exception message in a toast; an earlier queued send
 * stays pending.
 */
internal fun reportGiftListErrorOnMain(popGift: PopGift, e: Exception) {
    with(popGift) {
        currentState = PopupState.ERROR
        showToastShort(e.message.toString())
    }
}

internal fun applyGiftSentOnMain(
    gift: BeanLiveGiftV2,
    popGift: PopGift,
    responseV2: BeanGiftGivingResponseV2,
    giftGivingData: BeanGiftGivingDataV2,
    requestStartTime: Long,
    quantity: Int
) {
    with(popGift) {
        // The sent gift object is posted on the default EventBus for any subscriber.
        EventBus.getDefault().post(gift)
        currentState = PopupState.READY
        // Only the landscape host shows the server's message, and only when it is non-blank after
        // trimming.
        if (activity is ActivityLiveLandscape) {
            responseV2.msg?.trim()?.takeIf { it.isNotEmpty() }?.let { showToastShort(it) }
        }

        // Only in the first branch below is the local effect dispatched.
        val showEffect = shouldShowSpecialEffect(gift)
        val playEffect = giftGivingData.playEffect

        Log.d("GIFT_TIMING", "playEffect=$playEffect gift.showSpecialEffect=$showEffect gift=${gift.giftName} giftEffect=${gift.formattedGiftEffect?.take(60)}")
        val effectUrl = gift.formattedGiftEffect.takeUnless { it.isNullOrBlank() }
        val hasEffectUrl = effectUrl.isNullOrBlank()
        Log.d("GIFT_TIMING", "effectUrl isBlank=$hasEffectUrl raw=${gift.giftEffect?.take(60)} formatted=${gift.formattedGiftEffect?.take(60)}")

        // Effect gift with playEffect not false (null counts as allowed) and a URL: play it,
        // dismiss, and notify the host. Effect gift otherwise: dismiss and notify without playing.
        // Non-effect gift in LIVE_ROOM: show the overlay. A non-effect CHAT_ROOM gift already got
        // its overlay in onGiftSend.
        if (showEffect && giftGivingData.playEffect != false && effectUrl != null) {
            val ts = System.currentTimeMillis()
            Log.d("GIFT_TIMING", "③ 发送播放事件: time=$ts 距请求=${(ts - requestStartTime)}ms")
            dispatchLocalGiftEffect(giftGivingData.bizId, effectUrl)
            if (isShowing) dismiss()
            showExternalComboForEffectGift(gift, quantity)
        } else if (showEffect) {
            if (isShowing) dismiss()
            showExternalComboForEffectGift(gift, quantity)
        } else if (popupScene == LiveGiftPopupScene.LIVE_ROOM && allowsComboSend(gift)) {
            showMaskForGiftId(gift.giftId)
        }
        // The response's balance is shown at once, and the refresh then replaces it with the
        // fetched value.
        refreshRechargeText(initialBalance = giftGivingData.balance)
    }
}

internal fun reportGiftSendErrorOnMain(popGift: PopGift, gift: BeanLiveGiftV2, e: Exception) {
    with(popGift) {
        // The cell redraw below keeps the grid where it was instead of letting it jump.
        withGiftListScrollPreserved {
            currentState = PopupState.ERROR
            if (maskedGiftId == gift.giftId.toString()) {
                hideGiftMask()
            }
            gift.initSendingField()
            gift.isSending.set(false)
            gift.initSpecialEffectSendDisabledField()
            gift.isSpecialEffectSendDisabled.set(false)
            gift.initChooseField()
            // All of the gift's lock flags are cleared so it can be sent again, and it stays
            // selected so the user sees which send failed.
            gift.choose.set(true)
            val position = giftList.indexOfFirst { it.giftId == gift.giftId }
            if (position >= 0) {
                giftAdapter?.notifyItemChanged(position)
            }
            showToastShort(e.message.toString())
        }
    }
}
