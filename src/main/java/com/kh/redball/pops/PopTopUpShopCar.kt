/*
 * Shows a non-focusable popup that lists live-stream products in a vertical RecyclerView and opens
 * a product's details when a row or its grab button is tapped. The companion object keeps a
 * reference to the popup it last showed and dismisses that popup before building a new one, and
 * dismiss clears the reference. showInternal measures the content, then places it right-aligned
 * either just above an anchor view in the host activity or at a fixed distance above the bottom.
 * While the popup is shown, the activity's rc_talk list gets a wider end margin so the popup does
 * not cover it, and dismiss restores the value saved at construction.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ItemShopCarBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * Construction only builds the view, the product list and the saved barrage margin. Nothing
 * appears on screen until showInternal runs, and only the companion methods call it.
 */
class PopTopUpShopCar(
    val activity: Activity,
    var liveId: String,
    var products: List<BeanLiveTopProductV2>
) : PopupWindow() {

    val popupView: View
    // V2 版本相关
    var livingCarList: ObservableArrayList<BeanLiveTopProductV2> = ObservableArrayList()
    /**
     * Built once from the constructor's products, with null ids dropped. A later reassignment of
     * products does not change this set, and dismissPopupIfMatches can never match a product that
     * has no id.
     */
    private val productIds: Set<Long> =
        products.mapNotNull { it.productId }.toSet()

    companion object {
        // 静态维护正在显示的 PopTopUpShopCar 实例
        private var currentPopup: PopTopUpShopCar? = null

        // Returns without showing anything if the activity is finishing, destroyed or in
        // picture-in-picture mode. Otherwise the current popup is dismissed and the reference
        // cleared before the new instance is created, so a second call replaces the first popup
        // rather than stacking on it.
        fun showPopup(activity: Activity, liveId: String, products: List<BeanLiveTopProductV2>) {
            if (activity.isFinishing || activity.isDestroyed) return
            if (activity.isInPictureInPictureMode) return
            currentPopup?.let {
                it.dismiss()
                currentPopup = null
            }

            currentPopup = PopTopUpShopCar(activity, liveId, products).apply {
                showInternal()
            }
        }

        // V2 版本的静态方法
        fun showPopupV2(activity: Activity, liveId: String, productsV2: List<BeanLiveTopProductV2>) {
            // Runs the same checks and steps as showPopup and stores its popup in the same
            // reference, so a popup opened by either method replaces one opened by the other.
            if (activity.isFinishing || activity.isDestroyed) return
            if (activity.isInPictureInPictureMode) return  // 画中画模式下不显示弹层
            currentPopup?.let {
                it.dismiss()
                currentPopup = null
            }

            currentPopup = PopTopUpShopCar(activity, liveId, productsV2).apply {
                showInternal()
            }
        }

        // 添加静态方法用于关闭当前弹层（供外部调用）
        fun dismissCurrentPopup() {
            // The reference is cleared even when the popup was never shown, because dismiss only
            // acts on a showing popup.
            currentPopup?.let {
                it.dismiss()
                currentPopup = null
            }
        }

        // Returns true only when it actually dismissed the popup. A null or empty liveId skips the
        // live check, and a null productId never matches. Example with a popup for live "a"
        // holding ids {5, 7}: (null, 7) dismisses it and returns true, ("b", 7) returns false, and
        // ("a", 9) returns false.
        fun dismissPopupIfMatches(liveId: String?, productId: Long?): Boolean {
            val popup = currentPopup ?: return false
            if (productId == null) return false
            if (liveId != null && liveId.isNotEmpty() && popup.liveId != liveId) return false
            return if (popup.productIds.contains(productId)) {
                popup.dismiss()
                currentPopup = null
                true
            } else {
                false
            }
        }
    }

    /**
     * Saved in init, before showInternal can enlarge the margin, so dismiss can put back the value
     * the layout started with.
     */
    private var originalBarrageMarginEnd: Int = 0
    private var barrageRecyclerView: RecyclerView? = null

    /**
     * Order matters here. livingCarList is filled before the adapter is created, and contentView
     * is set before setupRecyclerView, which finds base_rc_list through contentView.
     */
    init {
        livingCarList.addAll(products)

        val layoutInflater = activity.layoutInflater
        popupView = layoutInflater.inflate(R.layout.pop_top_up_shop_car, null)
        contentView = popupView

        // 初始化弹幕RecyclerView
        initBarrageRecyclerView()

        popupView.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }

        // The popup wraps its content, does not take focus and is not outside-touchable, so
        // touches outside it go to the activity behind.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // 初始化RecyclerView
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.base_rc_list)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        setupV2Adapter(recyclerView)
    }

    // V2 版本的 setupAdapter 方法
    private fun setupV2Adapter(recyclerView: RecyclerView) {
        // The adapter reads rows from livingCarList. The row click and the btnGrab click use the
        // same three-way navigation, which is chosen when the tap happens.
        val adapter = object : BaseRecyclerAdapter<BeanLiveTopProductV2, ItemShopCarBinding>(
            R.layout.item_shop_car,
            livingCarList,
            null,
            object : BaseListClickListener<ItemShopCarBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: ItemShopCarBinding) {
                    super.click(holder, itemBinding)
                    // Reads the item at the holder's current adapter position, so the item is
                    // looked up at tap time rather than captured at bind time.
                    val data = livingCarList[holder.bindingAdapterPosition]
                    
                    // 检查是否为横屏模式
                    val isLandscape = activity.resources.configuration.orientation == 
                        android.content.res.Configuration.ORIENTATION_LANDSCAPE
                    
                    // 检查是否从横屏Activity调用
                    val isFromLandscapeActivity = activity is com.kh.redball.views.live.ActivityLiveLandscape
                    
                    val productId = data.productId?.toString()
                    // The landscape-activity check comes first and applies whatever the
                    // orientation. Otherwise, landscape orientation restarts the live screen with
                    // a pending-navigation intent, and portrait opens ActivityPlanDetail with
                    // solutionId set to "" when productId is null.
                    if (isFromLandscapeActivity) {
                        // 从横屏Activity调用：切换竖屏并导航到商品详情
                        val landscapeActivity = activity as com.kh.redball.views.live.ActivityLiveLandscape
                        landscapeActivity.navigateBackToPortrait("nav_plan", productId)
                    } else if (isLandscape) {
                        // 横屏模式但不是从横屏Activity调用：启动竖屏Activity并自动转换为商品详情
                        val context = activity
                        val intent = com.kh.redball.views.live.createActivityLivePendingNavIntent(
                            context, "nav_plan", productId, liveId
                        )
                        context.startActivity(intent)
                        // Finishing right after startActivity removes the landscape screen instead
                        // of leaving it under the new one.
                        context.finish()
                    } else {
                        // 竖屏模式：直接启动商品详情
                        baseStartActivity(
                            ActivityPlanDetail::class.java,
                            mapOf("solutionId" to (productId ?: ""), "liveId" to liveId)
                        )
                    }
                }
            }
        ) {
            // executePendingBindings runs first so the row's views already hold this model before
            // the font fitting measures them. The btnGrab listener is replaced on each bind and
            // captures this position's productModel.
            override fun onBindViewHolder(holder: HolderBinding, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemShopCarBinding
                val productModel = livingCarList[position]
                
                binding.model = productModel
                binding.executePendingBindings()
                
                // 在bind完成后手动设置字体大小和padding
                adjustPriceTextSize(binding, productModel)
                
                // 为抢购按钮添加点击事件
                binding.btnGrab?.baseClick {
                    // 检查是否为横屏模式
                    val isLandscape = activity.resources.configuration.orientation == 
                        android.content.res.Configuration.ORIENTATION_LANDSCAPE
                    
                    // 检查是否从横屏Activity调用
                    val isFromLandscapeActivity = activity is com.kh.redball.views.live.ActivityLiveLandscape
                    
                    // Uses the productModel captured at bind time, unlike the row click, which
                    // looks the item up by position.
                    val productId = productModel.productId?.toString()
                    if (isFromLandscapeActivity) {
                        // 从横屏Activity调用：切换竖屏并导航到商品详情
                        (activity as com.kh.redball.views.live.ActivityLiveLandscape)
                            .navigateBackToPortrait("nav_plan", productId)
                    } else if (isLandscape) {
                        // 横屏模式但不是从横屏Activity调用：启动竖屏Activity并自动转换为商品详情
                        val context = activity
                        val intent = com.kh.redball.views.live.createActivityLivePendingNavIntent(
                            context, "nav_plan", productId, liveId
                        )
                        context.startActivity(intent)
                        context.finish()
                    } else {
                        // 竖屏模式：直接启动商品详情
                        baseStartActivity(
                            ActivityPlanDetail::class.java,
                            mapOf("solutionId" to (productId ?: ""), "liveId" to liveId)
                        )
                    }
                }
            }
            
            // Both texts are reset to 14sp right away, so a recycled row does not keep a smaller
            // size from its previous item. The actual fitting is posted, so it runs after the row
            // has been laid out.
            private fun adjustPriceTextSize(binding: ItemShopCarBinding, model: BeanLiveTopProductV2) {
                binding.textView85.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.textView86.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // 在post中等待布局完成后计算字体大小
                binding.root.post {
                    // If the holder was rebound to another product before this post ran, the model
                    // check skips the work so one row's size is not applied to another.
                    try {
                        // 验证让binding始终对应当前位置的model
                        if (binding.model != model) {
                            // 如果model已改变，说明ViewHolder已被复用，跳过本次计算
                            return@post
                        }
                        
                        val llPrice = binding.llPrice
                        val textView85 = binding.textView85  // 价格
                        val textView86 = binding.textView86  // 红币
                        val btnGrab = binding.btnGrab
                        
                        // 获取父容器（llBottom）的实际尺寸来计算容器宽度
                        val llBottom = binding.llBottom
                        // llBottom's laid-out size is the budget for the price text and the
                        // button. A zero size means layout has not happened yet.
                        val containerWidth = llBottom.width
                        val containerHeight = llBottom.height
                        
                        // 如果容器尺寸无效，延迟重试
                        if (containerWidth <= 0 || containerHeight <= 0) {
                            // 延迟重试，等待布局完成
                            binding.root.postDelayed({
                                // Each retry re-enters the whole method, so the 14sp reset and the
                                // model check run again every 32 ms until llBottom has a size.
                                adjustPriceTextSize(binding, model)
                            }, 32)
                            return@post
                        }
                        
                        val density = binding.root.resources.displayMetrics.density
                        // The button is measured at llBottom's exact height with an unconstrained
                        // width, so measuredWidth is its natural width.
                        val containerHeightSpec = View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.EXACTLY)
                        
                        // 测量按钮宽度（按钮makeMeasureSpec测量）
                        btnGrab.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            containerHeightSpec
                        )
                        val btnWidth = btnGrab.measuredWidth
                        
                        // 基于容器总宽度计算可用宽度（使用container的实际宽度）
                        val sidePaddingDp = 4  // 左侧4dp边距
                        val sidePaddingPx = (sidePaddingDp * density).toInt() // 4dp
                        val btnSpaceMarginEndPx = (2 * density).toInt() // 2dp
                        // Example at density 3 with a 150px button: side padding 12, margin 6,
                        // reserved 156. A 480px container then leaves 480 − 12 − 156 = 312px for
                        // the text.
                        val btnReservedPx = btnWidth + btnSpaceMarginEndPx // 按钮宽度 + 2dp margin
                        
                        // 计算可用宽度（基于container总宽度）
                        // 减去左侧边距(4dp)、按钮及按钮margin(btnWidth + 2dp)
                        val availableWidthPx = containerWidth - sidePaddingPx - btnReservedPx
                        
                        // 设置padding：左侧4dp，右侧需要留出按钮宽度 + 2dp margin
                        val paddingLeft = sidePaddingPx // 4dp
                        val paddingTop = (1 * density).toInt() // 1dp
                        val paddingRight = btnReservedPx // 按钮宽度 + 2dp
                        val paddingBottom = (1 * density).toInt() // 1dp
                        
                        // The right padding equals the reserved width, so the price row's content
                        // stops short of the button.
                        llPrice.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                        
                        // 获取文本内容
                        val priceText = model.formattedRedCoinPrice
                        val redCoinText = binding.root.context.getString(R.string.red_coin)
                        textView85.text = priceText
                        textView86.text = redCoinText
                        
                        // 从14sp开始尝试，找到合适的字体大小
                        val fontStartSp = 14f
                        val fontMinSp = 6f
                        val step = 0.5f
                        
                        // The loop tries 14sp and then steps down by 0.5sp. Because the condition
                        // is > 6, the smallest size it applies is 6.5sp, which makes at most 16
                        // tries. If nothing fits, the views stay at 6.5sp.
                        var fontSizeSp = fontStartSp
                        var finalWidth = 0
                        
                        // 先设置最大字号测量；不合适则逐步缩小
                        while (fontSizeSp > fontMinSp) {
                            textView85.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
                            textView86.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
                            
                            // contentWidth = textView85.measuredWidth + textView86.measuredWidth + textViewGap
                            val gapPx = (2 * density).toInt() // textViewGap = 2dp
                            
                            // 分别测量两个TextView的宽度，然后相加得到总宽度
                            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            // Unspecified specs measure each text at its unconstrained width,
                            // which is what the comparison below needs.
                            textView85.measure(spec, spec)
                            textView86.measure(spec, spec)
                            val priceWidth = textView85.measuredWidth
                            val redCoinWidth = textView86.measuredWidth
                            // Example at density 3: a 200px price, a 100px label and a 6px gap
                            // give 306px. That fits the 312px from the example above, so the texts
                            // stay at 14sp.
                            val contentWidth = priceWidth + redCoinWidth + gapPx
                            finalWidth = contentWidth
                            
                            // Breaking here leaves fontSizeSp and the views at the first size that
                            // fits.
                            if (contentWidth <= availableWidthPx) {
                                // 宽度合适，使用当前字体大小
                                break
                            }
                            
                            fontSizeSp -= step
                        }
                        
                        Log.d(
                            "PopTopUpShopCar",
                            "adjustPriceTextSize(IM) fixed: price=$priceText, finalSize=$fontSizeSp, containerW=$containerWidth, contentAvailW=$availableWidthPx, contentW=$finalWidth"
                        )
                    } catch (e: Exception) {
                        // Failures are only logged, and the texts keep whatever size was last
                        // applied.
                        Log.e("PopTopUpShopCar", "adjustPriceTextSize failed: ${e.message}")
                    }
                }
            }
        }
        recyclerView.adapter = adapter
    }

    private fun showInternal() {
        // If a guard returns here, showPopup has still stored this instance, so a later dismiss
        // call does nothing because the popup is not showing.
        if (activity.isFinishing || activity.isDestroyed) return
        val decorView = activity.window?.decorView ?: return
        if (!decorView.isAttachedToWindow) return

        // 调整弹幕区域的margin，避免被弹层遮挡
        adjustBarrageMargin(true)

        // The dp distances are converted to pixels with the activity's display metrics. At density
        // 3 they come to 180, 9 and 24px.
        val marginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, activity.resources.displayMetrics).toInt() // 距底部约60dp
        val marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, activity.resources.displayMetrics).toInt() // 右侧边距约3dp
        val gapTopPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, activity.resources.displayMetrics).toInt() // 与锚点留出8dp间距

        // 兼容全面屏/横屏：扣除底部导航/手势区
        val insets = ViewCompat.getRootWindowInsets(decorView)
        // Falls back to 0 when no insets are available, so the fallback position is then measured
        // from the full decor height.
        val navBottomInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

        // 先测量 popup 宽高，才能把“上边”锚定到目标位置
        val content = contentView ?: return
        // The content must be measured before showAtLocation, because the x and y below depend on
        // popupWidth and popupHeight. AT_MOST caps it at the decor size.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(decorView.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(decorView.height, View.MeasureSpec.AT_MOST)
        )
        val popupWidth = content.measuredWidth
        val popupHeight = content.measuredHeight

        val usableHeight = decorView.height - navBottomInset
        // 在不同界面上将购物车悬浮窗锚定到“视频下方的聊天输入区上方”(ll_talk)：
        // - 竖屏直播/直播间：使用 R.id.ll_talk
        // - 横屏直播：使用 R.id.btn_shop_cart（横屏视频底部购物车按钮）
        val anchorViewId = if (activity is com.kh.redball.views.live.ActivityLiveLandscape) {
            R.id.btn_shop_cart
        } else {
            R.id.ll_talk
        }
        val anchoredY = calculateAnchoredYPx(decorView, popupHeight, anchorViewId, gapTopPx)
        // With NO_GRAVITY the y value is the popup's top offset from the decor's top, whatever the
        // variable names say. Fallback example: decor 2000, nav inset 100, popup 400 and margin
        // 180 give 2000 − 100 − 400 − 180 = 1320, so the popup's bottom sits 180px above the
        // usable bottom.
        val desiredYFromBottom = anchoredY ?: (usableHeight - popupHeight - marginBottom)
        // A popup taller than the space above its target is clamped so its top stays at 0.
        val finalYFromBottom = if (desiredYFromBottom < 0) 0 else desiredYFromBottom

        // The popup is right-aligned with a small end margin. Example: a 1080px decor, 9px margin
        // and 360px popup give x = 1080 − 9 − 360 = 711.
        showAtLocation(decorView, Gravity.NO_GRAVITY, decorView.width - marginEnd - popupWidth, finalYFromBottom)
    }

    /**
     * Returns null, so the caller uses its fallback, when the anchor is missing, not shown, not
     * yet laid out, or has its top at or above the decor's top. Otherwise it returns the top y
     * that puts the popup's bottom gapPx above the anchor, clamped to 0. Example: anchor top 1500,
     * popup 400, gap 24 gives 1076.
     */
    private fun calculateAnchoredYPx(decorView: View, popupHeightPx: Int, anchorViewId: Int, gapPx: Int): Int? {
        val anchor = activity.findViewById<View>(anchorViewId) ?: return null
        // 必须可见且已布局
        if (!anchor.isShown || anchor.height <= 0) return null
        val decorLoc = IntArray(2)
        val anchorLoc = IntArray(2)
        decorView.getLocationOnScreen(decorLoc)
        anchor.getLocationOnScreen(anchorLoc)
        val anchorTopRelativeToDecor = anchorLoc[1] - decorLoc[1]
        if (anchorTopRelativeToDecor <= 0) return null

        val desiredYFromBottom = anchorTopRelativeToDecor - popupHeightPx - gapPx
        return if (desiredYFromBottom < 0) 0 else desiredYFromBottom
    }

    fun show() {
        // This goes through the companion, so a new instance is created and shown with this one's
        // liveId and products. This object itself is never shown.
        showPopup(activity, liveId, products)
    }

    /**
     * Does nothing if the popup is not showing. The reference is cleared only when it points to
     * this instance, so dismissing an older popup cannot drop a newer one. The barrage margin is
     * restored before the window closes.
     */
    override fun dismiss() {
        if (isShowing) {
            if (currentPopup === this) {
                currentPopup = null
            }
            // 恢复弹幕区域的原始位置
            adjustBarrageMargin(false)
            super.dismiss()
        }
    }

    /**
     * rc_talk is looked up in the host activity's layout. When it is absent the field stays null
     * and every later margin adjustment is skipped.
     */
    private fun initBarrageRecyclerView() {
        try {
            // 获取弹幕RecyclerView
            barrageRecyclerView = activity.findViewById(R.id.rc_talk)
            
            // 保存原始的marginEnd值
            barrageRecyclerView?.let { recyclerView ->
                val layoutParams = recyclerView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    originalBarrageMarginEnd = layoutParams.marginEnd
                } else {
                    // Only used when the layout params have no margins, and adjustBarrageMargin
                    // leaves such params untouched anyway.
                    originalBarrageMarginEnd = 16 // 默认值
                }
            }
        } catch (e: Exception) {
            Log.e("PopTopUpShopCar", "Error initializing barrage RecyclerView", e)
        }
    }

    /**
     * The extra margin is a fixed 120dp, not the popup's measured width. At density 3 that is
     * 360px, so an original margin of 48 becomes 408 while the popup shows and goes back to 48 on
     * dismiss.
     */
    private fun adjustBarrageMargin(isShow: Boolean) {
        barrageRecyclerView?.let { recyclerView ->
            try {
                val layoutParams = recyclerView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // 计算弹层宽度和边距
                    val popupWidthDp = 120f // 弹层宽度约120dp
                    val popupWidthPx = (popupWidthDp * activity.resources.displayMetrics.density).toInt()
                    
                    if (isShow) {
                        // 显示弹层时，增加右边距让弹幕向左移动
                        layoutParams.marginEnd = originalBarrageMarginEnd + popupWidthPx
                    } else {
                        // 隐藏弹层时，恢复原始边距
                        layoutParams.marginEnd = originalBarrageMarginEnd
                    }
                    
                    // 在主线程中应用更改
                    recyclerView.post {
                        // 强制重新应用layoutParams
                        recyclerView.layoutParams = layoutParams
                        // The params object was already changed in place above. Assigning it again
                        // inside the post, followed by requestLayout, makes the list re-measure
                        // with the new margin.
                        recyclerView.requestLayout()
                        
                        // 强制刷新父容器
                        val parent = recyclerView.parent
                        if (parent is ViewGroup) {
                            // The parent is also re-laid out and redrawn, so the list's changed
                            // margin affects where it is placed.
                            parent.requestLayout()
                            parent.invalidate()
                        }
                        
                        // 触发弹幕内容重新布局和刷新
                        refreshBarrageContent(recyclerView)
                    }
                }
            } catch (e: Exception) {
                Log.e("PopTopUpShopCar", "Error adjusting barrage margin", e)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every barrage row at the new width. The posted pass then
     * re-lays out the visible rows and scrolls to the newest one.
     */
    private fun refreshBarrageContent(recyclerView: RecyclerView) {
        try {
            // 通知适配器数据变化，触发重新绑定
            recyclerView.adapter?.notifyDataSetChanged()
            
            // 在post中延迟触发，确保布局完成后再刷新
            recyclerView.post {
                // 遍历所有可见的ViewHolder进行重新布局
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    child?.requestLayout()
                }
                
                // 触发RecyclerView滚动到底部，确保最新弹幕可见
                val adapter = recyclerView.adapter
                if (adapter != null && adapter.itemCount > 0) {
                    // itemCount − 1 is the last index. The > 0 check above keeps the scroll from
                    // running on an empty list.
                    recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        } catch (e: Exception) {
            Log.e("PopTopUpShopCar", "Error refreshing barrage content", e)
        }
    }


}
