package com.kh.redball.views.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.ActivityLoginBinding
import com.kh.redball.push.PushExtraNavigation
import com.kh.redball.views.login.model.ModelActivityLogin
import com.kh.redball.views.other.ActivityWebData
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetDrawable
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页：短信验证码 / 账号密码两个 Tab，另有本机号码一键登录与微信登录入口。
 * 登录成功（[MyMessage.LOGIN_SUCCESS]）后关闭本页，回到打开登录前的页面，并补跑登录前暂存的推送跳转。
 */
@BaseTitle(title = "登录")
class ActivityLogin : MBaseActivity<ModelActivityLogin, ActivityLoginBinding>() {

    override fun registerEventBus() = true

    override fun initView() {
        super.initView()

        // Tab 下标即 selectType：0-密码登录 1-短信登录（布局按此显示账号区或短信区）
        binding.tbTop.addTab(binding.tbTop.newTab().setText("密码登录"), false)
        binding.tbTop.addTab(binding.tbTop.newTab().setText("验证码登录"), false)
        binding.tbTop.getTabAt(viewModel.selectType.get() ?: 1)?.select()
        binding.tbTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectType.set(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        baseClick(binding.ivSeePwd1) {
            // 0x81 masks the password, 0x90 shows it, as on the forgot-password page.
            if (binding.etPwd.inputType == 0x90) {
                binding.ivSeePwd1.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_hide))
                binding.etPwd.inputType = 0x81
            } else {
                binding.ivSeePwd1.setImageDrawable(baseGetDrawable(R.drawable.login_pwd_see))
                binding.etPwd.inputType = 0x90
            }
            binding.etPwd.setSelection(binding.etPwd.text.length)
        }
        baseClick(binding.ivImgCode) { viewModel.refreshImgCode() }
        baseClick(binding.tvForget) { baseStartActivity(ActivityForgetPassword::class.java) }

        val builder = SpannableString(baseGetString(R.string.proxy_hint))
        val proxyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                baseStartActivity(ActivityWebData::class.java, mapOf("title" to "用户协议", "type" to "agreement"))
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                baseStartActivity(ActivityWebData::class.java, mapOf("title" to "隐私政策", "type" to "policy"))
            }

            override fun updateDrawState(ds: TextPaint) {}
        }
        // Same fixed offsets into proxy_hint as the bind-phone and forgot-password pages.
        builder.setSpan(proxyClickableSpan, 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(privacyClickableSpan, 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E44331")), 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvProxy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProxy.highlightColor = Color.TRANSPARENT
        binding.tvProxy.text = builder

        binding.ivOneKeyLogin.setContent {
            Text(
                text = "本机号码一键登录",
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startOneKeyLogin() }
                    .padding(12.dp)
            )
        }

        baseClick(binding.ivWechatLogin) {
            if (viewModel.agreement.get() != true) {
                showToastShort("请阅读并同意用户协议")
                return@baseClick
            }
            // The WeChat app answers through WXEntryActivity, which posts the SendAuth.Resp here.
            if (!MBaseApplication.iwxapi.isWXAppInstalled) {
                showToastShort("您还未安装微信客户端")
                return@baseClick
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "redball_login"
            MBaseApplication.iwxapi.sendReq(req)
        }
    }

    /**
     * 手动触发一键登录：桥接页失败时不再打开新的登录页，只把失败原因带回本页。
     */
    private fun startOneKeyLogin() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(this, ActivityAliyunOneKeyLogin::class.java)
                .putExtra(ActivityAliyunOneKeyLogin.EXTRA_FROM_LOGIN_PAGE, true)
                .putExtra(ActivityAliyunOneKeyLogin.EXTRA_MANUAL_TRIGGER, true),
            REQUEST_ONE_KEY_LOGIN
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ONE_KEY_LOGIN && resultCode == ActivityAliyunOneKeyLogin.RESULT_ONE_KEY_LOGIN_FAILURE) {
            val message = data?.getStringExtra(ActivityAliyunOneKeyLogin.EXTRA_FAILURE_MESSAGE)
            showToastShort("一键登录不可用，请使用其他方式登录" + if (message.isNullOrBlank()) "" else "：$message")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        if (message == MyMessage.LOGIN_SUCCESS) {
            PushExtraNavigation.scheduleTryConsumePendingAfterLogin()
            finish()
        }
    }

    /**
     * 微信授权结果（由 WXEntryActivity 转发）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(resp: SendAuth.Resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code.isNullOrEmpty()) {
            showToastShort("微信授权失败")
            return
        }
        viewModel.wechatLogin(resp.code) { socialCode, openId ->
            Intent(this, ActivityBindPhone::class.java).run {
                putExtra(ActivityBindPhone.EXTRA_SOCIAL_CODE, socialCode)
                putExtra(ActivityBindPhone.EXTRA_OPEN_ID, openId ?: "")
                startActivity(this)
            }
        }
    }

    companion object {
        private const val REQUEST_ONE_KEY_LOGIN = 1001
    }
}
