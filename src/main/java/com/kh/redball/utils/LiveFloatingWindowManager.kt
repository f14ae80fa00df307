/*
 * Keeps live video playing in a small floating window after the user leaves a live page, and
 * returns the player to the page's own view when the window closes. show() uses reflection to pull
 * the player and its original render view out of a SuperPlayerView, then points the player at a
 * new TXCloudVideoView. With overlay permission that view sits in a system overlay window at once.
 * Without it, show() only records pending state, and attachPendingFloatIfNeeded() later adds the
 * view to the resumed activity's decor or moves it between activities. All state lives in this
 * singleton's fields and is reset by restoreAndHide(), closeFloatingAndStopPlayback() or
 * cleanupRefs(). A broadcast receiver, registered once per process, lets any process close the
 * window in every other process.
 */
package com.kh.redball.utils

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import com.kh.redball.R
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.applyLivePipCarrierReturnFlags
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseEmpty
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.math.abs

/**
 * 直播悬浮小窗管理器（单例）。
 *
 * 实现原理：
 * 1. 通过反射获取 SuperPlayerView 内部的 mSuperPlayer 和原始 TXCloudVideoView
 * 2. 创建独立的 TXCloudVideoView 添加到 WindowManager 窗口（无悬浮权限时挂到 Activity 的 decor）
 * 3. 调用 mSuperPlayer.setPlayerView(新 TXCloudVideoView) 切换渲染目标
 * 4. 切换后 resume() 恢复播放
 * 5. 回到直播间时 restoreAndHide() 恢复原始 View
 */
object LiveFloatingWindowManager {

    /**
     * Portrait content size in dp. resolveFloatDimensions adds 12dp of container padding to get
     * the window size, and both drag handlers fall back to these values while the root has not
     * been measured yet.
     */
    private const val FLOAT_WIDTH_DP = 168
    private const val FLOAT_HEIGHT_DP = 248
    /** 横屏悬浮窗尺寸（约 16:9） */
    private const val LANDSCAPE_FLOAT_WIDTH_DP = 252
    private const val LANDSCAPE_FLOAT_HEIGHT_DP = 142
    /**
     * Gap from the screen edges for the first placement in both overlay and decor mode. It is
     * multiplied by density and truncated, so at density 2.75 it becomes 44px.
     */
    private const val MARGIN_DP = 16
    /**
     * Radius used by applyRoundedVideoClip to round the corners of the floating video view.
     */
    private const val CORNER_RADIUS_DP = 8f
    private const val CONTAINER_CORNER_RADIUS_DP = 10f
    private const val TAG = "RB_PIP"

    /** 通知各进程关闭悬浮窗的广播 Action */
    const val ACTION_DISMISS_LIVE_FLOATING_WINDOW = "com.kh.redball.action.DISMISS_LIVE_FLOATING_WINDOW"
    /**
     * Intent extra key for the dismissal reason. The receiver reads it with orEmpty(), so a
     * broadcast without it still closes the window, with an empty reason in the logs.
     */
    private const val EXTRA_DISMISS_REASON = "extra_dismiss_reason"
    /**
     * Volatile so the unlocked fast-path check in registerGlobalDismissReceiver sees a value
     * written inside the synchronized block by another thread.
     */
    @Volatile
    private var dismissReceiverRegistered = false

    /**
     * Fallback context for sending the dismiss broadcast when no carrier activity is given. It is
     * overwritten on every register call, including calls that return early because the receiver
     * is already registered.
     */
    private var applicationRef: Application? = null

    /**
     * The player object read from the SuperPlayerView's mSuperPlayer field. It is typed Any, so
     * every call on it (setPlayerView, resume, stop, destroy) goes through reflection.
     */
    private var superPlayerInstance: Any? = null
    /**
     * setPlayerView(TXCloudVideoView), looked up once when the window is shown or prepared. The
     * switch and restore steps then reuse it instead of resolving it again.
     */
    private var superPlayerSetPlayerViewMethod: Method? = null
    /**
     * The view the player rendered into before redirection. restoreAndHide and
     * closeFloatingAndStopPlayback hand the player back to it.
     */
    private var originalVideoView: TXCloudVideoView? = null

    /**
     * Fetched in both modes, but only the overlay path adds the root through it. Decor mode
     * removes the root from its parent instead.
     */
    private var windowManager: WindowManager? = null
    /**
     * Layout params of the system overlay window. setupDrag and
     * snapLandscapeOverlayToBottomEndAfterBackground change them in place and then call
     * updateViewLayout.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Root of the inflated floating layout. It is attached either to the WindowManager or to a
     * decor ViewGroup, as attachedToDecor records.
     */
    private var overlayRoot: View? = null
    /**
     * The new render target that the player is switched to. It is inserted as child 0 of the
     * layout's container.
     */
    private var overlayVideoView: TXCloudVideoView? = null
    /**
     * The live page that started the window, held weakly so this singleton does not keep a
     * finished activity alive. It is used to put the player back on that page and to build the
     * return intent.
     */
    private var activityLiveRef: WeakReference<Activity>? = null
    /** 无悬浮权限时：小窗挂载的宿主 Activity（decor 子 View） */
    private var hostActivityRef: WeakReference<Activity>? = null
    /** 记录当前是否已将 View 挂载到 decor（无悬浮权限） */
    private var attachedToDecor = false

    @Volatile var currentLiveId: String? = null
        /**
         * Set both when the overlay is shown and when a decor window is only prepared. It is
         * cleared on every teardown path.
         */
        private set
    /** 小窗已展示（系统 overlay 或应用内 decor） */
    @Volatile
    var isFloatingVisible = false
        /**
         * Only this object changes it. It turns true after the overlay addView or after the decor
         * attach succeeds.
         */
        private set
    /** 关闭小窗时记录的直播 id，由 [tryConsumeWasClosedForOwnerLiveId] 消费 */
    @Volatile
    private var wasClosedForOwnerLiveId: String? = null
    /** 无悬浮权限时：已 prepare、待挂载到 decor 的直播 id */
    private var pendingLiveId: String? = null
    /**
     * Layout mode captured by prepareInAppFloatWithoutOverlay and read when the decor view is
     * finally attached. Every teardown resets it to PORTRAIT.
     */
    @Volatile
    private var pendingFloatLayoutMode: LiveFloatingLayoutMode = LiveFloatingLayoutMode.PORTRAIT
    /**
     * Decides whether show() can reuse an existing overlay, sizes the view when moving it between
     * activities, gates the landscape snap, and picks the target page for the return intent.
     */
    @Volatile
    private var currentFloatLayoutMode: LiveFloatingLayoutMode = LiveFloatingLayoutMode.PORTRAIT
    /**
     * Match details (matchId, matchType, liveGroupId) placed in the return intent when no live
     * owner page is alive any more.
     */
    @Volatile
    private var currentOwnerContext: LiveFloatingOwnerContext = LiveFloatingOwnerContext()
    @Volatile
    private var pendingOwnerContext: LiveFloatingOwnerContext = LiveFloatingOwnerContext()
    /**
     * True from prepareInAppFloatWithoutOverlay until attachPendingFloatIfNeeded succeeds or
     * fails. While it is true, the dismiss and close methods still run even though nothing is on
     * screen.
     */
    @Volatile
    private var hasPendingFloat = false

    /**
     * 在当前进程注册关闭悬浮窗的全局广播接收器（仅注册一次）。
     */
    fun registerGlobalDismissReceiver(application: Application) {
        // Stored before the registration check so the newest Application is always available for
        // later broadcasts.
        applicationRef = application
        // The unlocked check is the fast path. The second check inside the lock stops two threads
        // that race on the first call from registering two receivers.
        if (dismissReceiverRegistered) return
        synchronized(this) {
            if (dismissReceiverRegistered) return
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The broadcast's reason is passed to both steps: first the local window and
                    // its playback are torn down, then any live page in picture-in-picture mode is
                    // finished.
                    val reason = intent?.getStringExtra(EXTRA_DISMISS_REASON).orEmpty()
                    dismissFloatInCurrentProcessOnly(reason)
                    finishPippedLiveActivities(reason)
                }
            }
            val filter = IntentFilter(ACTION_DISMISS_LIVE_FLOATING_WINDOW)
            // From Android 13 a runtime receiver must declare whether it is exported. NOT_EXPORTED
            // still receives this app's own broadcasts, which notifyAllProcessesToDismissFloat
            // limits to this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                application.registerReceiver(receiver, filter)
            }
            // Set only after registerReceiver returns. If registration throws, the flag stays
            // false and the next call tries again.
            dismissReceiverRegistered = true
            Log.d(TAG, "registerGlobalDismissReceiver: process=${application.packageName}")
        }
    }

    /**
     * 若关闭小窗时记录的直播 id 与 [activityLiveId] 一致则消费并清除，返回 true。
     */
    fun tryConsumeWasClosedForOwnerLiveId(activityLiveId: String?): Boolean {
        // The id is trimmed before comparing. A null id returns false. A blank id trims to an
        // empty string, which never matches, because the field is only ever set to a non-empty id.
        val id = activityLiveId?.trim() ?: run {
            Log.d(TAG, "[DEBUG] tryConsumeWasClosedForOwnerLiveId: activityLiveId 为空，返回 false")
            return false
        }
        // The match is one-shot. Clearing the field means a second call with the same id returns
        // false.
        val consumed = wasClosedForOwnerLiveId == id
        if (consumed) {
            wasClosedForOwnerLiveId = null
            Log.d(TAG, "[DEBUG] tryConsumeWasClosedForOwnerLiveId: 匹配 liveId=$id，已消费并清除，返回 true")
        } else {
            Log.d(TAG, "[DEBUG] tryConsumeWasClosedForOwnerLiveId: 不匹配 currentWas=$wasClosedForOwnerLiveId activityLiveId=$id，返回 false")
        }
        return consumed
    }

    /** 无悬浮权限时：直播间已 prepare，等待挂载到 decor */
    fun hasPendingFloatState(): Boolean = hasPendingFloat

    /** 系统 overlay 小窗已展示 */
    fun isSystemOverlayFloatActive(): Boolean = isFloatingVisible && !attachedToDecor

    /** 当前小窗所属的直播页为该 Activity */
    fun isCurrentActivityOwner(activity: Activity): Boolean = activityLiveRef?.get() == activity

    /** 小窗展示中或 prepare 挂起中，且 owner liveId 与 [liveId] 一致 */
    fun isFloatingOrPendingForLive(liveId: String): Boolean {
        // Example: after a decor window is prepared but not yet attached, hasPendingFloat is true,
        // so this returns true for that liveId even though nothing is visible.
        val id = liveId.trim()
        if (id.isEmpty()) return false
        return currentLiveId == id && (isFloatingVisible || hasPendingFloat)
    }

    /**
     * 小窗展示中时，反射调用播放器的 resume 恢复播放。
     */
    fun resumeFloatingPlaybackIfNeeded() {
        // A pending, not-yet-attached window is skipped here, because the player has not been
        // switched to an overlay view yet.
        if (!isFloatingVisible) return
        try {
            val player = superPlayerInstance ?: return
            // Resolved by name on each call. A missing method or a failure inside resume is
            // logged, not thrown.
            player.javaClass.getMethod("resume").invoke(player)
            Log.d(TAG, "resumeFloatingPlaybackIfNeeded: 已调用 resume")
        } catch (e: Exception) {
            Log.w(TAG, "resumeFloatingPlaybackIfNeeded: resume 调用异常", e)
        }
    }

    /**
     * 检查是否具有悬浮窗权限。
     * @param context 上下文对象
     * @return 是否具有悬浮窗权限
     */
    fun canDrawOverlays(context: Context): Boolean {
        // Asks the platform setting through the application context, so any Context passed in
        // gives the same answer.
        return Settings.canDrawOverlays(context.applicationContext)
    }

    /**
     * 打开悬浮窗权限设置页面。
     * @param context 上下文对象
     * @return 是否成功打开权限设置页
     */
    fun openOverlayPermissionSettings(context: Context): Boolean {
        return try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                // The package: URI opens the permission page for this app rather than the general
                // list. NEW_TASK is needed because the activity is started from the application
                // context.
                data = Uri.parse("package:${context.packageName}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.applicationContext.startActivity(intent)
            Log.d(TAG, "openOverlayPermissionSettings: 已打开悬浮窗权限设置页")
            // True only means the settings page was started. It says nothing about whether the
            // user grants the permission.
            true
        } catch (e: Exception) {
            Log.e(TAG, "openOverlayPermissionSettings: 打开设置页失败", e)
            false
        }
    }

    /**
     * 判断 Activity 是否为直播播放宿主页（直播间或比赛直播详情页）。
     */
    fun isLiveCarrierActivity(activity: Activity): Boolean =
        isLivePlaybackOwnerActivity(activity)

    /**
     * 打开直播间前：广播通知本应用各进程关闭悬浮窗，并关闭当前进程内的小窗。
     */
    fun dismissActiveFloatBeforeOpeningLiveRoom(reason: String, carrier: Activity? = null) {
        // Context for the broadcast: the carrier's application context first, then the registered
        // Application, then the current top activity from the stack manager.
        val appCtx = carrier?.applicationContext
            ?: applicationRef
            ?: BaseActivityStackManager.nowActivity?.applicationContext
        if (appCtx != null) {
            // The broadcast is delivered asynchronously, so the direct local call below runs
            // first. When this process's receiver fires later, dismissFloatInCurrentProcessOnly
            // finds no visible or pending window and returns early.
            notifyAllProcessesToDismissFloat(appCtx, reason)
        } else {
            Log.w(TAG, "dismissActiveFloatBeforeOpeningLiveRoom: no context for broadcast reason=$reason")
        }
        dismissFloatInCurrentProcessOnly("$reason:local")
    }

    /**
     * 向本应用各进程广播关闭悬浮窗。
     */
    private fun notifyAllProcessesToDismissFloat(context: Context, reason: String) {
        try {
            val appCtx = context.applicationContext
            val intent = Intent(ACTION_DISMISS_LIVE_FLOATING_WINDOW).apply {
                // setPackage limits delivery to this app's package, which matches the not-exported
                // receiver registered in each process.
                setPackage(context.packageName)
                putExtra(EXTRA_DISMISS_REASON, reason)
            }
            appCtx.sendBroadcast(intent)
            Log.d(TAG, "notifyAllProcessesToDismissFloat: reason=$reason")
        } catch (e: Exception) {
            Log.w(TAG, "notifyAllProcessesToDismissFloat failed reason=$reason", e)
        }
    }

    /** 仅关闭当前进程内的小窗 */
    private fun dismissFloatInCurrentProcessOnly(reason: String) {
        // Nothing happens when no window is visible and none is pending.
        if (!isFloatingVisible && !hasPendingFloat) return
        Log.d(TAG, "dismissFloatInCurrentProcessOnly: reason=$reason")
        closeFloatingAndStopPlayback()
    }

    /**
     * finish 当前处于画中画模式的直播相关页面。
     */
    private fun finishPippedLiveActivities(reason: String) {
        // The stack is copied with toList() before filtering, so finishing activities later does
        // not change the list being walked. If reading the stack throws, no activity is finished.
        val stack = try {
            BaseActivityStackManager.getStack().toList().filter { activity ->
                (activity is ActivityLive ||
                    activity is ActivityLiveLandscape ||
                    activity is ActivityMatchLiveDetail ||
                    activity is ActivityMatchLiveDetailBasketball) &&
                    !activity.isFinishing &&
                    !activity.isDestroyed &&
                    activity.isInPictureInPictureMode
            }
        } catch (e: Exception) {
            emptyList()
        }
        if (stack.isEmpty()) return
        stack.forEach { activity ->
            try {
                Log.d(TAG, "finishPippedLiveActivities: finishing ${activity.javaClass.simpleName}, reason=$reason")
                activity.finish()
            } catch (e: Exception) {
                Log.w(TAG, "finishPippedLiveActivities: finish failed", e)
            }
        }
    }

    /**
     * 显示悬浮小窗，通过反射重定向 SuperPlayerView 的渲染到新的 TXCloudVideoView。
     *
     * @param activity 当前直播间 Activity
     * @param surfaceView 原始 SuperPlayerView
     * @param liveId 直播 ID（用于从悬浮窗继续直播间）
     */
    fun show(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        layoutMode: LiveFloatingLayoutMode = LiveFloatingLayoutMode.PORTRAIT,
        ownerContext: LiveFloatingOwnerContext = LiveFloatingOwnerContext()
    ): Boolean {
        // Return value: true means the window is shown, reused, or prepared for the decor. False
        // means nothing was shown and no state was kept.
        Log.d(TAG, "show: liveId=$liveId layoutMode=$layoutMode host=${activity.javaClass.simpleName} matchId=${ownerContext.matchId} matchType=${ownerContext.matchType} isFinishing=${activity.isFinishing}")
        // Rejects a host that is finishing or destroyed before any singleton state is touched.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "show: activity 已结束或销毁，直接返回 false")
            return false
        }
        val appContext = activity.applicationContext
        val canOverlay = canDrawOverlays(appContext)
        Log.d(TAG, "show: canDrawOverlays=$canOverlay")
        if (!canOverlay) {
            // When MBaseApplication.isLivePipProcessNow() reports true there is no decor fallback.
            // The method returns false, and the log asks for the user to be guided to grant the
            // permission.
            if (MBaseApplication.isLivePipProcessNow()) {
                Log.w(
                    TAG,
                    "show: :live_pip 无 overlay 权限，decor 小窗无法跨进程挂载，需引导用户授权 liveId=$liveId"
                )
                return false
            }
            Log.d(TAG, "show: 无悬浮窗权限，使用应用内 decor 小窗方案")
            // The decor path only records pending state here. Nothing is drawn until
            // attachPendingFloatIfNeeded runs on a later onResume.
            return prepareInAppFloatWithoutOverlay(
                activity = activity,
                superPlayerView = surfaceView,
                liveId = liveId,
                layoutMode = layoutMode,
                ownerContext = ownerContext
            )
        }
        // Example: calling show twice for the same liveId in PORTRAIT while the system overlay is
        // up skips the teardown and rebuild, and only resumes playback.
        if (
            isFloatingVisible &&
            currentLiveId == liveId &&
            isSystemOverlayFloatActive() &&
            currentFloatLayoutMode == layoutMode
        ) {
            Log.d(TAG, "show: 同 liveId overlay 已展示，跳过 hide 重建 liveId=$liveId")
            resumeFloatingPlaybackIfNeeded()
            return true
        }

        // Any existing window is torn down first. This puts the player back on its previous view,
        // so the new window starts from cleared state.
        hide()

        return try {
            Log.d(TAG, "show: 开始反射获取 SuperPlayer 与原始 VideoView")
            // A null result means a reflected field was missing or null. The return inside run
            // exits show() itself with false.
            val playerInfo = getSuperPlayerAndOriginalView(surfaceView)
                ?: run {
                    Log.e(TAG, "show: getSuperPlayerAndOriginalView 返回 null，无法显示小窗")
                    return false
                }
            val superPlayer = playerInfo.first
            val origView = playerInfo.second
            Log.d(TAG, "show: 反射成功，准备创建 overlay 视图")

            // Saved before the views are built. If anything later throws, cleanupRefs clears them
            // in the catch block.
            superPlayerInstance = superPlayer
            originalVideoView = origView

            // 预先获取 setPlayerView 方法
            superPlayerSetPlayerViewMethod = superPlayer.javaClass.getMethod("setPlayerView", TXCloudVideoView::class.java)

            // The system WindowManager from the application context, used to add the overlay and
            // to update it while dragging.
            windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val wm = windowManager ?: return false
            val floatDimensions = resolveFloatDimensions(appContext, layoutMode)
            val d = appContext.resources.displayMetrics.density
            // Converted margin used for the initial placement. At density 3, 16dp becomes 48px.
            val marginPx = (MARGIN_DP * d).toInt()
            // 横屏小窗以右下角为 gravity 基准
            overlayGravityUsesBottomEnd = layoutMode == LiveFloatingLayoutMode.LANDSCAPE

            val lp = WindowManager.LayoutParams().apply {
                width = floatDimensions.windowWidthPx
                height = floatDimensions.windowHeightPx
                // From Android O, apps must use TYPE_APPLICATION_OVERLAY for windows drawn over
                // other apps. Older versions use TYPE_PHONE.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    @Suppress("DEPRECATION")
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                // NOT_FOCUSABLE leaves key input and focus with the window underneath.
                // LAYOUT_NO_LIMITS lets the window extend past the screen edges.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                // Translucent format lets the rounded corners of the clipped video show what is
                // behind the window.
                format = PixelFormat.TRANSLUCENT
                applyOverlayInitialGravity(this, marginPx, layoutMode, appContext)
            }
            layoutParams = lp
            // Seeds the shared drag origin with the first placement, so a drag begins from where
            // the window actually is.
            initialX = lp.x
            initialY = lp.y

            val (root, videoView) = inflateFloatRoot(appContext, layoutMode)
            overlayRoot = root
            overlayVideoView = videoView

            // Tap handling comes from the click listeners wired here. The drag listener consumes
            // every touch and calls performClick itself when the finger barely moved.
            wireFloatRootActions(root)

            setupDrag(root, videoView, wm)
            Log.d(TAG, "show: 初始位置 overlay gravity=0x${Integer.toHexString(lp.gravity)} x=${lp.x} y=${lp.y} size=${floatDimensions.windowWidthPx}x${floatDimensions.windowHeightPx} layoutMode=$layoutMode")
            // This can throw, for example if the overlay permission is revoked between the check
            // and this call. The catch then clears all references.
            wm.addView(root, lp)
            // Deferred to a later main-thread message, so setPlayerView and resume run after the
            // root has been added to the window.
            root.post { switchPlayerViewToOverlayAndResume() }
            // State is committed only after addView has succeeded, so a failure above leaves
            // isFloatingVisible false.
            activityLiveRef = WeakReference(activity)
            currentLiveId = liveId
            currentFloatLayoutMode = layoutMode
            currentOwnerContext = ownerContext
            isFloatingVisible = true
            Log.d(TAG, "show: 应用内小窗已显示 liveId=$liveId layoutMode=$layoutMode")
            true
        } catch (e: Exception) {
            Log.e(TAG, "show: 显示小窗失败", e)
            cleanupRefs()
            false
        }
    }

    /**
     * 无悬浮权限时：仅反射获取 SuperPlayer，prepare 直播间悬浮状态，不立即挂 decor View。
     * 之后由 [attachPendingFloatIfNeeded] 挂载。
     */
    private fun prepareInAppFloatWithoutOverlay(
        activity: Activity,
        superPlayerView: SuperPlayerView,
        liveId: String,
        layoutMode: LiveFloatingLayoutMode,
        ownerContext: LiveFloatingOwnerContext
    ): Boolean {
        // An existing pending window wins. A second prepare, even for another liveId, returns true
        // without replacing pendingLiveId.
        if (hasPendingFloat) {
            Log.d(TAG, "prepareInAppFloatWithoutOverlay: 已有待挂载小窗，忽略")
            return true
        }
        return try {
            val playerInfo = getSuperPlayerAndOriginalView(superPlayerView)
                ?: run {
                    Log.e(TAG, "prepareInAppFloatWithoutOverlay: getSuperPlayerAndOriginalView 返回 null")
                    return false
                }
            superPlayerInstance = playerInfo.first
            originalVideoView = playerInfo.second
            // Resolved now so a missing method fails here, before any pending state is recorded.
            superPlayerSetPlayerViewMethod = playerInfo.first.javaClass.getMethod(
                "setPlayerView",
                TXCloudVideoView::class.java
            )
            // Pending fields drive the later decor attach. The current fields are filled too, so
            // isFloatingOrPendingForLive and closeFloatingAndOpenLiveRoom work before the view
            // exists.
            pendingLiveId = liveId
            pendingFloatLayoutMode = layoutMode
            pendingOwnerContext = ownerContext
            activityLiveRef = WeakReference(activity)
            hasPendingFloat = true
            currentLiveId = liveId
            currentFloatLayoutMode = layoutMode
            currentOwnerContext = ownerContext
            Log.d(
                TAG,
                "prepareInAppFloatWithoutOverlay: 已挂起小窗 liveId=$liveId layoutMode=$layoutMode，等待目标页 onResume 挂载"
            )
            true
        } catch (e: Exception) {
            Log.e(TAG, "prepareInAppFloatWithoutOverlay: 准备失败", e)
            cleanupRefs()
            false
        }
    }

    /**
     * 页面 onResume 时调用：直播宿主页关闭小窗；decor 小窗迁移到新页面；或将已 prepare 的小窗挂载到当前 decor。
     */
    fun attachPendingFloatIfNeeded(activity: Activity) {
        // Live playback pages never host the small window. Resuming one closes the window in every
        // process instead.
        if (isLivePlaybackOwnerActivity(activity)) {
            dismissActiveFloatBeforeOpeningLiveRoom("attachPendingFloatIfNeeded:${activity.javaClass.simpleName}", activity)
            return
        }
        // A decor window that is already attached to another activity is moved to the newly
        // resumed one rather than rebuilt.
        if (isFloatingVisible && attachedToDecor) {
            val host = hostActivityRef?.get()
            if (host != null && host != activity) {
                moveFloatToActivity(activity)
                return
            }
        }
        if (!hasPendingFloat) return
        // Without a pending liveId there is nothing to attach, so the method returns with
        // hasPendingFloat unchanged.
        val liveId = pendingLiveId ?: return
        val layoutMode = pendingFloatLayoutMode
        val ownerContext = pendingOwnerContext
        val appContext = activity.applicationContext
        try {
            windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = appContext.resources.displayMetrics.density
            val floatDimensions = resolveFloatDimensions(appContext, layoutMode)
            val marginPx = (MARGIN_DP * d).toInt()
            val screenWidth = getScreenWidth(appContext)
            val (root, videoView) = inflateFloatRoot(appContext, layoutMode)
            overlayRoot = root
            overlayVideoView = videoView

            val decorView = activity.window.decorView
            val vg = decorView as? ViewGroup ?: return
            // Anchored to the bottom-end of the decor. At density 3 in portrait the view is
            // 540x780px with 48px bottom and end margins.
            val fl = FrameLayout.LayoutParams(floatDimensions.windowWidthPx, floatDimensions.windowHeightPx).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = marginPx
                marginEnd = marginPx
            }
            Log.d(
                TAG,
                "attachPendingFloatIfNeeded: decor 右下角 layoutMode=$layoutMode " +
                    "size=${floatDimensions.windowWidthPx}x${floatDimensions.windowHeightPx} " +
                    "bottomMargin=$marginPx marginEnd=$marginPx"
            )
            // The view is added before the listeners are wired and before the player switch is
            // posted, so the posted switch finds overlayVideoView already inside an attached
            // hierarchy.
            vg.addView(root, fl)
            wireFloatRootActions(root)
            setupDragForDecor(root, videoView, vg, screenWidth)
            root.post { switchPlayerViewToOverlayAndResume() }

            // currentLiveId was already set in prepare, so only the host, the mode flags and the
            // pending fields change here.
            hostActivityRef = WeakReference(activity)
            attachedToDecor = true
            isFloatingVisible = true
            hasPendingFloat = false
            pendingLiveId = null
            currentFloatLayoutMode = layoutMode
            currentOwnerContext = ownerContext
            Log.d(
                TAG,
                "attachPendingFloatIfNeeded: 小窗已挂到 ${activity.javaClass.simpleName} liveId=$liveId layoutMode=$layoutMode"
            )
        } catch (e: Exception) {
            Log.e(TAG, "attachPendingFloatIfNeeded: 挂载失败", e)
            // A failed attach drops the pending window and every stored reference. A later
            // onResume then has nothing to attach.
            hasPendingFloat = false
            pendingLiveId = null
            cleanupRefs()
        }
    }

    /** 将播放器视图切换到 overlay View 并 resume，确保悬浮窗继续出画 */
    private fun switchPlayerViewToOverlayAndResume() {
        // If any piece is missing, the method returns silently. Exceptions from setPlayerView or
        // resume are logged and not rethrown.
        try {
            val player = superPlayerInstance ?: return
            val overlayTv = overlayVideoView ?: return
            val setMethod = superPlayerSetPlayerViewMethod ?: return
            setMethod.invoke(player, overlayTv)
            Log.d(TAG, "switchPlayerViewToOverlayAndResume: setPlayerView 已调用")
            player.javaClass.getMethod("resume").invoke(player)
            Log.d(TAG, "switchPlayerViewToOverlayAndResume: resume 已调用，浮窗内应继续播放")
        } catch (e: Exception) {
            Log.e(TAG, "switchPlayerViewToOverlayAndResume: 失败", e)
        }
    }

    /** 将 decor 内小窗从旧 Activity 移到新 Activity（切页时） */
    private fun moveFloatToActivity(newActivity: Activity) {
        val root = overlayRoot ?: return
        currentLiveId ?: return
        // A root with no parent ViewGroup is left where it is, and the host reference is not
        // changed.
        val oldParent = root.parent as? ViewGroup ?: return
        // The old params are kept so a position the user dragged to carries over into the new
        // activity.
        val oldLp = root.layoutParams as? FrameLayout.LayoutParams
        // The view is removed first, because a View with a parent cannot be added to another
        // ViewGroup.
        oldParent.removeView(root)
        val decorView = newActivity.window.decorView as? ViewGroup ?: return
        val d = newActivity.resources.displayMetrics.density
        // Only used when the old params were not FrameLayout params. The size then comes from the
        // current layout mode.
        val floatDimensions = resolveFloatDimensions(newActivity.applicationContext, currentFloatLayoutMode)
        val marginPx = (MARGIN_DP * d).toInt()
        val lp = FrameLayout.LayoutParams(
            oldLp?.width ?: floatDimensions.windowWidthPx,
            oldLp?.height ?: floatDimensions.windowHeightPx,
        ).apply {
            // Each field is copied from the old params, or falls back to the bottom-end placement
            // with margins.
            gravity = oldLp?.gravity ?: (Gravity.BOTTOM or Gravity.END)
            topMargin = oldLp?.topMargin ?: 0
            bottomMargin = oldLp?.bottomMargin ?: marginPx
            marginStart = oldLp?.marginStart ?: 0
            marginEnd = oldLp?.marginEnd ?: marginPx
        }
        decorView.addView(root, lp)
        wireFloatRootActions(root)
        val screenWidth = getScreenWidth(newActivity.applicationContext)
        // The drag listener is wired again because it captures the parent whose size bounds the
        // drag.
        setupDragForDecor(root, overlayVideoView, decorView, screenWidth)
        hostActivityRef = WeakReference(newActivity)
        // The player's view is set again after the move, so rendering continues in the view now
        // inside the new decor.
        root.post { switchPlayerViewToOverlayAndResume() }
        Log.d(TAG, "moveFloatToActivity: 小窗已迁移到 ${newActivity.javaClass.simpleName}")
    }

    /** 无悬浮权限模式下，在 decor 中拖拽（clamp 到父容器范围） */
    private fun setupDragForDecor(
        root: View,
        videoView: View?,
        parent: ViewGroup,
        @Suppress("UNUSED_PARAMETER") screenWidth: Int,
    ) {
        // Converts dp to px with this parent's density. It is only used for the fallback size
        // while the root is unmeasured.
        fun dp(dp: Int) = (dp * parent.resources.displayMetrics.density).toInt()
        // Locals captured by the listener, so each call to this method gets its own drag state,
        // separate from the overlay drag fields.
        var initialX = 0; var initialY = 0
        var touchX = 0f; var touchY = 0f
        val listener = object : View.OnTouchListener {
            private var downX = 0f; private var downY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX; downY = event.rawY
                        // The drag starts from the current leftMargin and topMargin. Both are 0
                        // while the view is still positioned by gravity and end/bottom margins.
                        initialX = (root.layoutParams as? FrameLayout.LayoutParams)?.leftMargin ?: 0
                        initialY = (root.layoutParams as? FrameLayout.LayoutParams)?.topMargin ?: 0
                        touchX = downX; touchY = downY
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // dx and dy are the movement since the previous event, because touchX and
                        // touchY are updated on every MOVE.
                        val dx = event.rawX - touchX; val dy = event.rawY - touchY
                        touchX = event.rawX; touchY = event.rawY
                        val lp = root.layoutParams as? FrameLayout.LayoutParams ?: return true
                        val w = root.width.takeIf { it > 0 } ?: dp(FLOAT_WIDTH_DP)
                        val h = root.height.takeIf { it > 0 } ?: dp(FLOAT_HEIGHT_DP)
                        // Keeps the view inside the parent. Example: a 1080px-wide parent and a
                        // 540px-wide view limit leftMargin to the range 0 to 540.
                        lp.leftMargin = (initialX + dx.toInt()).coerceIn(0, parent.width - w)
                        lp.topMargin = (initialY + dy.toInt()).coerceIn(0, parent.height - h)
                        root.layoutParams = lp
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // A release within 24px of the down point on both axes counts as a tap and
                        // triggers performClick on the touched view.
                        val moved = abs(event.rawX - downX) > 24f || abs(event.rawY - downY) > 24f
                        if (!moved) v.performClick()
                    }
                }
                // Every event is consumed, so the views' own click handling runs only through the
                // performClick call above.
                return true
            }
        }
        root.setOnTouchListener(listener)
        if (videoView != null) videoView.setOnTouchListener(listener)
    }

    /**
     * 将播放器还原到原始 View 并 resume，然后移除小窗并清空状态。
     */
    fun restoreAndHide() {
        // Nothing happens when no window is visible and none is pending.
        if (!isFloatingVisible && !hasPendingFloat) return
        try {
            val origView = originalVideoView
            val setMethod = superPlayerSetPlayerViewMethod
            val player = superPlayerInstance
            if (origView != null && setMethod != null && player != null) {
                // Returns the player to the page's own view and resumes it, so playback continues
                // there. A resume failure is logged separately and does not stop the removal
                // below.
                setMethod.invoke(player, origView)
                try {
                    player.javaClass.getMethod("resume").invoke(player)
                    Log.d(TAG, "restoreAndHide: 已恢复视图并 resume，供 PiP 继续播放")
                } catch (e: Exception) {
                    Log.w(TAG, "restoreAndHide: resume 调用异常", e)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "restoreAndHide: 恢复视图失败", e)
        }

        try {
            val root = overlayRoot
            if (root != null) {
                // A decor window is removed from its parent. An overlay window is removed through
                // the WindowManager.
                if (attachedToDecor) {
                    (root.parent as? ViewGroup)?.removeView(root)
                } else {
                    windowManager?.removeView(root)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "restoreAndHide: 移除 overlay 失败", e)
        }
        // Full reset of view and player state. Unlike closeFloatingAndStopPlayback and
        // cleanupRefs, this leaves wasClosedForOwnerLiveId untouched.
        overlayRoot = null
        overlayVideoView = null
        layoutParams = null
        windowManager = null
        attachedToDecor = false
        overlayGravityUsesBottomEnd = false
        hostActivityRef = null
        originalVideoView = null
        superPlayerSetPlayerViewMethod = null
        superPlayerInstance = null
        activityLiveRef = null
        currentLiveId = null
        isFloatingVisible = false
        hasPendingFloat = false
        pendingLiveId = null
        pendingFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        currentFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        pendingOwnerContext = LiveFloatingOwnerContext()
        currentOwnerContext = LiveFloatingOwnerContext()
        Log.d(TAG, "restoreAndHide: 已恢复并隐藏小窗")
    }

    /** 小窗展示中时还原播放器视图并隐藏 */
    fun hide() {
        // Acts only on a visible window. A window that is only pending is not cleared here,
        // although restoreAndHide itself would clear it.
        if (!isFloatingVisible) return
        restoreAndHide()
    }

    /** 横屏系统 overlay 小窗：重新定位到右下角 */
    fun snapLandscapeOverlayToBottomEndAfterBackground() {
        if (!isSystemOverlayFloatActive()) return
        if (currentFloatLayoutMode != LiveFloatingLayoutMode.LANDSCAPE) return
        val root = overlayRoot ?: return
        val wm = windowManager ?: return
        val lp = layoutParams ?: return
        try {
            val marginPx = (MARGIN_DP * root.context.resources.displayMetrics.density).toInt()
            // Moves the window back to the bottom-end with a margin offset.
            // overlayGravityUsesBottomEnd is set so the next drag switches to TOP|START again.
            lp.gravity = Gravity.BOTTOM or Gravity.END
            lp.x = marginPx
            lp.y = marginPx
            overlayGravityUsesBottomEnd = true
            wm.updateViewLayout(root, lp)
            // Reseeds the shared drag origin so a drag after the snap starts from the new offsets.
            initialX = lp.x
            initialY = lp.y
            Log.d(TAG, "snapLandscapeOverlayToBottomEndAfterBackground: x=${lp.x} y=${lp.y}")
        } catch (e: Exception) {
            Log.w(TAG, "snapLandscapeOverlayToBottomEndAfterBackground failed", e)
        }
    }

    /**
     * 关闭悬浮窗并停止播放：直播页仍在时把播放器还原到其 View 后 stop，否则依次尝试停止/释放播放器。
     */
    fun closeFloatingAndStopPlayback() {
        if (!isFloatingVisible && !hasPendingFloat) return
        val liveId = currentLiveId
        val owner = activityLiveRef?.get()
        val origView = originalVideoView
        val setMethod = superPlayerSetPlayerViewMethod
        val player = superPlayerInstance
        // The player is handed back only when the owner page is alive and is a live playback page,
        // and all three reflected pieces are present.
        val canRestoreToOwner = owner != null && !owner.isFinishing && !owner.isDestroyed &&
            origView != null && setMethod != null && player != null &&
            isLivePlaybackOwnerActivity(owner)
        Log.d(TAG, "closeFloatingAndStopPlayback: 关闭悬浮窗 liveId=$liveId canRestoreToOwner=$canRestoreToOwner")

        if (canRestoreToOwner) {
            try {
                // stop() is used instead of destroy(), which the log explains keeps the player
                // usable for play() when the user returns to the page.
                setMethod!!.invoke(player, origView)
                Log.d(TAG, "closeFloatingAndStopPlayback: 已还原播放器到直播间页的 View")
                try {
                    player!!.javaClass.getMethod("stop").invoke(player)
                    Log.d(TAG, "closeFloatingAndStopPlayback: 已调用 stop()，未 destroy，便于返回时 play() 出画")
                } catch (e: Exception) {
                    Log.w(TAG, "closeFloatingAndStopPlayback: stop 调用异常", e)
                }
            } catch (e: Exception) {
                // If the view cannot be handed back, the player is destroyed rather than left
                // rendering into a view that is about to be removed.
                Log.e(TAG, "closeFloatingAndStopPlayback: 还原视图失败，将执行 destroy", e)
                try {
                    player?.javaClass?.getMethod("destroy")?.invoke(player)
                    Log.d(TAG, "closeFloatingAndStopPlayback: 已调用 destroy")
                } catch (e2: Exception) {
                    Log.w(TAG, "closeFloatingAndStopPlayback: destroy 异常", e2)
                }
            }
        } else {
            if (player != null) {
                try {
                    // Each name is tried in order. Missing methods are skipped, and every one that
                    // exists is invoked, so a player with both stop and destroy has both called.
                    listOf("stop", "reset", "destroy", "stopPlay", "resetPlayer", "release").forEach { name ->
                        try {
                            player.javaClass.getMethod(name).invoke(player)
                            Log.d(TAG, "closeFloatingAndStopPlayback: 已调用 $name")
                        } catch (e: NoSuchMethodException) {
                            // 该方法不存在，跳过
                        } catch (e: Exception) {
                            Log.w(TAG, "closeFloatingAndStopPlayback: $name 调用异常", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "closeFloatingAndStopPlayback: 停止播放失败", e)
                }
            }
        }

        try {
            val root = overlayRoot
            if (root != null) {
                if (attachedToDecor) {
                    (root.parent as? ViewGroup)?.removeView(root)
                } else {
                    windowManager?.removeView(root)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "closeFloatingAndStopPlayback: 移除 overlay 失败", e)
        }
        overlayRoot = null
        overlayVideoView = null
        layoutParams = null
        windowManager = null
        attachedToDecor = false
        hostActivityRef = null
        originalVideoView = null
        superPlayerSetPlayerViewMethod = null
        superPlayerInstance = null
        activityLiveRef = null
        currentLiveId = null
        isFloatingVisible = false
        hasPendingFloat = false
        pendingLiveId = null
        pendingFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        currentFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        pendingOwnerContext = LiveFloatingOwnerContext()
        currentOwnerContext = LiveFloatingOwnerContext()
        // Records the closed liveId so the owner page can detect this through
        // tryConsumeWasClosedForOwnerLiveId when it comes back.
        if (!liveId.isNullOrEmpty()) {
            wasClosedForOwnerLiveId = liveId
            Log.d(TAG, "closeFloatingAndStopPlayback: 已设置 wasClosedForOwnerLiveId=$liveId")
        }
        Log.d(TAG, "closeFloatingAndStopPlayback: 已关闭悬浮窗并停止播放")
    }

    /**
     * 关闭悬浮窗、停止播放并 finish 栈中所有存活的 ActivityLive。
     *
     * @param reason 触发原因，用于日志
     */
    fun closeFloatingAndStopPlaybackAndFinishLiveActivities(reason: String) {
        Log.d(TAG, "closeFloatingAndStopPlaybackAndFinishLiveActivities: reason=$reason")
        // The window is closed first, then only ActivityLive pages are finished. The other live
        // page types stay open here.
        closeFloatingAndStopPlayback()
        // Snapshot of the stack. Finishing, finished and destroyed pages are filtered out, and a
        // stack error results in an empty list.
        val liveActivities = try {
            BaseActivityStackManager.getStack()
                .toList()
                .filterIsInstance<ActivityLive>()
                .filter { !it.isFinishing && !it.isDestroyed }
        } catch (e: Exception) {
            emptyList()
        }
        liveActivities.forEach { live ->
            try {
                Log.d(TAG, "closeFloatingAndStopPlaybackAndFinishLiveActivities: finish ${live.javaClass.simpleName} liveId=${live.liveId}")
                live.finish()
            } catch (e: Exception) {
                Log.w(TAG, "closeFloatingAndStopPlaybackAndFinishLiveActivities: finish 失败", e)
            }
        }
    }

    /**
     * 点击小窗回到直播间：
     * 1. 若栈中有对应直播间，则带到前台并恢复播放器视图
     * 2. 否则关闭悬浮窗，从当前页面打开直播间
     * 3. 当前页面不可用时从 Application 启动直播间
     */
    private fun closeFloatingAndOpenLiveRoom() {
        if (!isFloatingVisible && !hasPendingFloat) return
        val liveId = currentLiveId
        if (liveId.isNullOrEmpty()) return
        // Mode and owner context are captured before any teardown, because
        // closeFloatingAndStopPlayback resets both to their defaults.
        val layoutMode = currentFloatLayoutMode
        val ownerContext = currentOwnerContext
        // Searches the stack from the newest activity for a live page showing this liveId.
        val owner = findAliveOwnerActivity(liveId)
        val context = BaseActivityStackManager.nowActivity ?: hostActivityRef?.get()
        val appContext = activityLiveRef?.get()?.applicationContext
            ?: hostActivityRef?.get()?.applicationContext
            ?: overlayRoot?.context?.applicationContext
            ?: BaseActivityStackManager.nowActivity?.applicationContext
        Log.d(
            TAG,
            "closeFloatingAndOpenLiveRoom: liveId=$liveId layoutMode=$layoutMode matchId=${ownerContext.matchId} existingOwner=${owner?.javaClass?.simpleName}"
        )
        // With an alive owner, that page is brought to the front and the player goes back to its
        // view with playback resumed.
        if (owner != null) {
            bringOwnerLiveToFront(owner, liveId)
            restoreAndHide()
        } else {
            closeFloatingAndStopPlayback()
            if (context != null && !context.isFinishing && !context.isDestroyed) {
                try {
                    // By this point closeFloatingAndStopPlayback has cleared activityLiveRef, so
                    // the owner argument is null and the target page is chosen from the captured
                    // layout mode.
                    context.startActivity(buildLiveRoomReturnIntent(context, liveId, layoutMode, ownerContext, activityLiveRef?.get()))
                    return
                } catch (e: Exception) {
                    Log.e(TAG, "closeFloatingAndOpenLiveRoom: start owner activity failed", e)
                }
            }
            // Used when the current page cannot start the activity or is missing. It starts from
            // the application context instead.
            if (appContext != null) {
                startLiveFromApplication(appContext, liveId, layoutMode, ownerContext)
            }
        }
    }

    /**
     * The four page types that host live playback. Any of them clears the small window on resume.
     */
    private fun isLivePlaybackOwnerActivity(activity: Activity): Boolean {
        return activity is ActivityLive ||
            activity is ActivityMatchLiveDetail ||
            activity is ActivityMatchLiveDetailBasketball ||
            activity is ActivityLiveLandscape
    }

    private fun createOwnerReturnIntent(owner: Activity, liveId: String): Intent {
        return buildLiveRoomReturnIntent(
            owner,
            liveId,
            currentFloatLayoutMode,
            currentOwnerContext,
            owner
        )
    }

    private fun buildLiveRoomReturnIntent(
        context: Context,
        liveId: String,
        layoutMode: LiveFloatingLayoutMode,
        ownerContext: LiveFloatingOwnerContext,
        owner: Activity?
    ): Intent {
        // With an alive owner, the intent reopens the owner's own page type, with its view-model
        // values as extras.
        if (owner != null && !owner.isFinishing && !owner.isDestroyed) {
            val intent = when (owner) {
                is ActivityLive -> {
                    Intent(context, ActivityLive::class.java).apply {
                        putExtra("liveId", liveId)
                    }
                }
                is ActivityMatchLiveDetail -> {
                    Intent(context, ActivityMatchLiveDetail::class.java).apply {
                        putExtra("liveId", liveId)
                        putExtra("id", owner.viewModel.id)
                        putExtra("type", owner.viewModel.type)
                        val liveGroupId = owner.viewModel.liveGroupId.trim()
                        if (liveGroupId.isNotEmpty()) {
                            putExtra("liveGroupId", liveGroupId)
                        }
                    }
                }
                is ActivityMatchLiveDetailBasketball -> {
                    Intent(context, ActivityMatchLiveDetailBasketball::class.java).apply {
                        putExtra("liveId", liveId)
                        putExtra("id", owner.viewModel.id)
                        putExtra("type", owner.viewModel.type)
                        val liveGroupId = owner.viewModel.liveGroupId.trim()
                        if (liveGroupId.isNotEmpty()) {
                            putExtra("liveGroupId", liveGroupId)
                        }
                    }
                }
                else -> buildLiveRoomReturnIntent(context, liveId, layoutMode, ownerContext, null)
            }
            applyLivePipCarrierReturnFlags(intent)
            return intent
        }
        val intent = when (layoutMode) {
            LiveFloatingLayoutMode.LANDSCAPE -> {
                // Example: a LANDSCAPE window with matchType 1 reopens
                // ActivityMatchLiveDetailBasketball. Any other matchType reopens
                // ActivityMatchLiveDetail. matchId is added only when it is positive.
                val targetCls = if (ownerContext.matchType == 1) {
                    ActivityMatchLiveDetailBasketball::class.java
                } else {
                    ActivityMatchLiveDetail::class.java
                }
                Intent(context, targetCls).apply {
                    putExtra("liveId", liveId)
                    if (ownerContext.matchId > 0) {
                        putExtra("id", ownerContext.matchId)
                    }
                    putExtra("type", ownerContext.matchType)
                    val liveGroupId = ownerContext.liveGroupId.trim()
                    if (liveGroupId.isNotEmpty()) {
                        putExtra("liveGroupId", liveGroupId)
                    }
                }
            }
            LiveFloatingLayoutMode.PORTRAIT -> {
                Intent(context, ActivityLive::class.java).apply {
                    putExtra("liveId", liveId)
                }
            }
        }
        applyLivePipCarrierReturnFlags(intent)
        return intent
    }

    /**
     * Ids are compared after trimming the argument. Pages that are finishing or destroyed are
     * skipped, and any stack error gives null.
     */
    private fun findAliveOwnerActivity(liveId: String): Activity? {
        return try {
            val targetId = liveId.trim()
            BaseActivityStackManager.getStack().toList().asReversed().firstOrNull { activity ->
                if (activity.isFinishing || activity.isDestroyed) return@firstOrNull false
                when (activity) {
                    is ActivityLive -> activity.liveId == targetId
                    is ActivityMatchLiveDetail -> activity.viewModel.liveId == targetId
                    is ActivityMatchLiveDetailBasketball -> activity.viewModel.liveId == targetId
                    else -> false
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun bringOwnerLiveToFront(owner: Activity, liveId: String) {
        // Nothing is started when MyNetworkV2.token.baseEmpty() reports true.
        if (MyNetworkV2.token.baseEmpty()) return
        try {
            owner.startActivity(createOwnerReturnIntent(owner, liveId))
        } catch (e: Exception) {
            Log.e(TAG, "bringOwnerLiveToFront failed", e)
        }
    }

    private fun startLiveFromApplication(
        appContext: Context,
        liveId: String,
        layoutMode: LiveFloatingLayoutMode,
        ownerContext: LiveFloatingOwnerContext
    ) {
        try {
            if (MyNetworkV2.token.baseEmpty()) return
            val appIntent = buildLiveRoomReturnIntent(appContext, liveId, layoutMode, ownerContext, null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(appIntent)
            Log.d(TAG, "startLiveFromApplication: liveId=$liveId layoutMode=$layoutMode target=${appIntent.component?.className}")
        } catch (e: Exception) {
            Log.e(TAG, "startLiveFromApplication: 失败", e)
        }
    }

    /**
     * 反射获取 SuperPlayerView 的 mSuperPlayer 字段和 mTXCloudVideoView 字段。
     * 返回 Pair(SuperPlayer 实例, 原始 TXCloudVideoView)。
     */
    private fun getSuperPlayerAndOriginalView(superPlayerView: SuperPlayerView): Pair<Any, TXCloudVideoView>? {
        // Reads two private SuperPlayerView fields by name. A renamed field or an access failure
        // ends in the catch block and returns null.
        return try {
            val spClass = SuperPlayerView::class.java
            // isAccessible is set so the private fields can be read from outside the class.
            val playerField = spClass.getDeclaredField("mSuperPlayer").apply { isAccessible = true }
            val videoViewField = spClass.getDeclaredField("mTXCloudVideoView").apply { isAccessible = true }
            val player = playerField.get(superPlayerView)
            if (player == null) {
                Log.e(TAG, "getSuperPlayerAndOriginalView: mSuperPlayer 为 null")
                return null
            }
            // A value of another type is treated the same as null, so the caller never receives a
            // wrongly typed view.
            val videoView = videoViewField.get(superPlayerView) as? TXCloudVideoView
            if (videoView == null) {
                Log.e(TAG, "getSuperPlayerAndOriginalView: mTXCloudVideoView 为 null 或类型不匹配")
                return null
            }
            Log.d(TAG, "getSuperPlayerAndOriginalView: 成功 player=${player.javaClass.simpleName}")
            player to videoView
        } catch (e: Exception) {
            Log.e(TAG, "getSuperPlayerAndOriginalView: 反射异常", e)
            null
        }
    }

    private fun bringLiveToFront(activity: Activity, liveId: String) {
        bringOwnerLiveToFront(activity, liveId)
    }

    /**
     * 系统 overlay 小窗当前是否以 `Gravity.END|BOTTOM` 为定位基准（横屏小窗）。
     */
    private var overlayGravityUsesBottomEnd = false

    /**
     * Shared drag state for the system overlay. initialX and initialY are also written by show and
     * by the landscape snap.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var initialX = 0
    private var initialY = 0

    /**
     * Time of the last accepted tap on the window, in uptime milliseconds. It is used by the 500ms
     * debounce in wireFloatRootActions.
     */
    private var lastFloatClickTimeMs = 0L

    private fun applyOverlayInitialGravity(
        lp: WindowManager.LayoutParams,
        marginPx: Int,
        layoutMode: LiveFloatingLayoutMode,
        appContext: Context,
    ) {
        // Landscape windows are anchored to the bottom-end, so x and y are offsets from the right
        // and bottom edges.
        if (layoutMode == LiveFloatingLayoutMode.LANDSCAPE) {
            // 横屏直播间悬浮：固定右下角
            lp.gravity = Gravity.BOTTOM or Gravity.END
            lp.x = marginPx
            lp.y = marginPx
            return
        }
        // TOP|START 下按屏幕尺寸计算坐标，视觉上落在右下角
        lp.gravity = Gravity.TOP or Gravity.START
        // Example: on a 1080x2340 screen at density 3, a 540x780 window with a 48px margin gets
        // x=492 and y=1512. coerceAtLeast keeps it at least one margin from the top-left edges.
        lp.x = (getScreenWidth(appContext) - lp.width - marginPx).coerceAtLeast(marginPx)
        lp.y = (getScreenHeight(appContext) - lp.height - marginPx).coerceAtLeast(marginPx)
    }

    /**
     * Clears the player, id, mode and pending state, including wasClosedForOwnerLiveId. It does
     * not touch overlayRoot, overlayVideoView, layoutParams, windowManager, attachedToDecor or
     * hostActivityRef.
     */
    private fun cleanupRefs() {
        originalVideoView = null
        superPlayerSetPlayerViewMethod = null
        superPlayerInstance = null
        activityLiveRef = null
        currentLiveId = null
        isFloatingVisible = false
        overlayGravityUsesBottomEnd = false
        hasPendingFloat = false
        pendingLiveId = null
        pendingFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        currentFloatLayoutMode = LiveFloatingLayoutMode.PORTRAIT
        pendingOwnerContext = LiveFloatingOwnerContext()
        currentOwnerContext = LiveFloatingOwnerContext()
        wasClosedForOwnerLiveId = null
    }

    /**
     * Example at density 3: portrait content is 504x744px and the window is 540x780px. Landscape
     * content is 756x426px and the window is 792x462px.
     */
    private fun resolveFloatDimensions(context: Context, layoutMode: LiveFloatingLayoutMode): FloatDimensions {
        val metrics = context.resources.displayMetrics
        val d = metrics.density
        // 12dp of padding is added once to each dimension, so the window is 12dp wider and taller
        // than the video content.
        val containerPaddingPx = (12 * d).toInt()
        val (dpWidth, dpHeight, layoutResId) = when (layoutMode) {
            LiveFloatingLayoutMode.PORTRAIT ->
                Triple(FLOAT_WIDTH_DP, FLOAT_HEIGHT_DP, R.layout.view_live_floating_window)
            LiveFloatingLayoutMode.LANDSCAPE ->
                Triple(LANDSCAPE_FLOAT_WIDTH_DP, LANDSCAPE_FLOAT_HEIGHT_DP, R.layout.view_live_floating_window_landscape)
        }
        val contentWidthPx = (dpWidth * d).toInt()
        val contentHeightPx = (dpHeight * d).toInt()
        return FloatDimensions(
            contentWidthPx = contentWidthPx,
            contentHeightPx = contentHeightPx,
            windowWidthPx = contentWidthPx + containerPaddingPx,
            windowHeightPx = contentHeightPx + containerPaddingPx,
            layoutResId = layoutResId
        )
    }

    /**
     * Inflated with a null parent, so the layout's root params are not applied. The caller
     * supplies the size when adding the view.
     */
    private fun inflateFloatRoot(context: Context, mode: LiveFloatingLayoutMode): Pair<View, TXCloudVideoView> {
        val floatDimensions = resolveFloatDimensions(context, mode)
        val root = LayoutInflater.from(context).inflate(floatDimensions.layoutResId, null)
        val container = root.findViewById<FrameLayout?>(R.id.live_float_container)
        val videoView = TXCloudVideoView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(Color.TRANSPARENT)
            applyRoundedVideoClip(this)
        }
        // Placed at index 0, so the video is drawn beneath the container's other children. If the
        // container id is missing, the video view is created but not added.
        container?.addView(videoView, 0)
        return root to videoView
    }

    private fun wireFloatRootActions(root: View) {
        // The close button stops playback and tears the window down. It does not return to the
        // live page.
        root.findViewById<ImageButton>(R.id.live_float_close).setOnClickListener { closeFloatingAndStopPlayback() }
        root.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            // Taps within 500ms of the last accepted tap are ignored. Example: with taps at 1000ms
            // and 1300ms, the second is dropped.
            if (now - lastFloatClickTimeMs < 500L) return@setOnClickListener
            lastFloatClickTimeMs = now
            closeFloatingAndOpenLiveRoom()
        }
    }

    /** 对 TXCloudVideoView 做圆角裁剪 */
    private fun applyRoundedVideoClip(videoView: TXCloudVideoView) {
        val density = videoView.resources.displayMetrics.density
        val radius = CORNER_RADIUS_DP * density
        // Clipping to the outline rounds the video corners. invalidateOutline is posted so the
        // outline is computed again once the view has a size.
        videoView.clipToOutline = true
        videoView.outlineProvider = RoundedOutlineProvider(radius)
        videoView.post { videoView.invalidateOutline() }
    }

    private fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    private fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    private class RoundedOutlineProvider(private val radiusPx: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline covers the whole view at its current width and height, with the same
            // radius on every corner.
            outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
        }
    }

    /**
     * Drag handler for the system overlay window. It moves the window through the shared
     * layoutParams and the WindowManager.
     */
    private fun setupDrag(root: View, videoView: View?, wm: WindowManager) {
        fun dp(dp: Int) = (dp * root.resources.displayMetrics.density).toInt()
        val listener = object : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        lastTouchX = downX
                        lastTouchY = downY
                        // Starts from the window's current x and y, which are bottom-end offsets
                        // when a landscape window has just been placed or snapped.
                        initialX = layoutParams?.x ?: 0
                        initialY = layoutParams?.y ?: 0
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - lastTouchX
                        val dy = event.rawY - lastTouchY
                        lastTouchX = event.rawX
                        lastTouchY = event.rawY
                        val lp = layoutParams ?: return true
                        val w = root.width.takeIf { it > 0 } ?: dp(FLOAT_WIDTH_DP)
                        val h = root.height.takeIf { it > 0 } ?: dp(FLOAT_HEIGHT_DP)
                        // lp.x becomes initialX plus the movement since the previous event,
                        // limited to the screen. Example: a 1080px-wide screen and a 540px-wide
                        // window limit x to the range 0 to 540.
                        lp.x = (initialX + dx.toInt()).coerceIn(0, getScreenWidth(root.context.applicationContext) - w)
                        lp.y = (initialY + dy.toInt()).coerceIn(0, getScreenHeight(root.context.applicationContext) - h)
                        // 右下角定位的小窗拖动后切回 TOP|START 基准
                        if (overlayGravityUsesBottomEnd) {
                            overlayGravityUsesBottomEnd = false
                            lp.gravity = Gravity.TOP or Gravity.START
                        }
                        wm.updateViewLayout(root, lp)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // A release within 24px of the down point on both axes is treated as a
                        // tap, which calls performClick on the touched view.
                        val moved = abs(event.rawX - downX) > 24f || abs(event.rawY - downY) > 24f
                        if (!moved) v.performClick()
                    }
                }
                return true
            }
        }
        root.setOnTouchListener(listener)
        if (videoView != null) {
            videoView.setOnTouchListener(listener)
        }
    }

    /**
     * Content size is the video area. Window size adds the container padding and is the size used
     * for the window and the decor params.
     */
    private data class FloatDimensions(
        val contentWidthPx: Int,
        val contentHeightPx: Int,
        val windowWidthPx: Int,
        val windowHeightPx: Int,
        val layoutResId: Int,
    )
}
