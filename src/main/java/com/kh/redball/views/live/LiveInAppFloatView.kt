/*
 * A floating in-app video window that holds a TXCloudVideoView and a close button. The user can
 * drag it or tap it. Touch handling keeps the last raw screen position and moves the view through
 * its translation once a move passes a small threshold. A release with no drag counts as a click.
 * Both the close and the click are reported through optional callbacks that the owner assigns.
 */
package com.kh.redball.views.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.kh.redball.R
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlin.math.abs

class LiveInAppFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val videoView: TXCloudVideoView
    private val ivClose: ImageView
    
    var onDismissListener: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_live_in_app_float, this, true)
        videoView = findViewById(R.id.float_video_view)
        ivClose = findViewById(R.id.iv_close)

        ivClose.setOnClickListener {
            onDismissListener?.invoke()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw screen coordinates are used because view-relative coordinates would shift as the
        // translation changes.
        val x = event.rawX
        val y = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                // Small movements are ignored so that a tap is still treated as a click
                if (abs(dx) > 5 || abs(dy) > 5) {
                    isDragging = true
                    translationX += dx
                    translationY += dy
                    // The anchor updates only after a move counts, so small steps add up: moves of
                    // 3 and then 3 more give 6 from the anchor, which exceeds 5.
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    onClickListener?.invoke()
                }
            }
        }
        // Returning true for DOWN is what makes the later MOVE and UP events arrive here.
        return true
    }
}
