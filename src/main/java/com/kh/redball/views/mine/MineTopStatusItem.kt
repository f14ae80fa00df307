/*
 * Renders a row of four equal-width tappable status cells, each showing a white count above a
 * white label. The composable turns its counts and callbacks into private MineTopStatusItem
 * records, then draws each record as one column, so adding a cell means adding one record to the
 * list. The fan group and private message cells carry unread badge counts, while the solution
 * update cell only raises a dot flag.
 */
package com.kh.redball.views.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kh.redball.R

/**
 * 「我的」页顶部状态行模型。
 */
private data class MineTopStatusItem(
    val value: String,
    val title: String,
    /** 未读角标数量 */
    val unreadBadgeCount: Int = 0,
    /** 是否展示小红点 */
    val showDotBadge: Boolean = false,
    val onClick: () -> Unit,
)

/**
 * 「我的」页顶部状态行：关注、粉丝团、私信、方案更新。
 * 粉丝团与私信的未读数显示为角标，方案更新有未读时显示小红点。
 */
@Composable
fun MineTopStatusMenu(
    followCount: Int,
    fanGroupCount: Int,
    privateMessageConversationCount: Int,
    fanGroupUnreadCount: Int,
    privateMessageUnreadCount: Int,
    solutionUpdateCount: Int,
    onFollowClick: () -> Unit,
    onFanGroupClick: () -> Unit,
    onPrivateMessageClick: () -> Unit,
    onSolutionUpdateClick: () -> Unit
) {
    /**
     * List order is display order. The solution update count drives both the shown value and the
     * dot flag, so any positive count shows the badge.
     */
    val items = listOf(
        MineTopStatusItem(followCount.toString(), stringResource(R.string.mine_status_follow), onClick = onFollowClick),
        MineTopStatusItem(fanGroupCount.toString(), stringResource(R.string.mine_status_fan_group), unreadBadgeCount = fanGroupUnreadCount, onClick = onFanGroupClick),
        MineTopStatusItem(privateMessageConversationCount.toString(), stringResource(R.string.mine_status_private_message), unreadBadgeCount = privateMessageUnreadCount, onClick = onPrivateMessageClick),
        MineTopStatusItem(solutionUpdateCount.toString(), stringResource(R.string.mine_status_solution_update), showDotBadge = solutionUpdateCount > 0, onClick = onSolutionUpdateClick)
    )
    Row(modifier = Modifier.fillMaxWidth()) {
        // Each column takes weight 1f, so the four cells split the width equally. Padding comes
        // after clickable, so the tap area includes the padding.
        items.forEach { item ->
            Column(
                modifier = Modifier.weight(1f).clickable(onClick = item.onClick).padding(vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    Text(text = item.value, color = Color.White, fontSize = 18.sp)
                    if (item.unreadBadgeCount > 0 || item.showDotBadge) {
                        // The badge is anchored to the value text's top end and shifted 10dp right
                        // and 4dp up, so it sits just beyond the number.
                        Badge(modifier = Modifier.align(Alignment.TopEnd).offset(x = 10.dp, y = (-4).dp)) {
                            // With only the dot flag set, the badge gets no text. Counts above 99
                            // are capped: 150 shows "99+", while 99 shows "99".
                            if (item.unreadBadgeCount > 0) {
                                Text(if (item.unreadBadgeCount > 99) "99+" else item.unreadBadgeCount.toString(), fontSize = 9.sp)
                            }
                        }
                    }
                }
                Text(text = item.title, color = Color.White, fontSize = 12.sp)
            }
        }
    }
}
