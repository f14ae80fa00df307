// Stand-in for TUIKit's reply message bean. The stand-in chat has no reply action, so none is made;
// the class exists for the app's send path, which treats replies apart.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ReplyMessageBean extends TextMessageBean {
}
