/*
 * Provides the two toolbar icons used on the mine page. It also defines a composable icon button
 * that draws a 24dp icon with an optional count badge pinned to its top-right corner.
 */
package com.kh.redball.views.mine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 「我的」页标题栏通知图标 */
val MineRoundedOutlinedNotifications: ImageVector get() = Icons.Outlined.Notifications

/** 「我的」页标题栏设置图标 */
val MineRoundedOutlinedSettings: ImageVector get() = Icons.Outlined.Settings

/**
 * 「我的」页标题栏图标按钮，badgeCount 大于 0 时右上角显示未读数（超过 99 显示 99+）
 */
@Composable
fun MineToolbarIconButton(
    icon: ImageVector,
    tint: Color,
    desc: String,
    badgeCount: Int = 0,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        Box {
            Icon(imageVector = icon, contentDescription = desc, tint = tint, modifier = Modifier.size(24.dp))
            // Zero or negative counts show no badge.
            if (badgeCount > 0) {
                // The offset moves the badge 6dp right and 4dp up, so it sits over the icon's
                // corner.
                Badge(modifier = Modifier.align(Alignment.TopEnd).offset(x = 6.dp, y = (-4).dp)) {
                    // Only the text is capped: 100 shows as 99+, while 99 shows as 99.
                    Text(text = if (badgeCount > 99) "99+" else badgeCount.toString(), fontSize = 9.sp)
                }
            }
        }
    }
}
