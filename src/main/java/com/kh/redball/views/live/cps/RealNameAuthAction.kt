/*
 * Lambda that launches ActivityRealNameAuthentication through baseStartActivityNeedLogin when
 * invoked.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.views.setting.ActivityRealNameAuthentication

private val realNameAuthAction = {
    baseStartActivityNeedLogin(ActivityRealNameAuthentication::class.java)
}
