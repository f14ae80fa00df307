/*
 * Initializes the group-note plugin inside TUICore and routes chat events to it. init stores the
 * context and a static instance, then registers themes, event subscriptions, the ChatInputMore
 * extension, an IM advanced message listener and two custom message types. Send success and
 * failure events go to one MessageSendListener. Extension changes, whether from the IM SDK
 * callbacks or from the group-note change event, go to every ExtensionListener still reachable
 * through the weak-reference list. The ChatInputMore entry appears only in group chats and opens
 * TUIGroupNoteCreatorActivity with the group ID.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteTipsMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteReplyView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.ExtensionListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.MessageSendListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.log.GroupNoteLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@TUIInitializerDependency({"TUIChatMinimalist", "TUIChatClassic"})
@TUIInitializerID("TUIGroupNotePlugin")
public class TUIGroupNoteService implements TUIInitializer, ITUINotification, ITUIExtension {

  public static final String TAG = "TUIGroupNoteService";
  // Assigned in init and read by onGetExtension for the entry title, so init must run before any
  // extension lookup.
  private Context context;

  // 用于实现单例
  private static TUIGroupNoteService instance;

  // 静态方法返回TUIGroupNoteService单例
  public static TUIGroupNoteService getInstance() {
    // Null until init runs; each init call assigns its own object, so a later init replaces the
    // instance.
    return instance;
  }

  // Only one send listener is kept: each non-null call to setMessageSendListener replaces it, and
  // null is ignored, so it cannot be cleared.
  private MessageSendListener messageSendListener;
  // 使用WeakReference保存ExtensionListener类型的列表，防止内存泄漏
  private final List<WeakReference<ExtensionListener>> listeners = new ArrayList<>();

  // 供内部匿名类获取存活的监听器
  public static List<ExtensionListener> getAliveListeners(TUIGroupNoteService service) {
    // Calling this also prunes cleared references from the shared list as a side effect.
    return service.collectAliveListeners();
  }

  // 收集所有存活的ExtensionListener并放入一个列表中
  private List<ExtensionListener> collectAliveListeners() {
    // 创建一个ArrayList来存放存活的ExtensionListener
    List<ExtensionListener> aliveListeners = new ArrayList<>();
    // 获取迭代器，允许在迭代过程中安全地删除元素
    Iterator<WeakReference<ExtensionListener>> iterator = listeners.listIterator();
    // Cleared references are removed during the walk, and callers get a separate list, so
    // notification loops iterate a copy instead of the shared list.
    while (iterator.hasNext()) {
      // 获取下一个WeakReference
      WeakReference<ExtensionListener> wrapperListener = iterator.next();
      // 从WeakReference中获取实际的ExtensionListener
      ExtensionListener listener = wrapperListener.get();
      if (listener == null) {
        // 如果listener为null，说明它已经被垃圾回收，将其从列表中删除
        iterator.remove();
        continue;
      }
      // 将存活的监听器添加到列表中
      aliveListeners.add(listener);
    }
    // 返回收集到的存活的监听器列表
    return aliveListeners;
  }

  // 注册TUICore事件监听器
  private void registerEvents() {
    // 注册用户登录成功事件监听
    TUICore.registerEvent(
        "eventLoginStateChanged",
        "eventSubKeyUserLoginSuccess",
        this);
    // 注册消息发送成功事件监听
    TUICore.registerEvent(
        "eventKeyMessageEvent",
        "eventSubKeySendMessageSuccess",
        this);
    // 注册消息发送失败事件监听
    TUICore.registerEvent(
        "eventKeyMessageEvent",
        "eventSubKeySendMessageFailed",
        this);
    // Group-note change events are handled in onNotifyEvent and forwarded to extension listeners
    // with the flag true, unlike the SDK callbacks below, which pass false.
    TUICore.registerEvent(
        "eventKeyGroupNoteEvent",
        "eventSubKeyGroupNoteChanged",
        this);
  }

  // 注册特定的扩展信息
  private void registerExtensions() {
    // 注册ChatInputMore扩展
    TUICore.registerExtension("ChatInputMoreExtensionClassicID", this);
  }

  // 注册消息监听器
  private void registerMessageListener() {
    // 向消息管理器添加一个新的高级消息监听器
    V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
      // 当接收到的消息扩展发生变化时，调用此方法
      @Override
      public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensionList) {
        // 遍历所有存活的监听器
        for (ExtensionListener listener : getAliveListeners(TUIGroupNoteService.this)) {
          // 通知监听器消息扩展已更改
          listener.onMessageExtensionsChanged(msgID, extensionList, false);
        }
      }

      // Deletions are reported in the same shape as changes: each deleted key becomes an extension
      // with an empty value. For example, keys a and b produce two extensions, each with an empty
      // value, sent with the flag false.
      @Override
      public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeyList) {
        List<V2TIMMessageExtension> extensionList = new ArrayList<>();
        for (String key : extensionKeyList) {
          V2TIMMessageExtension extension = new V2TIMMessageExtension();
          extension.setExtensionKey(key);
          extension.setExtensionValue("");
          extensionList.add(extension);
        }
        // 遍历所有存活的监听器
        for (ExtensionListener listener : getAliveListeners(TUIGroupNoteService.this)) {
          // 通知监听器消息扩展已更改
          listener.onMessageExtensionsChanged(msgID, extensionList, false);
        }
      }
    });
  }

  // Adds this plugin's style to each of the three TUIThemeManager themes.
  private void registerThemes() {
    // 注册浅色主题
    TUIThemeManager.addLightTheme(R.style.TUIGroupNoteLightTheme);
    // 注册活泼主题
    TUIThemeManager.addLivelyTheme(R.style.TUIGroupNoteLivelyTheme);
    // 注册严肃主题
    TUIThemeManager.addSeriousTheme(R.style.TUIGroupNoteSeriousTheme);
  }

  // Registers two custom message business IDs with ChatClassicService. The note type supplies a
  // bean, a view holder, a reply quote bean and a reply view. The tips type supplies no reply
  // classes and sets ChatMessageIsNeedEmptyViewGroup to true.
  public void registerMessageTypes() {
    // 注册自定义消息类型
    HashMap<String, Object> groupNoteParam = new HashMap<>();
    groupNoteParam.put("ChatMessageBusinessID", GroupNoteConstants.BUSINESS_ID_GROUP_NOTE);
    groupNoteParam.put("ChatMessageBeanClass", GroupNoteMessageBean.class);
    groupNoteParam.put("ChatMessageViewHolderClass", GroupNoteMessageHolder.class);
    groupNoteParam.put("ChatMessageReplyBeanClass", GroupNoteReplyQuoteBean.class);
    groupNoteParam.put("ChatMessageReplyViewClass", GroupNoteReplyView.class);
    TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName",
        groupNoteParam);
    HashMap<String, Object> tipsParam = new HashMap<>();
    tipsParam.put("ChatMessageBusinessID", GroupNoteConstants.BUSINESS_ID_GROUP_NOTE_TIPS);
    tipsParam.put("ChatMessageBeanClass", GroupNoteTipsMessageBean.class);
    tipsParam.put("ChatMessageViewHolderClass", GroupNoteTipsMessageHolder.class);
    tipsParam.put("ChatMessageIsNeedEmptyViewGroup", true);
    TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName",
        tipsParam);
  }

  @Override
  public void init(Context context) {
    // The context and the instance are assigned before any listener, extension or message type is
    // registered.
    this.context = context;
    instance = this;

    registerThemes();

    /*
     *  注册事件监听
     *  Register event listener
     */
    registerEvents();

    /*
     *  注册插件到ChatInputMore
     *  Register group note to ChatInputMore
     */
    registerExtensions();

    /*
     *  注册高级消息监听
     *  Register advanced message listener
     */
    registerMessageListener();

    /*
     *  注册自定义消息
     *  Register custom message types
     */
    registerMessageTypes();
  }

  @Override
  public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
    // Only the classic ChatInputMore extension ID is served; any other ID gets null.
    if (TextUtils.equals(extensionID, "ChatInputMoreExtensionClassicID")) {
      // The filter flag is checked first and defaults to false when absent. getParam also accepts
      // a null map, so a null param passes this check and reaches the empty check below, which
      // returns null.
      boolean filterGroupNote = getParam(param, "ChatInputMoreExtensionFilterGroupNote",
          false);
      if (filterGroupNote) {
        return null;
      }

      if (param == null || param.isEmpty()) {
        return null;
      }

      // A missing key yields null, which TextUtils.isEmpty treats like an empty ID.
      String groupId = getParam(param, "ChatInputMoreGroupID", null);
      if (TextUtils.isEmpty(groupId)) {
        // c2c chat not support group note
        return null;
      }

      TUIExtensionInfo noteTuiExtensionInfo = new TUIExtensionInfo();
      // 设置扩展在排序中的权重，权重越高排序越靠前
      noteTuiExtensionInfo.setWeight(300);
      // 设置扩展操作的名称
      noteTuiExtensionInfo.setText(context.getString(R.string.group_note_title));
      // 设置扩展操作的图标
      noteTuiExtensionInfo.setIcon(R.drawable.tui_group_note_ic);
      // 设置扩展操作的监听类
      noteTuiExtensionInfo.setExtensionListener(new TUIExtensionEventListener() {
        @Override
        public void onClicked(Map<String, Object> param) {
          // Uses the application context from getContext rather than an activity, which is why
          // FLAG_ACTIVITY_NEW_TASK is added. groupId is the value captured when the extension list
          // was built.
          Intent intent = new Intent(getContext(), TUIGroupNoteCreatorActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("ChatInputMoreGroupID", groupId);
          getContext().startActivity(intent);
        }
      });
      // An immutable one-element list.
      return Collections.singletonList(noteTuiExtensionInfo);
    }
    return null;
  }

  @Override
  public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
    if (TextUtils.equals(key, "eventLoginStateChanged")) {
      if (TextUtils.equals(subKey, "eventSubKeyUserLoginSuccess")) {
        GroupNoteLogger.i(TAG, "TUIGroupNote version:" + GroupNoteConstants.VERSION);
      }
    } else if (TextUtils.equals(key, "eventKeyMessageEvent")) {
      // Message events with no param map, or with no message under v2TIMMessage, are dropped.
      // Subkeys other than send success and send failure are ignored.
      if (param == null) {
        return;
      }
      V2TIMMessage message = (V2TIMMessage) valueOrDefault(param.get("v2TIMMessage"), null);
      if (message == null) {
        return;
      }
      if (TextUtils.equals(subKey, "eventSubKeySendMessageSuccess")) {
        // If no send listener was set, the event is discarded without notice.
        if (messageSendListener != null) {
          messageSendListener.onMessageSendSuccess(message);
        }
      } else if (TextUtils.equals(subKey, "eventSubKeySendMessageFailed")) {
        if (messageSendListener != null) {
          messageSendListener.onMessageSendFailed(message);
        }
      }
    } else if (TextUtils.equals(key, "eventKeyGroupNoteEvent")) {
      if (TextUtils.equals(subKey, "eventSubKeyGroupNoteChanged")) {
        String originalMsgId = (String) param.get("original_msg_id");
        List<V2TIMMessageExtension> extensionList = (List<V2TIMMessageExtension>) param
            .get("key_extensions");
        // Forwarded only when the original message ID is non-empty and there is at least one
        // extension. The flag true marks changes that arrived through this event rather than
        // through the SDK listener.
        if (!TextUtils.isEmpty(originalMsgId) && extensionList != null && extensionList.size() > 0) {
          // 遍历所有存活的监听器
          for (ExtensionListener listener : collectAliveListeners()) {
            // 通知监听器消息扩展已更改
            listener.onMessageExtensionsChanged(originalMsgId, extensionList, true);
          }
        }
      }
    }
  }

  // Listeners are held weakly, so the caller must keep its own strong reference or the listener is
  // dropped once it is garbage collected. Duplicates are detected by identity, so adding the same
  // object twice leaves one entry.
  public void addExtensionsListener(ExtensionListener listener) {
    if (listener == null) {
      return;
    }
    for (WeakReference<ExtensionListener> weakRefListener : listeners) {
      if (weakRefListener.get() == listener) {
        return;
      }
    }
    listeners.add(new WeakReference<>(listener));
  }

  // Returns defaultResult for a null or empty map or for a missing or null value; otherwise it
  // casts to T without a check. For example, with no ChatInputMoreExtensionFilterGroupNote key,
  // getParam(param, that key, false) returns false.
  private <T> T getParam(Map<String, Object> param, Object key, T defaultResult) {
    if (param == null || param.isEmpty()) {
      return defaultResult;
    }
    Object result = param.get(key);
    if (result != null) {
      // noinspection unchecked
      return (T) result;
    }
    return defaultResult;
  }

  public void setMessageSendListener(MessageSendListener sendListener) {
    if (sendListener == null) {
      return;
    }
    this.messageSendListener = sendListener;
  }

  // Reads the app context from ServiceInitializer rather than the context field stored by init.
  public static Context getContext() {
    return ServiceInitializer.getAppContext();
  }

  private Object valueOrDefault(Object o, Object def) {
    return o != null ? o : def;
  }

}
