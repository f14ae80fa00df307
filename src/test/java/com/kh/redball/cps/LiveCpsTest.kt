package com.kh.redball.cps

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.kh.redball.views.live.cps.ActivityLiveCps
import com.kh.redball.views.live.cps.BottomDialogLiveCpsChat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D13: the second live room, started with the intent its own code builds, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LiveCpsTest {

    private fun signIn(phone: String = "13800000001", memberId: String = "10001") {
        // The first-run privacy terms were agreed to, as ActivitySplash stores it; IM starts only then.
        baseSaveLcoal("app", "privacy", true)
        AppDriver.signIn(phone, memberId)
    }

    /** The member verifies their real name, as the real-name form does. */
    private fun verifyRealName(phone: String = "13800000001") = runBlocking {
        val captcha = MyNetworkV2.getAuthCode()
        val answer = AppDriver.server.captchaAnswer(captcha.uuid.orEmpty()).orEmpty()
        MyNetworkV2.getSmsCode(phone, captcha.uuid, answer)
        MyNetworkV2.realNameAuthentication(AppDriver.server.smsCode(phone)!!, "王小明", "110101199003070011")
    }

    /** The intent the room builds to come back to itself (ActivityLiveCps' return-bridge intent). */
    private fun openRoom(liveId: String = "6001"): ActivityLiveCps {
        val intent = Intent(AppDriver.app, ActivityLiveCps::class.java).putExtra("liveId", liveId)
        val room = AppDriver.start(intent) as ActivityLiveCps
        AppDriver.idle(3000)
        return room
    }

    private fun talkTexts(room: ActivityLiveCps): List<String> =
        room.viewModel.talkListV2.map { it.data.content.orEmpty() }

    @Test
    fun d13_chatMessageAndGiftFromTheCpsRoom() {
        signIn()
        verifyRealName()
        val room = openRoom()
        assertTrue(AppDriver.screenTexts(room).toString(), AppDriver.screenTexts(room).isNotEmpty())

        // Chat: the input bar opens the room's chat dialog; the message lands in the talk list.
        room.findViewById<View>(R.id.et_inline_talk_input).performClick()
        AppDriver.idle(1500)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("chat dialog did not open: $dialog", dialog is BottomDialogLiveCpsChat && dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_input_message).setText("主播加油")
        dialog.findViewById<View>(R.id.btn_send).performClick()
        AppDriver.idle(1500)
        assertTrue(talkTexts(room).toString(), talkTexts(room).any { it.contains("主播加油") })

        // Gift: the gift panel lists the room's gifts; sending one is charged on the server.
        room.findViewById<View>(R.id.stv_gift).performClick()
        AppDriver.idle(2000)
        val popup = AppDriver.latestPopup()
        assertNotNull("gift panel did not open", popup)
        val list = popup!!.contentView.findViewById<RecyclerView>(R.id.rv_gift_list)
        val before = balance()
        val football = (0 until list.adapter!!.itemCount).first { i ->
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { "足球" in AppDriver.viewTexts(it) } == true
        }
        list.findViewHolderForAdapterPosition(football)!!.itemView.findViewById<View>(R.id.btn_send).performClick()
        AppDriver.idle(2000)
        assertEquals(before - 100, balance(), 0.001)
    }

    /** The rule the chat rests on: a member without a verified real name is asked to verify, and no chat opens. */
    @Test
    fun d13_unverifiedMemberIsAskedForRealNameBeforeChatting() {
        signIn("13800000002", "10002")
        val room = openRoom()
        room.findViewById<View>(R.id.et_inline_talk_input).performClick()
        AppDriver.idle(1500)
        assertFalse(ShadowDialog.getLatestDialog() is BottomDialogLiveCpsChat)
        val shown = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppDriver.viewTexts(it) }.orEmpty()
        assertTrue(shown.toString(), shown.any { it.contains("实名认证") })
    }

    /** The member's balance as the profile gives it, in the gift price's unit (fen; the football costs 100). */
    private fun balance(): Double = runBlocking { MyNetworkV2.getMemberDetailWithLevel().balance }
}
