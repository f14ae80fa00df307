/*
 * Builds a dark overlay that fills the given container and shows a title and a status text chosen
 * by OverlayMode. The first show creates the view; later calls reuse that one child and only
 * rewrite its three labels. hide only sets the overlay to GONE and clears currentMode. destroy
 * removes the overlay from the container and drops every reference, so the next show builds a
 * fresh one. currentMode tells callers which state is on screen, or null while hidden.
 */
package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.data.LiveRoomInfoV2

/**
 * 直播间非播放状态浮层：未开播、暂停、已结束、异常时盖在播放区上方，显示标题与状态说明。
 * 浮层只创建一次，之后 show 只更新文字；destroy 后从容器移除。
 */
class MatchLivePendingOverlayHelper(
    private val activity: Activity,
    private val container: ViewGroup,
    private val hostActivityClass: Class<out Activity>,
    private val matchId: Int,
    private val type: Int,
    private val liveGroupId: String,
    private val liveId: String,
    private val isLiveRoom: Boolean,
) {
    enum class OverlayMode {
        PENDING,
        PAUSED,
        ENDED,
        ERROR
    }

    private var overlay: LinearLayout? = null
    private var tvTitle: TextView? = null
    private var tvStatus: TextView? = null
    private var tvDetail: TextView? = null

    var currentMode: OverlayMode? = null
        private set

    fun show(
        liveInfo: LiveRoomInfoV2,
        mode: OverlayMode,
        endedDurationText: String? = null,
        endedViewersText: String? = null,
        errorTitle: String? = null,
        errorMessage: String? = null,
    ) {
        // On a finishing or destroyed activity nothing happens: no overlay is created and
        // currentMode is left unchanged.
        if (activity.isFinishing || activity.isDestroyed) return
        val view = overlay ?: createOverlay()
        currentMode = mode
        // A null or blank room title falls back to the anchor name, and to an empty string when
        // that is null too.
        tvTitle?.text = liveInfo.title?.takeIf { it.isNotBlank() } ?: liveInfo.anchorInfo?.anchorName.orEmpty()
        when (mode) {
            OverlayMode.PENDING -> {
                tvStatus?.text = "主播暂未开播"
                // A null or blank startTime leaves the detail empty, so no 开播时间 line appears.
                tvDetail?.text = liveInfo.startTime?.takeIf { it.isNotBlank() }?.let { "开播时间：$it" }.orEmpty()
            }
            OverlayMode.PAUSED -> {
                tvStatus?.text = "主播暂时离开，请稍候"
                tvDetail?.text = ""
            }
            OverlayMode.ENDED -> {
                tvStatus?.text = "本次直播已结束"
                // Missing values print as "--", e.g. a duration of "01:20" with no viewer count
                // gives 直播时长：01:20  观看人数：--.
                tvDetail?.text = "直播时长：${endedDurationText ?: "--"}  观看人数：${endedViewersText ?: "--"}"
            }
            OverlayMode.ERROR -> {
                tvStatus?.text = errorTitle ?: "直播状态异常"
                tvDetail?.text = errorMessage ?: "请稍后再试"
            }
        }
        // An empty detail label is hidden so the title and status stay centred without a blank
        // line; PAUSED always hides it.
        tvDetail?.visibility = if (tvDetail?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.visibility = View.VISIBLE
        // Moves the overlay to the top of the container's children, over any views added after it
        // was created.
        view.bringToFront()
    }

    fun hide() {
        overlay?.visibility = View.GONE
        currentMode = null
    }

    fun destroy() {
        overlay?.let { container.removeView(it) }
        overlay = null
        tvTitle = null
        tvStatus = null
        tvDetail = null
        currentMode = null
    }

    private fun createOverlay(): LinearLayout {
        fun label(sizeSp: Float, color: Int) = TextView(activity).apply {
            textSize = sizeSp
            setTextColor(color)
            gravity = Gravity.CENTER
        }
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.parseColor("#CC000000"))
            // Touches on the overlay do not fall through to the player underneath.
            isClickable = true
        }
        tvTitle = label(16f, Color.WHITE).also { layout.addView(it) }
        tvStatus = label(14f, Color.parseColor("#FFD54F")).also { layout.addView(it) }
        tvDetail = label(12f, Color.parseColor("#CCCCCC")).also { layout.addView(it) }
        // A FrameLayout container gets FrameLayout params; any other container gets plain
        // ViewGroup params. Both fill the width and height.
        val lp = if (container is FrameLayout) {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        container.addView(layout, lp)
        overlay = layout
        return layout
    }
}
