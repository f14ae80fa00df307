/*
 * Runs a two-step phone-number change screen: it first verifies the currently saved number with an
 * image captcha plus an SMS code, then binds a new number with its own captcha and SMS code.
 * initData loads the saved number and fetches the first captcha. Each captcha fetch stores a uuid
 * key that the matching send and submit calls later pass to the server, so the old-number and
 * new-number flows keep separate keys, inputs and countdowns. verifyOldPhone sets
 * isOldPhoneVerified and fetches the second captcha, and validate refuses to run until that flag
 * is true.
 */
package com.kh.redball.views.changePhone.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetPhone
import com.kh.redball.base.baseSavePhone
import com.kh.redball.databinding.ActivityChangePhoneSecondBinding
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import io.reactivex.rxjava3.disposables.Disposable

class ModelActivityChangePhoneSecond : MBaseModel<ActivityChangePhoneSecondBinding>() {
    
    companion object {
        private const val TAG = "ChangePhoneSecond"
    }

    var timerDisposable: Disposable? = null

    var oldTimerDisposable: Disposable? = null
    var newTimerDisposable: Disposable? = null

    /**
     * Idle label of the send buttons. The send methods compare the current label with this value,
     * so any other text (such as "42s") means a countdown is still running and the resend is
     * ignored.
     */
    private val codeStringOriginal = baseGetString(R.string.get_code)

    //新手机号
    var mobileCode = ObservableField<String>()

    //老手机号
    var mobileOld = ObservableField<String>()

    //老手机验证码
    var old_code = ObservableField<String>()

    //新手机验证码
    var new_code = ObservableField<String>()

    //老手机图片验证码
    var oldImgCode = ObservableField<String>()
    //新手机图片验证码
    var newImgCode = ObservableField<String>()

    //老手机短信验证码剩余时间
    var oldCodeString = ObservableField(baseGetString(R.string.get_code))
    //新手机短信验证码剩余时间
    var newCodeString = ObservableField(baseGetString(R.string.get_code))
    var codeString = ObservableField(baseGetString(R.string.get_code))

    //老手机验证状态
    var isOldPhoneVerified = ObservableField<Boolean>(false)

    /**
     * Seconds left in each countdown. A counter is decremented once per timer tick and put back to
     * 60 when it reaches zero.
     */
    var oldCodeCount = 60
    var newCodeCount = 60
    var codeCount = 60

    /**
     * Each key is null until the first successful captcha fetch and is replaced on every refresh.
     * The SMS and submit calls must send the key that belongs to the image the user read.
     */
    private var oldCaptchaKey: String? = null
    private var newCaptchaKey: String? = null

    override fun initData() {
        super.initData()
        mobileOld.set(baseGetPhone())
        // ⬇️ 界面显示时立即获取老手机号的图形验证码
        refreshOldImgCode()
    }

    /**
     * Assigns the uuid before decoding the Base64 image into a bitmap for ivOldImgCode. If the
     * network call throws, the previous key is kept and only a toast is shown.
     */
    fun refreshOldImgCode() {
        baseLaunch {
            try {
                val result = MyNetworkV2.getAuthCodeSilently()
                oldCaptchaKey = result.uuid

                val decodedBytes = android.util.Base64.decode(result.img, android.util.Base64.DEFAULT)
                val bitmap = android.graphics.BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                binding.ivOldImgCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("获取图片验证码失败")
            }
        }
    }

    /**
     * Same flow as refreshOldImgCode, but it writes newCaptchaKey and ivNewImgCode. This lets the
     * second step's captcha never overwrite the first step's key.
     */
    fun refreshNewImgCode() {
        baseLaunch {
            try {
                val result = MyNetworkV2.getAuthCodeSilently()
                newCaptchaKey = result.uuid
                
                val decodedBytes = android.util.Base64.decode(result.img, android.util.Base64.DEFAULT)
                val bitmap = android.graphics.BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                binding.ivNewImgCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("获取图片验证码失败")
            }
        }
    }

    //获取老手机号短信验证码
    fun sendOldCode() {
        if (baseEmpty(oldImgCode.get())) {
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }

        // The check has no toast, so taps during the countdown do nothing.
        if (oldCodeString.get() != codeStringOriginal) {
            return
        }
        
        if (oldCaptchaKey.isNullOrEmpty()) {
            showToastShort("验证码会话标识无效，请刷新图片验证码")
            return
        }

        baseLaunch {
            try {
                MyNetworkV2.getSmsCode(mobileOld.get()!!, oldCaptchaKey, oldImgCode.get()!!)
                showToastShort(baseGetString(R.string.send_success))
                // The countdown starts only after getSmsCode returns without throwing. Tick 1 sets
                // the count to 59 and the label to "59s". Tick 60 reaches 0, restores the label,
                // resets the count to 60 and disposes the timer, which enables sending again.
                oldTimerDisposable = baseRxTimer(1000) {
                    oldCodeCount--
                    if (oldCodeCount == 0) {
                        oldCodeString.set(codeStringOriginal)
                        oldCodeCount = 60
                        oldTimerDisposable?.dispose()
                    } else {
                        oldCodeString.set("${oldCodeCount}s")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    //获取新手机号短信验证码
    fun sendNewCode() {
        // Only the length is checked. A null input gives a null length, which is not 11, so it is
        // rejected as well.
        if (mobileCode.get()?.length != 11) {
            showToastShort("请输入正确的手机号")
            return
        }

        if (baseEmpty(newImgCode.get())) {
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }

        if (newCodeString.get() != codeStringOriginal) {
            return
        }
        
        if (newCaptchaKey.isNullOrEmpty()) {
            showToastShort("验证码会话标识无效，请点击换一个")
            return
        }

        baseLaunch {
            try {
                MyNetworkV2.getSmsCode(mobileCode.get()!!, newCaptchaKey, newImgCode.get()!!)
                showToastShort(baseGetString(R.string.send_success))
                newTimerDisposable = baseRxTimer(1000) {
                    newCodeCount--
                    if (newCodeCount == 0) {
                        newCodeString.set(codeStringOriginal)
                        newCodeCount = 60
                        newTimerDisposable?.dispose()
                    } else {
                        newCodeString.set("${newCodeCount}s")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort(e.message.toString())
            }
        }
    }

    //验证老手机号（第一步）
    fun verifyOldPhone() {
        Log.d(TAG, "=== 验证旧手机号 ===")
        val imgCode = oldImgCode.get()
        val smsCode = old_code.get()
        Log.d(TAG, "手机号: ${mobileOld.get()}")
        Log.d(TAG, "图片验证码: $imgCode")
        // Logs the SMS code as asterisks of the same length, e.g. "****" for a four-character
        // code.
        Log.d(TAG, "短信验证码: ${"*".repeat(smsCode?.length ?: 0)}")

        if (baseEmpty(imgCode)) {
            Log.w(TAG, "图片验证码为空")
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }

        if (baseEmpty(smsCode)) {
            Log.w(TAG, "短信验证码为空")
            showToastShort("请输入短信验证码")
            return
        }
        
        // A missing key triggers a fresh captcha fetch before returning, so the next attempt can
        // succeed.
        if (oldCaptchaKey.isNullOrEmpty()) {
            Log.w(TAG, "验证码会话标识无效")
            showToastShort("验证码会话标识无效，请刷新图片验证码")
            refreshOldImgCode()
            return
        }

        // The first lambda is the success path, and the second lambda receives any error that
        // modifyMobileVerify throws.
        baseLaunch({
            Log.d(TAG, "开始调用V2验证旧手机号接口...")
            MyNetworkV2.modifyMobileVerify(
                imgCode!!,
                oldCaptchaKey!!,
                smsCode!!
            )

            Log.d(TAG, "旧手机号验证成功")
            showToastShort("验证成功，请继续绑定新手机号")
            // Setting this flag unlocks validate. Fetching the new-number captcha here means the
            // second step starts with its own key.
            isOldPhoneVerified.set(true)
            refreshNewImgCode() // ⬇️ 验证成功后，初始化获取新手机号的图形验证码
            Log.d(TAG, "设置验证状态为true，显示第二步")
        }, { error ->
            Log.e(TAG, "验证旧手机号失败: ${error.message}")
            showToastShort("验证失败，请检查验证码是否正确")
            // The failed attempt may have spent the captcha, so a new image and key are loaded.
            refreshOldImgCode() // ⬇️ 验证失败后也要刷新一下验证码
        })
    }

    //验证并提交（第二步）
    fun validate() {
        // Using != true rejects both false and a null value.
        if (isOldPhoneVerified.get() != true) {
            showToastShort("请先验证当前手机号")
            return
        }

        if (mobileCode.get()?.length != 11) {
            showToastShort("请输入正确的新手机号")
            return
        }

        if (baseEmpty(new_code.get())) {
            showToastShort("请输入新手机验证码")
            return
        }

        if (baseEmpty(newImgCode.get())) {
            showToastShort(baseGetString(R.string.captcha_answer_hint))
            return
        }
        
        // Compares against the phone stored locally through baseGetPhone rather than against
        // mobileOld.
        if (mobileCode.get()!! == baseGetPhone()) {
            showToastShort("新旧手机号不能一致")
            return
        }

        // As in step one, a missing key starts a captcha refresh and the user must submit again.
        if (newCaptchaKey.isNullOrEmpty()) {
            showToastShort("验证码会话标识无效，请刷新图片验证码")
            refreshNewImgCode()
            return
        }

        baseLaunch({
            Log.d(TAG, "开始调用V2修改手机号接口...")
            // Sends the new-number captcha answer, its key, the SMS code and the new number in
            // that order.
            MyNetworkV2.modifyMobile(
                newImgCode.get()!!,
                newCaptchaKey!!,
                new_code.get()!!,
                mobileCode.get()!!
            )

            Log.d(TAG, "手机号修改成功")
            showToastShort("手机号修改成功")

            // 更新本地保存的手机号
            baseSavePhone(mobileCode.get()!!)

            // 关闭页面
            mActivity.finish()
        }, { error ->
            Log.e(TAG, "修改手机号失败: ${error.message}")
            showToastShort("修改失败，请检查验证码")
            // Loads a new captcha after a failed submit so the retry uses a fresh key.
            refreshNewImgCode()
        })
    }

    /**
     * Disposes every countdown so that no tick keeps updating the fields after the screen is
     * destroyed.
     */
    override fun destory() {
        super.destory()
        timerDisposable?.dispose()
        oldTimerDisposable?.dispose()
        newTimerDisposable?.dispose()
    }
}
