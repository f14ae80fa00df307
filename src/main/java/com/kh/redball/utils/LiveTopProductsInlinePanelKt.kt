/*
 * Holds the log tag shared by the panel and openPlan, which opens a top product's plan from the
 * current activity. openPlan picks its route by screen. ActivityLiveLandscape hands navigation
 * back to portrait. Any other activity in landscape starts a pending-navigation live intent and
 * then finishes itself. In portrait, it opens the plan detail screen directly with the solution
 * and live ids.
 */
@file:JvmName("LiveTopProductsInlinePanelKt")

package com.kh.redball.utils

import android.app.Activity
import android.content.res.Configuration
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.createActivityLivePendingNavIntent
import com.cyvaro.baselibrary.base.baseStartActivity

internal const val LIVE_TOP_PRODUCTS_LAYOUT_TAG: String = "LiveTopProductsLayout"

internal fun openPlan(activity: Activity?, liveId: String, product: BeanLiveTopProductV2) {
    // Does nothing when there is no activity or the activity is finishing or destroyed.
    if (activity == null || activity.isFinishing || activity.isDestroyed) return
    // A null productId becomes an empty string and is still passed along.
    val productId = product.productId?.toString().orEmpty()

    val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // The type check comes before the orientation check, so ActivityLiveLandscape always takes its
    // own route, whatever the orientation.
    when (activity) {
        is ActivityLiveLandscape -> {
            activity.navigateBackToPortrait(
                "nav_plan",
                productId,
            )
        }

        else -> {
            if (isLandscape) {
                // 横屏时交给直播页延后打开方案详情，并关闭当前页
                activity.startActivity(
                    createActivityLivePendingNavIntent(
                        activity,
                        "nav_plan",
                        productId,
                        liveId,
                    ),
                )
                // The current activity is closed only after the live intent has been started.
                activity.finish()
            } else {
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf(
                        "solutionId" to productId,
                        "liveId" to liveId,
                    ),
                )
            }
        }
    }
}
