package com.kh.redball.views.matchLiveDetail

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadHead
import com.cyvaro.baselibrary.base.showToastLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@BaseTitle("聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    companion object {
        private const val TAG = "FragmentMatchLiveDetailTalk"
    }

    private var pendingLiveGroupId: String? = null

    /**
     * 更新liveGroupId的方法。
     */
    fun updateLiveGroupId(groupId: String) {
        // Stored before the view check so the field always holds the latest id, even when the rest
        // is deferred via pendingLiveGroupId.
        liveGroupId = groupId
        if (view == null) {
            // View 未就绪时仅记录挂起状态
            pendingLiveGroupId = groupId
            return
        }
        try {
            viewModel.setLiveGroupId(groupId)
            // An empty id leaves the room: chat list, dedup sets, gift displays and
            // forbidden-words refresh markers are all reset.
            if (groupId.isEmpty()) {
                lastForbiddenWordsRefreshGroupId = ""
                lastForbiddenWordsRefreshAtMillis = 0L
                syncEmptyMaskVisibility()
                viewModel.talkListV2.clear()
                processedMessageIds.clear()
                shownEnterUserIds.clear()
                clearAllGiftDisplaysV2InFragment()
                currentInitializedGroupId = ""
                updateTalkStateCacheInitializedGroupId("")
                executeOnViewLifecycle {
                    binding.rcExpert.adapter?.notifyDataSetChanged()
                }
            } else {
                // Re-arms forced-exit handling so a kick in the new room is acted on again.
                hasHandledForcedExit = false
                syncEmptyMaskVisibility()
                applyChatAvailabilityUI()
                // 切房时立即初始化
                if (isAdded && this.view != null) {
                    initTalk()
                }
            }
        } catch (e: Exception) {
            // 出现异常时保存待处理状态
            pendingLiveGroupId = groupId
        }
    }

    /**
     * 主动获取并刷新置顶产品面板
     * 切换到直播间tab时调用（liveId 不变也要查询）
     */
    fun refreshTopProductsPopupOnTabVisible() {
        baseLaunch {
            try {
                val liveId = getTalkHost()?.liveId ?: ""
                if (liveId.isEmpty()) {
                    return@baseLaunch
                }

                android.util.Log.d(TAG, "开始主动获取置顶产品，liveId: $liveId")
                // The trimmed id is used only for the request; the popup receives liveId as read.
                val topProducts = MyNetworkV2.getLiveTopProducts(liveId = liveId.trim())
                if (topProducts == null) {
                    android.util.Log.d(TAG, "未获取到置顶产品")
                    return@baseLaunch
                }

                // The panel is shown only when the product is both pinned and online.
                if (topProducts.isTop && topProducts.isOnline) {
                    executeOnViewLifecycle {
                        showTopProductPopup(liveId, topProducts)
                    }
                } else {
                    android.util.Log.d(TAG, "产品未置顶或未上架，不显示面板")
                }
            } catch (e: Exception) {
                android.util.Log.e(TAG, "获取置顶产品异常: ${e.message}", e)
                e.printStackTrace()
            }
        }
    }

    fun scrollToLatestMessageOnTabVisible() {
        executeOnViewLifecycle(runAfterLayout = true) {
            val adapter = binding.rcExpert.adapter ?: return@executeOnViewLifecycle
            // Count is read once, so the posted scroll targets the last item at this moment.
            val itemCount = adapter.itemCount
            if (itemCount <= 0) return@executeOnViewLifecycle
            binding.rcExpert.post {
                try {
                    binding.rcExpert.scrollToPosition(itemCount - 1)
                } catch (_: Exception) {
                    // ignore
                }
            }
        }
    }

    fun showPeopleIn() {
        // The lock only covers the flag check and scheduling; the pop itself runs later on the
        // main thread.
        synchronized(lock1) {
            if (!isShowingPeopleIn) {
                //没有人进入就不处理了
                executeOnViewLifecycle {
                    if (viewModel.inRoomStack.isNotEmpty()) {
                        // Marked busy before the animation; when the stack is found empty the flag
                        // is cleared, which ends the chain of entries.
                        setShowingPeopleIn(true)

                        val data = viewModel.inRoomStack.pop()
                        // 在正在使用的容器（llInRoom）内inflate item
                        val llInRoom = binding.llInRoom
                        val inflater = LayoutInflater.from(llInRoom.context)
                        val view = inflater.inflate(
                            com.kh.redball.R.layout.item_in_house,
                            llInRoom,
                            false
                        )

                        // 绑定用户信息到UI
                        val ivAvatar = view.findViewById<ImageView>(com.kh.redball.R.id.iv_avatar)
                        val tvInroom = view.findViewById<TextView>(com.kh.redball.R.id.tv_content)

                        baseLoadHead(data.faceUrl, ivAvatar)
                        tvInroom.text = "${data.nickName}进入直播间"

                        // 使用 llInRoom 进行动画
                        animateViewInAndOut(llInRoom, view, 1)
                    } else {
                        setShowingPeopleIn(false)
                    }
                }
            }
        }
    }

    /** 当前用户为目标用户时执行强制退出 */
    private fun executeHandleForcedExitIfTargeted(
        targetUserIdList: List<String>?,
        fallbackTargetUserId: String?,
        message: String?,
        defaultMessage: String
    ) {
        val currentUserId = baseGetUserId().trim()
        // With no logged-in user id nothing is ever targeted.
        if (currentUserId.isEmpty()) return
        val targeted = when {
            // A non-empty list takes precedence: the fallback id is ignored even if it matches.
            // List entries are compared untrimmed, the fallback trimmed.
            !targetUserIdList.isNullOrEmpty() -> targetUserIdList.contains(currentUserId)
            !fallbackTargetUserId.isNullOrEmpty() -> fallbackTargetUserId.trim() == currentUserId
            else -> false
        }
        if (!targeted) return
        // A null or blank message falls back to defaultMessage.
        val showMessage = message?.trim().takeUnless { it.isNullOrEmpty() } ?: defaultMessage
        executeForceExit(showMessage)
    }

    /**
     * 将直播系统状态通知宿主。
     */
    private fun dispatchLiveSystemStatusToHost(type: String) {
        val normalized = type.trim()
        // Blank types are dropped. Nothing is delivered when the fragment has no activity.
        if (normalized.isEmpty()) return
        activity?.runOnUiThread {
            getTalkHost()?.handleLiveSystemStatus(normalized)
        }
    }

    private fun executeForceExit(message: String) {
        if (hasHandledForcedExit) return
        // Set before any work so repeated exit notices for the same room are handled only once.
        hasHandledForcedExit = true

        val act = getActiveActivity() ?: return
        act.runOnUiThread {
            val host = act as? LiveDetailTalkHost
            if (host != null) {
                // 先清空liveGroupId
                updateLiveGroupId("")
                baseLaunch {
                    forceExitSuspendAction()
                }
                host.disableLiveArea(message)
            } else {
                // Without a host activity there is no live area to disable, so the message is
                // shown and the screen closed.
                showToastLong(message)
                act.finish()
            }
        }
    }

    /**
     * Runs the block on the main thread in the view lifecycle scope, so it is dropped or cancelled
     * once the view is destroyed. View and attachment state is checked again inside the coroutine
     * and before the block runs, because it can change between scheduling and running. Exceptions
     * from the block are logged, not rethrown.
     */
    private fun executeOnViewLifecycle(runAfterLayout: Boolean = false, delayMs: Long = 0L, execute: () -> Unit) {
        // 检查view是否存在和Fragment是否已附加
        if (view == null) return
        if (!isAdded || isDetached) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 再次检查view和Fragment状态
            if (view == null || !isAdded || isDetached) return@launch

            if (!runAfterLayout) {
                if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                try {
                   if (view != null && isAdded && !isDetached) {
                       execute()
                   }
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                }
                return@launch
            }

            val target = binding.root
            if (target.width > 0 && target.isLaidOut) {
                if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                try {
                   if (view != null && isAdded && !isDetached) {
                       execute()
                   }
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                }
                return@launch
            }

            // Root not yet laid out: post to it so the block runs after the next layout pass. The
            // post callback relaunches in the lifecycle scope so any delay is still cancelled with
            // the view.
            try {
                target.post {
                    if (view == null || !isAdded || isDetached) return@post
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (view == null || !isAdded || isDetached) return@launch
                        if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
                        try {
                           if (view != null && isAdded && !isDetached) {
                               execute()
                           }
                        } catch (e: Exception) {
                            android.util.Log.e(TAG, "executeOnViewLifecycle 执行失败: ${e.message}")
                        }
                    }
                }
            } catch (_: Exception) {
                if (view != null && isAdded && !isDetached) {
                   execute()
                }
            }
        }
    }

    /**
     * 显示送礼
     */
    fun showSendGift() {
        synchronized(lock2) {
            if (!isShowingSendGift) {
                executeOnViewLifecycle {
                    showSendGiftAction()
                }
            }
        }
    }

    /**
     * 是否正在显示送礼
     */
    @Volatile
    private var isShowingSendGift = false

    // V2版本的礼物显示队列管理
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val lock2 = Any()

    /**
     * 处理V2礼物消息
     */
    private fun processGiftMessageV2InFragment(giftMessageV2: BeanImGiftMessageV2) {
        try {
            if (activity == null || this.view == null) return

            // 确保在主线程执行
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                // Calls from other threads are re-posted to the main looper so gift views and the
                // queues are touched on one thread.
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    processGiftMessageV2InFragment(giftMessageV2)
                }
                return
            }
            synchronized(lock2) {
                // Same user and same gift id stack onto an existing display instead of taking a
                // new slot. The nested lock2 in the lookup is reentrant.
                val existingGift = findStackableGiftV2InFragment(giftMessageV2)

                if (existingGift != null) {
                    // 找到可叠加的礼物，执行叠加
                    stackGiftInQueueV2InFragment(existingGift, giftMessageV2)
                } else {
                    // 没有找到可叠加的礼物
                    if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                        // 队列已满，加入等待队列
                        waitingGiftQueueV2.add(giftMessageV2)
                    } else {
                        // 队列未满，直接显示
                        displayNewGiftV2InFragment(giftMessageV2)
                        isShowingSendGift = true
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e(
                TAG,
                "处理V2礼物消息失败: ${e.message}"
            )
            e.printStackTrace()
        }
    }

    /**
     * 查找可叠加的礼物 - V2版本
     */
    private fun findStackableGiftV2InFragment(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? =
        synchronized(lock2) {
            try {
                val newUserId = newGiftMessage.userInfo.userId
                val newGiftId = newGiftMessage.giftInfo.giftId

                // 查找相同用户ID和礼物ID的礼物
                giftDisplayListV2.find { item ->
                    item.giftMessage.userInfo.userId == newUserId &&
                            item.giftMessage.giftInfo.giftId == newGiftId
                }
            } catch (e: Exception) {
                android.util.Log.e(
                    TAG,
                    "查找可叠加礼物失败: ${e.message}"
                )
                null
            }
        }

}
