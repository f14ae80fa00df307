// Stand-in for TUIKit's conversation provider: pages the IM stand-in's conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationProvider {
    protected long nextLoadSeq = 0;
    protected boolean isFinished = false;

    public boolean isLoadFinished() {
        return isFinished;
    }

    /** Goes on from where the last page ended; once the list is finished, answers an empty page. */
    public void loadMoreConversation(int loadCount, IUIKitCallback<List<ConversationInfo>> callBack) {
        if (isFinished) {
            TUIConversationUtils.callbackOnSuccess(callBack, Collections.emptyList());
            return;
        }
        loadConversation(nextLoadSeq, loadCount, callBack);
    }

    public void loadConversation(long startSeq, int loadCount, final IUIKitCallback<List<ConversationInfo>> callBack) {
        V2TIMManager.getConversationManager().getConversationList(startSeq, loadCount,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        isFinished = result.isFinished();
                        nextLoadSeq = result.getNextSeq();
                        List<ConversationInfo> out = new ArrayList<>();
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            out.add(ConversationUtils.convertV2TIMConversation(conversation));
                        }
                        TUIConversationUtils.callbackOnSuccess(callBack, out);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIConversationUtils.callbackOnError(callBack, "ConversationProvider", code, desc);
                    }
                });
    }
}
