/*
 * Singleton action that shows a short toast saying the user ID is invalid and asking the user to
 * log in again.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

internal object InvalidUserIdToast : () -> Unit {
    override fun invoke() = showToastShort("用户ID无效，请重新登录")
}
