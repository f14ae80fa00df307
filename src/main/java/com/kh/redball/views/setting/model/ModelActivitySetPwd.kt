/*
 * Backs the set-password screen. On `initData` it loads the user and puts the username into
 * `mobileCode` when a token exists. `setPwd` checks the code, the password, the length and that
 * both entries match, in that order. It then sends the request and closes the activity. `sendCode`
 * requests a code and runs a countdown in `codeString`, which also blocks repeated sends until the
 * countdown ends.
 */
package com.kh.redball.views.setting.model

import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanUserInfo
import com.kh.redball.databinding.ActivitySetPwdBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import io.reactivex.rxjava3.disposables.Disposable

class ModelActivitySetPwd : MBaseModel<ActivitySetPwdBinding>() {
    /**
     * The subscription is kept here so the tick callback can dispose of it when the count reaches
     * zero.
     */
    var timerDisposable: Disposable? = null
    var beanUserInfo = ObservableField<BeanUserInfo>()
    var mobileCode = ObservableField<String>()
    var pwd1 = ObservableField<String>()
    var pwd2 = ObservableField<String>()
    var code = ObservableField<String>()
    /**
     * The label equals `codeStringOriginal` only while no countdown is running, and `sendCode`
     * relies on that.
     */
    var codeString = ObservableField<String>(baseGetString(R.string.get_code))//验证码点击发送的文案，在发送中改变文案
    val codeStringOriginal = baseGetString(R.string.get_code)//获取验证码文案
    /**
     * These are the seconds left in the countdown, and the count is reset to 60 when it finishes.
     */
    var codeCount = 60//倒计时

    /**
     * Both password fields start as empty strings instead of null.
     */
    init {
        pwd1.set("")
        pwd2.set("")
    }

    override fun initData() {
        super.initData()
        getUserInfo()
    }

    fun getUserInfo() {
        if (MyNetwork.token.baseNotEmpty()) {
            baseLaunch(this) {
                val user = MyNetwork.getUserInfo()
                // The `!!` throws if `getUserInfo` returns null.
                mobileCode.set(user!!.username)
            }
        }
    }

    fun setPwd() {
        if (code.get().baseEmpty()) {
            showToastShort("请输入验证码")
            return
        }
        if (pwd1.get().baseEmpty()) {
            showToastShort("请输入密码")
            return
        }
        // This runs only after the emptiness check, so for example "12345" is rejected here.
        if (pwd1.get()?.length!! < 6) {
            showToastShort("密码不能小于6位数")
            return
        }
        // The elvis operator binds tighter than `!=`, so a null field compares as an empty string.
        if (pwd1.get() ?: "" != pwd2.get() ?: "") {
            showToastShort("两次密码不一致")
            return
        }

        baseLaunch(this) {
            baseLoadingShow()
            MyNetwork.setPwd(pwd1.get()!!, code.get()!!)
            baseLoadingDismiss()
            showToastShort("密码设置成功")
            mActivity.finish()
        }
    }

    /**
     * 发送修改密码的验证码
     */
    fun sendCode() {
        // While the label shows a countdown, the method returns at once.
        if (codeString.get() != codeStringOriginal) return
        baseLaunch(this) {
            MyNetwork.sendChangePasswordCode()
            showToastShort(baseGetString(R.string.send_success))
            // Each tick lowers the count: 60 becomes 59 and shows "59s", and so on. At 0 the label
            // is restored, the count returns to 60 and the timer stops.
            timerDisposable = baseRxTimer(1000) {
                --codeCount
                if (codeCount == 0) {
                    codeString.set(codeStringOriginal)
                    codeCount = 60
                    timerDisposable?.dispose()
                } else {
                    codeString.set("$codeCount" + "s")
                }
            }
        }
    }
}
