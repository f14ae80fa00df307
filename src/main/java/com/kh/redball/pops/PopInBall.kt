/*
 * Shows a full-screen, non-focusable popup announcing a goal, with a card that opens the match
 * detail screen and a toggle between two push scopes. The constructor inflates and binds the
 * layout and wires a transparent overlay whose touch handler either drags the root sideways to
 * dismiss or hit-tests the tap against the card and scope buttons and clicks them. The scope
 * buttons write through to FootballPushConfigManager and recolor themselves. show() records the
 * decor view and registers a layout listener that keeps the toggle above the keyboard or
 * navigation bar; dismiss() removes it and clears the binding.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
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

/**
 * 进球提示弹窗。
 *
 * - [show]：添加根 View 的 [android.view.ViewTreeObserver.OnGlobalLayoutListener] 与
 *   [View.post]，计算键盘/导航栏高度，将推送范围切换栏顶起。
 * - [dismiss]：移除监听，避免泄漏。
 */
class PopInBall(
    activity: Activity,
    tliveVo: FootballMatchTliveVo,
    homeTeamName: String,
    awayTeamName: String,
    homeScore: Int,
    awayScore: Int
) : PopupWindow(), GoalPop {

    private var activityInvite: Activity = activity

    /**
     * Non-null only until dismiss(); updateBottomOffsetFromAnchor returns early once cleared.
     */
    private var binding: PopInballBinding? = null
    /** 推送范围。0-推所有 1-只推关注 */
    private var currentPushFlag: Int = FootballPushConfigManager.getPushFlagSync()
    /**
     * Set by show() so dismiss() unregisters the listener from the same view.
     */
    private var anchorView: View? = null

    /** 左右拖拽手势相关 */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set once a MOVE goes past 20px horizontally and more than vertically; on UP it decides
     * between a drag and a tap.
     */
    private var isSwiping = false
    /**
     * Horizontal release distance in px beyond which a drag dismisses the popup.
     */
    private val SWIPE_THRESHOLD = 150f
    private val SWIPE_VELOCITY_FACTOR = 0.6f // 胶卷滚动的灵敏度

    /**
     * Gap kept between the scope toggle and the keyboard or navigation bar.
     */
    private val bottomSpacingPx =
        UIUtils.dp2px(activityInvite, 80f)

    /**
     * Re-applies the offset on each layout pass of the decor view, e.g. when the keyboard opens or
     * closes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBottomOffsetFromAnchor()
    }

    init {
        val inBall = DataBindingUtil.inflate<PopInballBinding>(
            activity.layoutInflater,
            R.layout.pop_inball,
            null,
            false
        )

        // 数据绑定变量：比赛、主队名、客队名、主队比分、客队比分
        inBall.setVariable(12, tliveVo)
        inBall.setVariable(10, homeTeamName)
        inBall.setVariable(4, awayTeamName)
        inBall.setVariable(9, "$homeScore")
        inBall.setVariable(3, "$awayScore")


        //点击浮层内容
        inBall.cardView14.baseClick {
            // A null matchId is sent as id 0.
            baseStartActivity(
                ActivityMatchLiveDetail::class.java,
                mapOf("id" to (tliveVo.matchId?.toInt() ?: 0))
            )
            dismiss()
        }

        // 切换：所有比赛
        inBall.tvScopeAll.baseClick {
            // A repeat tap on the selected option does nothing, so the config is not written
            // again.
            if (currentPushFlag != 0) {
                currentPushFlag = 0
                FootballPushConfigManager.togglePushFlag(0)
                updateScopeUI(inBall)
            }
        }
        // 切换：关注的比赛
        inBall.tvScopeFollow.baseClick {
            if (currentPushFlag != 1) {
                currentPushFlag = 1
                FootballPushConfigManager.togglePushFlag(1)
                updateScopeUI(inBall)
            }
        }
        // Paints the initial selection from the flag read synchronously at construction.
        updateScopeUI(inBall)

        // 监听 vSwipeOverlay 的触摸事件
        inBall.vSwipeOverlay.setOnTouchListener { _, event ->
            handleTouch(event, inBall.clRoot, inBall.cardView14, inBall.tvScopeAll, inBall.tvScopeFollow)
        }

        // 根据窗口 insets 调整切换栏的底部间距
        ViewCompat.setOnApplyWindowInsetsListener(inBall.clRoot) { _, insets ->
            applyBottomOffset(insets, inBall)
            insets
        }

        binding = inBall
        contentView = inBall.root

        // Full screen so the overlay catches taps anywhere; with clipping off the window may
        // extend past the screen edges.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // Neither focusable nor needing input, so the activity keeps focus and its keyboard state.
        isFocusable = false
        isClippingEnabled = false

        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }

    override fun show() {

        val anchor = activityInvite.window.decorView.also { anchorView = it }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        showAtLocation(anchor.rootView, Gravity.CENTER, 0, 0)

        // Posted so the first offset runs after the content is attached; root insets are null
        // before that.
        contentView.post {
            updateBottomOffsetFromAnchor()
        }
    }

    override val showing: Boolean
        get() = isShowing

    override fun dismiss() {
        // Otherwise the decor view's observer keeps calling into this popup after it closes.
        anchorView?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)
        anchorView = null
        binding = null
        super.dismiss()
    }

    /**
     * Nothing is adjusted before show(), after dismiss(), or while insets are unavailable.
     */
    private fun updateBottomOffsetFromAnchor() {
        val anchor = anchorView ?: return
        val binding = binding ?: return
        val insets = ViewCompat.getRootWindowInsets(anchor) ?: return
        applyBottomOffset(insets, binding)
    }

    /**
     * The selected option gets the highlight colors, the other the neutral ones; the label's
     * colors never depend on the flag.
     */
    private fun updateScopeUI(binding: PopInballBinding) {
        val isAll = currentPushFlag == 0
        binding.tvScopeAll.setBackgroundColor(Color.parseColor(if (isAll) "#FF2B2B" else "#F5F5F5"))
        binding.tvScopeAll.setTextColor(Color.parseColor(if (isAll) "#FFFFFF" else "#999999"))
        binding.tvScopeFollow.setBackgroundColor(Color.parseColor(if (!isAll) "#FF2B2B" else "#F5F5F5"))
        binding.tvScopeFollow.setTextColor(Color.parseColor(if (!isAll) "#FFFFFF" else "#999999"))

        binding.tvScopeLabel.setBackgroundColor(Color.parseColor("#FFEAE8"))
        binding.tvScopeLabel.setTextColor(Color.parseColor("#FF2B2B"))
    }

    /**
     * @param root 用于执行拖拽位移的外层根容器
     */
    private fun handleTouch(
        event: MotionEvent, 
        root: View, 
        cardView: View, 
        scopeAll: View, 
        scopeFollow: View
    ): Boolean {
        // The overlay covers the content, so its children receive no touches directly; taps are
        // routed by coordinates on UP.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                isSwiping = false
                return true // 必须返回 true，否则 MOVE 和 UP 收不到
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are used because root itself moves during the drag.
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY
                // 如果横向滑动距离大于纵向，且大于阈值，认为是想展开/移动
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 20) {
                    isSwiping = true
                    // The root follows the finger at 0.6 scale: dx = 100 moves it 60px.
                    root.translationX = dx * SWIPE_VELOCITY_FACTOR
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    val dx = event.rawX - touchDownX
                    // dx = 200 exceeds 150, so the root slides a full width off screen while
                    // fading, then dismisses; dx = 100 springs back to 0 and full alpha.
                    if (Math.abs(dx) > SWIPE_THRESHOLD) {
                        val targetTransX = if (dx > 0) root.width.toFloat() else -root.width.toFloat()
                        root.animate()
                            .translationX(targetTransX)
                            .alpha(0f)
                            .setDuration(200)
                            .withEndAction { dismiss() }
                            .start()
                    } else {
                        root.animate()
                            .translationX(0f)
                            .alpha(1f)
                            .setDuration(150)
                            .start()
                    }
                    // Cleared here too so a later tap is not read as a drag.
                    isSwiping = false
                    return true
                }
                
                // 取屏幕坐标用于命中检测
                val rx = event.rawX.toInt()
                val ry = event.rawY.toInt()

                // 手动判断点击坐标落在哪个子视图上
                if (isViewContains(cardView, rx, ry)) {
                    cardView.performClick() // 模拟点击
                    return true 
                }
                
                if (isViewContains(scopeAll, rx, ry)) {
                    scopeAll.performClick()
                    return true
                }
                
                if (isViewContains(scopeFollow, rx, ry)) {
                    scopeFollow.performClick()
                    return true
                }

                // 点击空白透明区域，关闭弹窗
                dismiss()
                // A tap that hits none of the three views closes the popup.
                return true
            }
        }
        // Reached by MOVE events under the drag threshold; those go on to the overlay's own
        // onTouchEvent.
        return false
    }

    private fun isViewContains(view: View, rx: Int, ry: Int): Boolean {
        // A view not yet laid out never matches.
        if (view.width <= 0 || view.height <= 0) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        // Right and bottom edges are exclusive: left 100 with width 50 matches rx 100 to 149.
        return rx in left until (left + view.width) && ry in top until (top + view.height)
    }

    private fun applyBottomOffset(insets: WindowInsetsCompat, binding: PopInballBinding) {
        // Keyboard height is used only when the keyboard is reported visible with a positive
        // height; otherwise the system bars' bottom inset applies.
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // IME bottom 800 gives 800 + bottomSpacingPx; keyboard hidden with a 48px bar gives 48 +
        // bottomSpacingPx.
        val offset = (
                if (imeVisible && imeHeight > 0) imeHeight else navBottom) + bottomSpacingPx
        val scopeView = binding.llScopeToggle
        // The cast requires the toggle's parent to be a ConstraintLayout; reassigning layoutParams
        // requests a relayout with the new margin.
        val lp = scopeView.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = offset
        scopeView.layoutParams = lp
    }

}
