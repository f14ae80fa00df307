/*
 * A second callback whose body matches RealNameGateFirst: it starts ActivityRealNameAuthentication
 * via baseStartActivityNeedLogin.
 */
package com.kh.redball.views.live

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.views.setting.ActivityRealNameAuthentication

/**
 * 发送弹幕前获取用户信息时「前往实名」跳转（第二入口）。
 *
 * @see [ActivityLiveLandscape.requestUserInfoAndSendDanmu]
 */
internal object RealNameGateSecond : () -> Unit {
    override fun invoke() {
        baseStartActivityNeedLogin(ActivityRealNameAuthentication::class.java)
    }
}
