/*
 * Draws a two-colour bar split by each side's share of the contribution total. Three flags,
 * started, paused and ended, form a small state machine driven by startPk, pausePk, resumePk,
 * endPk and resetPk. The add methods accept points only while running is true. Each change to the
 * totals calls invalidate, so onDraw repaints the split.
 */
package com.kh.redball.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 直播 PK 进度条：主队（左，红）与客队（右，蓝）按贡献值分割长度。
 * 只有 PK 进行中（已开始、未暂停、未结束）才累计贡献；双方均为 0 时各占一半。
 */
class LivePkProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 主队累计贡献 */
    private var homeContribution = 0L

    /** 客队累计贡献 */
    private var awayContribution = 0L

    private var started = false
    private var paused = false
    private var ended = false

    private val homePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE53935") }
    private val awayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1E88E5") }

    private val running: Boolean
        get() = started && !paused && !ended

    /** 开始一场新的 PK，清零双方贡献 */
    fun startPk() {
        homeContribution = 0
        awayContribution = 0
        started = true
        paused = false
        ended = false
        invalidate()
    }

    fun pausePk() {
        // Pausing a PK that is already paused, not started or ended does nothing.
        if (running) paused = true
    }

    fun resumePk() {
        if (started && !ended) paused = false
    }

    /** 结束 PK，保留最终比例 */
    fun endPk() {
        // Pause, resume and end leave the totals unchanged, so none of them calls invalidate.
        if (started) ended = true
    }

    /** 回到未开始状态，清零双方贡献 */
    fun resetPk() {
        homeContribution = 0
        awayContribution = 0
        started = false
        paused = false
        ended = false
        invalidate()
    }

    fun addHomeContribution(value: Int) {
        // Zero and negative values are dropped, so a side's total can only grow while running.
        if (!running || value <= 0) return
        homeContribution += value
        invalidate()
    }

    fun addAwayContribution(value: Int) {
        if (!running || value <= 0) return
        awayContribution += value
        invalidate()
    }

    /** 主队所占比例（0..1） */
    private val homeRatio: Float
        get() {
            val total = homeContribution + awayContribution
            // Example: home 30 and away 10 give 0.75, so on a 400 px wide view the split sits at
            // 300 px.
            return if (total == 0L) 0.5f else homeContribution.toFloat() / total
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val split = width * homeRatio
        canvas.drawRect(0f, 0f, split, height.toFloat(), homePaint)
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), awayPaint)
    }
}
