/*
 * Avatar widget that inflates its own layout into this FrameLayout and loads a head image on
 * request. It shows the badge container only while the stored live flag is true, so the badge
 * starts hidden.
 */
package com.kh.redball.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseLoadHead

/**
 * 带直播状态徽章的头像自定义View
 * 可以在任何布局中复用
 */
class LiveAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isLive = false
    private var liveStatusContainer: View? = null

    init {
        // Must run before initViews, which looks up the badge container among the children
        // attached here.
        LayoutInflater.from(context).inflate(R.layout.view_live_avatar, this, true)
        initViews()
    }

    private fun initViews() {
        liveStatusContainer = findViewById(R.id.live_status_container)
        updateLiveStatus()
    }

    /**
     * 设置直播状态
     * @param isLive true:直播中, false:休息中
     */
    fun setLiveStatus(isLive: Boolean) {
        this.isLive = isLive
        updateLiveStatus()
    }

    /**
     * 更新直播状态显示
     */
    private fun updateLiveStatus() {
        liveStatusContainer?.visibility = if (isLive) VISIBLE else GONE
    }

    /**
     * 设置头像图片
     * @param address 图片URL
     */
    fun setAvatarImage(address: String?) {
        findViewById<android.widget.ImageView>(R.id.avatar_image)?.let {
            // A null address is passed on as an empty string; any other address is trimmed first.
            baseLoadHead(address?.trim()?:"", it)
        }
    }
}
