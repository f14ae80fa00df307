/*
 * Shows the fan club rules in a bottom dialog, trying rich HTML first, then an FAQ list, then an
 * empty message. Building the dialog sets up the window, binds the views, configures the WebView
 * and starts loadRules at once. loadRules asks for the rich config text; non-blank text is
 * unescaped, wrapped in a page and loaded into the WebView, otherwise loadFaqList fills ruleList
 * for RuleAdapter. The show* methods switch the same panels so that only one shows at a time.
 * isLoading blocks overlapping loads, and pendingHtml with isWebViewReady holds HTML that arrives
 * before the WebView has finished its first page.
 */
package com.kh.redball.pops

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanProtocolDetailV2
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "DialogFanClubRules"

/**
 * 粉丝团规则弹窗（支持 HTML 富文本展示）
 * 三级降级策略：API → FAQ → 空状态
 */
class DialogFanClubRules(activity: Activity) : Dialog(activity) {

    /**
     * currentMode stores one of these values to record which branch the last load took; the shown
     * code only sets and logs it.
     */
    enum class DisplayMode {
        WEBVIEW,    // HTML 富文本模式
        FAQ_LIST    // FAQ 列表模式
    }

    private var flRoot: View? = null
    private var llContentContainer: View? = null
    private var llLoading: View? = null
    private var llError: View? = null
    private var tvError: TextView? = null
    private var tvRetry: TextView? = null
    private var wvContent: WebView? = null
    private var rvRules: RecyclerView? = null

    /**
     * Holds the full wrapped document when it is built before any page has finished;
     * onPageFinished loads it and sets it back to null.
     */
    private var pendingHtml: String? = null
    /**
     * Becomes true on the first onPageFinished and is never reset.
     */
    private var isWebViewReady = false

    /**
     * Filled by loadFaqList; RuleAdapter is given this same list object, not a separate list.
     */
    private val ruleList = mutableListOf<BeanProtocolDetailV2.BeanGuideV2>()
    /**
     * Set before the coroutine starts and cleared in its finally block, so retry taps while a
     * request is running do nothing.
     */
    private var isLoading = false
    private var currentMode = DisplayMode.WEBVIEW

    init {
        Log.d("DialogFanClubRules", "====== init start ======")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fan_club_rules)

        // 窗口配置：底部弹起、全屏占满、半透明背景
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Assigning attributes back passes the changed dim amount and animation style to the
            // window.
            attributes = attributes.apply {
                dimAmount = 0.3f
                windowAnimations = R.style.DialogBottomSlideAnimation
            }
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        initViews()

        // 设置内容容器高度为屏幕 75%
        llContentContainer?.post {
            // Runs from the view's message queue after the constructor returns; for example, a
            // 2400 px tall display gives a 1800 px container.
            val screenHeight = context.resources.displayMetrics.heightPixels
            val targetHeight = (screenHeight * 0.75f).toInt()
            llContentContainer?.layoutParams?.height = targetHeight
            llContentContainer?.requestLayout()

            // 布局完成后输出实际高度
            llContentContainer?.post {
                val actualContainerHeight = llContentContainer?.height
                val actualWvHeight = wvContent?.height
                val actualWvMeasuredHeight = wvContent?.measuredHeight
                val wvVisibility = wvContent?.visibility
                Log.d("DialogFanClubRules", "post layout: container height=$actualContainerHeight, wv height=$actualWvHeight, wv measuredHeight=$actualWvMeasuredHeight, wv visibility=$wvVisibility")
            }
        }
        Log.d("DialogFanClubRules", "====== init end ======")
    }

    private fun initViews() {
        flRoot = findViewById(R.id.fl_root)
        llContentContainer = findViewById(R.id.ll_content_container)
        llLoading = findViewById(R.id.ll_loading)
        llError = findViewById(R.id.ll_error)
        tvError = findViewById(R.id.tv_error)
        tvRetry = findViewById(R.id.tv_retry)
        rvRules = findViewById(R.id.rv_rules)
        wvContent = findViewById(R.id.wv_content)

        wvContent?.let { webView ->
            // WebView 配置：样式完全从 HTML 加载，这里只配置基础行为
            webView.settings.apply {
                // JavaScript and DOM storage let scripts inside the fetched HTML run.
                javaScriptEnabled = true
                domStorageEnabled = true
                // 关键：允许根据内容调整宽度
                loadWithOverviewMode = true
                useWideViewPort = true
                // 禁用缩放控件
                builtInZoomControls = false
                displayZoomControls = false
            }
            // A transparent WebView lets the container's own background show through.
            webView.setBackgroundColor(0x00000000) // 透明背景

            // 设置 WebView 客户端，监听页面加载完成
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log.d("DialogFanClubRules", "WebView onPageStarted: url=$url")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Log.d("DialogFanClubRules", "WebView onPageFinished: url=$url, contentHeight=${view?.contentHeight}, scale=${view?.scale}")
                    // The first page to finish, including the about:blank load from
                    // showWebViewContent, marks the WebView as ready.
                    if (!isWebViewReady) {
                        isWebViewReady = true
                        Log.d("DialogFanClubRules", "WebView onPageFinished: first load done, isWebViewReady=true")
                    }
                    // pendingHtml is cleared right after this load, so the later onPageFinished
                    // for that page finds null and does not load it again.
                    pendingHtml?.let { html ->
                        Log.d("DialogFanClubRules", "WebView loading pending HTML, length=${html.length}, first500=${html.take(300)}")
                        // Uses the API base URL as the base, so relative links and image paths
                        // resolve against the server.
                        view?.loadDataWithBaseURL(MyNetworkV2.BASE_URL, html, "text/html", "UTF-8", null)
                        pendingHtml = null
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Log.d("DialogFanClubRules", "WebView shouldOverrideUrlLoading: url=${request?.url}")
                    // Returning false lets the WebView open links itself, inside this dialog.
                    return false
                }

                // Load errors are only logged; the WebView panel stays visible.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    Log.e("DialogFanClubRules", "WebView onReceivedError: errorCode=${error?.errorCode}, description=${error?.description}, url=${request?.url}")
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    Log.e("DialogFanClubRules", "WebView onReceivedHttpError: statusCode=${errorResponse?.statusCode}, url=${request?.url}")
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }
        }
        rvRules?.layoutManager = LinearLayoutManager(context)

        // 点击遮罩/内容区域关闭/消费事件
        flRoot?.baseClick { dismiss() }
        // The empty handler takes taps inside the sheet, so they do not reach flRoot and close the
        // dialog.
        llContentContainer?.baseClick {}

        // 关闭按钮
        findViewById<View>(R.id.iv_close)?.baseClick { dismiss() }

        // 重试按钮
        tvRetry?.baseClick { loadRules() }

        // 首次加载
        loadRules()
    }

    /**
     * 加载规则数据 - 三级降级策略
     * 1. API fan_club_rules（富文本） → 2. FAQ列表 → 3. 空状态
     */
    private fun loadRules() {
        // Taps on retry while a load is running are ignored.
        if (isLoading) return
        isLoading = true
        Log.d("DialogFanClubRules", "loadRules: start, mode=$currentMode")

        showLoading()

        baseLaunch {
            try {
                // 第一级：尝试富文本配置
                val richContent = try {
                    MyNetworkV2.getSystemConfigContent("fan_club_rules")
                } catch (e: Exception) {
                    Log.w("DialogFanClubRules", "loadRules: config API failed, fallback to FAQ. error=${e.message}")
                    null
                }

                withContext(Dispatchers.Main) {
                    // null, empty and whitespace-only text all go to the FAQ branch.
                    if (!richContent.isNullOrBlank()) {
                        Log.d("DialogFanClubRules", "loadRules: WebView mode, html length=${richContent.length}")
                        currentMode = DisplayMode.WEBVIEW
                        showWebViewContent(richContent)
                    } else {
                        Log.d("DialogFanClubRules", "loadRules: WebView empty/error, fallback to FAQ")
                        currentMode = DisplayMode.FAQ_LIST
                        // loadFaqList catches its own exceptions and shows the error panel itself,
                        // so its failures never reach the outer catch.
                        loadFaqList()
                    }
                }
            } catch (e: Exception) {
                Log.e("DialogFanClubRules", "loadRules: error=${e.message}", e)
                withContext(Dispatchers.Main) {
                    // Uses a fixed message when the exception has no message.
                    showError(e.message ?: "加载失败，请稍后重试")
                }
            } finally {
                // Runs even when an exception escaped, so a retry can start again.
                isLoading = false
            }
        }
    }

    /**
     * 加载 FAQ 列表（第二级）
     */
    private suspend fun loadFaqList() {
        try {
            // Takes the rows of one page from the guide list API.
            val pageInfo = MyNetworkV2.getGuideList(0, 50, 1)
            // Clearing first means a retry replaces the rows rather than adding them a second
            // time.
            ruleList.clear()
            ruleList.addAll(pageInfo.rows)
            Log.d("DialogFanClubRules", "loadFaqList: loaded ${pageInfo.rows.size} items")

            withContext(Dispatchers.Main) {
                // A successful call with no rows shows the empty message, not the list.
                if (ruleList.isEmpty()) {
                    showEmpty()
                } else {
                    showFaqContent()
                }
            }
        } catch (e: Exception) {
            Log.e("DialogFanClubRules", "loadFaqList: error=${e.message}", e)
            withContext(Dispatchers.Main) {
                showError(e.message ?: "加载失败，请稍后重试")
            }
        }
    }

    /**
     * 反转义 HTML 实体字符
     * 处理 API 返回的被转义的 HTML（如 &lt;h1&gt; → <h1>）
     */
    private fun unescapeHtmlEntities(text: String): String {
        // "&amp;" is replaced first, so a double-escaped "&amp;lt;" also ends up as "<".
        return text
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&#039;", "'")
    }

    /**
     * 显示 WebView 富文本内容
     */
    private fun showWebViewContent(html: String) {
        // 反转义 HTML 实体字符（处理 &lt;h1&gt; 等被转义的标签）
        val unescapedHtml = unescapeHtmlEntities(html)
        Log.d("DialogFanClubRules", "showWebViewContent: raw length=${html.length}, unescaped length=${unescapedHtml.length}")
        Log.d("DialogFanClubRules", "showWebViewContent: unescaped preview=${unescapedHtml.take(500)}")

        // Only the WebView panel stays visible.
        llLoading?.visibility = View.GONE
        llError?.visibility = View.GONE
        rvRules?.visibility = View.GONE
        wvContent?.visibility = View.VISIBLE

        // 注入基础样式：只保留必要的头部设置，不干扰外部 HTML 的字体和样式
        val baseStyle = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    * { margin: 0; padding: 0; box-sizing: border-box; }
                    body { -webkit-overflow-scrolling: touch; }
                    img { max-width: 100%; height: auto; }
                </style>
            </head>
            <body>${unescapedHtml}</body>
            </html>
        """.trimIndent()

        // baseStyle now holds a complete page with the fetched HTML as its body: margins and
        // padding are reset, user scaling is turned off and images are kept within the width.
        Log.d("DialogFanClubRules", "showWebViewContent: wrapped length=${baseStyle.length}")
        Log.d("DialogFanClubRules", "showWebViewContent: wrapped preview=${baseStyle.take(500)}")
        Log.d("DialogFanClubRules", "showWebViewContent: isWebViewReady=$isWebViewReady, wv=${wvContent}")

        // WebView 未就绪时缓存内容
        if (!isWebViewReady) {
            Log.d("DialogFanClubRules", "showWebViewContent: WebView not ready, cache HTML, load about:blank")
            // pendingHtml must be set before about:blank loads, because that page's onPageFinished
            // is what loads it.
            pendingHtml = baseStyle
            wvContent?.loadUrl("about:blank")
            return
        }

        Log.d("DialogFanClubRules", "showWebViewContent: WebView ready, load directly")
        // Once the WebView is ready, each new document replaces the current page directly.
        wvContent?.loadDataWithBaseURL(MyNetworkV2.BASE_URL, baseStyle, "text/html", "UTF-8", null)
        Log.d("DialogFanClubRules", "showWebViewContent: loadDataWithBaseURL called")
    }

    /**
     * 显示 FAQ 列表
     */
    private fun showFaqContent() {
        Log.d("DialogFanClubRules", "showFaqContent: listSize=${ruleList.size}")
        llLoading?.visibility = View.GONE
        llError?.visibility = View.GONE
        rvRules?.visibility = View.VISIBLE
        wvContent?.visibility = View.GONE

        // A new adapter is built on each call; it reads ruleList, which loadFaqList has just
        // replaced.
        rvRules?.adapter = RuleAdapter(ruleList)
    }

    private fun showLoading() {
        llLoading?.visibility = View.VISIBLE
        llError?.visibility = View.GONE
        rvRules?.visibility = View.GONE
        wvContent?.visibility = View.GONE
        // The retry button is hidden as well, so it only appears through showError.
        tvRetry?.visibility = View.GONE
    }

    private fun showError(message: String) {
        llLoading?.visibility = View.GONE
        llError?.visibility = View.VISIBLE
        rvRules?.visibility = View.GONE
        wvContent?.visibility = View.GONE
        // The error panel shows the message together with the retry button.
        tvError?.text = message
        tvRetry?.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        llLoading?.visibility = View.GONE
        // The empty state reuses the error panel with a fixed text and no retry button.
        llError?.visibility = View.VISIBLE
        rvRules?.visibility = View.GONE
        wvContent?.visibility = View.GONE
        tvError?.text = "暂无相关规则"
        tvRetry?.visibility = View.GONE
    }

    companion object {
        /**
         * Builds a new dialog on each call; the constructor has already started loading before the
         * dialog shows.
         */
        fun show(activity: Activity) {
            DialogFanClubRules(activity).show()
        }
    }

    /**
     * FAQ 列表适配器
     */
    private class RuleAdapter(
        private val list: List<BeanProtocolDetailV2.BeanGuideV2>
    ) : RecyclerView.Adapter<RuleAdapter.RuleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fan_club_rule, parent, false)
            return RuleViewHolder(view)
        }

        override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
            holder.bind(list[position])
        }

        /**
         * The count follows the list as it is when the adapter asks for it.
         */
        override fun getItemCount(): Int = list.size

        class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvQuestion: TextView = itemView.findViewById(R.id.tv_question)
            private val tvAnswer: TextView = itemView.findViewById(R.id.tv_answer)

            fun bind(item: BeanProtocolDetailV2.BeanGuideV2) {
                // A null title shows as an empty line.
                tvQuestion.text = item.title ?: ""
                // 如果 content 包含 HTML 标签，使用 Html.fromHtml 渲染，否则直接显示文本
                val rawContent = item.content ?: ""
                // Any text that contains both '<' and '>' counts as HTML; for example, "a < b > c"
                // is parsed too. Html.fromHtml followed by toString drops all formatting and
                // leaves plain text.
                val content = if (rawContent.contains("<") && rawContent.contains(">")) {
                    Html.fromHtml(rawContent, Html.FROM_HTML_MODE_COMPACT).toString()
                } else {
                    rawContent
                }
                tvAnswer.text = content
            }
        }
    }
}
