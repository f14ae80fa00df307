/*
 * Shows a checkout page in a WebView and hands payment-app links to the app that owns them.
 * initView stores the "payOrderNo" extra in the view model, installs a WebViewClient that catches
 * alipay, alipays, weixin and weixins URLs and fires an ACTION_VIEW intent for them, then loads
 * the URL-decoded "url" extra. When the user comes back from the payment app, onResume asks the
 * view model to query the order status. Back steps through the WebView's history first, and
 * onDestroy releases the WebView.
 */
package com.kh.redball.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityWebviewBinding
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.showToastShort
import java.net.URLDecoder

/**
 * 拉卡拉收银台：打开 extra "url" 的收银台页面，把 alipay:// / weixin:// 链接交给对应 App；
 * 从支付 App 回来后按 extra "payOrderNo" 查询订单状态
 */
@BaseTitle(title = "收银台")
class LklWebViewActivity : MBaseActivity<ModelLklWebViewActivity, ActivityWebviewBinding>() {
    /**
     * Cleared by the first onResume and never set again for this activity instance.
     */
    private var isFirstResume = true

    override fun initView() {
        super.initView()
        // A missing extra becomes an empty string, which onResume treats as no order to query.
        viewModel.payOrderNo = intent.getStringExtra("payOrderNo") ?: ""
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // A request without a URL is left to the WebView's default handling.
                val url = request?.url?.toString() ?: return false
                val appName = when {
                    url.startsWith("alipay://") || url.startsWith("alipays://") -> "支付宝"
                    url.startsWith("weixin://") || url.startsWith("weixins://") -> "微信"
                    else -> return super.shouldOverrideUrlLoading(view, request)
                }
                // Both outcomes return true, so the WebView never tries to load the app scheme
                // itself; when no app can open the link, startActivity throws and a toast names
                // the missing app instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    showToastShort("未安装$appName")
                }
                return true
            }
        }
        val url = intent.getStringExtra("url")
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(URLDecoder.decode(url, "UTF-8"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a return from the payment app queries the order; the first resume follows onCreate.
        if (isFirstResume) {
            isFirstResume = false
        } else if (viewModel.payOrderNo.baseNotEmpty()) {
            viewModel.queryOrderStatus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
