// Stand-in for TUIKit's base chat activity: reads the chat from the intent extras ("chatId",
// "chatType" 1 = one-to-one / 2 = group, "chatName" or "groupName", "faceUrl") and hands it to
// initChat, on create and on every new intent. TUICore's exitChat service closes the open screens of
// a chat through finishChat.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
    private static final List<TUIBaseChatActivity> OPEN = new CopyOnWriteArrayList<>();

    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OPEN.add(this);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        String id = intent == null ? null : intent.getStringExtra("chatId");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        ChatInfo chatInfo = intent.getIntExtra("chatType", ChatInfo.TYPE_C2C) == ChatInfo.TYPE_GROUP
                ? new GroupChatInfo() : new C2CChatInfo();
        chatInfo.setId(id);
        String name = intent.getStringExtra("chatName");
        chatInfo.setChatName(TextUtils.isEmpty(name) ? intent.getStringExtra("groupName") : name);
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        chatId = id;
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    public static void finishChat(String chatId) {
        for (TUIBaseChatActivity activity : OPEN) {
            if (chatId != null && chatId.equals(activity.chatId)) {
                activity.finish();
            }
        }
    }
}
