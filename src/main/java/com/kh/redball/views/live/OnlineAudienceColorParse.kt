package com.kh.redball.views.live

import android.graphics.Color

/**
 * 解析后端颜色。支持：
 * - `#` + 6 位 RGB（如 #FF6B9D）
 * - `#` + 8 位 **RGBA**（红绿蓝 + 透明；与 Android 内部 int 的 A 在最高字节的 ARGB 不同，须按 RGBA 解析）
 * - 无 `#` 的 6/8 位同理
 * - 非法或空返回 null
 */
fun parseBackendColorToArgb(hex: String?): Int? {
    if (hex.isNullOrBlank()) return null
    val digits = hex.trim().removePrefix("#")
    return try {
        // Any other length, such as a 3-digit shorthand, gives null.
        when (digits.length) {
            6 -> Color.rgb(
                digits.substring(0, 2).toInt(16),
                digits.substring(2, 4).toInt(16),
                digits.substring(4, 6).toInt(16)
            )
            8 -> {
                val r = digits.substring(0, 2).toInt(16)
                val g = digits.substring(2, 4).toInt(16)
                val b = digits.substring(4, 6).toInt(16)
                val a = digits.substring(6, 8).toInt(16)
                // The last pair is alpha: "FF6B9D80" gives alpha 0x80, red 0xFF.
                Color.argb(a, r, g, b)
            }
            else -> null
        }
    } catch (_: Exception) {
        // Non-hex digits make toInt(16) throw, which yields null.
        null
    }
}
