/*
 * Makes a WebView from the imported SDK grow to the height of its HTML content, so it can sit
 * inside an outer scrolling container. startMonitor starts resetHeightTask, which polls the page
 * height with JavaScript every TASK_DELAY ms. Each positive height goes through
 * calculateOptimizedHeight, and a changed result is written to layoutParams by resetHeight.
 * stopMonitor or destroy ends the loop. The init block adjusts settings for Huawei/Honor devices
 * and forces re-layouts after each page load, and onTouchEvent keeps the parent from taking
 * vertical drags.
 */
package com.kh.redball.views.custom

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 空间自适应大小 - 主要用于显示 web 页面的时候使用，利于评论可以获得高度的同时又能够正确的显示富文本
 * 针对华为设备以及高度自适应进行了优化
 */
class MyReSizeWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, privateBrowsing: Boolean) : super(context, attrs, defStyleAttr, privateBrowsing)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, javaScriptInterfaces: Map<String, Any>, privateBrowsing: Boolean) : super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing)

    constructor(context: Context, privateBrowsing: Boolean) : super(context, privateBrowsing)

    companion object {
        const val TASK_DELAY = 200L // 检测间隔时间 (毫秒)
    }

    // HTML 内容高度
    private var webHeight = -1
    /**
     * startMonitor sets this and stopMonitor clears it. Each run of resetHeightTask checks it
     * together with isAttachedToWindow and does not reschedule once either is false, so after a
     * detach only another startMonitor call resumes polling.
     */
    private var isMonitoring = false 
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * This is fixed to true, so every logging branch below always runs.
     */
    private val isDebug = true

    // 手动偏移量 (Px)，-1 表示未设置
    private var manualHeightOffset: Int = -1 

    // 循环检测任务
    private val resetHeightTask: Runnable = object : Runnable {
        // The next run is posted only from inside the JavaScript callback, so polls never overlap:
        // each one waits for the previous result plus TASK_DELAY.
        override fun run() {
            // 正在检测且 WebView 已 Attach
            if (isMonitoring && isAttachedToWindow) {
                // Huawei/Honor devices get a script that takes the largest of three body measures,
                // with a floor of 100. Other devices read only body.offsetHeight.
                val isHuawei = isHuaweiDevice()
                
                // 针对不同设备使用不同的高度获取策略
                val heightJs = if (isHuawei) {
                    // 华为设备：取 offsetHeight、scrollHeight 与 rect.height 中的最大值
                    "(function() {\n" +
                    "    var body = document.body;\n" +
                    "    var html = document.documentElement;\n" +
                    "    if (!body) return 0;\n" +
                    "    \n" +
                    "    // 华为设备专用：获取实际内容高度\n" +
                    "    var rect = body.getBoundingClientRect();\n" +
                    "    var bodyHeight = Math.max(body.offsetHeight, body.scrollHeight, rect.height);\n" +
                    "    \n" +
                    "    // 确保最小高度\n" +
                    "    return Math.max(bodyHeight, 100);\n" +
                    "})();"
                } else "document.getElementsByTagName('body')[0].offsetHeight"

                // evaluateJavascript returns its result asynchronously as a JSON-encoded string,
                // which is why quotes are stripped before parsing.
                evaluateJavascript(heightJs) { value ->
                    try {
                        // 解析 JS 返回的字符串高度
                        val cleanValue = value.replace("\"", "")
                        // Any non-integer result counts as 0, for example "null" or a fractional
                        // 523.5 from the Huawei script. Such a round changes nothing but still
                        // schedules the next poll.
                        val rawHeight = cleanValue.toIntOrNull() ?: 0
                        
                        if (isDebug) {
                            Log.d("MyReSizeWebView", "Raw height: $rawHeight, Scale: $scale, IsHuawei: ${isHuaweiDevice()}")
                        }
                        
                        if (rawHeight > 0) {
                            // 按设备计算适配后的布局高度
                            val newCalculatedHeight = calculateOptimizedHeight(rawHeight)

                            if (isDebug) {
                                Log.d("MyReSizeWebView", "Calculated height: $newCalculatedHeight, Previous height: $webHeight")
                            }

                            // 只有当高度发生变化时才调用 resetHeight
                            if (this@MyReSizeWebView.webHeight != newCalculatedHeight && newCalculatedHeight > 0) {
                                this@MyReSizeWebView.webHeight = newCalculatedHeight
                                resetHeight(this@MyReSizeWebView.webHeight)
                                
                                if (isDebug) {
                                    Log.d("MyReSizeWebView", "Height updated to: ${this@MyReSizeWebView.webHeight}")
                                }
                            }
                        }
                        // 继续下一次检测
                        postDelayed(this, TASK_DELAY)
                    } catch (e: Exception) {
                        if (isDebug) {
                            Log.e("MyReSizeWebView", "Error calculating height: ${e.message}")
                        }
                        // Rescheduling here keeps the loop running after a failed parse or resize.
                        postDelayed(this, TASK_DELAY)
                    }
                }
            }
        }
    }

    /**
     * The Huawei/Honor branch turns off the wide viewport, overview mode and zoom, and fixes both
     * font sizes at 16, so pages load at their actual size. Other devices keep the SDK defaults
     * apart from JavaScript and file access.
     */
    init {
        this.settings.apply {
            javaScriptEnabled = true // js 是必须使用的
            // 对于显示富文本之类的，不建议关闭 js
            allowFileAccess = true // 保留文件访问权限
            
            // 优化设置，减少显示问题
            if (isHuaweiDevice()) {
                // 华为设备特殊优化
                useWideViewPort = false  // 华为设备：禁用宽视图
                loadWithOverviewMode = false  // 禁用概述模式，以实际尺寸加载
                
                // 华为设备添加额外的设置
                builtInZoomControls = false  // 禁用内置缩放控件
                displayZoomControls = false  // 禁用显示缩放控件
                setSupportZoom(false)  // 禁用缩放支持
                defaultFontSize = 16  // 设置默认字体大小
                defaultFixedFontSize = 16  // 设置默认固定字体大小
            }
        }
        
        // 设置默认的 WebChromeClient
        this.webChromeClient = WebChromeClient()
        
        // 禁用嵌套滚动，让外层ScrollView处理触摸事件
        isNestedScrollingEnabled = false
        
        // Each new page scrolls back to the top. After it finishes, two delayed passes run: at 300
        // ms the view and its View parent relayout, and a 1 px scroll down and back forces a
        // redraw. At 600 ms the view becomes enabled and focusable again.
        this.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 页面开始加载时重置滚动位置
                scrollTo(0, 0)
            }
            
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后，强制重新布局
                postDelayed({
                    requestLayout()
                    invalidate()
                    // 额外强制父容器重新布局
                    parent?.let {
                        if (it is View) {
                            it.requestLayout()
                        }
                    }
                    
                    // 轻微滚动以触发重绘
                    scrollBy(0, 1)
                    scrollBy(0, -1)
                }, 300)
                
                // 延迟恢复可用与可聚焦状态
                postDelayed({
                    this@MyReSizeWebView.isEnabled = true
                    this@MyReSizeWebView.isFocusable = true
                    this@MyReSizeWebView.isFocusableInTouchMode = true
                    
                    // Only a NestedScrollView parent is relaid out in this second pass. The 300 ms
                    // pass already covers any View parent.
                    parent?.let {
                        if (it is NestedScrollView) {
                            // 强制NestedScrollView重新布局
                            it.requestLayout()
                        }
                    }
                }, 600)
            }
        }
    }

    /**
     * 计算优化后的高度
     * @param rawHeight JS 返回的 Body 高度 (dp)
     */
    private fun calculateOptimizedHeight(rawHeight: Int): Int {
        // Worked cases: manufacturer HUAWEI with raw 500 gives 550, since the HUAWEI check comes
        // first even if the model mentions Honor. Honor with raw 500 gives 550. Another
        // Huawei/Honor brand gives 530. A non-Huawei device at scale 2.0 gives 500*2+100 = 1100,
        // and at scale 1.0 gives 600.
        val isHuawei = isHuaweiDevice()
        val deviceInfo = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}"
        
        // 基础高度计算
        var result = if (isHuawei) {
            // 华为设备特殊优化
            when {
                deviceInfo.contains("HUAWEI", true) -> {
                    // 华为设备：放大 10%
                    (rawHeight * 1.1).toInt()
                }
                deviceInfo.contains("Honor", true) || deviceInfo.contains("HONOR", true) -> {
                    // 荣耀设备：额外增加 50
                    rawHeight + 50
                }
                else -> rawHeight + 30
            }
        } else {
            // 非华为设备：按 scale 换算后增加 100
            if (scale == 1.0f) rawHeight + 100 else (rawHeight * scale).toInt() + 100
        }
        // This keeps the value before the offset, and is used only in the log line.
        val baseResult = result
        
        // 应用手动偏移量
        if (manualHeightOffset != -1) {
            // -1 is the unset marker, so a stored offset of exactly -1 adds nothing. Any other
            // value, including 0 or a negative number, is added in pixels.
            result += manualHeightOffset
        }
        
        if (isDebug) {
            Log.d("MyReSizeWebView", "Device: $deviceInfo, Raw: $rawHeight, Scale: $scale, Result: $baseResult, Final: $result")
        }
        
        return result
    }
    
    /**
     * 检测是否为华为设备
     */
    private fun isHuaweiDevice(): Boolean {
        // The match is on lowercase substrings of either manufacturer or brand, so Honor devices
        // count too. It runs on every poll and every height calculation.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val brand = Build.BRAND.lowercase()
        return manufacturer.contains("huawei") || manufacturer.contains("honor") ||
               brand.contains("huawei") || brand.contains("honor")
    }

    /**
     * 修改当前的 webView 高度
     */
    private fun resetHeight(contentHeight: Int) {
        // layoutParams is present here because resetHeightTask runs only while the view is
        // attached. Assigning it back is what makes the view request a new layout at the new
        // height.
        val params = layoutParams as ViewGroup.LayoutParams
        params.height = contentHeight
        layoutParams = params
    }

    /**
     * 开始进行网页高度的检测
     */
    fun startMonitor() {
        isMonitoring = true
        // The first height check runs only after one TASK_DELAY, not immediately.
        postDelayed(resetHeightTask, TASK_DELAY)
    }

    /**
     * 停止检测
     */
    fun stopMonitor() {
        isMonitoring = false
        // This removes the queued run. A callback already in flight still posts once more, but
        // that run sees isMonitoring false and exits.
        removeCallbacks(resetHeightTask)
    }
    
    /**
     * 设置手动高度偏移量
     * @param offset 偏移量 (Px)，正值增加高度，负值减小高度
     */
    fun setManualHeightOffset(offset: Int) {
        // The offset applies from the next poll. The view resizes only if the recalculated height
        // differs from webHeight.
        manualHeightOffset = offset
        if (isDebug) {
            Log.d("MyReSizeWebView", "Manual height offset set to: $offset")
        }
    }
    
    /**
     * 获取当前计算出的高度
     */
    fun getCurrentCalculatedHeight(): Int {
        // This returns -1 until the first positive height has been applied, then the last value
        // given to resetHeight.
        return webHeight
    }

    /**
     * 清理资源
     */
    override fun destroy() {
        // Polling stops before teardown so that no queued task touches a destroyed view.
        stopMonitor()
        // Loading empty HTML and clearing history releases the current page before the SDK
        // destroys the view.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        super.destroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // The parent is blocked from intercepting on every press. It stays blocked for the
            // whole gesture, since ACTION_MOVE never re-allows interception.
            MotionEvent.ACTION_DOWN -> {
                // 记录触摸起始位置
                startY = event!!.y
                startX = event.x
                
                // 按下时禁止父容器拦截
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 滑动逻辑：只在明显的垂直滑动时拦截
                val deltaY = Math.abs(event!!.y - startY)
                val deltaX = Math.abs(event.x - startX)
                val threshold = 10 // 设置移动阈值，防止微小移动被误判为滑动
                
                // For example, dy 15 and dx 5 passes both tests (15 > 5, 15 > 10). dy 8 fails the
                // 10 px threshold, so nothing is re-requested.
                if (deltaY > deltaX && deltaY > threshold) { 
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            // On release or cancel the parent may intercept again, so it can scroll or take the
            // next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 触摸结束：解除拦截
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }
}
