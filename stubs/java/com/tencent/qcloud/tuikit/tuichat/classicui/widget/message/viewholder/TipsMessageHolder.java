// Stand-in for TUIKit's tips row (as the app's TUIKit build had it): a centred grey notice with no
// avatar or bubble. A notice that carries a club gift ("opTitle" and "giftId") ends with that title
// as a link that calls sClubGiftListener.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

public class TipsMessageHolder extends MessageContentHolder<TUIMessageBean> {
    public interface ClubGiftListener {
        void onClubGift(String expertId, String giftId);
    }

    public static volatile ClubGiftListener sClubGiftListener;

    private final TextView tipsView;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        tipsView = new TextView(itemView.getContext());
        tipsView.setTextSize(12);
        tipsView.setTextColor(Color.GRAY);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        msgContentFrame.addView(tipsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getVariableLayout() {
        // Gives 0, so no layout resource names the content; the notice view is built in code in
        // the constructor, while TUIKit's own tips holder names a layout resource here.
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        usernameText.setVisibility(View.GONE);
        msgColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        setMessageBubbleBackground(null);
        setMessageBubbleZeroPadding();
        layoutVariableViews(msg, position);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        SpannableStringBuilder text = new SpannableStringBuilder(msg.onGetDisplayString());
        if (msg instanceof TipsMessageBean) {
            final TipsMessageBean tips = (TipsMessageBean) msg;
            if (!TextUtils.isEmpty(tips.getOpTitle()) && !TextUtils.isEmpty(tips.getGiftId())) {
                int start = text.length() + 1;
                text.append(' ').append(tips.getOpTitle());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ClubGiftListener listener = sClubGiftListener;
                        if (listener != null) {
                            listener.onClubGift(tips.getExpertId(), tips.getGiftId());
                        }
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tipsView.setText(text);
    }
}
