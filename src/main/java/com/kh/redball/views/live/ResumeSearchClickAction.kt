/*
 * Singleton function object whose invoke opens ActivityLiveSearch, so it can be passed wherever a
 * () -> Unit click handler is expected.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.baseStartActivity
import com.kh.redball.views.search.liveSearch.ActivityLiveSearch

/** 直播页顶栏搜索图标点击：打开直播搜索 */
internal object ResumeSearchClickAction : () -> Unit {
    override fun invoke() {
        baseStartActivity(ActivityLiveSearch::class.java)
    }
}
