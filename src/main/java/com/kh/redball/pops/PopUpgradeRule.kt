/*
 * Shows a full-screen popup that renders HTML rule text supplied by the caller, with a button that
 * dismisses it.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseClick
import org.sufficientlysecure.htmltextview.HtmlTextView

class PopUpgradeRule(
    var activity: Activity,
    htmlText: String
) : PopupWindow() {

    var popupView: View = activity.layoutInflater.inflate(R.layout.pop_upgrade_rule, null)

    init {
        contentView = popupView
        baseClick(popupView.findViewById<View>(R.id.stv_i_know)) {
            dismiss()
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // The HTML is set once, at construction, so showing different rules needs a new popup.
        popupView.findViewById<HtmlTextView>(R.id.tv_rule).setHtml(htmlText)
    }

    fun show(){
        // Centred on the root of the activity's decor view, and with MATCH_PARENT sizes it covers
        // the window.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
