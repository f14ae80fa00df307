/*
 * Window-inset helpers for a bottom sheet–style screen. Several helpers derive a bottom safe inset
 * from system bars, display cutout, system gestures and tappable elements, then apply it as view
 * padding, as keyboard-aware margins, or as the height of a colored strip behind the navigation
 * bar. Views can also follow the keyboard's slide animation, run bounds transitions, and show or
 * hide the keyboard. Inset listeners are installed first, and a new inset pass is then requested
 * once the view is attached, so padding and heights are correct even when a helper is called
 * before attachment.
 */
@file:JvmName("LiveSheetWindowInsetsKt")

package com.kh.redball.utils

import android.content.Context
import android.graphics.Color
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.shouldUseDarkSystemBarIcons
import kotlin.math.max

/**
 * Call this before any insets are applied. The padding read here becomes the fixed base, and if it
 * already contained an inset, that inset would be added twice.
 */
fun View.applyLiveSheetContentInsets(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = true,
    includeHorizontalGestures: Boolean = false
) {
    val baseLeft = paddingLeft
    val baseTop = paddingTop
    val baseRight = paddingRight
    val baseBottom = paddingBottom
    // Each inset pass recomputes padding from the captured base values rather than from the
    // current padding, so repeated dispatches never accumulate.
    ViewCompat.setOnApplyWindowInsetsListener(this) { target, insets ->
        val safeInsets = insets.resolveLiveSheetSafeInsets(includeHorizontalGestures)
        target.setPadding(
            baseLeft + if (applyLeft) safeInsets.left else 0,
            baseTop + if (applyTop) safeInsets.top else 0,
            baseRight + if (applyRight) safeInsets.right else 0,
            baseBottom + if (applyBottom) safeInsets.bottom else 0
        )
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Takes the largest bottom value of the three inset groups. For example, a bar of 48, a gesture
 * area of 60 and a tappable area of 0 give 60.
 */
fun androidx.core.view.WindowInsetsCompat.resolveLiveSheetBottomSafeInset(): Int {
    val navigationAndCutout = getInsets(
        androidx.core.view.WindowInsetsCompat.Type.systemBars() or
            androidx.core.view.WindowInsetsCompat.Type.displayCutout()
    )
    val gestures = getInsets(androidx.core.view.WindowInsetsCompat.Type.systemGestures())
    val tappableElement = getInsets(androidx.core.view.WindowInsetsCompat.Type.tappableElement())
    return max(navigationAndCutout.bottom, max(gestures.bottom, tappableElement.bottom))
}

/**
 * 软键盘展开时返回键盘遮挡区域中超出导航安全区的高度。
 */
fun androidx.core.view.WindowInsetsCompat.resolveImeOverlayBottomInset(): Int {
    // For example, a keyboard bottom of 900 with a safe inset of 60 gives 840. With the keyboard
    // hidden the difference is negative and is clamped to 0.
    return (
        getInsets(androidx.core.view.WindowInsetsCompat.Type.ime()).bottom -
            resolveLiveSheetBottomSafeInset()
        ).coerceAtLeast(0)
}

/**
 * With the keyboard open, the margin is the safe inset plus the overlay, so a safe inset of 60 and
 * an overlay of 840 give 900. Otherwise the safe inset is raised to at least the converted 16 dp,
 * so if that conversion gives 48 and the safe inset is 30, the result is 48.
 */
fun resolveLiveBottomInputMarginPx(
    bottomSafeInsetPx: Int,
    keyboardOverlayBottomPx: Int = 0
): Int {
    return if (keyboardOverlayBottomPx > 0) {
        bottomSafeInsetPx + keyboardOverlayBottomPx + baseDp2px(0f).toInt()
    } else {
        max(bottomSafeInsetPx, baseDp2px(16f).toInt())
    }
}

/**
 * 跟随 IME inset 动画同步平移底部输入容器，避免键盘弹出/收起时出现提前跳变。
 */
fun View.installLiveImeTranslationAnimation() {
    // These values are shared by the callbacks below and hold the view's bottom before and after
    // the keyboard layout pass.
    var startBottom = 0f
    var endBottom = 0f
    // DISPATCH_MODE_STOP stops this animation from being dispatched to child views.
    ViewCompat.setWindowInsetsAnimationCallback(
        this,
        object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                if (animation.typeMask and androidx.core.view.WindowInsetsCompat.Type.ime() == 0) {
                    return
                }
                // Prepare runs before the layout moves to its end state, so this reads the
                // starting bottom.
                startBottom = bottom.toFloat()
            }

            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat
            ): WindowInsetsAnimationCompat.BoundsCompat {
                if (animation.typeMask and androidx.core.view.WindowInsetsCompat.Type.ime() == 0) {
                    return bounds
                }
                // Start runs after layout has moved to the end state, so this reads the final
                // bottom.
                endBottom = bottom.toFloat()
                return bounds
            }

            override fun onProgress(
                insets: androidx.core.view.WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): androidx.core.view.WindowInsetsCompat {
                val imeAnimation = runningAnimations.firstOrNull {
                    it.typeMask and androidx.core.view.WindowInsetsCompat.Type.ime() != 0
                } ?: return insets
                // The offset pulls the view back to its old position and shrinks to zero as the
                // animation advances. With a start of 2000 and an end of 1160, the offset is 840
                // at fraction 0, 420 at 0.5 and 0 at 1.
                translationY = (startBottom - endBottom) * (1f - imeAnimation.interpolatedFraction)
                return insets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                if (animation.typeMask and androidx.core.view.WindowInsetsCompat.Type.ime() == 0) {
                    return
                }
                // Clears the offset so the view rests at its laid-out position.
                translationY = 0f
            }
        }
    )
}

/**
 * 在已布局且已附着到窗口时，对布局边界变化启动统一时长与插值器的延迟过渡，可选附带淡入淡出。
 */
fun ViewGroup.beginLiveBoundsTransition(duration: Long = 220L, includeFade: Boolean = true) {
    // Without layout or attachment there are no start bounds to animate from.
    if (!isLaidOut || !isAttachedToWindow) {
        return
    }
    // Ending any running transition first makes the new one start from the current state instead
    // of stacking on top of it.
    TransitionManager.endTransitions(this)
    TransitionManager.beginDelayedTransition(
        this,
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            if (includeFade) {
                addTransition(Fade())
            }
            setDuration(duration)
            interpolator = FastOutSlowInInterpolator()
        }
    )
}

/**
 * Keeps a single strip at the bottom of the decor view whose height tracks the bottom safe inset.
 * Repeated calls reuse that strip and only update its color.
 */
fun android.view.Window.installLiveSheetNavigationBarProtection(color: Int = Color.WHITE) {
    applyLiveSheetNavigationBarAppearance(color)
    val decorView = decorView as? ViewGroup ?: return
    // The tag lookup finds a strip added by an earlier call, so only one strip is ever created.
    val protectionView = decorView.findViewWithTag<View>(LIVE_SHEET_NAV_PROTECTION_TAG)
        ?: View(decorView.context).apply {
            tag = LIVE_SHEET_NAV_PROTECTION_TAG
            setBackgroundColor(color)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            decorView.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.BOTTOM
                )
            )
        }
    protectionView.setBackgroundColor(color)
    // This sets the decor view's single inset listener, replacing any listener set earlier.
    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
        val bottomInset = insets.resolveLiveSheetBottomSafeInset()
        val params = protectionView.layoutParams
        // Layout params are reassigned only when the height changes, which avoids a layout request
        // on every inset pass.
        if (params.height != bottomInset) {
            params.height = bottomInset
            protectionView.layoutParams = params
        }
        insets
    }
    decorView.requestApplyInsetsWhenAttached()
}

fun android.view.Window.applyLiveSheetNavigationBarAppearance(backgroundColor: Int) {
    // Light navigation bar appearance, meaning dark icons, is chosen when the helper judges the
    // background color to need dark icons.
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars =
        backgroundColor.shouldUseDarkSystemBarIcons()
}

fun View.requestApplyInsetsWhenAttached() {
    runWhenAttached { target ->
        ViewCompat.requestApplyInsets(target)
    }
}

/**
 * The action runs immediately when the view is attached. Otherwise it runs once on the next
 * attach, because the listener removes itself before acting.
 */
private fun View.runWhenAttached(action: (View) -> Unit) {
    if (isAttachedToWindow) {
        action(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                action(view)
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        })
    }
}

/**
 * Left and right include gesture and tappable insets only when requested. Top uses bars and cutout
 * only, and bottom always uses the full bottom rule. For example, a left gesture inset of 40 with
 * no left bar counts as 40 only when the flag is set.
 */
private fun androidx.core.view.WindowInsetsCompat.resolveLiveSheetSafeInsets(
    includeHorizontalGestures: Boolean
): androidx.core.graphics.Insets {
    val navigationAndCutout = getInsets(
        androidx.core.view.WindowInsetsCompat.Type.systemBars() or
            androidx.core.view.WindowInsetsCompat.Type.displayCutout()
    )
    val gestures = getInsets(androidx.core.view.WindowInsetsCompat.Type.systemGestures())
    val tappableElement = getInsets(androidx.core.view.WindowInsetsCompat.Type.tappableElement())
    return androidx.core.graphics.Insets.of(
        max(
            navigationAndCutout.left,
            max(
                if (includeHorizontalGestures) gestures.left else 0,
                if (includeHorizontalGestures) tappableElement.left else 0
            )
        ),
        navigationAndCutout.top,
        max(
            navigationAndCutout.right,
            max(
                if (includeHorizontalGestures) gestures.right else 0,
                if (includeHorizontalGestures) tappableElement.right else 0
            )
        ),
        resolveLiveSheetBottomSafeInset()
    )
}

/**
 * 主动唤起 IME：View 附着到窗口后请求焦点，并通过对应 Window 的 insets 控制器与
 * InputMethodManager 显示键盘。
 */
fun View.showImeCompat(window: Window?) {
    // Focus is requested first so the keyboard has a target, then both the insets controller and
    // InputMethodManager are asked to show it.
    val showInternal: (View) -> Unit = { target ->
        target.requestFocus()
        window?.let {
            WindowCompat.getInsetsController(it, it.decorView)
                .show(androidx.core.view.WindowInsetsCompat.Type.ime())
        }
        (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }
    // Showing is deferred until attachment, mirroring runWhenAttached.
    if (isAttachedToWindow) {
        showInternal(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                showInternal(view)
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        })
    }
}

/**
 * 主动收起 IME。是否清除焦点由 [clearFocus] 控制。
 */
fun View.hideImeCompat(window: Window?, clearFocus: Boolean = true) {
    // Focus is cleared even when the view is detached, before the early return.
    if (clearFocus) {
        clearFocus()
    }
    // hideSoftInputFromWindow needs the window token, which exists only while the view is
    // attached.
    if (!isAttachedToWindow) {
        return
    }
    window?.let {
        WindowCompat.getInsetsController(it, it.decorView)
            .hide(androidx.core.view.WindowInsetsCompat.Type.ime())
    }
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

private const val LIVE_SHEET_NAV_PROTECTION_TAG = "live_sheet_nav_protection"
