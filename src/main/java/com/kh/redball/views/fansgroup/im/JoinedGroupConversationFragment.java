/*
 * Shows a list of joined-group conversations in a ConversationLayout backed by a
 * JoinedGroupConversationPresenter, and builds the long-press menu for its rows. initView creates
 * and configures the presenter, hands it to the layout and registers an IM conversation listener.
 * When the server sync finishes, that listener triggers a debounced reload on the main thread,
 * while hosts may call reloadListFromHost for an immediate one. Resume and pause toggle the
 * presenter's focus, onDestroyView removes the listener, and onDestroy destroys and drops the
 * presenter. Row taps open either the folded-conversation page or a chat, and long presses build,
 * sort and place a popup of actions.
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
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅已加入的群会话列表。
 */
public class JoinedGroupConversationFragment extends Fragment {

    private static final String TAG = "JoinedGroupConvFragment";

    /** 同步完成触发重载时的最小间隔。 */
    private static final long SYNC_RELOAD_DEBOUNCE_MS = 800L;

    private View mBaseView;
    private ConversationLayout mConversationLayout;
    private JoinedGroupConversationPresenter presenter;

    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private final List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Non-null only while registered with the IM conversation manager; both register and
     * unregister use it as a guard, so the listener is added at most once at a time.
     */
    private V2TIMConversationListener groupListConversationSyncListener;
    /**
     * Bound to the main looper; used to move reloads and SDK sync callbacks onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Elapsed-realtime of the last accepted reload. Only debounced calls compare against it, but
     * every accepted call, debounced or not, updates it.
     */
    private long lastReloadRequestAtMs = 0L;

    public static JoinedGroupConversationFragment newInstance() {
        return new JoinedGroupConversationFragment();
    }

    /**
     * 由宿主调用，从头重新加载列表。
     */
    public void reloadListFromHost() {
        reloadListFromHost(false);
    }

    /**
     * Re-posts itself when called off the main thread, so the presenter is only reloaded on the UI
     * thread. With no presenter (before initView or after onDestroy) it does nothing. Debounced
     * calls are dropped within 800 ms of the last accepted reload: if the last was at 10,000 ms, a
     * call at 10,500 ms gives 500 < 800 and returns, while one at 10,900 ms reloads and records
     * 10,900.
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
        lastReloadRequestAtMs = now;
        presenter.reloadFromScratch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIConversationLog.d(TAG, "onCreateView");
        mBaseView = inflater.inflate(R.layout.conversation_fragment, container, false);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Paired with setFocus(false) in onPause; the null check covers a presenter already
            // released in onDestroy.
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

    @Override
    public void onDestroyView() {
        // The sync listener is removed together with the view, so no later sync finish queues a
        // reload for a layout that is gone. The presenter itself lives on until onDestroy.
        unregisterGroupListConversationSyncListener();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TUIConversationLog.d(TAG, "onDestroy");
        // Nulling the presenter makes later host reloads and any still-queued sync reloads return
        // early.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Order matters here: the presenter is configured before setPresenter and initDefault. The
     * reload timestamp is stamped before the sync listener is registered, so a sync finish within
     * 800 ms of creation is skipped by the debounce.
     */
    private void initView() {
        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        presenter = new JoinedGroupConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(1);
        presenter.setConversationGroupType(101);
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.initDefault();
        lastReloadRequestAtMs = SystemClock.elapsedRealtime();
        registerGroupListConversationSyncListener();

        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Folded aggregate rows clear the fold item's unread state and open the folded
                // list. Other rows open a chat, which is skipped when the fragment is no longer
                // attached to an activity.
                if (messageInfo.isMarkFold()) {
                    mConversationLayout.clearUnreadStatusOfFoldItem();
                    startFoldedConversationActivity();
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    TUIConversationUtils.startChatActivity(getActivity(), messageInfo);
                }
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversations) {
            }
        });

        // Clears any row highlight still flagged on the adapter once the list is set up.
        restoreConversationItemBackground();
    }

    private void registerGroupListConversationSyncListener() {
        // A second call while a listener is registered returns here, so the IM manager never holds
        // two copies.
        if (groupListConversationSyncListener != null) {
            return;
        }
        // 服务器同步完成后去抖重载列表
        groupListConversationSyncListener = new V2TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {
                // The SDK callback is posted to the main handler, and the presenter is checked
                // again there because onDestroy may have cleared it in the meantime. The reload is
                // debounced, so a burst of sync finishes within 800 ms causes one reload.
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
        V2TIMManager.getConversationManager().addConversationListener(groupListConversationSyncListener);
    }

    private void unregisterGroupListConversationSyncListener() {
        // Does nothing when no listener is registered. Clearing the field afterwards lets a later
        // register call add a fresh one.
        if (groupListConversationSyncListener == null) {
            return;
        }
        V2TIMManager.getConversationManager().removeConversationListener(groupListConversationSyncListener);
        groupListConversationSyncListener = null;
    }

    public void restoreConversationItemBackground() {
        // Acts only while the adapter's click flag is set: it clears the flag and redraws the
        // adapter's current position. Because the flag is cleared, a menu click followed by the
        // popup's dismiss redraws the row once.
        if (mConversationLayout.getConversationList().getAdapter() != null
                && mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter()
                    .notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * isMarkUnread decides both the label and the effect: true offers "mark unread", false offers
     * "mark read". Weight 900 puts it above delete (700), since the menu is sorted by descending
     * weight.
     */
    private PopMenuAction getMarkUnreadPopMenuAction(boolean isMarkUnread) {
        PopMenuAction pop = new PopMenuAction();
        pop.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, isMarkUnread);
            }
        });
        if (isMarkUnread) {
            pop.setActionName(getResources().getString(R.string.mark_unread));
        } else {
            pop.setActionName(getResources().getString(R.string.mark_read));
        }
        pop.setWeight(900);
        return pop;
    }

    private PopMenuAction getDeletePopMenuAction() {
        PopMenuAction pop = new PopMenuAction();
        pop.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // Deletion goes through a confirmation dialog. Only the positive button deletes,
                // via the layout; the negative button does nothing to the conversation.
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle(getContext().getString(R.string.conversation_delete_tips))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(com.tencent.qcloud.tuicore.R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mConversationLayout.deleteConversation((ConversationInfo) data);
                            }
                        }).setNegativeButton(getContext().getString(com.tencent.qcloud.tuicore.R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });
        pop.setActionName(getResources().getString(R.string.chat_delete));
        pop.setWeight(700);
        return pop;
    }

    private void showItemPopMenu(View view, final ConversationInfo conversationInfo) {
        // The shared action list is rebuilt on every long press, so it only ever holds the pressed
        // row's actions.
        mConversationPopActions.clear();
        PopMenuAction markUnreadPop;
        PopMenuAction deletePop = null;
        // Folded rows get no built-in or extension actions. deletePop then stays null, so the
        // later removal of it finds nothing.
        if (!conversationInfo.isMarkFold()) {
            // An unread count above zero, or an unread mark, offers "mark read"; otherwise "mark
            // unread" is offered. For example, unread 3 gives mark read, and unread 0 without a
            // mark gives mark unread.
            if (conversationInfo.getUnRead() > 0) {
                markUnreadPop = getMarkUnreadPopMenuAction(false);
            } else if (conversationInfo.isMarkUnread()) {
                markUnreadPop = getMarkUnreadPopMenuAction(false);
            } else {
                markUnreadPop = getMarkUnreadPopMenuAction(true);
            }
            deletePop = getDeletePopMenuAction();

            mConversationPopActions.add(markUnreadPop);
            // 已加入的群不提供删除
            if (!presenter.isGroupJoined(conversationInfo.getId())) {
                mConversationPopActions.add(deletePop);
            }
            List<PopMenuAction> groupPopActionList = addMoreConversationAction(conversationInfo);
            mConversationPopActions.addAll(groupPopActionList);
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i lines up with mConversationPopActions because the adapter's data source
                // is that same sorted list. The action receives this row's ConversationInfo, then
                // the popup closes and the row highlight is reset.
                PopMenuAction action = mConversationPopActions.get(i);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(i, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        TUIConversationConfigClassic.ConversationMenuItemDataSource dataSource = TUIConversationConfigClassic.getConversationMenuItemDataSource();
        // The optional config data source can hide built-in items and append custom ones. Custom
        // items are added before sorting, so they take their place by weight among the built-in
        // ones.
        if (dataSource != null) {
            List<Integer> hideItem = dataSource.conversationShouldHideItemsInMoreMenu(conversationInfo);
            if (hideItem != null && !hideItem.isEmpty()) {
                if (hideItem.contains(1)) {
                    // 标为已读/未读
                }
                if (hideItem.contains(2)) {
                    mConversationPopActions.remove(deletePop);
                }
            }
            List<PopMenuAction> customActions = dataSource.conversationShouldAddNewItemsToMoreMenu(conversationInfo);
            if (customActions != null && !customActions.isEmpty()) {
                mConversationPopActions.addAll(customActions);
            }
        }

        // Sorts by descending weight: mark at 900, an extension at 800 and delete at 700 end up in
        // that order.
        Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
            @Override
            public int compare(PopMenuAction o1, PopMenuAction o2) {
                return o2.getWeight() - o1.getWeight();
            }
        });

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches can close the popup, and its dismiss listener resets the row highlight
        // however it closes.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        // The width is computed from the adapter and list instead of staying at WRAP_CONTENT.
        int popWidth = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(popWidth);
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });
        // The horizontal offset is half the row width, negated for right-to-left layouts. The
        // vertical offset lifts the popup by a third of the row height.
        int xOffSet = view.getWidth() / 2;
        if (LayoutUtil.isRTL()) {
            xOffSet = -xOffSet;
        }
        int yOffset = -view.getHeight() / 3;
        // extraHeight reserves room for three 45 dp menu rows, plus one more when extensions
        // exist. If dip2px(45) is 135 px, that is 405 px, or 540 px with extensions. A row whose Y
        // is at most that gets the popup right below it with no lift; lower rows use yOffset.
        int itemHeight = ScreenUtil.dip2px(45);
        int extraHeight = (3) * itemHeight;
        // Extensions are queried again here only to decide whether a fourth row is counted.
        List<PopMenuAction> extraActions = addMoreConversationAction(conversationInfo);
        if (extraActions.size() > 0) {
            extraHeight += itemHeight;
        }
        if (view.getY() <= extraHeight) {
            mConversationPopWindow.showAsDropDown(view, xOffSet, 0, Gravity.RIGHT);
        } else {
            mConversationPopWindow.showAsDropDown(view, xOffSet, yOffset, Gravity.RIGHT);
        }
    }

    /**
     * Asks TUICore for pop-menu extensions, passing the context and the conversation, and wraps
     * each titled one in a PopMenuAction that keeps its weight. Untitled extensions are skipped. A
     * click calls the extension's listener with null when it has one.
     */
    private List<PopMenuAction> addMoreConversationAction(ConversationInfo info) {
        List<PopMenuAction> popMenuActions = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", info);
        List<TUIExtensionInfo> extensionList =
                TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param);
        for (TUIExtensionInfo extension : extensionList) {
            String title = extension.getText();
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int position, Object data) {
                    TUIExtensionEventListener listener = extension.getExtensionListener();
                    if (listener != null) {
                        listener.onClicked(null);
                    }
                }
            });
            action.setWeight(extension.getWeight());
            action.setActionName(title);
            popMenuActions.add(action);
        }
        return popMenuActions;
    }

    private void startFoldedConversationActivity() {
        Intent intent = new Intent(getContext(), TUIFoldedConversationActivity.class);
        startActivity(intent);
    }
}
