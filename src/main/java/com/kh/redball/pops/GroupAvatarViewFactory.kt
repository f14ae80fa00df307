/*
 * Creates a plain ImageView for a group avatar, set to center-crop scaling so the image fills its
 * bounds.
 */
package com.kh.redball.pops

import android.content.Context
import android.widget.ImageView

/**
 * 创建群头像用的 ImageView，缩放方式为居中裁剪。
 */
private object GroupAvatarViewFactory : (Context) -> android.widget.ImageView {
    override fun invoke(context: Context): android.widget.ImageView {
        return android.widget.ImageView(context).apply {
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        }
    }
}
