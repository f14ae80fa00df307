/*
 * Holds helpers for payment-method rows: one cleans icon URLs, and one picks a fallback drawable
 * from a method code.
 */
@file:JvmName("ActivityRechargeKt")

package com.kh.redball.views.mine

import androidx.annotation.DrawableRes
import com.kh.redball.R
import java.util.Locale

/**
 * Strips whitespace and backticks, so " `a.png` " becomes "a.png". Null input, or a result that
 * ends up empty, returns null.
 */
fun sanitizePayWayIconUrl(rawUrl: String?): String? {
    var clean = rawUrl
        ?.trim()
        ?.trim('`')
        ?.trim()
        ?.replace("`", "")
        .orEmpty()

    if (clean.isEmpty()) {
        return null
    }

    return clean
}

@DrawableRes
fun getPayWayPlaceholderDrawableRes(code: String?): Int {
    return when (code?.lowercase(Locale.ROOT)) {
        "alipay" -> R.drawable.pay_ali
        "quickpay" -> R.drawable.pay_scan
        else -> R.drawable.pay_wexin
    }
}
