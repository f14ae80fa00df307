package com.kh.redball.views.home

import android.content.Context
import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.getCouponNotice
import com.kh.redball.utils.CouponExpiryNoticeNotifier

/**
 * 优惠券到期提示：首页弹窗广告序列结束后，询问服务端是否需要提示，需要时发本地通知。
 */
object CouponNoticeManager {

    suspend fun evaluateExpirySmsPromptAfterHomePopup(context: Context) {
        // A failed request (null) or a notice the server marks as not to show ends the check.
        val notice = MyNetworkV2.getCouponNotice()?.data ?: return
        if (notice.show != "1") {
            Log.d("CouponNotice", "coupon notice not shown: show=${notice.show}")
            return
        }
        CouponExpiryNoticeNotifier.show(context, notice.msgTitle.orEmpty(), notice.msgContent.orEmpty())
    }
}
