/*
 * Lists only the conversations of groups the user belongs to, building each load in three chained
 * asynchronous steps: fetch the joined group list into joinedGroupIds, then possibly warm up
 * conversations for joined groups absent from the first conversation page, then page through the
 * full SDK conversation list and keep only joined-group entries. The warm-up flag is cleared only
 * when the joined id set changes, so repeated loads with the same groups go straight to paging.
 * Paging reads and writes the inherited nextLoadSeq and isFinished fields, and
 * resetPaginationForReload sets them back before a fresh reload.
 */
package com.kh.redball.views.fansgroup.im;

import com.kh.redball.views.fansgroup.UserGroupKickStatusCache;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 已加入群的会话列表。拉取已加入群列表后，用少量 getConversationList + 缺失时 getConversation 预热会话，
 * 群列表不变时只做一次。
 */
public class RedballJoinedGroupConversationProvider extends ConversationProvider {

    private static final String TAG = "RedballJoinedGroupConv";
    /**
     * Joined group ids from the last successful fetch; used only to decide and drive the warm-up,
     * not to filter the paged list.
     */
    private final Set<String> joinedGroupIds = new HashSet<>();
    /**
     * True once a warm-up attempt has finished for the current id set, whether it succeeded or
     * not; cleared in loadConversation when the ids differ from the previous fetch.
     */
    private boolean hasWarmedJoinedGroupConversations = false;

    /** 单次加载最多链式请求的 SDK 分页数。 */
    private static final int MAX_SDK_PAGES_PER_LOAD = 200;
    /**
     * Size of the single conversation page scanned during warm-up; joined groups not seen in these
     * first 100 entries are fetched one by one.
     */
    private static final int WARMUP_SCAN_CONVERSATION_COUNT = 100;

    /**
     * Rewinds the inherited cursor so the next loadConversation starts from sequence 0 with paging
     * marked unfinished.
     */
    public void resetPaginationForReload() {
        nextLoadSeq = 0;
        isFinished = false;
    }

    /**
     * Returns a new set, so callers cannot change the provider's own set through it.
     */
    public Set<String> getJoinedGroupIds() {
        return new HashSet<>(joinedGroupIds);
    }

    /**
     * Always refetches the joined group list first; startSeq and loadCount pass unchanged to the
     * warm-up and paging steps, and a failure here reports an error without loading any
     * conversations.
     */
    @Override
    public void loadConversation(final long startSeq, final int loadCount, final IUIKitCallback<List<ConversationInfo>> callBack) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> grouplist) {
                Set<String> newIds = new HashSet<>();
                if (grouplist != null) {
                    for (V2TIMGroupInfo groupInfo : grouplist) {
                        // Null entries and null or empty ids are dropped.
                        if (groupInfo != null && groupInfo.getGroupID() != null && !groupInfo.getGroupID().isEmpty()) {
                            newIds.add(groupInfo.getGroupID());
                        }
                    }
                }
                // Compared before the set is replaced: an identical set, including two empty sets,
                // keeps the warm-up flag, while any added or removed group forces a new warm-up.
                boolean idsChanged = !joinedGroupIds.equals(newIds);
                joinedGroupIds.clear();
                joinedGroupIds.addAll(newIds);
                if (idsChanged) {
                    hasWarmedJoinedGroupConversations = false;
                }
                TUIConversationLog.i(TAG, "loadConversation joinedGroupIds=" + joinedGroupIds.size());
                warmupJoinedGroupConversationsIfNeeded(startSeq, loadCount, callBack);
            }

            @Override
            public void onError(int code, String desc) {
                TUIConversationLog.e(TAG, "getJoinedGroupList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                TUIConversationUtils.callbackOnError(callBack, TAG, code, desc);
            }
        });
    }

    /**
     * Runs at most once per id set, and it always ends by starting the paging chain from startSeq
     * with an empty accumulator, whether the scan fails, finds nothing missing or the per-group
     * fetches finish.
     */
    private void warmupJoinedGroupConversationsIfNeeded(final long startSeq,
                                                        final int loadCount,
                                                        final IUIKitCallback<List<ConversationInfo>> callBack) {
        // With no joined groups there is nothing to warm, but the flag stays false, so a later
        // non-empty set still triggers warm-up.
        if (hasWarmedJoinedGroupConversations || joinedGroupIds.isEmpty()) {
            loadConversationChained(startSeq, loadCount, new ArrayList<>(), 0, callBack);
            return;
        }

        V2TIMManager.getConversationManager().getConversationList(0, WARMUP_SCAN_CONVERSATION_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                TUIConversationLog.w(TAG, "warmup getConversationList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                // 扫描失败也只尝试一次。
                hasWarmedJoinedGroupConversations = true;
                loadConversationChained(startSeq, loadCount, new ArrayList<>(), 0, callBack);
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                Set<String> conversationGroupIds = new HashSet<>();
                // A null result is treated like an empty page.
                List<V2TIMConversation> conversations = result == null ? null : result.getConversationList();
                if (conversations != null) {
                    for (V2TIMConversation conversation : conversations) {
                        if (conversation == null || conversation.getType() != 2) {
                            continue;
                        }
                        String groupId = conversation.getGroupID();
                        if (groupId != null && !groupId.isEmpty()) {
                            conversationGroupIds.add(groupId);
                        }
                    }
                }

                // Example: joined {A, B, C} and the scanned page holds group conversations for A
                // and C, so only B is fetched.
                List<String> missingIds = new ArrayList<>();
                for (String groupId : joinedGroupIds) {
                    if (groupId != null && !groupId.isEmpty() && !conversationGroupIds.contains(groupId)) {
                        missingIds.add(groupId);
                    }
                }
                if (missingIds.isEmpty()) {
                    hasWarmedJoinedGroupConversations = true;
                    loadConversationChained(startSeq, loadCount, new ArrayList<>(), 0, callBack);
                    return;
                }

                // Countdown shared by all per-group callbacks through a one-element array, because
                // anonymous classes can only capture effectively final locals; it starts at the
                // number of fetches, which is at least one here.
                final int[] remainingCount = new int[]{missingIds.size()};
                for (String groupId : missingIds) {
                    // The conversation id is the group id with a group_ prefix; the returned
                    // conversation is discarded, and success and error both count down the same
                    // way.
                    V2TIMManager.getConversationManager().getConversation("group_" + groupId, new V2TIMValueCallback<V2TIMConversation>() {
                        @Override
                        public void onSuccess(V2TIMConversation conversation) {
                            onWarmupConversationFinished(startSeq, loadCount, callBack, remainingCount);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            TUIConversationLog.w(TAG, "warmup getConversation error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                            onWarmupConversationFinished(startSeq, loadCount, callBack, remainingCount);
                        }
                    });
                }
            }
        });
    }

    /**
     * Each finished fetch decrements the counter; only the call that brings it to zero marks
     * warm-up done and starts paging, so with three missing groups paging begins after the third
     * callback.
     */
    private void onWarmupConversationFinished(long startSeq,
                                              int loadCount,
                                              IUIKitCallback<List<ConversationInfo>> callBack,
                                              int[] remainingCount) {
        remainingCount[0]--;
        if (remainingCount[0] > 0) {
            return;
        }
        hasWarmedJoinedGroupConversations = true;
        loadConversationChained(startSeq, loadCount, new ArrayList<>(), 0, callBack);
    }

    /**
     * Pages through the SDK conversation list, appending joined-group entries to accumulated until
     * it holds at least loadCount items, the SDK reports the end, or the page cap is reached; the
     * result is not trimmed, so it can exceed loadCount.
     */
    private void loadConversationChained(final long startSeq, final int loadCount,
                                          final List<ConversationInfo> accumulated, final int sdkPagesVisited,
                                          final IUIKitCallback<List<ConversationInfo>> callBack) {
        // sdkPagesVisited starts at 0 and grows by one per request, so at most 200
        // getConversationList calls run per load; at the cap the list is marked finished and
        // whatever was collected is returned.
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
                // An error on any page discards the items already accumulated.
                TUIConversationUtils.callbackOnError(callBack, TAG, code, desc);
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> v2TIMConversationList = result.getConversationList();
                // Cursor and end flag are updated from every page, so the next load resumes after
                // the last page read.
                isFinished = result.isFinished();
                nextLoadSeq = result.getNextSeq();
                if (v2TIMConversationList != null) {
                    for (V2TIMConversation conversation : v2TIMConversationList) {
                        if (!isJoinedGroupConversation(conversation)) {
                            continue;
                        }
                        ConversationInfo info = ConversationUtils.convertV2TIMConversation(conversation);
                        if (info != null) {
                            accumulated.add(info);
                        }
                    }
                }
                // Example: loadCount 20 and a page yields 5 joined-group items with more pages
                // left, so the next page is requested from nextLoadSeq and the 5 are kept;
                // reaching 20 items or the end of the SDK list returns the list.
                boolean filtering = accumulated.size() < loadCount;
                if (filtering && !result.isFinished()) {
                    loadConversationChained(nextLoadSeq, loadCount, accumulated, sdkPagesVisited + 1, callBack);
                } else {
                    TUIConversationUtils.callbackOnSuccess(callBack, accumulated);
                }
            }
        });
    }

    /**
     * Accepts only non-null group conversations that are not AVChatRoom groups, have a group id
     * and are not hidden by the kick-status cache; membership in joinedGroupIds is not checked
     * here.
     */
    private boolean isJoinedGroupConversation(V2TIMConversation conversation) {
        if (conversation == null) {
            return false;
        }
        if (conversation.getType() != V2TIMConversation.V2TIM_GROUP) {
            return false;
        }
        if ("AVChatRoom".equals(conversation.getGroupType())) {
            return false;
        }
        String groupId = conversation.getGroupID();
        if (groupId == null) {
            return false;
        }
        if (UserGroupKickStatusCache.isGroupHidden(groupId)) {
            TUIConversationLog.i(TAG, "isJoinedGroupConversation: hidden by kick status, groupId=" + groupId);
            return false;
        }
        return true;
    }
}
