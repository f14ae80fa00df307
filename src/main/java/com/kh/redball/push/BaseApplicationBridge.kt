/*
 * Exposes the application context held by BaseApplication's singleton.
 */
package com.kh.redball.push

import android.content.Context

import com.cyvaro.baselibrary.base.BaseApplication

object BaseApplicationBridge {
    fun applicationContext(): Context = BaseApplication.INSTANCE.applicationContext
}
