package com.kh.redball.utils

import android.content.Context
import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.baseEmpty
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * 解决方案（情报）未读：同步桌面角标数字，数据来自 [MyNetworkV2.getMemberHomeCountData]
 */
object SolutionUnreadLauncherBadge {

    private const val TAG = "SolutionUnreadBadge"
    private const val MAX_DISPLAY = 999

    /** 与 [MyNetworkV2.getMemberHomeCountData] 的 [com.kh.redball.data.BeanMemberHomeCountV2.unreadSolutionCount] 一致 */
    fun apply(context: Context, unreadSolutionCount: Int) {
        val appCtx = context.applicationContext
        try {
            val n = unreadSolutionCount.coerceIn(0, MAX_DISPLAY)
            if (n > 0) {
                ShortcutBadger.applyCount(appCtx, n)
            } else {
                ShortcutBadger.removeCount(appCtx)
            }
        } catch (e: Exception) {
            Log.w(TAG, "apply: ${e.message}")
        }
    }

    fun clear(context: Context) {
        apply(context, 0)
    }

    /** 未登录时清零角标；已登录时拉取会员首页计数并更新 */
    suspend fun syncFromServerIfLoggedIn(context: Context) {
        if (baseEmpty(MyNetworkV2.token)) {
            clear(context)
            return
        }
        try {
            val result = MyNetworkV2.getMemberHomeCountData()
            apply(context, result.unreadSolutionCount)
        } catch (e: Exception) {
            Log.w(TAG, "syncFromServerIfLoggedIn: ${e.message}")
        }
    }
}
