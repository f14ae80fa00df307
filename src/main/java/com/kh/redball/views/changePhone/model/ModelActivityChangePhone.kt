/*
 * Runs the first step of a phone number change. It prefills the saved number, sends a verification
 * code with a 60-second resend countdown, and validates the entered code. On success it opens the
 * second step, saves the number and finishes the activity. On failure it clears the code field.
 * The countdown label also serves as the state flag, and the timer is disposed when the model is
 * destroyed.
 */
package com.kh.redball.views.changePhone.model

import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetwork
import com.kh.redball.base.baseGetPhone
import com.kh.redball.base.baseSavePhone
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.databinding.ActivityChangePhoneBinding
import com.kh.redball.views.changePhone.ActivityChangePhoneSecond
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.baselibrary.base.toastShort
import io.reactivex.rxjava3.disposables.Disposable

class ModelActivityChangePhone : MBaseModel<ActivityChangePhoneBinding>() {
  var timerDisposable: Disposable? = null
  val codeStringOriginal = baseGetString(R.string.get_code)

  var mobileCode = ObservableField<String>()
  var codeString = ObservableField(baseGetString(R.string.get_code))
  var code = ObservableField<String>()
  var codeCount = 60

  override fun initData() {
    super.initData()
    mobileCode.set(baseGetPhone())
  }

  fun sendCode() {
    if (mobileCode.get()?.length != 11) {
      showToastShort("请输入正确的手机号")
      return
    }
    // A countdown is still running
    if (codeString.get() != codeStringOriginal) {
      return
    }
    baseLaunch(this) {
      MyNetwork.sendValidateCode(mobileCode.get()!!)
      showToastShort(baseGetString(R.string.send_success))
      // Each tick lowers codeCount and shows it; for example, 60 becomes 59 and the label reads
      // 59s. At 0 the label and count reset, which lets sendCode run again.
      timerDisposable = baseRxTimer(1000L) {
        codeCount--
        if (codeCount == 0) {
          codeString.set(codeStringOriginal)
          codeCount = 60
          timerDisposable?.dispose()
        } else {
          codeString.set("${codeCount}s")
        }
      }
    }
  }

  fun validate() {
    baseLaunch(this, {
      baseLoadingShow()
      MyNetwork.validateCode(mobileCode.get()!!, code.get()!!)
      baseLoadingDismiss()
      // Opening the second step with the entered code, saving the number and closing this screen
      // all happen only after validateCode has returned.
      baseStartActivityNeedLogin(
        ActivityChangePhoneSecond::class.java,
        mapOf("code" to code.get()!!)
      )
      baseSavePhone(mobileCode.get()!!)
      mActivity.finish()
    }, {
      toastShort("验证码错误")
      code.set("")
    })
  }

  override fun destory() {
    super.destory()
    timerDisposable?.dispose()
  }

}
