/*
 * Inserts an emoji at the cursor of the danmu input, replacing any selection, and puts the cursor
 * after it.
 */
package com.kh.redball.views.live

import com.kh.redball.databinding.ActivityLiveLandscapeBinding

/**
 * 在 [ActivityLiveLandscapeBinding.etDanmuInput] 当前光标处插入表情。
 *
 * @see [ActivityLiveLandscape.initEmojiPicker]
 */
internal class EmojiInsertAction(
    private val landscape: ActivityLiveLandscape,
    private val emoji: String,
) : () -> Unit {
    override fun invoke() {
        val editText = landscape.binding.etDanmuInput
        val editable = editText.text ?: return

        val length = editable.length
        // Clamps so that 0 <= start <= end <= length; a selection of -1 becomes 0, and a reversed
        // one such as start 5, end 2 becomes an empty range at 5.
        val start = editText.selectionStart.coerceIn(0, length)
        val end = editText.selectionEnd.coerceIn(start, length)

        editable.replace(start, end, emoji)

        val newLength = editText.text?.length ?: 0
        val newCursorPos = (start + emoji.length).coerceIn(0, newLength)
        editText.setSelection(newCursorPos)
    }
}
