/*
 * Draws a strike line through each line of text as a line background, using its own colour and
 * stroke width. It changes the Paint it is handed and then restores the saved fields, so text
 * drawn later with that Paint looks the same as before.
 */
package com.kh.redball.views.mine

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class CustomStrikethroughSpan(
    private val strikethroughColor: Int = 0x33000000.toInt(),
    private val strikethroughWidth: Float = 1f
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        // 计算删除线的位置：在文字中间
        val textWidth = paint.measureText(text, start, end)
        val startX = left.toFloat()
        // The line runs from the left edge across only the measured width of this line's
        // characters, not to the right edge.
        val endX = startX + textWidth
        
        // 删除线的y坐标：基线 + (ascent + descent) / 2.0f，即文字中间位置
        val baselineY = baseline + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2.0f
        
        // 保存原始paint状态
        val originalColor = paint.color
        val originalStrokeWidth = paint.strokeWidth
        val originalStyle = paint.style
        val originalAntiAlias = paint.isAntiAlias
        
        // 设置删除线样式
        paint.color = strikethroughColor
        paint.strokeWidth = strikethroughWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        
        // 绘制删除线
        canvas.drawLine(startX, baselineY, endX, baselineY, paint)
        
        // 恢复原始paint状态
        paint.color = originalColor
        paint.strokeWidth = originalStrokeWidth
        paint.style = originalStyle
        paint.isAntiAlias = originalAntiAlias
    }
}
