package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * The quote shown when a message replies to a group note: one grey line (setText) with the
 * note's text. It is registered with the note's message type; the chat here quotes no custom messages.
 */
public class GroupNoteReplyView extends TextView {
    public GroupNoteReplyView(Context context) {
        super(context);
        setTextColor(Color.GRAY);
        setSingleLine(true);
    }
}
