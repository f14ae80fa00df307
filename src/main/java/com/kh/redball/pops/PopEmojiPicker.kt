/*
 * Shows a full-width popup grid of emoji for the user to pick from. The emoji list is read once
 * when the popup is built, and a private adapter indexes it by position. Each cell's click passes
 * that emoji string to the `onEmojiSelected` callback and then dismisses the popup. The close
 * label also dismisses it. Callers build the popup and then call `show` with any view in the
 * target window.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * Emoji选择面板
 */
class PopEmojiPicker(
    private val activity: Activity,
    private val onEmojiSelected: (String) -> Unit
) : PopupWindow() {

    private lateinit var rvEmojiGrid: RecyclerView
    private lateinit var tvClose: TextView

    /**
     * Declared before the `init` block so that it is already filled when `setupRecyclerView` runs
     * there, since Kotlin runs initializers in declaration order.
     */
    private val emojiList = EmojiUtils.getAllEmojis()

    init {
        // Inflated with no parent, so the layout's root params are ignored; the popup's own width
        // and height set below decide its size.
        val contentView = activity.layoutInflater.inflate(R.layout.pop_emoji_picker, null)
        setContentView(contentView)
        initView(contentView)
        setupRecyclerView()

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches dismiss a PopupWindow only when a background drawable is set, as it is
        // two lines below.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.emoji_picker_background)))
        animationStyle = android.R.style.Animation_Translucent
    }

    private fun initView(contentView: View) {
        rvEmojiGrid = contentView.findViewById(R.id.rv_emoji_grid)
        tvClose = contentView.findViewById(R.id.tv_close)
        tvClose.baseClick { dismiss() }
    }

    private fun setupRecyclerView() {
        // Number of 48dp cells that fit in the screen width minus 16dp of padding
        val spanCount = (activity.resources.displayMetrics.widthPixels - 16f.baseDp2px().toInt()) / 48f.baseDp2px().toInt()
        val layoutManager = GridLayoutManager(activity, spanCount)
        rvEmojiGrid.layoutManager = layoutManager

        rvEmojiGrid.adapter = object : RecyclerView.Adapter<EmojiViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
                val view = inflateInlineEmojiPickerItem(parent)
                return EmojiViewHolder(view)
            }

            override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
                val emoji = emojiList[position]
                // The callback runs before `dismiss`, so the caller receives the emoji while the
                // popup is still showing.
                holder.bind(emoji) {
                    onEmojiSelected(emoji)
                    dismiss()
                }
            }

            override fun getItemCount() = emojiList.size
        }
    }

    fun show(anchorView: View) {
        // `rootView` anchors the popup to the window itself, so it sits at the bottom centre with
        // no offset, wherever the anchor view is placed.
        showAtLocation(anchorView.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    
    private class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)
        
        fun bind(emoji: String, onClick: () -> Unit) {
            emojiView.bindInlineEmojiPickerItem(emoji, onClick)
        }
    }
}
