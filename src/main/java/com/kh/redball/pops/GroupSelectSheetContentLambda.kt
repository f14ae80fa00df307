package com.kh.redball.pops

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kh.redball.data.ExpertGroupItemV2

/** Extracted from PopExpertGroupSelect.GroupSelectSheetContent() — lambda */
class GroupSelectSheetContentLambda(
  private val bottomSafePadding: Float,
  private val owner: PopExpertGroupSelect,
  private val joinErrorMessage: String,
  private val errorMessage: String,
  private val groups: List<ExpertGroupItemV2>,
  private val onGroupClicked: (ExpertGroupItemV2) -> Unit
) {
  /**
   * Fills the available space with a transparent surface, so whatever lies behind shows through;
   * every argument passes unchanged to GroupSheetBody.
   */
  @Composable
  operator fun invoke() {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
      GroupSheetBody(
        bottomSafePadding = bottomSafePadding.dp,
        select = owner,
        joinErrorMessage = joinErrorMessage,
        errorMessage = errorMessage,
        groups = groups,
        onGroupClicked = onGroupClicked
      )
    }
  }
}
