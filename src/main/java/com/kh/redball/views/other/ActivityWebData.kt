package com.kh.redball.views.other

import android.content.Intent
import android.net.Uri
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityWebDataBinding
import com.kh.redball.utils.WeChatMiniProgramLaunchResult
import com.kh.redball.utils.WeChatMiniProgramLauncher
import com.kh.redball.views.other.model.ModelActivityWebData
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.Locale

class ActivityWebData : MBaseActivity<ModelActivityWebData, ActivityWebDataBinding>() {

    private fun oneKeyProtocolTypeFromUrl(raw: String?): String? {
        return when (raw?.trim()?.lowercase(Locale.ROOT)) {
            ONE_KEY_PROTOCOL_AGREEMENT_URL -> "agreement"
            ONE_KEY_PROTOCOL_PRIVACY_URL, "redball://protocol/privacy" -> "policy"
            else -> null
        }
    }

    private fun titleForProtocolType(type: String?): String? {
        return when (type) {
            "agreement" -> "用户协议"
            "policy" -> "隐私政策"
            else -> null
        }
    }

    /**
     * Strips spaces and the 《 》 title brackets from both ends, so "《用户协议》" becomes "用户协议". A
     * result that is then empty becomes null, so the title chain can fall through.
     */
    private fun cleanProtocolTitle(value: String?): String? {
        return value
            ?.trim()
            ?.trim('《', '》')
            ?.takeIf { it.isNotEmpty() }
    }

    private fun isWxMiniProgramPayload(value: String?): Boolean {
        val u = value?.trim() ?: return false
        return u.lowercase(Locale.ROOT).startsWith("wx://")
    }

    /** Payload format: wx://path#appId[#type] */
    private fun tryLaunchMiniProgramFromWxPayload(payload: String?): Boolean {
        val raw = payload?.trim() ?: ""
        if (raw.isEmpty()) return false
        val parts = raw.split("#")
        if (parts.size < 2) return false
        val schemeAndPath = parts[0].trim()
        val pathRawDecoded = Uri.decode(
            if (schemeAndPath.lowercase(Locale.ROOT).startsWith("wx://")) schemeAndPath.substringAfter("wx://") else ""
        )
        val pathRawEffective = pathRawDecoded.ifEmpty { "/" }
        val appId = parts[1].trim()
        if (appId.isEmpty()) return false
        val path = if (pathRawEffective == "/" || pathRawEffective.isBlank()) {
            ""
        } else {
            pathRawEffective.trimStart('/')
        }
        // Without a third part the tail is "0". It falls to the else branch, so the type is 0.
        val tail = if (parts.size >= 3) parts[2].trim() else "0"
        val miniType = when (tail.lowercase(Locale.ROOT)) {
            "developer", "1", "test", "develop" -> 1
            "preview", "2", "trial" -> 2
            else -> 0
        }
        // The Boolean only reports the launch outcome. The WebViewClient below ignores it and
        // consumes the URL either way.
        return when (WeChatMiniProgramLauncher.launchMiniProgram(this, appId, path, miniType)) {
            is WeChatMiniProgramLaunchResult.Success -> {
                true
            }
            is WeChatMiniProgramLaunchResult.Failure -> {
                false
            }
        }
    }

    override fun initView() {
        super.initView()
        // A non-blank "url" extra wins over the intent's data string. If both are missing the URL
        // is "".
        val rawUrl = intent.getStringExtra("url")?.takeIf { it.isNotBlank() }
            ?: intent.dataString
            ?: ""
        val standardProtocolType = oneKeyProtocolTypeFromUrl(rawUrl)
        val protocolTypeFromExtra = intent.getStringExtra("type")
        // Title priority runs from the "title" extra, to the name for the protocol type, to the
        // cleaned "name" extra, to "".
        setMTitle(intent.getStringExtra("title")
            ?: titleForProtocolType(protocolTypeFromExtra ?: standardProtocolType)
            ?: cleanProtocolTitle(intent.getStringExtra("name")) ?: "")
        // A "type" extra overrides the type taken from the URL.
        viewModel.type = protocolTypeFromExtra ?: standardProtocolType ?: ""
        // Clearing link for known protocol URLs makes getDatas skip loadUrl and call the protocol
        // API instead.
        viewModel.link = if (standardProtocolType != null) "" else rawUrl
        viewModel.configKey = intent.getStringExtra("key") ?: ""
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(v: WebView?, url: String?): Boolean {
                val u = url?.trim().orEmpty()
                // Returning true means the WebView never navigates itself; this client decides
                // every URL.
                if (u.isEmpty()) return true
                if (isWxMiniProgramPayload(u)) {
                    tryLaunchMiniProgramFromWxPayload(u)
                    return true
                }
                val low = u.lowercase(Locale.ROOT)
                when {
                    low.startsWith("weixin://") || low.startsWith("wechat://") -> {
                        try {
                            // Any exception from startActivity, such as having no app to handle
                            // the scheme, is swallowed. The page stays where it is.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(u)))
                        } catch (_: Exception) {
                        }
                        return true
                    }
                }
                // Ordinary URLs are loaded explicitly, which keeps navigation inside this WebView.
                binding.web.loadUrl(u)
                return true
            }
        }
        binding.web.settings.blockNetworkImage = false
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.builtInZoomControls = true
    }

    override fun initData() {
        super.initData()
    }

    override fun onBackPressed() {
        // RESULT_OK is set before going back, so a caller that started this screen for a result
        // always receives OK on back.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        const val ACTION_VIEW_ONE_KEY_PROTOCOL = "com.kh.redball.action.VIEW_ONE_KEY_PROTOCOL"
        const val ONE_KEY_PROTOCOL_AGREEMENT_URL = "redball://protocol/agreement"
        const val ONE_KEY_PROTOCOL_PRIVACY_URL = "redball://protocol/policy"
    }
}
