/*
 * Builds the note from the message through NoteDataManager.parseNoteMessage and shows it in lists
 * as the bracketed note label followed by the title.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.model.NoteDataManager;

/**
 * A group note message in the chat: the note it announces, read from the message's data.
 */
public class GroupNoteMessageBean extends TUIMessageBean {
    private GroupNoteBean groupNoteBean = new GroupNoteBean();

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        GroupNoteBean parsed = NoteDataManager.parseNoteMessage(v2TIMMessage);
        // When parsing fails, the previous bean is kept (an empty one at first), so
        // getGroupNoteBean never returns null.
        if (parsed != null) {
            groupNoteBean = parsed;
        }
    }

    @Override
    public String onGetDisplayString() {
        // A null title shows as the label alone.
        String title = groupNoteBean.getTitle() == null ? "" : groupNoteBean.getTitle();
        return "[" + TUILogin.getAppContext().getString(R.string.group_note_title) + "] " + title;
    }
}
