/*
 * Shows a full-screen bottom popup that loads a gift grid and sends a chosen gift either to a
 * private chat, when chatGiftExpertId is non-blank, or otherwise to the fans group in groupId. The
 * constructor builds the views and applies the level badge, and show() animates the popup in,
 * refreshes the balance text and loads the gifts. Network work runs in baseLaunch coroutines that
 * switch to Dispatchers.Main before touching views. Sending a gift lays a mask with a countdown
 * ring over its grid cell. Tapping the mask sends one gift, and holding it builds up a count that
 * is sent on release. The mask fields, the accumulation counters, the ring animator and the
 * handler callbacks are shared by the touch listener, the runnables and the animator listener, and
 * hideGiftMask resets all of them.
 */
package com.kh.redball.pops

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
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
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserInfoV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.baseGetLevelColor
import com.kh.redball.views.mine.ActivityRecharge
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 粉丝群送礼浮层。
 *
 * 打开后加载礼物九宫格，[chatGiftExpertId] 非空时按私信送礼，否则按粉丝群送礼：
 * - 单击：发送 1 个；
 * - 长按进入累计态；
 * - 松手或倒计时结束：按累计次数发一次。
 */
class PopFansGroupGift(
    private val activity: Activity,
    private val groupId: String = "",
    /** 非空时按私信模式送礼 */
    private val chatGiftExpertId: String? = null,
    /** 私信对端用户 id */
    private val chatPeerId: String? = null,
    private val chatPeerName: String? = null
) : PopupWindow() {

    /**
     * The two millisecond constants set the handler timing of the hold-to-accumulate gesture. The
     * two mask constants size the image and the ring in placeMaskForAdapterPosition.
     */
    companion object {
        private const val TAG = "PopFansGroupGift"

        /** 累计态每次次数 +1 的间隔 */
        private const val ACCUMULATE_INTERVAL_MS = 500L

        /** 环的内缘到动图外框的间隙（dp），环与动图不重叠 */
        private const val MASK_RING_GAP_DP = 5f

        /** 动图宽高相对礼物区域短边的缩放比例 */
        private const val MASK_SIZE_SCALE = 1.18f

        /** 底栏默认充值文案 */
        private const val DEFAULT_RECHARGE_TEXT = "充值"

        /** 进入累计态的长按阈值 */
        private const val LONG_PRESS_START_MS = 400L
    }

    /**
     * 浮层状态机。
     */
    internal enum class PopupState {
        /** 初始隐藏状态 */
        HIDDEN,
        /** 礼物列表正在加载 */
        LOADING,
        /** 礼物列表加载完成，可选择礼物 */
        READY,
        /** 用户已选中礼物 */
        SELECTING,
        /** 网络请求发送中 */
        SENDING,
        /** 加载出错 */
        ERROR
    }

    // ── 当前状态 ──────────────────────────────────────────────────────
    internal var currentState: PopupState = PopupState.HIDDEN


    /**
     * Passed to the adapter and searched by the string form of giftId to find adapter positions
     * for the mask. loadGiftList clears and refills it.
     */
    internal val giftList = mutableListOf<BeanLiveGiftV2>()
    internal var giftAdapter: LiveGiftListAdapter? = null

    // ── 状态 ─────────────────────────────────────────────────────────
    private var isGiftListLoaded = false
    /**
     * Set just before a send request and cleared on the main thread once the request finishes or
     * fails. While it is true, sendFansChatOrGroupGift returns at once, so presses made during a
     * request are dropped, not queued.
     */
    internal var isSending = false

    private var selectedGift: BeanLiveGiftV2? = null

    // ─── 长按累计发送 ──────────────────────────────────────────────────
    private val longPressHandler = Handler(Looper.getMainLooper())
    /**
     * Becomes true only when maskStartAccumulateRunnable fires after the long-press threshold. On
     * release and at ring end, this flag decides whether the accumulated count is sent.
     */
    private var maskIsAccumulating = false
    /**
     * Gifts collected during a hold. It is 1 when accumulation starts and grows by one each
     * interval. Example: a 1500 ms hold gives 1 at 400 ms, 2 at 900 ms and 3 at 1400 ms, so 3 are
     * sent on release.
     */
    private var maskAccumulated = 0
    /**
     * The single live ring animation. Every restart removes its listeners and cancels it first, so
     * a replaced ring cannot run its end logic.
     */
    private var ringCountdownAnimator: ValueAnimator? = null
    /**
     * Elapsed time at ACTION_DOWN, kept so the release handler can tell a tap shorter than
     * LONG_PRESS_START_MS from a longer press.
     */
    private var maskPressStartElapsed = 0L
    /**
     * Posted once per ACTION_DOWN and removed if the finger lifts first. When it fires, it enters
     * the accumulating state with a count of 1, refills the ring and schedules the first tick.
     */
    private val maskStartAccumulateRunnable = Runnable {
        maskIsAccumulating = true
        maskAccumulated = 1
        restartRingCountdown()
        longPressHandler.postDelayed(maskAccumulateTickRunnable, ACCUMULATE_INTERVAL_MS)
    }
    /**
     * Reposts itself every ACCUMULATE_INTERVAL_MS for as long as the hold lasts. Each tick refills
     * the five-second ring, so the ring never runs out while the finger is down.
     */
    private val maskAccumulateTickRunnable = object : Runnable {
        override fun run() {
            // Stops the chain once the release handler has cleared the flag, even if one tick was
            // already queued.
            if (!maskIsAccumulating) return
            maskAccumulated++
            restartRingCountdown()
            longPressHandler.postDelayed(this, ACCUMULATE_INTERVAL_MS)
        }
    }
    /**
     * String giftId of the masked cell, or null when no mask is shown. Delayed callbacks (post,
     * ring end, touch release) compare against it so that work left over from an earlier mask is
     * ignored.
     */
    internal var maskedGiftId: String? = null
    /**
     * The gift object the ring-end path sends. It is set and cleared together with maskedGiftId.
     */
    private var maskedGiftRef: BeanLiveGiftV2? = null

    // ── 视图引用 ─────────────────────────────────────────────────────
    private lateinit var rvGiftList: RecyclerView
    private lateinit var clLevelBadge: ConstraintLayout
    private lateinit var ivLevelIcon: ImageView
    private lateinit var tvLevelBadge: TextView
    private lateinit var progressLevel: ProgressBar
    internal lateinit var tvRecharge: TextView
    /**
     * The overlay frame moved over a grid cell. Inside it, ivGiftSendMask (a TextView) receives
     * the touch gestures, and ivGiftSendMaskRing carries the SegmentedRingDrawable whose sweep
     * shows the countdown.
     */
    private lateinit var flGiftSendMask: FrameLayout
    private lateinit var ivGiftSendMask: TextView
    private lateinit var ivGiftSendMaskRing: ImageView
    /**
     * Coordinate origin for the mask: the mask's x and y are set relative to this container's
     * window position.
     */
    private lateinit var flGiftListContainer: FrameLayout

    /**
     * Each refreshRechargeText call increments this value and keeps its own copy. A balance
     * response is applied only if its copy still matches, so an older request that finishes late
     * cannot overwrite text from a newer one.
     */
    internal var balanceRequestSequence = 0L

    // ── 视图初始化 ────────────────────────────────────────────────────────

    init {
        // The popup covers the whole window, which lets the root layout catch taps outside the
        // card and dismiss.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true

        // Must run before loadUserLevelInfo, because applyLevelInfo writes to lateinit views that
        // initUIComponents assigns.
        initView()       // 初始化 UI 控件和事件
        loadUserLevelInfo()
    }

    /**
     * 初始化 UI 控件。
     */
    private fun initView() {
        val view = activity.layoutInflater.inflate(R.layout.pop_fans_group_gift, null)

        contentView = view
        // Root taps use the animated dismiss(), and the cl_sec handler below swallows taps on the
        // card itself.
        view.findViewById<View>(R.id.cl_root).baseClick { dismiss() }
        // 拦截内容区点击，避免触发根布局的关闭
        view.findViewById<View>(R.id.cl_sec).baseClick { }
        view.findViewById<View>(R.id.iv_gift_back).baseClick { dismiss() }
        // 初始化 UI 组件
        initUIComponents(view)
        // 设置事件监听
        setupEventListeners()
    }

    /**
     * 初始化 UI 组件引用。
     */
    private fun initUIComponents(view: View) {
        rvGiftList = view.findViewById(R.id.rv_gift_list)
        flGiftListContainer = view.findViewById(R.id.fl_gift_list_container)
        clLevelBadge = view.findViewById(R.id.cl_level_badge)
        ivLevelIcon = view.findViewById(R.id.iv_level_icon)
        tvLevelBadge = view.findViewById(R.id.tv_level_badge)
        progressLevel = view.findViewById(R.id.progress_level)
        tvRecharge = view.findViewById(R.id.tv_recharge)
        flGiftSendMask = view.findViewById(R.id.fl_gift_send_mask)
        ivGiftSendMask = view.findViewById(R.id.iv_gift_send_mask)
        ivGiftSendMaskRing = view.findViewById(R.id.iv_gift_send_mask_ring)
        // The ring drawable is created once here. Later code changes only its sweepAngleDegrees.
        val ringStroke = baseDp2px(2.5f)
        val ringGap = baseDp2px(MASK_RING_GAP_DP)
        ivGiftSendMaskRing.background = SegmentedRingDrawable(
            ringStroke,
            ringGap,
            baseDp2px(2.5f),
            Color.parseColor("#80FF69B4")
        )
        rvGiftList.setupGiftGridLayout()
        // Keeps the mask aligned with its cell while the grid scrolls. If the cell scrolls
        // off-screen, the frame is hidden but maskedGiftId stays set, so scrolling back shows the
        // mask again.
        rvGiftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMaskPositionIfShown()
            }
        })

    }

    /**
     * 设置事件监听。
     */
    private fun setupEventListeners() {
        // 充值按钮点击事件
        contentView.findViewById<View>(R.id.cl_charge).baseClick {
            // Skips the exit animation so the popup is gone before the recharge screen opens. The
            // activity start is posted to a later main-loop turn.
            dismissImmediately() // 先关闭 pop
            Handler(Looper.getMainLooper()).post {
                baseStartActivity(ActivityRecharge::class.java) // 再跳转充值页
            }
        }
    }

    /**
     * Calls PopupWindow.dismiss directly, which bypasses the animated override. It does nothing
     * when the popup is not showing.
     */
    private fun dismissImmediately() {
        if (!isShowing) return
        hideGiftMask()
        clearMaskAccumulationSchedule()
        super.dismiss()
        currentState = PopupState.HIDDEN
    }

    /**
     * Works in two phases. The cached user is applied synchronously, then the network detail
     * overwrites it. A network failure is only logged, so the cached values stay on screen.
     */
    private fun loadUserLevelInfo() {
        baseGetUserInfoV2()?.let { user ->
            applyLevelInfo(
                levelCode = user.levelCode,
                levelColor = user.levelColor,
                totalConsumption = user.totalConsumption,
                nextUpgradeGrowth = user.nextUpgradeGrowth,
                levelIconUrl = user.formattedLevelIcon
            )
        }
        baseLaunch {
            try {
                val resp = MyNetworkV2.getMemberDetailWithLevel()
                withContext(Dispatchers.Main) {
                    applyLevelInfo(
                        levelCode = resp.levelCode,
                        levelColor = resp.levelColor,
                        totalConsumption = resp.totalConsumption,
                        nextUpgradeGrowth = resp.nextUpgradeGrowth,
                        levelIconUrl = resp.formattedLevelIcon
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取等级详情失败: ${e.message}")
            }
        }
    }

    /**
     * Every input is nullable, and each has a fallback, so partial data still renders a badge and
     * a bar.
     */
    internal fun applyLevelInfo(
        levelCode: String?,
        levelColor: String?,
        totalConsumption: Int?,
        nextUpgradeGrowth: Int?,
        levelIconUrl: String?
    ) {
        // Example: "Lv12" or "LV12" gives "12". A null code, or the bare text "Lv", gives "0".
        val levelText = levelCode?.replace("Lv", "", ignoreCase = true)?.takeIf { it.isNotBlank() } ?: "0"
        tvLevelBadge.text = levelText

        // When no color is supplied, the color is derived from the numeric level. A level text
        // that is not numeric counts as 0.
        val finalLevelColor = if (levelColor.isNullOrBlank()) {
            baseGetLevelColor(levelText.toIntOrNull() ?: 0)
        } else {
            levelColor
        }
        // #RRGGBBAA 转为 Android 解析用的 #AARRGGBB
        var normalizedColor = finalLevelColor
        // Example: "#11223344" gives hex "11223344" and becomes "#44112233". A seven-character
        // "#RRGGBB" value passes unchanged.
        if (normalizedColor.length == 9 && normalizedColor.startsWith("#")) {
            val hex = normalizedColor.substring(1)
            normalizedColor = "#" + hex.substring(6, 8) + hex.substring(0, 6)
        }
        // A color string that cannot be parsed falls back to a fixed color instead of throwing.
        val colorInt = runCatching {
            Color.parseColor(normalizedColor)
        }.getOrElse {
            Color.parseColor("#6191FF")
        }
        runCatching {
            // mutate() keeps the tint from spreading to other views that share the same drawable
            // state. runCatching ignores any failure.
            clLevelBadge.background?.mutate()?.let { drawable ->
                DrawableCompat.wrap(drawable).setTint(colorInt)
            }
        }

        // The icon is cleared and hidden when there is no URL, so it takes no layout space.
        if (!levelIconUrl.isNullOrBlank()) {
            levelIconUrl.baseLoadSquare(ivLevelIcon)
            ivLevelIcon.visibility = View.VISIBLE
        } else {
            ivLevelIcon.setImageDrawable(null)
            ivLevelIcon.visibility = View.GONE
        }

        // Example: totalConsumption 300 with nextUpgradeGrowth 1200 gives 25. The result is
        // clamped to 0..100, and a null or non-positive nextUpgradeGrowth shows a full bar.
        val progress = if (nextUpgradeGrowth != null && nextUpgradeGrowth > 0) {
            val current = (totalConsumption ?: 0).toFloat()
            ((current / nextUpgradeGrowth.toFloat()) * 100).coerceIn(0f, 100f)
        } else {
            100f
        }
        progressLevel.progressTintList = ColorStateList.valueOf(colorInt)
        // toInt truncates, so 33.3 shows as 33.
        progressLevel.progress = progress.toInt()
    }

    // ── 门面API：显示/隐藏 ───────────────────────────────────────────────

    /**
     * 显示弹窗（入场动画）。
     */
    fun show() {
        // Returns without showing when the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return

        // 显示弹窗
        showAtLocation(
            activity.window.decorView.rootView,
            Gravity.BOTTOM,
            0,
            0
        )
        // The entrance animations start only after the window has been shown.
        animateShow()
        refreshRechargeText()
        currentState = PopupState.LOADING
        // 加载礼物列表
        loadGiftList()
    }

    /**
     * Shows text for initialBalance at once, or the default text, then fetches the real balance in
     * the background.
     */
    internal fun refreshRechargeText(initialBalance: Long? = null) {
        tvRecharge.text = initialBalance?.let { getRechargeTextForBalance(it) } ?: DEFAULT_RECHARGE_TEXT
        val requestId = ++balanceRequestSequence
        baseLaunch {
            try {
                val balance = MyNetworkV2.getMemberBalance()
                withContext(Dispatchers.Main) {
                    if (requestId != balanceRequestSequence) return@withContext
                    tvRecharge.text = getRechargeTextForBalance(balance.balance ?: 0L)
                }
            } catch (e: Exception) {
                // On failure, the text reverts to the initialBalance text or the default, again
                // only if no newer request has started.
                withContext(Dispatchers.Main) {
                    if (requestId != balanceRequestSequence) return@withContext
                    tvRecharge.text =
                        initialBalance?.let { getRechargeTextForBalance(it) } ?: DEFAULT_RECHARGE_TEXT
                }
            }
        }
    }

    /**
     * The balance is divided by 100 and shown with two decimals: 12345 becomes "123.45" followed
     * by the unit. Zero or a negative balance shows the default recharge text.
     */
    internal fun getRechargeTextForBalance(balance: Long): String {
        if (balance <= 0L) return DEFAULT_RECHARGE_TEXT
        val redEnvelope = String.format("%.2f", balance / 100.0)
        return "$redEnvelope 红币"
    }

    // ── 礼物列表：拉取&布局&选择 ──────────────────────────────────────────
    private fun loadGiftList() {
        // Set here as well as in show(), so calling loadGiftList alone also marks the popup as
        // loading.
        currentState = PopupState.LOADING
        baseLaunch {
            try {
                // The list is cleared and refilled before the main-thread block builds the adapter
                // over it.
                val list = MyNetworkV2.getLiveGiftListCached()
                giftList.clear()
                // 重置礼物选中与发送状态
                list.forEach {
                    // Each gift's choose and isSending fields are initialized before use, then set
                    // to false, so every gift starts unselected and not sending.
                    it.initChooseField()
                    it.initSendingField()
                    it.choose.set(false)
                    it.isSending.set(false)
                }
                giftList.addAll(list)
                isGiftListLoaded = true
                withContext(Dispatchers.Main) {
                    setupGiftList()
                    currentState = PopupState.READY
                }
            } catch (e: Exception) {
                Log.e(TAG, "礼物列表: ${e.message}", e)
                // On failure, the state becomes ERROR and no adapter is attached.
                withContext(Dispatchers.Main) {
                    currentState = PopupState.ERROR
                }
            }
        }
    }

    /**
     * 设置礼物九宫格与适配器。
     */
    internal fun setupGiftList() {
        // A new adapter is created on each call. The first callback handles selection, and the
        // second sends one gift.
        giftAdapter = LiveGiftListAdapter(
            giftList,
            { gift ->
                selectedGift = gift
                currentState = PopupState.SELECTING
                // 切换选中目标前，恢复上一项，保证只有当前选中项显示发送遮罩。
                if (maskedGiftId != null && maskedGiftId != gift.giftId.toString()) {
                    hideGiftMask()
                }
            },
            { gift, _ ->
                selectedGift = gift
                // Uses the same send path as a mask tap, so this also shows the mask on that cell.
                val count = 1
                sendFansChatOrGroupGift(gift, count)
            }
        )
        rvGiftList.adapter = giftAdapter
    }

    /**
     * 重置礼物选择状态。
     */
    internal fun resetGiftSelection() {
        // runCatching is applied to each gift, so one failing item does not stop the reset of the
        // rest.
        giftList.forEach {
            it.runCatching {
                initChooseField()
                initSendingField()
                choose.set(false)
                isSending.set(false)
            }
        }
        selectedGift = null
        // hideGiftMask also cancels the ring and any pending long-press callbacks.
        hideGiftMask()
    }

    /**
     * 执行 [block] 时保存并恢复礼物列表的滚动位置。
     */
    internal fun withGiftListScrollPreserved(block: () -> Unit) {
        // Before the views exist, or with a layout manager that is not linear, block runs with no
        // scroll restore.
        if (!::rvGiftList.isInitialized) {
            block()
            return
        }
        val lm = rvGiftList.layoutManager as? LinearLayoutManager
        if (lm == null) {
            block()
            return
        }

        // Records the first visible position and its top offset inside the padding. Example: child
        // top 40 with paddingTop 16 gives an offset of 24.
        val pos = lm.findFirstVisibleItemPosition()
        val top = rvGiftList.getChildAt(0)?.top ?: 0
        val offset = top - rvGiftList.paddingTop

        block()

        if (pos != RecyclerView.NO_POSITION) {
            // Posted so that the scroll is restored after the layout pass that block's changes
            // trigger.
            rvGiftList.post {
                lm.scrollToPositionWithOffset(pos, offset)
            }
        }
    }

    // ── 送礼：私信或粉丝群 ───────────────────────────────────────────────

    /**
     * 单次点击/长按送礼：按 [giftNum] 发起请求。
     */
    private fun sendFansChatOrGroupGift(gift: BeanLiveGiftV2, giftNum: Int) {
        // 发送中则直接拦截，避免重复提交。
        if (isSending) return
        // Both ids are trimmed, and a blank id counts as absent. When both ids are present, the
        // chat id wins.
        val expert = chatGiftExpertId?.trim().orEmpty()
        val gid = groupId.trim()
        // expert 和 gid 都没有则拦截
        if (expert.isEmpty() && gid.isEmpty()) {
            showToastShort("送礼参数无效")
            return
        }
        // A count of 0 or less becomes 1.
        val safeGiftNum = giftNum.coerceAtLeast(1)
        Log.d(
            TAG,
            "fans gift mode=${if (expert.isNotEmpty()) "chat" else "group"} giftId=${gift.giftId} num=$safeGiftNum"
        )
        // 设置发送中
        isSending = true
        // 状态切换为发送中
        currentState = PopupState.SENDING

        // 发送时显示遮罩
        showOrRestartGiftMaskFor(gift)
        // A request exception is only logged. The state reset below runs after the try/catch, so
        // it happens on success and on failure.
        baseLaunch {
            try {
                if (expert.isNotEmpty()) {
                    MyNetworkV2.sendChatGift(expert, gift.giftId, safeGiftNum)
                } else {
                    MyNetworkV2.sendGroupGift(gid, gift.giftId, safeGiftNum)
                }
            } catch (e: Exception) {
                Log.e(TAG, "send fans gift failed: ${e.message}")
            }
            withContext(Dispatchers.Main) {
                isSending = false
                currentState = PopupState.READY
            }
        }
    }

    /**
     * 显示或重置指定礼物的遮罩。
     */
    internal fun showOrRestartGiftMaskFor(gift: BeanLiveGiftV2) {
        // For the same gift with its mask visible, this only repositions the mask and refills the
        // ring. Otherwise the mask is built from scratch.
        val giftId = gift.giftId.toString()
        if (maskedGiftId == giftId && flGiftSendMask.visibility == View.VISIBLE) {
            updateMaskPositionIfShown()
            restartRingCountdown()
        } else {
            showGiftMaskFor(gift)
        }
    }

    /** 将遮罩置于选中的礼物单元上，绑定点击送出与长按累计 */
    private fun showGiftMaskFor(gift: BeanLiveGiftV2) {
        // Does nothing until the views are built.
        if (!::flGiftListContainer.isInitialized) return
        val giftId = gift.giftId.toString()
        if (maskedGiftId == giftId && flGiftSendMask.visibility == View.VISIBLE) {
            updateMaskPositionIfShown()
            return
        }
        maskedGiftId = giftId
        maskedGiftRef = gift
        // Tells the adapter which gift is masked before any layout work happens.
        giftAdapter?.setMaskedGiftId(giftId)
        val position = giftList.indexOfFirst { it.giftId.toString() == giftId }
        if (position < 0) return
        (ivGiftSendMaskRing.background as? SegmentedRingDrawable)?.sweepAngleDegrees = 360f
        ivGiftSendMaskRing.invalidate()
        flGiftSendMask.visibility = View.VISIBLE
        // Posted so that positioning reads cell sizes after layout. The id check drops the work if
        // another gift replaced the mask, or hideGiftMask cleared it, in the meantime.
        ivGiftSendMask.post {
            if (maskedGiftId != giftId) return@post
            if (!placeMaskForAdapterPosition(position, animated = true)) return@post
            // Click and long-click listeners are cleared so the touch listener alone decides what
            // a gesture sends.
            ivGiftSendMask.setOnClickListener(null)
            ivGiftSendMask.setOnLongClickListener(null)
            ivGiftSendMask.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    // Returning true on ACTION_DOWN is required for this view to receive the
                    // matching ACTION_UP or ACTION_CANCEL.
                    MotionEvent.ACTION_DOWN -> {
                        maskPressStartElapsed = SystemClock.elapsedRealtime()
                        maskIsAccumulating = false
                        maskAccumulated = 0
                        longPressHandler.postDelayed(maskStartAccumulateRunnable, LONG_PRESS_START_MS)
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Pending runnables are removed before the counters are read, so no tick
                        // can change the count after the release.
                        clearMaskAccumulationSchedule()
                        val wasAccumulating = maskIsAccumulating
                        val count = maskAccumulated.coerceAtLeast(1)
                        maskIsAccumulating = false
                        maskAccumulated = 0
                        cancelRingCountdownSilently()
                        // If the mask has moved to another gift, the event is consumed without
                        // sending.
                        if (maskedGiftId != giftId) return@setOnTouchListener true
                        // A hold that reached accumulation sends the whole count in one request.
                        // Example: a 1500 ms hold sends 3.
                        if (wasAccumulating) {
                            restartRingCountdown()
                            sendFansChatOrGroupGift(gift, count)
                        } else {
                            // A release before the threshold sends one gift. A release at or after
                            // the threshold that never entered accumulation sends nothing.
                            // ACTION_CANCEL follows the same rules as ACTION_UP.
                            val held = SystemClock.elapsedRealtime() - maskPressStartElapsed
                            if (held < LONG_PRESS_START_MS) {
                                restartRingCountdown()
                                sendFansChatOrGroupGift(gift, 1)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            // The ring starts as soon as the mask is placed. If it runs out without a hold, the
            // mask hides itself.
            restartRingCountdown()
        }
    }

    private fun clearMaskAccumulationSchedule() {
        longPressHandler.removeCallbacks(maskStartAccumulateRunnable)
        longPressHandler.removeCallbacks(maskAccumulateTickRunnable)
    }

    /** 取消圆环倒计时，不触发结束回调 */
    private fun cancelRingCountdownSilently() {
        // Listeners are removed first, because cancel() on an Android animator also calls
        // onAnimationEnd, which would otherwise run the send-or-hide logic.
        ringCountdownAnimator?.removeAllListeners()
        ringCountdownAnimator?.cancel()
        ringCountdownAnimator = null
    }

    /** 圆环倒计时重置为满圈；归零时若处于累计态则按累计次数发送，否则收起遮罩 */
    private fun restartRingCountdown() {
        // Returns at once when no mask is shown, so no ring animation runs.
        val payGiftId = maskedGiftId ?: return
        ringCountdownAnimator?.removeAllListeners()
        ringCountdownAnimator?.cancel()
        ringCountdownAnimator = null
        (ivGiftSendMaskRing.background as? SegmentedRingDrawable)?.sweepAngleDegrees = 360f
        // The sweep falls from 360 to 0 over 5000 ms. Example: halfway through, at 2500 ms, the
        // ring shows 180 degrees.
        val ring = ValueAnimator.ofFloat(360f, 0f).apply {
            duration = 5000L
            addUpdateListener {
                (ivGiftSendMaskRing.background as? SegmentedRingDrawable)
                    ?.sweepAngleDegrees = it.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Compares against the id captured when this ring started, so a ring that
                    // finishes after the mask changed does nothing.
                    if (maskedGiftId != payGiftId) return

                    // Outside an active hold, the countdown ending simply closes the mask.
                    if (!maskIsAccumulating || maskAccumulated < 1) {
                        hideGiftMask()
                        return
                    }
                    val gift = maskedGiftRef ?: run {
                        hideGiftMask()
                        return
                    }
                    val count = maskAccumulated.coerceAtLeast(1)
                    // The counters are reset before the request, so a later ring end cannot send
                    // the same count again.
                    clearMaskAccumulationSchedule()
                    maskIsAccumulating = false
                    maskAccumulated = 0
                    // 发起请求
                    sendFansChatOrGroupGift(gift, count)
                }
            })
        }
        ring.start()
        ringCountdownAnimator = ring
    }

    // ── 遮罩显示/隐藏/调整 ──────────────────────────────────────────────
    /** 收起遮罩并恢复被遮住的礼物单元 */
    internal fun hideGiftMask() {
        // The id is captured before the fields are cleared, because the cell lookup below still
        // needs it.
        val id = maskedGiftId
        maskedGiftId = null
        maskedGiftRef = null
        giftAdapter?.setMaskedGiftId(null)

        if (::flGiftSendMask.isInitialized) {
            flGiftSendMask.visibility = View.GONE
        }
        if (id != null) {
            val position = giftList.indexOfFirst { it.giftId.toString() == id }
            if (position >= 0) {
                if (::rvGiftList.isInitialized) {
                    val holder = rvGiftList.findViewHolderForAdapterPosition(position)
                    // Undoes the INVISIBLE that placeMaskForAdapterPosition set on the cell's
                    // content. notifyItemChanged then rebinds the cell from adapter state.
                    holder?.itemView?.findViewById<View>(R.id.cl_container)?.visibility = View.VISIBLE
                }
                giftAdapter?.notifyItemChanged(position)
            }
        }
        cancelRingCountdownSilently()
        clearMaskAccumulationSchedule()
        // Touch listeners are removed so a hidden mask view cannot start a send.
        if (::ivGiftSendMask.isInitialized) {
            ivGiftSendMask.setOnClickListener(null)
            ivGiftSendMask.setOnLongClickListener(null)
            ivGiftSendMask.setOnTouchListener(null)
        }
    }

    /** 列表滚动或上层布局变化后，将遮罩重新置于目标格，避免错位 */
    private fun updateMaskPositionIfShown() {
        // Repositions without animation. It does nothing when no mask is active or the gift is no
        // longer in the list.
        val id = maskedGiftId ?: return
        if (!::flGiftListContainer.isInitialized) return
        val idx = giftList.indexOfFirst { it.giftId.toString() == id }
        if (idx < 0) return
        placeMaskForAdapterPosition(idx, animated = false)
    }

    /**
     * 将遮罩定位到指定位置的礼物单元上，动图尺寸按单元内卡片区域计算；
     * 单元不可见时隐藏遮罩并返回 false。
     */
    private fun placeMaskForAdapterPosition(position: Int, animated: Boolean): Boolean {
        // The holder is null when the cell is off-screen or not laid out. The frame is then
        // hidden, but the mask fields stay set.
        val holder = rvGiftList.findViewHolderForAdapterPosition(position)
        if (holder == null) {
            flGiftSendMask.visibility = View.GONE
            return false
        }
        val item = holder.itemView
        // Hides the cell's own content so that only the mask is visible over it.
        item.findViewById<View>(R.id.cl_container)?.visibility = View.INVISIBLE
        val card = item.findViewById<View>(R.id.cardView10) ?: item
        // Example: an item of 200x240 with a card of 180x160 gives an image of 160*1.18, truncated
        // to 188. If baseDp2px returns 15 for the gap, the ring is 188+30=218. A card with zero
        // size falls back to the item's shorter side.
        val square = minOf(item.width, item.height).coerceAtLeast(1)
        val cardW = if (card.width > 0) card.width else square
        val cardH = if (card.height > 0) card.height else square
        val avatarSize = (minOf(cardW, cardH) * MASK_SIZE_SCALE).toInt().coerceAtLeast(1)
        val maskW = item.width.coerceAtLeast(1)
        val maskH = item.height.coerceAtLeast(1)
        val ringSize = (avatarSize + baseDp2px(MASK_RING_GAP_DP).toInt() * 2).coerceAtLeast(1)

        val itemLoc = IntArray(2)
        val containerLoc = IntArray(2)
        // Window coordinates of the item and the container are subtracted to get the item's offset
        // inside the container.
        item.getLocationInWindow(itemLoc)
        flGiftListContainer.getLocationInWindow(containerLoc)
        val left = (itemLoc[0] - containerLoc[0]).toFloat()
        val top = (itemLoc[1] - containerLoc[1]).toFloat()

        ((flGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)).let { lp ->
            lp.width = maskW
            lp.height = maskH
            flGiftSendMask.layoutParams = lp
        }
        flGiftSendMask.x = left
        flGiftSendMask.y = top
        // An empty click listener makes the frame consume taps, so they do not reach the grid cell
        // underneath.
        flGiftSendMask.isClickable = true
        flGiftSendMask.setOnClickListener { }

        ((ivGiftSendMask.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)).let { lp ->
            lp.width = avatarSize
            lp.height = avatarSize
            lp.gravity = Gravity.CENTER
            ivGiftSendMask.layoutParams = lp
        }
        ((ivGiftSendMaskRing.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)).let { lp ->
            lp.width = ringSize
            lp.height = ringSize
            lp.gravity = Gravity.CENTER
            ivGiftSendMaskRing.layoutParams = lp
        }
        flGiftSendMask.visibility = View.VISIBLE
        // Fades in only on first placement. Repositioning during a scroll is instant, to avoid
        // flicker.
        if (animated) {
            flGiftSendMask.alpha = 0f
            flGiftSendMask.animate().alpha(1f).setDuration(150).start()
        }
        return true
    }

    // ── 入场/离场动画 ─────────────────────────────────────────────────────
    /**
     * 入场动画：渐变入场 + 底部进入。
     */
    private fun animateShow() {
        val card = contentView.findViewById<View>(R.id.card_popup)
        val root = contentView.findViewById<View>(R.id.cl_root)

        // 背景渐变
        val bgAnim = AlphaAnimation(0f, 1f).apply {
            duration = 250
        }
        root.startAnimation(bgAnim)

        // 卡片从底部上滑
        val slideUp = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 250
        }
        card.startAnimation(slideUp)
    }

    /**
     * 关闭弹窗（退场动画）。
     */
    override fun dismiss() {
        // Mask state and pending callbacks are cleared at once. The window itself closes only when
        // the slide-out ends, 250 ms later.
        hideGiftMask()
        clearMaskAccumulationSchedule()

        val card = contentView.findViewById<View>(R.id.card_popup)
        val root = contentView.findViewById<View>(R.id.cl_root)

        // 背景渐隐
        val bgAnim = AlphaAnimation(1f, 0f).apply {
            duration = 250
        }
        root.startAnimation(bgAnim)

        // 卡片向下滑出
        val slideDown = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 250
        }
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Calls the superclass so this override does not recurse, then marks the popup
                // hidden.
                super@PopFansGroupGift.dismiss()
                currentState = PopupState.HIDDEN
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        card.startAnimation(slideDown)
    }

}
