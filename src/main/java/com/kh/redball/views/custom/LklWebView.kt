/*
 * Applies its WebSettings in init, so every instance has them before its first load. Wide viewport
 * with overview mode lays the page out at its own viewport width and zooms it out to fit the
 * screen.
 */
package com.kh.redball.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 拉卡拉收银台 H5 页面使用的 WebView：收银台页面依赖 JavaScript 与 DOM Storage
 */
class LklWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }
}
