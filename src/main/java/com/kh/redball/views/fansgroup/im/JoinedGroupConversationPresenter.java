/*
 * Narrows the base conversation presenter to group conversations and keeps the list consistent
 * across reloads. reloadFromScratch resets the provider's paging, bumps a version counter and
 * flags the next load to replace the list. loadMoreConversation captures both, so callbacks from
 * superseded loads are ignored. Pushed new or changed conversations are filtered to non-hidden
 * groups before they reach the base class, and every accepted batch also goes to
 * FansGroupConversationTipsHelper.
 */
package com.kh.redball.views.fansgroup.im;

import com.kh.redball.im.fans.FansGroupConversationTipsHelper;
import com.kh.redball.views.fansgroup.UserGroupKickStatusCache;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅保留群会话，且排除 {@link UserGroupKickStatusCache} 中已隐藏的群；加载后通过 {@link FansGroupConversationTipsHelper} 刷新群提示。
 */
public class JoinedGroupConversationPresenter extends ConversationPresenter {

    /**
     * Bumped by each reload from scratch; a load callback applies only if the version it captured
     * is still current. Example: reload A takes version 1 and reload B takes version 2 before A
     * returns, so A's result sees 1 != 2 and is dropped.
     */
    private int loadVersion = 0;
    /**
     * Set by reloadFromScratch and consumed by the next loadMoreConversation only, so the page
     * loads after it append.
     */
    private boolean replaceListOnNextLoad = false;

    public JoinedGroupConversationPresenter() {
        super(new RedballJoinedGroupConversationProvider());
    }

    /**
     * 重置分页并从头重新加载，结果替换当前列表。
     */
    public void reloadFromScratch() {
        ((RedballJoinedGroupConversationProvider) provider).resetPaginationForReload();
        loadVersion++;
        replaceListOnNextLoad = true;
        loadMoreConversation();
    }

    @Override
    public void loadMoreConversation() {
        // 已加载完毕但本地列表为空时，重置分页重新拉取
        if (provider.isLoadFinished() && loadedConversationInfoList.isEmpty()) {
            ((RedballJoinedGroupConversationProvider) provider).resetPaginationForReload();
        }
        final int currentLoadVersion = loadVersion;
        final boolean shouldReplaceList = replaceListOnNextLoad;
        replaceListOnNextLoad = false;
        // Pages are requested 100 conversations at a time.
        provider.loadMoreConversation(100,
                new IUIKitCallback<List<ConversationInfo>>() {
                    @Override
                    public void onSuccess(List<ConversationInfo> conversations) {
                        if (currentLoadVersion != loadVersion) {
                            return;
                        }
                        // The list is cleared and the adapter notified before the new page is
                        // handled. This way the first page of a reload replaces stale rows instead
                        // of being appended to them.
                        if (shouldReplaceList) {
                            loadedConversationInfoList.clear();
                            if (adapter != null) {
                                adapter.onDataSourceChanged(loadedConversationInfoList);
                            }
                        }
                        handleLoadMoreConversationSuccess(conversations);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (currentLoadVersion != loadVersion) {
                            return;
                        }
                        // When a current load fails, only the loading state is turned off; the
                        // rows already shown stay.
                        if (adapter != null) {
                            adapter.onLoadingStateChanged(false);
                        }
                    }
                });
    }

    @Override
    protected void handleLoadMoreConversationSuccess(List<ConversationInfo> conversations) {
        // Loaded pages reach the base class without passing through filterToJoinedGroupsOnly, then
        // go on to the tips refresh.
        onLoadConversationCompleted(conversations);
        FansGroupConversationTipsHelper.warmupAndRefreshTips(this, conversations);
    }

    @Override
    public void onNewConversation(List<ConversationInfo> conversationInfoList, boolean isRefreshAll) {
        // Null input, or input with no group left after filtering, returns without calling the
        // base class, so such pushes leave the list untouched. The same rule holds in
        // onConversationChanged.
        if (conversationInfoList == null) {
            return;
        }
        List<ConversationInfo> filtered = filterToJoinedGroupsOnly(conversationInfoList);
        if (filtered.isEmpty()) {
            return;
        }
        super.onNewConversation(filtered, isRefreshAll);
        FansGroupConversationTipsHelper.warmupAndRefreshTips(this, filtered);
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        if (conversationInfoList == null) {
            return;
        }
        List<ConversationInfo> filtered = filterToJoinedGroupsOnly(conversationInfoList);
        if (filtered.isEmpty()) {
            return;
        }
        super.onConversationChanged(filtered);
        FansGroupConversationTipsHelper.warmupAndRefreshTips(this, filtered);
    }

    /** 已加入的群 groupID 是否包含在内，用于列表菜单是否允许删除。 */
    public boolean isGroupJoined(String groupId) {
        RedballJoinedGroupConversationProvider p = (RedballJoinedGroupConversationProvider) provider;
        // A null id is never treated as joined.
        return groupId != null && p.getJoinedGroupIds().contains(groupId);
    }

    /**
     * Keeps non-null group items whose id is not hidden in UserGroupKickStatusCache, in input
     * order.
     */
    private List<ConversationInfo> filterToJoinedGroupsOnly(List<ConversationInfo> infos) {
        RedballJoinedGroupConversationProvider p = (RedballJoinedGroupConversationProvider) provider;
        p.getJoinedGroupIds();
        List<ConversationInfo> out = new ArrayList<>(infos.size());
        for (ConversationInfo info : infos) {
            if (info != null && info.isGroup() && !UserGroupKickStatusCache.isGroupHidden(info.getId())) {
                out.add(info);
            }
        }
        return out;
    }
}
