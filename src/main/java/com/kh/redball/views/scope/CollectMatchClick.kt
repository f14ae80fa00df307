/*
 * Click handler that toggles a basketball match's collected state through MyNetworkV2, shows
 * loading around the call, then puts a flag-flipped copy of the match into the view model's list
 * at the holder's position and refreshes that row. Outcomes and errors are shown as toasts on the
 * main thread.
 */
package com.kh.redball.views.scope

import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectMatchClick(
    val fragment: FragmentScoreList,
    val match: BasketballMatchVo,
    val holderBinding: BaseRecyclerAdapter.HolderBinding,
    val adapter: BaseRecyclerAdapter<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.hideSearch()
        baseLaunch {
            try {
                baseLoadingShow()
                //调用API
                var result = MyNetworkV2.collectBasketballMatch(match.matchId)
                baseLoadingDismiss()
                // A false result leaves the list unchanged and only shows the failure toast.
                if (result) {
                    val isMatchCollected = match.collectFlag == 1
                    // For example, collectFlag 1 becomes 0; any other value, including 0, becomes
                    // 1.
                    val newCollectFlag = if (isMatchCollected) 0 else 1
                    match.copy(collectFlag = newCollectFlag).let {
                        (fragment.viewModel as ModelFragmentScopeList).listBasketball[holderBinding.bindingAdapterPosition] = it
                    }
                    withContext(Dispatchers.Main){
                        adapter.notifyItemChanged(holderBinding.bindingAdapterPosition)
                        showToastShort(if (isMatchCollected) "已取消收藏" else "收藏成功")
                    }
                } else {
                    withContext(Dispatchers.Main){
                        showToastShort("操作失败，请稍后重试")
                    }
                }
            } catch (e: Exception) {
                // The exception skips the dismiss after the call, so loading is closed here too.
                baseLoadingDismiss()
                withContext(Dispatchers.Main){
                    // A null or empty message falls back to the generic failure text.
                    showToastShort(e.message?.takeIf { it.isNotEmpty() } ?: "操作失败，请稍后重试")
                }
                e.printStackTrace()
            }
        }
    }
}
