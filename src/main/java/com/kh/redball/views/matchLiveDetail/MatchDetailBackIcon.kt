/*
 * Draws a 24 dp rounded back-arrow icon in the colour fixed at construction. Being a composable
 * function type, an instance can be passed where a `@Composable () -> Unit` slot is expected.
 */
package com.kh.redball.views.matchLiveDetail

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class MatchDetailBackIcon(
      private val actionColor: Color // 图标颜色
) : @Composable () -> Unit {
      @Composable
      override fun invoke() {
            // The AutoMirrored arrow flips under right-to-left layouts. The string argument is the
            // content description read by accessibility services.
            Icon(
                  Icons.AutoMirrored.Rounded.ArrowBack,
                  "返回",
                  modifier = Modifier.size(24.dp),
                  tint = actionColor
            )
      }
}
