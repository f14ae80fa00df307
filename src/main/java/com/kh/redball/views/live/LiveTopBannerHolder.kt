/*
 * Wraps a view in a RecyclerView.ViewHolder, adding no state or behavior.
 */
package com.kh.redball.views.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LiveTopBannerHolder(view: View) : RecyclerView.ViewHolder(view)
