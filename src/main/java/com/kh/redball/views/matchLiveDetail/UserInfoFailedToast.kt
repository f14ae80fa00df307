/*
 * Singleton action that shows a short toast saying user info could not be fetched and asking the
 * user to log in again.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

internal object UserInfoFailedToast : () -> Unit {
    override fun invoke() = showToastShort("用户信息获取失败，请重新登录")
}
