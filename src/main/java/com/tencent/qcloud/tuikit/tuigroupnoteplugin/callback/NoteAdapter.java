package com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

import java.util.List;

/**
 * A list that shows a note's entries; the presenter hands it the rows to show.
 */
public interface NoteAdapter {
    void setItems(List<GroupNoteBean.GroupNoteItem> itemList);
}
