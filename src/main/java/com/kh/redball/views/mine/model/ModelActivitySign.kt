/*
 * Loads the member's check-in info into beanSignInfo when initData runs, and performs a check-in
 * through sign(). Each network call runs inside baseLaunch. Errors are shown as short toasts
 * instead of being rethrown, and the check-in info is fetched again after a successful check-in.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMemberCheckinInfoV2
import com.kh.redball.databinding.ActivitySignBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.toastShort

/**
 * @Description: 签到
 */
class ModelActivitySign : MBaseModel<ActivitySignBinding>() {

    override fun initData() {
        super.initData()
        getSignHistory()
    }

    var beanSignInfo = ObservableField<BeanMemberCheckinInfoV2>()

    // V2: 获取签到信息
    fun getSignHistory() {
        baseLaunch(this@ModelActivitySign) {
            try {
                // 使用 V2 API: getMemberCheckinInfo() 返回 BeanMemberCheckinInfoV2
                val checkinInfo = MyNetworkV2.getMemberCheckinInfo()
                // beanSignInfo is only set when the call succeeds, so a failure leaves the
                // previous info in place.
                beanSignInfo.set(checkinInfo)
            } catch (e: Exception) {
                toastShort(this@ModelActivitySign, e.message.toString())
            }
        }
    }

    fun sign() {
        baseLaunch(this@ModelActivitySign) {
            try {
                // 使用 V2 API: memberCheckin()
                val success = MyNetworkV2.memberCheckin()
                // A false result and an exception both end in a failure toast; only the exception
                // case adds its message. On success, getSignHistory starts its own baseLaunch
                // block to re-fetch the info.
                if (success) {
                    toastShort(this@ModelActivitySign, "签到成功")
                    // 刷新签到信息
                    getSignHistory()
                    // 通知数据变化，触发 UI 更新
                    beanSignInfo.notifyChange()
                } else {
                    toastShort(this@ModelActivitySign, "签到失败")
                }
            } catch (e: Exception) {
                toastShort(this@ModelActivitySign, "签到失败: ${e.message}")
            }
        }
    }
}
