/*
 * Name checks on a group member display name: a name is rejected when it is blank, an admin label,
 * or equal to the user ID ignoring case.
 */
@file:JvmName("FansGroupMemberDisplayCacheKt")

package com.kh.redball.im.fans

import java.util.Locale

internal fun isImAdministratorLabel(name: String): Boolean {
    val value = name.trim().lowercase(Locale.ROOT)
    return value == "administrator" || value == "admin"
}

internal fun isUsableDisplayName(name: String?, userId: String?): Boolean {
    val value = name?.trim().orEmpty()
    val id = userId?.trim().orEmpty()
    if (value.isEmpty() || isImAdministratorLabel(value)) return false
    if (id.isNotEmpty() && value.equals(id, ignoreCase = true)) return false
    // Rejects expert-prefixed tokens, e.g. "expert123", while "expert" or "Expert Bob" still pass.
    if (value.startsWith("expert", ignoreCase = true) && value.length > 6 && !value.contains(' ')) {
        return false
    }
    return true
}
