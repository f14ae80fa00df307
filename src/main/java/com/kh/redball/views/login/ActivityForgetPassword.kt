/*
 * Builds the forgot-password screen's view: a hint text gets two tappable, coloured ranges that
 * each open ActivityWebData with a title and a type, and two eye buttons switch their password
 * fields between hidden and shown. Each field's current inputType is the only state the toggle
 * keeps; nothing is stored beside it.
 */
package com.kh.redball.views.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityForgetPasswordBinding
import com.kh.redball.views.login.model.ModelActivityForgetPassword
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseStartActivity

class ActivityForgetPassword : MBaseActivity<ModelActivityForgetPassword, ActivityForgetPasswordBinding>() {
    override fun getFitsSystemWindows() = false
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        // Spans are attached to a SpannableString, so the text shown keeps them only because the
        // same builder is set on tvProxy below.
        val builder = SpannableString(baseGetString(R.string.proxy_hint))
        val proxyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The "type" value (agreement here, policy below) is the extra that tells the web
                // screen which page to load.
                baseStartActivity(ActivityWebData::class.java,
                    mapOf(
                        Pair("title", "用户协议"),
                        Pair("type", "agreement"),
                    ))
            }

            // Skip the default link styling; the colour comes from a ForegroundColorSpan
            override fun updateDrawState(ds: TextPaint) {}
        }
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                baseStartActivity(ActivityWebData::class.java,
                    mapOf(
                        Pair("title", "隐私政策"),
                        Pair("type", "policy"),
                    ))
            }

            // Skip the default link styling; the colour comes from a ForegroundColorSpan
            override fun updateDrawState(ds: TextPaint) {}
        }

        // Hard-coded offsets assume proxy_hint has at least 18 characters; a shorter or reworded
        // string would make setSpan throw or mark the wrong words.
        builder.setSpan(proxyClickableSpan, 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 5, 11,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Starts at 12, leaving the character at 11 outside both links.
        builder.setSpan(privacyClickableSpan, 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 12, 18,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        binding.tvProxy.movementMethod = LinkMovementMethod.getInstance();
        // Hides the background highlight that otherwise flashes over a link when it is tapped.
        binding.tvProxy.highlightColor = Color.TRANSPARENT;
        binding.tvProxy.text = builder
        baseClick(binding.ivSeePwd1) {
            // Any inputType other than 0x90 counts as hidden, so the first tap always moves to
            // 0x90 with the "see" icon.
            if (binding.etPwd1.inputType == 0x90) {
                binding.ivSeePwd1.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_hide))
                binding.etPwd1.inputType = 0x81
            } else {
                binding.ivSeePwd1.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_see))
                binding.etPwd1.inputType = 0x90
            }
            // Changing inputType can move the cursor, so it is put back at the end of the text.
            binding.etPwd1.setSelection(binding.etPwd1.text.length)
        }

        // Same toggle as above for the second field, with its own independent state.
        baseClick(binding.ivSeePwd2) {
            if (binding.etPwd2.inputType == 0x90) {
                binding.ivSeePwd2.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_hide))
                binding.etPwd2.inputType = 0x81
            } else {
                binding.ivSeePwd2.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_see))
                binding.etPwd2.inputType = 0x90
            }
            binding.etPwd2.setSelection(binding.etPwd2.text.length)
        }
    }
}
