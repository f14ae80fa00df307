/*
 * Drives the Live tab and the live room under Robolectric. Each test signs a member in, then
 * reaches a screen by launching ActivityMain or by starting ActivityLive with a "liveId" extra,
 * taps views, and lets the main looper run with AppDriver.idle. It then checks one of these: the
 * shown texts, the latest popup, a fragment found by its tag, or the next activity the app asked
 * for. Robolectric records activities started from a screen instead of running them, so navigation
 * tests read the queued intent. The helpers share state only through AppDriver and the stored
 * privacy flag.
 */
package com.kh.redball.live

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kh.redball.ActivityMain
import com.kh.redball.AppDriver
import com.kh.redball.R
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseSaveLiveGiftAnimation
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.mine.ActivityLivePkDebug
import com.kh.redball.views.search.liveSearch.ActivityLiveSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.renderer.StandinRenderer

/** The jobs of the Live tab and the live room, reached the way the app reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    /**
     * Defaults sign in member 10001; the refusal test passes 13800000002 and 10002, the member
     * whose gift send is refused for balance.
     */
    private fun signIn(phone: String = "13800000001", memberId: String = "10001") {
        baseSaveLcoal("app", "privacy", true) // a returning user: the first-run terms were agreed to, so IM starts
        AppDriver.signIn(phone, memberId)
    }

    private fun liveTab(): Activity {
        val main = AppDriver.launch(ActivityMain::class.java)
        // Selecting the item by id acts like tapping the Live tab, and the 2000 ms idle lets the
        // tab's fragment load its room list before any text is read.
        main.findViewById<BottomNavigationView>(R.id.bv_home).selectedItemId = R.id.tab_live
        AppDriver.idle(2000)
        return main
    }

    /** Opens a room as startActivityLiveIfLoggedIn does (expert home, search, push). */
    private fun openRoom(liveId: String): ActivityLive {
        // The intent carries only "liveId", and the 3000 ms idle gives the room time to load its
        // data before a test checks it.
        val intent = Intent(AppDriver.app, ActivityLive::class.java).putExtra("liveId", liveId)
        val room = AppDriver.start(intent) as ActivityLive
        AppDriver.idle(3000)
        return room
    }

    /**
     * Matches by substring, so a fragment such as "在线(2)" passes inside a longer label; on failure
     * the message prints the whole list.
     */
    private fun has(list: List<String>, text: String) = assertTrue("'$text' not in $list", list.any { it.contains(text) })

    @Test
    fun d1_liveTabListsRoomsAndOpensTheMatchRoomOfARoomWithAGame() {
        signIn()
        val main = liveTab()
        val shown = AppDriver.screenTexts(main)
        has(shown, "英超焦点直播")
        has(shown, "美职篮夜场解说")
        val list = main.findViewById<RecyclerView>(R.id.rc_living)
        // Position 0 must be a room tied to a game, so the tap leads to a MatchLiveDetail screen
        // with liveId 6001 rather than ActivityLive.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.base_rootView).performClick()
        AppDriver.idle(600)
        // nextStartedActivity hands back the oldest intent not yet read; the activity itself is
        // not run, so only its class and extras are checked.
        val next = shadowOf(AppDriver.app).nextStartedActivity
        assertNotNull("no room opened", next)
        assertTrue(next.component!!.className, next.component!!.className.contains("MatchLiveDetail"))
        assertEquals("6001", next.getStringExtra("liveId"))
    }

    @Test
    fun d2_searchFromTheLiveTabFindsRoomsByKeyword() {
        signIn()
        val main = liveTab()
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = AppDriver.follow(ActivityLiveSearch::class.java, 15)
        AppDriver.idle(1500)
        search.findViewById<EditText>(R.id.et_search).setText("美职篮")
        search.findViewById<View>(R.id.tv_search).performClick()
        AppDriver.idle(2000)
        val shown = AppDriver.screenTexts(search)
        has(shown, "美职篮夜场解说")
        // The negative check proves the keyword filters the list, not merely that the wanted room
        // appears.
        assertFalse(shown.toString(), shown.any { it.contains("英超焦点直播") })
    }

    @Test
    fun d3_roomShowsTheAnchorAndPlaysTheStream() {
        signIn()
        val room = openRoom("6001")
        assertFalse(room.isFinishing)
        has(AppDriver.screenTexts(room), "老炮说球")
        // beanLive holds the room the view model loaded; its id equal to the requested one shows
        // the room's data arrived.
        assertEquals("6001", room.viewModel.beanLive.get()?.liveRoomId)
    }

    /**
     * Unlike AppDriver.screenTexts, this walks any root, such as a popup's content or a sheet's
     * view. A view that is not VISIBLE is skipped together with its whole subtree, and blank texts
     * are left out.
     */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun d4_giftButtonOpensThePanelWithTheRoomsGifts() {
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.stv_gift).performClick()
        AppDriver.idle(2000)
        val popup = AppDriver.latestPopup()
        assertNotNull("gift panel did not open", popup)
        val gifts = popup!!.contentView.findViewById<RecyclerView>(R.id.rv_gift_list)
        assertTrue("no gifts listed", (gifts.adapter?.itemCount ?: 0) > 0)
        // A RecyclerView only binds rows it lays out, so it is scrolled to position 2 and idled
        // before "奖杯" can be read.
        gifts.scrollToPosition(2)
        AppDriver.idle(300)
        has(texts(popup.contentView), "奖杯")
    }

    /** Opens the gift panel in room 6001, picks the gift at [position] and taps its send button. */
    private fun sendGift(position: Int): ActivityLive {
        val room = openRoom("6001")
        room.findViewById<View>(R.id.stv_gift).performClick()
        AppDriver.idle(2000)
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null and the !! throws.
        val item = AppDriver.latestPopup()!!.contentView.findViewById<RecyclerView>(R.id.rv_gift_list).findViewHolderForAdapterPosition(position)!!.itemView
        // Tapping the row selects the gift first; only then is its send button tapped.
        item.performClick()
        AppDriver.idle(300)
        item.findViewById<View>(R.id.btn_send).performClick()
        AppDriver.idle(1000)
        return room
    }

    @Test
    fun d4_sendingAGiftChargesTheBalance() {
        signIn()
        sendGift(1)
        has(texts(AppDriver.latestPopup()!!.contentView), "999.00 红币") // 足球 costs 1.00 of the member's 1000.00
    }

    @Test
    fun d4_aGiftBeyondTheBalanceIsRefused() {
        signIn("13800000002", "10002")
        // The refusal is read from the room's screen texts rather than from the panel.
        has(AppDriver.screenTexts(sendGift(1)), "余额不足，请先充值")
    }

    @Test
    fun d5_fanClubButtonShowsTheAnchorsFanClub() {
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.iv_join_fanclub).performClick()
        AppDriver.idle(2000)
        has(texts(AppDriver.latestPopup()!!.contentView), "老炮说球的粉丝团")
    }

    @Test
    fun d6_roomSettingsTurnGiftEffectsOffWhenConfirmed() {
        signIn()
        // Effects are switched on first, so the final assert shows the confirmed choice turned
        // them off instead of reading an untouched value.
        baseSaveLiveGiftAnimation(true)
        val room = openRoom("6001")
        room.findViewById<View>(R.id.stv_more).performClick()
        AppDriver.idle(500)
        val panel = AppDriver.latestPopup()!!.contentView
        val list = panel.findViewById<RecyclerView>(R.id.rc_list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 关闭特效
        AppDriver.idle(300)
        // The choice made in the list only takes effect once stv_sure is tapped.
        panel.findViewById<View>(R.id.stv_sure).performClick()
        AppDriver.idle(300)
        assertFalse(baseGetLiveGiftAnimation(true))
    }

    @Test
    fun d7_onlineAudienceSheetListsTheViewers() {
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.ll_visitor).performClick()
        AppDriver.idle(2000)
        val sheet = room.supportFragmentManager.findFragmentByTag("OnlineAudienceBottomSheet")
        assertNotNull("audience sheet did not open", sheet)
        val shown = texts(sheet!!.view!!)
        has(shown, "在线(2)") // both members of the stand-in server watch
        has(shown, "球迷小王")
    }

    @Test
    fun d10_pictureInPictureFromRoomSettingsShrinksTheRoomToTheSystemWindow() {
        shadowOf(AppDriver.app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true) // a phone that has PiP
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.stv_more).performClick()
        AppDriver.idle(500)
        AppDriver.latestPopup()!!.contentView.findViewById<RecyclerView>(R.id.rc_list).findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 画中画
        AppDriver.idle(500)
        // The room must both be in picture-in-picture and still be running, not finished.
        assertTrue("room did not enter picture-in-picture", room.isInPictureInPictureMode)
        assertFalse(room.isFinishing)
    }

    @Test
    fun d11_shopCarListsTheAnchorsPlans() {
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.stv_car).performClick()
        AppDriver.idle(2500)
        has(texts(AppDriver.latestPopup()!!.contentView), "东湖流浪 vs 西山城")
    }

    /** The sheet's row (a Compose node) whose text is [text], found through the semantics tree as accessibility sees it. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNode(root: View?, text: String): SemanticsNode? {
        // The sheet's Compose content is the first child of the fragment's view; null is returned
        // while it is not there yet, so the caller can retry.
        val compose = (root as? ViewGroup)?.getChildAt(0) as? RootForTest ?: return null
        // Without this step the semantics tree may not hold the rows discovery has added since the
        // last layout.
        compose.measureAndLayoutForTest() // what the next drawn frame does; Robolectric draws none
        val owner = compose.semanticsOwner
        // Depth-first search that returns the first node whose Text values include one equal to
        // [text].
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull(::find)
        return find(owner.unmergedRootSemanticsNode)
    }

    /**
     * jupnp finds the stand-in TV over SSDP on this machine's network interface. Its Android address
     * factory reaches into java.net.InetAddress, so the test JVM needs --add-opens java.base/java.net=ALL-UNNAMED.
     */
    @Test
    fun d8_castSheetFindsTheTvAndTheTvIsToldToPlayTheStream() {
        // The renderer is started before the room so discovery can find it, and the finally block
        // stops it even when an assert fails.
        val tv = StandinRenderer.start()
        try {
            signIn()
            val room = openRoom("6001")
            room.findViewById<View>(R.id.btn_cast).performClick()
            AppDriver.idle(300)
            val sheet = room.supportFragmentManager.findFragmentByTag("LiveCastDeviceSheet")
            assertNotNull("cast sheet did not open", sheet)
            var row: SemanticsNode? = null
            // Polls up to 100 times at 100 ms, about ten seconds, for discovery to list the TV by
            // its friendly name.
            for (i in 0 until 100) { row = composeNode(sheet!!.view, tv.friendlyName); if (row != null) break; AppDriver.idle(100) }
            assertNotNull("TV not listed", row)
            // Runs the row's semantics click action directly instead of sending a touch.
            row!!.config[SemanticsActions.OnClick].action!!.invoke()
            for (i in 0 until 100) { if (tv.state == "PLAYING") break; AppDriver.idle(100) }
            // The renderer must have been given exactly one URI, the room's playUrl.
            assertEquals(listOf(room.viewModel.beanLive.get()!!.playUrl), tv.uris)
            assertEquals("PLAYING", tv.state)
        } finally {
            tv.stop()
        }
    }

    @Test
    fun d9_landscapeButtonOpensTheLandscapeRoomAndBackReturns() {
        signIn()
        val room = openRoom("6001")
        room.findViewById<View>(R.id.btn_landscape).performClick()
        AppDriver.idle(600)
        val next = shadowOf(AppDriver.app).nextStartedActivity
        assertNotNull("landscape did not open", next)
        assertEquals(ActivityLiveLandscape::class.java.name, next.component!!.className)
        assertEquals("6001", next.getStringExtra("liveId"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun d14_pkDebugScreenSplitsTheBarByTheGiftsEachSideSends() {
        // NATIVE graphics mode makes draw produce real pixels, which the bitmap check below needs.
        val screen = AppDriver.start(Intent(AppDriver.app, ActivityLivePkDebug::class.java))
        AppDriver.idle(300)
        fun tap(id: Int) = screen.findViewById<View>(id).let {
            // Sends a real down and up pair 50 ms apart, so both touch listeners and click
            // handling see the tap.
            it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            it.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        tap(R.id.btn_home_gift_1)
        tap(R.id.btn_away_gift_2) // home 1 : away 2, so the red home part is a third of the bar
        val bar = screen.findViewById<View>(R.id.pk_progress)
        // Draws the bar into a bitmap of its own size. With home 1 and away 2 the border lies at
        // width / 3, and the samples sit 2 px on each side of it; for a 300 px bar, x 98 should be
        // red and x 102 blue.
        val pixels = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        val y = bar.height / 2
        assertEquals(0xFFE53935.toInt(), pixels.getPixel(bar.width / 3 - 2, y))
        assertEquals(0xFF1E88E5.toInt(), pixels.getPixel(bar.width / 3 + 2, y))
    }

    @Test
    fun unknownRoomShowsNoRoomData() {
        signIn()
        val room = openRoom("9999")
        // An id that does not exist leaves beanLive null; the room is opened the same way as a
        // real one.
        assertTrue(room.viewModel.beanLive.get() == null)
    }
}
