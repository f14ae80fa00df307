/*
 * Empty RecyclerView view holder that only wraps the given view, with no bindings of its own.
 */
package com.kh.redball.views.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeTopBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

}
