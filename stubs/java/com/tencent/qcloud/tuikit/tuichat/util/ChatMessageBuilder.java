// Stand-in for TUIKit's message builder: wraps a V2TIMMessage in the bean its type calls for (a
// registered custom type by its JSON "businessID", a tips notice, or text).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class ChatMessageBuilder {
    private ChatMessageBuilder() {
    }

    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && message.getCustomElem() != null
                && message.getCustomElem().getData() != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // not JSON: shown as an unknown custom message
            }
            if (json != null) {
                String businessID = json.optString("businessID", json.optString("businessId"));
                Class<? extends TUIMessageBean> beanClass = TUIChatConfigClassic.getCustomMessageBeanClass(businessID);
                if (beanClass != null) {
                    try {
                        bean = beanClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        TUIChatLog.e("ChatMessageBuilder", "cannot make " + beanClass + ": " + e);
                    }
                } else if (json.has("msgType") && json.has("tipMsg")) {
                    bean = new TipsMessageBean();
                }
            }
        }
        // Every message that is not a registered custom type or a JSON tips notice becomes a
        // TextMessageBean here, image, sound, video, file and group-tips elements included;
        // TUIKit's builder makes a bean of the matching kind for each element type.
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }
}
