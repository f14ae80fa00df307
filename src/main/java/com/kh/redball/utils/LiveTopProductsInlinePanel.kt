/*
 * Shows a vertical list of the given products that are both top and online inside a container, and
 * hides the container when none qualify. show() puts the filtered products into one observable
 * list that the adapter reads, stores the trimmed live id, makes the container visible, reports
 * the change and forces layout now and again on the next frame. hide() undoes each of these steps.
 * dismissIfMatches lets outside events close the panel when they concern the live or product being
 * shown. The panel starts hidden.
 */
package com.kh.redball.utils

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.data.BeanLiveTopProductV2

class LiveTopProductsInlinePanel(
        private val container: View,
        private val recyclerView: RecyclerView,
        private val closeView: View?,
        private val activityProvider: () -> Activity?,
        private val fallbackLiveIdProvider: () -> String,
        private val onVisibilityChanged: (Boolean) -> Unit = {},
) {
        // The adapter holds this same list instance, which is changed in place and never replaced,
        // so the adapter always sees the current contents.
        private val topProducts = ObservableArrayList<BeanLiveTopProductV2>()
        // Trimmed id from the last successful show(); it is empty whenever the panel is hidden.
        private var activeLiveId: String = ""

        init {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = LiveTopProductsInlineAdapter(
                        activityProvider = activityProvider,
                        liveIdProvider = { activeLiveId.ifBlank { fallbackLiveIdProvider().trim() } },
                        products = topProducts,
                )
                closeView?.setOnClickListener {
                        Log.d(LIVE_TOP_PRODUCTS_LAYOUT_TAG, "inline panel close clicked")
                        hide()
                }
                // The panel starts hidden, so onVisibilityChanged(false) fires once during
                // construction.
                hide()
        }

        // Widths can still read 0 before a layout pass, which is why show() and hide() also log
        // from a posted runnable.
        private fun logPanelState(phase: String) {
                val lp = container.layoutParams
                val vis = visibilityLabel(container.visibility)
                val w = container.width
                val mw = container.measuredWidth
                val lpw = lp?.width
                val lph = lp?.height
                val parentName = container.parent?.javaClass?.simpleName
                val parentW = (container.parent as? View)?.width
                Log.d(
                        LIVE_TOP_PRODUCTS_LAYOUT_TAG,
                        "[$phase] container vis=$vis w=$w mw=$mw lp(w=$lpw, h=$lph) parent=$parentName parentW=$parentW",
                )
        }

        private fun visibilityLabel(v: Int) =
                when (v) {
                        View.VISIBLE -> "VISIBLE"
                        View.INVISIBLE -> "INVISIBLE"
                        View.GONE -> "GONE"
                        else -> "UNKNOWN($v)"
                }

        // Requests layout on the list, the container and its parent, then repeats the requests
        // once the new visibility has been applied.
        private fun refreshLayoutAfterVisibilityChange() {
                recyclerView.requestLayout()
                container.requestLayout()
                container.parent?.requestLayout()
                // 下一帧再请求一次布局
                container.post {
                        recyclerView.requestLayout()
                        container.requestLayout()
                        container.parent?.requestLayout()
                }
        }

        fun show(liveId: String, products: List<BeanLiveTopProductV2>) {
                // For example, if two of three products are online tops, only those two are shown;
                // if none qualify, the panel hides instead of showing an empty list.
                val activeProducts = products.filter { it.isTop && it.isOnline }
                if (activeProducts.isEmpty()) {
                        hide()
                        return
                }
                activeLiveId = liveId.trim()
                topProducts.clear()
                topProducts.addAll(activeProducts)
                // Rebinds every row because the whole list has just been replaced.
                recyclerView.adapter?.notifyDataSetChanged()
                logPanelState("show.before")
                container.isVisible = true
                logPanelState("show.afterSetVisible")
                onVisibilityChanged(true)
                refreshLayoutAfterVisibilityChange()
                container.post { logPanelState("show.postLayout") }
        }

        fun hide() {
                activeLiveId = ""
                topProducts.clear()
                recyclerView.adapter?.notifyDataSetChanged()
                logPanelState("hide.before")
                container.isVisible = false
                logPanelState("hide.afterSetGone")
                onVisibilityChanged(false)
                refreshLayoutAfterVisibilityChange()
                container.post { logPanelState("hide.postLayout") }
        }

        // Returns true only when it hides the panel. A blank or null liveId, or no active id,
        // skips the live check, and a null productId skips the product check. For example, with
        // active id "42" and product 7 shown, ("42 ", 7) hides and returns true, while ("43", 7)
        // returns false.
        fun dismissIfMatches(liveId: String?, productId: Long?): Boolean {
                val normalizedLiveId = liveId?.trim().orEmpty()
                if (normalizedLiveId.isNotEmpty() && activeLiveId.isNotEmpty() && activeLiveId != normalizedLiveId) {
                        return false
                }
                // An empty panel has nothing to dismiss, so this returns false even when the ids
                // would match.
                if (topProducts.isEmpty()) return false
                if (productId != null && topProducts.none { it.productId == productId }) {
                        return false
                }
                hide()
                return true
        }
}
