/*
 * Helpers for a portrait live match detail screen: they set window cutout and system-bar modes,
 * pad the root view by window insets, size the header, toolbar and video area, and switch the
 * ViewPager2 height and pull-to-refresh when the talk tab is chosen. Sizes come from one base
 * value: the logical portrait width gives a 16:9 video height. That height is the header media
 * height, and the media height plus the tab and divider gives the app bar total. The inset readers
 * query the decor view's root insets, so before the window has delivered insets they return 0 or a
 * navigation bar fallback. The reset helpers cancel running animations before zeroing transforms,
 * so an animation in flight cannot move the view back afterwards.
 */
package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.kh.redball.views.live.restorePortraitLiveSystemBars
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.cyvaro.baselibrary.base.baseScreenHeight
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * Header part heights in dp. The tab and divider are added to the video height to get the app bar
 * total. The toolbar height gets the status bar inset added on top.
 */
private const val LIVE_DETAIL_HEADER_DIVIDER_HEIGHT_DP = 5
private const val LIVE_DETAIL_HEADER_TAB_HEIGHT_DP = 42
private const val LIVE_DETAIL_HEADER_TOOLBAR_HEIGHT_DP = 50

/**
 * One log tag for every inset and height trace here, so a single logcat filter shows the whole
 * talk-tab layout flow.
 */
private const val TAG_TALK_BOTTOM = "TalkBottom"

/**
 * Transparent so that content drawn behind the status bar shows through once decor fitting is
 * turned off.
 */
const val MATCH_LIVE_DETAIL_STATUS_BAR_COLOR: Int = Color.TRANSPARENT

/** 详情页竖屏沉浸式：允许内容延伸到刘海/开孔区域 */
fun Activity.enableLiveDetailStatusBarImmersive() {
    // The cutout mode exists only from API 28, so older devices keep the default and this does
    // nothing. The attributes are assigned back to the window so the change reaches it.
    if (Build.VERSION.SDK_INT >= 28) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

fun Activity.restoreMatchLiveDetailPortraitSystemBars() {
    // Decor fitting is set to false after the shared portrait restore, so the window draws under
    // the system bars and the root view pads itself through applyMatchLiveDetailRootInsets.
    restorePortraitLiveSystemBars(MATCH_LIVE_DETAIL_STATUS_BAR_COLOR, useDarkStatusBarIcons = true)
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

fun View.applyMatchLiveDetailRootInsets(onInsetsApplied: () -> Unit) {
    // This listener replaces any earlier one on the view. Example: systemBars left 0 and cutout
    // left 80 give a start padding of 80. Bottom padding stays 0, so content runs under the
    // navigation bar.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        // 左右取系统栏与开孔的较大值，顶部只使用状态栏高度，底部不留白
        val start = maxOf(systemInsets.left, cutoutInsets.left)
        val end = maxOf(systemInsets.right, cutoutInsets.right)
        val statusInset = statusInsets.top
        view.setPadding(start, statusInset, end, 0)
        // Runs after the padding is set, so the callback sees the new padding. The insets are
        // returned unconsumed, so child views still receive them.
        onInsetsApplied()
        Log.d(
            TAG_TALK_BOTTOM,
            "[applyMatchLiveDetailRootInsets] rootPadding L=$start T=$statusInset R=$end B=0 " +
                "system=$systemInsets status=$statusInsets cutout=$cutoutInsets",
        )
        insets
    }
    // Without this request, the listener would wait for the next inset dispatch, and a view that
    // is not yet attached would get none.
    requestApplyInsetsWhenAttached()
}

fun View.requestApplyInsetsWhenAttached() {
    // An attached view can be asked at once. Otherwise the request waits until attach, because a
    // detached view has no window to dispatch from.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
        return
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removed first so the request fires once only; a later detach and re-attach does not
            // request again.
            v.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(v)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}

fun calculateIsTalkTabSelected(tabText: CharSequence?, talkTabText: String): Boolean {
    // Uses exact text equality, so a title that differs in case or spacing is not treated as the
    // talk tab.
    return tabText?.toString().orEmpty() == talkTabText
}

fun updateRefreshEnabledForTalkTab(refreshLayout: SmartRefreshLayout, isTalkTabSelected: Boolean) {
    // Pull-to-refresh is off while the talk tab is selected and on for every other tab.
    refreshLayout.setEnableRefresh(!isTalkTabSelected)
}

fun AppBarLayout.resetLiveDetailExpandedPosition() {
    // Cancelling first stops a running translation animation from overwriting the reset below.
    animate().cancel()
    translationY = 0f
    // Expands without animation, then zeroes the behavior offset directly, so the bar is fully
    // expanded even if a scroll offset remained. If the params or behavior are of another type,
    // only setExpanded applies.
    setExpanded(true, false)
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
    behavior?.topAndBottomOffset = 0
    requestLayout()
}

/** 取消动画并还原软键盘导致的位移 */
fun View.resetLiveDetailImeTranslationState() {
    // Cancel first, or a pending animation would move the view again after the translation is
    // zeroed.
    animate().cancel()
    translationX = 0f
    translationY = 0f
}

/** 还原竖屏播放器容器尺寸与动画残留 */
fun SuperPlayerView.restoreLiveDetailPortraitPlayerBounds(activity: Activity) {
    // Both view animations and property animations are stopped before scale, translation and
    // rotation go back to identity, so nothing left over from a transition stays applied.
    clearAnimation()
    animate().cancel()
    scaleX = 1f
    scaleY = 1f
    translationX = 0f
    translationY = 0f
    rotation = 0f
    setPadding(0, 0, 0, 0)
    // The height is recomputed from the current window. For example, a logical width of 1080 px
    // gives 1080 * 9 / 16 = 607.5, truncated to 607 px.
    val portraitContentHeightPx = getLiveDetailVideoContentHeightPx(activity)
    applyLiveDetailBottomAnchoredVideoBounds(portraitContentHeightPx)
    try {
        resetVideoRenderViewLayout()
    } catch (e: Exception) {
        // 重置渲染布局失败时忽略
    }
    requestLayout()
}

/** 详情页屏高：API 30+ 取当前窗口长边，否则使用 [baseScreenHeight]。 */
fun getTalkTabScreenHeightPx(activity: Activity): Int {
    // From API 30 the longer side of the window bounds is taken, so 2400x1080 gives 2400 in either
    // orientation.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = activity.windowManager.currentWindowMetrics.bounds
        maxOf(bounds.width(), bounds.height())
    } else {
        baseScreenHeight()
    }
}

/** 系统栏顶部 inset（px），无 inset 时为 0。 */
fun getTalkTabTopInsetPx(activity: Activity): Int {
    // Root insets are null until the decor view has received insets, so early callers get 0.
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
    return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
}

/** 底部系统栏高（px），取不到时回退到导航栏资源高度。 */
fun getTalkTabBottomInsetPx(activity: Activity): Int {
    // Both null insets and a zero bottom inset fall back to the navigation bar resource height
    // rather than returning 0.
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
    if (insets == null) {
        val fallback = getTalkTabBottomInsetFallbackPx(activity)
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetPx] rootWindowInsets=null, use fallback=$fallback px")
        return fallback
    }
    val fromInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    if (fromInsets > 0) {
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetPx] from systemBars.bottom=$fromInsets px")
        return fromInsets
    }
    val fallback = getTalkTabBottomInsetFallbackPx(activity)
    Log.d(
        TAG_TALK_BOTTOM,
        "[getTalkTabBottomInsetPx] systemBars.bottom=0, use fallback=$fallback px",
    )
    return fallback
}

/** 沉浸式前景偏移，当前固定为 0。 */
fun getLiveDetailImmersiveForegroundOffsetPx(activity: Activity): Float {
    return 0f
}

/** 竖屏详情页逻辑宽度：API 30+ 取当前窗口短边，否则取屏幕宽度。 */
fun getLiveDetailLogicalPortraitWidthPx(activity: Activity): Int {
    // Takes the shorter side of the window, so 2400x1080 gives 1080 in either orientation.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = activity.windowManager.currentWindowMetrics.bounds
        minOf(bounds.width(), bounds.height())
    } else {
        // Before API 30 this is the current display width, which is the long side while the device
        // is in landscape.
        activity.resources.displayMetrics.widthPixels
    }
}

fun getLiveDetailStatusBarHeightPx(activity: Activity): Int {
    // Unlike getTalkTabTopInsetPx, this reads only the status bar type. Both return 0 before
    // insets exist.
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
    return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
}

/** 竖屏视频区域或其他需要固定 16:9 的区域的像素高度 */
fun getLiveDetailVideoContentHeightPx(activity: Activity): Int {
    val screenWidthPx = getLiveDetailLogicalPortraitWidthPx(activity).toFloat()
    // Truncates toward zero. For example, a width of 1080 gives 607.
    return (screenWidthPx * 9f / 16f).toInt().coerceAtLeast(0)
}

/** 头部媒体区高度，等于视频内容高度 */
fun getLiveDetailHeaderMediaHeightPx(activity: Activity): Int {
    return getLiveDetailVideoContentHeightPx(activity)
}

/** 详情页 AppBarLayout 总高度 = media + tab + divider */
fun getLiveDetailAppBarHeightPx(activity: Activity): Int {
    // Example: media 607 px plus the 42 dp tab and the 5 dp divider, each passed through
    // baseDp2px.
    return getLiveDetailHeaderMediaHeightPx(activity) +
        baseDp2px(LIVE_DETAIL_HEADER_TAB_HEIGHT_DP) +
        baseDp2px(LIVE_DETAIL_HEADER_DIVIDER_HEIGHT_DP)
}

/** 给顶部工具栏应用状态栏 inset 并把高度加上 inset */
fun Toolbar.applyLiveDetailStatusBarInset(statusBarHeightPx: Int) {
    val toolbarHeight = baseDp2px(LIVE_DETAIL_HEADER_TOOLBAR_HEIGHT_DP)
    val lp = layoutParams
    // The inset is added to both the height and the top padding, so the 50 dp content area keeps
    // its size below the status bar. layoutParams is reassigned so the new height takes effect.
    lp.height = toolbarHeight + statusBarHeightPx
    layoutParams = lp
    setPadding(paddingLeft, statusBarHeightPx, paddingRight, paddingBottom)
}

/**
 * 视频区统一设为：宽度铺满、高度=折算 16:9，清空边距；
 * 在 [ConstraintLayout] 中同时约束为紧贴父级左右与底边。
 */
fun View.applyLiveDetailBottomAnchoredVideoBounds(videoContentHeightPx: Int) {
    // ConstraintLayout params are checked first because they are also MarginLayoutParams. If the
    // branches were swapped, the constraint branch would never run.
    when (val lp = layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            // Width 0 means match constraints, so the view fills the space between the left and
            // right parent anchors. The top links are cleared so that only the bottom anchor
            // positions the view.
            lp.width = 0
            lp.height = videoContentHeightPx
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            lp.leftMargin = 0
            lp.rightMargin = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            layoutParams = lp
        }
        is android.view.ViewGroup.MarginLayoutParams -> {
            // Other parents that support margins get MATCH_PARENT width and the same height,
            // without any anchoring.
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = videoContentHeightPx
            lp.leftMargin = 0
            lp.rightMargin = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            layoutParams = lp
        }
        else -> Unit
    }
}

/** 计算高度用的底部 inset：优先系统栏底部 inset，否则使用受上限约束的回退值 */
fun getTalkTabBottomInsetForHeightPx(activity: Activity): Int {
    // A non-zero system bar bottom inset is returned as it is, with no cap.
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())
    val fromInsets = insets?.bottom ?: 0
    if (fromInsets > 0) {
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetForHeightPx] from systemBars.bottom=$fromInsets px (no cap)")
        return fromInsets
    }
    val fallback = getTalkTabBottomInsetPx(activity)
    val cap = baseDp2px(0)
    val usePx = minOf(fallback, cap)
    if (usePx != fallback) {
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetForHeightPx] fallback=$fallback, cap=${cap}px, use=$usePx")
    }
    return usePx
}

private fun getTalkTabBottomInsetFallbackPx(activity: Activity): Int {
    return try {
        // Looks up the platform dimen by name. A result of 0 means the resource is absent, and
        // then 48 dp is used.
        val resId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val result = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else baseDp2px(48)
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetFallbackPx] nav_bar_height res=${if (resId > 0) "${result}px" else "none"}, result=$result px")
        result
    } catch (e: Exception) {
        val f = baseDp2px(48)
        Log.d(TAG_TALK_BOTTOM, "[getTalkTabBottomInsetFallbackPx] exception=${e.message}, use 48dp=$f px")
        f
    }
}

/**
 * 按是否选中问答 tab 设置 ViewPager2 高度；高度未变化时不重新设置。
 * 选中问答 tab 且 [forceExpandAppBar] 为 true 时，[appBarLayout] 无动画完全展开。
 */
fun updateViewPagerHeightForTalkTab(
    viewPager: ViewPager2,
    appBarLayout: AppBarLayout,
    isTalkTabSelected: Boolean,
    nonTalkHeight: Int,
    talkHeight: Int,
    forceExpandAppBar: Boolean = true,
) {
    // Read before the change, and used only in the log.
    val vpHeightBefore = viewPager.height
    val lp = viewPager.layoutParams
    val newHeight = if (isTalkTabSelected) talkHeight else nonTalkHeight
    // Compares against the requested layout height, not the measured one, so a repeated request
    // skips the relayout. The app bar is still expanded when the talk tab is selected.
    if (lp.height == newHeight) {
        if (isTalkTabSelected && forceExpandAppBar) {
            appBarLayout.setExpanded(true, false)
        }
        return
    }
    // Assigning layoutParams back triggers the relayout.
    lp.height = newHeight
    viewPager.layoutParams = lp
    Log.d(
        TAG_TALK_BOTTOM,
        "[updateViewPagerHeightForTalkTab] isTalk=$isTalkTabSelected, talkHeight=$talkHeight, nonTalkHeight=$nonTalkHeight, " +
            "set height=$newHeight, vpHeightBefore=$vpHeightBefore, " +
            "caller=${Thread.currentThread().stackTrace.getOrNull(4)?.className?.substringAfterLast('.')}",
    )
    // Logged from a later message on the view's queue, so the height shown reflects the new params
    // after layout.
    viewPager.post {
        Log.d(TAG_TALK_BOTTOM, "[updateViewPagerHeightForTalkTab] vpMain.height after layout=${viewPager.height}")
    }
    // The expand runs after the height is set, on both paths, and only for the talk tab.
    if (isTalkTabSelected && forceExpandAppBar) {
        appBarLayout.setExpanded(true, false)
    }
}
