package com.kh.redball.network

import com.cyvaro.douniu.beans.Message
import com.kh.redball.AppDriver
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.getExpertDetail
import com.kh.redball.base.getExpertListPaginated
import com.kh.redball.login.Screens
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException

/** The app's own request functions against the stand-in server: beans, error envelopes, the token. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /** The pages' SMS countdowns stop with their pages, so none ticks into the next test. */
    @After
    fun closePages() = AppDriver.closeAll()

    init {
        AppDriver.server
    }

    @Test
    fun aPageAndADetailParseIntoTheirBeans() = runBlocking {
        val page = MyNetworkV2.getExpertListPaginated(1, 2)
        assertEquals(3, page.total)
        assertEquals(2, page.rows.size)
        val expert = MyNetworkV2.getExpertDetail("4002.0")
        assertEquals("4002", expert.expertId)
        assertEquals("篮板王", expert.nickName)
    }

    @Test
    fun aFailingEnvelopeReachesTheCaller() = runBlocking {
        // An error code: the caller gets the server's message.
        val missing = runCatching { MyNetworkV2.getExpertDetail("999999") }.exceptionOrNull()
        assertTrue("$missing", missing is ParseException && missing.message!!.contains("不存在"))

        // 401 while logged out: the log-in prompt, and NOLOGIN is posted to whoever listens.
        val heard = ArrayList<Message>()
        val listener = object {
            @Subscribe fun on(m: Message) { heard += m }
        }
        EventBus.getDefault().register(listener)
        val refused = runCatching { MyNetworkV2.getMemberBalance() }.exceptionOrNull()
        EventBus.getDefault().unregister(listener)
        assertEquals("登录查看详情", refused?.message)
        assertEquals(listOf(Message.NOLOGIN), heard)
    }

    @Test
    fun theTokenSetAtLoginIsSentOnLaterCalls() {
        Screens.loginBySms("13800000001")
        val me = runBlocking { MyNetworkV2.getMemberDetailWithLevel() }
        assertEquals("10001", me.memberId)
        assertEquals("球迷小王", me.nickName)
        assertEquals("10001", runBlocking { MyNetworkV2.getMemberBalance() }.memberId)
    }
}
