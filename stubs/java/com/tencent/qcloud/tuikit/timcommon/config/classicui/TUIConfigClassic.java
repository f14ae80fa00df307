// Stand-in for TUIKit's TIMCommon classic-UI config: the group sender-name decorator and the group
// tips operator-name resolver the app installs.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter;

public final class TUIConfigClassic {
    /** Draws the sender name above others' messages in group chats. */
    public interface GroupChatSenderNameDecorator {
        void apply(TextView nameTextView, TUIMessageBean msg, ICommonMessageAdapter messageAdapter);
    }

    /** Names the operator of a group tips message. */
    public interface GroupTipsOperatorNameResolver {
        String resolve(String groupId, String userId);

        void requestResolve(String groupId, String userId, Runnable onResolved);
    }

    private static volatile GroupChatSenderNameDecorator groupChatSenderNameDecorator;
    private static volatile GroupTipsOperatorNameResolver groupTipsOperatorNameResolver;

    private TUIConfigClassic() {
    }

    public static void setGroupChatSenderNameDecorator(GroupChatSenderNameDecorator decorator) {
        groupChatSenderNameDecorator = decorator;
    }

    public static GroupChatSenderNameDecorator getGroupChatSenderNameDecorator() {
        return groupChatSenderNameDecorator;
    }

    public static void setGroupTipsOperatorNameResolver(GroupTipsOperatorNameResolver resolver) {
        groupTipsOperatorNameResolver = resolver;
    }

    public static GroupTipsOperatorNameResolver getGroupTipsOperatorNameResolver() {
        return groupTipsOperatorNameResolver;
    }
}
