// Stand-in for TUIKit's tips message bean: a centred notice, made for the app's locally inserted
// notices (custom data with "msgType" and "tipMsg", optionally "opTitle", "giftId" and "expertId"
// for the club-gift action).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class TipsMessageBean extends TUIMessageBean {
    private String text = "";
    private String opTitle = "";
    private String giftId = "";
    private String expertId = "";

    public String getOpTitle() {
        return opTitle;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getExpertId() {
        return expertId;
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() != null && v2TIMMessage.getCustomElem().getData() != null) {
            try {
                JSONObject json = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                text = json.optString("tipMsg");
                opTitle = json.optString("opTitle");
                giftId = json.optString("giftId");
                expertId = json.optString("expertId");
            } catch (Exception e) {
                text = "";
            }
        }
        setExtra(text);
    }
}
