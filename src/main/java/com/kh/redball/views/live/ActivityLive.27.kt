package com.kh.redball.views.live

import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.applyLivePipAuthBootstrapFromCaller
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    companion object {
        private const val TAG = "ActivityLive"
    }

    // 记录是否处于画中画模式
    private var isInPictureMode = false
    private var didHideSurfaceViewForDlnaPlaceholder = false
    internal var isDlnaCasting = false
    // 标记是否正在启动横屏页面
    private var isLaunchingLandscape = false
    private var shouldRestartAfterLandscape = false
    
    // 礼物系统变量（V2版本）
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    @Volatile
    private var isShowingSendGift = false

    // 记录当前显示的置顶方案列表
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2>? = null
    /** 礼物列表展开期间暂存的置顶数据 */
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    /** 连刷礼物显示期间暂存的置顶数据 */
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var currentGiftPopup: PopGift? = null
    private var liveId: String? = null

    /**
     * 处理V2置顶方案消息（使用IM消息数据）
     */
    private fun handleTopSolutionMessageV2(content: String) {
        try {
            Log.d(TAG, "开始处理V2置顶方案消息: $content")
            
            // 直接使用传入的IM消息数据
            // 如果当前处于画中画模式，则跳过面板显示
            if (isInPictureMode) {
                Log.d(TAG, "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }
            
            // 解析IM消息
            val liveProductV2 = baseGetGson().fromJson(content, BeanLiveTopProductV2::class.java)
            Log.d(
                TAG,
                "V2置顶产品解析成功: productId=${liveProductV2.productId}, productName=${liveProductV2.productName}"
            )
            
            // A product opens the panel only when it is both top and online. Otherwise the message
            // is dropped and the panel already on screen is left as it is.
            if (liveProductV2.isTop && liveProductV2.isOnline) {
                // 确保在UI线程中执行
                runOnUiThread {
                    // This block runs later on the UI thread, so the activity may have finished or
                    // entered picture-in-picture in the meantime. Both are checked again here.
                    if (!isFinishing && !isDestroyed) {
                        // 在这里再次检查画中画模式，避免异步切换导致的问题
                        if (isInPictureMode) {
                            Log.d(TAG, "UI线程中检测到画中画模式，跳过面板显示")
                            return@runOnUiThread
                        }
                        
                        // 显示置顶方案面板（使用V2版本）
                        showTopProductsPopupV2(listOf(liveProductV2))
                        Log.d(TAG, "V2置顶方案面板显示完成，使用IM消息数据")
                    }
                }
            } else {
                Log.d(TAG, "产品未置顶或未上架，不显示面板")
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "V2置顶方案消息解析失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 显示V2置顶方案面板（接收List参数）
     */
    fun showTopProductsPopupV2(products: List<BeanLiveTopProductV2>) {
        try {
            Log.d(TAG, "显示V2置顶方案面板，产品数量: ${products.size}")
            // 如果当前处于画中画模式，则跳过面板显示
            if (isInPictureMode) {
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d(TAG, "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // When this room is not playing, both deferred lists are cleared so that nothing
            // stored earlier appears when the gift sheet or combo gift later closes.
            if (!isCurrentLiveRoomPlaying()) {
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                currentVisibleTopProducts = emptyList()
                hideInlineTopProductsPanel()
                return
            }

            // 过滤出置顶且已上架的产品
            val topProducts = products.filter { it.isTop && it.isOnline }

            // An empty input, or one where no product is both top and online, hides the panel and
            // records an empty visible list.
            if (topProducts.isNotEmpty()) {
                // 礼物列表展开时：暂存
                if (currentGiftPopup?.isShowing == true) {
                    deferredTopProductsWhileGiftSheetShowing = topProducts
                    Log.d(TAG, "礼物弹窗显示中，延迟展示置顶产品，数量=${topProducts.size}")
                    return
                }
                // 连刷礼物显示时：暂存，并隐藏当前内联面板
                if (isLiveRoomComboGiftVisible()) {
                    deferredTopProductsWhileComboGiftShowing = topProducts
                    currentVisibleTopProducts = emptyList()
                    hideInlineTopProductsPanel()
                    return
                }
                // Clearing both stores here keeps an older deferred list from replacing the one
                // about to be shown.
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null

                Log.d(TAG, "显示${topProducts.size}个置顶方案")
                // 显示内联面板
                showInlineTopProductsPanel(topProducts)

                // 记录当前显示的产品列表
                currentVisibleTopProducts = topProducts

                Log.d(TAG, "V2置顶方案面板显示成功，产品数量: ${topProducts.size}")
                // 打印产品信息供调试
                topProducts.forEach { product ->
                    Log.d(
                        TAG,
                        "置顶产品展示: ${product.productName}, 价格: ${product.productPrice}, 销量: ${product.productSales}"
                    )
                }
            } else {
                // 没有置顶方案时隐藏面板
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d(TAG, "没有可显示的置顶方案")
            }

        } catch (e: Exception) {
            Log.e(TAG, "显示V2置顶方案面板异常: ${e.message}")
            e.printStackTrace()
        }
    }



    /**
     * 清理所有礼物资源（V2版本）
     */
    private fun clearAllGiftResources() {
        try {
            Log.d(TAG, "开始清理所有礼物资源")
            
            // 清理V2礼物显示列表
            giftDisplayListV2.forEach { item ->
                cleanupGiftItem(item)
                // Each view is removed from llSendGift after cleanupGiftItem has run on its item.
                item.view?.let { view ->
                    binding.llSendGift.removeView(view)
                }
            }
            giftDisplayListV2.clear()
            
            // 清理队列和状态
            waitingGiftQueueV2.clear()
            // The flag is reset together with the emptied list and queue, so no gift is marked as
            // showing.
            isShowingSendGift = false
            
            Log.d(TAG, "所有礼物资源清理完成")
        } catch (e: Exception) {
            Log.e(TAG, "清理所有礼物资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 进入横屏模式
     * 跳转到专门的横屏直播页面
     */
    private fun enterLandscapeMode() {
        try {
            Log.d(TAG, "enterLandscapeMode: 开始进入横屏模式")
            
            // 获取直播信息
            val liveInfo = viewModel.beanLive.get()
            if (liveInfo == null) {
                Log.e(TAG, "enterLandscapeMode: liveInfo 为空")
                showToastShort("直播信息获取失败")
                return
            }

            if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
                showToastShort("当前直播不支持横屏")
                return
            }

            if (!isCurrentLiveRoomPlaying()) {
                Log.e(TAG, "enterLandscapeMode: 直播未开始，状态=${liveInfo.liveRoomStatus}")
                showToastShort("直播未开始，无法进入横屏模式")
                return
            }

            // 检查播放地址是否有效
            val playUrl = liveInfo.playUrl
            if (playUrl.isNullOrEmpty()) {
                Log.e(TAG, "enterLandscapeMode: playUrl 为空")
                showToastShort("播放地址获取失败")
                return
            }

            Log.d(TAG, "enterLandscapeMode: liveId=${viewModel.liveId}, expertId=${liveInfo.expertId}, groupId=${liveInfo.liveGroupId}, playUrl=$playUrl")

            // A false result means the stream cannot move to landscape. Nothing has been detached
            // or launched at this point, so returning needs no cleanup.
            if (!LiveVideoStreamFlowManager.prepareLandscape(
                    liveId = viewModel.liveId,
                    ownerId = getStreamFlowOwnerId(),
                    reason = "enterLandscapeMode"
                )
            ) {
                showToastShort("当前直播正在其他位置播放")
                return
            }
            
            // 准备传递的数据
            val intent = Intent(this, ActivityLiveLandscape::class.java)
            intent.putExtra("liveId", viewModel.liveId)
            intent.putExtra("expertId", liveInfo.expertId ?: "")
            intent.putExtra("groupId", liveInfo.liveGroupId ?: "")
            intent.putExtra("playUrl", playUrl)
            
            Log.d(TAG, "enterLandscapeMode: 准备启动 ActivityLiveLandscape")
            
            // 标记正在启动横屏
            isLaunchingLandscape = true
            shouldRestartAfterLandscape = false
            
            // The player leaves this surface before launch. This activity is not finished, so the
            // portrait page stays underneath.
            binding.surfaceView.detachSharedPlayer()
            applyLivePipAuthBootstrapFromCaller(intent)
            ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)
            
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.surfaceView,
                "live_player_shared_element"
            )
            startActivity(intent, options.toBundle())
            Log.d(TAG, "enterLandscapeMode: ActivityLiveLandscape 已通过共享元素动画启动")
            
            // 这里不调用 finish()，让横屏页面覆盖在上面
        } catch (e: Exception) {
            // This undoes prepareLandscape when a later step throws. It leaves only if the state
            // is still MainContainerLandscape for this owner.
            LiveVideoStreamFlowManager.leaveIfState(
                liveId = liveId,
                expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
                ownerId = getStreamFlowOwnerId(),
                reason = "enterLandscapeMode_failed"
            )
            Log.e(TAG, "进入横屏模式失败: ${e.message}", e)
            e.printStackTrace()
            showToastShort("进入横屏模式失败")
        }
    }
    
    /**
     * 判断坐标是否落在可见视图的范围内
     */
    private fun isTouchInsideView(target: View, xOnScreen: Float, yOnScreen: Float): Boolean {
        // A hidden or zero-sized view never counts as a hit.
        if (target.visibility != View.VISIBLE || target.width <= 0 || target.height <= 0) {
            return false
        }
        val loc = IntArray(2)
        target.getLocationInWindow(loc)
        val left = loc[0].toFloat()
        val top = loc[1].toFloat()
        val right = left + target.width
        val bottom = top + target.height
        // Edges are inclusive. For example, a view 100 px wide at left 20 accepts x from 20 to
        // 120.
        return xOnScreen >= left &&
            xOnScreen <= right &&
            yOnScreen >= top &&
            yOnScreen <= bottom
    }

    /**
     * 点在「输入框 + 表情面板」之外时收起输入框，触摸事件继续下发。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the input and moves out does
        // not close it.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && isInlineTalkInteractionActive()) {
            val insideInput = isTouchInsideView(
                binding.containerInlineTalkInput,
                ev.rawX,
                ev.rawY
            )
            val insideEmoji = isTouchInsideView(
                binding.containerInlineEmojiPicker,
                ev.rawX,
                ev.rawY
            )
            if (!insideInput && !insideEmoji) {
                hideInlineTalkInput(false)
                hideInlineTalkKeyboard()
            }
        }
        // The event is always passed on, so a tap outside still reaches its target after the input
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        // The placeholder needs casting and playing, and neither picture-in-picture flag may be
        // set.
        val shouldShowPlaceholder =
            isDlnaCasting && isLivePlaying && !isInPictureMode && !isInPictureInPictureMode
        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShowPlaceholder) View.VISIBLE else View.GONE
        if (shouldShowPlaceholder) {
            if (binding.surfaceView.visibility != View.INVISIBLE) {
                binding.surfaceView.visibility = View.INVISIBLE
            }
            // This records that the surface was hidden here, so only this hide is undone later.
            didHideSurfaceViewForDlnaPlaceholder = true
        } else if (didHideSurfaceViewForDlnaPlaceholder) {
            didHideSurfaceViewForDlnaPlaceholder = false
            // The flag is cleared either way. The surface is shown again only if the room still
            // plays and the activity is alive.
            if (!isFinishing && !isDestroyed && isLivePlaying) {
                binding.surfaceView.visibility = View.VISIBLE
            }
        }
    }

    internal fun updateFloatingActionButtonsVisibility() {
        val liveInfo = viewModel.beanLive.get()
        val isLivePlaying = isCurrentLiveRoomPlaying()
        val allowsLiveCast = ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
        // The cast button hides while casting. The landscape button stays visible during casting
        // and is labelled as the stop action.
        val showCastButton = isLivePlaying &&
            allowsLiveCast &&
            !isInPictureMode &&
            !isDlnaCasting
        val showLandscapeButton = isLivePlaying &&
            !isInPictureMode &&
            (isDlnaCasting || ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo))
        updateDlnaCastingPlaceholderVisibility(isLivePlaying)

        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) R.string.live_cast_stop_button_desc
            else R.string.live_cast_landscape_button_desc
        )

        binding.btnLandscape.setLiveFullscreenActionIcon(
            isDlnaCasting,
            binding.btnLandscape.contentDescription?.toString()
        )
        (binding.btnLandscape.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            val leftMargin = if (showCastButton) baseDp2px(8f).toInt() else 0
            if (layoutParams.marginStart != leftMargin) {
                layoutParams.marginStart = leftMargin
                binding.btnLandscape.layoutParams = layoutParams
            }
        }
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnLandscape.visibility = if (showLandscapeButton) View.VISIBLE else View.GONE
    }

    private fun reportLiveAdEvent(adId: String, event: String) {
    }

    override val fitsIme: Boolean
        get() = false

    override val fitsSystemWindows: Boolean
        get() = false

    override val softinputMode: Int
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override val statusBarAppearanceColor: Int
        get() = android.R.color.transparent

    override fun registerEventBus(): Boolean = true

}
