package com.kh.redball.views.matchLiveDetail

import android.content.res.Configuration
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.resolveImeOverlayBottomInset
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px

//聊天
@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    // IM监听器相关变量
    private var groupListener: V2TIMGroupListener? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkImeOverlayBottom = 0
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkKeyboardPending = false

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    //获取恰当的底部边距
    private fun adjustBottomInputBarForNavigationBar(insets: WindowInsetsCompat? = null) {
        val resolvedInsets = insets ?: ViewCompat.getRootWindowInsets(binding.root)
        inlineTalkBottomSafeInset = resolvedInsets?.resolveLiveSheetBottomSafeInset() ?: 0
        inlineTalkImeOverlayBottom = resolvedInsets?.resolveImeOverlayBottomInset() ?: 0
        inlineTalkImeVisible = resolvedInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
        // A keyboard height is recorded only while the IME is shown with a positive overlay, and
        // any pending lift is then dropped.
        if (inlineTalkImeVisible && inlineTalkImeOverlayBottom > 0) {
            inlineTalkKeyboardHeight = inlineTalkImeOverlayBottom
            inlineTalkPendingKeyboardLift = 0
        }
        // A visible IME ends the pending state. The emoji mode is kept so an open emoji panel is
        // not switched to keyboard mode.
        if (inlineTalkImeVisible) {
            inlineTalkKeyboardPending = false
            if (inlineTalkInputMode != InlineTalkInputMode.EMOJI) {
                inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
            }
        } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD &&
            !inlineTalkKeyboardPending
        ) {
            hideInlineTalkInput(clearText = false)
        }
        val totalBottomMarginPx = resolveInlineTalkBottomMargin()

        // 调整聊天输入框的底部边距，避免被手势遮挡。
        val lp = binding.llTalk.layoutParams as? ConstraintLayout.LayoutParams ?: run {
            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] llTalk.layoutParams not ConstraintLayout.LayoutParams, return")
            return
        }
        val binding = binding
        Log.d(
            "TalkLayout",
            "[FragmentTalk.adjustBottom] root.height=${binding.root.height} llTalk.top=${if (binding.llTalk.isLaidOut) binding.llTalk.top else -1} bottom=${if (binding.llTalk.isLaidOut) binding.llTalk.bottom else -1} height=${binding.llTalk.height} bottomMargin=${lp.bottomMargin} totalBottomMarginPx=$totalBottomMarginPx"
        )
        // This is read before the margin changes, because the new margin moves which rows are
        // visible.
        val shouldFollowLatestMessage = isTalkListNearLatest()
        // When the margin already matches, the relayout, panel margins and scrolling are all
        // skipped.
        if (lp.bottomMargin != totalBottomMarginPx) {
            val originalBottomMarginPx = lp.bottomMargin
            lp.bottomMargin = totalBottomMarginPx
            binding.llTalk.layoutParams = lp
            (binding.containerInlineEmojiPicker.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.bottomMargin = inlineTalkBottomSafeInset
                binding.containerInlineEmojiPicker.layoutParams = params
            }
            (binding.flInlineTopProductsPanel.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.bottomMargin = if (inlineTalkImeVisible) baseDp2px(12f).toInt() else baseDp2px(6f).toInt()
                binding.flInlineTopProductsPanel.layoutParams = params
            }
            updateInlineTalkEmojiButton()
            updateInlineTalkCollapsedInputState()

            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] set bottomMargin=$totalBottomMarginPx")
            // These are posted so they run after the new margin has been laid out.
            if (shouldFollowLatestMessage) {
                binding.flContent.post { scrollToLatestMessageOnTabVisible() }
            } else if (originalBottomMarginPx > totalBottomMarginPx &&
                !inlineTalkImeVisible &&
                inlineTalkInputMode == InlineTalkInputMode.COLLAPSED
            ) {
                binding.flContent.post { binding.rcExpert.invalidateItemDecorations() }
            }
        } else {
            Log.d("TalkLayout", "[FragmentTalk.adjustBottom] bottomMargin already ok, skip")
        }
    }

    private fun isTalkListNearLatest(): Boolean {
        val adapter = binding.rcExpert.adapter ?: return false
        val lastPosition = adapter.itemCount - 1
        // An empty or missing list never counts as near the latest.
        if (lastPosition < 0) return false
        val layoutManager = binding.rcExpert.layoutManager as? LinearLayoutManager ?: return false
        // Near the latest means the last or second-to-last row is visible. With 10 items, last
        // visible position 8 or 9 qualifies.
        return layoutManager.findLastVisibleItemPosition() >= lastPosition - 1
    }

    private fun refreshTalkListUi(source: String) {
        executeOnViewLifecycle(runAfterLayout = true) {
            val adapter = binding.rcExpert.adapter ?: return@executeOnViewLifecycle
            adapter.notifyDataSetChanged()
            // The target comes from talkListV2, not the adapter count.
            val lastPosition = viewModel.talkListV2.size - 1
            if (lastPosition >= 0) {
                binding.rcExpert.post {
                    // Scroll failures are ignored so a refresh never throws.
                    try {
                        binding.rcExpert.scrollToPosition(lastPosition)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun restoreLayoutAfterLandscapeReturn() {
        // Binding access needs an attached view, so a detached fragment returns here.
        if (!isAdded || view == null) return
        binding.root.resetLiveDetailImeTranslationState()
        binding.flContent.resetLiveDetailImeTranslationState()
        binding.llTalk.resetLiveDetailImeTranslationState()
        adjustBottomInputBarForNavigationBar()
        refreshTalkListUi("restoreAfterLandscape")
        // A second refresh runs 150 ms after layout so it sees the settled landscape-to-portrait
        // size.
        executeOnViewLifecycle(runAfterLayout = true, delayMs = 150) {
            refreshTalkListUi("restoreAfterLandscape_delayed")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshTalkListUi("onConfigurationChanged")
    }

    // 注册IM监听器
    internal fun registerImListeners() {
        // 注册群组监听器
        groupListener?.let { listener ->
            try {
                // The listener is removed before being added so that calling this again does not
                // register it a second time.
                LiveRoomImSessionRepository.removeGroupListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                LiveRoomImSessionRepository.addGroupListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                Log.d("FragmentMatchLiveDetailTalk", "IM监听器：群组监听器已添加")
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "IM监听器：群组监听器添加失败: ${e.message}", e)
            }
        }

        // 注册高级消息监听器
        advancedMessageListener?.let { listener ->
            try {
                LiveRoomImSessionRepository.removeAdvancedMessageListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                LiveRoomImSessionRepository.addAdvancedMessageListener(
                    listener,
                    "FragmentMatchLiveDetailTalk.registerImListeners"
                )
                Log.d("FragmentMatchLiveDetailTalk", "IM监听器：高级消息监听器已添加")
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "IM监听器：高级消息监听器添加失败: ${e.message}", e)
            }
        }
    }

    /**
     * 禁用外层滑动
     */
    private fun disableParentScrolling() {
        try {
            // Without a host there is nothing to disable.
            val liveDetailTalkHost = getTalkHost() ?: return

            // 通知外层禁用滑动
            liveDetailTalkHost.disableParentScrolling()

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "禁用外层滑动失败: ${e.message}")
        }
    }

}
