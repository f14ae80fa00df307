/*
 * Draws a ring as a full background circle plus a clockwise progress arc from 12 o'clock, and can
 * animate that arc from full to empty as a countdown. Every progress change goes through
 * setProgress, which clamps the value and redraws. Each countdown is a ValueAnimator that feeds
 * setProgress and calls the finish listener only if it runs out without being cancelled.
 * stopCountdown, resetProgress and detaching from the window all cancel it.
 */
package com.kh.redball.views.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    private var progress: Float = 0f
    private var maxProgress: Float = 100f
    private var strokeWidth: Float = 5f  // 进度条宽度（像素）
    private var backgroundColor: Int = Color.TRANSPARENT
    private var progressColor: Int = Color.RED
    
    private var onProgressFinishedListener: (() -> Unit)? = null
    /**
     * The running countdown, if any. A new one is assigned on each start, and stopCountdown clears
     * the reference.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * This runs after the field initialisers above, so the paints pick up the default width and
     * colours. Placed before those fields, it would read them unset.
     */
    init {
        setupPaints()
    }

    /**
     * Paint keeps its own copy of these values, so this must run again whenever strokeWidth or a
     * colour changes, as setProgressStyle does.
     */
    private fun setupPaints() {
        // 背景环画笔
        backgroundPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
            color = backgroundColor
            strokeCap = Paint.Cap.ROUND // 端点圆角
        }

        // 进度条画笔
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
            color = progressColor
            strokeCap = Paint.Cap.ROUND // 端点圆角
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val width = width.toFloat()
        val height = height.toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        // Subtracting the stroke keeps the whole line inside the smaller side. A 100x80 view with
        // stroke 5 gives radius 37.5, so the outer edge reaches 40.
        val radius = (minOf(width, height) - strokeWidth) / 2f

        // 1. 绘制背景环（完整的圆环）
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // 2. 绘制进度环（从12点钟方向开始，顺时针旋转）
        if (progress > 0) {
            // Progress 25 of 100 sweeps 90°, from 12 to 3 o'clock. At zero the arc is skipped.
            val sweepAngle = (progress / maxProgress) * 360f
            val rectF = RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
            )
            // startAngle设为-90°，从12点钟方向开始
            canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
        }
    }

    /**
     * 设置进度值
     * @param value 当前进度值
     */
    fun setProgress(value: Float) {
        // Values outside 0..maxProgress are clamped: 150 draws a full ring, and -5 draws none.
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    /**
     * 开始倒计时动画（从100%到0%）
     * @param durationMs 倒计时总时长（毫秒）
     */
    fun startCountdown(durationMs: Long) {
        // 先停止可能存在的旧动画
        stopCountdown()

        // 创建从100往0变化的动画
        progressAnimator = ValueAnimator.ofFloat(100f, 0f).apply {
            duration = durationMs
            interpolator = LinearInterpolator() // 线性动画
            // Each frame pushes the animated value through setProgress, so the arc shrinks
            // linearly from 100 to 0 over durationMs.
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                setProgress(value)
            }
            // 动画结束时触发回调
            var canceled = false
            // Cancelling a ValueAnimator also delivers onAnimationEnd. The canceled flag, captured
            // separately for each animator, stops a cancelled or replaced countdown from firing
            // the finish listener; only a run that reaches its end does.
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!canceled) {
                        onProgressFinishedListener?.invoke()
                    }
                }
            })
        }
        // 启动动画
        progressAnimator?.start()
    }

    /**
     * 停止倒计时动画
     */
    fun stopCountdown() {
        // Cancelling flags the old animator and stops its updates before the reference is dropped.
        // Progress then drops to 0, leaving only the background ring.
        progressAnimator?.cancel()
        progressAnimator = null
        setProgress(0f) // 停止后进度设为0
    }

    /**
     * Leaves a full, stationary ring: the countdown is stopped, which clears progress to 0, and
     * progress is then set back to 100.
     */
    fun resetProgress() {
        stopCountdown()
        setProgress(100f)
    }

    fun restartCountdown(durationMs: Long) {
        // Unlike startCountdown, this cancels the old animator without the stop step, so progress
        // is never cleared to 0 between countdowns.
        progressAnimator?.cancel()
        // 直接从100开始
        setProgress(100f)
        progressAnimator = ValueAnimator.ofFloat(100f, 0f).apply {
            duration = durationMs
            interpolator = LinearInterpolator() // 线性动画
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                setProgress(value)
            }
            var canceled = false
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!canceled) {
                        onProgressFinishedListener?.invoke()
                    }
                }
            })
        }
        progressAnimator?.start()
    }    

    /**
     * 设置进度结束回调
     */
    fun setOnProgressFinishedListener(listener: () -> Unit) {
        onProgressFinishedListener = listener
    }

    /**
     * 设置进度条样式，未传的参数保持当前值
     * @param strokeWidth 进度条宽度（像素）
     * @param backgroundColor 背景环颜色
     * @param progressColor 进度条颜色
     */
    fun setProgressStyle(
        strokeWidth: Float = this.strokeWidth,
        backgroundColor: Int = this.backgroundColor,
        progressColor: Int = this.progressColor
    ) {
        // The defaults are the current values, so a call that names only some arguments keeps the
        // rest. The paints are then rebuilt because they hold copies.
        this.strokeWidth = strokeWidth
        this.backgroundColor = backgroundColor
        this.progressColor = progressColor
        setupPaints()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The countdown stops driving this view once it is detached. Because the cancel is
        // flagged, the finish listener is not invoked.
        stopCountdown()
    }
}
