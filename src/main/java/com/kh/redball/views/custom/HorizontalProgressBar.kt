/*
 * Draws a pill-shaped bar split between a left and a right colour in proportion to leftProgress
 * and rightProgress. Every constructor runs init, which reads the hp_ styled attributes and
 * prepares one fill Paint that onDraw recolours for each rounded rectangle. type chooses which
 * colour is the full-width base and which segment is laid over it. dealWithZero decides how an
 * all-zero pair is shown.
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

class HorizontalProgressBar : View {

    /**
     * 左进度
     */
    var leftProgress = 50.0f

    /**
     * 右进度
     */
    var rightProgress = 50.0f
    lateinit var paint: Paint

    /**
     * 进度条的类型，0 左段叠在右色底条上，其他值 右段叠在左色底条上
     */
    var type = 0

    /**
     * 左右进度都为0时按各50处理
     */
    var dealWithZero = true
    /**
     * 左色
     */
    var leftColor = 50
    var rightColor = 50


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
     * Missing attributes default to 50/50, type 0, dealWithZero true and the two parsed colours. A
     * null context throws at the !! call.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        val array = context!!.theme.obtainStyledAttributes(
                attrs,
                R.styleable.HorizontalProgressBar, 0, 0)
        leftProgress = array.getFloat(R.styleable.HorizontalProgressBar_hp_leftProgress, 50.0f)
        rightProgress = array.getFloat(R.styleable.HorizontalProgressBar_hp_rightProgress, 50.0f)
        type = array.getInt(R.styleable.HorizontalProgressBar_hp_type, 0)
        dealWithZero = array.getBoolean(R.styleable.HorizontalProgressBar_hp_deal_with_zero, true)
        leftColor = array.getColor(R.styleable.HorizontalProgressBar_hp_leftColor, Color.parseColor("#FF3333"))
        rightColor = array.getColor(R.styleable.HorizontalProgressBar_hp_rightColor, Color.parseColor("#FFA646"))
        paint = Paint()//创建画笔
        paint.isAntiAlias = true     //设置画笔为抗锯齿

        paint.style = Paint.Style.FILL//设置画笔风格，空心或者实心
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With dealWithZero set, the pair is rewritten to 50/50 in the fields themselves. After
        // that, only a false dealWithZero can leave both values at zero.
        if (leftProgress == 0.0f && rightProgress == 0.0f && dealWithZero) {
            leftProgress = 50.0f
            rightProgress = 50.0f
        }
        if (type == 0) {
            // Pixel width of the left share, truncated: width 200 with left 30 and right 70 gives
            // 60. If both are zero this is 0/0, but that case takes the else branch, where pre is
            // unused.
            val pre = ((leftProgress / (leftProgress + rightProgress)) * width.toFloat()).toInt()
            // After the reset above, this is false only when dealWithZero is off and both values
            // are zero.
            if (dealWithZero || leftProgress != 0.0f || rightProgress != 0.0f) {
                //画背景颜色 ，无论总数为多少宽都是总数
                paint.color = rightColor
                // A corner radius of half the height rounds both ends into a pill.
                canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
                // When pre is 0, the left piece is skipped and only the right-colour bar remains.
                if (pre != 0) {
                    //画区域颜色
                    val oval2 = RectF(0f, 0f, pre.toFloat()
                            , height.toFloat())
                    paint.color = leftColor
                    canvas.drawRoundRect(oval2, (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
                }
            } else {
                //左右进度都为0时，只绘制整条右色
                paint.color = rightColor
                canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
            }
        } else {
            val pre = ((leftProgress / (leftProgress + rightProgress)) * width.toFloat()).toInt()
            if (dealWithZero || leftProgress != 0.0f || rightProgress != 0.0f) {
                // In this layout the left colour is the full-width base. It is skipped when pre is
                // 0, since the right piece then covers the whole width anyway.
                if (pre != 0) {
                    //画区域颜色
                    val oval2 = RectF(0f, 0f, width.toFloat()
                            , height.toFloat())
                    paint.color = leftColor
                    canvas.drawRoundRect(oval2, (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
                }
                //画右段颜色，从左段结束处到最右
                paint.color = rightColor
                // The right piece starts at pre and draws its own rounded left end over the base.
                // With pre 60 and width 200, it spans 60 to 200.
                canvas.drawRoundRect(RectF(pre.toFloat(), 0f, width.toFloat(), height.toFloat()), (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
            } else {
                //左右进度都为0时，只绘制整条左色
                val oval2 = RectF(0f, 0f, width.toFloat()
                        , height.toFloat())
                paint.color = leftColor
                canvas.drawRoundRect(oval2, (height / 2f).toFloat(), (height / 2f).toFloat(), paint)
            }
        }

    }

}
