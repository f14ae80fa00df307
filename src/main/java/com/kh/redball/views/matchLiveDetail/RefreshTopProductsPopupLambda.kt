/*
 * Packages a top product as a no-argument function that, when invoked, passes it as a one-element
 * list to showTopProductsPanelOrDefer and logs completion.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.data.BeanLiveTopProductV2

internal class RefreshTopProductsPopupLambda(private val talk: FragmentMatchLiveDetailTalk, private val liveId: String, private val topProduct: BeanLiveTopProductV2) : () -> Unit {
    override fun invoke() {
        talk.showTopProductsPanelOrDefer(this.liveId, listOf(this.topProduct))
        Log.d("FragmentMatchLiveDetailTalk", "置顶方案面板显示完成（主动获取）")
    }
}
