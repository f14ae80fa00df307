/*
 * Backs the user's own home page with member details and a medal wall, each held in an
 * ObservableField. The derived getters read those fields for display. initData starts both loads,
 * which run independently of each other. On either failure the field is set to null, so the
 * getters fall back to null or false. exitLogin unbinds the push registration and calls logout,
 * then clears the token, the local caches and UserManagerV2, posts LOGOUT_SUCCESS and finishes the
 * activity.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableField
import cn.jpush.android.api.JPushInterface
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseSaveToken
import com.kh.redball.base.baseSavePhone
import com.kh.redball.base.baseSaveUserId
import com.kh.redball.base.baseSaveTokenName
import com.kh.redball.base.baseSaveUserInfo
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanMemberMedalWallV2
import com.kh.redball.databinding.ActivityMyHomePageBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import org.greenrobot.eventbus.EventBus

class ModelActivityMyHomePage : MBaseModel<ActivityMyHomePageBinding>() {
    var beanMemberDetailV2: ObservableField<BeanMemberDetailV2> = ObservableField()
    var beanMemberMedalWallV2: ObservableField<BeanMemberMedalWallV2> = ObservableField()

    /**
     * Returns null until the medal wall has loaded, or after its load failed.
     */
    val medalWallIpRegion: String?
        get() = beanMemberMedalWallV2.get()?.ipRegion

    val displayUserId: String?
        get() = beanMemberDetailV2.get()?.displayAccountId

    /**
     * False when the medal wall is not loaded, failed, or has a null or empty packageDesc;
     * hasMedals and hasFanClubs follow the same rule for their lists.
     */
    val hasPackage: Boolean
        get() = !beanMemberMedalWallV2.get()?.packageDesc.isNullOrEmpty()

    val hasMedals: Boolean
        get() = !beanMemberMedalWallV2.get()?.medalList.isNullOrEmpty()

    val hasFanClubs: Boolean
        get() = !beanMemberMedalWallV2.get()?.fanClubList.isNullOrEmpty()

    override fun initData() {
        super.initData()
        getUserInfo()
        getMemberMedalWall()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        UserManagerV2.safeGetUserInfo(
            false,
            { memberDetail ->
                beanMemberDetailV2.set(memberDetail)
                Log.d("ModelMyHomePage", "获取用户信息成功")
            },
            { error ->
                Log.e("ModelMyHomePage", "获取用户信息失败: ${error.message}")
                // Clearing on failure keeps the page from showing a member left over from an
                // earlier load.
                beanMemberDetailV2.set(null)
            }
        )
    }

    fun getMemberMedalWall() {
        baseLaunch {
            try {
                val result = MyNetworkV2.getMemberMedalWall()
                beanMemberMedalWallV2.set(result)
                Log.d("ModelMyHomePage", "获取勋章墙成功, packageDesc=${result.packageDesc}")
            } catch (e: Exception) {
                Log.e("ModelMyHomePage", "获取勋章墙失败: ${e.message}", e)
                // Setting null makes the has* getters report false rather than keep stale wall
                // data.
                beanMemberMedalWallV2.set(null)
            }
        }
    }

    fun exitLogin() {
        baseLaunch {
            baseLoadingShow()
            try {
                // 解绑推送注册ID
                val registrationID = JPushInterface.getRegistrationID(mActivity.applicationContext)
                // The unbind runs only while the token is still set, so it must come before
                // setToken("") below; a blank registration ID skips it.
                if(MyNetworkV2.getToken().isNotBlank() && registrationID.isNotBlank()){
                    MyNetworkV2.unbindPushRegistrationId(registrationID)
                }

                // 调用退出接口
                MyNetworkV2.logout()
            } catch (e: Exception) {
                // 即使接口调用失败，也继续清理本地数据
                Log.e("ModelMyHomePage", "登出接口调用失败: ${e.message}")
            } finally {
                // The loading dialog closes whether the calls succeed or throw. Because exceptions
                // are caught, the local cleanup below still runs after a failed logout.
                baseLoadingDismiss()
            }

            // 清除网络模块中的Token
            MyNetworkV2.setToken("")

            // 清除所有登录相关的本地缓存
            baseSaveToken("")
            baseSavePhone("")
            baseSaveUserId("")
            baseSaveTokenName("")
            baseSaveUserInfo(null)

            // 使用统一的用户管理器清除用户信息
            UserManagerV2.clearUserInfo()

            // 发送登出成功消息，通知其他组件
            EventBus.getDefault().post(MyMessage.LOGOUT_SUCCESS)

            // Finishing comes after the event is posted, so other listeners learn of the logout
            // first.
            mActivity.finish()
        }
    }

}
