/*
 * Drives the login screen: it holds the bound form fields for SMS and password login, loads an
 * image captcha, sends SMS codes with a 60-tick countdown, and runs SMS, password or WeChat login
 * inside baseLaunch. refreshImgCode must succeed before sendCode can proceed, because it fills
 * captchaKey. All three login paths end the same way: store the token with header name
 * "Authorization", save the user id, clear and refetch the UserManagerV2 cache, show a toast, then
 * post LOGIN_SUCCESS on EventBus. The countdown Disposable is shared by sendCode and destory.
 */
package com.kh.redball.views.login.model

import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.databinding.ActivityLoginBinding
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.exception.HttpStatusCodeException

class ModelActivityLogin : MBaseModel<ActivityLoginBinding>() {

    /**
     * login branches on this value: 1 runs the SMS checks on mobileCode, and any other value uses
     * mobileAccount and pwd.
     */
    var selectType = ObservableField<Int>(1) // 1-短信登录 2-密码登录

    /**
     * Each mode has its own phone field: sendCode and SMS login read only mobileCode, and password
     * login reads only mobileAccount.
     */
    var mobileAccount = ObservableField<String>() // 账号登录 手机号
    var mobileCode = ObservableField<String>() // 短信登录 手机号

    var code = ObservableField<String>() // 短信验证码
    var imgCode = ObservableField<String>() // 图形验证码的答案
    var pwd = ObservableField<String>() // 密码

    /**
     * Besides being the idle label, this is the marker that sendCode compares codeString against
     * to tell whether a countdown is running.
     */
    private val codeStringOriginal = baseGetString(R.string.get_code)

    var codeString = ObservableField(codeStringOriginal)//发送验证码文案
    /**
     * Decremented once per timer tick and put back to 60 when it reaches 0, so a later countdown
     * starts from 60 again.
     */
    var codeCount = 60//60s倒计时
    var timerDisposable: Disposable? = null //倒计时Disposable
    var agreement = ObservableField<Boolean>(true) // 是否勾选了协议 默认勾选
    
    /**
     * Filled from the uuid of the captcha response. If getAuthCode throws, the previous key stays
     * in place.
     */
    private var captchaKey: String? = null // 验证码会话标识

    override fun initData() {
        super.initData()
        // 请求图形验证码
        refreshImgCode()
    }

    /**
     * 拉取图形验证码：填充 ImageView 与 captchaKey
     */
    fun refreshImgCode() {
        baseLaunch {
            try {
                // Any failure, whether in the request or in decoding the Base64 image, is caught
                // here and shown only as a toast.
                val vo = MyNetworkV2.getAuthCode()
                captchaKey = vo.uuid
                // 图片为 Base64 编码
                val bytes = Base64.decode(vo.img, Base64.DEFAULT)
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                binding.ivImgCode.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    /**
     * 发送验证码回调
     */
    fun sendCode() {
        // Only the length is checked, so any 11-character value such as 13800138000 passes.
        if (mobileCode.get().isNullOrEmpty() || mobileCode.get()?.length != 11){
            showToastShort("请输入正确的手机号")
            return
        }
        if (imgCode.get().isNullOrEmpty()) {
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }
        // While a countdown runs, codeString holds text such as "42s", so repeated taps return
        // here without sending another request.
        if (codeString.get() != codeStringOriginal) {
            //已在60s倒计时中
            return
        }

        if (captchaKey.isNullOrEmpty()) {
            showToastShort("验证码会话标识无效，请刷新图片验证码")
            return
        }
        baseLaunch {
            try {
                // The countdown starts only after this call returns; if it throws, the label stays
                // idle and the user can retry.
                MyNetworkV2.getSmsCode(
                    mobilePhone = mobileCode.get()!!,
                    captchaKey = captchaKey,
                    captchaValue = imgCode.get()!!
                )
                showToastShort(baseGetString(R.string.send_success))
                //获取验证码成功，开始倒计时
                timerDisposable = baseRxTimer(1000) {
                    codeCount--
                    if (codeCount == 0) {
                        //回复倒计时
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
            }
        }
    }

    /**
     * 登录按钮回调：根据 Tab 调用口令登录或短信登录
     */
    fun login() {
        baseLaunch {
            // The agreement check runs before either mode's field checks.
            if (!agreement.get()!!) {
                showToastShort("请阅读并同意用户协议")
                return@baseLaunch
            }
            if (selectType.get() == 1) {
                // 短信登录
                if (mobileCode.get().isNullOrEmpty() || mobileCode.get()?.length != 11){
                    showToastShort("请输入正确的手机号")
                    return@baseLaunch
                }
                if (imgCode.get().isNullOrEmpty()) {
                    showToastShort(baseGetString(R.string.captcha_answer_hint))
                    return@baseLaunch
                }
                if (code.get().isNullOrEmpty()) {
                    showToastShort("请输入验证码")
                    return@baseLaunch
                }

                try {
                    // SMS login sends the image captcha answer together with the SMS code.
                    val v = MyNetworkV2.loginBySms(
                        mobilePhone = mobileCode.get()!!,
                        code = code.get()!!,
                        captcha = imgCode.get()!!
                    )
                    // The token and header name are stored before syncUserInfoCacheAfterLogin, so
                    // the cache refetch runs after the new credentials are set.
                    MyNetworkV2.setToken(v.accessToken)
                    MyNetworkV2.setTokenName("Authorization")
                    baseSaveUserId(v.user_id)
                    syncUserInfoCacheAfterLogin()
                    showToastShort("短信登录成功")
                    EventBus.getDefault().post(MyMessage.LOGIN_SUCCESS)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToastShort("登录失败:" + e.message)
                    // 刷新验证码
                    refreshImgCode()
                }
            } else {
                // 密码登录
                if (mobileAccount.get().isNullOrEmpty() || mobileAccount.get()?.length != 11){
                    showToastShort("请输入正确的手机号")
                    return@baseLaunch
                }
                if (pwd.get().isNullOrEmpty()) {
                    showToastShort("请输入密码")
                    return@baseLaunch
                }
                try {
                    // The phone number is passed as the uuid argument.
                    val v = MyNetworkV2.loginByPassword(
                        uuid = mobileAccount.get()!!,
                        password = pwd.get()!!
                    )
                    MyNetworkV2.setToken(v.accessToken)
                    MyNetworkV2.setTokenName("Authorization")
                    baseSaveUserId(v.user_id)
                    syncUserInfoCacheAfterLogin()
                    showToastShort("密码登录成功")
                    EventBus.getDefault().post(MyMessage.LOGIN_SUCCESS)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToastShort("密码登录失败: " + e.message)
                }
            }
        }
    }

    /**
     * 微信授权登录：code 为微信授权码，需绑定手机号时交由 onNeedBindPhone 处理
     */
    fun wechatLogin(code: String, onNeedBindPhone: ((String, String?) -> Unit)? = null) {
        baseLaunch {
            try {
                val v = MyNetworkV2.loginByWechat(
                    code = code
                )
                MyNetworkV2.setToken(v.accessToken)
                MyNetworkV2.setTokenName("Authorization")
                baseSaveUserId(v.user_id)
                syncUserInfoCacheAfterLogin()
                showToastShort("微信登录成功")
                EventBus.getDefault().post(MyMessage.LOGIN_SUCCESS)
            } catch (e: Exception) {
                // 检查是否是需要绑定手机号的错误
                val errorMessage = e.message ?: ""
                // 尝试从异常消息或 HttpStatusCodeException 的响应体中提取提示语和 openid
                val responseBody = (e as? HttpStatusCodeException)?.result?.toString() ?: ""
                // 检查异常消息与响应体
                if (errorMessage.contains("绑定手机号") || 
                    responseBody.contains("绑定手机号")) {
                    // 从响应体中尝试提取 openid
                    var openid: String? = null
                    if (responseBody.isNotEmpty()) {
                        try {
                            val jsonObject = baseGetGson().fromJson(responseBody, JsonObject::class.java)
                            if (jsonObject != null && jsonObject.has("data")) {
                                val data = jsonObject.getAsJsonObject("data")
                                if (data != null && data.has("openid") && !data.get("openid").isJsonNull) {
                                    openid = data.get("openid").asString
                                }
                            }
                        } catch (ex: Exception) {
                            // 解析失败，忽略
                        }
                    }
                    // 交由回调处理绑定手机号，传递 code 和 openid
                    onNeedBindPhone?.invoke(code, openid)
                } else {
                    e.printStackTrace()
                    showToastShort("微信登录失败: " + e.message)
                }
            }
        }
    }

    override fun destory() {
        super.destory()
        // Disposing here stops any countdown ticks from updating codeString after teardown.
        timerDisposable?.dispose()
    }

    /**
     * 登录后清空并重拉 [UserManagerV2]，避免沿用旧账号缓存。
     */
    private suspend fun syncUserInfoCacheAfterLogin() {
        // The cache is cleared first. A failed refetch only logs a warning, so the caller still
        // shows the success toast and posts LOGIN_SUCCESS, leaving the cache empty.
        UserManagerV2.clearUserInfo()
        try {
            UserManagerV2.getUserInfo(forceRefresh = true)
        } catch (e: Exception) {
            Log.w(TAG, "登录后刷新用户缓存失败: ${e.message}")
        }
    }

    companion object {
        /**
         * Log tag used for the warning when the user cache refresh fails.
         */
        private const val TAG = "ModelActivityLogin"
    }

}
