/*
 * Settings screen model: on init it loads member details through UserManagerV2 and shows the app
 * version name from UpdateUtils.
 */
package com.kh.redball.views.setting.model

import android.util.Log

import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSavePhone
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.databinding.ActivitySettingBinding
import com.xuexiang.xupdate.utils.UpdateUtils

class ModelActivitySetting : MBaseModel<ActivitySettingBinding>() {


    var beanMemberDetailV2 = ObservableField<BeanMemberDetailV2>()
    var versionName = ObservableField("")

    override fun initData() {
        super.initData()
        getUserInfo()
        versionName.set(UpdateUtils.getVersionName(mActivity))
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(forceRefresh: Boolean = false){
        // forceRefresh is passed through, false by default. On success the details are bound and
        // the phone number saved; on error the field is set to null so views drop stale details.
        UserManagerV2.safeGetUserInfo(
            forceRefresh,
            onSuccess = { userInfo ->
                beanMemberDetailV2.set(userInfo)
                baseSavePhone(userInfo.phoneNumber)
            },
            onError = { e ->
                Log.e("ModelActivitySetting", "获取用户信息失败: ${e.message}")
                beanMemberDetailV2.set(null)
            }
        )
    }
}
