// Stand-in for TUIKit's classic chat config: custom message types (business id -> bean and row
// holder) and the input bar's "more" menu data source.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TUIChatConfigClassic {
    public interface ChatInputMoreDataSource {
        /** Built-in item ids to hide; the stand-in input bar has no built-in items. */
        List<Integer> inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo chatInfo);

        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo);
    }

    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new ConcurrentHashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> HOLDERS =
            new ConcurrentHashMap<>();
    private static volatile ChatInputMoreDataSource chatInputMoreDataSource;

    private TUIChatConfigClassic() {
    }

    /** Custom messages whose JSON data has this "businessID" are shown with these classes. */
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageContentHolder> holderClass,
                                             boolean isNeedEmptyViewGroup) {
        if (businessID == null || beanClass == null || holderClass == null) {
            return;
        }
        BEANS.put(businessID, beanClass);
        HOLDERS.put(beanClass, holderClass);
    }

    public static Class<? extends TUIMessageBean> getCustomMessageBeanClass(String businessID) {
        return businessID == null ? null : BEANS.get(businessID);
    }

    public static Class<? extends MessageContentHolder> getCustomMessageHolderClass(Class<?> beanClass) {
        return HOLDERS.get(beanClass);
    }

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }
}
