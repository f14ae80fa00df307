/*
 * Chooses the name shown for a member in group tips. It takes the first non-empty of name card,
 * friend remark and nickname. If that name is empty or looks like an identifier (an admin label,
 * the user ID itself, or an "expert"-prefixed token), it asks the resolver registered in
 * TUIConfigClassic. The resolver's answer is accepted only if it passes the same checks; an empty
 * string means no usable name was found.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;

import java.util.Locale;

/**
 * 群提示里「操作者 / 目标成员」展示名解析（未设群备注时展示昵称等接口数据，并防 ID 兜底误判）。
 */
public final class GroupTipsOperatorNameHelper {

    private GroupTipsOperatorNameHelper() {}

    /**
     * 是否为 IM 控制台「身份」类字段误当作昵称（英文 Administrator / Admin）。
     */
    public static boolean isImAdministratorLabel(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Trimming and lowercasing with Locale.ROOT make " ADMIN " match on any device locale.
        String t = value.trim().toLowerCase(Locale.ROOT);
        return "administrator".equals(t) || "admin".equals(t);
    }

    /**
     * 从群资料读取展示名：群名片 → 好友备注 → 昵称，返回 trim 后的值。
     */
    public static String getRawDisplayName(V2TIMGroupMemberInfo info) {
        if (info == null) {
            return "";
        }
        // A name card of only spaces counts as non-empty, so it wins here and yields "" after
        // trim, which needsNicknameResolve then treats as missing.
        if (!TextUtils.isEmpty(info.getNameCard())) {
            return info.getNameCard().trim();
        }
        if (!TextUtils.isEmpty(info.getFriendRemark())) {
            return info.getFriendRemark().trim();
        }
        if (!TextUtils.isEmpty(info.getNickName())) {
            return info.getNickName().trim();
        }
        return "";
    }

    /**
     * 是否需要走 {@link TUIConfigClassic.GroupTipsOperatorNameResolver}：无可展示名（含仅有空格/身份英文）
     * 或展示名像 ID（身份英文、去空白后等于 userID、或规范化 ID）时应解析昵称。
     */
    public static boolean needsNicknameResolve(@Nullable V2TIMGroupMemberInfo info, String rawDisplayName) {
        if (info == null) {
            return true;
        }
        if (TextUtils.isEmpty(rawDisplayName)) {
            return true;
        }
        if (isImAdministratorLabel(rawDisplayName)) {
            return true;
        }
        String userId = info.getUserID();
        // Both sides are trimmed, so a display name "u1 " equals user ID "u1".
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(rawDisplayName.trim(), userId.trim())) {
            return true;
        }
        return looksLikeImAccountId(rawDisplayName);
    }

    public static boolean needsNicknameResolve(V2TIMGroupMemberInfo info) {
        return needsNicknameResolve(info, getRawDisplayName(info));
    }

    // 以 "expert" 开头（忽略大小写）、更长且不含空格的字符串视为 IM 账号 ID
    private static boolean looksLikeImAccountId(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String t = value.trim();
        // regionMatches ignores case and returns false for strings shorter than six characters. So
        // "Expert42" matches, while "expert" (length 6) and "expert 42" (contains a space) do not.
        return t.regionMatches(true, 0, "expert", 0, 6) && t.length() > 6 && !t.contains(" ");
    }

    /**
     * 判断解析器返回的名称是否可作为最终展示名。
     */
    public static boolean isUsableDisplayName(String resolved, String userId) {
        if (TextUtils.isEmpty(resolved)) {
            return false;
        }
        if (isImAdministratorLabel(resolved)) {
            return false;
        }
        // Applies the same checks as needsNicknameResolve, so a resolver that simply returns the
        // user ID is rejected.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(resolved.trim(), userId.trim())) {
            return false;
        }
        return !looksLikeImAccountId(resolved);
    }

    public static String resolveDisplayName(String groupId, V2TIMGroupMemberInfo info) {
        if (info == null) {
            return "";
        }
        String userId = info.getUserID();
        String raw = getRawDisplayName(info);
        if (!needsNicknameResolve(info, raw)) {
            return raw;
        }
        // With no resolver registered, any name needing resolution ends as "".
        TUIConfigClassic.GroupTipsOperatorNameResolver resolver = TUIConfigClassic.getGroupTipsOperatorNameResolver();
        if (resolver != null) {
            // A null result from the resolver fails the isEmpty check in isUsableDisplayName and
            // is discarded.
            String resolved = resolver.resolve(groupId, userId);
            if (isUsableDisplayName(resolved, userId)) {
                return resolved;
            }
        }
        return "";
    }
}
