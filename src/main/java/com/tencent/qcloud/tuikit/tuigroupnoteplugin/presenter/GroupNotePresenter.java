/*
 * Loads, edits and submits a group note that is stored as extensions on an original group message,
 * working through NoteDataManager. Pending settings and per-item edits are kept here until
 * submission. Creating a note sends a new message, then after a short delay writes the item and
 * "config" extensions to it. Submitting splits edits into modify and delete lists and applies them
 * to the original message if it is found, or otherwise writes them by group ID and sequence. After
 * registerExtensionListener, remote extension changes for the original message ID refresh the
 * data, the DataListeners and the adapter.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.TUIGroupNoteService;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.DataListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.ExtensionListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.NoteStateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.model.NoteDataManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.log.CallbackUtils;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.log.GroupNoteLogger;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.NoteMessageListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GroupNotePresenter {
    private static final String    TAG                  = "GroupNotePresenter";
    /**
     * Delay in milliseconds before extensions are written to a just-sent note message in
     * setExtensionsDelayed.
     */
    private static final int       DELAY_MILLIS         = 200;
    /**
     * Upper bound for edited items, the modify and delete lists, and the combined sequence-based
     * list; a size of 19 passes and 20 is rejected.
     */
    private final static int       MAX_ITEM_COUNT       = 19;
    /**
     * Number of rows the compact list view shows when the note is not fully expanded.
     */
    private final static int       COLLAPSED_ITEM_COUNT = 2;
    private ExtensionListener      extensionListener;
    /**
     * Notified by the setters of multiple submission, notification and deadline; duplicates and
     * null are rejected in addSettingsListener.
     */
    private List<NoteStateListener> settingsListeners   = new ArrayList<>();
    private List<DataListener>     dataListeners        = new ArrayList<>();
    /**
     * Pending local changes keyed by each item's whole key; they are sent on submit, and an item
     * with empty content is sent as a deletion.
     */
    private HashMap<String, GroupNoteBean.GroupNoteItem> editedItems = new HashMap<>();

    /**
     * Pending settings edited through the setters; they are compared with the data manager's
     * stored values to decide whether a "config" extension must be written.
     */
    private GroupNoteBean.GroupNoteSettings settings    = new GroupNoteBean.GroupNoteSettings();
    private NoteDataManager dataManager = new NoteDataManager();

    private NoteAdapter    adapter;
    /**
     * Bound to the main looper, so the delayed extension write in setExtensionsDelayed runs on the
     * UI thread.
     */
    private Handler        mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both constants are sent as the JSON payload of reportComponentUsage.
     */
    public static final long UI_STYLE_TYPE      = 0;
    public static final long UI_COMPONENT_TYPE  = 9;

    /**
     * True if any of the three settings differs from the stored copy; for example, a pending
     * deadline of 0 against a nonzero stored deadline returns true.
     */
    private boolean hasSettingsChanged() {
        return settings.isEnableMultipleSubmission() != dataManager.isEnableMultipleSubmission() || settings.isEnableNotification() != dataManager.isEnableNotification() || settings.getDeadline() != dataManager.getDeadline();
    }

    /**
     * Returns early when the item count equals the visible count, or when both are at least 2;
     * otherwise it clamps the visible count to at most 2. Example: 1 item with visible count 2
     * gives a count of 1; 5 items with visible count 2 returns early.
     */
    private void updateExpandedCount() {
        int expandItemCount = dataManager.getVisibleItemCount();
        int currentCount = dataManager.getItems().size();
        if (currentCount == expandItemCount) {
            return;
        } else {
            if (currentCount >= COLLAPSED_ITEM_COUNT && dataManager.getVisibleItemCount() >= COLLAPSED_ITEM_COUNT) {
                return;
            }
        }
        int count = currentCount > COLLAPSED_ITEM_COUNT ? COLLAPSED_ITEM_COUNT : currentCount;
        dataManager.setVisibleItemCount(count);

        // The local count is already set before this query; it is persisted on the original
        // message only when the query finds the message.
        dataManager.queryOriginalMessage(new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (message != null) {
                    dataManager.modifyVisibleItemCount(message, count, false);
                }
            }

            @Override
            public void onError(String errorCode, int errorMessage, String message) {}
        });
    }

    /**
     * Sends a notification-type note message (flag true, item count 0) only when the pending
     * settings enable notification; the result is only logged.
     */
    private void sendNotifyMessage() {
        if (settings.isEnableNotification()) {
            dataManager.sendGroupNoteMessage(true, 0, new IUIKitCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage data) {
                    GroupNoteLogger.d(TAG, "sendGroupNoteNotifyMessage success");
                }

                @Override
                public void onError(String module, int code, String desc) {
                    GroupNoteLogger.e(TAG, "sendGroupNoteNotifyMessage error:" + code + ", msg:" + desc);
                }
            });
        }
    }

    /**
     * Builds the compact list for NoteMessageListAdapter. When expanded it returns the data
     * manager's list itself. A visible count of 1 gives the first item or a blank placeholder. A
     * count of 2 or more pads with blanks up to two rows, or with more than two items shows an
     * "...Expand..." row followed by the last item. Counts of 0 or below give an empty list.
     */
    private List<GroupNoteBean.GroupNoteItem> buildVisibleItems() {
        List<GroupNoteBean.GroupNoteItem> allItems = dataManager.getItems();
        if (dataManager.getGroupNoteBean().isExpandAll()) {
            return allItems;
        }
        int visibilityCount = dataManager.getVisibleItemCount();

        List<GroupNoteBean.GroupNoteItem> items = new ArrayList<>();
        if (visibilityCount == 1) {
            if (allItems.size() > 0) {
                items.add(allItems.get(0));
            } else {
                GroupNoteBean.GroupNoteItem emptyItem = new GroupNoteBean.GroupNoteItem();
                emptyItem.setContent("");
                items.add(emptyItem);
            }
        } else {
            if (visibilityCount >= 2) {
                if (allItems.size() == 0) {
                    GroupNoteBean.GroupNoteItem emptyItem = new GroupNoteBean.GroupNoteItem();
                    emptyItem.setContent("");
                    items.add(emptyItem);
                    // The same blank placeholder instance is added twice to fill both rows.
                    items.add(emptyItem);
                } else if (allItems.size() == 1) {
                    items.add(allItems.get(0));
                    GroupNoteBean.GroupNoteItem emptyItem = new GroupNoteBean.GroupNoteItem();
                    emptyItem.setContent("");
                    items.add(emptyItem);
                } else if (allItems.size() == 2) {
                    items.addAll(allItems);
                } else {
                    GroupNoteBean.GroupNoteItem emptyItem = new GroupNoteBean.GroupNoteItem();
                    emptyItem.setContent("...Expand...");
                    items.add(emptyItem);
                    items.add(allItems.get(allItems.size() - 1));
                }
            }
        }

        return items;
    }

    /**
     * Reports component usage through the SDK's experimental API with a JSON object of the two
     * type constants; JSON errors are caught and logged at info level.
     */
    private void reportComponentUsage() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UIComponentType", UI_COMPONENT_TYPE);
            jsonObject.put("UIStyleType", UI_STYLE_TYPE);
            V2TIMManager.getInstance().callExperimentalAPI("reportTUIComponentUsage", jsonObject.toString(), new V2TIMValueCallback<Object>() {
                @Override
                public void onError(int code, String desc) {
                    GroupNoteLogger.e(TAG, "reportTUIGroupNoteComponentUsage err = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                }

                @Override
                public void onSuccess(Object o) {
                    GroupNoteLogger.i(TAG, "reportTUIGroupNoteComponentUsage success");

                }
            });
        } catch (Exception e) {
            GroupNoteLogger.i(TAG, "reportTUIGroupNoteComponentUsage exception = " + e);
        }
    }

    public List<GroupNoteBean.GroupNoteItem> getItems() {
        return dataManager.getItems();
    }

    public V2TIMMessage getOriginalMessage() {
        return dataManager.getOriginalMessage();
    }

    public String getOriginalMessageId() {
        return dataManager.getOriginalMessageID();
    }

    public long getOriginalMessageSequence() {
        return dataManager.getOriginalMessageSequence();
    }

    public String getGroupId() {
        return dataManager.getGroupID();
    }

    /**
     * Each call creates a new listener, replaces the stored field and adds the new listener to the
     * service; changes are then routed to onExtensionsChanged.
     */
    public void registerExtensionListener() {
        extensionListener = new ExtensionListener() {
            @Override
            public void onMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensionList, boolean modifyByMyself) {
                onExtensionsChanged(msgID, extensionList, modifyByMyself);
            }
        };

        TUIGroupNoteService.getInstance().addExtensionsListener(extensionListener);
    }

    /**
     * Always false while multiple submission is enabled. Otherwise it is true if the current user
     * owns a loaded item or a pending edit. It checks pending settings, not the stored ones.
     */
    public boolean hasUserSubmitted() {
        if (settings.isEnableMultipleSubmission()) {
            return false;
        }
        for (GroupNoteBean.GroupNoteItem item : dataManager.getItems()) {
            if (item.getUserID().equals(TUILogin.getUserId())) {
                return true;
            }
        }
        for (GroupNoteBean.GroupNoteItem item : editedItems.values()) {
            if (TextUtils.equals(item.getUserID(), TUILogin.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the note owner ID with the login user from TUILogin.
     */
    public boolean isOwner() {
        if (TextUtils.equals(getOwnerId(), TUILogin.getLoginUser())) {
            return true;
        }
        return false;
    }

    /**
     * The deadline is in milliseconds and 0 means none, while server time is in seconds and is
     * scaled by 1000. Example: server time 1000 s is 1,000,000 ms, so a deadline of 999,999 has
     * passed.
     */
    public boolean isDeadlinePassed() {
        return settings.getDeadline() > 0 && (V2TIMManager.getInstance().getServerTime() * 1000L) > settings.getDeadline();
    }

    public boolean isMultipleSubmissionEnabled() {
        return settings.isEnableMultipleSubmission();
    }

    public boolean isNotificationEnabled() {
        return settings.isEnableNotification();
    }

    public boolean isExpanded() {
        return dataManager.isExpanded();
    }

    public NoteAdapter getAdapter() {
        return adapter;
    }

    public void setTitle(String title) {
        dataManager.setTitle(title);
    }

    /**
     * Returns the pending deadline, which may differ from the stored one until submitNote writes
     * it.
     */
    public long getDeadline2() {
        return settings.getDeadline();
    }

    public String getTitle() {
        return dataManager.getTitle();
    }

    public String getDescription() {
        return dataManager.getDescription();
    }

    public String getFormat() {
        return dataManager.getFormat();
    }

    public GroupNoteBean getNoteBean() {
        return dataManager.getGroupNoteBean();
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    /**
     * Validates in order: the deadline has not passed, there are at most 19 edited items, and a
     * title is present when the group ID is also empty. Each failure reports -1 with a localized
     * message. Then two ability checks run through CallbackUtils. A false first result reports -2
     * with an empty message.
     */
    public void validateAndCreateNote(final IUIKitCallback<Void> callback) {
        if (settings.getDeadline() > 0 && (V2TIMManager.getInstance().getServerTime() * 1000L) > settings.getDeadline()) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_deadline_must_be_later));
            return;
        }

        if (editedItems.size() > MAX_ITEM_COUNT) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count));
            return;
        }

        if (TextUtils.isEmpty(dataManager.getGroupID()) && TextUtils.isEmpty(dataManager.getTitle())) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_title_cannot_be_empty));
            return;
        }

        // The second check decides the path. When it is true, the note is created and usage is
        // reported. When it is false, creation proceeds only while the stored
        // "group_note_create_count" is below 1, and otherwise -2 is reported.
        CallbackUtils.checkAbility(8192L, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                boolean isSupportExtension = data;
                if (isSupportExtension) {
                    CallbackUtils.checkAbility(17179869184L, new IUIKitCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isEqualExistGroup) {
                            int count = 0;
                            if (!isEqualExistGroup) {
                                count = SPUtils.getInstance("plugin_sp").getInt("group_note_create_count", 0);
                            }
                            if (isEqualExistGroup || count < 1) {
                                createNote(callback, isEqualExistGroup);
                            } else {
                                CallbackUtils.callbackOnError(callback, -2, "");
                            }
                            if (isEqualExistGroup) {
                                // Usage is reported right after createNote is started, whatever
                                // the outcome of that call.
                                reportComponentUsage();
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {}
                    });
                } else {
                    CallbackUtils.callbackOnError(callback, -2, "");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {}
        });
    }

    public String getOwnerId() {
        return dataManager.getOwnerID();
    }

    /**
     * Sets the expand-all flag, so that later calls to buildVisibleItems return every item, then
     * pushes the full list; it requires a non-null adapter.
     */
    public void expandNoteList() {
        dataManager.getGroupNoteBean().setExpandAll(true);
        List<GroupNoteBean.GroupNoteItem> noteItemList = dataManager.getItems();
        adapter.setItems(noteItemList);
    }

    /**
     * Diffs pending edits against loaded items into a modify list (non-empty content) and a delete
     * list (empty content). It also notes whether any edit is a new entry. Then it checks that
     * something changed and that the deadline has not passed, appends "config" if the settings
     * changed, caps the list sizes and runs the ability check before writing.
     */
    public void submitNote(final IUIKitCallback<Void> callback) {
        // Loaded items are keyed by user ID and timestamp, without the sequence, so an edit still
        // matches its loaded item after the sequence has been bumped.
        final HashMap<String, GroupNoteBean.GroupNoteItem> allItems = new HashMap<>();
        for (GroupNoteBean.GroupNoteItem item : dataManager.getItems()) {
            allItems.put(item.getUserIDTimestampKey(), item);
        }
        final List<V2TIMMessageExtension> modifyList = new ArrayList<>();
        final List<V2TIMMessageExtension> deleteList = new ArrayList<>();

        boolean hasAddNewOne = false;

        for (GroupNoteBean.GroupNoteItem item : editedItems.values()) {
            V2TIMMessageExtension extension = new V2TIMMessageExtension();
            extension.setExtensionKey(item.getWholeKey());
            extension.setExtensionValue(item.getContent());
            if (TextUtils.isEmpty(item.getContent())) {
                deleteList.add(extension);
            } else {
                modifyList.add(extension);
            }
            // Once one new entry is found the lookup stops; hasAddNewOne later gates the notify
            // message.
            if (!hasAddNewOne) {
                if (TextUtils.equals(extension.getExtensionKey(), "config")) {
                    continue;
                }
                GroupNoteBean.GroupNoteItem findItem = allItems.get(item.getUserIDTimestampKey());
                if (findItem == null) {
                    hasAddNewOne = true;
                }
            }
        }
        // With no edits and unchanged settings the call fails with -1 before any network work.
        if (editedItems.isEmpty() && !hasSettingsChanged()) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_not_modify_anything));
            return;
        }

        if (settings.getDeadline() > 0 && (V2TIMManager.getInstance().getServerTime() * 1000L) > settings.getDeadline()) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_deadline_must_be_later));
            return;
        }

        // The pending settings are stored before getSettingsJson is called, so the config value
        // serialized here reflects them.
        if (hasSettingsChanged()) {
            dataManager.setSettings(settings);
            V2TIMMessageExtension extension = new V2TIMMessageExtension();
            extension.setExtensionKey("config");
            extension.setExtensionValue(dataManager.getSettingsJson());
            modifyList.add(extension);
        }

        // "config" counts toward the cap: 19 item edits plus a settings change make 20 modify
        // entries and are rejected.
        if (modifyList.size() > MAX_ITEM_COUNT || deleteList.size() > MAX_ITEM_COUNT) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count));
            return;
        }

        // Copied into a final local because the anonymous callback below captures it.
        final boolean hasAddNewOneCopy = hasAddNewOne;
        CallbackUtils.checkAbility(17179869184L, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isEqualGroup) {
                int size = allItems.size();
                int count = 0;

                if (!isEqualGroup) {
                    count = SPUtils.getInstance("plugin_sp").getInt("group_note_submit_count", 0);
                }

                // When the check is true there is no limit. When it is false, both the stored
                // submit count and the number of loaded items must be below 5; for example, 4 and
                // 4 pass, while 4 and 5 report -2.
                if (isEqualGroup || (count < 5 && size < 5)) {
                    submitExtensionUpdate(new IUIKitCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            CallbackUtils.callbackOnSuccess(callback, null);
                            if (!isEqualGroup) {
                                // The count is read again at success time and incremented, so it
                                // only grows on successful submissions.
                                int newCount = SPUtils.getInstance("plugin_sp").getInt("group_note_submit_count", 0) + 1;
                                SPUtils.getInstance("plugin_sp").put("group_note_submit_count", newCount);
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            CallbackUtils.callbackOnError(callback, errCode, errMsg);
                        }
                    }, hasAddNewOneCopy, modifyList, deleteList);
                } else {
                    CallbackUtils.callbackOnError(callback, -2, "");
                }
            }

            @Override
            public void onError(String module, int code, String desc) {
                GroupNoteLogger.e(TAG, "checkGroupNoteAbility error:" + code + ", msg:" + desc);
            }
        });
    }

    /**
     * Duplicates are detected by identity, so the same listener instance is added at most once.
     */
    public void addDataListener(DataListener listener) {
        for (DataListener dataListener : dataListeners) {
            if (dataListener == listener) {
                return;
            }
        }
        dataListeners.add(listener);
    }

    /**
     * Copies the bean's three settings into the pending settings so they start equal to the stored
     * ones; a null bean leaves the pending settings unchanged.
     */
    public void setNoteBean(GroupNoteBean noteBean) {
        dataManager.setGroupNoteBean(noteBean);
        if (noteBean != null) {
            settings.setEnableMultipleSubmission(noteBean.getGroupNoteSettings().isEnableMultipleSubmission());
            settings.setDeadline(noteBean.getGroupNoteSettings().getDeadline());
            settings.setEnableNotification(noteBean.getGroupNoteSettings().isEnableNotification());
        }
    }

    public void setFormat(String format) {
        dataManager.setFormat(format);
    }

    public void setMessage(V2TIMMessage message) {
        dataManager.setNoteMessage(message);
    }

    /**
     * A null adapter is ignored. NoteMessageListAdapter gets the compact list from
     * buildVisibleItems, and any other adapter gets every loaded item.
     */
    public void setAdapter(NoteAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            if (adapter instanceof NoteMessageListAdapter) {
                List<GroupNoteBean.GroupNoteItem> displayList = buildVisibleItems();
                this.adapter.setItems(displayList);
            } else {
                adapter.setItems(getItems());
            }
        }
    }

    /**
     * Sends the note message with the number of edited items, records it as the original message,
     * then queues extensions for every non-empty edit plus "config". When the ability flag is
     * false, the stored create count is incremented once the send succeeds, before the extension
     * write finishes.
     */
    private void createNote(final IUIKitCallback<Void> callback, boolean isEqualGroup) {
        dataManager.sendGroupNoteMessage(false, editedItems.size(), new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage data) {
                V2TIMMessage otherMessage = data;
                dataManager.setOriginalMessage(otherMessage);
                List<V2TIMMessageExtension> extensionList = new ArrayList<>();
                for (GroupNoteBean.GroupNoteItem item : editedItems.values()) {
                    if (!TextUtils.isEmpty(item.getContent())) {
                        V2TIMMessageExtension extension = new V2TIMMessageExtension();
                        extension.setExtensionKey(item.getWholeKey());
                        extension.setExtensionValue(item.getContent());
                        extensionList.add(extension);
                    }
                }
                // The settings are stored before serialization so the config JSON holds the
                // pending values.
                dataManager.setSettings(settings);
                V2TIMMessageExtension extension = new V2TIMMessageExtension();
                extension.setExtensionKey("config");
                extension.setExtensionValue(dataManager.getSettingsJson());
                extensionList.add(extension);
                setExtensionsDelayed(otherMessage, extensionList, callback);

                if (!isEqualGroup) {
                    int count = SPUtils.getInstance("plugin_sp").getInt("group_note_create_count", 0) + 1;
                    SPUtils.getInstance("plugin_sp").put("group_note_create_count", count);
                }
            }

            @Override
            public void onError(String module, int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * Runs the extension write on the main thread after DELAY_MILLIS. The callback succeeds
     * whenever the SDK call succeeds, even if single extensions report nonzero result codes.
     */
    private void setExtensionsDelayed(V2TIMMessage message, List<V2TIMMessageExtension> extensionList, IUIKitCallback<Void> callback) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataManager.setMessageExtensions(message, extensionList, new IUIKitCallback<List<V2TIMMessageExtensionResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessageExtensionResult> data) {
                        List<V2TIMMessageExtensionResult> resultList = data;
                        List<V2TIMMessageExtension> keyList = new ArrayList<>();
                        for (V2TIMMessageExtensionResult result : resultList) {
                            if (result.getResultCode() == 0) {
                                keyList.add(result.getExtension());
                            }
                        }
                        CallbackUtils.callbackOnSuccess(callback, null);
                    }

                    @Override
                    public void onError(String module, int code, String desc) {
                        CallbackUtils.callbackOnError(callback, code, desc);
                    }
                });
            }
        }, DELAY_MILLIS);
    }

    /**
     * Looks up the original message. If it is found, extensions are set or deleted on that message
     * object; if it is null, the sequence-based write in saveNoteItems is used.
     */
    private void submitExtensionUpdate(final IUIKitCallback<Void> callback, final boolean shouldSave, final List<V2TIMMessageExtension> modifyList, final List<V2TIMMessageExtension> deleteList) {
        dataManager.queryOriginalMessage(new IUIKitCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage data) {
                if (data != null) {
                    applyExtensionUpdate(data, modifyList, deleteList, shouldSave, callback);
                } else {
                    saveNoteItems(modifyList, deleteList, shouldSave, callback);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {}
        });
    }

    /**
     * Applies modifications first and then deletions. When both lists are non-empty, only the
     * delete results are broadcast and no notify message is sent on that path. When the modify
     * list is empty, deletions run directly.
     */
    private void applyExtensionUpdate(V2TIMMessage message, List<V2TIMMessageExtension> modifyList, List<V2TIMMessageExtension> deleteList, boolean shouldSave, IUIKitCallback<Void> callback) {
        if (modifyList.size() > 0) {
            dataManager.setMessageExtensions(message, modifyList, new IUIKitCallback<List<V2TIMMessageExtensionResult>>() {
                @Override
                public void onSuccess(List<V2TIMMessageExtensionResult> data) {
                    List<V2TIMMessageExtensionResult> resultList = data;
                    if (deleteList.size() > 0) {
                        deleteExtensions(message, deleteList, callback);
                    } else {
                        notifyNoteEvent(resultList);
                        CallbackUtils.callbackOnSuccess(callback, null);
                        // The notify message goes out only when there were item edits and at least
                        // one of them was a new entry.
                        if (!editedItems.isEmpty() && shouldSave) {
                            sendNotifyMessage();
                        }
                    }
                }

                @Override
                public void onError(String module, int code, String desc) {
                    CallbackUtils.callbackOnError(callback, code, desc);
                }
            });
        } else {
            deleteExtensions(message, deleteList, callback);
        }
    }

    /**
     * Writes by original group ID and message sequence instead of through a message object. Each
     * key is rebuilt from its parsed item: an entry that already exists gets its sequence raised
     * by one, for example sequence 0 becomes 1, which yields a new whole key. Deletions are
     * written as a marker value rather than removed. The extension objects from the input lists
     * are changed in place.
     */
    private void saveNoteItems(List<V2TIMMessageExtension> modifyList, List<V2TIMMessageExtension> deleteList, boolean shouldSave, IUIKitCallback<Void> callback) {
        HashMap<String, GroupNoteBean.GroupNoteItem> allItems = new HashMap<>();
        for (GroupNoteBean.GroupNoteItem item : dataManager.getItems()) {
            allItems.put(item.getUserIDTimestampKey(), item);
        }

        List<V2TIMMessageExtension> extensionList = new ArrayList<>();
        for (V2TIMMessageExtension extension : modifyList) {
            // The "config" entry has no item key and passes through unchanged.
            if (TextUtils.equals(extension.getExtensionKey(), "config")) {
                extensionList.add(extension);
            } else {
                GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
                item.parseWholeKey(extension.getExtensionKey());

                GroupNoteBean.GroupNoteItem findItem = allItems.get(item.getUserIDTimestampKey());
                if (findItem != null) {
                    item.setSequence(item.getSequence() + 1);
                }

                extension.setExtensionKey(item.getWholeKey());
                extensionList.add(extension);
            }
        }

        for (V2TIMMessageExtension extension : deleteList) {
            GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
            item.parseWholeKey(extension.getExtensionKey());
            // Every deletion raises its sequence, because this path overwrites values instead of
            // deleting keys.
            item.setSequence(item.getSequence() + 1);

            extension.setExtensionKey(item.getWholeKey());
            // Marker value written in place of a deleted item's content.
            extension.setExtensionValue("__kTUIKit_GroupNoteDeleted__");
            extensionList.add(extension);
        }

        // The combined list of modifications and deletions must not exceed 19 entries.
        if (extensionList.size() > MAX_ITEM_COUNT) {
            CallbackUtils.callbackOnError(callback, -1, TUILogin.getAppContext().getResources().getString(R.string.group_note_item_exceeded_max_count));
            return;
        }

        dataManager.setMessageExtensionsBySequence(dataManager.getOriginalGroupID(), dataManager.getOriginalMessageSequence(), extensionList, new IUIKitCallback<List<V2TIMMessageExtensionResult>>() {
            @Override
            public void onSuccess(List<V2TIMMessageExtensionResult> data) {
                List<V2TIMMessageExtensionResult> resultList = data;
                notifyNoteEvent(resultList);
                CallbackUtils.callbackOnSuccess(callback, null);
                if (!editedItems.isEmpty() && shouldSave) {
                    sendNotifyMessage();
                }
            }

            @Override
            public void onError(String module, int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * Does nothing when the list is null or empty, and in that case the callback is not invoked;
     * on success it broadcasts the results and reports success.
     */
    private void deleteExtensions(V2TIMMessage message, List<V2TIMMessageExtension> deleteList, IUIKitCallback<Void> callback) {
        if (deleteList != null && !deleteList.isEmpty()) {
            dataManager.deleteMessageExtensions(message, deleteList, new IUIKitCallback<List<V2TIMMessageExtensionResult>>() {
                @Override
                public void onSuccess(List<V2TIMMessageExtensionResult> extensionResultList) {
                    notifyNoteEvent(extensionResultList);
                    CallbackUtils.callbackOnSuccess(callback, null);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    CallbackUtils.callbackOnError(callback, errCode, errMsg);
                }
            });
        }
    }

    /**
     * Removes the listener from those notified by the three settings setters.
     */
    public void removeSettingsListener(NoteStateListener listener) {
        settingsListeners.remove(listener);
    }

    /**
     * Changes only the pending settings and informs the listeners; the value is persisted on the
     * next submitNote.
     */
    public void setNotificationEnabled(boolean enable) {
        settings.setEnableNotification(enable);
        for (NoteStateListener listener : settingsListeners) {
            listener.onNotificationChanged(enable);
        }
    }

    public void setDescription(String description) {
        dataManager.setDescription(description);
    }

    /**
     * Broadcasts, through a TUICore event, only the extensions whose result code is 0, together
     * with the original message ID.
     */
    private void notifyNoteEvent(List<V2TIMMessageExtensionResult> resultList) {
        List<V2TIMMessageExtension> extensionList = new ArrayList<>();
        for (V2TIMMessageExtensionResult result : resultList) {
            if (result.getResultCode() == 0) {
                extensionList.add(result.getExtension());
            }
        }

        HashMap<String, Object> data = new HashMap<>();

        data.put("original_msg_id", dataManager.getOriginalMessageID());
        data.put("key_extensions", extensionList);

        TUICore.notifyEvent("eventKeyGroupNoteEvent", "eventSubKeyGroupNoteChanged", data);
    }

    /**
     * Checks run in order: a passed deadline returns false, multiple submission enabled returns
     * true, and then any loaded item or pending edit by the current user returns false.
     */
    public boolean canUserSubmit() {
        if (settings.getDeadline() > 0 && (V2TIMManager.getInstance().getServerTime() * 1000L) > settings.getDeadline()) {
            return false;
        }
        if (settings.isEnableMultipleSubmission()) {
            return true;
        }
        for (GroupNoteBean.GroupNoteItem item : dataManager.getItems()) {
            if (item.getUserID().equals(TUILogin.getUserId())) {
                return false;
            }
        }
        for (GroupNoteBean.GroupNoteItem item : editedItems.values()) {
            if (TextUtils.equals(item.getUserID(), TUILogin.getUserId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates an entry for the current user with the current time and sequence 0, then records it
     * as a pending edit. Empty input defaults to the nickname, or to the user ID when the nickname
     * is empty, followed by a space. The content is therefore non-empty and is not treated as a
     * deletion on submit.
     */
    public void addItem(String content) {
        GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
        item.setUserID(TUILogin.getUserId());
        item.setTimestamp(System.currentTimeMillis());
        item.setSequence(0);

        if (TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(TUILogin.getNickName())) {
                item.setContent(TUILogin.getUserId() + " ");
            } else {
                item.setContent(TUILogin.getNickName() + " ");
            }
        } else {
            item.setContent(content);
        }

        // Display list: loaded items plus the pending edits. An edit whose whole key matches a
        // loaded item overwrites that item's content in place; the rest are appended, and the list
        // is sorted by the items' natural order.
        List<GroupNoteBean.GroupNoteItem> noteItemList = dataManager.getItems();
        editedItems.put(item.getWholeKey(), item);
        List<GroupNoteBean.GroupNoteItem> displayList = new ArrayList<>();

        displayList.addAll(noteItemList);
        HashMap<String, GroupNoteBean.GroupNoteItem> allItems = new HashMap<>();
        for (GroupNoteBean.GroupNoteItem noteItem : noteItemList) {
            allItems.put(noteItem.getWholeKey(), noteItem);
        }

        for (GroupNoteBean.GroupNoteItem item2 : editedItems.values()) {
            GroupNoteBean.GroupNoteItem findItem = allItems.get(item2.getWholeKey());
            if (findItem != null) {
                findItem.setContent(item2.getContent());
            } else {
                displayList.add(item2);
            }
        }
        Collections.sort(displayList);

        if (adapter != null) {
            adapter.setItems(displayList);
        }
    }

    /**
     * Tracks one pending edit per whole key. Setting content back to the item's current value
     * drops an existing edit, and an unchanged value on an item without an edit does nothing.
     * Empty content schedules a deletion on submit.
     */
    public void editItem(GroupNoteBean.GroupNoteItem item, String content) {
        GroupNoteBean.GroupNoteItem editedItem = editedItems.get(item.getWholeKey());
        if (editedItem != null) {
            if (TextUtils.equals(item.getContent(), content)) {
                editedItems.remove(item.getWholeKey());
            } else {
                editedItem.setContent(content);
            }
        } else {
            if (TextUtils.equals(item.getContent(), content)) {
                return;
            }

            // The user ID, timestamp and sequence are copied so the new edit's whole key matches
            // the source item.
            GroupNoteBean.GroupNoteItem newEditedItem = new GroupNoteBean.GroupNoteItem();
            newEditedItem.setUserID(item.getUserID());
            newEditedItem.setTimestamp(item.getTimestamp());
            newEditedItem.setSequence(item.getSequence());
            newEditedItem.setContent(content);
            editedItems.put(item.getWholeKey(), newEditedItem);
        }
    }

    /**
     * Ignores null and listeners already registered, by equals.
     */
    public void addSettingsListener(NoteStateListener stateListener) {
        if (stateListener == null) {
            return;
        }

        if (settingsListeners.contains(stateListener)) {
            return;
        }

        settingsListeners.add(stateListener);
    }

    /**
     * Changes the pending flag, which hasUserSubmitted and canUserSubmit read at once, and informs
     * the listeners.
     */
    public void setMultipleSubmissionEnabled(boolean enabled) {
        settings.setEnableMultipleSubmission(enabled);
        for (NoteStateListener listener : settingsListeners) {
            listener.onMultipleSubmissionChanged(enabled);
        }
    }

    /**
     * Sets the pending deadline in milliseconds, with 0 meaning none, and informs the listeners;
     * it is checked on the next submit.
     */
    public void setDeadline(long deadline) {
        settings.setDeadline(deadline);
        for (NoteStateListener listener : settingsListeners) {
            listener.onDeadlineChanged(deadline);
        }
    }

    /**
     * Delegates the owner info lookup to the data manager.
     */
    public void fetchGroupInfo(IUIKitCallback<V2TIMUserFullInfo> callback) {
        dataManager.loadOwnerInfo(callback);
    }

    /**
     * Ignores changes for other message IDs. It updates the data and notifies the DataListeners.
     * For the user's own changes it first adjusts the persisted visible count, then rebuilds the
     * compact list.
     */
    private void onExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensionList, boolean modifyByMyself) {
        if (!TextUtils.equals(msgID, dataManager.getOriginalMessageID())) {
            return;
        }

        dataManager.updateExtensions(extensionList);
        for (DataListener listener : dataListeners) {
            listener.onDataChanged();
        }
        if (modifyByMyself) {
            updateExpandedCount();
        }

        if (adapter != null && adapter instanceof NoteMessageListAdapter) {
            List<GroupNoteBean.GroupNoteItem> displayList = buildVisibleItems();
            adapter.setItems(displayList);
        }
    }

    /**
     * Stores the message and bean; a bean without an original message ID, or with sequence 0,
     * makes this message the original one. The bean must be non-null.
     */
    public void saveNote(V2TIMMessage message, GroupNoteBean groupNoteBean) {
        dataManager.setNoteMessage(message);
        dataManager.setGroupNoteBean(groupNoteBean);
        if (TextUtils.isEmpty(groupNoteBean.getOriginalMessageID()) || groupNoteBean.getOriginalMessageSequence() == 0) {
            dataManager.setOriginalMessage(message);
        }
    }

    /**
     * Loads through the data manager. On success it notifies the DataListeners, refreshes a
     * compact adapter and then passes the bean to the caller; errors are forwarded as they are.
     */
    public void loadNote(V2TIMMessage otherMessage, String originalMessageID, long originalMessageSequence, final IUIKitCallback<GroupNoteBean> callback) {
        dataManager.loadGroupNote(otherMessage, originalMessageID, originalMessageSequence, new IUIKitCallback<GroupNoteBean>() {
            @Override
            public void onSuccess(GroupNoteBean data) {
                GroupNoteBean groupNoteBean = data;
                for (DataListener listener : dataListeners) {
                    listener.onDataChanged();
                }
                if (adapter != null &&
                        adapter instanceof NoteMessageListAdapter) {
                    List<GroupNoteBean.GroupNoteItem> displayList = buildVisibleItems();
                    adapter.setItems(displayList);
                }
                CallbackUtils.callbackOnSuccess(callback, groupNoteBean);
            }

            @Override
            public void onError(String module, int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }
}
