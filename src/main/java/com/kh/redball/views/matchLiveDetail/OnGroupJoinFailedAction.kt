/*
 * Reports a failed IM group join to the talk host, if there is one, then shows the error in a
 * short toast.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.views.live.LiveIMManager
import com.cyvaro.baselibrary.base.showToastShort

internal class OnGroupJoinFailedAction(
    private val talk: FragmentMatchLiveDetailTalk,
    private val targetGroupId: String?,
    private val result: LiveIMManager.IMResult,
) : () -> Unit {
    override fun invoke() {
        // A null group id or message becomes an empty string; the result must be an IMResult.Error
        // for the cast.
        talk.getTalkHost()?.onLiveIMGroupJoinFailed(targetGroupId.orEmpty(), (result as LiveIMManager.IMResult.Error).message.orEmpty())
        showToastShort("聊天功能初始化失败: ${(result as LiveIMManager.IMResult.Error).message}")
    }
}
