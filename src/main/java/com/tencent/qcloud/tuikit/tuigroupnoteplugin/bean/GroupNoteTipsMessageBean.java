/*
 * Reads the notice text from the custom element's UTF-8 JSON data.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A one-line notice about a group note, its text in the message data's "text".
 */
public class GroupNoteTipsMessageBean extends TUIMessageBean {
    private String text = "";

    public String getText() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() == null || v2TIMMessage.getCustomElem().getData() == null) {
            // Without data, text stays as it was, an empty string at first.
            return;
        }
        try {
            text = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).optString("text");
        } catch (Exception e) {
            // Invalid JSON gives empty text. A missing "text" key also gives empty text, through
            // optString.
            text = "";
        }
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
