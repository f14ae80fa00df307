/*
 * Serializable, so the note and its settings can travel in intent extras. Entries are stored in
 * message extensions under a whole key. parseWholeKey reads such a key back into a GroupNoteItem,
 * and compareTo orders the items by time, then by user ID.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group note: what its message carries (group, owner, title, description, format, settings and the
 * original message that holds the entries as message extensions), the entries read from those
 * extensions, and how many of them the message bubble shows.
 */
public class GroupNoteBean implements Serializable {
    private String groupID;
    private String ownerID;
    private String title;
    private String description;
    private String format;
    private String originalMessageID;
    private long originalMessageSequence;
    /**
     * Defaults to two rows.
     */
    private int visibleItemCount = 2;
    private boolean expandAll;
    /**
     * There is no setter, so callers change these settings through the instance that
     * getGroupNoteSettings returns.
     */
    private GroupNoteSettings groupNoteSettings = new GroupNoteSettings();
    /**
     * Starts as an empty list and stays non-null unless setItems is given null.
     */
    private List<GroupNoteItem> items = new ArrayList<>();

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getOriginalMessageID() {
        return originalMessageID;
    }

    public void setOriginalMessageID(String originalMessageID) {
        this.originalMessageID = originalMessageID;
    }

    public long getOriginalMessageSequence() {
        return originalMessageSequence;
    }

    public void setOriginalMessageSequence(long originalMessageSequence) {
        this.originalMessageSequence = originalMessageSequence;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public boolean isExpandAll() {
        return expandAll;
    }

    public void setExpandAll(boolean expandAll) {
        this.expandAll = expandAll;
    }

    public GroupNoteSettings getGroupNoteSettings() {
        return groupNoteSettings;
    }

    public List<GroupNoteItem> getItems() {
        return items;
    }

    public void setItems(List<GroupNoteItem> items) {
        // Keeps the list passed in, not a copy, so later changes to that list show up here.
        this.items = items;
    }

    public static class GroupNoteSettings implements Serializable {
        /**
         * A new note starts with both switches off and deadline 0.
         */
        private boolean enableMultipleSubmission;
        private boolean enableNotification;
        /** Milliseconds since the epoch; 0 for none. */
        private long deadline;

        public boolean isEnableMultipleSubmission() {
            return enableMultipleSubmission;
        }

        public void setEnableMultipleSubmission(boolean enableMultipleSubmission) {
            this.enableMultipleSubmission = enableMultipleSubmission;
        }

        public boolean isEnableNotification() {
            return enableNotification;
        }

        public void setEnableNotification(boolean enableNotification) {
            this.enableNotification = enableNotification;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }
    }

    /**
     * One entry. Its extension key ("whole key") is user ID, timestamp and sequence joined by '_'; the user
     * ID may itself hold '_', so the key is read from its end. A rewrite of the entry raises the sequence.
     */
    public static class GroupNoteItem implements Serializable, Comparable<GroupNoteItem> {
        private static final String SEPARATOR = "_";

        private String userID;
        private long timestamp;
        private int sequence;
        private String content;
        private int showIndex;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /** 1-based place in the whole note. */
        public int getShowIndex() {
            return showIndex;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        /**
         * The sequence is left out, so every rewrite of one entry shares this key.
         */
        public String getUserIDTimestampKey() {
            return userID + SEPARATOR + timestamp;
        }

        /**
         * Example: user "a_b", timestamp 1000, sequence 2 gives "a_b_1000_2".
         */
        public String getWholeKey() {
            return getUserIDTimestampKey() + SEPARATOR + sequence;
        }

        /** False, leaving the item as it was, when the key is not an entry's key. */
        public boolean parseWholeKey(String wholeKey) {
            if (TextUtils.isEmpty(wholeKey)) {
                return false;
            }
            // Searching from the end keeps a '_' inside the user ID. In "a_b_1000_2", last is the
            // '_' before "2" and middle is the '_' before "1000", which leaves userID "a_b".
            int last = wholeKey.lastIndexOf(SEPARATOR);
            int middle = last > 0 ? wholeKey.lastIndexOf(SEPARATOR, last - 1) : -1;
            // Rejects keys with fewer than two separators, and keys whose user ID part would be
            // empty, such as "_1000_2" where middle is 0.
            if (middle <= 0) {
                return false;
            }
            try {
                // Both numbers are parsed before any field is assigned, so a bad number leaves the
                // item unchanged.
                long parsedTimestamp = Long.parseLong(wholeKey.substring(middle + 1, last));
                int parsedSequence = Integer.parseInt(wholeKey.substring(last + 1));
                userID = wholeKey.substring(0, middle);
                timestamp = parsedTimestamp;
                sequence = parsedSequence;
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        /** Oldest first; entries of the same moment by user ID. */
        @Override
        public int compareTo(GroupNoteItem other) {
            // Long.compare avoids the overflow that subtracting two long values could give.
            int byTime = Long.compare(timestamp, other.timestamp);
            if (byTime != 0) {
                return byTime;
            }
            // String.valueOf turns a null user ID into "null", so the comparison does not throw.
            return String.valueOf(userID).compareTo(String.valueOf(other.userID));
        }
    }
}
