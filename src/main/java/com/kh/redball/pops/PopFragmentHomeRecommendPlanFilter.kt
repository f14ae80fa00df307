/*
 * Shows a full-screen popup listing filter strings vertically, highlights the entry equal to the
 * current filter, and passes a tapped entry back to the caller. The constructor inflates the
 * layout, wires the close button and builds the list adapter. show() must be called to display it,
 * because it also stores the callback. A row tap hands that row's string to the callback and then
 * dismisses the popup.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kh.redball.R
import com.kh.redball.databinding.PopFragmentHomeRecommendPlanItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick

import org.jetbrains.anko.textColor

class PopFragmentHomeRecommendPlanFilter(
    var activityInvite: Activity,
    filterList: List<String>,
    nowFilter: String
) : PopupWindow() {
    /**
     * Assigned by show(). While it is null, tapping a row only dismisses the popup.
     */
    var callBack: ((String) -> Unit)? = null
    private val filterListData: List<String> = filterList
    private val nowFilterData: String = nowFilter

    init {
        val view: View = activityInvite.layoutInflater
            .inflate(R.layout.pop_fragment_home_recommend_plan, null)
        contentView = view
        view.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }
        // Both dimensions are MATCH_PARENT, so the popup covers the whole window instead of
        // wrapping its content.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // Focusable lets the popup receive key events such as back while it is shown.
        isFocusable = true
        view.findViewById<RecyclerView>(R.id.rc_filter).layoutManager = LinearLayoutManager(
            activityInvite, LinearLayoutManager.VERTICAL, false
        )
        view.findViewById<RecyclerView>(R.id.rc_filter).adapter = BaseRecyclerAdapter(
            R.layout.pop_fragment_home_recommend_plan_item,
            filterListData,
            null,
            object :
                BaseListClickListener<PopFragmentHomeRecommendPlanItemBinding>() {
                override fun inject(
                    pos: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: PopFragmentHomeRecommendPlanItemBinding
                ) {
                    super.inject(pos, itemBinding)
                    // Rows are matched to the current filter by string equality. For example, with
                    // list ["A","B","C"] and current filter "B", only row 1 turns red and shows
                    // its divider. Duplicate strings would each be highlighted.
                    if (filterListData[pos.bindingAdapterPosition] == nowFilterData) {
                        // Both branches set the color and the divider because views are recycled.
                        // Without the else branch, a reused row would keep a stale highlight.
                        itemBinding.tvFilter.textColor = Color.parseColor("#E44331")
                        itemBinding.divider.visibility = View.VISIBLE
                    } else {
                        itemBinding.tvFilter.textColor = Color.parseColor("#717171")
                        itemBinding.divider.visibility = View.GONE
                    }
                }

                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: PopFragmentHomeRecommendPlanItemBinding
                ) {
                    super.click(holder, itemBinding)
                    // The callback runs before dismiss(), using the string at the holder's current
                    // adapter position.
                    callBack?.invoke(filterListData[holder.bindingAdapterPosition])
                    dismiss()
                }
            }
        )
    }

    fun show(callBack: (String) -> Unit) {
        this.callBack = callBack
        // The popup is anchored to the activity's root decor view, centered with zero offsets.
        showAtLocation(
            activityInvite.window.decorView.rootView,
            Gravity.CENTER, 0, 0
        )
    }
}
