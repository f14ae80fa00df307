/*
 * One shared, stateless instance serves every caller that takes this callback.
 */
package com.kh.redball.views.matchLiveDetail.basketball

/**
 * 选择直播对话框的空回调。
 */
internal object LiveGameListSelectDialogNoop : () -> Unit {
    override fun invoke() {
    }
}
