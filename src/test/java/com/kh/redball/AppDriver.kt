package com.kh.redball

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandinServer
import java.time.Duration

/** Runs the app under Robolectric as a user would: against the stand-in server, from the launcher. */
object AppDriver {

    /** The stand-in backend; the app's base-URL setting points at it before the app starts. */
    val server: StandinServer by lazy {
        StandinServer.start().also { System.setProperty("redball.baseUrl", it.baseUrl) }
    }

    init {
        server
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    var current: ActivityController<out Activity>? = null
        private set

    /** Starts [intent]'s activity as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup()
        started += current!!
        return current!!.get()
    }

    private val started = ArrayList<ActivityController<out Activity>>()

    /**
     * Destroys the activities started since the last call, newest first, as the system does when the
     * task goes; their models' timers then stop and post nothing into the next test.
     */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.close() } }
        started.clear()
        current = null
    }

    /**
     * Taps the launcher icon, agrees to the first-run privacy terms, then follows every activity
     * the app starts until [until] shows.
     */
    fun launch(until: Class<out Activity>, seconds: Int = 30): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(300)
        privacyPopup()?.contentView?.findViewById<View>(R.id.stv_yes)?.performClick()
        return follow(until, seconds)
    }

    /** The first-run privacy terms, while they show. */
    fun privacyPopup(): PopupWindow? =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && it.contentView.findViewById<View>(R.id.stv_yes) != null }

    /** Lets time pass and starts the activities the app asks for until one of type [until] is on top. */
    fun follow(until: Class<out Activity>, seconds: Int = 30): Activity {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            val top = current?.get()
            if (top != null && until.isInstance(top) && !top.isFinishing) return top
            idle(100)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) start(next)
        }
        error("${until.simpleName} did not show; on top: ${current?.get()?.javaClass?.simpleName}")
    }

    /** Runs the main looper for [millis] of app time, letting background work (network) finish too. */
    fun idle(millis: Long = 300) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    /** The texts a person sees on [activity]'s screen, top to bottom. */
    fun screenTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The texts and content descriptions that Compose draws under [root]. */
    fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the Compose element (or its clickable parent) that shows [text]. */
    fun composeClick(root: View, text: String) {
        val target = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && subtreeHas(n, text) }
            ?: error("no clickable Compose element with '$text' in ${composeTexts(root)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle(600)
    }

    private fun subtreeHas(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } ||
            node.children.any { subtreeHas(it, text) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) {
            out += n
            n.children.forEach { collect(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            // No frame is drawn here, so content that changed after the first layout is measured as the Compose test rule does.
            if (v is RootForTest) { v.measureAndLayoutForTest(); collect(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
