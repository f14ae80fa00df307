/*
 * Extends ConversationPresenter with a C2C-only provider, keyword search and restartable loading.
 * reloadFromScratch resets the provider's paging, bumps loadVersion and flags the next load to
 * replace the list. loadMoreConversation snapshots both values, so a response from an older round
 * is dropped and only the first request of a new round clears the existing rows. SDK pushes
 * through onNewConversation and onConversationChanged are cut down to private C2C rows, with their
 * hidden mark cleared, before the base class handles them.
 */
package com.kh.redball.views.fansgroup.im;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivateMessageConversationPresenter extends ConversationPresenter {
    /**
     * 每次 {@link #reloadFromScratch()} 递增，使上一轮异步回调不再写入列表。
     */
    private int loadVersion = 0;
    /**
     * 为 true 时，下一次成功加载的数据写入前先清空列表。
     */
    private boolean replaceListOnNextLoad = false;

    public PrivateMessageConversationPresenter() {
        // 使用只提供私信 C2C 会话的 Provider。
        super(new RedballPrivateC2cConversationProvider());
    }

    /**
     * 写入 Provider 但不触发重新加载，供首屏 {@code loadConversation()} 使用。
     */
    public void prepareInitialSearchKeyword(String keyword) {
        // The cast relies on the provider installed by the constructor. The caller's own first
        // loadConversation does the fetching.
        RedballPrivateC2cConversationProvider p = (RedballPrivateC2cConversationProvider) provider;
        p.setSearchKeyword(PrivateMessageConversationSearch.normalizeKeyword(keyword));
    }

    /**
     * 关键字变化时写入 Provider，并从头重新拉取 C2C 会话。
     */
    public void setSearchKeyword(String keyword) {
        RedballPrivateC2cConversationProvider p = (RedballPrivateC2cConversationProvider) provider;
        String next = PrivateMessageConversationSearch.normalizeKeyword(keyword);
        // Objects.equals also handles a null stored keyword. An unchanged keyword, such as " abc "
        // after "abc", skips the reload.
        if (Objects.equals(p.getSearchKeyword(), next)) {
            return;
        }
        p.setSearchKeyword(next);
        reloadFromScratch();
    }

    /**
     * 重置分页并递增加载版本，从头重新拉取，成功后整表替换。
     */
    public void reloadFromScratch() {
        ((RedballPrivateC2cConversationProvider) provider).resetPaginationForReload();
        // For example, a load started at version 2 is still pending when the keyword changes; the
        // bump to 3 makes its callback return without touching the list.
        loadVersion++;
        replaceListOnNextLoad = true;
        loadMoreConversation();
    }

    @Override
    public void loadMoreConversation() {
        if (provider.isLoadFinished() && loadedConversationInfoList.isEmpty()) {
            // 已标记加载完但列表为空时重置分页，以便重新拉取
            ((RedballPrivateC2cConversationProvider) provider).resetPaginationForReload();
        }
        final int tokenVer = loadVersion;
        // Captured and cleared at once, so only this request empties the list, not a later page of
        // the same round.
        final boolean shouldReplaceList = replaceListOnNextLoad;
        replaceListOnNextLoad = false;
        // Requests pages of 100 conversations.
        provider.loadMoreConversation(100, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                if (tokenVer != loadVersion) {
                    return;
                }
                // The clear is pushed to the adapter before the new page is handed over, so rows
                // from the old keyword disappear even when the new page is empty.
                if (shouldReplaceList) {
                    loadedConversationInfoList.clear();
                    if (adapter != null) {
                        adapter.onDataSourceChanged(loadedConversationInfoList);
                    }
                }
                handleLoadMoreConversationSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (tokenVer != loadVersion) {
                    return;
                }
                // On error the loaded rows stay as they were; only the loading indicator is turned
                // off.
                if (adapter != null) {
                    adapter.onLoadingStateChanged(false);
                }
            }
        });
    }

    @Override
    protected void handleLoadMoreConversationSuccess(List<ConversationInfo> list) {
        // 直接以本页数据完成加载。
        onLoadConversationCompleted(list);
    }

    @Override
    public void onNewConversation(List<ConversationInfo> conversationInfoList, boolean isHistory) {
        if (conversationInfoList == null) {
            return;
        }
        // Filtering runs first, so the un-hide step below only touches rows that will be shown.
        List<ConversationInfo> filtered = filterToC2cOnly(conversationInfoList);
        ensurePrivateC2cNotHiddenForDisplay(filtered);
        super.onNewConversation(filtered, isHistory);
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        if (conversationInfoList == null) {
            return;
        }
        List<ConversationInfo> filtered = filterToC2cOnly(conversationInfoList);
        ensurePrivateC2cNotHiddenForDisplay(filtered);
        // Unlike onNewConversation, a change batch that filters down to nothing is not forwarded.
        if (filtered.isEmpty()) {
            return;
        }
        super.onConversationChanged(filtered);
    }

    private static List<ConversationInfo> filterToC2cOnly(List<ConversationInfo> list) {
        List<ConversationInfo> out = new ArrayList<>(list.size());
        for (ConversationInfo info : list) {
            if (isRowPrivateC2c(info)) {
                out.add(info);
            }
        }
        return out;
    }

    /**
     * 私信列表中的非群会话一律清除隐藏标记，以便在列表中显示。
     */
    private static void ensurePrivateC2cNotHiddenForDisplay(List<ConversationInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ConversationInfo info : list) {
            // Null and group rows are skipped, and the flag is changed on the passed objects
            // themselves.
            if (info == null || info.isGroup()) {
                continue;
            }
            if (!info.isMarkHidden()) {
                continue;
            }
            info.setMarkHidden(false);
        }
    }

    private static boolean isRowPrivateC2c(ConversationInfo conversationInfo) {
        return PrivateMessageConversationCompat.isPrivateC2cConversationInfo(conversationInfo);
    }
}
