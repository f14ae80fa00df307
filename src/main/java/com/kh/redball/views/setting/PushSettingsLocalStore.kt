/*
 * Keeps one boolean flag for bottom navigation vibration in a private SharedPreferences file,
 * reading false when it was never set.
 */
package com.kh.redball.views.setting

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * 推送相关开关的本地持久化存储。
 */
object PushSettingsLocalStore {

    private const val PREF_NAME = "push_settings_local_v1"
    private const val KEY_BOTTOM_NAV_VIBRATE = "bottom_nav_vibrate"

    /**
     * The application context is used, so the stored values do not depend on which Activity calls
     * this.
     */
    private fun prefs(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isBottomNavVibrateEnabled(ctx: Context): Boolean =
        prefs(ctx).getBoolean(KEY_BOTTOM_NAV_VIBRATE, false)

    /**
     * commit writes synchronously and blocks the caller; its result is only logged and never
     * returned.
     */
    fun setBottomNavVibrateEnabled(ctx: Context, value: Boolean) {
        // 同步提交，并记录提交结果
        val ok = prefs(ctx).edit().putBoolean(KEY_BOTTOM_NAV_VIBRATE, value).commit()
        Log.d(
            "RB_PUSH_NAV_HAPTIC",
            "PushSettingsLocalStore setBottomNavVibrateEnabled value=$value commitOk=$ok pref=$PREF_NAME"
        )
    }
}
