/*
 * Shows one in-app push banner as a view added to the top of a resumed activity's decor view. The
 * banner slides in and is removed on tap, on an upward swipe, or when a main-thread timer fires.
 * show first removes the tracked banner and any tagged leftover in the decor, then records the new
 * view and re-arms the timer. Every removal path ends in clearStateIfCurrent, which resets the
 * shared fields only if the removed view is still the tracked one, so a slow exit animation of an
 * old banner cannot clear a newer one.
 */
package com.kh.redball.push

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kh.redball.R
import kotlin.math.abs
import kotlin.math.max

/**
 * 前台推送横幅：挂在 Activity 根 DecorView 顶部（非 Dialog/Snackbar）。
 *
 * 点击复用 [PushClickNavigation.dispatchClick]；5 秒自动收起；上滑收起。
 */
object PushInAppBanner {

    private const val ANIMATION_MS = 260L
    private const val AUTO_DISMISS_MS = 5000L
    /**
     * Compared directly against rawY differences, so this threshold is in screen pixels and is not
     * scaled by density.
     */
    private const val SWIPE_UP_DISMISS_PX = 48f
    /**
     * Marks banner views so a leftover one can be found in the decor by findViewWithTag.
     */
    private const val BANNER_VIEW_TAG = "redball_push_in_app_banner"

    /**
     * Runs the auto-dismiss runnable on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The banner currently considered live; removal paths compare against it by identity.
     */
    @Volatile
    private var bannerView: View? = null

    @Volatile
    private var attachedActivity: Activity? = null

    @Volatile
    private var dismissRunnable: Runnable? = null

    /**
     * @return true 表示已成功挂到前台 Activity；false 表示未挂载
     */
    fun show(
        activity: Activity,
        title: String,
        content: String,
        extras: String,
        onShown: () -> Unit
    ): Boolean {
        // Each rejection below returns false before any view is added, so onShown is not called.
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        val lifecycleOwner = activity as? LifecycleOwner ?: return false
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }

        val decor = activity.window.decorView as? ViewGroup ?: return false
        // Drops the tracked banner without animation, then removes a tagged view left in this
        // decor that is no longer tracked.
        dismissCurrentBannerImmediate()
        removeTaggedBannerFrom(decor)

        attachedActivity = activity
        val banner = LayoutInflater.from(activity).inflate(R.layout.view_push_in_app_banner, decor, false)
        banner.tag = BANNER_VIEW_TAG
        banner.findViewById<TextView>(R.id.push_banner_title).text = title
        banner.findViewById<TextView>(R.id.push_banner_content).text = content

        // Full width and wrap-content height, pinned to the top of the decor.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
        }
        decor.addView(banner, lp)
        bannerView = banner

        applyStatusBarInset(banner)
        bindSwipeToDismiss(banner)

        // Uses the activity and extras captured at show time; the banner starts its exit before
        // the click is dispatched.
        banner.setOnClickListener {
            dismissCurrentBanner(animated = true)
            PushClickNavigation.dispatchClick(activity, extras)
        }

        // Posted so the banner has a measured height. If it was already removed, nothing is
        // animated.
        banner.post {
            if (banner.parent == null) return@post
            val targetTop = 0f
            // Starts above the screen by its height or 120px, whichever is larger. A 90px-tall
            // banner starts at -120 and slides to 0.
            banner.translationY = -max(banner.height.toFloat(), 120f)
            banner.alpha = 0.95f
            banner.animate()
                .translationY(targetTop)
                .setDuration(ANIMATION_MS)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }

        // Replaces any pending timer, so the 5-second countdown restarts for each new banner.
        scheduleAutoDismiss()
        Log.d("RB_PUSH_BANNER", "in_app_banner shown activity=${activity.javaClass.simpleName}")
        // Called only after the view is attached and the timer is armed.
        onShown()
        return true
    }

    private fun applyStatusBarInset(banner: View) {
        // Top padding is the status-bar height plus a dimension resource (72px + 16px gives 88px).
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(banner) { v, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val extra = v.resources.getDimensionPixelSize(R.dimen.push_banner_extra_top_padding)
            v.updatePadding(top = statusTop + extra)
            insets
        }
        ViewCompat.requestApplyInsets(banner)
    }

    private fun bindSwipeToDismiss(banner: View) {
        // Local to this listener, so each banner keeps its own touch start point.
        var downRawY = 0f
        banner.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawY = event.rawY
                    // Returning false leaves the gesture to the view's own handling, so a plain
                    // tap still fires the click listener.
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downRawY
                    // Only upward drags move the banner and are consumed; downward moves pass
                    // through.
                    if (dy < 0f) {
                        v.translationY = dy
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dy = event.rawY - downRawY
                    // Dismisses when the finger ended at least 48px above where it started: dy -60
                    // dismisses, while dy -30 springs back to 0 over 120ms. A cancel that meets
                    // the threshold also dismisses.
                    if (abs(dy) >= SWIPE_UP_DISMISS_PX && dy < 0f) {
                        dismissCurrentBanner(animated = true)
                        true
                    } else {
                        v.animate().translationY(0f).setDuration(120).start()
                        false
                    }
                }
                else -> false
            }
        }
    }

    private fun scheduleAutoDismiss() {
        dismissRunnable?.let { mainHandler.removeCallbacks(it) }
        val r = Runnable { dismissCurrentBanner(animated = true) }
        dismissRunnable = r
        mainHandler.postDelayed(r, AUTO_DISMISS_MS)
    }

    private fun dismissCurrentBanner(animated: Boolean) {
        // The pending timer is cancelled on both paths. When animated, the view and the state stay
        // until the 260ms slide-and-fade ends.
        val banner = bannerView ?: return
        dismissRunnable?.let { mainHandler.removeCallbacks(it) }
        dismissRunnable = null
        // Parent is captured now and used in the end action.
        val parent = banner.parent as? ViewGroup
        if (!animated) {
            parent?.removeView(banner)
            clearStateIfCurrent(banner)
            return
        }
        banner.animate()
            .translationY(-max(banner.height.toFloat(), 120f))
            .alpha(0f)
            .setDuration(ANIMATION_MS)
            .withEndAction {
                parent?.removeView(banner)
                clearStateIfCurrent(banner)
            }
            .start()
    }

    private fun removeTaggedBannerFrom(root: ViewGroup) {
        // Removes only the first view found with the tag.
        root.findViewWithTag<View>(BANNER_VIEW_TAG)?.let { stale ->
            (stale.parent as? ViewGroup)?.removeView(stale)
        }
    }

    private fun dismissCurrentBannerImmediate() {
        val b = bannerView ?: return
        dismissRunnable?.let { mainHandler.removeCallbacks(it) }
        dismissRunnable = null
        (b.parent as? ViewGroup)?.removeView(b)
        clearStateIfCurrent(b)
    }

    private fun clearStateIfCurrent(banner: View) {
        // Leaves the state alone when a newer banner has already replaced this one.
        if (bannerView === banner) {
            bannerView = null
            attachedActivity = null
        }
    }
}
