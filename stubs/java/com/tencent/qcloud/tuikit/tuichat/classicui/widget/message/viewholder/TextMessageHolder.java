// Stand-in for TUIKit's text message row: the bean's display text in the bubble.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

public class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
    private final TextView textView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        textView.setTextSize(15);
        textView.setTextColor(Color.BLACK);
        msgContentFrame.addView(textView);
    }

    @Override
    public int getVariableLayout() {
        // Gives 0, so no layout resource names the content; the text view is built in code in the
        // constructor instead, while TUIKit's own text holder names a layout resource of its own
        // here.
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        FaceManager.handlerEmojiText(textView, msg.onGetDisplayString(), false);
    }
}
