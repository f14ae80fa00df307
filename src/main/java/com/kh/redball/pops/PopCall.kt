/*
 * Shows a popup over the whole activity that lists phone numbers. Tapping a row goes to
 * PopCallClickListener, which dismisses the popup and opens the dialer; the close icon only
 * dismisses it. The same phoneList feeds both the adapter and the listener, so a row's adapter
 * position indexes straight into it.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseClick

class PopCall(
    var activity: Activity,
    phoneList: List<String>
) : PopupWindow() {
    init {
        val view = activity.layoutInflater.inflate(R.layout.pop_call, null)
        contentView = view
        view.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }
        width = -1
        height = -1
        isOutsideTouchable = true
        isFocusable = true
        isClippingEnabled = false
        val llm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager = llm
        view.findViewById<RecyclerView>(R.id.rc_list).adapter =
            PopCallAdapter(phoneList, R.layout.pop_call_item, PopCallClickListener(this, phoneList))
    }


    /**
     * Centers the popup over the activity's root decor view with zero offset.
     */
    fun show() {
        this.showAtLocation(
            activity.window.decorView.rootView,
            Gravity.CENTER,
            0,
            0
        )
    }
}
