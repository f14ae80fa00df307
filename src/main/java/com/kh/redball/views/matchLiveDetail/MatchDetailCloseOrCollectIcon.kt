/*
 * Draws one 24 dp icon whose image and accessibility text both follow from two flags. The flags
 * select a close icon, a filled star or an outlined star. The instance is passed as a `@Composable
 * () -> Unit` slot.
 */
package com.kh.redball.views.matchLiveDetail

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class MatchDetailCloseOrCollectIcon(
      private val isCloseAction: Boolean,
      /**
       * 当前数据是否已被收藏
       *
       * 仅当 [isCloseAction] 为 false时，该参数才会产生作用
       */
      private val isCollected: Boolean,
      private val actionColor: Color // 图标颜色
) : @Composable () -> Unit {
      @Composable
      override fun invoke() {
            Icon(
                  when {
                        // isCloseAction is tested first, so it overrides isCollected. For example,
                        // (true, true) shows Close, (false, true) shows Star, and (false, false)
                        // shows StarBorder.
                        isCloseAction -> Icons.Rounded.Close
                        isCollected -> Icons.Rounded.Star
                        else -> Icons.Rounded.StarBorder
                  },
                  when {
                        // This uses the same branch order as the icon, so each description pairs
                        // with its image. The collected state is labelled with the uncollect
                        // action.
                        isCloseAction -> "关闭直播间"
                        isCollected -> "取消收藏"
                        else -> "收藏"
                  },
                  Modifier.size(24.dp),
                  actionColor
            )
      }
}
