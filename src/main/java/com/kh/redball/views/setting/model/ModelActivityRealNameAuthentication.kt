/*
 * Backs the real-name verification screen: it loads a Base64 image captcha into the binding's
 * image view, requests an SMS code once the captcha answer is typed, counts down 60 seconds on the
 * send button label, and submits name, ID number and SMS code. sendCode needs a key stored by a
 * successful refreshImgCode. The button label also blocks resends while the countdown runs. A
 * successful submit posts an EventBus message and finishes the activity, and destory stops any
 * running timer.
 */
package com.kh.redball.views.setting.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.databinding.ObservableField

import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetPhone
import com.kh.redball.databinding.ActivityRealNameAuthenticationBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort

import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 实名认证
 */
class ModelActivityRealNameAuthentication : MBaseModel<ActivityRealNameAuthenticationBinding>() {

    companion object {
        private const val TAG = "RealNameAuth"
    }

    /**
     * Kept so the countdown can stop itself when it reaches zero and be stopped in destory.
     */
    var timerDisposable: Disposable? = null
    var name = ObservableField("")
    var idcard = ObservableField("")
    var phone = ObservableField<String>()
    var code = ObservableField<String>()
    var imgCode = ObservableField<String>()
    /**
     * While this equals codeStringOriginal no countdown is running; during one it holds text such
     * as "59s".
     */
    var codeString = ObservableField(baseGetString(R.string.get_code))
    private val codeStringOriginal = baseGetString(R.string.get_code)
    /**
     * Seconds left in the countdown; reset to 60 when it reaches zero.
     */
    var codeCount = 60
    /**
     * The uuid returned with the captcha image, later sent to getSmsCode with the typed answer;
     * null until a captcha loads.
     */
    private var captchaKey : String? = null

    override fun initData() {
        super.initData()
        phone.set(baseGetPhone())
        refreshImgCode()
    }

    /**
     * 刷新图片验证码
     */
    fun refreshImgCode() {
        baseLaunch({
            try {
                val result = MyNetworkV2.getAuthCode()
                // Stored before decoding, so the key stays set even if the image fails to decode.
                captchaKey = result.uuid
                val decodedString: ByteArray = Base64.decode(result.img, Base64.DEFAULT)
                // BitmapFactory returns null for bytes it cannot decode, which leaves the image
                // view empty.
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.ivImgCode.setImageBitmap(decodedByte)
            } catch (e: Exception) {
                e.printStackTrace()
                "获取图片验证码失败".showToastShort()
            }
        })
    }

    /**
     * 提交实名认证
     */
    fun setPwd() {
        if (name.get().baseEmpty()) {
            "请输入真实姓名".showToastShort()
            return
        }
        // Only the length is checked, so any input of six or more characters passes.
        if (idcard.get()!!.length < 6) {
            "请输入身份证号码".showToastShort()
            return
        }
        if (code.get().baseEmpty()) {
            "请输入验证码".showToastShort()
            return
        }
        baseLaunch({
            MyNetworkV2.realNameAuthentication(
                code.get()!!,
                name.get()!!,
                idcard.get()!!
            )
            "提交成功".showToastShort()
            EventBus.getDefault().post(MyMessage.REAL_NAME_AUTHENTICATION)
            mActivity.finish()

        }, {
            it.message.toString().showToastShort()
        })
    }

    /**
     获取验证码code
     */
    fun sendCode(){
        if(imgCode.get().baseEmpty()){
            baseGetString(R.string.captcha_answer_hint).showToastShort()
            return
        }
        // A countdown is running, so the tap is ignored without a message.
        if (codeString.get() != codeStringOriginal) {
            return
        }
        if (captchaKey.isNullOrEmpty()){
            "图片验证码错误，请刷新图片验证码".showToastShort()
            return
        }

        baseLaunch({
            try {
                val phone = baseGetPhone()
                MyNetworkV2.getSmsCode(phone,captchaKey,imgCode.get()!!)
                baseGetString(R.string.send_success).showToastShort()
                // Ticks every 1000 ms: from 60 the first tick shows "59s"; the sixtieth tick
                // reaches 0, restores the label, resets the count to 60 and disposes itself.
                timerDisposable = baseRxTimer(1000, doSome = {
                    codeCount--
                    if (codeCount == 0) {
                        codeString.set(codeStringOriginal)
                        codeCount = 60
                        timerDisposable?.dispose()
                    } else {
                        codeString.set("${codeCount}s")
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
                // 获取验证码失败
                e.message.toString().showToastShort()
            }
        })

    }

    override fun destory() {
        super.destory()
        // Without this, the countdown would keep updating the label after the screen is gone.
        timerDisposable?.dispose()
    }

}
