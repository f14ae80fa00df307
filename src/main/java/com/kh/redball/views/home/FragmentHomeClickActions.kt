/*
 * Extension properties on FragmentHome, each returning a lambda that starts one fixed activity
 * through baseStartActivity. Reading a property starts nothing; the activity opens only when the
 * returned lambda is called. Each read builds a new lambda, so two reads are never the same
 * object.
 */
package com.kh.redball.views.home

import com.cyvaro.baselibrary.base.baseStartActivity
import com.kh.redball.views.home.cachePlan.ActivityCachePlan
import com.kh.redball.views.home.freePlan.ActivityFreePlan
import com.kh.redball.views.home.hotMatch.ActivityHotMatch
import com.kh.redball.views.home.missBackPlan.ActivityMissBackPlan
import com.kh.redball.views.home.vipPlan.ActivityVipPlan
import com.kh.redball.views.search.homeSearch.ActivitySearch

/** 首页搜索栏 → 搜索页 */
val FragmentHome.searchClickAction: () -> Unit
    get() = { baseStartActivity(ActivitySearch::class.java) }

/** 热门达人“更多” → 全部达人 */
val FragmentHome.expertMoreClickAction: () -> Unit
    get() = { baseStartActivity(ActivityAllExpert::class.java) }

/** 热门赛事“更多” → 热门赛事列表 */
val FragmentHome.matchMoreClickAction: () -> Unit
    get() = { baseStartActivity(ActivityHotMatch::class.java) }

/** 四个方案入口：免费、VIP、不对返还、临场方案 */
val FragmentHome.planOneClickAction: () -> Unit
    get() = { baseStartActivity(ActivityFreePlan::class.java) }

val FragmentHome.planTwoClickAction: () -> Unit
    get() = { baseStartActivity(ActivityVipPlan::class.java) }

val FragmentHome.planThreeClickAction: () -> Unit
    get() = { baseStartActivity(ActivityMissBackPlan::class.java) }

val FragmentHome.planFourClickAction: () -> Unit
    get() = { baseStartActivity(ActivityCachePlan::class.java) }
