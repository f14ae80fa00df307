/*
 * Shows a goal notification card as a full-screen layer added straight into the activity's content
 * view. The constructor inflates and binds the layout. It also wires the card tap that opens match
 * detail and the two push-scope buttons, and sends card touches to handleTouch for
 * swipe-to-dismiss or hit-tested taps. show() attaches the root and registers a global layout
 * listener that keeps the scope toggle above the keyboard or system bars. dismiss() removes both
 * and drops the binding, so after dismissal show() returns early.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.kh.redball.R
import com.kh.redball.base.FootballPushConfigManager
import com.kh.redball.data.FootballMatchTliveVo
import com.kh.redball.databinding.PopInballBinding
import com.kh.redball.utils.UIUtils
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

class PopInBallOverlay(
    private val activity: Activity,
    tliveVo: FootballMatchTliveVo,
    homeTeamName: String,
    awayTeamName: String,
    homeScore: Int,
    awayScore: Int
) : GoalPop {
    /**
     * Derived from hostView, which is non-null only from a successful show() until dismiss()
     * starts.
     */
    override val showing: Boolean get() = hostView != null

    private var binding: PopInballBinding? = null

    private var hostView: View? = null
    /**
     * Set once by dismiss() and never cleared; it stops a second dismiss, such as a tap arriving
     * while the swipe animation's end action is pending.
     */
    @Volatile private var dismissing = false

    // --- 滑动关闭 ---
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var isSwiping = false
    /**
     * Raw finger travel that a swipe must exceed at release to dismiss; because the root moves
     * only 0.6 of the drag, a 160px drag shows a 96px offset yet still dismisses.
     */
    private val swipeThreshold = 150f
    /**
     * Scales finger travel into root translation so the card lags the finger, e.g. a 200px drag
     * moves the root 120px.
     */
    private val swipeVelocityFactor = 0.6f

    // --- 实时推送状态 ---
    private var currentPushFlag: Int = FootballPushConfigManager.getPushFlagSync()

    // ll_scope_toggle 的底部边距 = 键盘或系统栏高度 + 该间距
    private val bottomSpacingPx: Int = UIUtils.dp2px(activity, 80f)
    /**
     * Runs on every layout pass of the decor view while shown, so the toggle margin follows
     * keyboard and inset changes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBottomOffsetFromAnchor()
    }

    init {
        // Inflated without a parent so the root can be attached later in show().
        val binding: PopInballBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.pop_inball, null, false
        )

        // 布局 pop_inball 中 data 变量的 id
        binding.setVariable(12, tliveVo)
        binding.setVariable(10, homeTeamName)
        binding.setVariable(4, awayTeamName)
        // Scores go to the binding as strings.
        binding.setVariable(9, homeScore.toString())
        binding.setVariable(3, awayScore.toString())

        binding.cardView14.baseClick {
            // Falls back to match id 0 when matchId is null.
            val matchId = tliveVo.matchId?.toInt() ?: 0
            baseStartActivity(
                ActivityMatchLiveDetail::class.java,
                mapOf("id" to matchId)
            )
            // Dismissed after launching so the card is removed from this activity's content view.
            dismiss()
        }
        // 实时推送：所有进球
        binding.tvScopeAll.baseClick {
            // Clicking the scope already selected does nothing, so the manager is called only on a
            // real change; the field is updated first because updateScopeUI reads it.
            if (currentPushFlag != 0) {
                currentPushFlag = 0
                FootballPushConfigManager.togglePushFlag(0)
                updateScopeUI(binding)
            }
        }
        // 实时推送：关注进球
        binding.tvScopeFollow.baseClick {
            if (currentPushFlag != 1) {
                currentPushFlag = 1
                FootballPushConfigManager.togglePushFlag(1)
                updateScopeUI(binding)
            }
        }

        // 初始化高亮状态
        updateScopeUI(binding)

        // ── 滑动/穿透关闭 ──
        binding.vSwipeOverlay.setOnTouchListener(null)
        // 让 overlay 不拦截事件
        binding.vSwipeOverlay.isClickable = false
        binding.vSwipeOverlay.isFocusable = false

        // 卡片上的触摸统一交给 handleTouch 处理滑动与点击
        binding.cardView14.setOnTouchListener { v, event ->
            handleTouch(event, binding.clRoot, binding.cardView14, binding.tvScopeAll, binding.tvScopeFollow)
        }

        // Kept nullable so dismiss() can release it; the click and touch lambdas use the local
        // binding captured above.
        this.binding = binding
    }

    // ==================== 实时推送 UI 更新 ====================

    private fun updateScopeUI(b: PopInballBinding) {
        // Flag 0 highlights the all-goals button; any other value highlights the follow button.
        val isAll = (currentPushFlag == 0)
        b.tvScopeAll.setBackgroundColor(
            Color.parseColor(if (isAll) "#FF2B2B" else "#F5F5F5")
        )
        b.tvScopeAll.setTextColor(
            Color.parseColor(if (isAll) "#FFFFFF" else "#999999")
        )
        b.tvScopeFollow.setBackgroundColor(
            Color.parseColor(if (!isAll) "#FF2B2B" else "#F5F5F5")
        )
        b.tvScopeFollow.setTextColor(
            Color.parseColor(if (!isAll) "#FFFFFF" else "#999999")
        )
        // "实时推送" 标签始终保持全部模式的红色色调
        b.tvScopeLabel.setBackgroundColor(Color.parseColor("#FFEAE8"))
        b.tvScopeLabel.setTextColor(Color.parseColor("#FF2B2B"))
    }

    // ==================== 工具方法 ====================

    private fun isViewContains(view: View, rawX: Int, rawY: Int): Boolean {
        // Views not yet laid out, or of zero size, never count as hit.
        if (view.width <= 0 || view.height <= 0) return false
        val loc = IntArray(2)
        // Screen coordinates match the event's rawX/rawY, so nested parent offsets need no
        // conversion.
        view.getLocationOnScreen(loc)
        val left = loc[0]
        val top = loc[1]
        // Right and bottom edges are exclusive: a 100px-wide view at left 20 covers raw x 20 to
        // 119.
        return rawX in left until left + view.width &&
                rawY in top until top + view.height
    }

    /**
     * Returning true on DOWN keeps the rest of the gesture coming here, so UP decides between
     * swipe, tap and dismiss.
     */
    private fun handleTouch(
        event: MotionEvent,
        root: View,
        cardView: View,
        scopeAll: View,
        scopeFollow: View
    ): Boolean {
        // Once hidden or dismissing, events are swallowed so no animation or click starts on a
        // detached view.
        if (hostView == null || dismissing) return true

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                isSwiping = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - touchDownX
                val deltaY = event.rawY - touchDownY
                // A move becomes a swipe only when mostly horizontal and beyond 20px: dx 30, dy 10
                // swipes; dx 30, dy 40 returns false. Once set, isSwiping stays true until UP.
                if (kotlin.math.abs(deltaX) > kotlin.math.abs(deltaY) &&
                    kotlin.math.abs(deltaX) > 20f
                ) {
                    isSwiping = true
                    root.translationX = deltaX * swipeVelocityFactor
                    return true
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    val deltaX = event.rawX - touchDownX
                    if (kotlin.math.abs(deltaX) > swipeThreshold) {
                        // Slides the root a full width toward the drag side while fading, and
                        // dismiss runs when the 200ms animation ends.
                        val target = if (deltaX > 0) root.width.toFloat() else -root.width.toFloat()
                        root.animate().translationX(target).alpha(0f)
                            .setDuration(200).withEndAction { dismiss() }.start()
                    } else {
                        // Drags within the threshold snap back to the original position and
                        // opacity.
                        root.animate().translationX(0f).alpha(1f)
                            .setDuration(150).start()
                    }
                    isSwiping = false
                    return true
                }
                // 检查命中，命中的子视图触发点击并消费事件
                val rx = event.rawX.toInt()
                val ry = event.rawY.toInt()
                // The card is tested first, so a release inside its bounds always clicks the card
                // even where a scope button overlaps it.
                if (isViewContains(cardView, rx, ry)) {
                    cardView.performClick(); return true
                }
                if (isViewContains(scopeAll, rx, ry)) {
                    scopeAll.performClick(); return true
                }
                if (isViewContains(scopeFollow, rx, ry)) {
                    scopeFollow.performClick(); return true
                }
                // 空白区域 → 关闭弹窗并消费事件
                dismiss(); return true
            }
            else -> return false
        }
    }

    override fun show() {
        // A second call while shown does nothing.
        if (hostView != null) return
        val root = binding?.root ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return

        // A view can have only one parent, so any earlier parent is detached first.
        if (root.parent is ViewGroup) {
            (root.parent as ViewGroup).removeView(root)
        }

        content.addView(
            root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        hostView = root

        // Registered on the decor view so keyboard and system bar changes trigger a margin update.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Posted so the first update runs after the root is attached and insets can be read.
        root.post { updateBottomOffsetFromAnchor() }
    }

    override fun dismiss() {
        if (dismissing || hostView == null) return
        // Both guards are set before teardown, so calls made during it return at the first check.
        dismissing = true
        val root = hostView ?: return
        hostView = null

        // 先移除 touch listener 并释放 binding
        binding?.vSwipeOverlay?.setOnTouchListener(null)
        binding?.cardView14?.setOnTouchListener(null)
        binding = null

        // Removed so the decor observer stops calling into this instance;
        // updateBottomOffsetFromAnchor would also return early now that binding is null.
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        (root.parent as? ViewGroup)?.removeView(root)
    }

    private fun updateBottomOffsetFromAnchor() {
        val b = binding ?: return
        val decor = activity.window.decorView
        // Without root insets the margin is left unchanged.
        val insets = ViewCompat.getRootWindowInsets(decor) ?: return
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val systemBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // Keyboard height is used while it is visible, otherwise the system bar height: a 800px
        // keyboard gives 800 + bottomSpacingPx, a 48px bar gives 48 + bottomSpacingPx.
        val innerBottom = if (imeVisible && imeBottom > 0) imeBottom else systemBottom
        val desiredBottom = innerBottom + bottomSpacingPx

        val target = b.llScopeToggle
        // Requires the toggle's parent to be a ConstraintLayout, or the cast throws.
        val lp = target.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = desiredBottom
        // Reassigning the params requests a layout so the new margin is applied.
        target.layoutParams = lp
    }
}
