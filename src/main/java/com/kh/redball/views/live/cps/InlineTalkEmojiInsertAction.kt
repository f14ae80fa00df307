/*
 * Inserts an emoji into the inline talk input at the cursor, replacing any selected text, and
 * moves the cursor just past the emoji.
 */
package com.kh.redball.views.live.cps

internal class InlineTalkEmojiInsertAction(
    private val activity: ActivityLiveCps,
    private val emoji: String,
) : () -> Unit {
    override fun invoke() {
        activity.binding.etInlineTalkInput.apply {
            val editable = text ?: return
            val start = selectionStart.coerceIn(0, editable.length)
            // Clamping keeps a reversed or out-of-range selection valid: start 5 and end 2 give an
            // empty range at 5, so nothing is replaced.
            val end = selectionEnd.coerceIn(start, editable.length)
            editable.replace(start, end, emoji)
            val newCursor = (start + emoji.length).coerceIn(0, (text?.length ?: 0))
            setSelection(newCursor)
        }
    }
}
