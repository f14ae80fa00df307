// Stand-in for TUIKit's chat input bar: a text box, a "more" button and a send button. Sending goes
// through the MessageHandler (the chat view's, unless the app sets its own). "More" lists the items
// of TUIChatConfigClassic's data source and the ChatInputMoreExtensionClassicID extensions.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void sendMessages(List<TUIMessageBean> messageBeans);

        void scrollToEnd();
    }

    private final EditText textInput;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = ScreenUtil.dip2px(8);
        setPadding(pad, pad, pad, pad);
        // The app hides the bar by this id while the user is muted.
        int id = getResources().getIdentifier("chat_input_layout", "id", context.getPackageName());
        if (id != 0) {
            setId(id);
        }
        textInput = new EditText(context);
        textInput.setMaxLines(4);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> showMoreMenu());
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    private void sendText() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        textInput.setText("");
    }

    private void showMoreMenu() {
        if (chatInfo == null) {
            return;
        }
        final List<String> names = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        // Only the items to add are asked for; inputBarShouldHideItemsInMoreMenuOfInfo is never
        // called here, as this bar has no built-in items to hide.
        List<InputMoreItem> items = dataSource == null ? null : dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo);
        if (items != null) {
            items = new ArrayList<>(items);
            Collections.sort(items, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
            for (final InputMoreItem item : items) {
                names.add(item.getName());
                actions.add(() -> item.onAction(chatInfo.getId(), chatInfo.getType()));
            }
        }
        final Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            param.put("ChatInputMoreGroupID", chatInfo.getId());
        } else {
            param.put("ChatInputMoreUserID", chatInfo.getId());
        }
        for (TUIExtensionInfo info : TUICore.getExtensionList("ChatInputMoreExtensionClassicID", param)) {
            final TUIExtensionEventListener listener = info.getExtensionListener();
            names.add(info.getText());
            actions.add(() -> {
                if (listener != null) {
                    listener.onClicked(param);
                }
            });
        }
        if (names.isEmpty()) {
            return;
        }
        // The choices open in a plain list dialog holding only the data source's items and the
        // extensions, whereas TUIKit's input bar shows its more items, built-in photo, camera,
        // video and file ones included, in a panel under the input.
        new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new String[0]), (d, which) -> actions.get(which).run())
                .show();
    }
}
