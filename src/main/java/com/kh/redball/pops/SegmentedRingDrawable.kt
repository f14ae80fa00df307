/*
 * Draws a ring as dashes whose pixel dash and gap lengths are turned into angles from the current
 * bounds, so dashes keep their length at any size. Only the arc from startAngleDegrees over
 * sweepAngleDegrees is drawn, and each change to the sweep redraws it.
 */
package com.kh.redball.pops

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.PI

internal class SegmentedRingDrawable(
    private val strokeWidthPx: Float,
    private val segmentLengthPx: Float,
    private val gapLengthPx: Float,
    private val color: Int,
    private val startAngleDegrees: Float = -90f
) : Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        this.color = this@SegmentedRingDrawable.color
    }

    var sweepAngleDegrees: Float = 360f
        /**
         * Given another JVM name because the generated setter would clash with
         * setSweepAngleDegrees below.
         */
        @JvmName("updateSweepAngleDegrees")
        set(value) {
            if (field != value) {
                field = value.coerceIn(0f, 360f)
                invalidateSelf()
            }
        }

    fun setSweepAngleDegrees(degrees: Float) {
        sweepAngleDegrees = degrees
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (bounds.isEmpty || sweepAngleDegrees <= 0f) return

        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // Inset by half the stroke so it stays inside the bounds; 100x100 bounds with a 10px
        // stroke give radius 45.
        val radius = (minOf(bounds.width(), bounds.height()) / 2f) - (strokeWidthPx / 2f)
        if (radius <= 0f) return

        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        val circumference = (PI * 2.0 * radius).toFloat()
        if (circumference <= 0f) return

        // With radius 45 the circumference is about 282.7, so a 10px dash spans about 12.7 degrees
        // and a 5px gap about 6.4.
        val segmentAngle = (segmentLengthPx / circumference) * 360f
        val gapAngle = (gapLengthPx / circumference) * 360f
        // The floor keeps the loop moving forward when both lengths are zero.
        val step = (segmentAngle + gapAngle).coerceAtLeast(0.0001f)

        var current = 0f
        while (current < sweepAngleDegrees) {
            // The final dash is clipped where the sweep ends.
            val drawSweep = minOf(segmentAngle, sweepAngleDegrees - current).coerceAtLeast(0f)
            if (drawSweep > 0f) {
                canvas.drawArc(oval, startAngleDegrees + current, drawSweep, false, paint)
            }
            current += step
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
