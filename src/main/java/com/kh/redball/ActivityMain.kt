/*
 * Hosts the app's five main tabs in a ViewPager2 that can't be swiped, kept in step with the
 * `bvHome` bottom bar, and draws edge to edge with its own system bar styling and bottom inset
 * padding. Launch and new-intent extras are routed through one-shot handlers: explicit live
 * restore, pending picture-in-picture restore, push payload, coupon page and tab index. Each
 * handler removes its extra, or consumes its stored record, before acting, so later onResume or
 * onNewIntent passes do not replay it. `suppressBottomNavHaptic` is shared between
 * `updateSelectedTab` and the bottom bar listener so that tab changes made in code stay silent.
 */
package com.kh.redball

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.FootballPushConfigManager
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.VoiceUtil
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.base.restorePendingLiveIfLoggedIn
import com.kh.redball.base.startActivityLiveIfLoggedIn
import com.kh.redball.databinding.ActivityMainBinding
import com.kh.redball.model.ModelActivityMain
import com.kh.redball.push.PushExtraNavigation
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.push.PushPipRouteHelper
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.utils.SolutionUnreadLauncherBadge
import com.kh.redball.views.database.FragmentDatabase
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.FragmentHome
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.FragmentLive
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.mine.ActivityCoupon
import com.kh.redball.views.mine.FragmentMine
import com.kh.redball.views.scope.FragmentScore
import com.kh.redball.views.setting.PushSettingsLocalStore
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.shouldUseDarkSystemBarIcons
import com.cyvaro.baselibrary.base.solidBackgroundColorOrNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMain : MBaseActivity<ModelActivityMain, ActivityMainBinding>() {
    /**
     * True only while `updateSelectedTab` assigns `selectedItemId`, so the item-selected listener
     * it fires skips the haptic click.
     */
    private var suppressBottomNavHaptic = false
    /**
     * Wall-clock deadline in milliseconds, set to now plus 2000 whenever a live restore starts the
     * live detail screen.
     */
    private var suppressPipTriggerUntilMs: Long = 0L
    /**
     * Last logged line of each kind, kept so that identical repeated style or inset logs are
     * written only once.
     */
    private var _lastTabBarStyleLog: String? = null
    private var _lastBottomInsetsLog: String? = null

    override fun doubleClose(): Boolean {
        return true
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Order must match the indices used by the bottom bar listener and `updateSelectedTab` (0
     * home, 1 score, 2 live, 3 database, 4 mine); createFragment returns these same instances
     * rather than new ones.
     */
    var listBottom: List<MBaseFragment<out MBaseModel<out ViewDataBinding>, out ViewDataBinding>> =
        listOf(FragmentHome(), FragmentScore(), FragmentLive(), FragmentDatabase(), FragmentMine())

    companion object {
        // Extra keys read back from `intent` by the try/consume helpers below; each helper removes
        // its key once handled.
        const val EXTRA_RESTORE_LIVE_ID = "extra_restore_live_id"
        const val EXTRA_SHOW_LIVE_FLOAT_OVERLAY_PERMISSION_HINT = "extra_show_live_float_overlay_permission_hint"
        const val EXTRA_OPEN_COUPON_PAGE = "extra_open_coupon_page"
        private const val PIP_NON_HM_TAG = "RB_PIP_NON_HM"

        const val TAG_MAIN_SYSTEM_UI = "RB_MainSystemUi"

        /** 推送到达时底栏震动波形：延迟、震动、间隔、震动（毫秒） */
        private val PUSH_BOTTOM_NAV_VIBRATE_PATTERN_MS = longArrayOf(0L, 70L, 50L, 70L)
    }

    /**
     * These three overrides return false; this class styles the system bars itself in
     * `applyMainImmersiveSystemUi` and pads the bottom bar in `applyBottomNavigationInsets`.
     */
    override fun needTransparentNavigationBar(): Boolean = false

    override fun needSetStatusBar(): Boolean = false

    override fun getFitsSystemWindows(): Boolean = false

    /**
     * 主 Tab：底栏外观仅跟 `bvHome` 背景并显示系统栏；底部 inset 由 [applyBottomNavigationInsets] 负责。
     */
    private fun applyMainImmersiveSystemUi(source: String) {
        Log.d(
            TAG_MAIN_SYSTEM_UI,
            "[ActivityMain] applyMainImmersiveSystemUi source=$source sdk=${Build.VERSION.SDK_INT}",
        )
        // Styles the bar icons first, then forces status and navigation bars visible so the main
        // tabs are never left immersive.
        applyMainTabSystemBarStyle(source)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
        }
        // Snapshots are taken now and again after one and two main-loop turns, to show how the
        // insets settle after the style change.
        logMainSystemUiSnapshot("sync_after_apply_$source")
        window.decorView.post {
            logMainSystemUiSnapshot("post1_after_apply_$source")
            window.decorView.post {
                logMainSystemUiSnapshot("post2_after_apply_$source")
            }
        }
    }

    /**
     * 根据当前主 Tab 底栏背景同步系统栏图标。
     */
    fun applyMainTabSystemBarStyle(
        source: String,
        useDarkStatusBarIcons: Boolean = true,
    ) {
        // Falls back to white when the bottom bar's background is not a solid colour; the icon
        // shade for the navigation bar is then derived from that colour.
        val navigationColor = binding.bvHome.solidBackgroundColorOrNull() ?: Color.WHITE
        val useDarkNavigationBarIcons = navigationColor.shouldUseDarkSystemBarIcons()
        val styleLog =
            "[ActivityMain] applyMainTabSystemBarStyle source=$source useDarkStatusBarIcons=$useDarkStatusBarIcons " +
                "useDarkNavigationBarIcons=$useDarkNavigationBarIcons navigationBarAppearanceColor=$navigationColor"
        // The message includes every input, so it changes only when the style actually changes.
        if (styleLog != _lastTabBarStyleLog) {
            Log.d(TAG_MAIN_SYSTEM_UI, styleLog)
            _lastTabBarStyleLog = styleLog
        }
        applyJetpackEdgeToEdgeSystemBars(
            activity = this,
            useDarkStatusBarIcons = useDarkStatusBarIcons,
            useDarkNavigationBarIcons = useDarkNavigationBarIcons,
        )
    }

    /**
     * Reapplies the style on the next two main-loop passes. Each pass checks finishing or
     * destroyed first, so nothing touches a window that is going away.
     */
    private fun postApplyMainImmersiveSystemUi(source: String) {
        window.decorView.post {
            if (isFinishing || isDestroyed) return@post
            applyMainImmersiveSystemUi("${source}_post1")
            window.decorView.post {
                if (isFinishing || isDestroyed) return@post
                applyMainImmersiveSystemUi("${source}_post2")
            }
        }
    }

    /**
     * Padding is captured once, before the listener adds inset space, so each dispatch sets base
     * plus inset and repeated dispatches never pile padding up.
     */
    private fun applyBottomNavigationInsets() {
        val baseLeft = binding.bvHome.paddingLeft
        val baseTop = binding.bvHome.paddingTop
        val baseRight = binding.bvHome.paddingRight
        val baseBottom = binding.bvHome.paddingBottom
        // Lazily measured content height, without inset padding. It stays 0 until the listener
        // sees the view laid out.
        var baseContentHeight = 0
        val minHeight = binding.bvHome.minimumHeight

        ViewCompat.setOnApplyWindowInsetsListener(binding.bvHome) { view, insets ->
            val navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val gesture = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
            val tappable = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
            // The largest of the three bottom insets is used; for example nav 48, gesture 64 and
            // tappable 0 give 64.
            val extraBottom = maxOf(navigation.bottom, gesture.bottom, tappable.bottom)

            // Strips any inset padding already applied from the measured height. For example,
            // height 200 with padding 64 against base 16 gives 200 − 48 = 152, raised to
            // `minHeight` if lower.
            if (baseContentHeight == 0 && view.height > 0) {
                val contentPaddingBottom = (view.paddingBottom - baseBottom).coerceAtLeast(0)
                baseContentHeight = (view.height - contentPaddingBottom).coerceAtLeast(minHeight)
            }

            // With a known content height, the bar gets a fixed height of content plus inset (152
            // + 64 = 216), so the inset adds space instead of squeezing the items.
            if (baseContentHeight > 0) {
                val targetHeight = baseContentHeight + extraBottom
                if (view.layoutParams.height != targetHeight) {
                    view.layoutParams = view.layoutParams.also { params ->
                        params.height = targetHeight
                    }
                }
                // The minimum height is raised too, so the bar's minimum can't fall below the
                // target.
                view.minimumHeight = targetHeight
            } else {
                // Until the height is known, the bar wraps its content; a later dispatch fixes the
                // height.
                view.layoutParams = view.layoutParams.also { params ->
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            view.setPadding(baseLeft, baseTop, baseRight, baseBottom + extraBottom)
            val insetLog =
                "[ActivityMain] bottom insets nav=${navigation.bottom} gesture=${gesture.bottom} tappable=${tappable.bottom} applied=$extraBottom"
            if (insetLog != _lastBottomInsetsLog) {
                Log.d(TAG_MAIN_SYSTEM_UI, insetLog)
                _lastBottomInsetsLog = insetLog
            }
            // Insets are returned unconsumed, so the bar's children still receive them.
            insets
        }
        // Queues a fresh insets dispatch on a later pass, giving the listener another chance to
        // run once the bar has a nonzero height.
        binding.bvHome.post {
            ViewCompat.requestApplyInsets(binding.bvHome)
        }
    }

    /**
     * Diagnostic logging only. The outer catch swallows any failure so that callers in setup and
     * onResume are never interrupted.
     */
    private fun logMainSystemUiSnapshot(note: String) {
        try {
            val decor = window.decorView
            val compat = ViewCompat.getRootWindowInsets(decor)
            val statusTop = compat?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            val sysTop = compat?.getInsets(WindowInsetsCompat.Type.systemBars())?.top
            val navBottom = compat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
            val decorPaddingTop = decor.paddingTop
            Log.d(
                TAG_MAIN_SYSTEM_UI,
                "[ActivityMain] insets note=$note statusTop=$statusTop sysTop=$sysTop navBottom=$navBottom " +
                    "decorPaddingTop=$decorPaddingTop",
            )
            // `binding` can still be unset when this runs early; that case logs its own line
            // instead of failing the whole snapshot.
            try {
                Log.d(
                    TAG_MAIN_SYSTEM_UI,
                    "[ActivityMain] content note=$note binding.paddingTop=${binding.root.paddingTop} vpCurrent=${binding.vpHome.currentItem}",
                )
            } catch (e: UninitializedPropertyAccessException) {
                Log.d(TAG_MAIN_SYSTEM_UI, "[ActivityMain] content note=$note binding not ready yet")
            }
        } catch (e: Exception) {
            Log.w(TAG_MAIN_SYSTEM_UI, "[ActivityMain] logMainSystemUiSnapshot failed: ${e.message}")
        }
    }

    override fun initView() {
        // The base setup runs first; the lines after it use `binding` and `window`.
        super.initView()
        applyMainImmersiveSystemUi("initView")
        // The window is panned rather than resized when the keyboard opens, so the bottom bar
        // height is not recomputed by a resize.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        otherLoad()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        // Stored so that every helper below, which all read `intent`, sees the new extras.
        setIntent(intent)
        PushNotificationClickTracker.logIfPushClick(
            "ActivityMain",
            "onNewIntent",
            this,
            intent,
        )
        // The overlay hint does not end the chain. The steps after it run in priority order, and
        // the first one that returns true stops the rest.
        tryShowLiveFloatOverlayPermissionHint("onNewIntent")
        if (tryRestoreLiveDetailFromExplicitIntent("onNewIntent")) return
        if (tryRestoreLiveDetailFromPip("onNewIntent")) return
        // 推送跳转优先于 selected_tab_index，避免同 Bundle 误切底部 tab
        if (consumePushIntentIfPresent("onNewIntent")) return
        if (consumeOpenCouponPageIntentIfPresent()) return
        // −1 marks the index as absent; any non-negative value is clamped to 0..4 by
        // `updateSelectedTab`.
        val selectedIndex = intent.getIntExtra("selected_tab_index", -1)
        if (selectedIndex < 0) return
        updateSelectedTab(selectedIndex)
    }

    override fun onResume() {
        super.onResume()
        tryShowLiveFloatOverlayPermissionHint("onResume")
        LiveFloatingWindowManager.attachPendingFloatIfNeeded(this)
        postApplyMainImmersiveSystemUi("onResume")
        // The launcher badge sync runs in a coroutine, so it doesn't block resume.
        baseLaunch {
            SolutionUnreadLauncherBadge.syncFromServerIfLoggedIn(applicationContext)
        }
        // A consumed explicit restore ends resume handling, so neither the PiP restore nor the
        // pending push navigation runs on this pass.
        if (tryRestoreLiveDetailFromExplicitIntent("onResume")) return
        tryRestoreLiveDetailFromPip("onResume")
        PushExtraNavigation.tryConsumePending(this)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    /**
     * 主 Tab 页面的其它装载
     */
    fun otherLoad() {
        // A non-empty `id` extra opens the expert home on top of the tabs. The extra is not
        // removed here.
        val id = intent.getStringExtra("id") ?: ""
        if (id.baseNotEmpty()) {
            baseStartActivity(
                ActivityExpertHome::class.java,
                mapOf(Pair("expertId", id)),
            )
        }
        // The inset listener is installed before the pager is built, so the first inset pass
        // already pads the bottom bar.
        applyBottomNavigationInsets()
        binding.apply {
            vpHome.adapter = object :FragmentStateAdapter(this@ActivityMain){
                override fun getItemCount(): Int {
                    return listBottom.size
                }
                override fun createFragment(position: Int): Fragment {
                    return listBottom[position]
                }
            }
            // Swiping is disabled, so pages change only through the bottom bar or
            // `updateSelectedTab`; a limit of 5 keeps all five pages alive once created.
            vpHome.isUserInputEnabled = false
            vpHome.offscreenPageLimit = 5
            // With no extra the home tab (0) is selected. A coupon request is then handled after
            // the tab is set.
            updateSelectedTab(intent.getIntExtra("selected_tab_index", 0))
            consumeOpenCouponPageIntentIfPresent()
            bvHome.setOnItemSelectedListener {
                // This is the user-tap path. Programmatic selection sets the suppress flag, so
                // only real taps vibrate, and only while the bottom-nav vibrate setting is on.
                if (!suppressBottomNavHaptic && PushSettingsLocalStore.isBottomNavVibrateEnabled(this@ActivityMain)) {
                    bvHome.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
                when(it.itemId){
                    R.id.tab_home->vpHome.setCurrentItem(0,false)
                    R.id.tab_score->vpHome.setCurrentItem(1,false)
                    R.id.tab_live->vpHome.setCurrentItem(2,false)
                    R.id.tab_database->vpHome.setCurrentItem(3,false)
                    R.id.tab_mine->vpHome.setCurrentItem(4,false)
                }
                // Returning true marks the tapped item as selected; an unlisted id leaves the
                // pager where it was.
                true
            }
        }
        consumePushIntentIfPresent("otherLoad")
        tryShowLiveFloatOverlayPermissionHint("initView")
    }

    private fun consumeOpenCouponPageIntentIfPresent(): Boolean {
        if (!intent.getBooleanExtra(EXTRA_OPEN_COUPON_PAGE, false)) return false
        // The extra is removed before the post, so a repeat call returns false; the launch is
        // posted so it runs after the current setup.
        intent.removeExtra(EXTRA_OPEN_COUPON_PAGE)
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            baseStartActivityNeedLogin(ActivityCoupon::class.java)
        }
        return true
    }

    /** 与系统震动、通知权限无关，仅受「底部标签栏震动」开关控制 */
    fun performBottomNavHapticForIncomingPush() {
        // Checks the bottom-nav vibrate switch on its own, without the vibrator or notification
        // permission state.
        if (!PushSettingsLocalStore.isBottomNavVibrateEnabled(this)) {
            Log.d(
                "RB_PUSH_NAV_HAPTIC",
                "performBottomNavHapticForIncomingPush abort: bottom_nav_vibrate OFF (last line of defense)",
            )
            return
        }
        Log.d("RB_PUSH_NAV_HAPTIC", "performHapticFeedback CONTEXT_CLICK on bvHome + Vibrator waveform")
        binding.bvHome.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // A safe cast is used; with no service or no vibrator hardware, only the view haptic above
        // runs.
        val vib = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vib == null || !vib.hasVibrator()) {
            Log.d("RB_PUSH_NAV_HAPTIC", "vibrator null or no hardware, only haptic ran")
            return
        }
        try {
            // Android O and later use a waveform effect; older versions take the deprecated
            // pattern overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vib.vibrate(
                    VibrationEffect.createWaveform(
                        PUSH_BOTTOM_NAV_VIBRATE_PATTERN_MS,
                        VibrationEffect.DEFAULT_AMPLITUDE,
                    ),
                )
            } else {
                @Suppress("DEPRECATION")
                vib.vibrate(PUSH_BOTTOM_NAV_VIBRATE_PATTERN_MS, VibrationEffect.DEFAULT_AMPLITUDE)
            }
            Log.d("RB_PUSH_NAV_HAPTIC", "vibrator waveform 70+70ms (50ms gap)")
        } catch (e: Exception) {
            Log.w("RB_PUSH_NAV_HAPTIC", "vibrator failed: ${e.message}")
        }
    }

    private fun consumePushIntentIfPresent(source: String): Boolean {
        // A missing or whitespace-only payload counts as no push.
        val payloadJson = intent.getStringExtra("push_payload_json")?.trim().orEmpty()
        if (payloadJson.isEmpty()) return false
        PushNotificationClickTracker.logIfPushClick(
            "ActivityMain",
            "consumePushIntentIfPresent.$source",
            this,
            intent,
        )
        // The extra is removed and the intent re-set before dispatch, so a later onResume or
        // onNewIntent can't dispatch the same payload again.
        intent.removeExtra("push_payload_json")
        setIntent(intent)
        Log.w("RB_PUSH_ENTRY", "ActivityMain[$source] consume push_payload len=${payloadJson.length}")
        Log.d("RB_PUSH", "ActivityMain[$source] dispatch push payload len=${payloadJson.length}")
        PushPipRouteHelper.logContext("ActivityMain.consumePushIntentIfPresent.$source", this)
        // Dispatch is posted to after the current pass and dropped if the activity is finishing or
        // destroyed; the helper either navigates or defers until login.
        binding.root.post {
            if (isFinishing || isDestroyed) {
                Log.w(
                    "RB_PUSH_PIP",
                    "ActivityMain[$source] post skipped: finishing=$isFinishing destroyed=$isDestroyed",
                )
                return@post
            }
            PushPipRouteHelper.logContext("ActivityMain.consumePushIntentIfPresent.$source.post", this)
            PushExtraNavigation.dispatchFromPayloadOrDeferLogin(this, payloadJson)
        }
        return true
    }

    private fun updateSelectedTab(selectedIndex: Int) {
        // Out-of-range indices are clamped, for example 7 becomes 4 and −3 becomes 0.
        val tabIndex = selectedIndex.coerceIn(0, 4)
        binding.vpHome.setCurrentItem(tabIndex, false)
        // Assigning `selectedItemId` fires the item listener, which sets the pager again to the
        // same page; the flag keeps that call silent, and finally clears it even if assignment
        // throws.
        suppressBottomNavHaptic = true
        try {
            binding.bvHome.selectedItemId = when (tabIndex) {
                0 -> R.id.tab_home
                1 -> R.id.tab_score
                2 -> R.id.tab_live
                3 -> R.id.tab_database
                else -> R.id.tab_mine
            }
        } finally {
            suppressBottomNavHaptic = false
        }
    }

    /**
     * Shows the overlay permission dialog at most once per extra; the extra is kept if the
     * activity is finishing, so the hint is not lost.
     */
    private fun tryShowLiveFloatOverlayPermissionHint(source: String): Boolean {
        if (!intent.getBooleanExtra(EXTRA_SHOW_LIVE_FLOAT_OVERLAY_PERMISSION_HINT, false)) {
            return false
        }
        if (isFinishing || isDestroyed) return false
        intent.removeExtra(EXTRA_SHOW_LIVE_FLOAT_OVERLAY_PERMISSION_HINT)
        setIntent(intent)
        Log.d(
            PIP_NON_HM_TAG,
            "ActivityMain[$source] 将显示直播小窗悬浮权限引导"
        )
        return MatchLiveCustomFloatHelper.showOverlayPermissionHintDialog(
            this,
            source = "ActivityMain:$source",
        )
    }

    private fun tryRestoreLiveDetailFromExplicitIntent(source: String): Boolean {
        // The id is trimmed, so a blank id means there is nothing to restore.
        val liveId = intent.getStringExtra(EXTRA_RESTORE_LIVE_ID)?.trim().orEmpty()
        if (liveId.isEmpty()) return false
        if (isFinishing || isDestroyed) return false
        intent.removeExtra(EXTRA_RESTORE_LIVE_ID)
        setIntent(intent)
        // The live detail launch below requires a logged-in user, as its name states.
        suppressPipTriggerUntilMs = System.currentTimeMillis() + 2000L
        Log.d(
            "RB_PIP",
            "ActivityMain[$source] 命中显式恢复直播: liveId=$liveId，跳转直播详情页",
        )
        startActivityLiveIfLoggedIn(this@ActivityMain, liveId)
        return true
    }

    private fun tryRestoreLiveDetailFromPip(source: String): Boolean {
        val activity = this@ActivityMain
        // The pending record is only read here; it is consumed further down, after every check
        // passes, so a skipped restore remains for a later resume.
        val pending = LivePipRestoreStore.getPendingRestore(activity) ?: return false
        if (isFinishing || isDestroyed) return false

        // 仅当当前栈里还存在“正在系统PiP中的直播相关Activity”时，才跳过恢复。
        val hasLivePipActivity = try {
            // Any live-type activity in the stack that is still alive and in system
            // picture-in-picture blocks the restore; a failure while scanning counts as none
            // found.
            BaseActivityStackManager.stack.toList().any { stackActivity ->
                !stackActivity.isFinishing &&
                    !stackActivity.isDestroyed &&
                    (stackActivity is ActivityLive ||
                        stackActivity is ActivityMatchLiveDetail ||
                        stackActivity is ActivityMatchLiveDetailBasketball) &&
                    stackActivity.isInPictureInPictureMode
            }
        } catch (e: Exception) {
            false
        }
        if (hasLivePipActivity) {
            Log.d(
                PIP_NON_HM_TAG,
                "ActivityMain[$source] 跳过待恢复直播：当前已有 ActivityLive 处于系统PiP pendingLiveId=${pending.liveId}"
            )
            return false
        }

        // 仅主任务根入口执行迷你窗恢复。
        val isMainEntry = isTaskRoot && (
            intent?.action == Intent.ACTION_MAIN ||
                intent?.action.isNullOrEmpty()
            )
        if (!isMainEntry) {
            Log.d(
                PIP_NON_HM_TAG,
                "ActivityMain[$source] 跳过待恢复直播：非主入口场景 taskId=$taskId " +
                    "isTaskRoot=$isTaskRoot action=${intent?.action} pendingLiveId=${pending.liveId}"
            )
            return false
        }

        // If another path already consumed the record this returns null and nothing launches. The
        // earlier-read `pending` is what gets restored.
        LivePipRestoreStore.consumePendingRestore(activity) ?: return false
        suppressPipTriggerUntilMs = System.currentTimeMillis() + 2000L
        Log.d(
            "RB_PIP",
            "ActivityMain[$source] 命中待恢复直播: liveId=${pending.liveId} target=${pending.target}，跳转直播详情页",
        )
        restorePendingLiveIfLoggedIn(activity, pending)
        return true
    }

    override fun initData() {
        super.initData()
        // VoiceUtil is started here and stopped in onDestroy, so it lives as long as this
        // activity.
        VoiceUtil.start()
        FootballPushConfigManager.loadIfNeeded()
        viewModel.getAppVersion(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        // Selecting the item runs the bottom bar listener, which switches to page 0. The haptic is
        // not suppressed on this path, so it vibrates when the setting allows.
        if (message == MyMessage.HOME_RECOMMEND) {
            binding.bvHome.selectedItemId = R.id.tab_home
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        VoiceUtil.stop()
    }
}
