// Stand-in for TUIKit's message list adapter: one row per message bean, each shown by the row holder
// registered for its bean class (TUIChatConfigClassic), tips by TipsMessageHolder, the rest as text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
    public interface OnUserIconClickListener {
        void onUserIconClicked(TUIMessageBean messageBean);
    }

    private final List<TUIMessageBean> dataSource = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private OnUserIconClickListener onUserIconClickListener;

    public MessageAdapter() {
        holderTypes.add(TextMessageHolder.class);
        holderTypes.add(TipsMessageHolder.class);
    }

    /** The list the rows are drawn from; callers that change it notify the adapter themselves. */
    public List<TUIMessageBean> getDataSource() {
        return dataSource;
    }

    public void setOnUserIconClickListener(OnUserIconClickListener listener) {
        onUserIconClickListener = listener;
    }

    /** Replaces the list with a loaded history; messages added meanwhile and not in it stay at the end. */
    public void setMessages(List<TUIMessageBean> beans) {
        List<TUIMessageBean> added = new ArrayList<>();
        for (TUIMessageBean b : dataSource) {
            if (indexOfId(beans, b.getId()) < 0) {
                added.add(b);
            }
        }
        dataSource.clear();
        dataSource.addAll(beans);
        dataSource.addAll(added);
        notifyDataSetChanged();
    }

    private static int indexOfId(List<TUIMessageBean> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(id) && id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Adds at the end unless a message with the same id is already listed. */
    public boolean addMessage(TUIMessageBean bean) {
        if (bean == null) {
            return false;
        }
        if (dataSource.contains(bean) || indexOfId(dataSource, bean.getId()) >= 0) {
            return false;
        }
        dataSource.add(bean);
        notifyItemInserted(dataSource.size() - 1);
        return true;
    }

    @Override
    public void onItemRefresh(TUIMessageBean messageBean) {
        int index = dataSource.indexOf(messageBean);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = dataSource.get(position);
        // Any message without a registered holder is drawn as a text row in this stub, unlike
        // TUIKit, which has built-in row holders for image, sound, video and file messages.
        Class<? extends MessageContentHolder> holder = TUIChatConfigClassic.getCustomMessageHolderClass(bean.getClass());
        if (holder == null) {
            holder = bean instanceof TipsMessageBean ? TipsMessageHolder.class : TextMessageHolder.class;
        }
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = MessageContentHolder.createItemView(parent.getContext());
        try {
            return holderTypes.get(viewType).getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make row holder " + holderTypes.get(viewType), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TUIMessageBean bean = dataSource.get(position);
        MessageContentHolder<TUIMessageBean> contentHolder = (MessageContentHolder<TUIMessageBean>) holder;
        contentHolder.setAdapter(this);
        contentHolder.setOnUserIconClickListener(v -> {
            if (onUserIconClickListener != null) {
                onUserIconClickListener.onUserIconClicked(bean);
            }
        });
        contentHolder.layoutViews(bean, position);
    }
}
