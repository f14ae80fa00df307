/*
 * Pages through the full SDK conversation list and returns only private one-to-one conversations
 * that match the current search keyword. Each load chains getConversationList calls, accumulating
 * matches until it has loadCount of them or the SDK list ends, with at most 200 requests per load.
 * The keyword is normalized when set and applied during paging, while the inherited nextLoadSeq
 * and isFinished track the cursor between loads and resetPaginationForReload rewinds them.
 */
package com.kh.redball.views.fansgroup.im;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信（C2C）会话：在整表 {@link V2TIMManager#getConversationManager} 分页结果上只保留私信会话，
 * 并按搜索关键词过滤。
 */
public class RedballPrivateC2cConversationProvider extends ConversationProvider {

    private static final String TAG = "RedballPrivateC2cConv";
    private static final int MAX_SDK_PAGES_PER_LOAD = 200;

    /**
     * Stored only in normalized form via setSearchKeyword and read on every page, so changing it
     * during a chain affects the later pages of that same load.
     */
    private String searchKeyword = "";

    /**
     * Rewinds the inherited cursor so the next load starts at sequence 0 with paging unfinished.
     */
    public void resetPaginationForReload() {
        nextLoadSeq = 0;
        isFinished = false;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Normalized here so matches always compares against the normalized form.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = PrivateMessageConversationSearch.normalizeKeyword(searchKeyword);
    }

    @Override
    public void loadConversation(final long startSeq, final int loadCount, final IUIKitCallback<List<ConversationInfo>> callBack) {
        TUIConversationLog.i(TAG, "loadConversation full list + C2C filter startSeq " + startSeq + " loadCount " + loadCount);
        loadConversationChained(startSeq, loadCount, new ArrayList<>(), 0, callBack);
    }

    /**
     * Each call requests one SDK page from startSeq; recursion continues from nextLoadSeq with the
     * shared accumulator and an incremented page counter.
     */
    private void loadConversationChained(final long startSeq, final int loadCount,
                                         final List<ConversationInfo> accumulated, final int sdkPagesVisited,
                                         final IUIKitCallback<List<ConversationInfo>> callBack) {
        // The counter starts at 0 and rises by one per request, so at most 200 requests run; at
        // the cap the list is marked finished and partial results are returned.
        if (sdkPagesVisited >= MAX_SDK_PAGES_PER_LOAD) {
            TUIConversationLog.w(TAG, "loadConversationChained hit MAX_SDK_PAGES_PER_LOAD, returning partial accumulated=" + accumulated.size());
            isFinished = true;
            TUIConversationUtils.callbackOnSuccess(callBack, accumulated);
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(startSeq, loadCount, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                TUIConversationLog.e(TAG, "loadConversation getConversationList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                // An error on any page drops the matches already accumulated.
                TUIConversationUtils.callbackOnError(callBack, TAG, code, desc);
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> v2TIMConversationList = result.getConversationList();
                isFinished = result.isFinished();
                nextLoadSeq = result.getNextSeq();

                // Filtering happens in two passes, first by conversation kind and then after
                // conversion, where null conversions and keyword mismatches are dropped.
                List<V2TIMConversation> rawPage = new ArrayList<>();
                if (v2TIMConversationList != null) {
                    for (V2TIMConversation conversation : v2TIMConversationList) {
                        if (PrivateMessageConversationCompat.isPrivateC2cConversation(conversation)) {
                            rawPage.add(conversation);
                        }
                    }
                }
                for (V2TIMConversation conversation : rawPage) {
                    ConversationInfo info = PrivateMessageConversationCompat.toPrivateConversationInfo(conversation);
                    if (info != null && PrivateMessageConversationSearch.matches(info, searchKeyword)) {
                        accumulated.add(info);
                    }
                }

                final boolean sdkListExhausted = result.isFinished();
                // True when nothing has matched yet and more SDK pages exist, which forces another
                // request even if loadCount is zero or less.
                final boolean batchEmptyAfterRawFilter = accumulated.isEmpty() && !sdkListExhausted;

                // Returns when the SDK list is exhausted, even with an empty result, or once at
                // least loadCount matches exist; example: loadCount 20 with 8 matches and more
                // pages left continues the chain, while a page that lifts the count to 30 returns
                // all 30, since the list is not trimmed.
                if (!batchEmptyAfterRawFilter && (accumulated.size() >= loadCount || sdkListExhausted)) {
                    TUIConversationUtils.callbackOnSuccess(callBack, accumulated);
                    return;
                }
                loadConversationChained(nextLoadSeq, loadCount, accumulated, sdkPagesVisited + 1, callBack);
            }
        });
    }
}
