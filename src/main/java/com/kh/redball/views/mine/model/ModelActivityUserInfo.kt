/*
 * View model for the user info screen that keeps the member detail and the medal wall in two
 * observable fields, and fills both when initData runs. exitLogin tries to unbind push and log out
 * on the server, then clears every stored credential and the user manager's data, posts
 * LOGOUT_SUCCESS and closes the activity. upload and updateNickName send a change, clear the user
 * manager's data, reload the detail and post PROFILE_SET_SUCCESS on EventBus.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableField
import cn.jpush.android.api.JPushInterface
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSavePhone
import com.kh.redball.base.baseSaveToken
import com.kh.redball.base.baseSaveTokenName
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.base.baseSaveUserInfo
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanMemberMedalWallV2
import com.kh.redball.databinding.ActivityUserInfoBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import java.io.File
import org.greenrobot.eventbus.EventBus

class ModelActivityUserInfo :
    MBaseModel<ActivityUserInfoBinding>() {
    /**
     * Holds the member detail from getUserInfo, and becomes null when that load fails.
     */
    var beanMemberDetailV2: ObservableField<BeanMemberDetailV2> =
        ObservableField()

    // 这个是勋章墙的实体数据
    var beanMemberMedalWallV2: ObservableField<BeanMemberMedalWallV2> =
        ObservableField()

    override fun initData() {
        super.initData()
        // The two loads are started one after another, and neither waits for the other.
        getUserInfo()
        // 调用获取勋章墙方法
        getMemberMedalWall()
    }

    /**
     * 退出登录
     */
    fun exitLogin() {
        baseLaunch {
            baseLoadingShow()
            try {
                val registrationId =
                    JPushInterface.getRegistrationID(mActivity.applicationContext)
                // The push ID is unbound only when there is a token and JPush returned a non-blank
                // registration ID; otherwise only logout is called.
                if (MyNetworkV2.token.isNotBlank() && registrationId.isNotBlank()) {
                    MyNetworkV2.unbindPushRegistrationId(registrationId)
                }
                MyNetworkV2.logout()
            } catch (e: Exception) {
                android.util.Log.e("ModelActivityUserInfo", "登出接口调用失败: ${e.message}")
            } finally {
                baseLoadingDismiss()
            }
            // This runs after the finally block, so the token, phone, user ID, token name and user
            // info are cleared even when the server calls threw.
            MyNetworkV2.token = ""
            baseSaveToken("")
            baseSavePhone("")
            baseSaveUserId("")
            baseSaveTokenName("")
            baseSaveUserInfo(null)
            UserManagerV2.clearUserInfo()
            EventBus.getDefault().post(MyMessage.LOGOUT_SUCCESS)
            mActivity.finish()
        }
    }

    /**
     * 获取会员详情
     */
    fun getUserInfo() {
        UserManagerV2.safeGetUserInfo(false, { memberDetail ->
            beanMemberDetailV2.set(memberDetail)
            android.util.Log.d("ModelActivityUserInfo", "获取用户信息成功")
        }, { error ->
            android.util.Log.e("ModelActivityUserInfo", "获取用户信息失败: ${error.message}")
            // On failure the field is cleared, so the screen does not keep an older member.
            beanMemberDetailV2.set(null)
        })
    }

    /**
     * 获取会员勋章墙
     */
    fun getMemberMedalWall() {
        baseLaunch {
            try {
                val memberMedalWall = MyNetworkV2.getMemberMedalWall()
                beanMemberMedalWallV2.set(memberMedalWall)
                android.util.Log.d("ModelActivityUserInfo", "获取勋章墙成功")
            } catch (e: Exception) {
                android.util.Log.e("ModelActivityUserInfo", "获取勋章墙失败: ${e.message}", e)
                // A failed load clears the medal wall rather than keeping the last one.
                beanMemberMedalWallV2.set(null)
            }
        }
    }


    /**
     * 上传头像
     */
    fun upload(paths: List<String>) {
        baseLaunch {
            baseLoadingShow()
            // Each path is uploaded and set as the avatar in turn, so with several paths the last
            // one stays. Each pass also reloads the user info and posts the event. An empty list
            // only shows and hides the loading view.
            for (localPath in paths) {
                val file = File(localPath)
                val uploadResponse = MyNetworkV2.uploadFile(file)
                // 使用上传返回的URL更新头像
                MyNetworkV2.modifyAvatar(uploadResponse.url)

                // The cached user info is cleared before getUserInfo, so the reload comes after
                // the change just made.
                UserManagerV2.clearUserInfo()
                getUserInfo() // 重新获取用户信息
                EventBus.getDefault().post(MyMessage.PROFILE_SET_SUCCESS)
            }
            baseLoadingDismiss()
        }
    }

    /**
     * 修改昵称
     */
    fun updateNickName(nickName: String) {
        baseLaunch {
            MyNetworkV2.modifyNickName(nickName)
            // The toast shows only after modifyNickName has returned.
            showToastShort("昵称设置成功")
            UserManagerV2.clearUserInfo()
            getUserInfo()
            EventBus.getDefault().post(MyMessage.PROFILE_SET_SUCCESS)
        }
    }
}
