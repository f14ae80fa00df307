package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding> {

    companion object {
        /**
         * 30 seconds.
         */
        private const val forbiddenWordsRefreshThrottleMillis = 30000L
        private const val savedLiveRoomInfoRefreshThrottleMillis = 2000L
        /**
         * Lookback of 20 entries.
         */
        private const val syncedDanmuDedupLookbackCount = 20
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    lateinit var pvCustomOptions : OptionsPickerView<Any>
    //用来标识是哪个比赛的弹幕详情
    var matchId = 0;
    var type = 0

    /**
     * Volatile makes writes from one thread visible to reads on other threads.
     */
    @Volatile
    var isShowingSendGift: Boolean = false
    @Volatile
    var isShowingPeopleIn: Boolean = false
    private var currentGiftPopup: PopGift? = null
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    private var deferredTopProductsWhileGiftSheetShowing: Pair<String, List<BeanLiveTopProductV2>>? = null
    private var deferredTopProductsWhileComboGiftShowing: Pair<String, List<BeanLiveTopProductV2>>? = null
    private var zanCooldownController: ZanCooldownController? = null
    private var initializingGroupId: String? = null
    private var pendingLiveGroupId: String? = null
    @Volatile
    private var pendingForceRestartAfterInit: Boolean = false
    @Volatile
    private var isInitializing: Boolean = false
    private var hasHandledForcedExit: Boolean = false
    private var liveChatEnabled: Boolean = false
    private var inactiveLiveEmptyStateVisible: Boolean = false
    private val TAG_LIVE_END_TALK = "RB_MATCH_LIVE_END_TALK"
    val lock1: Any = Any()
    val lock2: Any = Any()
    /** 已入场动画展示过的用户 userID，避免同一用户多次入场只出一次动画 */
    private var shownEnterUserIds: MutableSet<String> = mutableSetOf()
    private var ignoreMemberEnterEvents: Boolean = false
    // 避免同一条消息（如入场）因重复回调导致动画执行多次
    private var processedMessageIds: MutableSet<String> = mutableSetOf()
    private val inRoomAnimationFallbackMs = 3200L
    private val HEART_GIFT_ID = 1943595764858597387L

    // 礼物展示队列与当前展示列表
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val giftDisplayDuration = 4000L       // 单条礼物显示 4 秒
    private val maxGiftDisplayCount = 2           // 最多同时显示 2 条
    private val zanCooldownDurationMs = 3000L
    /**
     * Runnables posted here run on the main thread, where the views can be touched.
     */
    private val comboGiftHandler = Handler(Looper.getMainLooper())
    private var comboGiftRepeatRunnable: Runnable? = null
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs: Long = 0L
    /**
     * Keeping a single instance lets a pending hide be cancelled with removeCallbacks.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(true) }
    var liveGroupId: String = ""
    private var currentInitializedGroupId: String = ""
    private var currentLiveRoomInfo: LiveRoomInfoV2? = null
    private var forbiddenWords: BeanLiveForbiddenWordsV2 = BeanLiveForbiddenWordsV2()
    private var savedLiveRoomInfo: LiveRoomInfoV2? = null
    private var anchorId: String? = null
    private var lastForbiddenWordsRefreshGroupId: String = ""
    private var lastForbiddenWordsRefreshAtMillis: Long = 0L
    private var lastSavedLiveRoomInfoRefreshAtMillis: Long = 0L
    private var hasLoadedHistory = false
    private var hasTriggeredGiftAssetPreload = false
    private var inlineTalkInputMode: InlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var barrageSendView: TUIBarrageSendView? = null
    private var inlineTalkKeyboardHeight: Int = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkKeyboardPending: Boolean = false
    private var inlineTalkPendingKeyboardLift: Int = 0
    private var inlineTalkBottomSafeInset: Int = 0
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    var messageListener: V2TIMSimpleMsgListener? = null
    var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    var groupListener: V2TIMGroupListener? = null
    private var currentVisibleTopProductsState: Pair<String, List<BeanLiveTopProductV2>>? = null
    private var inlineTalkCooldownHintController: LiveSendCooldownHintController? = null
    private var isLongPressingComboGift: Boolean = false
    private var isComboGiftSending: Boolean = false
    private var comboGiftTimes: Int = 0

    /**
     * Android recreates fragments through the no-argument constructor, so it must stay. Values
     * passed through the other constructors are not restored after recreation.
     */
    constructor() : super()
    constructor(matchId: Int,type:Int) : super() {
        this.matchId = matchId
        this.type = type
    }

    constructor(matchId: Int,type:Int, liveGroupId: String) : super(){
        this.matchId = matchId
        this.type = type
        this.liveGroupId = liveGroupId
    }

    private fun getActiveActivity(): Activity? {
        // Null is returned for a detached, finishing or destroyed activity, so callers get nothing
        // rather than a dying host.
        val hostActivity = activity ?: return null
        if (hostActivity.isFinishing) return null
        if (hostActivity.isDestroyed) return null
        return hostActivity
    }

    private fun setupInlineTopProductsPanel() {
        inlineTopProductsPanel = LiveTopProductsInlinePanel(
            container = binding.flInlineTopProductsPanel,
            recyclerView = binding.rcInlineTopProducts,
            closeButton = binding.ivInlineTopProductsClose,
            requireActivity = { getActiveActivity() },
            currentLiveId = { getTalkHost()?.getLiveId()?.trim().orEmpty().ifBlank { viewModel.liveGroup } },
            updateLayout = { isVisible -> updateInlineTopProductsLayout(isVisible) },
        )
        // The panel starts hidden, so the list first takes the full screen width.
        updateInlineTopProductsLayout(false)
    }

    private fun updateInlineTopProductsLayout(isVisible: Boolean) {
        val screenWidth = getCorrectedScreenWidth()
        val panelWidth = dpByCorrectedDensity(106f)
        val panelGap = dpByCorrectedDensity(8f)
        // The list width gives up the panel width plus the gap only while the panel is visible.
        // For example, a 1080 px screen at corrected density 3 leaves 1080 - (318 + 24) = 738 px.
        // The result is clamped at 0 on very narrow screens.
        val contentWidth = (screenWidth - if (isVisible) panelWidth + panelGap else 0).coerceAtLeast(0)
        binding.flInlineTopProductsPanel.updateLayoutParams<LinearLayout.LayoutParams> {
            width = if (isVisible) panelWidth else 0
            marginEnd = if (isVisible) panelGap else 0
        }
        binding.rcExpert.updateLayoutParams<LinearLayout.LayoutParams> {
            width = contentWidth
            // A zero weight makes the row use the explicit width instead of sharing leftover space
            // with the panel.
            weight = 0f
        }
        binding.llHistoryTopProductsRow.requestLayout()
        binding.rcExpert.requestLayout()
        binding.flInlineTopProductsPanel.requestLayout()
        // 下一帧再请求一次布局
        binding.flContent.post {
            binding.llHistoryTopProductsRow.requestLayout()
            binding.rcExpert.requestLayout()
            binding.flInlineTopProductsPanel.requestLayout()
            binding.flContent.requestLayout()
        }
        // This listener removes itself on the first layout pass, so the talk list is refreshed
        // once per call after the new widths take effect. Each call registers a fresh listener.
        binding.llHistoryTopProductsRow.viewTreeObserver.addOnGlobalLayoutListener(
            object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llHistoryTopProductsRow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    refreshTalkListAfterTopProductsLayoutChange()
                }
            }
        )
    }

    private fun dpByCorrectedDensity(value: Float): Int {
        // toInt truncates, so 106 dp at density 2.75 gives 291 px, not 292.
        return (value * getCorrectedDensity()).toInt()
    }

}
