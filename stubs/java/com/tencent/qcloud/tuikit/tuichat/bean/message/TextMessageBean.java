// Stand-in for TUIKit's text message bean; also shows custom messages no type is registered for.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text = "";

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        } else if (v2TIMMessage.getCustomElem() != null && !TextUtils.isEmpty(v2TIMMessage.getCustomElem().getDescription())) {
            text = v2TIMMessage.getCustomElem().getDescription();
        } else {
            text = "[自定义消息]";
        }
        setExtra(text);
    }
}
