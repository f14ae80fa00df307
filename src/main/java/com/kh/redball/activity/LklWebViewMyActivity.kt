/*
 * Hosts a payment checkout page in a WebView. The URL comes from the launching intent, or from the
 * respData.counterUrl of a payData JSON extra when one is present. onCreate runs setup in a fixed
 * order, and the WebView hands alipay and weixin scheme links to external apps. After the first
 * resume, each return to the screen asks ModelLklWebViewActivity for the order status using
 * payOrderNo, and that model finishes the activity once the query returns. Back navigation walks
 * the page history before closing the screen.
 */
package com.kh.redball.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityWebviewBinding
import com.kh.redball.model.PayResponse
import com.kh.redball.utils.GsonUtils
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.showToastShort
import java.net.URLDecoder

class LklWebViewMyActivity : MBaseActivity<ModelLklWebViewActivity, ActivityWebviewBinding>() {
    /**
     * Lets onResume tell the initial display apart from a later return, for example coming back
     * from an external payment app.
     */
    private var isFirstResume = true
    protected var loadUrl: String? = null
    protected var pageTitle: String? = null
    protected var payOrderNo: String? = null
    protected var payData: String? = null
    private val webViewClient by lazy {
        LklWebViewClient()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps below depend on order: the toolbar must be the support action bar before the
        // title is applied, and the client must be installed and loadUrl resolved before the page
        // loads.
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 初始化界面
        initViews()

        // 处理传入参数
        processIntentData()

        // 配置WebView
        setupWebView()

        // 加载网页
        loadWebPage()
    }

    override fun onResume() {
        super.onResume()
        // The first resume directly follows onCreate, so it is skipped; only later resumes check
        // payment.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            // 非首次进入时，查询支付订单状态
            if (!TextUtils.isEmpty(payData) && payOrderNo.baseNotEmpty()) {
                // Runs only when both payData and payOrderNo are present, and the model closes
                // this activity after the status call.
                viewModel.payOrderNo = payOrderNo ?: ""
                viewModel.queryOrderStatus()
            }

        }
    }
    protected fun initViews() {
        setSupportActionBar(findViewById(R.id.base_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun processIntentData() {
        intent?.apply {
            loadUrl = getStringExtra("url")
            pageTitle = getStringExtra("title")
            payData = getStringExtra("payData")
            payOrderNo = getStringExtra("payOrderNo")
        }

        // A payData JSON extra replaces any url extra with its counter URL; if parsing yields
        // null, the url extra is kept.
        if (!TextUtils.isEmpty(payData)) {
            val resp = GsonUtils.fromJson(payData, PayResponse::class.java)
            resp?.let { loadUrl = it.respData.counterUrl }
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            // Relies on initViews having already installed the toolbar as the support action bar.
            supportActionBar?.title = pageTitle
            title = pageTitle
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackPressed()
        return true
    }

    protected fun setupWebView() {
        binding.webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request or URL returns false, leaving the load to the WebView itself.
                    val url = request?.url?.toString() ?: return false

                    // 处理支付宝协议
                    if (url.startsWith("alipay://") || url.startsWith("alipays://")) {
                        try {
                            // Custom payment schemes go to the system as a view intent. Returning
                            // true, even when no app handles the scheme and the start throws,
                            // stops the WebView from trying to load the scheme itself.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } catch (e: Exception) {
                            // 支付宝未安装处理逻辑
                            showToastShort("未安装支付宝")
                            return true
                        }
                    }
                    // 处理微信协议
                    if (url.startsWith("weixin://") || url.startsWith("weixins://")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } catch (e: Exception) {
                            // 微信未安装处理逻辑
                            showToastShort("未安装微信")
                            return true
                        }
                    }

                    // Ordinary http and https links keep WebViewClient's default behaviour.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    protected fun loadWebPage() {
        if (!TextUtils.isEmpty(loadUrl)) {
            val link  = URLDecoder.decode(loadUrl, "UTF-8")
            binding.webView?.loadUrl(link)
        }
    }
    protected fun handleBackPressed() {
        // Steps back through the web history first, so back closes the screen only when no earlier
        // page remains.
        if (binding!!.webView != null && binding!!.webView!!.canGoBack()) {
            binding!!.webView!!.goBack()
        } else {
            finish()
        }
    }

    /**
     * 自定义WebViewClient处理网页加载
     */
    private inner class LklWebViewClient : WebViewClient() {


        // API 23以下版本
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Log.e("WebViewError", "Error loading $failingUrl: $description (code $errorCode)")
            showToastShort("加载失败: $description")
        }

        // API 23及以上版本
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            val description = error.description.toString()
            Log.e("WebViewError", "Error loading ${request.url}: $description")
            showToastShort("加载失败: $description")
        }


    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }

}
