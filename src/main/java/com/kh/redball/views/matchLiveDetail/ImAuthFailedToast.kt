/*
 * Singleton action that shows a short toast asking the user to retry fetching IM authorization.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

internal object ImAuthFailedToast : () -> Unit {
    override fun invoke() = showToastShort("获取IM授权信息失败，请重试")
}
