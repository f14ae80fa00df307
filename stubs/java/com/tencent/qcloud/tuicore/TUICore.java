// Stand-in for TUIKit's TUICore: extension registry (getExtensionList sorts by weight, highest
// first), an event bus (registerEvent / notifyEvent), the few services the app calls through
// callService, and startActivity by TUIKit page name.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds process-wide registries of extensions and event listeners, keyed by extension ID or by
 * "key/subKey" and ignoring duplicate registrations. getExtensionList asks each registered
 * extension for its infos and merges them, highest weight first. notifyEvent calls the listeners
 * at once on the caller's thread. callService handles a fixed set of service names as switch
 * cases, with the chat exit posted to the main thread. startActivity resolves a page name against
 * two page packages in order and adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
public final class TUICore {
    private static final String TAG = "TUICore";
    private static final String[] PAGE_PACKAGES = {
            "com.tencent.qcloud.tuikit.tuichat.classicui.page.",
            "com.tencent.qcloud.tuikit.tuiconversation.classicui.page.",
    };

    private static final Map<String, List<ITUIExtension>> EXTENSIONS = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> EVENTS = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TUICore() {
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        if (extensionID == null || extension == null) {
            return;
        }
        List<ITUIExtension> list = EXTENSIONS.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(extension)) {
            list.add(extension);
        }
    }

    /** Never null. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> out = new ArrayList<>();
        List<ITUIExtension> list = extensionID == null ? null : EXTENSIONS.get(extensionID);
        if (list != null) {
            for (ITUIExtension extension : list) {
                List<TUIExtensionInfo> infos = extension.onGetExtension(extensionID, param);
                if (infos != null) {
                    out.addAll(infos);
                }
            }
        }
        Collections.sort(out, (a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        return out;
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) {
            return;
        }
        List<ITUINotification> list = EVENTS.computeIfAbsent(key + "/" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list != null) {
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }

    /**
     * Known services: TUIConversationService.deleteConversation (conversationId), TUIChatService.exitChat
     * (chatId: closes open chat screens of that chat) and ChatClassicService.ChatRegisterCustomMessageName.
     * Anything else is logged and answers null.
     */
    @SuppressWarnings("unchecked")
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        String call = serviceName + "." + method;
        switch (call) {
            case "TUIConversationService.deleteConversation":
                String conversationId = param == null ? null : (String) param.get("conversationId");
                if (conversationId != null) {
                    V2TIMManager.getConversationManager().deleteConversation(conversationId, null);
                }
                return null;
            case "TUIChatService.exitChat":
                String chatId = param == null ? null : (String) param.get("chatId");
                MAIN.post(() -> TUIBaseChatActivity.finishChat(chatId));
                return null;
            case "ChatClassicService.ChatRegisterCustomMessageName":
                Object isEmpty = param.get("ChatMessageIsNeedEmptyViewGroup");
                TUIChatConfigClassic.registerCustomMessage((String) param.get("ChatMessageBusinessID"),
                        (Class<? extends TUIMessageBean>) param.get("ChatMessageBeanClass"),
                        (Class<? extends MessageContentHolder>) param.get("ChatMessageViewHolderClass"),
                        Boolean.TRUE.equals(isEmpty));
                return null;
            default:
                Log.w(TAG, "callService: no service for " + call);
                return null;
        }
    }

    /** activityName is a TUIKit page's simple class name, e.g. "TUIC2CChatActivity". */
    public static void startActivity(Context context, String activityName, Bundle param) {
        Class<?> page = null;
        for (String pkg : PAGE_PACKAGES) {
            try {
                page = Class.forName(pkg + activityName);
                break;
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        if (page == null || context == null) {
            Log.w(TAG, "startActivity: no page " + activityName);
            return;
        }
        Intent intent = new Intent(context, page);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
