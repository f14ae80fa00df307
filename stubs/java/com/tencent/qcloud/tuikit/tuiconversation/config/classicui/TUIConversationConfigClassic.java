// Stand-in for TUIKit's classic conversation config: the long-press menu data source.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public final class TUIConversationConfigClassic {
    public interface ConversationMenuItemDataSource {
        /** 1: hide / mark read-unread, 2: delete. */
        List<Integer> conversationShouldHideItemsInMoreMenu(ConversationInfo conversationInfo);

        List<PopMenuAction> conversationShouldAddNewItemsToMoreMenu(ConversationInfo conversationInfo);
    }

    private static volatile ConversationMenuItemDataSource conversationMenuItemDataSource;

    private TUIConversationConfigClassic() {
    }

    public static void setConversationMenuItemDataSource(ConversationMenuItemDataSource dataSource) {
        conversationMenuItemDataSource = dataSource;
    }

    public static ConversationMenuItemDataSource getConversationMenuItemDataSource() {
        return conversationMenuItemDataSource;
    }
}
