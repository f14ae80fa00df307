package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * What a reply shows of the group note message it quotes: the note message's display text.
 */
public class GroupNoteReplyQuoteBean {
    private String text = "";

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        text = messageBean.onGetDisplayString();
    }

    public String getText() {
        return text;
    }
}
