/*
 * Lays out immersive IM chat screens so content draws under the system bars: top bars gain the
 * status bar height in both their height and top padding, and a root view gains bottom padding for
 * the taller of the navigation bar and keyboard. Each view's original height and padding are saved
 * once in view tags, and every inset pass starts from those saved values, so repeated passes
 * replace the offset instead of adding to it. Third-party title bars are found by walking the
 * decor view tree with several delayed attempts.
 */
package com.kh.redball.views.fansgroup

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.kh.redball.R
import com.cyvaro.baselibrary.base.getStatusHeight
import com.cyvaro.baselibrary.base.immersiveStatusBar
import com.cyvaro.baselibrary.base.setLightStatusBar
import kotlin.math.max

/**
 * 粉丝群 IM 页面的系统栏适配：基于 WindowInsets 与 decorView，三方顶栏按类名识别。
 */


/**
 * 沉浸式状态栏，并启用浅色状态栏模式。
 */
fun Activity.applyFansImChatStatusBarStyle() {
    immersiveStatusBar(this)
    setLightStatusBar(this, true)
}

/**
 * 将状态栏高度叠加到顶栏（含第三方 [TitleBarLayout]）高度与内边距上。
 */
fun Activity.applyFansImTopBarInset(topBar: View) {
    applyFansImStatusTopInset(topBar, this)
}

/**
 * 为根布局注册导航栏 / 输入法 bottom inset，并修复 attach 前无法立即 apply 的问题。
 */
fun Activity.applyFansImBottomInsets(root: View) {
    // Base padding is saved before the listener exists; e.g. base bottom 8, navigation 48,
    // keyboard 300 gives 308, and closing the keyboard gives 56.
    root.storeBasePaddingIfNeeded()
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        view.setPadding(
            view.basePaddingLeft(),
            view.basePaddingTop(),
            view.basePaddingRight(),
            view.basePaddingBottom() + max(navigationBottom, imeBottom)
        )
        // Returned unchanged, so the insets pass on to the view's children.
        insets
    }
    root.requestInsetsWhenAttached()
}

/**
 * 仅对三方 TUI 宿主页面补充窗口沉浸与状态栏图标模式：
 * - 强制 decorFitsSystemWindows=false
 * - 状态栏透明
 * - 顶栏初始 inset + 动态 View 兜底重试
 */
fun Activity.applyFansImThirdPartyPageChrome() {
    retryApplyFansImThirdPartyPageChrome(this)
}

private fun retryApplyFansImThirdPartyPageChrome(activity: Activity) {
    // One attempt is posted on the main thread for each delay. An attempt stops if the activity is
    // finishing or destroyed, or if no title bar is in the tree yet. Every attempt that finds bars
    // applies the window setup and the listeners again, which does not stack padding.
    val handler = Handler(Looper.getMainLooper())
        val delays = longArrayOf(0L, 16L, 64L, 160L, 320L)
        delays.forEach { delay ->
            handler.postDelayed({
                if (activity.isFinishing || activity.isDestroyed) {
                    return@postDelayed
                }
                val root = activity.window.decorView
                val titleBars = findFansImTitleBars(root)
                if (titleBars.isEmpty()) {
                    return@postDelayed
                }
                applyFansImThirdPartyWindowChrome(activity)
                titleBars.forEach { activity.applyFansImTopBarInset(it) }
            }, delay)
        }
}

private fun applyFansImThirdPartyWindowChrome(activity: Activity) {
    val root = activity.window.decorView

    // Content draws behind a transparent status bar with dark icons; dark navigation bar icons are
    // set only on API 26 and above.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(activity.window, root).isAppearanceLightStatusBars = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowCompat.getInsetsController(activity.window, root).isAppearanceLightNavigationBars = true
    }

    // 移除 decorView 的 insets 监听，清空左/上/右内边距，仅保留底部内边距。
    ViewCompat.setOnApplyWindowInsetsListener(root, null)
    root.setPadding(0, 0, 0, root.paddingBottom)
}

private fun findFansImTitleBars(view: View): List<View> {
    val result = mutableListOf<View>()

    // Searches depth-first, parent before children, and keeps searching inside a match, so nested
    // matches are also returned in tree order.
    fun collect(current: View) {
        if (isFansImTitleBar(current)) {
            result.add(current)
        }
        val group = current as? ViewGroup ?: return
        repeat(group.childCount) { index ->
            collect(group.getChildAt(index))
        }
    }

    collect(view)
    return result
}

private fun isFansImTitleBar(view: View): Boolean {
    // Checks the whole superclass chain by name, so subclasses of the title bar class also match.
    var current: Class<*>? = view.javaClass
    while (current != null) {
        if (current.name == "com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout") {
            return true
        }
        current = current.superclass
    }
    return false
}

private fun applyFansImStatusTopInset(view: View, activity: Activity) {
    view.storeTopBarBaseValuesIfNeeded()
    // The status bar height is applied at once, then replaced by the larger of the real inset and
    // that height; e.g. base height 44 with an inset of 24 gives height 68.
    val fallbackTop = getStatusHeight(activity)
    applyInset(view, fallbackTop)
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        val insetTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val finalTop = max(insetTop, getStatusHeight(activity))
        applyInset(view, finalTop)
        insets
    }
    view.requestInsetsWhenAttached()
}

private fun applyInset(view: View, top: Int) {
    val lp = view.layoutParams as ViewGroup.LayoutParams
    lp.height = view.baseTopBarHeight() + top
    view.layoutParams = lp
    view.setPadding(
        view.basePaddingLeft(),
        view.basePaddingTop() + top,
        view.basePaddingRight(),
        view.basePaddingBottom()
    )
}

private fun View.storeTopBarBaseValuesIfNeeded() {
    if (getTag(R.id.fans_im_top_bar_base_height) == null) {
        // Only positive fixed heights count, because wrap_content and match_parent are negative;
        // e.g. layout -2, first child 48, measured 0 gives 48.
        val lpHeight = layoutParams?.height?.takeIf { it > 0 } ?: 0
        val firstChildHeight = (this as? ViewGroup)
            ?.getChildAt(0)
            ?.layoutParams
            ?.height
            ?.takeIf { it > 0 }
            ?: 0
        val baseHeight = max(lpHeight, max(firstChildHeight, measuredHeight))
        setTag(R.id.fans_im_top_bar_base_height, baseHeight)
        storeBasePaddingIfNeeded()
    }
}

private fun View.storeBasePaddingIfNeeded() {
    // All four tags are written together, so checking the left one is enough.
    if (getTag(R.id.fans_im_root_base_padding_left) == null) {
        setTag(R.id.fans_im_root_base_padding_left, paddingLeft)
        setTag(R.id.fans_im_root_base_padding_top, paddingTop)
        setTag(R.id.fans_im_root_base_padding_right, paddingRight)
        setTag(R.id.fans_im_root_base_padding_bottom, paddingBottom)
    }
}

private fun View.baseTopBarHeight(): Int =
    (getTag(R.id.fans_im_top_bar_base_height) as? Int)?.takeIf { it > 0 } ?: measuredHeight

private fun View.basePaddingLeft(): Int =
    (getTag(R.id.fans_im_root_base_padding_left) as? Int) ?: paddingLeft

private fun View.basePaddingTop(): Int =
    (getTag(R.id.fans_im_root_base_padding_top) as? Int) ?: paddingTop

private fun View.basePaddingRight(): Int =
    (getTag(R.id.fans_im_root_base_padding_right) as? Int) ?: paddingRight

private fun View.basePaddingBottom(): Int =
    (getTag(R.id.fans_im_root_base_padding_bottom) as? Int) ?: paddingBottom

private fun View.requestInsetsWhenAttached() {
    // A view that is not attached yet gets its request on its first attach, through a listener
    // that removes itself.
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
