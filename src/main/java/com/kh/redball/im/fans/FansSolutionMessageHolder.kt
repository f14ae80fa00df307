/*
 * Shows a custom "fans solution" chat message in the TUIKit message list. It supplies its own
 * content layout, fills in a title and a row of red tag chips, removes the default bubble, and
 * makes the whole content frame open the plan detail screen. layoutVariableViews runs on every
 * bind of a recycled view, so it clears the old tags and sets a new click listener each time.
 */
package com.kh.redball.im.fans

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.kh.redball.R
import com.kh.redball.views.home.ActivityPlanDetail
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.TUIChatService

class FansSolutionMessageHolder(itemView: View) : MessageContentHolder<TUIMessageBean>(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.fans_solution_title)
    private val tagContainer: FlexboxLayout = itemView.findViewById(R.id.fans_solution_tags)

    override fun getVariableLayout(): Int = R.layout.message_fans_solution_content_layout

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Any other bean type returns early, so the recycled views keep whatever they showed
        // before.
        val customData = msg as? FansSolutionMessageBean ?: return

        // 清除气泡背景
        clearMessageBubble()

        // 标题
        titleView.text = customData.title

        // 标签
        tagContainer.removeAllViews()
        // Tag padding is converted from dp to pixels; at density 3 this gives 12px horizontal and
        // 6px vertical.
        val density = itemView.resources.displayMetrics.density
        val paddingH = (4 * density).toInt()
        val paddingV = (2 * density).toInt()
        for (tag in customData.tags) {
            val tagView = TextView(itemView.context).apply {
                text = tag
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(Color.parseColor("#E62727"))
                setPadding(paddingH, paddingV, paddingH, paddingV)
                background = ContextCompat.getDrawable(context, R.drawable.bg_fans_solution_tag)
            }
            val lp = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The horizontal padding value is reused as the right and bottom gap, so chips are
                // spaced evenly when the flexbox wraps them.
                setMargins(0, 0, paddingH, paddingH)
            }
            tagContainer.addView(tagView, lp)
        }
        // With no tags, the container is hidden so it takes up no space under the title.
        tagContainer.visibility = if (customData.tags.isEmpty()) View.GONE else View.VISIBLE

        // 点击整体内容区域跳转详情
        msgContentFrame.isClickable = true
        // The listener is replaced on each bind, so it always reads the solutionId of the message
        // bound now.
        msgContentFrame.setOnClickListener {
            // 调试日志：定位点击流程
            Log.e(
                "IM_FANS_SOLUTION",
                "click msgId=${(msg as FansSolutionMessageBean).id} solutionId=${customData.solutionId} json=${customData.rawCustomJson}"
            )
            val solutionId = customData.solutionId.trim()
            // A blank or whitespace-only id makes the click do nothing.
            if (solutionId.isEmpty()) { return@setOnClickListener }
            val intent = Intent(TUIChatService.getAppContext(), ActivityPlanDetail::class.java).apply {
                putExtra("solutionId", solutionId)
                // Starting an activity from the application context needs NEW_TASK, because there
                // is no activity task to join.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            TUIChatService.getAppContext().startActivity(intent)
        }
    }

    /**
     * Removes the bubble drawable, its padding and the frame background, so only the custom
     * layout's own look shows.
     */
    private fun clearMessageBubble() {
        setMessageBubbleBackground(null)

        setMessageBubbleZeroPadding()
        msgContentFrame.setBackgroundColor(Color.TRANSPARENT)

        msgContentFrame.background = null
    }
}
