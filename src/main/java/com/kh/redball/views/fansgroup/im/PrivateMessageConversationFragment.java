/*
 * Shows the private-message conversation list and wires it to PrivateMessageConversationPresenter
 * once, in initView, when the view is created. The host can push a search keyword at any time:
 * before the view exists it waits in pendingSearchKeyword and goes into the provider just before
 * the first load; afterwards it goes straight to the presenter. Reloads come from the host or from
 * the IM SDK's server-sync callback. They always run on the main thread, and the sync-triggered
 * ones are throttled against lastReloadRequestAtMs. Long-pressing a row builds a weight-sorted
 * popup of hide, read/unread, delete and extension actions. onDestroy removes the SDK listener,
 * drops queued posts and destroys the presenter.
 */
package com.kh.redball.views.fansgroup.im;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私信专用会话列表：使用 {@link PrivateMessageConversationPresenter}，仅展示 C2C 会话。
 */
public class PrivateMessageConversationFragment extends Fragment {
    private static final String TAG = "PrivateMsgConvFragment";

    private View mBaseView;
    private ConversationLayout mConversationLayout;
    private PrivateMessageConversationPresenter presenter;
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    /**
     * Actions of the menu currently shown. The list is cleared and rebuilt on each long press,
     * sorted in place and then set as the adapter's data source, so a clicked list position
     * indexes straight into it.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    /** 视图创建前设置的搜索词，在 {@link #initView()} 中首次 loadConversation 前应用 */
    private String pendingSearchKeyword;
    /**
     * Kept so onDestroy can remove the same instance from the SDK. Non-null means it is
     * registered, which lets registerPrivateListConversationSyncListener return early on repeat
     * calls.
     */
    private V2TIMConversationListener privateListConversationSyncListener;
    /**
     * 防止私有列表在同一轮服务器同步中重复触发多次 reload。
     */
    private static final long SYNC_RELOAD_DEBOUNCE_MS = 800L;
    /**
     * Bound to the main looper so reloads requested from SDK callbacks or other threads run on the
     * UI thread. onDestroy clears its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Elapsed-realtime mark of the last reload or initial load. Only debounced requests compare
     * against it, but every reload that actually runs moves it forward.
     */
    private long lastReloadRequestAtMs = 0L;

    public static PrivateMessageConversationFragment newInstance() {
        return new PrivateMessageConversationFragment();
    }

    /**
     * Host-facing reload. It is never debounced, so it restarts loading whenever the presenter
     * exists.
     */
    public void reloadListFromHost() {
        reloadListFromHost(false);
    }

    /**
     * Reposts itself to the main thread when called from elsewhere, then returns without effect
     * before initView has created a presenter or after onDestroy cleared it. With the 800 ms
     * window: if the initial load runs at 10000 ms, a sync reload at 10500 ms is dropped (500 <
     * 800), and one at 11000 ms reloads and moves the mark to 11000.
     */
    private void reloadListFromHost(boolean debounced) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    reloadListFromHost(debounced);
                }
            });
            return;
        }
        if (presenter == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (debounced && now - lastReloadRequestAtMs < SYNC_RELOAD_DEBOUNCE_MS) {
            return;
        }
        // The mark is updated for non-debounced reloads too, so a sync callback arriving right
        // after a host reload is also absorbed.
        lastReloadRequestAtMs = now;
        presenter.reloadFromScratch();
    }

    /**
     * 设置搜索关键字；若在视图创建前设置，会缓存并在首次 {@code loadConversation()} 时应用
     * （见 {@link PrivateMessageConversationPresenter#prepareInitialSearchKeyword(String)}）。
     */
    public void setConversationSearchKeyword(String keyword) {
        // Normalised here as well, so a cached keyword already has its ends trimmed and null
        // turned into an empty string.
        String k = PrivateMessageConversationSearch.normalizeKeyword(keyword);
        // A null presenter means initView has not run yet, so the keyword is held until it does.
        if (presenter == null) {
            pendingSearchKeyword = k;
        } else {
            // The presenter ignores an unchanged keyword and otherwise reloads from scratch.
            presenter.setSearchKeyword(k);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIConversationLog.d(TAG, "onCreateView");
        // Inflated without attaching. initView must run after this because it looks up its views
        // inside mBaseView.
        mBaseView = inflater.inflate(R.layout.conversation_fragment, container, false);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors visibility into the presenter; onPause sets it back to false. Both are skipped
        // while no presenter exists.
        if (presenter != null) {
            presenter.setFocus(true);
        }
        TUIConversationLog.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.setFocus(false);
        }
        TUIConversationLog.d(TAG, "onPause");
    }

    /**
     * Order matters here. The presenter gets its listener, show type 0 and group type 101 before
     * it is attached to the layout. The adapter is then bound to both the list and the presenter,
     * and any pending keyword is written into the provider. Only after that is the first page
     * loaded, so the first query already uses the keyword.
     */
    private void initView() {
        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        presenter = new PrivateMessageConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(0);
        presenter.setConversationGroupType(101);
        mConversationLayout.setPresenter(presenter);

        ConversationListAdapter conversationListAdapter = new ConversationListAdapter();
        conversationListAdapter.setShowFoldedStyle(false);
        mConversationLayout.getConversationList().setAdapter((IConversationListAdapter) conversationListAdapter);
        presenter.setAdapter(conversationListAdapter);

        if (pendingSearchKeyword != null) {
            presenter.prepareInitialSearchKeyword(pendingSearchKeyword);
            pendingSearchKeyword = null;
        }
        mConversationLayout.getConversationList().loadConversation();
        // Counts the first load as a reload, so an SDK sync that finishes within 800 ms of it does
        // not start a second fetch.
        lastReloadRequestAtMs = SystemClock.elapsedRealtime();
        // Registered after the first load; repeated calls keep the first listener.
        registerPrivateListConversationSyncListener();

        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                // A folded aggregate row clears its unread badge and opens the folded-conversation
                // screen instead of a chat.
                if (conversationInfo.isMarkFold()) {
                    mConversationLayout.clearUnreadStatusOfFoldItem();
                    startFoldedConversationActivity();
                } else {
                    TUIConversationUtils.startChatActivity(conversationInfo);
                }
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
                showItemPopMenu(view, conversationInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
            }
        });

        // Clears any pressed-row highlight left behind by the adapter.
        restoreConversationItemBackground();
    }

    private void registerPrivateListConversationSyncListener() {
        if (privateListConversationSyncListener != null) {
            return;
        }
        // Only onSyncServerFinish is overridden. It hops to the main thread and asks for a
        // debounced reload, rechecking the presenter because the post may run after it has been
        // cleared.
        privateListConversationSyncListener = new V2TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            reloadListFromHost(true);
                        }
                    }
                });
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(privateListConversationSyncListener);
    }

    /**
     * Returns without effect when nothing is registered. The field is nulled so a later
     * registration adds a fresh listener.
     */
    private void unregisterPrivateListConversationSyncListener() {
        if (privateListConversationSyncListener == null) {
            return;
        }
        V2TIMManager.getConversationManager().removeConversationListener(privateListConversationSyncListener);
        privateListConversationSyncListener = null;
    }

    /**
     * Undoes the adapter's pressed-row state: when its click flag is set, it clears the flag and
     * rebinds only the remembered position. Called after the first load, after a menu action runs
     * and when the popup is dismissed.
     */
    public void restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().getAdapter() != null
                && mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter().notifyItemChanged(
                    mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * Builds the read/unread toggle. When markUnread is true the action is labelled mark unread
     * and sets that flag through the layout; when false it is labelled mark read. Weight 900 puts
     * it above hide (800) and delete (700) after the descending sort.
     */
    private PopMenuAction getMarkUnreadPopMenuAction(final boolean markUnread) {
        PopMenuAction markUnreadAction = new PopMenuAction();
        markUnreadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, markUnread);
            }
        });
        if (markUnread) {
            markUnreadAction.setActionName(getResources().getString(R.string.mark_unread));
        } else {
            markUnreadAction.setActionName(getResources().getString(R.string.mark_read));
        }
        markUnreadAction.setWeight(900);
        return markUnreadAction;
    }

    private PopMenuAction getDeletePopMenuAction() {
        PopMenuAction deleteConversation = new PopMenuAction();
        deleteConversation.setActionClickListener(
                new PopActionClickListener() {
                    @Override
                    public void onActionClick(int position, Object data) {
                        // Deletion needs confirmation. Only the positive button calls
                        // deleteConversation; cancel and tapping outside just close the dialog.
                        new TUIKitDialog(getContext())
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle(getContext().getString(R.string.conversation_delete_tips))
                                .setDialogWidth(0.75f)
                                .setPositiveButton(getContext().getString(com.tencent.qcloud.tuicore.R.string.sure),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mConversationLayout.deleteConversation((ConversationInfo) data);
                                            }
                                        })
                                .setNegativeButton(getContext().getString(com.tencent.qcloud.tuicore.R.string.cancel),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                .show();
                    }
                });
        deleteConversation.setActionName(getResources().getString(R.string.chat_delete));
        deleteConversation.setWeight(700);
        return deleteConversation;
    }

    /**
     * Rebuilds the menu for one row on each long press. A folded row gets only the hide action,
     * which hides the whole folded item, plus any data-source additions. A normal row also gets
     * read/unread, delete and TUICore extensions. The data source can then remove items by code (1
     * removes hide, 2 removes delete) and append more, before the list is sorted by weight.
     */
    private void showItemPopMenu(View view, final ConversationInfo conversationInfo) {
        mConversationPopActions.clear();
        PopMenuAction hiddenConversation = new PopMenuAction();
        hiddenConversation.setActionName(getResources().getString(R.string.not_display));
        hiddenConversation.setWeight(800);
        hiddenConversation.setActionClickListener(
                new PopActionClickListener() {
                    @Override
                    public void onActionClick(int position, Object data) {
                        ConversationInfo delete = (ConversationInfo) data;
                        if (delete.isMarkFold()) {
                            mConversationLayout.hideFoldedItem(true);
                        } else {
                            mConversationLayout.markConversationHidden(delete);
                        }
                    }
                });
        mConversationPopActions.add(hiddenConversation);

        PopMenuAction markUnreadPopAction = null;
        PopMenuAction deletePopMenuAction = null;

        if (!conversationInfo.isMarkFold()) {
            // Any unread count or an explicit unread mark offers mark read; only a fully read,
            // unmarked row offers mark unread. For example, getUnRead() 3 gives mark read, while 0
            // with isMarkUnread false gives mark unread.
            markUnreadPopAction = conversationInfo.getUnRead() > 0
                    ? getMarkUnreadPopMenuAction(false)
                    : (conversationInfo.isMarkUnread()
                            ? getMarkUnreadPopMenuAction(false)
                            : getMarkUnreadPopMenuAction(true));
            deletePopMenuAction = getDeletePopMenuAction();
            mConversationPopActions.add(markUnreadPopAction);
            mConversationPopActions.add(deletePopMenuAction);
            mConversationPopActions.addAll(addMoreConversationAction(conversationInfo));
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                // position indexes the sorted list that the adapter shows, so it maps directly to
                // the tapped action.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        TUIConversationConfigClassic.ConversationMenuItemDataSource dataSource =
                TUIConversationConfigClassic.getConversationMenuItemDataSource();
        if (dataSource != null) {
            List<Integer> shouldHideItems = dataSource.conversationShouldHideItemsInMoreMenu(conversationInfo);
            if (shouldHideItems != null && !shouldHideItems.isEmpty()) {
                // For a folded row deletePopMenuAction is still null and the list holds no null
                // entries, so code 2 removes nothing.
                if (shouldHideItems.contains(1)) {
                    mConversationPopActions.remove(hiddenConversation);
                }
                if (shouldHideItems.contains(2)) {
                    mConversationPopActions.remove(deletePopMenuAction);
                }
            }
            List<PopMenuAction> addItems = dataSource.conversationShouldAddNewItemsToMoreMenu(conversationInfo);
            if (addItems != null && !addItems.isEmpty()) {
                mConversationPopActions.addAll(addItems);
            }
        }

        // Sorts by descending weight, so larger weights appear higher. Extension and data-source
        // items slot in by their own weights.
        Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
            @Override
            public int compare(PopMenuAction o1, PopMenuAction o2) {
                return o2.getWeight() - o1.getWeight();
            }
        });

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // An explicit background is set together with outside-touchable, so taps outside the popup
        // close it.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        // The width is measured from the list content rather than left at WRAP_CONTENT.
        int realWidth = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(realWidth);
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });
        // Anchors the popup at the row's horizontal middle (mirrored for RTL) and a third of its
        // height up. For example, a 300 px wide, 150 px tall row gives xOff 150 and yOff -50.
        int xOff = view.getWidth() / 2;
        xOff = LayoutUtil.isRTL() ? -xOff : xOff;
        int yOff = -(view.getHeight()) / 3;
        // Assumes three 45 dp rows. If the menu would pass the layout's bottom, it is moved up by
        // that height, so yOff -50 becomes -50 minus height.
        final int height = ScreenUtil.dip2px(45.0f) * 3;
        if (yOff + height + view.getY() + view.getHeight() > mConversationLayout.getBottom()) {
            yOff = yOff - height;
        }
        mConversationPopWindow.showAsDropDown(view, xOff, yOff, Gravity.START | Gravity.TOP);
    }

    private void startFoldedConversationActivity() {
        startActivity(new Intent(getActivity(), TUIFoldedConversationActivity.class));
    }

    /**
     * Asks TUICore for classic pop-menu extensions, passing the context and the conversation. Each
     * extension with non-empty text becomes an action that keeps the extension's weight, and a
     * click calls its listener with null params. The method is protected so subclasses can supply
     * other actions.
     */
    protected List<PopMenuAction> addMoreConversationAction(ConversationInfo conversationInfo) {
        List<PopMenuAction> clickActions = new ArrayList<>();

        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", conversationInfo);
        List<TUIExtensionInfo> infoList = TUICore.getExtensionList(
                "ConversationPopMenuExtensionClassicID", param);
        for (TUIExtensionInfo extensionInfo : infoList) {
            String extensionText = extensionInfo.getText();
            if (TextUtils.isEmpty(extensionText)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            final TUIExtensionInfo info = extensionInfo;
            action.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int position, Object data) {
                    TUIExtensionEventListener extensionListener = info.getExtensionListener();
                    if (extensionListener != null) {
                        extensionListener.onClicked(null);
                    }
                }
            });
            action.setWeight(info.getWeight());
            action.setActionName(extensionText);
            clickActions.add(action);
        }
        return clickActions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops new sync callbacks. Clearing the handler then drops reload
        // posts already queued. Last, the presenter is destroyed and nulled so any remaining
        // reload path returns early.
        unregisterPrivateListConversationSyncListener();
        mainHandler.removeCallbacksAndMessages(null);
        TUIConversationLog.d(TAG, "onDestroy");
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
