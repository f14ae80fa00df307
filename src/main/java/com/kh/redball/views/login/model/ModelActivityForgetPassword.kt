/*
 * Runs the forgot-password screen: it prefills the phone number when a login token exists, shows
 * an image captcha, sends an SMS code and submits the password reset. refreshImgCode stores the
 * captchaKey that both sendCode and forgetPwd must send, so it has to succeed before either
 * request can go out. codeString, codeCount and timerDisposable together make the resend
 * countdown, and codeString only equals codeStringOriginal while no countdown is running. A failed
 * reset reloads the captcha, and destory stops the timer.
 */
package com.kh.redball.views.login.model

import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.databinding.ActivityForgetPasswordBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import io.reactivex.rxjava3.disposables.Disposable

class ModelActivityForgetPassword : MBaseModel<ActivityForgetPasswordBinding>() {
    var timerDisposable: Disposable? = null
    /**
     * Fixed idle label that codeString is compared against to tell whether a countdown is running.
     */
    val codeStringOriginal = R.string.get_code.baseGetString()
    var mobileCode = ObservableField<String>()
    var codeString = ObservableField(R.string.get_code.baseGetString())
    var pwd1 = ObservableField<String>()
    var pwd2 = ObservableField<String>()
    var code = ObservableField<String>()  // 验证码
    var imgCode = ObservableField<String>()  // 图片验证码
    /**
     * Stays null until refreshImgCode succeeds, and each refresh replaces it with the new uuid.
     */
    private var captchaKey: String? = null  // 图片验证码的captchaKey（uuid）
    /**
     * Ticks left in the countdown; it is put back to 60 when the countdown ends.
     */
    var codeCount = 60
    var beanUserInfo = ObservableField<BeanMemberDetailV2>()

    /** 注册协议 */
    var agreement = ObservableField(false)

    override fun initData() {
        super.initData()
        // Both calls start their own coroutine, so the phone prefill and the captcha image may
        // arrive in either order.
        getUserInfo()
        // 初始化时加载图片验证码
        refreshImgCode()
    }

    /** 刷新/获取图片验证码 */
    fun refreshImgCode() {
        baseLaunch({
            try {
                val vo = MyNetworkV2.getAuthCode()
                // 保存captchaKey（uuid）用于后续请求
                captchaKey = vo.uuid
                Log.d("ForgetPwd", "获取到的captchaKey: $captchaKey")
                
                // 使用Base64解码图片
                val imageBytes = Base64.decode(vo.img, Base64.DEFAULT)
                // BitmapFactory returns null for bytes it cannot decode, which leaves the image
                // view empty without throwing.
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding.ivImgCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("获取图片验证码失败")
            }
        })
    }

    /** 获取用户信息（用于获取手机号） */
    fun getUserInfo() {
        // With no token the phone field is left for the user to type.
        if (MyNetworkV2.token.baseNotEmpty()) {
            baseLaunch({
                val id = baseGetUserId()
                if (id.isNotEmpty()) {
                    val vo = MyNetworkV2.getMemberDetail(id)
                    mobileCode.set(vo.phoneNumber)
                }
            })
        }
    }

    /** 获取验证码 */
    fun sendCode() {
        // Only the length is checked; a null number also fails, because null is never equal to 11.
        if (mobileCode.get()?.length != 11)
            return showToastShort("请输入正确的手机号")

        if (imgCode.get().baseEmpty()) {
            return showToastShort(R.string.captcha_answer_hint.baseGetString())
        }

        // During a countdown codeString holds text such as "42s", so a repeated tap returns here
        // without a toast.
        if (codeString.get() != codeStringOriginal) return

        // The value is copied to a local so the null-or-empty check also covers the value used
        // below.
        val key = captchaKey
        if (key.isNullOrEmpty()) {
            return showToastShort("验证码会话标识无效，请刷新图片验证码")
        }

        baseLaunch({
            try {
                Log.d("ForgetPwd", "发送验证码使用的key: $captchaKey")
                MyNetworkV2.getSmsCode(
                    mobileCode.get()!!,
                    captchaKey,
                    imgCode.get()!!
                )
                showToastShort(R.string.send_success.baseGetString())

                // The first tick takes codeCount from 60 to 59 and shows "59s". The sixtieth tick
                // reaches 0, puts the label back and stops the timer, which allows sendCode to run
                // again.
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
                showToastShort(e.message.toString())
            }
        })
    }

    /** 忘记密码 */
    fun forgetPwd() {
        if (mobileCode.get()?.length != 11)
            return showToastShort("请输入正确的手机号")

        if (code.get().baseEmpty()) {
            return showToastShort("请输入验证码")
        }

        if (imgCode.get().baseEmpty()) {
            return showToastShort(R.string.captcha_answer_hint.baseGetString())
        }

        if (pwd1.get().baseEmpty()) {
            return showToastShort("请输入新密码")
        }

        if (pwd2.get().baseEmpty()) {
            return showToastShort("请确认新密码")
        }

        // Elvis binds tighter than !=, so a null password is compared as an empty string.
        if (pwd1.get() ?: "" != pwd2.get() ?: "") {
            return showToastShort("两次密码不一致")
        }

        // agreement starts as false, so the user has to tick the box before a reset is sent.
        if (!agreement.get()!!) {
            return showToastShort("请阅读并同意用户协议")
        }

        baseLaunch({
            try {
                showToastShort("正在提交请求...")
                // A captcha load that failed leaves the key null, so the request is dropped and a
                // new captcha is fetched.
                if (captchaKey.isNullOrEmpty()) {
                    showToastShort("验证码会话标识无效，请刷新图片验证码")
                    refreshImgCode()
                    return@baseLaunch
                }
                
                // 验证参数是否正确传递
                val logParams = mapOf(
                    "imgCode" to imgCode.get(),
                    "imgUid" to captchaKey,
                    "smsCode" to code.get(),
                    "newPwd" to "******",
                    "phone" to mobileCode.get()
                )
                // The new password is replaced by asterisks so it never reaches the log.
                Log.d("ForgetPwd", "V2请求参数: $logParams")
                
                val result = MyNetworkV2.modifyPassword(
                    imgCode.get()!!,     // 图片验证码
                    captchaKey!!,         // 图片验证码标识（captchaKey/uuid）
                    code.get()!!,         // 短信验证码
                    pwd1.get()!!,         // 新密码
                    mobileCode.get()!!    // 手机号
                )
                
                Log.d("ForgetPwd", "V2接口返回结果: $result")
                
                showToastShort(R.string.password_change_success.baseGetString())
                // The screen closes only after modifyPassword returns without throwing.
                mActivity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMsg = "密码重置失败：${e.message ?: "未知错误"}"
                Log.e("ForgetPwd", errorMsg, e)
                // After the error is shown, a fresh captcha image and key are loaded so the next
                // attempt does not reuse the old ones.
                showToastShort(errorMsg)
                // 失败时刷新验证码
                refreshImgCode()
            }
        })
    }

    override fun destory() {
        super.destory()
        // Stops a running countdown so it does not keep updating codeString after the screen is
        // gone.
        timerDisposable?.dispose()
    }
}
