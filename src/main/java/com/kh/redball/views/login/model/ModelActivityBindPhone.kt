package com.kh.redball.views.login.model

import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import androidx.databinding.ObservableField

import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.databinding.ActivityBindPhoneBinding
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort

import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class ModelActivityBindPhone : MBaseModel<ActivityBindPhoneBinding>() {

    /**
     * Set only by refreshImgCode from the captcha response's uuid. While it is null or empty,
     * sendCode sends no SMS request and loads a new captcha image instead.
     */
    private var captchaKey: String? = null

    var mobileCode = ObservableField<String>()

    var code = ObservableField<String>()

    var imgCode = ObservableField<String>()

    val codeStringOriginal = baseGetString(R.string.get_code)

    /**
     * Also acts as the countdown flag. While its text differs from codeStringOriginal, sendCode
     * returns silently.
     */
    var codeString = ObservableField(codeStringOriginal)

    var timerDisposable: Disposable? = null

    /**
     * Counts down once per timer tick. When it reaches 0 it is reset to 60, so the next send
     * starts a full countdown.
     */
    var codeCount = 60

    var agreement = ObservableField<Boolean>(true)

    /**
     * Must be set through setBindParams before bind, because bind rejects an empty value.
     */
    private var socialCode: String = ""
    private var openId: String = ""

    fun setBindParams(socialCode: String, openId: String) {
        this.socialCode = socialCode
        this.openId = openId
    }

    override fun initData() {
        super.initData()
        // Loads the image captcha when the screen starts, so captchaKey can be filled before the
        // first sendCode.
        refreshImgCode()
    }

    fun refreshImgCode() {
        baseLaunch {
            try {
                val captchaModel = MyNetworkV2.getAuthCode()
                captchaKey = captchaModel.uuid
                // The captcha image arrives as base64 text and is decoded to bytes, then to a
                // bitmap for the image view.
                val imgData = Base64.decode(captchaModel.img, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.size)
                binding.ivImgCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    fun sendCode() {
        // The checks run in this order: phone length exactly 11, image code present, no countdown
        // running, captcha key present. Only the last check also triggers a captcha refresh.
        if (mobileCode.get()?.length != 11) {
            showToastShort("请输入正确的手机号")
            return
        }
        if (imgCode.get().isNullOrEmpty()) {
            showToastShort("请输入图片验证码")
            return
        }
        // A countdown is still running
        if (codeString.get() != codeStringOriginal) return
        if (captchaKey.isNullOrEmpty()) {
            showToastShort("验证码会话标识无效，请刷新图片验证码")
            refreshImgCode()
            return
        }
        baseLaunch {
            try {
                MyNetworkV2.getSmsCode(mobileCode.get()!!, captchaKey, imgCode.get()!!)
                showToastShort(baseGetString(R.string.send_success))
                // Trace: codeCount 60 becomes 59 on the first tick, which shows "59s". The
                // sixtieth tick reaches 0, restores the original label, resets the count to 60 and
                // disposes the timer.
                timerDisposable = baseRxTimer(1000) {
                    codeCount -= 1
                    if (codeCount == 0) {
                        codeString.set(codeStringOriginal)
                        codeCount = 60
                        timerDisposable?.dispose()
                    } else {
                        codeString.set("${codeCount}s")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
                // After any failed SMS request, a fresh captcha image and key are fetched.
                refreshImgCode()
            }
        }
    }

    fun bind() {
        // A null agreement value would throw here, since it is forced non-null.
        if (!agreement.get()!!) {
            showToastShort("请阅读并同意用户协议和隐私政策")
            return
        }
        if (socialCode.isEmpty()) {
            showToastShort("绑定参数异常，请重新从微信登录进入")
            return
        }

        if (mobileCode.get()?.length != 11) {
            showToastShort("请输入正确的手机号")
            return
        }
        if (imgCode.get().isNullOrEmpty()) {
            showToastShort("请输入图片验证码")
            return
        }
        if (code.get().isNullOrEmpty()) {
            showToastShort("请输入验证码")
            return
        }
        baseLaunch {
            try {
                val result = MyNetworkV2.wechatBindPhone(
                    socialCode,
                    mobileCode.get()!!,
                    code.get()!!
                )
                // The token, token name and user id are stored before the user info refresh runs.
                MyNetworkV2.token = result.accessToken
                MyNetworkV2.tokenName = "Authorization"
                baseSaveUserId(result.user_id)
                syncUserInfoCacheAfterLogin()
                showToastShort("账号绑定成功")
                EventBus.getDefault().post(MyMessage.LOGIN_SUCCESS)
                // The screen closes only after the login event has been posted.
                mActivity?.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message ?: "绑定失败")
            }
        }
    }

    fun agreeAndLogin() {
        if (!agreement.get()!!) {
            showToastShort("请先阅读并同意用户协议和隐私政策")
            return
        }
        // Only checks the agreement and shows a message. No login call is made here.
        showToastShort("同意协议并登录（可在此调起微信登录等）")
    }

    override fun destory() {
        super.destory()
        // Disposing the countdown stops further ticks from updating codeString after the model is
        // destroyed.
        timerDisposable?.dispose()
    }

    private suspend fun syncUserInfoCacheAfterLogin() {
        // The cache is cleared first, so a failed refresh leaves no earlier user's data. The
        // failure is only logged, so bind still completes.
        UserManagerV2.clearUserInfo()
        try {
            UserManagerV2.getUserInfo(true)
        } catch (e: Exception) {
            Log.w(TAG, "绑定登录后刷新用户缓存失败: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "ModelActivityBindPhone"
    }
}
