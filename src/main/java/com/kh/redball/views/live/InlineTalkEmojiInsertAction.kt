/*
 * Inserts an emoji into the inline talk input, replacing any selected text.
 */
package com.kh.redball.views.live

private class InlineTalkEmojiInsertAction(
    private val live: ActivityLive,
    private val emoji: String,
) : () -> Unit {
    override fun invoke() {
        val editText = live.binding.etInlineTalkInput
        val editable = editText.text ?: return
        val length = editable.length
        // Clamping keeps a -1 or stale selection inside the text, and keeps end from falling
        // before start.
        val start = editText.selectionStart.coerceIn(0, length)
        val end = editText.selectionEnd.coerceIn(start, length)

        editable.replace(start, end, emoji)
        val newLength = editText.text?.length ?: 0
        // Puts the cursor right after the inserted emoji.
        editText.setSelection((start + emoji.length).coerceIn(0, newLength))
    }
}
