// Stand-in for TUIKit's conversation presenter: keeps the loaded list (pinned first, then the most
// recently active; hidden ones left out), merges pages and the IM stand-in's conversation events into
// it, and carries out the list's mark read/unread, hide and delete actions.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationPresenter {
    private static final int PAGE_SIZE = 100;

    protected final ConversationProvider provider;
    protected final List<ConversationInfo> loadedConversationInfoList = new ArrayList<>();
    protected IConversationListAdapter adapter;
    private V2TIMConversationListener conversationListener;

    public ConversationPresenter(ConversationProvider provider) {
        this.provider = provider;
    }

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Follows the IM stand-in's conversation events until destroy. */
    public void setConversationListener() {
        if (conversationListener != null) {
            return;
        }
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                ConversationPresenter.this.onNewConversation(convert(conversationList), false);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                ConversationPresenter.this.onConversationChanged(convert(conversationList));
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    private static List<ConversationInfo> convert(List<V2TIMConversation> list) {
        List<ConversationInfo> out = new ArrayList<>();
        for (V2TIMConversation c : list) {
            out.add(ConversationUtils.convertV2TIMConversation(c));
        }
        return out;
    }

    /** The stand-in list has one style. */
    public void setShowType(int showType) {
    }

    /** The stand-in list has no conversation groups. */
    public void setConversationGroupType(int conversationGroupType) {
    }

    /** The list follows events whether or not it is in front. */
    public void setFocus(boolean focus) {
    }

    public void loadMoreConversation() {
        if (adapter != null) {
            adapter.onLoadingStateChanged(true);
        }
        provider.loadMoreConversation(PAGE_SIZE, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                handleLoadMoreConversationSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (adapter != null) {
                    adapter.onLoadingStateChanged(false);
                }
            }
        });
    }

    protected void handleLoadMoreConversationSuccess(List<ConversationInfo> conversations) {
        onLoadConversationCompleted(conversations);
    }

    protected void onLoadConversationCompleted(List<ConversationInfo> conversations) {
        merge(conversations);
        if (adapter != null) {
            adapter.onLoadingStateChanged(false);
        }
    }

    public void onNewConversation(List<ConversationInfo> conversationInfoList, boolean isRefreshAll) {
        merge(conversationInfoList);
    }

    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        merge(conversationInfoList);
    }

    public void refreshLastMessageDisplay(List<ConversationInfo> conversationInfoList) {
        if (adapter != null) {
            adapter.onViewNeedRefresh();
        }
    }

    private void merge(List<ConversationInfo> list) {
        if (list != null) {
            for (ConversationInfo info : list) {
                if (info == null) {
                    continue;
                }
                removeById(info.getConversationId());
                // Only hidden conversations are left out here; ones marked folded stay as ordinary
                // rows, whereas TUIKit gathers them under a single folded item.
                if (!info.isMarkHidden()) {
                    loadedConversationInfoList.add(info);
                }
            }
        }
        Collections.sort(loadedConversationInfoList, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        if (adapter != null) {
            adapter.onDataSourceChanged(loadedConversationInfoList);
        }
    }

    private void removeById(String conversationId) {
        for (int i = loadedConversationInfoList.size() - 1; i >= 0; i--) {
            String id = loadedConversationInfoList.get(i).getConversationId();
            if (id != null && id.equals(conversationId)) {
                loadedConversationInfoList.remove(i);
            }
        }
    }

    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        List<String> ids = Collections.singletonList(info.getConversationId());
        if (!markUnread) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(info.getConversationId(), 0, 0, null);
        }
        V2TIMManager.getConversationManager().markConversation(ids, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD,
                markUnread, toastOnError());
    }

    public void markConversationHidden(ConversationInfo info) {
        V2TIMManager.getConversationManager().markConversation(Collections.singletonList(info.getConversationId()),
                V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, toastOnError());
    }

    public void deleteConversation(final ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                removeById(info.getConversationId());
                if (adapter != null) {
                    adapter.onDataSourceChanged(loadedConversationInfoList);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    private static V2TIMCallback toastOnError() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        };
    }

    public void destroy() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
    }
}
