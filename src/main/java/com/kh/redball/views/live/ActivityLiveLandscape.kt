/*
 * Shows a live stream in landscape by attaching the shared player the portrait room was using, and
 * adds its own top bar, barrage input, like, gift, shop-cart and combo-gift controls. initView
 * reads the room ids and play url from the intent, builds the player and wires the controls;
 * initData then asks the view model for room info and counters. Actions that belong to the
 * portrait page go through navigateBackToPortrait. For match-detail entries it only finishes,
 * queueing a cast request in the companion if one was made; otherwise it first starts the portrait
 * room with a pending-nav intent and then finishes. finish detaches the shared player instead of
 * releasing it, and onDestroy clears the timer, the counter listener and any open popups.
 */
package com.kh.redball.views.live

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastShort
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveLandscapeBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.views.live.model.ModelActivityLiveLandscape
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 横屏直播页：接管竖屏直播间的共享播放器，带自己的顶栏、弹幕输入、点赞、礼物、购物车与连击礼物；
 * 需要竖屏页完成的跳转（充值、方案、VIP、主播主页、投屏）交回竖屏直播间处理。
 */
open class ActivityLiveLandscape : MBaseActivity<ModelActivityLiveLandscape, ActivityLiveLandscapeBinding>(),
    LiveRoomGiftComboHost {

    /**
     * State here is shared by every instance in the process: the active session id and the pending
     * cast ids outlive any single activity and are exposed through
     * isMatchDetailLandscapeSessionActive and consumePendingMatchDetailCastForLive.
     */
    companion object {
        private const val TAG = "ActivityLiveLandscape"
        /**
         * The combo-gift button stays up for 3000 ms after the last show, failed send or
         * long-press release, because restartComboGiftCountdown restarts the full delay each time.
         */
        private const val COMBO_GIFT_VISIBLE_MS = 3_000L
        /**
         * Duration handed to ZanCooldownController for the like cooldown.
         */
        private const val ZAN_COOLDOWN_MS = 1_000L

        /** 由比赛直播间进入、仍在横屏中的直播 ID。 */
        private var activeMatchDetailSessionLiveId: String? = null

        /** 比赛直播间横屏点了投屏、回到竖屏后需要弹出投屏面板的直播 ID。 */
        private val pendingMatchDetailCastLiveIds = mutableSetOf<String>()

        /** 竖屏直播（liveScreen 为 "0"/portrait/vertical）不进入横屏。 */
        private fun isPortraitStream(liveInfo: LiveRoomInfoV2?): Boolean {
            // The value is trimmed and lowercased, so " Portrait " counts as portrait; a null room
            // or null liveScreen gives "", which is not portrait, so an unknown orientation is
            // treated as landscape.
            val screen = liveInfo?.liveScreen?.trim()?.lowercase().orEmpty()
            return screen == "0" || screen == "portrait" || screen == "vertical"
        }

        /**
         * Unlike the helpers below, a null room is rejected here even though
         * isPortraitStream(null) is false.
         */
        fun liveStreamAllowsLandscapeMode(liveInfo: LiveRoomInfoV2?): Boolean =
            liveInfo != null && !isPortraitStream(liveInfo)

        /** 有播放地址的直播才能投屏。 */
        fun liveStreamAllowsLiveCast(liveInfo: LiveRoomInfoV2?): Boolean =
            !liveInfo?.playUrl.isNullOrBlank()

        /** 画中画比例：横屏流 16:9，竖屏流 9:16。 */
        fun livePipAspectRatio(liveInfo: LiveRoomInfoV2?): Rational =
            if (isPortraitStream(liveInfo)) Rational(9, 16) else Rational(16, 9)

        /** 横屏页复用已有实例，并不带入前一页的动画。 */
        fun applyStandardLandscapeLaunchFlags(intent: Intent) {
            // SINGLE_TOP delivers the intent to an instance already on top instead of creating
            // another, and CLEAR_TOP removes activities stacked above an existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        /**
         * A blank id is never active; the stored id was trimmed in initView, so " 12 " matches a
         * session started for "12".
         */
        fun isMatchDetailLandscapeSessionActive(liveId: String): Boolean =
            liveId.isNotBlank() && activeMatchDetailSessionLiveId == liveId.trim()

        /** true 一次：该直播在横屏中点了投屏，由比赛直播间弹出投屏面板。 */
        fun consumePendingMatchDetailCastForLive(liveId: String): Boolean =
            pendingMatchDetailCastLiveIds.remove(liveId.trim())
    }

    /**
     * Main-looper handler used only for the combo-gift hide timer; onDestroy clears every pending
     * callback on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The identity hash makes the owner id distinct per activity instance, so the stream claim in
     * initPlayer is tied to this page; lazy without synchronization, first read in initPlayer.
     */
    private val streamFlowOwnerId: String by lazy(LazyThreadSafetyMode.NONE) {
        "ActivityLiveLandscape@${System.identityHashCode(this)}"
    }

    internal var playerView: SuperPlayerView? = null
    internal var hasHandledBusinessStatusExit = false

    /**
     * Gift last shown on the combo button; null means no combo is pending, and sendComboGiftAgain
     * then returns at once.
     */
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    /**
     * Set before the combo request is launched so that further taps are ignored while one request
     * is in flight.
     */
    internal var isComboGiftSending = false
    internal var isLongPressingComboGift = false
    /**
     * Taken from the payload quantity with a floor of 1 and shown as "xN" on the combo count.
     */
    internal var comboGiftTimes = 0
    private var zanCooldownController: ZanCooldownController? = null
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    /**
     * Compose state handed to the top bar to choose between its full and reduced content.
     */
    private val showFullTopBar = mutableStateOf(true)
    /**
     * One Runnable instance kept so removeCallbacks can cancel exactly the pending hide before a
     * new one is posted.
     */
    private val hideComboGiftRunnable = Runnable { hideComboGift() }

    /**
     * Match-detail entry is recognized only by the exact "match_detail" value of entry_source,
     * read from the current intent each time.
     */
    private val isFromMatchDetail: Boolean
        get() = intent?.getStringExtra("entry_source") == "match_detail"

    override fun initView() {
        super.initView()
        // Trimmed so it matches the trimmed ids used by the companion lookups; a missing extra
        // becomes "".
        viewModel.liveId = intent.getStringExtra("liveId").orEmpty().trim()
        viewModel.expertId = intent.getStringExtra("expertId").orEmpty()
        viewModel.groupId = intent.getStringExtra("groupId").orEmpty()
        viewModel.playUrl = intent.getStringExtra("playUrl").orEmpty()
        // Recorded before anything else is built; finish clears it only while it still equals this
        // room's id.
        if (isFromMatchDetail) activeMatchDetailSessionLiveId = viewModel.liveId

        // Must run after liveId and playUrl are read, because it claims the stream for liveId and
        // may start playUrl.
        initPlayer()

        binding.liveLandscapeTopBar.setLiveLandscapeTopBar(
            model = viewModel,
            showFullContent = showFullTopBar,
            onNavigationClick = { returnToPortrait() },
            onCastClick = { navigateBackToPortrait(NAV_TO_CAST) },
            onReturnPortraitClick = { returnToPortrait() },
            onAnchorClick = { navigateBackToPortrait(NAV_TO_EXPERT_HOME, viewModel.expertId) },
            onFollowClick = { viewModel.toggleFollow() },
            onFanClubClick = { viewModel.onFanClubClick() },
            onVipClick = { viewModel.onVipClick() }
        )

        baseClick(binding.btnLock) { toggleLock() }
        baseClick(binding.btnDanmuToggle) {
            // A null flag counts as enabled, so the first tap turns barrage off; the button's
            // selected state marks barrage as disabled and the input row is hidden with it.
            val enabled = !(viewModel.isDanmuEnabled.get() ?: true)
            viewModel.isDanmuEnabled.set(enabled)
            binding.btnDanmuToggle.isSelected = !enabled
            binding.containerDanmuInput.visibility = if (enabled) View.VISIBLE else View.GONE
        }
        // Both the Send and Done IME actions send and consume the event; any other action returns
        // false so the editor handles it normally.
        binding.etDanmuInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                requestUserInfoAndSendDanmu()
                true
            } else {
                false
            }
        }
        initEmojiPicker()
        baseClick(binding.btnLike) { sendLike() }
        baseClick(binding.btnGift) { showGiftPopup() }
        baseClick(binding.btnShopCart) {
            // A new cart popup is built on every tap; the reference is kept only so onDestroy can
            // dismiss it.
            currentShopCarPopup = PopShopCar(mActivity, viewModel.liveId)
            currentShopCarPopup?.show()
        }
        binding.tvContinueGift.setOnClickListener { sendComboGiftAgain() }
        // A long press sends once and marks the press; returning true stops the plain click from
        // firing as well.
        binding.tvContinueGift.setOnLongClickListener {
            isLongPressingComboGift = true
            sendComboGiftAgain()
            true
        }
        // When the finger lifts or the gesture is cancelled after a long press, the flag is
        // cleared and the hide countdown restarts; returning false lets click and long-click
        // handling continue.
        binding.tvContinueGift.setOnTouchListener { _, event ->
            if (event.actionMasked == android.view.MotionEvent.ACTION_UP ||
                event.actionMasked == android.view.MotionEvent.ACTION_CANCEL
            ) {
                if (isLongPressingComboGift) {
                    isLongPressingComboGift = false
                    restartComboGiftCountdown()
                }
            }
            false
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getLiveInfo()
        // The counter listener registered here is removed again in onDestroy.
        viewModel.setLiveCounterListener()
        viewModel.getLiveCounterData()
    }

    private fun initPlayer() {
        val view = SuperPlayerView(this)
        binding.containerPlayer.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        playerView = view
        view.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onError(code: Int) {
                // Every player error code is passed to a new PlaybackErrorHandler bound to this
                // activity.
                PlaybackErrorHandler(this@ActivityLiveLandscape).invoke(code)
            }
        })
        // The stream is claimed for this owner before the shared player is attached to the view.
        LiveVideoStreamFlowManager.claimPreparedLandscapePlayback(viewModel.liveId, streamFlowOwnerId, "$TAG.initPlayer")
        view.attachSharedPlayer(LivePlayerManager.getSharedPlayer(this))
        // The portrait page hands over a player that is already playing; otherwise play the url.
        if (view.playerState != SuperPlayerDef.PlayerState.PLAYING && viewModel.playUrl.isNotBlank()) {
            // With a blank url and a player that is not playing, nothing is started here.
            view.playWithModelNeedLicence(SuperPlayerModel().apply { url = viewModel.playUrl })
        }
    }

    private fun toggleLock() {
        // A null lock flag counts as unlocked, so the first tap locks; the lock state also changes
        // what the back key does.
        val locked = !(viewModel.isLocked.get() ?: false)
        viewModel.isLocked.set(locked)
        binding.btnLock.isSelected = locked
        val visibility = if (locked) View.GONE else View.VISIBLE
        binding.containerTopControls.visibility = visibility
        binding.containerBottomControls.visibility = visibility
        binding.containerRightButtons.visibility = visibility
        // The lock button itself stays reachable.
        binding.btnLock.visibility = View.VISIBLE
    }

    internal fun initEmojiPicker() {
        // Emoji grid with 8 columns.
        binding.rvEmojiGrid.layoutManager = GridLayoutManager(this, 8)
        val emojis = EmojiUtils.getAllEmojis()
        binding.rvEmojiGrid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(inflateInlineEmojiPickerItem(parent)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val emoji = emojis[position]
                // The item view may itself be the TextView or may contain tv_emoji; if it is
                // neither, cell is null and the row is left unbound.
                val cell = holder.itemView as? TextView
                    ?: holder.itemView.findViewById<TextView>(com.kh.redball.R.id.tv_emoji)
                cell?.bindInlineEmojiPickerItem(emoji) { EmojiInsertAction(this@ActivityLiveLandscape, emoji).invoke() }
            }

            override fun getItemCount(): Int = emojis.size
        }
        baseClick(binding.btnEmoji) {
            binding.containerEmojiPicker.visibility =
                if (binding.containerEmojiPicker.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        baseClick(binding.tvEmojiClose) { binding.containerEmojiPicker.visibility = View.GONE }
    }

    /** 发送前刷新用户信息：被禁言不能发，未实名先去实名。 */
    internal fun requestUserInfoAndSendDanmu() {
        // Empty or whitespace-only input returns before any network call.
        val text = binding.etDanmuInput.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // forceRefresh makes the realNameFlag current; both callbacks move to the UI thread with
        // runOnUiThread before touching views.
        UserManagerV2.safeGetUserInfo(
            forceRefresh = true,
            onSuccess = { member ->
                runOnUiThread {
                    // The page may have closed while the user info was loading.
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    // Only the exact value "1" counts as verified; null or any other value shows
                    // the dialog, and the text is not sent but stays in the input.
                    if (member.realNameFlag != "1") {
                        baseShowMaterDialogMessageWithSureBotton(
                            "实名认证",
                            "发言需要先完成实名认证，是否前往认证？",
                            RealNameGateFirst
                        )
                        return@runOnUiThread
                    }
                    sendDanmu(text)
                }
            },
            onError = { e -> runOnUiThread { DanmuSendToast(e.message.orEmpty()) } }
        )
    }

    internal fun sendDanmu(text: String) {
        val live = viewModel.beanLive.get()
        // Prefers the room's non-blank liveGroupId and falls back to the intent's groupId; if both
        // are blank, DanmuSendToast("") is shown and nothing is sent.
        val groupId = live?.liveGroupId?.takeIf { it.isNotBlank() } ?: viewModel.groupId
        if (groupId.isBlank()) {
            DanmuSendToast("")
            return
        }
        // A fresh send view per message; it is released on success, on failure, or at once when
        // sendTextMessage returns false.
        val sendView = TUIBarrageSendView(this, groupId, null)
        live?.authUser?.let { sendView.setInfo(it) }
        sendView.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                sendView.releaseNonVisualResources()
                // Resources are released before the finishing check, so the send view is freed
                // even when the page is already gone.
                if (isFinishing || isDestroyed) return
                binding.etDanmuInput.setText("")
                // The portrait room picks the line up when it is shown again.
                EventBus.getDefault().postSticky(LiveDanmuSyncEvent(viewModel.liveId, model?.message ?: text))
            }

            override fun onFailed(code: Int, msg: String?) {
                sendView.releaseNonVisualResources()
                // Error code 10017 gets the muted-user toast; every other failure passes its
                // message to DanmuSendToast.
                if (code == 10017) {
                    showToastShort("发送失败，你已被禁言")
                    return
                }
                DanmuSendToast(msg.orEmpty())
            }
        })
        if (!sendView.sendTextMessage(text)) {
            sendView.releaseNonVisualResources()
        }
    }

    /** 点赞：送出小心心礼物，并进入点赞冷却。 */
    internal fun sendLike() {
        // Taps during the cooldown are ignored; before the first like the controller is null and
        // the check passes.
        if (zanCooldownController?.isOnCooldown == true) return
        // The live id must parse as a Long: "123" gives 123, while "" or "abc" go to
        // handleLikeInvalidLive without starting a cooldown.
        val liveAreaId = viewModel.liveId.toLongOrNull()
        if (liveAreaId == null) {
            handleLikeInvalidLive()
            return
        }
        // The cooldown starts before the request, so repeated taps are blocked while it runs; on
        // failure stopLikeCooldown ends it early.
        startZanCooldown()
        baseLaunch {
            try {
                // A blank expert id is sent as null; the like is the HEART_GIFT_ID gift with
                // quantity 1.
                val expertId = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotBlank() }
                MyNetworkV2.giveGift(expertId, HEART_GIFT_ID, liveAreaId, 1)
                SendLikeNoop.invoke()
            } catch (e: Exception) {
                Log.e(TAG, "sendLike failed: ${e.message}")
                // The cooldown reset and the error toast run on the main thread.
                withContext(Dispatchers.Main) {
                    stopLikeCooldown()
                    showToastShort("发送失败: ${e.message}")
                }
            }
        }
    }

    private fun startZanCooldown() {
        // Created on the first like and reused afterwards; its two callbacks show and hide the
        // circular progress around the like button.
        val controller = zanCooldownController ?: ZanCooldownController(
            binding.circularProgressLike,
            ZAN_COOLDOWN_MS,
            { binding.circularProgressLike.visibility = View.VISIBLE },
            { binding.circularProgressLike.visibility = View.GONE }
        ).also { zanCooldownController = it }
        controller.start()
    }

    internal fun stopZanCooldown() {
        zanCooldownController?.stop()
    }

    private fun showGiftPopup() {
        // Opening the gift popup stops any running like cooldown.
        stopZanCooldown()
        // Uses the room info's expertId whenever room info is loaded, even if that id is empty,
        // and the intent's expertId only when either is null.
        val expertId = viewModel.beanLive.get()?.expertId ?: viewModel.expertId
        currentGiftPopup = PopGift(mActivity, viewModel.liveId, 0, 0, expertId, LiveGiftPopupScene.LIVE_ROOM)
        // The reference is cleared on dismiss so onDestroy only dismisses a popup that is still
        // open.
        currentGiftPopup?.setOnDismissListener { currentGiftPopup = null }
        currentGiftPopup?.show()
    }

    /**
     * Each call replaces the pending payload and count; for example a quantity of 0 still shows
     * "x1".
     */
    override fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        if (isFinishing || isDestroyed) return
        pendingComboGiftPayload = payload
        comboGiftTimes = payload.quantity.coerceAtLeast(1)
        binding.tvContinueGiftCount.text = "x$comboGiftTimes"
        binding.tvContinueGiftCount.visibility = View.VISIBLE
        binding.flContinueGift.visibility = View.VISIBLE
        binding.tvContinueGift.isEnabled = true
        restartComboGiftCountdown()
    }

    internal fun restartComboGiftCountdown() {
        // Removing before posting keeps at most one hide pending, so the deadline is always 3000
        // ms after the latest call.
        handler.removeCallbacks(hideComboGiftRunnable)
        handler.postDelayed(hideComboGiftRunnable, COMBO_GIFT_VISIBLE_MS)
    }

    private fun hideComboGift() {
        // Also cancels the timer because hideComboGift is called directly when a gift has become
        // invalid.
        handler.removeCallbacks(hideComboGiftRunnable)
        pendingComboGiftPayload = null
        isLongPressingComboGift = false
        binding.flContinueGift.visibility = View.GONE
    }

    internal fun sendComboGiftAgain() {
        val payload = pendingComboGiftPayload ?: return
        // Ignored while a send is already running or the page is closing.
        if (isComboGiftSending || isFinishing || isDestroyed) return
        val roomIdLong = viewModel.liveId.toLongOrNull()
        // The gift must still be in the cache; if it is missing or the live id is not numeric, a
        // toast is shown and the combo button is hidden.
        val gift = MyNetworkV2.getLiveGiftFromCache(payload.giftId)
        if (roomIdLong == null || gift == null) {
            showToastShort("礼物信息已失效")
            hideComboGift()
            return
        }
        isComboGiftSending = true
        // The button is disabled and the hide timer stopped for the duration of the request; the
        // failure path restarts the countdown.
        binding.tvContinueGift.isEnabled = false
        handler.removeCallbacks(hideComboGiftRunnable)
        baseLaunch {
            try {
                val expertId = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotEmpty() }
                // Every repeat sends the original payload quantity again, with a floor of 1.
                MyNetworkV2.giveGift(expertId, payload.giftId, roomIdLong, payload.quantity.coerceAtLeast(1))
                withContext(Dispatchers.Main) { applyComboGiftSuccess(gift, payload) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    handleComboGiftFailure(e)
                    restartComboGiftCountdown()
                }
            }
        }
    }

    /** 置顶方案（横屏只显示置顶商品）。 */
    fun showTopProductsPopupV2(products: List<BeanLiveTopProductV2>) {
        if (isFinishing || isDestroyed) return
        // Only products that are both top and online are shown; if none remain, no popup opens.
        val top = products.filter { it.isTop && it.isOnline }
        if (top.isEmpty()) return
        PopTopUpShopCar.showPopupV2(this, viewModel.liveId, top)
    }

    /**
     * 回到竖屏并交给竖屏页完成跳转（充值、方案详情、VIP、主播主页、投屏）。
     * 由比赛直播间进入时，投屏由比赛直播间在回到竖屏后弹出。
     */
    fun navigateBackToPortrait(navAction: String, solutionId: String? = null) {
        Log.d(TAG, "navigateBackToPortrait: action=$navAction id=$solutionId fromMatch=$isFromMatchDetail")
        // For a match-detail entry no intent is started: the page simply finishes, and a cast
        // request is queued by live id for consumePendingMatchDetailCastForLive.
        if (isFromMatchDetail) {
            if (navAction == NAV_TO_CAST) {
                pendingMatchDetailCastLiveIds.add(viewModel.liveId)
            }
            finish()
            return
        }
        // Otherwise the portrait room is started with the action, the optional id and the live id,
        // and this page finishes right after.
        startActivity(createActivityLivePendingNavIntent(this, navAction, solutionId, viewModel.liveId))
        finish()
    }

    private fun returnToPortrait() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the controls are locked, back only unlocks them instead of leaving the page.
        if (viewModel.isLocked.get() == true) {
            toggleLock()
            return
        }
        returnToPortrait()
    }

    override fun finish() {
        // The shared player stays alive; the portrait page takes it back.
        playerView?.detachSharedPlayer()
        // Cleared only when the recorded session is this room's, so a session recorded for a
        // different live id is left in place.
        if (activeMatchDetailSessionLiveId == viewModel.liveId) activeMatchDetailSessionLiveId = null
        super.finish()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including the combo-gift hide.
        handler.removeCallbacksAndMessages(null)
        viewModel.removeLiveCounterListener()
        currentGiftPopup?.dismiss()
        currentShopCarPopup?.dismiss()
        super.onDestroy()
    }
}
