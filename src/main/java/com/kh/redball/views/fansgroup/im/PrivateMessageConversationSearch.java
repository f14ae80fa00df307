/*
 * Holds the keyword helpers that the presenter and fragment share. normalizeKeyword yields the
 * stored form, and matches tests a row name against it.
 */
package com.kh.redball.views.fansgroup.im;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.Locale;

/**
 * 私信会话列表搜索用的工具方法。
 */
public final class PrivateMessageConversationSearch {
    private PrivateMessageConversationSearch() {
    }

    public static String normalizeKeyword(String keyword) {
        if (keyword == null) {
            // Returns an empty string rather than null, so callers can compare keywords with
            // Objects.equals and matches treats it as no filter.
            return "";
        }
        // Only the ends are trimmed, so " a b " becomes "a b" with the inner space kept.
        return keyword.trim();
    }

    /**
     * 用于搜索的会话名称：依次取展示名、标题、会话 ID 中第一个非空值。
     */
    public static String searchableConversationTitle(ConversationInfo info) {
        if (info == null) {
            return "";
        }
        String n = info.getShowName();
        if (!TextUtils.isEmpty(n)) {
            return n;
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            return info.getTitle();
        }
        String id = info.getId();
        return id != null ? id : "";
    }

    /**
     * @return 为空关键字时恒真；否则与可搜索名称做不区分大小写的子串匹配。
     */
    public static boolean matches(ConversationInfo info, String keywordNormalized) {
        if (keywordNormalized == null || keywordNormalized.isEmpty()) {
            return true;
        }
        String name = searchableConversationTitle(info);
        if (name.isEmpty()) {
            return false;
        }
        // Both sides are lowercased with the default locale; for example, keyword "ANN" matches
        // the show name "Joanna".
        return name.toLowerCase(Locale.getDefault()).contains(keywordNormalized.toLowerCase(Locale.getDefault()));
    }
}
