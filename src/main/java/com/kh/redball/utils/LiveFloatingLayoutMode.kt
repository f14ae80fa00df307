/*
 * Two orientation values for the live floating window's layout.
 */
package com.kh.redball.utils

/**
 * 直播浮窗的方向模式。
 */
enum class LiveFloatingLayoutMode {
    PORTRAIT,
    LANDSCAPE
}
