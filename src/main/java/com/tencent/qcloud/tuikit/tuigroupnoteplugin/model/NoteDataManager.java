/*
 * Holds one group note's state: the bean, a cached original message and a map that mirrors that
 * message's extensions. Reading a note starts at parseNoteMessage or loadGroupNote. loadGroupNote
 * finds the original message, from the cache, by ID or by sequence in the group history, then
 * fetches its extensions. updateExtensions turns them into settings, a row count and the sorted
 * entry list of the bean. Writes go to the same original message through the extension methods,
 * and each IM answer reaches an IUIKitCallback through forward and CallbackUtils. Getters prefer
 * the cached message over the bean's stored ID, sequence and group.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.model;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.GroupNoteConstants;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.log.CallbackUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of one group note. The note goes out as a custom group message; its entries, its settings
 * ("config") and the bubble's row count ("visibleCount") are extensions of the original note message,
 * one entry per key (see GroupNoteItem's whole key). A later notify message points at that original.
 */
public class NoteDataManager {
    private static final String KEY_CONFIG = "config";
    private static final String KEY_VISIBLE_COUNT = "visibleCount";
    /**
     * Content marker for a deleted entry. When the highest-sequence version of an entry holds it,
     * updateExtensions leaves that entry out.
     */
    private static final String DELETED = "__kTUIKit_GroupNoteDeleted__";

    /**
     * Replaced only through setGroupNoteBean, which ignores null, so every getter below can rely
     * on it being non-null.
     */
    private GroupNoteBean groupNoteBean = new GroupNoteBean();
    private V2TIMMessage noteMessage;
    /**
     * When set, its ID, sequence and group take priority over the bean's values in the getters.
     * loadGroupNote drops it when the note it is asked for has a different original ID.
     */
    private V2TIMMessage originalMessage;
    /**
     * Keeps every known extension key and value of the original message. A full load clears it,
     * and incremental changes patch it. LinkedHashMap keeps key order stable, which decides ties
     * in updateExtensions.
     */
    private final Map<String, String> extensions = new LinkedHashMap<>();

    // ---- the note message ----

    /** The note a group note message carries, or null when it isn't one. */
    public static GroupNoteBean parseNoteMessage(V2TIMMessage message) {
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            // Decoded as UTF-8, the same encoding sendGroupNoteMessage uses. Malformed JSON gives
            // null rather than a partly filled bean.
            JSONObject json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            GroupNoteBean bean = new GroupNoteBean();
            bean.setGroupID(json.optString("groupID", message.getGroupID()));
            bean.setOwnerID(json.optString("ownerID"));
            bean.setTitle(json.optString("title"));
            bean.setDescription(json.optString("description"));
            bean.setFormat(json.optString("format"));
            // Missing keys read as "" and 0. A new note carries neither key, so loadGroupNote
            // later takes its own message as the original.
            bean.setOriginalMessageID(json.optString("originalMsgID"));
            bean.setOriginalMessageSequence(json.optLong("originalMsgSeq"));
            readSettings(json.optJSONObject("settings"), bean.getGroupNoteSettings());
            return bean;
        } catch (JSONException e) {
            return null;
        }
    }

    private static void readSettings(JSONObject json, GroupNoteBean.GroupNoteSettings settings) {
        if (json == null) {
            return;
        }
        // Missing keys read as false and 0, so a partial settings object resets the absent fields
        // instead of keeping them.
        settings.setEnableMultipleSubmission(json.optBoolean("enableMultipleSubmission"));
        settings.setEnableNotification(json.optBoolean("enableNotification"));
        settings.setDeadline(json.optLong("deadline"));
    }

    private JSONObject settingsObject() {
        JSONObject json = new JSONObject();
        try {
            GroupNoteBean.GroupNoteSettings settings = groupNoteBean.getGroupNoteSettings();
            // Uses the same key names readSettings reads, so settings written here read back
            // unchanged.
            json.put("enableMultipleSubmission", settings.isEnableMultipleSubmission());
            json.put("enableNotification", settings.isEnableNotification());
            json.put("deadline", settings.getDeadline());
        } catch (JSONException ignored) {
            // only plain values are put
        }
        return json;
    }

    public String getSettingsJson() {
        return settingsObject().toString();
    }

    /**
     * Sends the note to its group: a new note (it becomes the original message), or with isNotify a
     * reminder that points at the original.
     */
    public void sendGroupNoteMessage(boolean isNotify, int itemCount, IUIKitCallback<V2TIMMessage> callback) {
        // The first sender of a note without an owner becomes its owner, and that owner goes into
        // every later message.
        if (TextUtils.isEmpty(groupNoteBean.getOwnerID())) {
            groupNoteBean.setOwnerID(TUILogin.getLoginUser());
        }
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", GroupNoteConstants.BUSINESS_ID_GROUP_NOTE);
            json.put("groupID", groupNoteBean.getGroupID());
            json.put("ownerID", groupNoteBean.getOwnerID());
            json.put("title", groupNoteBean.getTitle());
            json.put("description", groupNoteBean.getDescription());
            json.put("format", groupNoteBean.getFormat());
            json.put("isNotify", isNotify);
            json.put("itemCount", itemCount);
            json.put("settings", settingsObject());
            // Only reminders carry the pointer. getOriginalMessageID and
            // getOriginalMessageSequence prefer the cached message, so a reminder points at the
            // message actually loaded when there is one.
            if (isNotify) {
                json.put("originalMsgID", getOriginalMessageID());
                json.put("originalMsgSeq", getOriginalMessageSequence());
            }
        } catch (JSONException ignored) {
            // only plain values are put
        }
        // The JSON is sent as UTF-8 bytes in a custom message to the bean's group ID, and the IM
        // answer passes to the callback unchanged.
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(message, null, groupNoteBean.getGroupID(), 0, false, forward(callback));
    }

    // ---- the original message and its extensions ----

    /** The original message: the one known, else found by ID; null when it can't be found. */
    public void queryOriginalMessage(IUIKitCallback<V2TIMMessage> callback) {
        // A cached message answers at once. With no cache and no ID, the answer is success with
        // null, which makes loadGroupNote fall back to the sequence search.
        if (originalMessage != null || TextUtils.isEmpty(groupNoteBean.getOriginalMessageID())) {
            CallbackUtils.callbackOnSuccess(callback, originalMessage);
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(groupNoteBean.getOriginalMessageID());
        V2TIMManager.getMessageManager().findMessages(ids, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // An empty result keeps the cache as it is and still succeeds. In that case the
                // value passed is null, not an error.
                if (!messages.isEmpty()) {
                    setOriginalMessage(messages.get(0));
                }
                CallbackUtils.callbackOnSuccess(callback, originalMessage);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /** Finds the group's message of that sequence in the group history. */
    private void findMessageBySequence(String groupID, long sequence, IUIKitCallback<V2TIMMessage> callback) {
        // Requests the group history with no start message and the largest possible count, then
        // scans it for an equal sequence. If none matches, the callback gets INVALID_VALUE.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, Integer.MAX_VALUE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage message : messages) {
                    if (message.getSeq() == sequence) {
                        CallbackUtils.callbackOnSuccess(callback, message);
                        return;
                    }
                }
                CallbackUtils.callbackOnError(callback, GroupNoteConstants.INVALID_VALUE, "no message of sequence " + sequence);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * Loads the note that otherMessage shows: its original message (by ID, else by sequence; with
     * neither, otherMessage itself) and all its extensions.
     */
    public void loadGroupNote(V2TIMMessage otherMessage, String originalMessageID, long originalMessageSequence, IUIKitCallback<GroupNoteBean> callback) {
        // There are three cases. With no ID and sequence 0, otherMessage is the original. If the
        // cache holds a message with a different ID, the cache is cleared and the new ID and
        // sequence are stored so the lookup below uses them. If the cache holds the same ID, it is
        // reused and no search runs.
        noteMessage = otherMessage;
        if (TextUtils.isEmpty(originalMessageID) && originalMessageSequence == 0) {
            setOriginalMessage(otherMessage);
        } else if (originalMessage == null || !TextUtils.equals(originalMessage.getMsgID(), originalMessageID)) {
            originalMessage = null;
            groupNoteBean.setOriginalMessageID(originalMessageID);
            groupNoteBean.setOriginalMessageSequence(originalMessageSequence);
        }
        queryOriginalMessage(new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // A null result means the ID was empty or not found. getOriginalGroupID then falls
                // back to the bean's group, because the cache is null here.
                if (message != null) {
                    loadExtensions(message, callback);
                    return;
                }
                findMessageBySequence(getOriginalGroupID(), originalMessageSequence, new IUIKitCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage found) {
                        // Caching the found message also writes its ID and sequence into the bean,
                        // so the next load can find it by ID.
                        setOriginalMessage(found);
                        loadExtensions(found, callback);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        CallbackUtils.callbackOnError(callback, errCode, errMsg);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                CallbackUtils.callbackOnError(callback, errCode, errMsg);
            }
        });
    }

    private void loadExtensions(V2TIMMessage message, IUIKitCallback<GroupNoteBean> callback) {
        V2TIMManager.getMessageManager().getMessageExtensions(message, new V2TIMValueCallback<List<V2TIMMessageExtension>>() {
            @Override
            public void onSuccess(List<V2TIMMessageExtension> extensionList) {
                // The map is cleared first, so a full fetch replaces keys that were removed
                // elsewhere instead of merging with them.
                extensions.clear();
                updateExtensions(extensionList);
                CallbackUtils.callbackOnSuccess(callback, groupNoteBean);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * Takes in changed extensions (an empty value removes the key) and reads the entries, settings and
     * row count again. Of the keys of one entry the highest sequence counts; a deleted one is left out.
     */
    public void updateExtensions(List<V2TIMMessageExtension> extensionList) {
        for (V2TIMMessageExtension extension : extensionList) {
            if (TextUtils.isEmpty(extension.getExtensionValue())) {
                extensions.remove(extension.getExtensionKey());
            } else {
                extensions.put(extension.getExtensionKey(), extension.getExtensionValue());
            }
        }
        // Versions of one entry share the user and timestamp key and differ in sequence, and only
        // the highest sequence is kept. For example, versions with sequence 1 holding "a" and
        // sequence 2 holding DELETED leave the entry out.
        Map<String, GroupNoteBean.GroupNoteItem> latest = new HashMap<>();
        for (Map.Entry<String, String> entry : extensions.entrySet()) {
            if (KEY_CONFIG.equals(entry.getKey())) {
                try {
                    // Settings are read again on every call, so a config that lacks a field resets
                    // that field to false or 0.
                    readSettings(new JSONObject(entry.getValue()), groupNoteBean.getGroupNoteSettings());
                } catch (JSONException ignored) {
                    // a config that can't be read leaves the settings as they were
                }
                continue;
            }
            if (KEY_VISIBLE_COUNT.equals(entry.getKey())) {
                try {
                    groupNoteBean.setVisibleItemCount(Integer.parseInt(entry.getValue()));
                } catch (NumberFormatException ignored) {
                    // keeps the count it had
                }
                continue;
            }
            GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
            // Keys that are not config, visibleCount or a parseable entry key are skipped and do
            // not become items.
            if (!item.parseWholeKey(entry.getKey())) {
                continue;
            }
            item.setContent(entry.getValue());
            GroupNoteBean.GroupNoteItem known = latest.get(item.getUserIDTimestampKey());
            // On equal sequences, the version met first in map order stays.
            if (known == null || known.getSequence() < item.getSequence()) {
                latest.put(item.getUserIDTimestampKey(), item);
            }
        }
        List<GroupNoteBean.GroupNoteItem> items = new ArrayList<>();
        for (GroupNoteBean.GroupNoteItem item : latest.values()) {
            if (!DELETED.equals(item.getContent())) {
                items.add(item);
            }
        }
        // Sorted by the item's own ordering, then numbered from 1. Three items get show indexes 1,
        // 2 and 3.
        Collections.sort(items);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setShowIndex(i + 1);
        }
        // The list is rebuilt on each call, so earlier item objects are not updated in place.
        groupNoteBean.setItems(items);
    }

    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensionList, IUIKitCallback<List<V2TIMMessageExtensionResult>> callback) {
        V2TIMManager.getMessageManager().setMessageExtensions(message, extensionList, forward(callback));
    }

    public void setMessageExtensionsBySequence(String groupID, long sequence, List<V2TIMMessageExtension> extensionList, IUIKitCallback<List<V2TIMMessageExtensionResult>> callback) {
        findMessageBySequence(groupID, sequence, new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The found message is cached before the write, so later calls reach it without
                // another history scan.
                setOriginalMessage(message);
                setMessageExtensions(message, extensionList, callback);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                CallbackUtils.callbackOnError(callback, errCode, errMsg);
            }
        });
    }

    public void deleteMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensionList, IUIKitCallback<List<V2TIMMessageExtensionResult>> callback) {
        // Only the keys are sent. Any values in the list play no part in a delete.
        List<String> keys = new ArrayList<>();
        for (V2TIMMessageExtension extension : extensionList) {
            keys.add(extension.getExtensionKey());
        }
        V2TIMManager.getMessageManager().deleteMessageExtensions(message, keys, forward(callback));
    }

    /** Hands the IM call's answer on to the callback as it is. */
    private static <T> V2TIMValueCallback<T> forward(IUIKitCallback<T> callback) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T data) {
                CallbackUtils.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        };
    }

    /** Stores how many rows the bubble shows; with sendNotify the group also gets a notify message. */
    public void modifyVisibleItemCount(V2TIMMessage message, int count, boolean sendNotify) {
        V2TIMMessageExtension extension = new V2TIMMessageExtension();
        extension.setExtensionKey(KEY_VISIBLE_COUNT);
        extension.setExtensionValue(String.valueOf(count));
        List<V2TIMMessageExtension> extensionList = new ArrayList<>();
        extensionList.add(extension);
        // The null callback drops the result. The reminder below is sent at once, without waiting
        // for this write, and carries itemCount 0.
        setMessageExtensions(message, extensionList, null);
        if (sendNotify) {
            sendGroupNoteMessage(true, 0, null);
        }
    }

    public void loadOwnerInfo(IUIKitCallback<V2TIMUserFullInfo> callback) {
        List<String> ids = new ArrayList<>();
        // Looks up the bean's owner. An empty answer becomes INVALID_VALUE instead of a success
        // with no data.
        ids.add(getOwnerID());
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos.isEmpty()) {
                    CallbackUtils.callbackOnError(callback, GroupNoteConstants.INVALID_VALUE, "no such user");
                } else {
                    CallbackUtils.callbackOnSuccess(callback, infos.get(0));
                }
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    // ---- state ----

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    /** A null bean is ignored. */
    public void setGroupNoteBean(GroupNoteBean groupNoteBean) {
        if (groupNoteBean != null) {
            this.groupNoteBean = groupNoteBean;
        }
    }

    public void setNoteMessage(V2TIMMessage noteMessage) {
        this.noteMessage = noteMessage;
    }

    public V2TIMMessage getOriginalMessage() {
        return originalMessage;
    }

    public void setOriginalMessage(V2TIMMessage message) {
        originalMessage = message;
        // A null message clears the cache but leaves the bean's stored ID and sequence. An
        // existing group ID is never overwritten, only filled in when empty.
        if (message != null) {
            groupNoteBean.setOriginalMessageID(message.getMsgID());
            groupNoteBean.setOriginalMessageSequence(message.getSeq());
            if (TextUtils.isEmpty(groupNoteBean.getGroupID())) {
                groupNoteBean.setGroupID(message.getGroupID());
            }
        }
    }

    public String getOriginalMessageID() {
        return originalMessage != null ? originalMessage.getMsgID() : groupNoteBean.getOriginalMessageID();
    }

    public long getOriginalMessageSequence() {
        return originalMessage != null ? originalMessage.getSeq() : groupNoteBean.getOriginalMessageSequence();
    }

    public String getOriginalGroupID() {
        return originalMessage != null ? originalMessage.getGroupID() : groupNoteBean.getGroupID();
    }

    public String getGroupID() {
        return groupNoteBean.getGroupID();
    }

    public String getOwnerID() {
        return groupNoteBean.getOwnerID();
    }

    public List<GroupNoteBean.GroupNoteItem> getItems() {
        return groupNoteBean.getItems();
    }

    public String getTitle() {
        return groupNoteBean.getTitle();
    }

    public void setTitle(String title) {
        groupNoteBean.setTitle(title);
    }

    public String getDescription() {
        return groupNoteBean.getDescription();
    }

    public void setDescription(String description) {
        groupNoteBean.setDescription(description);
    }

    public String getFormat() {
        return groupNoteBean.getFormat();
    }

    public void setFormat(String format) {
        groupNoteBean.setFormat(format);
    }

    public void setSettings(GroupNoteBean.GroupNoteSettings settings) {
        // Field values are copied into the bean's own settings object, so later changes to the
        // argument are not seen.
        GroupNoteBean.GroupNoteSettings own = groupNoteBean.getGroupNoteSettings();
        own.setEnableMultipleSubmission(settings.isEnableMultipleSubmission());
        own.setEnableNotification(settings.isEnableNotification());
        own.setDeadline(settings.getDeadline());
    }

    public boolean isEnableMultipleSubmission() {
        return groupNoteBean.getGroupNoteSettings().isEnableMultipleSubmission();
    }

    public boolean isEnableNotification() {
        return groupNoteBean.getGroupNoteSettings().isEnableNotification();
    }

    public long getDeadline() {
        return groupNoteBean.getGroupNoteSettings().getDeadline();
    }

    public int getVisibleItemCount() {
        return groupNoteBean.getVisibleItemCount();
    }

    public void setVisibleItemCount(int count) {
        groupNoteBean.setVisibleItemCount(count);
    }

    public boolean isExpanded() {
        return groupNoteBean.isExpandAll();
    }
}
