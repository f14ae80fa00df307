/*
 * Loads a circle-cropped group avatar into an ImageView with Glide; the default group icon also
 * fills the loading and error states.
 */
package com.kh.redball.pops

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.kh.redball.R

/**
 * 用 Glide 加载圆形群头像，地址为空白时使用默认群图标。
 */
private class GroupAvatarImageBinder(
    private val url: String
) : (android.widget.ImageView) -> Unit {
    override fun invoke(imageView: android.widget.ImageView) {
        // A blank or whitespace-only address loads the icon resource instead of the URL.
        val req = if (url.isBlank()) R.mipmap.ic_group else url
        Glide.with(imageView)
            .load(req)
            .placeholder(R.mipmap.ic_group)
            .error(R.mipmap.ic_group)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }
}
