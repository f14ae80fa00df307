package com.kh.redball.views.live

import android.content.Context
import android.content.Intent

import com.kh.redball.base.applyLivePipAuthBootstrapFromCaller

const val EXTRA_PENDING_NAV = "pending_nav"

const val NAV_TO_RECHARGE = "nav_recharge"

const val NAV_TO_VIP = "nav_vip"

const val NAV_TO_PLAN = "nav_plan"

const val NAV_TO_EXPERT_HOME = "nav_expert_home"

const val NAV_TO_CAST = "nav_cast"

const val EXTRA_PENDING_ID = "pending_id"

/**
 * 在宿主中打开直播页并驱动 Activity 内 Navigation。
 *
 * @param liveId 流 ID；可省略，省略或为空白时不写入 Intent。
 * @param pendingId 待跳转目标 ID；可省略，省略或为空白时不写入 Intent。
 */
fun createActivityLivePendingNavIntent(
    context: Context,
    navType: String,
    pendingId: String? = null,
    liveId: String? = null,
): Intent =
    Intent(context, ActivityLive::class.java).apply {
        // CLEAR_TOP plus SINGLE_TOP hands this intent to an existing live page instead of stacking
        // another; NEW_TASK allows starting from a non-activity context.
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        )
        putExtra(EXTRA_PENDING_NAV, navType)
        // Blank IDs are left out, so receivers see an absent key, never an empty one.
        val lid = liveId?.trim().orEmpty()
        if (lid.isNotEmpty()) {
            putExtra("liveId", lid)
        }
        val pid = pendingId?.trim().orEmpty()
        if (pid.isNotEmpty()) {
            putExtra(EXTRA_PENDING_ID, pid)
        }
    }.let { applyLivePipAuthBootstrapFromCaller(it) }

/**
 * 标记直播页是否由应用内跳转打开。
 */
private var sInAppNavigation = false

internal const val HEART_GIFT_ID = 1943595764858597387L
