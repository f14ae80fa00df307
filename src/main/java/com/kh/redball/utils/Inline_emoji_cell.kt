/*
 * Inflates and binds single emoji cells from R.layout.item_emoji, with a Runnable overload so Java
 * callers share the same binding.
 */
package com.kh.redball.utils

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kh.redball.R

/**
 * Inflate 单个 emoji cell 视图（供内联面板复用）。
 */
fun inflateInlineEmojiPickerItem(parent: ViewGroup): View {
    // The light theme wrapper styles the cell over the parent's context; attachToRoot false leaves
    // adding it to the caller.
    val ctx = ContextThemeWrapper(parent.context, android.R.style.Theme_DeviceDefault_Light)
    return LayoutInflater.from(ctx).inflate(R.layout.item_emoji, parent, false)
}

/**
 * 绑定单个 emoji cell 点击回调（供内联面板复用）。
 */
fun TextView.bindInlineEmojiPickerItem(emoji: String, onClick: () -> Unit) {
    // The click goes on the parent view when there is one, so the whole cell is tappable; only
    // without a View parent does the TextView get it.
    text = emoji
    (parent as? View)?.setOnClickListener { onClick() } ?: setOnClickListener { onClick() }
}

/**
 * 绑定单个 emoji cell 点击（Java 调用用）。
 */
fun TextView.bindInlineEmojiPickerItem(emoji: String, onClick: Runnable) {
    bindInlineEmojiPickerItem(emoji) { onClick.run() }
}
