// Stand-in for TUIKit's one-to-one chat presenter.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    /** Stops listening for this chat's messages. */
    public void removeC2CChatEventListener() {
        destroy();
    }
}
