package com.kh.redball.home

import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.home.HomeKit.click
import com.kh.redball.home.HomeKit.nextStarted
import com.kh.redball.home.HomeKit.shows
import com.kh.redball.home.HomeKit.start
import com.kh.redball.home.HomeKit.texts
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.search.homeSearch.ActivitySearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the home jobs rest on: free plans need no purchase, a search needs a keyword. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /** A free plan's content is readable without buying it. */
    @Test
    fun aFreePlanShowsItsContentWithoutBuying() {
        AppDriver.signIn()
        val detail = start(ActivityPlanDetail::class.java) { putExtra("solutionId", "5002") }
        AppDriver.idle(1500)
        assertTrue(texts(detail).toString(), shows(detail, "推荐：大2.5球"))
    }

    /** A locked plan stays locked for a member who has not bought it. */
    @Test
    fun aLockedPlanStaysLockedWithoutBuying() {
        AppDriver.signIn("13800000002", "10002")
        val detail = start(ActivityPlanDetail::class.java) { putExtra("solutionId", "5001") }
        assertFalse(texts(detail).toString(), shows(detail, "东湖流浪 -0.25"))
    }

    /** Searching with an empty keyword only asks for one; no result page opens. */
    @Test
    fun anEmptySearchAsksForAKeyword() {
        val search = start(ActivitySearch::class.java)
        click(search.findViewById(R.id.tv_search))
        assertEquals("请输入搜索内容", HomeKit.toast())
        assertNull(nextStarted())
    }
}
