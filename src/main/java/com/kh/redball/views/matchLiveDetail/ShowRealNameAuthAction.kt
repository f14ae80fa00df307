/*
 * Top-level lambda that, when invoked, opens ActivityRealNameAuthentication through
 * baseStartActivityNeedLogin.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.views.setting.ActivityRealNameAuthentication

val showRealNameAuthAction =  {
    val openRealName = {
        baseStartActivityNeedLogin(ActivityRealNameAuthentication::class.java)
    }
    openRealName()
}
