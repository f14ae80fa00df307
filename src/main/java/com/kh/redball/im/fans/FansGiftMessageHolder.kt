/*
 * Renders a FansGiftMessageBean as a chat row. The default bubble background and padding are
 * removed, and the title comes from the bean's display string. A "name xcount" subtitle is drawn
 * in two colours, and the gift icon is loaded by URL or hidden. Beans of any other type return
 * early and leave the views as they were.
 */
package com.kh.redball.im.fans

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kh.redball.R
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.cyvaro.baselibrary.base.baseLoadSquare

class FansGiftMessageHolder(itemView: View) : MessageContentHolder<TUIMessageBean>(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.fans_gift_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.fans_gift_subtitle)
    private val iconView: ImageView = itemView.findViewById(R.id.fans_gift_icon)

    override fun getVariableLayout(): Int = R.layout.message_fans_gift_content_layout

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // A non-gift bean leaves the views with their previous content.
        val gift = msg as? FansGiftMessageBean ?: return
        clearMessageBubble()
        titleView.text = gift.onGetDisplayString()
        val giftName = gift.giftName.trim()
        val giftCount = gift.giftCount.coerceAtLeast(1)
        if (giftName.isEmpty()) {
            subtitleView.text = ""
            subtitleView.visibility = View.GONE
        } else {
            // For giftName "Rose" and count 3 this gives "Rose x3"; the first span covers 0..4
            // ("Rose") and the second covers 4..7 (" x3").
            val full = "$giftName x$giftCount"
            val spannable = SpannableString(full).apply {
                val red = Color.parseColor("#FF2B2B")
                val orange = Color.parseColor("#FF8D28")
                setSpan(ForegroundColorSpan(red), 0, giftName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(orange), giftName.length, full.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            subtitleView.text = spannable
            subtitleView.visibility = View.VISIBLE
        }
        val iconUrl = gift.giftIcon.trim()
        if (iconUrl.isNotEmpty()) {
            iconView.visibility = View.VISIBLE
            baseLoadSquare(iconUrl, iconView)
        } else {
            // Clearing the drawable keeps a reused view from showing an earlier gift's image.
            iconView.setImageDrawable(null)
            iconView.visibility = View.GONE
        }
        // Removes any click handler from the content frame, so tapping the gift bubble does
        // nothing here.
        msgContentFrame.setOnClickListener(null)
    }

    /**
     * Sets the frame background to transparent and then to null, leaving no background on the
     * content frame.
     */
    private fun clearMessageBubble() {
        setMessageBubbleBackground(null)
        setMessageBubbleZeroPadding()
        msgContentFrame.setBackgroundColor(Color.TRANSPARENT)
        msgContentFrame.background = null
    }
}
