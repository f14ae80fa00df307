package com.kh.redball.experts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.kh.redball.AppDriver
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseSaveUserId
import org.robolectric.Shadows.shadowOf

/** Taps, screens and texts for the expert and fans-group tests. */
object ExpertsKit {

    /** Starts logged in as the data member with this phone (its token from the stand-in server). */
    fun signIn(phone: String = "13800000001", memberId: String = "10001") {
        MyNetworkV2.token = AppDriver.server.issueToken(phone)
        MyNetworkV2.tokenName = "Authorization"
        baseSaveUserId(memberId)
    }

    fun click(view: View) {
        view.performClick()
        AppDriver.idle(600)
    }

    /** Starts an activity the way baseStartActivity does (a plain intent), then lets it load. */
    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        @Suppress("UNCHECKED_CAST")
        val a = AppDriver.start(Intent(AppDriver.app, cls).apply(extras)) as T
        AppDriver.idle(1500)
        return a
    }

    fun nextStarted(): String? = shadowOf(AppDriver.app).nextStartedActivity?.component?.className

    /** Visible texts: classic views plus the texts drawn by Compose. */
    fun texts(activity: Activity): List<String> = AppDriver.screenTexts(activity) + composeTexts(activity.window.decorView)

    fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the Compose element (or its clickable parent) that shows [text]. */
    fun composeClick(root: View, text: String) {
        val target = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && subtreeHas(n, text) }
            ?: error("no clickable Compose element with '$text' in ${composeTexts(root)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(600)
    }

    private fun subtreeHas(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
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
