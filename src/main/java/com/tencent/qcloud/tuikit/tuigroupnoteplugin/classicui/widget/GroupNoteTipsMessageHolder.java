package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TipsMessageHolder;

/**
 * A group note notice in the chat, shown as the chat shows its tips: one centred grey line with the
 * notice's text, with no avatar, name or bubble.
 */
public class GroupNoteTipsMessageHolder extends TipsMessageHolder {
    public GroupNoteTipsMessageHolder(View itemView) {
        super(itemView);
    }
}
