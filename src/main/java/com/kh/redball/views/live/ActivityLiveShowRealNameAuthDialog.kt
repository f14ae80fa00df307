/*
 * Holds a lambda that opens ActivityRealNameAuthentication through baseStartActivityNeedLogin,
 * passing only the activity class.
 */
package com.kh.redball.views.live

import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.views.setting.ActivityRealNameAuthentication

private val showRealNameAuthDialog: () -> Unit = {
    baseStartActivityNeedLogin(ActivityRealNameAuthentication::class.java)
}
