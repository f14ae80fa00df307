package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.kh.redball.R
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseGetUserInfo
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchDetailTalkItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.utils.ChatMessageRenderer
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {
    private var matchId = 0
    private var type = 0
    private var liveGroupId: String = ""
    var savedLiveRoomInfo: LiveRoomInfoV2? = null
    private var pendingLiveGroupId: String? = null
    private var currentGiftPopup: PopGift? = null

    // Sets up the talk list, the gift, like and cart buttons, the input insets and the layout listeners.
    override fun initView() {
        super.initView()
        bindTalkStateCacheFromHost()
        viewModel.id = matchId
        viewModel.type = type
        // An id queued before the view existed takes priority and is cleared once applied, so it
        // is handled only once. Without a queued id, a non-empty stored liveGroupId is reapplied,
        // for example when the view is recreated.
        val groupId = pendingLiveGroupId
        if (groupId != null) {
            updateLiveGroupId(groupId)
            pendingLiveGroupId = null
        } else if (liveGroupId.isNotEmpty()) {
            viewModel.setLiveGroupId(liveGroupId)
            initTalk()
        }
        val talkAdapter = BaseRecyclerAdapter(
            R.layout.fragment_match_detail_talk_item,
            viewModel.talkListV2,
            null,
            object : BaseListClickListener<FragmentMatchDetailTalkItemBinding>() {
                override fun inject(pos: BaseRecyclerAdapter.HolderBinding, injectData: FragmentMatchDetailTalkItemBinding) {
                    super.inject(pos, injectData)
                    // Failures are logged per item, so one bad message does not break list
                    // binding.
                    try {
                        // Reset the badge layout before the recycled holder is rebound
                        ChatMessageRenderer.resetChatBadgesLayout(injectData.llTags)
                        
                        // Pending binding updates are flushed here, so they cannot later overwrite
                        // the manual rendering below.
                        injectData.executePendingBindings()
                        
                        // bindingAdapterPosition is negative while the holder is detached or its
                        // change is pending, and it can exceed the list after removals. Either
                        // case skips binding instead of throwing on the list lookup.
                        val position = pos.bindingAdapterPosition
                        if (position < 0 || position >= viewModel.talkListV2.size) {
                            return
                        }
                        
                        val bean = viewModel.talkListV2[position]
                        val itemBinding = injectData
                        applyTalkItemMaxWidth(itemBinding)
                        
                        itemBinding.root.setOnLongClickListener {
                            val name = bean.data.nickname.trim()
                            // The long press is consumed only for non-notice messages with a
                            // non-blank nickname. Returning false otherwise lets the event
                            // continue.
                            if (name.isNotBlank() && !bean.isNotice) {
                                sendTalkMessage("@$name ")
                                true
                            } else {
                                false
                            }
                        }
                        
                        // The highlight name falls back from the room's auth user, to the member
                        // detail nickname, to the logged-in user's name. If all are blank it is an
                        // empty string.
                        val coloredUsername = savedLiveRoomInfo?.authUser?.username?.trim()
                            .orEmpty()
                            .ifEmpty { viewModel.memberDetailV2?.nickName?.trim().orEmpty() }
                            .ifEmpty { baseGetUserInfo()?.name?.trim().orEmpty() }
                            
                        val mentionColor = ContextCompat.getColor(requireContext(), R.color.mention_light_blue)
                        
                        ChatMessageRenderer.renderChatMessage(
                            itemBinding.tvContent,
                            itemBinding.llTags,
                            bean,
                            coloredUsername = coloredUsername,
                            accentColor = mentionColor
                        )

                        // Rendering runs again on the next frame, after llTags has been laid out.
                        // By then the holder may have been recycled for another row, so the
                        // recorded position is compared first; otherwise this row's content would
                        // be drawn over a different message.
                        itemBinding.llTags.post {
                            // Render again on the next frame if the holder still shows this position
                            if (pos.bindingAdapterPosition != position) return@post
                            ChatMessageRenderer.resetChatBadgesLayout(itemBinding.llTags)
                            ChatMessageRenderer.renderChatMessage(
                                itemBinding.tvContent,
                                itemBinding.llTags,
                                bean,
                                coloredUsername = coloredUsername,
                                accentColor = mentionColor
                            )
                        }
                        
                    } catch (e: Exception) {
                        Log.e("FragmentMatchLiveDetailTalk", "处理表情失败: ${e.message}", e)
                    }
                }
            }
        )
        binding.rcExpert.adapter = talkAdapter
        (binding.rcExpert.layoutManager as? LinearLayoutManager)?.stackFromEnd = false
        // A list restored from cache is shown right away instead of waiting for new messages.
        if (viewModel.talkListV2.isNotEmpty()) {
            refreshTalkListUi("initView.cacheRestore")
        }
        setupInlineTopProductsPanel()
        GiftEffectPlayer.updateGiftEffectViewSize(requireContext(), binding.svg)
        preloadGiftAssetsIfNeeded()
        binding.tvNotify.requestFocus()
        binding.tvNotify.isSelected = true
        setupInlineTalkInputBar()
        binding.tvContinueGift.baseClick {
            sendComboGiftAgain()
        }
        binding.tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }
        // Returning false keeps the click and long-click listeners working. Lift or cancel always
        // ends the combo long press, however the gesture ends.
        binding.tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> stopComboGiftLongPress()
            }
            false
        }
        binding.stvGift.baseClick {
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            val validatedLiveId = getValidatedLiveIdOrNull() ?: return@baseClick
            currentGiftPopup = PopGift(
                requireActivity(),
                validatedLiveId,
                viewModel.id,
                getType(),
                "",
                LiveGiftPopupScene.LIVE_ROOM
            ).apply {
                // The reference is dropped on dismiss, so a closed popup is not kept or reused,
                // and deferred top products are restored afterwards.
                setOnDismissListener {
                    currentGiftPopup = null
                    restoreDeferredTopProductsAfterGiftDismiss()
                }
            }
            currentGiftPopup?.show()
        }
        binding.stvZan.baseClick{
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            startZanCooldown()
            sendLike()
        }
        binding.stvCar.baseClick{
            if (!ensureLiveChatInteractionAvailable(true)) return@baseClick
            showShopCart()
        }
        // The callback only fires on later changes, so the current mask state is also applied once
        // right after registering.
        viewModel.showMask.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.flMask.visibility = if (viewModel.showMask.get() == true) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
        binding.flMask.visibility = if (viewModel.showMask.get() == true) android.view.View.VISIBLE else android.view.View.GONE
        applyChatAvailabilityUI()
        executeOnViewLifecycle(true) {
            adjustBottomInputBarForNavigationBar()
        }
        installLiveImeTranslationAnimation(binding.llTalk)
        // The insets are returned unconsumed, so child views still receive them after the input
        // bar is adjusted.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            adjustBottomInputBarForNavigationBar(insets)
            insets
        }
        ViewCompat.requestApplyInsets(binding.root)
        // A press outside both the input bar and the emoji picker collapses the input and keeps
        // the typed text. Returning false lets the touch reach its target.
        binding.flContent.setOnTouchListener { _, event ->
            if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN &&
                isInlineTalkInteractionActive() &&
                !isTouchInsideView(binding.containerInlineTalkInput, event.rawX, event.rawY) &&
                !isTouchInsideView(binding.containerInlineEmojiPicker, event.rawX, event.rawY)
            ) {
                hideInlineTalkInput(clearText = false)
                hideInlineTalkKeyboard()
            }
            false
        }
        
        // ========== 监听 FragmentTalk 实际布局位置 ==========
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rootHeight = binding.root.height
                val talkTop = if (binding.llTalk.isLaidOut) binding.llTalk.top else -1
                val talkBottom = if (binding.llTalk.isLaidOut) binding.llTalk.bottom else -1
                Log.d("TalkLayout", "[FragmentTalk.globalLayout] root.height=$rootHeight llTalk.top=$talkTop bottom=$talkBottom (inputBarAtTop=${rootHeight > 0 && talkTop >= 0 && talkTop < 101})")
            }
        })
        loadChatNotice()
        loadLiveDescription()
    }

}
