// Stand-in for TUIKit's group chat presenter.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class GroupChatPresenter extends ChatPresenter {
}
