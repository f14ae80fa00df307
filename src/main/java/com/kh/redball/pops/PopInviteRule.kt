/*
 * Shows a full-screen popup with a title and HTML rule text, closed by the stv_i_know button. The
 * popupView initializer inflates the layout and sets the title and button. The init block then
 * sizes the popup and renders htmlText into tv_rule.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseClick
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 邀请规则说明
 */
class PopInviteRule(
    private val activity: Activity,
    htmlText: String,
    titleText: String = DEFAULT_TITLE_TEXT
) : PopupWindow() {
    /**
     * Declared before init because Kotlin runs property initializers and init blocks in order, so
     * init can already use popupView.
     */
    private val popupView: View = activity.layoutInflater.inflate(R.layout.pop_invite_rule, null).also{
        contentView = it
        it.findViewById<TextView>(R.id.tv_title).text = titleText
        baseClick(it.findViewById<View>(R.id.stv_i_know)) {
            dismiss()
        }
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        popupView.findViewById<HtmlTextView>(R.id.tv_rule).apply { setHtml(htmlText) }
    }

    fun show() {
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }

    private companion object {
        private const val DEFAULT_TITLE_TEXT = "邀请好友规则"
    }
}
