// Stand-in for the Tencent IM SDK v2 (in-process message service): text element of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem implements java.io.Serializable {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
