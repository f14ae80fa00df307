/*
 * Checks the rules the Mine jobs rest on: coupons sorted onto tabs by status, a repeat sign-in on
 * the same day, the home page link to all fan clubs, and two ysepay library classes. LocalProvider
 * and RequestEntity are called directly, with no activity or server.
 */
package com.kh.redball.mine

import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.AppDriver.click
import com.kh.redball.AppDriver.signIn
import com.kh.redball.AppDriver.texts
import com.kh.redball.views.mine.ActivityAllFanClubs
import com.kh.redball.views.mine.ActivityCoupon
import com.kh.redball.views.mine.ActivityMyHomePage
import com.kh.redball.views.mine.ActivitySign
import dorvivan.com.ysepayservicelibrary.ysepay.LocalProvider
import dorvivan.com.ysepayservicelibrary.ysepay.EntityMap.RequestEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules and error paths the Mine jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {

    @Test
    fun usedAndExpiredCouponsAreOnTheirOwnTabs() {
        signIn()
        val coupon = AppDriver.start(ActivityCoupon::class.java)
        val tabs = coupon.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tb_top)
        // The screen must have three tabs. Index 2 is the expired tab, and fragment[2] is read to
        // match it.
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        AppDriver.idle(2000)
        val expired = AppDriver.viewTexts(coupon.fragment[2].requireView())
        // The expired tab must list the weekend coupon and must not list the unused coupon that
        // i16 finds on the default tab.
        assertTrue(expired.toString(), expired.contains("周末专享券") && expired.none { it.contains("方案立减券") })
    }

    @Test
    fun signingInTwiceOnADayKeepsOneCheckIn() {
        // Signs in as a different member from the one the other tests use.
        signIn("13800000002", "10002")
        val sign = AppDriver.start(ActivitySign::class.java)
        click(sign.findViewById(R.id.tv_sign))
        AppDriver.idle(1500)
        // Records the streak line after the first check-in; the second tap must leave it
        // unchanged.
        val once = texts(sign).first { it.startsWith("已连续签到") }
        click(sign.findViewById(R.id.tv_sign))
        AppDriver.idle(1500)
        assertEquals(once, texts(sign).first { it.startsWith("已连续签到") })
        assertTrue(texts(sign).contains("今日已签到"))
    }

    @Test
    fun myHomePageOpensAllFanClubs() {
        signIn()
        val home = AppDriver.start(ActivityMyHomePage::class.java)
        MineKit.open(home.findViewById(R.id.tvViewAllFanClub), ActivityAllFanClubs::class.java)
    }

    @Test
    fun ysePayLocalProviderRefusesUnknownChannelsAndUnsignedChecks() {
        val provider = LocalProvider()
        // An unknown channel gives an error that names the channel.
        assertEquals("Error:未签约的渠道--> paypal", provider.fetchCheck("{\"channel\":\"paypal\"}"))
        // No merchant certificate ships with the app, so a check for a signed channel cannot be made.
        assertEquals("Error", provider.fetchCheck("{\"channel\":\"wx\",\"prince\":\"1.00\",\"title\":\"红币\"}"))
    }

    @Test
    fun ysePayRequestIsSortedAndSignsWithoutTheSignField() {
        val request = RequestEntity()
        request.putParams("version", "3.0")
        request.putParams("method", "ysepay.online.sdkpay")
        request.putParams("notify_url", "")
        request.putParams("sign", "abc")
        // Keys are sorted, and sign and the empty notify_url are left out of the string to sign.
        // getEntityString(false, false) keeps sign but still drops the empty value.
        assertEquals("method=ysepay.online.sdkpay&version=3.0", request.preSignString)
        assertEquals("method=ysepay.online.sdkpay&sign=abc&version=3.0", request.getEntityString(false, false))
    }
}
