/*
 * A no-argument callback that opens the real-name authentication screen through
 * baseStartActivityNeedLogin each time it is invoked.
 */
package com.kh.redball.views.live

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.views.setting.ActivityRealNameAuthentication

/**
 * 发送弹幕前获取用户信息时「前往实名」跳转（第一入口）。
 *
 * @see [ActivityLiveLandscape.requestUserInfoAndSendDanmu]
 */
internal object RealNameGateFirst : () -> Unit {
    override fun invoke() {
        baseStartActivityNeedLogin(ActivityRealNameAuthentication::class.java)
    }
}
