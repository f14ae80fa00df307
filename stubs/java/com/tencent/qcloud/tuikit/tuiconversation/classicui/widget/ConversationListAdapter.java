// Stand-in for TUIKit's conversation list adapter: avatar, title, last message (or draft), time and
// unread count (a dot for a conversation marked unread).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.RowHolder>
        implements IConversationListAdapter {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    /** The stand-in list never has folded items, so there is no folded style to switch. */
    public void setShowFoldedStyle(boolean showFoldedStyle) {
    }

    /** Whether a row is highlighted after a long press. */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> list) {
        List<ConversationInfo> copy = new ArrayList<>(list);
        dataSource.clear();
        dataSource.addAll(copy);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(new ArrayList<>(dataSource));
        }
    }

    /**
     * Empty in this stub, so the list shows no loading row while a page loads, unlike TUIKit's
     * adapter, which keeps the loading state and shows a loading footer.
     */
    @Override
    public void onLoadingStateChanged(boolean isLoading) {
    }

    @Override
    public void onViewNeedRefresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        final ConversationInfo info = dataSource.get(position);
        holder.icon.setDefaultImageResId(TUIConfig.getDefaultAvatarImage());
        holder.icon.setIconUrls(info.getIconUrlList());
        holder.title.setText(TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle());
        if (info.getDraft() != null && !TextUtils.isEmpty(info.getDraft().getDraftText())) {
            holder.message.setText("[草稿] " + info.getDraft().getDraftText());
        } else if (info.getLastMessage() != null) {
            TUIMessageBean bean = ChatMessageBuilder.buildMessage(info.getLastMessage());
            holder.message.setText(bean == null ? "" : bean.onGetDisplayString());
        } else {
            holder.message.setText("");
        }
        long time = info.getLastMessageTime() * 1000L;
        holder.time.setText(info.getLastMessage() == null ? ""
                : DateTimeUtil.getTimeStringFromDate(new Date(time), DateUtils.isToday(time) ? "HH:mm" : "MM-dd"));
        if (info.getUnRead() > 0) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        } else if (info.isMarkUnread()) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText("\u2022");
        } else {
            holder.unread.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundColor(click && position == currentPosition ? Color.parseColor("#EEEEEE")
                : (info.isTop() ? Color.parseColor("#F7F7F7") : Color.WHITE));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            currentPosition = holder.getBindingAdapterPosition();
            click = true;
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, info);
            }
            return true;
        });
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final UserIconView icon;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        RowHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            int pad = ScreenUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new UserIconView(parent.getContext());
            LinearLayout middle = new LinearLayout(parent.getContext());
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(pad, 0, pad, 0);
            title = text(parent, 16, Color.BLACK);
            message = text(parent, 13, Color.GRAY);
            middle.addView(title);
            middle.addView(message);
            LinearLayout right = new LinearLayout(parent.getContext());
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = text(parent, 12, Color.GRAY);
            unread = text(parent, 11, Color.WHITE);
            unread.setBackgroundColor(Color.parseColor("#F5483B"));
            unread.setPadding(pad / 3, 0, pad / 3, 0);
            right.addView(time);
            right.addView(unread);
            int size = ScreenUtil.dip2px(48);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static TextView text(ViewGroup parent, int sp, int color) {
            TextView t = new TextView(parent.getContext());
            t.setTextSize(sp);
            t.setTextColor(color);
            t.setSingleLine(true);
            t.setEllipsize(TextUtils.TruncateAt.END);
            return t;
        }
    }
}
