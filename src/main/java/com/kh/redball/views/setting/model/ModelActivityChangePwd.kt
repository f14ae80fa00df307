/*
 * Drives a password reset: it loads an image captcha, sends an SMS code once the captcha answer is
 * filled in, and submits the new password with both codes. refreshImgCode stores the captcha
 * session key that sendCode and setPwd both need, so it runs on init and again whenever the key is
 * missing. sendCode starts a one-second countdown in codeString that blocks resending until the
 * original label returns. After a successful reset, push unbinding is attempted, login state is
 * wiped, and the activity stack is cut down to the main and login screens.
 */
package com.kh.redball.views.setting.model

import android.util.Log

import androidx.databinding.ObservableField

import cn.jpush.android.api.JPushInterface

import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetPhone
import com.kh.redball.base.baseSavePhone
import com.kh.redball.base.baseSaveToken
import com.kh.redball.base.baseSaveTokenName
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.base.baseSaveUserInfo
import com.kh.redball.databinding.ActivityChangePwdBinding
import com.kh.redball.views.login.ActivityLogin
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity
import com.cyvaro.baselibrary.base.showToastShort

import io.reactivex.rxjava3.disposables.Disposable

class ModelActivityChangePwd: MBaseModel<ActivityChangePwdBinding>() {
    /**
     * Set from the captcha response's uuid; null until a fetch succeeds, and sending or submitting
     * is refused while it is null or empty.
     */
    private var captchaKey: String? = null

    companion object {
        private const val TAG = "ChangePwd"
    }
    //定时器
    public var timerDisposable: Disposable? = null
    //密码1
    public var pwd1: ObservableField<String> = ObservableField("")
    //密码2
    public var pwd2: ObservableField<String> = ObservableField("")
    //验证码
    public var code: ObservableField<String> = ObservableField()
    /**
     * The user's answer to the image captcha, sent with both the SMS request and the reset.
     */
    public var imgCode: ObservableField<String> = ObservableField()
    //验证码
    public var codeString: ObservableField<String> = ObservableField(baseGetString(R.string.get_code))
    //原始验证码
    public val codeStringOriginal = baseGetString(R.string.get_code)
    /**
     * Seconds left in the resend countdown; it goes back to 60 when it reaches zero.
     */
    public var codeCount: Int = 60

    override fun initData() {
        super.initData()
        refreshImgCode()
    }

    public fun refreshImgCode() {
        baseLaunch {
            try {
                val vo = MyNetworkV2.getAuthCode()
                captchaKey = vo.uuid
                // The captcha image arrives Base64-encoded; the decoded bytes become the bitmap
                // shown in ivImgCode, and a decode exception ends in the failure toast.
                val bytes = android.util.Base64.decode(vo.img, android.util.Base64.DEFAULT)
                val bmp = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                binding.ivImgCode.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("获取图片验证码失败")
            }
        }
    }

    //重置密码
    public fun setPwd() {
        // Checks run in order and the first failure toasts and returns, so no request is sent with
        // incomplete input.
        if (baseEmpty(pwd1.get())) {
            showToastShort("请输入新密码")
            return
        }
        // A five-character entry such as "abc12" stops here.
        if (pwd1.get()!!.length < 6) {
            showToastShort("新密码不能少于六位数")
            return
        }
        // A null on either side compares as an empty string.
        if ((pwd1.get() ?: "") != (pwd2.get() ?: "")) {
            showToastShort("两次密码不一致")
            return
        }
        if (baseEmpty(code.get())) {
            showToastShort("请输入短信验证码")
            return
        }
        if (baseEmpty(imgCode.get())) {
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }
        // Copied to a local so the null check smart-casts it and the coroutine uses the key
        // present at submit time.
        val cap = captchaKey
        if (cap.isNullOrEmpty()) { showToastShort("验证码会话标识无效，请刷新图片验证码"); return }
        baseLaunch {
            try {
                MyNetworkV2.modifyPasswordV2(
                    imgCode = imgCode.get()!!,
                    uuid = cap,
                    smsCode = code.get()!!,
                    newPlainPassword = pwd1.get()!!,
                    phone = baseGetPhone()
                )
                // Reached only when the request did not throw; otherwise the catch shows the error
                // and login state stays untouched.
                showToastShort("密码重置成功")
                // 清除登录状态并返回登录页
                clearUserLoginState()
                navigateToLogin()
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    override fun destory() {
        super.destory()

        // Stops a running countdown so its callback no longer updates codeString after teardown.
        timerDisposable?.dispose()
    }

    //发送验证码
    public fun sendCode() {
        //判断是否到了可以获取验证码的时候
        if (baseEmpty(imgCode.get())) { showToastShort(baseGetString(R.string.captcha_answer_hint)); return }
        // During the countdown codeString holds a value like "42s", not the original label, so
        // repeated taps do nothing.
        if (codeString.get() != codeStringOriginal) return
        val cap2 = captchaKey
        // A missing key fetches a new captcha instead of sending.
        if (cap2.isNullOrEmpty()) { showToastShort("验证码会话标识无效，请刷新图片验证码"); refreshImgCode(); return }
        baseLaunch {
            try {
                MyNetworkV2.getSmsCode(baseGetPhone(), cap2, imgCode.get()!!)
                showToastShort(baseGetString(R.string.send_success))
                //开始获取验证码计时
                timerDisposable = baseRxTimer(1000) {
                    codeCount--
                    if (codeCount==0) {
                        //验证码重置为可发送状态
                        codeString.set(codeStringOriginal)
                        //验证码计数重置
                        codeCount = 60
                        //触发销毁定时器
                        timerDisposable?.dispose()
                    } else {
                        //验证码计时刷新
                        codeString.set("${codeCount}s")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    private suspend fun clearUserLoginState() {
        val registrationId = JPushInterface.getRegistrationID(mActivity.applicationContext)
        try {
            // Unbinding needs the current token, so it happens before the token is cleared below;
            // its failure is only logged and does not stop the local logout.
            if (MyNetworkV2.token.isNotBlank() && registrationId.isNotBlank()) {
                MyNetworkV2.unbindPushRegistrationId(registrationId)
            }
        } catch (e: Exception) {
            Log.e(TAG, "解绑推送注册ID失败: ${e.message}", e)
        }

        MyNetworkV2.token = ""
        baseSaveToken("")
        baseSavePhone("")
        baseSaveUserId("")
        baseSaveTokenName("")
        baseSaveUserInfo(null)

        UserManagerV2.clearUserInfo()
        // Tells EventBus subscribers that the user is logged out.
        org.greenrobot.eventbus.EventBus.getDefault().post(MyMessage.LOGOUT_SUCCESS)
    }

    private fun navigateToLogin() {
        val stack = BaseActivityStackManager.stack
        // Removal goes through the iterator itself while the stack is being walked.
        val iterator = stack.iterator()
        while (iterator.hasNext()) {
            val a = iterator.next()
            // Every activity except ActivityMain and ActivityLogin is finished and dropped from
            // the stack.
            if (a.javaClass != ActivityMain::class.java) {
                if (a.javaClass != ActivityLogin::class.java) {
                    a.finish()
                    iterator.remove()
                }
            }
        }
        // Starts login only if it is not already on top, so no second copy opens.
        if (baseTopActivity().javaClass!=ActivityLogin::class.java) {
            baseStartActivity(ActivityLogin::class.java)
        }
        mActivity.finish()
    }
}
