/*
 * Draws a two-colour ring split by the left share of leftProgress + rightProgress, with the rest
 * in the right colour. Every constructor runs init, which reads the cp_ styled attributes and
 * builds the one stroke Paint that onDraw recolours for both arcs. onDraw reads the public
 * progress and colour fields on each draw, but nothing in this class calls invalidate when they
 * change.
 */
package com.kh.redball.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kh.redball.R

class CircleProgressBar : View {
    var leftProgress = 50.0f
    var rightProgress = 50.0f
    lateinit var paint: Paint

    var leftColor = 50
    var rightColor = 50

    /**
     * 圆 线宽
     */
    var circleWidth = 3.0f

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Attributes missing from XML fall back to 50/50, a width of 3 and the two parsed colours.
     * paint is only created here, so init must run before the first draw. A null context throws at
     * the !! call.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        val array = context!!.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar, 0, 0)
        leftProgress = array.getFloat(R.styleable.CircleProgressBar_cp_leftProgress, 50.0f)
        rightProgress = array.getFloat(R.styleable.CircleProgressBar_cp_rightProgress, 50.0f)
        circleWidth = array.getDimension(R.styleable.CircleProgressBar_cp_circleWidth, 3.0f)
        leftColor = array.getColor(R.styleable.CircleProgressBar_cp_leftColor, Color.parseColor("#FF3333"))
        rightColor = array.getColor(R.styleable.CircleProgressBar_cp_rightColor, Color.parseColor("#FFA646"))
        paint = Paint()//创建画笔
        paint.isAntiAlias = true     //设置画笔为抗锯齿
        paint.style = Paint.Style.STROKE//设置画笔风格，空心或者实心
        paint.strokeWidth = circleWidth.toFloat()//设置空心的边框宽度
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // If both are zero, the ratio below would be 0/0 (NaN). They are reset to 50 each instead,
        // which also overwrites the fields for later draws.
        if (leftProgress == 0.0f && rightProgress == 0.0f) {
            leftProgress = 50.0f
            rightProgress = 50.0f
        }

        // Degrees of the left segment, truncated: left 30 and right 70 give 30/100*360 = 108. The
        // right arc then sweeps 252° clockwise from 270° (12 o'clock), and the left arc starts at
        // 630-108 = 522 (162°) and sweeps 108° back to 12 o'clock.
        val pre = (leftProgress / (leftProgress + rightProgress) * 360).toInt()
        // The ring's diameter is the view height, centred horizontally. The oval is inset by half
        // the stroke width so the line stays inside that square.
        val sX = (width - height) / 2.0f  //以较小边做外圆
        val oval = RectF(sX + circleWidth / 2.0f,
                0 + circleWidth.toFloat() / 2.0f,
                sX + height - circleWidth.toFloat() / 2.0f,
                height - circleWidth.toFloat() / 2.0f)         //用于定义的圆弧的形状和大小的界限
        //画圆弧
        paint.color = rightColor
        //圆心是环的0点，从270°角开始
        canvas.drawArc(oval, 270f % 360, (360 - pre).toFloat(), false, paint)

        //画圆弧
        paint.color = leftColor
        //接在右段之后，到270°角结束
        canvas.drawArc(oval, (630 - pre).toFloat(), pre.toFloat(), false, paint)
    }

}
