/*
 * Backs the invite screen with observable state bound through ActivityInviteBinding. getListData
 * fetches a page of 20 referred members into historyList, fills the three round slots from page 1,
 * then refreshes userInfo. initData sets the coupon text and reads a config flag into canCheck.
 * getRule loads the rule text into a popup.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanCoupon
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanRefereeMemberV2
import com.kh.redball.databinding.ActivityInviteBinding
import com.kh.redball.pops.PopInviteRule
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

class ModelActivityInvite : MBaseModel<ActivityInviteBinding>() {
    var historyList = ObservableArrayList<BeanRefereeMemberV2>()
    var first = ObservableField<BeanRefereeMemberV2>()
    var second = ObservableField<BeanRefereeMemberV2>()
    var third = ObservableField<BeanRefereeMemberV2>()
    var userInfo = ObservableField<BeanMemberDetailV2>()
    var beanCoupon = ObservableField<BeanCoupon>()
    var inviteCouponText = ObservableField("")

    /** 由系统配置 write_external_storage 决定，读取失败时为 true */
    var canCheck = true

    /**
     * 三块圈圈：等级 ＝ 已邀请人数 mod 3（0 表示余 0 显示 3 圈）。
     * 1 号位为本轮最早的邀请，只在本页列表范围内取值。
     *
     * @param total 已邀请人数
     * @param rowsNewestFirst 列表行，已按时间从新到旧排列
     */
    private fun applyRoundInviteSlots(total: Int, rowsNewestFirst: List<BeanRefereeMemberV2>) {
        if (total <= 0) {
            first.set(null)
            second.set(null)
            third.set(null)
            return
        }
        // Worked example: total 5 gives level 2 and roundStart 4, so slot 0 is the 4th invite
        // (rows[1]), slot 1 is the 5th (rows[0]) and slot 2 stays null.
        val level = ((total - 1) % 3) + 1 // 1..3，total mod 3 == 0 时为 3
        val roundStart = total - level + 1
        fun beanAtSlot(slot: Int): BeanRefereeMemberV2? {
            if (slot >= level) return null
            val invitedGlobalNo = roundStart + slot
            val rankFromNewest = total - invitedGlobalNo
            // A slot is null when the page holds fewer rows than that slot's rank needs.
            if (rankFromNewest !in rowsNewestFirst.indices) return null
            return rowsNewestFirst[rankFromNewest]
        }
        first.set(beanAtSlot(0))
        second.set(beanAtSlot(1))
        third.set(beanAtSlot(2))
    }

    override fun getDataList(): ObservableArrayList<*> {
        return historyList
    }

    override suspend fun getListData() {
        super.getListData()
        historyList.clear()
        baseLaunch {
            try {
                val response = MyNetworkV2.getMemberRefereeList(page, 20)
                val rows = response.rows
                // The slots are recomputed only for page 1, because later pages hold older
                // invites.
                if(this@ModelActivityInvite.page == 1){
                    historyList.clear()
                }
                historyList.addAll(rows)
                if(this@ModelActivityInvite.page == 1){
                    // Total is never below the number of rows returned, so a negative or short
                    // server total still gives valid ranks; for example, total -1 with 2 rows
                    // becomes 2.
                    val total = max(response.total.coerceAtLeast(0), rows.size)
                    applyRoundInviteSlots(total, rows)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        getUserInfo_2()
    }

    fun getUserInfo_2() {
        // Member detail is fetched only when both a token and a non-empty user id are present.
        if (MyNetworkV2.token.baseNotEmpty()) { //判断是否登陆
            com.cyvaro.baselibrary.base.baseLaunch {
                var userId = baseGetUserId()
                if (userId.isNotEmpty()) {
                    var bean = MyNetworkV2.getMemberDetail(userId)
                    userInfo.set(bean)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        inviteCouponText.set("好友成功注册即可依次获得【18】【38】【68】红币优惠券")
        baseLaunch {
            try {
                // A failed request or String cast ends in the catch and leaves canCheck true; any
                // value other than "1" or a case-insensitive "true" sets it false.
                val raw = MyNetworkV2.getSystemConfigValue("write_external_storage") as String?
                canCheck = raw == "1" || raw.equals("true", ignoreCase = true)
            } catch (e: Exception) {
                canCheck = true
            }
        }
    }

    fun getRule(){
        baseLaunch {
            baseLoadingShow()
            var content = MyNetworkV2.getInviteFriendsContent() ?: ""
            baseLoadingDismiss()
            // The popup is built and shown on the main dispatcher, and a null rule text is shown
            // as an empty string.
            withContext(Dispatchers.Main) {
               PopInviteRule(mActivity, content).show()
            }
        }

    }
}
