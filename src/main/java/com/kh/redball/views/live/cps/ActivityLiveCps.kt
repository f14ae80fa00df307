package com.kh.redball.views.live.cps

import android.content.Context
import android.content.Intent

import com.kh.redball.base.applyLivePipAuthBootstrapFromCaller

/** 本 Activity 内跳转标记 */
private var sInAppNavigationCps = false

const val HEART_GIFT_ID_CPS = 1943595764858597387L

const val EXTRA_PENDING_NAV_CPS = "pending_nav"

const val EXTRA_PENDING_ID_CPS = "pending_id"

const val NAV_TO_CAST_CPS = "nav_cast"

const val NAV_TO_VIP_CPS = "nav_vip"

const val NAV_TO_RECHARGE_CPS = "nav_recharge"

const val NAV_TO_PLAN_CPS = "nav_plan"

const val NAV_TO_EXPERT_HOME_CPS = "nav_expert_home"

/** 本页后续跳转 Intent：带导航类型，及可选的直播 ID 与待处理 ID。 */
fun createActivityLiveCpsPendingNavIntent(
    context: Context,
    navType: String,
    pendingId: String? = null,
    liveId: String? = null,
): Intent = Intent(context, ActivityLiveCps::class.java).apply {
    // CLEAR_TOP with SINGLE_TOP hands the intent to a running instance through onNewIntent instead
    // of recreating it. NEW_TASK allows starting from a non-Activity context.
    addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK,
    )
    putExtra(EXTRA_PENDING_NAV_CPS, navType)
    // Blank IDs are left out, so the receiver gets no extra rather than an empty string. Kept
    // values are trimmed.
    liveId?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
        putExtra("liveId", it)
    }
    pendingId?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
        putExtra(EXTRA_PENDING_ID_CPS, it)
    }
}.applyLivePipAuthBootstrapFromCaller()
