package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.FragmentMatchDetailTalkItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    companion object {
        private const val TAG = "FragmentMatchLiveDetailTalk"
    }

    private var currentGiftPopup: PopGift? = null

    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null

    private var currentVisibleTopProductsState: Pair<String, List<BeanLiveTopProductV2>>? = null

    // Top products held back while the gift sheet or the combo gift button is showing
    private var deferredTopProductsWhileGiftSheetShowing: Pair<String, List<BeanLiveTopProductV2>>? = null

    private var deferredTopProductsWhileComboGiftShowing: Pair<String, List<BeanLiveTopProductV2>>? = null

    /**
     * Uses the shorter screen side, so the value is the same in either orientation; e.g. 1080 px /
     * 375 = 2.88.
     */
    private fun getCorrectedDensity(): Float {
        if (!isAdded || context == null) return 1f
        val displayMetrics = resources.displayMetrics
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / 375f
    }

    private fun getCorrectedScreenWidth(): Int {
        if (!isAdded || context == null) return 0
        val displayMetrics = resources.displayMetrics
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    private fun resolveTalkItemMaxWidth(): Int {
        val listWidth = binding.rcExpert.width
        // Before layout the list width is 0, so the shorter screen side is used instead.
        val availableWidth = if (listWidth > 0) listWidth else getCorrectedScreenWidth()
        // Leaves 32 dp of margin, floored at 0 on very narrow widths.
        return (availableWidth - baseDp2px(32f).toInt()).coerceAtLeast(0)
    }

    private fun applyTalkItemMaxWidth(itemBinding: FragmentMatchDetailTalkItemBinding) {
        val maxWidth = resolveTalkItemMaxWidth()
        val innerPadding = baseDp2px(8f).toInt()
        // A further 8 dp is taken off for the bubble's inner padding.
        itemBinding.tvContent.maxWidth = (maxWidth - innerPadding).coerceAtLeast(0)
    }

    private fun refreshTalkListAfterTopProductsLayoutChange() {
        binding.rcExpert.adapter?.notifyDataSetChanged()
    }

    fun hideTopProductsPanel() {
        currentVisibleTopProductsState = null
        inlineTopProductsPanel?.hide()
    }

    internal fun dismissTopProductsPanelIfMatches(liveId: String, productId: Long?): Boolean {
        val handled = inlineTopProductsPanel?.dismissIfMatches(liveId, productId) == true
        // Visible state is kept when the panel is absent or reports no match.
        if (handled) currentVisibleTopProductsState = null
        return handled
    }

    internal fun showTopProductsPanelOrDefer(liveId: String, products: List<BeanLiveTopProductV2>) {
        // A blank live id is ignored and leaves any visible panel as it is; an empty filtered list
        // hides it instead.
        if (liveId.isBlank()) return
        val filteredProducts = products.filter { it.isTop && it.isOnline }
        if (filteredProducts.isEmpty()) {
            hideTopProductsPanel()
            return
        }

        // Checked before the gift sheet, so when both are showing the products land only in the
        // combo slot.
        if (isLiveRoomComboGiftVisible()) {
            deferredTopProductsWhileComboGiftShowing = liveId to filteredProducts
            Log.d(TAG, "连送按钮显示中，延迟展示置顶产品，数量=${filteredProducts.size}")
            return
        }

        if (currentGiftPopup?.isShowing == true) {
            deferredTopProductsWhileGiftSheetShowing = liveId to filteredProducts
            Log.d(TAG, "礼物弹窗显示中，延迟展示置顶产品，数量=${filteredProducts.size}")
            return
        }

        val activity = getActiveActivity() ?: return
        // A direct show drops any gift-sheet deferral so it cannot replay older products later.
        deferredTopProductsWhileGiftSheetShowing = null
        currentVisibleTopProductsState = liveId to filteredProducts
        PopTopUpShopCar.dismissCurrentPopup()
        inlineTopProductsPanel?.show(liveId, filteredProducts)
        Log.d(
            TAG,
            "置顶方案面板已按左右布局显示，数量=${filteredProducts.size}, activity=${activity.javaClass.simpleName}"
        )
    }

    private fun restoreDeferredTopProductsAfterGiftDismiss() {
        val deferredState = deferredTopProductsWhileGiftSheetShowing
            ?.takeIf { it.second.isNotEmpty() }
            ?: return
        // Checked here and again inside the deferred block, since the gift sheet or combo button
        // can reappear before that block runs.
        if (!isResumed || !isVisible || currentGiftPopup?.isShowing == true || isLiveRoomComboGiftVisible()) {
            return
        }
        // Cleared before the block runs and put back in its else branch, so a failed restore keeps
        // the products for the next dismiss.
        deferredTopProductsWhileGiftSheetShowing = null
        executeOnViewLifecycle {
            if (isResumed && isVisible && currentGiftPopup?.isShowing != true && !isLiveRoomComboGiftVisible()) {
                Log.d(
                    TAG,
                    "礼物弹窗关闭，恢复展示延迟的置顶方案，数量=${deferredState.second.size}"
                )
                showTopProductsPanelOrDefer(deferredState.first, deferredState.second)
            } else {
                deferredTopProductsWhileGiftSheetShowing = deferredState
            }
        }
    }

    private fun restoreDeferredTopProductsAfterComboGiftDismiss() {
        val deferredState = deferredTopProductsWhileComboGiftShowing
            ?.takeIf { it.second.isNotEmpty() }
            ?: return
        if (!isResumed || !isVisible || currentGiftPopup?.isShowing == true || isLiveRoomComboGiftVisible()) {
            return
        }
        deferredTopProductsWhileComboGiftShowing = null
        // Same pattern as the gift-sheet restore: clear now, put the state back if the conditions
        // fail when the block runs.
        executeOnViewLifecycle {
            if (isResumed && isVisible && currentGiftPopup?.isShowing != true && !isLiveRoomComboGiftVisible()) {
                Log.d(
                    TAG,
                    "连送按钮关闭，恢复展示延迟的置顶方案，数量=${deferredState.second.size}"
                )
                showTopProductsPanelOrDefer(deferredState.first, deferredState.second)
            } else {
                deferredTopProductsWhileComboGiftShowing = deferredState
            }
        }
    }

    /**
     * A null productId clears both deferred slots; otherwise a slot is cleared only if it contains
     * that product.
     */
    private fun clearDeferredTopProductsIfMatches(productId: Long?) {
        deferredTopProductsWhileGiftSheetShowing?.let { deferred ->
            if (productId == null || deferred.second.any { it.productId == productId }) {
                deferredTopProductsWhileGiftSheetShowing = null
                Log.d(TAG, "清除延迟展示的置顶方案，productId=$productId")
            }
        }
        deferredTopProductsWhileComboGiftShowing?.let { deferred ->
            if (productId == null || deferred.second.any { it.productId == productId }) {
                deferredTopProductsWhileComboGiftShowing = null
                Log.d(TAG, "清除连送期间延迟展示的置顶方案，productId=$productId")
            }
        }
    }

}
