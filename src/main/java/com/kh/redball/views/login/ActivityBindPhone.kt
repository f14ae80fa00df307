/*
 * Collects a phone number to bind to a third-party login and shows the agreement notice. initView
 * reads the social code and open id from the launching Intent and passes both to the view model.
 * It then makes two ranges of the proxy_hint text clickable, each opening ActivityWebData with its
 * own type extra.
 */
package com.kh.redball.views.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityBindPhoneBinding
import com.kh.redball.views.login.model.ModelActivityBindPhone
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.baseGetString

/**
 * 第三方登录绑定手机号
 * [EXTRA_SOCIAL_CODE] 与 [EXTRA_OPEN_ID] 由启动方通过 Intent 传入
 */
class ActivityBindPhone : MBaseActivity<ModelActivityBindPhone, ActivityBindPhoneBinding>() {

    override fun initView() {
        super.initView()

        binding.baseIvClose.setOnClickListener { finish() }
        // A missing extra becomes an empty string, so setBindParams never receives null.
        val socialCode = intent.getStringExtra(EXTRA_SOCIAL_CODE) ?: ""
        val openId = intent.getStringExtra(EXTRA_OPEN_ID) ?: ""
        viewModel.setBindParams(socialCode, openId)

        // The span offsets below index into this string; changing the wording of proxy_hint
        // requires updating them.
        val proxyDesc = SpannableString(baseGetString(R.string.proxy_hint))
        val proxyNormal = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(this@ActivityBindPhone, ActivityWebData::class.java).run {
                    putExtra("title", "用户协议")
                    putExtra("type", "agreement")
                    startActivity(this)
                }
            }

            // The empty override drops ClickableSpan's default link colour and underline, so only
            // the ForegroundColorSpan colour shows.
            override fun updateDrawState(ds: TextPaint) {}

        }
        val proxyPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Intent(this@ActivityBindPhone, ActivityWebData::class.java).run {
                    putExtra("title", "隐私政策")
                    putExtra("type", "policy")
                    startActivity(this)
                }
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
        // Characters 5–10 open the agreement and 12–17 open the privacy policy; span ends are
        // exclusive, so character 11 stays plain.
        proxyDesc.setSpan(proxyNormal, 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        proxyDesc.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        proxyDesc.setSpan(proxyPrivacy, 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        proxyDesc.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.tvProxy.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight that LinkMovementMethod draws on a pressed span.
        binding.tvProxy.highlightColor = Color.TRANSPARENT
        binding.tvProxy.text = proxyDesc
    }

    override fun getFitsSystemWindows() = false

    override fun registerEventBus(): Boolean = false

    companion object {
        const val EXTRA_SOCIAL_CODE = "socialCode"
        const val EXTRA_OPEN_ID = "openId"
    }
}
