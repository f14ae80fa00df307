/*
 * Decides whether the goal banner may appear over a given activity, checking in a fixed order. A
 * null, finishing or destroyed activity, then picture-in-picture mode, give false. Next the
 * match-detail pages and the search page give true. The main activity gives true only while
 * ScoreTabVisibilityTracker reports the score tab active. Every branch logs its verdict under the
 * GoalPopup tag.
 */
package com.kh.redball.utils

import android.app.Activity
import android.util.Log
import com.kh.redball.ActivityMain
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.search.scopeSearch.ActivityScopeSearch

/**
 * 战果横幅的展示策略：何处可显示战果横幅。
 * 直播详情页、搜索页，以及比分 Tab 可见时的主页可显示。
 */
object GoalPopDisplayPolicy {

    fun shouldShow(activity: Activity?): Boolean {
        // These lifecycle checks return first, so the later type checks only run on a live
        // activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Log.d("GoalPopup", "② shouldShow=false: activity=null/finishing/destroyed")
            return false
        }
        // 画中画时不显示战果横幅
        if (activity.isInPictureInPictureMode) {
            Log.d("GoalPopup", "② shouldShow=false: activity=${activity::class.java.simpleName} 在画中画模式")
            return false
        }
        if (isMatchLiveCarrier(activity)) {
            Log.d("GoalPopup", "② shouldShow=true: activity=${activity::class.java.simpleName}")
            return true
        }
        // scopeSearch 搜索页允许显示战果横幅
        if (activity is ActivityScopeSearch) {
            Log.d("GoalPopup", "② shouldShow=true: activity=${activity::class.java.simpleName}")
            return true
        }
        // 主页仅在比分 Tab 可见时显示
        if (activity is ActivityMain && ScoreTabVisibilityTracker.isScoreTabActive()) {
            Log.d("GoalPopup", "② shouldShow=true: activity=${activity::class.java.simpleName}")
            return true
        }
        // Any other activity ends here with false, as does the main activity while the score tab
        // is inactive.
        Log.d("GoalPopup", "② shouldShow=false: activity=${activity::class.java.simpleName}, isScoreTab=${ScoreTabVisibilityTracker.isScoreTabActive()}")
        return false
    }

    /** 足球/篮球赛事详情页 */
    fun isMatchLiveCarrier(activity: Activity): Boolean {
        return activity is ActivityMatchLiveDetail
            || activity is ActivityMatchLiveDetailBasketball
    }

}
