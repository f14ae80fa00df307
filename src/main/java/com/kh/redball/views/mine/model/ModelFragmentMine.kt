/*
 * Loads and holds the mine page's data as observable fields. getListData runs in a coroutine.
 * Without a token it zeroes every field on the main thread and stops. Otherwise it requests user
 * details, fetches the home counts and copies the fan group count, then reads the IM conversation
 * counts. A failed home count request is only logged, so the IM counts still load and earlier
 * values stay on screen. clickMenu maps menu indexes to screens or pop-ups.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanMemberHomeCountV2
import com.kh.redball.databinding.FragmentMineBinding
import com.kh.redball.pops.PopBusiness
import com.kh.redball.views.helpCcenter.ActivityHelperCenter
import com.kh.redball.views.mine.ActivityAbout
import com.kh.redball.views.mine.ActivityFeedback
import com.kh.redball.views.mine.ActivityInvite
import com.kh.redball.views.mine.ActivityMatchSetting
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseStartActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 「我的」页业务逻辑：用户信息、首页统计、私信/粉丝群计数与菜单跳转
 */
class ModelFragmentMine : MBaseModel<FragmentMineBinding>() {
    companion object {
        private const val TAG = "ModelFragmentMine"
    }

    // 当前用户详情，为空时显示登录入口
    val beanMemberDetailV2: ObservableField<BeanMemberDetailV2> = ObservableField()

    // 首页统计（关注、优惠券、购买记录、红币、未读消息等）
    val beanHomeCount: ObservableField<BeanMemberHomeCountV2> = ObservableField()

    // 粉丝团数量
    val groupCount: ObservableField<Int> = ObservableField(0)

    // 私信会话数量
    val privateMessageConversationCount: ObservableField<Int> = ObservableField(0)

    // 粉丝团未读消息数
    val fanGroupUnreadCount: ObservableField<Int> = ObservableField(0)

    // 私信未读消息数
    val privateMessageUnreadCount: ObservableField<Int> = ObservableField(0)

    override suspend fun getListData() {
        // The token check runs first, so a logged-out user triggers no network calls; fields are
        // set on Main, where the views observe them.
        if (baseEmpty(MyNetworkV2.token)) {
            withContext(Dispatchers.Main) { resetUserCenterDataToZero() }
            return
        }
        // Started on Main with forceRefresh set; the result arrives through the callbacks in
        // getMemberDetailV2.
        withContext(Dispatchers.Main) { getMemberDetailV2(true) }
        try {
            val homeCount = MyNetworkV2.getMemberHomeCountData()
            withContext(Dispatchers.Main) {
                beanHomeCount.set(homeCount)
                groupCount.set(homeCount.fanGroupCount)
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取首页统计失败: ${e.message}")
        }
        // Runs even when the home count request failed.
        loadImCounts()
    }

    /**
     * 获取当前用户详情，失败时显示登录入口
     */
    fun getMemberDetailV2(forceRefresh: Boolean = false) {
        UserManagerV2.safeGetUserInfo(
            forceRefresh,
            { memberDetail -> beanMemberDetailV2.set(memberDetail) },
            { e ->
                Log.e(TAG, "获取用户详情失败: ${e.message}")
                // The field is cleared only when the token is also gone, so a failed refresh while
                // logged in keeps the old details.
                if (baseEmpty(MyNetworkV2.token)) beanMemberDetailV2.set(null)
            }
        )
    }

    /**
     * IM 已登录时统计私信会话数与私信/粉丝团未读数
     */
    private fun loadImCounts() {
        // Counting is skipped unless IM is logged in, which leaves the previous counts in place.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) return
        // Reads at most 100 conversations starting from 0, so the sums cover only those.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    val list = result?.conversationList.orEmpty()
                    // Only C2C conversations feed the private-message counts, and only group
                    // conversations feed the fan-group unread count; other types are ignored.
                    val c2c = list.filter { it.type == V2TIMConversation.V2TIM_C2C }
                    val groups = list.filter { it.type == V2TIMConversation.V2TIM_GROUP }
                    privateMessageConversationCount.set(c2c.size)
                    // For example, two chats with 3 and 0 unread messages give a conversation
                    // count of 2 and an unread total of 3.
                    privateMessageUnreadCount.set(c2c.sumOf { it.unreadCount })
                    fanGroupUnreadCount.set(groups.sumOf { it.unreadCount })
                }

                override fun onError(code: Int, desc: String?) {
                    // Errors leave all counts unchanged.
                    Log.e(TAG, "获取会话列表失败: $code $desc")
                }
            })
    }

    /**
     * 退出登录或未登录时清空用户信息与各项计数
     */
    fun resetUserCenterDataToZero() {
        beanMemberDetailV2.set(null)
        beanHomeCount.set(null)
        groupCount.set(0)
        privateMessageConversationCount.set(0)
        fanGroupUnreadCount.set(0)
        privateMessageUnreadCount.set(0)
    }

    /**
     * 菜单点击：0 联系客服，1 帮助中心，2 意见反馈，3 邀请好友，4 赛事提醒设置，5 商务合作，6 关于我们
     */
    fun clickMenu(index: Int) {
        // Unknown indexes do nothing; indexes 2 and 3 go through the login-required start.
        when (index) {
            0 -> showCustomerServiceCallPopup()
            1 -> baseStartActivity(ActivityHelperCenter::class.java)
            2 -> baseStartActivityNeedLogin(ActivityFeedback::class.java)
            3 -> baseStartActivityNeedLogin(ActivityInvite::class.java)
            4 -> baseStartActivity(ActivityMatchSetting::class.java)
            5 -> PopBusiness(mActivity).show()
            6 -> baseStartActivity(ActivityAbout::class.java)
        }
    }
}
