/*
 * Redraws the fan-group entry by delegating to applyFansGroupEntryUi.
 */
package com.kh.redball.views.expert.model

/**
 * 刷新粉丝群列表显示
 */
suspend fun ModelActivityExpertHome.refreshGroupList(){
    this.applyFansGroupEntryUi()
}
