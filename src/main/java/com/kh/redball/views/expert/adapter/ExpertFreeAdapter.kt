/*
 * Feeds a RecyclerView from a mutable list of BeanExpertSolutionV2 items, drawing each one either
 * as a plan row through data binding or as an ad row, with the view type chosen by isAd(). Ad rows
 * take one of two paths in onBindViewHolder: items passing isHqbAd() get a locally drawn image or
 * grey placeholder that opens a link on tap, while others get a BannerAdManager that loads into
 * the row's container and reports back through render-success, render-failure and close callbacks.
 * Each live manager is held both on its holder and in bannerAdManagers, so clearBannerManager
 * destroys it and drops it from both places on rebind, recycle, failure or close. The host drives
 * every tracked manager together through pauseAllAds, resumeAllAds and destroyAllAds. Unusable ad
 * rows are collapsed to zero height, while a closed ad is removed from the list.
 */
package com.kh.redball.views.expert.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kh.redball.R
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.utils.UIUtils
import com.kh.redball.utils.WeChatMiniProgramLaunchResult
import com.kh.redball.utils.WeChatMiniProgramLauncher
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.expert.widget.BannerAdManager
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.math.roundToInt

/**
 * 大咖免费推荐专用适配器
 * 支持自动过滤空广告
 */
class ExpertFreeAdapter(
    val dataList: MutableList<BeanExpertSolutionV2>,
    val planClick: ((BeanExpertSolutionV2) -> Unit)? = null
) : RecyclerView.Adapter<ExpertFreeAdapter.BaseViewHolder>() {
    
    /**
     * Every BannerAdManager created in onBindViewHolder is added here so the bulk pause, resume
     * and destroy calls can reach it; clearBannerManager takes single entries back out.
     */
    private val bannerAdManagers = mutableListOf<BannerAdManager>()

    companion object {
        private const val TYPE_PLAN = 0
        private const val TYPE_AD = 1
        // Height-to-width ratio used for the requested ad height; 5/15 is one third, so a 984 px
        // wide slot asks for 328 px.
        private const val DEFAULT_AD_RATIO = 5f / 15f
    }
    
    /**
     * A list entry switches between the plan and ad layouts only if its isAd() result changes
     * before the row is rebound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isAd()) TYPE_AD else TYPE_PLAN
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        
        // Both layouts must be data-binding layouts; a null binding becomes an exception instead
        // of a holder with no view.
        val binding: ViewDataBinding = when (viewType) {
            TYPE_AD -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.item_expert_free_ad, parent, false
            )
            else -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_expert_plan_item, parent, false
            )
        } ?: throw IllegalStateException("DataBinding inflate failed! Check layout file.")
        
        return when (viewType) {
            // AdViewHolder looks up fl_ad_container when it is created, so the ad layout must
            // contain that id.
            TYPE_AD -> AdViewHolder(binding)
            else -> PlanViewHolder(binding)
        }
    }
    
    override fun getItemCount(): Int = dataList.size
    
    /**
     * Reads the theme's listPreferredItemPaddingStart as pixels and returns 0 when the theme does
     * not define it, in which case the ad width spans the whole screen.
     */
    private fun resolveHorizontalInsetPx(context: Context): Int {
        val typedValue = TypedValue()
        val resolved = context.theme.resolveAttribute(
            android.R.attr.listPreferredItemPaddingStart,
            typedValue,
            true
        )
        if (!resolved) return 0
        return TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            context.resources.displayMetrics
        )
    }

    /**
     * A positive explicit height in the ad data is returned as is; otherwise the usable width
     * (screen width minus the inset on both sides) is scaled by the ratio chosen below and
     * converted to dp. Example: a 1080 px screen with a 48 px inset gives 984 px, which the
     * default ratio turns into 328 px before conversion.
     */
    private fun calculateAdaptiveRequestHeightDp(activity: Activity, item: BeanExpertSolutionV2): Int {
        val explicitHeight = item.advertData?.height
        if (explicitHeight != null && explicitHeight > 0) {
            return explicitHeight
        }
        val horizontalInsetPx = resolveHorizontalInsetPx(activity)
        // coerceAtLeast(1) keeps the width positive even when the two insets exceed the screen
        // width.
        val availablePx = (activity.resources.displayMetrics.widthPixels - horizontalInsetPx * 2).coerceAtLeast(1)
        val advertWidth = item.advertData?.width?.takeIf { it > 0 }
        val advertHeight = item.advertData?.height?.takeIf { it > 0 }
        val ratio = if (advertWidth != null && advertHeight != null) {
            advertHeight.toFloat() / advertWidth.toFloat()
        } else {
            DEFAULT_AD_RATIO
        }
        // Both the pixel height and the dp result are floored at 1, so a very narrow screen never
        // produces a zero-height request.
        return UIUtils.px2dip(activity, (availablePx * ratio).roundToInt().coerceAtLeast(1)).coerceAtLeast(1)
    }

    /**
     * Reverses hideAdRow by setting full width and wrap-content height; a holder without layout
     * params gets fresh RecyclerView params.
     */
    fun showAdRow(holder: AdViewHolder) {
        val layoutParams = holder.itemView.layoutParams
            ?: RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams = layoutParams
        holder.itemView.visibility = View.VISIBLE
    }

    /**
     * Collapses an ad row without removing its list entry: the container is emptied and hidden,
     * and the item view gets zero height and GONE, so positions stay stable while nothing is
     * shown.
     */
    fun hideAdRow(holder: AdViewHolder) {
        holder.container.removeAllViews()
        holder.container.visibility = View.GONE
        val layoutParams = holder.itemView.layoutParams
            ?: RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                0
            )
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
        layoutParams.height = 0
        holder.itemView.layoutParams = layoutParams
        holder.itemView.visibility = View.GONE
    }

    /**
     * Destroys the holder's current manager and removes it from bannerAdManagers so the bulk calls
     * no longer reach it; with no manager set it only resets the field.
     */
    fun clearBannerManager(holder: AdViewHolder) {
        holder.bannerManager?.let { manager ->
            manager.destroy()
            bannerAdManagers.remove(manager)
        }
        holder.bannerManager = null
    }

    /**
     * Matches by identity (===) rather than equals, so it finds this exact object even after
     * earlier removals shifted the list, and returns NO_POSITION once the object is gone.
     */
    private fun findItemPosition(target: BeanExpertSolutionV2): Int {
        dataList.forEachIndexed { index, item ->
            if (item === target) return index
        }
        return RecyclerView.NO_POSITION
    }
    
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = dataList[position]
        
        when (holder) {
            is PlanViewHolder -> {
                // 12: 方案条目的绑定变量 ID
                holder.binding.setVariable(12, item)
                holder.binding.executePendingBindings()
                // The listener captures this item, so rebinding the holder replaces it with the
                // new row's item.
                holder.itemView.setOnClickListener { planClick?.invoke(item) }
            }
            is AdViewHolder -> {
                // Ad rendering needs an Activity; if the view's context is not one, the row is
                // left exactly as it was.
                val activity = holder.itemView.context as? Activity ?: return

                // 从头开始渲染时先踢掉旧广告
                clearBannerManager(holder)

                // A recycled holder may still be collapsed from an earlier hideAdRow, so it is
                // expanded before any branch decides otherwise.
                showAdRow(holder)
                holder.container.removeAllViews()
                
                // 关键过滤：严禁绘制空广告占位符
                if (!item.isAd()) {
                    // Reached when the item no longer reports isAd() although the holder came from
                    // the ad view type.
                    Log.d("ExpertFreeAdapter", "🚫 跳过无效广告行: position=$position")
                    hideAdRow(holder)
                    return
                }

                // Items passing isHqbAd() are drawn from the ad data itself and never get a
                // BannerAdManager.
                if (item.isHqbAd()) {
                    renderHqbAd(holder, item, activity)
                    return
                }
                
                // Without a code id there is nothing to load, so the row is collapsed instead of
                // leaving an empty gap.
                if (item.getAdCodeId().isEmpty()) {
                    Log.d("ExpertFreeAdapter", "🚫 跳过无代码ID的广告: position=$position")
                    hideAdRow(holder)
                    return
                }

                holder.container.visibility = View.VISIBLE
                val requestHeightDp = calculateAdaptiveRequestHeightDp(activity, item)
                // The container stays at zero height while loading, so nothing shows until the
                // success callback sets a real height.
                holder.container.layoutParams?.let {
                    it.height = 0
                    holder.container.layoutParams = it
                }
                holder.container.requestLayout()

                val bannerManager = BannerAdManager(
                    activity = activity,
                    container = holder.container,
                    codeId = item.getAdCodeId(),
                    adPosition = "expert-plan-ad",
                    adHeightDp = requestHeightDp
                )
                // The manager is registered on the holder and in the shared list before loading,
                // so a rebind or recycle can destroy it even if no callback ever arrives.
                holder.bannerManager = bannerManager
                bannerAdManagers.add(bannerManager)

                bannerManager.loadBannerAd(
                    onAdRenderSuccess = { _, renderedHeight ->
                        val boundPosition = holder.bindingAdapterPosition
                        if (
                            boundPosition == RecyclerView.NO_POSITION ||
                            boundPosition !in dataList.indices ||
                            dataList[boundPosition] !== item
                        ) {
                            // Callbacks can arrive after the holder was recycled or rebound to
                            // another item; the position and identity checks drop such stale
                            // renders instead of resizing a row that now shows something else.
                            clearBannerManager(holder)
                            return@loadBannerAd
                        }

                        showAdRow(holder)
                        val minHeightPx = UIUtils.dp2px(activity, 36f)
                        val maxHeightPx = UIUtils.dp2px(activity, 160f)
                        val fallbackHeightPx = UIUtils.dp2px(activity, requestHeightDp)
                        val targetHeight = (renderedHeight.takeIf { h -> h > 0 } ?: fallbackHeightPx)
                            .coerceIn(minHeightPx, maxHeightPx)
                        holder.container.layoutParams?.let {
                            // The height is clamped between 36 and 160 dp: a reported 0 falls back
                            // to the requested dp height, a 200 dp render is cut to 160 dp, and a
                            // 20 dp render is raised to 36 dp.
                            it.height = targetHeight
                            holder.container.layoutParams = it
                        }
                        holder.container.requestLayout()
                        
                        Log.d("ExpertFreeAdapter", "✅ 广告渲染成功，位置: $position, 高度: ${targetHeight}px (request=${requestHeightDp}dp)")
                    },
                    onAdRenderFailed = {
                        // 【关键】加载失败立即移除广告行
                        Log.d("ExpertFreeAdapter", "🚫 广告渲染失败，收起广告行: position=$position")
                        clearBannerManager(holder)
                        hideAdRow(holder)
                    },
                    onAdClosed = {
                        val removePosition = findItemPosition(item)
                        if (removePosition != RecyclerView.NO_POSITION) {
                            // The entry is removed from the data, not just collapsed, and only
                            // while the item is still in the list; it is found by identity because
                            // positions may have shifted since the bind.
                            clearBannerManager(holder)
                            dataList.removeAt(removePosition)
                            notifyItemRemoved(removePosition)
                        }
                    }
                )
            }
        }
    }

    /**
     * Draws the row at a fixed 75 dp height, as a rounded-corner Glide image when advertContent is
     * non-empty or else as a grey view labelled with advertTitle or a default label; a tap
     * anywhere on the container runs navigateHqbAd.
     */
    private fun renderHqbAd(holder: AdViewHolder, item: BeanExpertSolutionV2, activity: Activity) {
        showAdRow(holder)
        holder.container.removeAllViews()
        holder.container.visibility = View.VISIBLE

        val bannerHeight = UIUtils.dp2px(activity, 75)
        holder.container.layoutParams?.let {
            it.height = bannerHeight
            holder.container.layoutParams = it
        }
        holder.container.requestLayout()

        val imageUrl = item.advertData?.advertContent.orEmpty()
        if (imageUrl.isNotEmpty()) {
            val imageView = ImageView(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Glide.with(holder.container)
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(UIUtils.dp2px(activity, 6f))))
                .into(imageView)
            holder.container.addView(imageView)
        } else {
            val fallbackLabel = item.advertData?.advertTitle ?: "广告"
            val fallbackView = View(activity).apply {
                setBackgroundColor(Color.parseColor("#F5F5F5"))
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                contentDescription = fallbackLabel
            }
            holder.container.addView(fallbackView)
        }

        holder.container.setOnClickListener {
            navigateHqbAd(activity, item)
        }
    }

    /**
     * Routes a tap by linkType. APP opens the plan detail for "solution" and the expert home for
     * "expert", does nothing for "index", and sends any other linkUrl to the browser. MINI
     * launches a mini program named by linkValue, using linkUrl as its path. Any other type opens
     * linkUrl in the browser. Missing ad data or empty values end the tap without any action.
     */
    private fun navigateHqbAd(activity: Activity, item: BeanExpertSolutionV2) {
        val ad = item.advertData ?: return
        val linkType = ad.linkType
        val linkData = ad.linkUrl.orEmpty()
        val linkValue = ad.linkValue.orEmpty()

        when (linkType) {
            "APP" -> when (linkData) {
                "solution" -> {
                    if (linkValue.isNotEmpty()) {
                        baseStartActivity(
                            ActivityPlanDetail::class.java,
                            mapOf("solutionId" to linkValue)
                        )
                    }
                }
                "index" -> Unit
                "expert" -> {
                    if (linkValue.isNotEmpty()) {
                        // Tapping an ad for the expert whose home page is already open shows a
                        // toast instead of stacking the same page again.
                        if (activity is ActivityExpertHome && activity.viewModel.expertId == linkValue) {
                            showToastShort("已是当前达人")
                        } else {
                            activity.startActivity(Intent(activity, ActivityExpertHome::class.java).apply {
                                putExtra("expertId", linkValue)
                            })
                        }
                    }
                }
                else -> {
                    if (linkData.isNotEmpty()) {
                        openBrowser(activity, linkData)
                    }
                }
            }
            "MINI" -> {
                if (linkValue.isEmpty()) {
                    return
                }
                // An empty linkUrl becomes "/" so the launcher always receives a path.
                val path = ad.linkUrl.orEmpty().ifEmpty { "/" }
                // The strings "1" and "2" map to the matching ints; any other value, including
                // null, becomes 0.
                val miniProgramType = when (ad.miniProgramType) {
                    "1" -> 1
                    "2" -> 2
                    else -> 0
                }
                val result = WeChatMiniProgramLauncher.launchMiniProgram(
                    context = activity,
                    userName = linkValue,
                    path = path,
                    miniProgramType = miniProgramType
                )
                // Only a Failure result reaches the user, as a toast carrying its message.
                if (result is WeChatMiniProgramLaunchResult.Failure) {
                    showToastShort(result.message)
                }
            }
            else -> {
                if (linkData.isNotEmpty()) {
                    openBrowser(activity, linkData)
                }
            }
        }
    }

    private fun openBrowser(activity: Activity, url: String) {
        try {
            var target = url.replace("`", "").trim()
            if (target.isEmpty() || target == "-") return
            target = when {
                target.startsWith("http://", true) || target.startsWith("https://", true) -> target
                target.startsWith("//") -> "https:$target"
                else -> "https://$target"
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        } catch (e: Exception) {
            showToastShort("打开失败")
        }
    }
    
    /**
     * A recycled ad holder gives up its manager here, so no manager outlives the row it was
     * loading into.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        when (holder) {
            is AdViewHolder -> {
                // 销毁广告管理器，释放资源
                clearBannerManager(holder)
            }
        }
        super.onViewRecycled(holder)
    }
    
    /**
     * 恢复所有广告的刷新
     */
    fun resumeAllAds() {
        bannerAdManagers.forEach { it.startRefresh() }
    }
    
    /**
     * 暂停所有广告的刷新
     */
    fun pauseAllAds() {
        bannerAdManagers.forEach { it.stopRefresh() }
    }
    
    /**
     * 销毁所有广告管理器
     */
    fun destroyAllAds() {
        bannerAdManagers.forEach { it.destroy() }
        // After the list is cleared, later pause and resume calls reach only managers created
        // after this point.
        bannerAdManagers.clear()
    }
    
    /**
     * Holders expose the binding so onBindViewHolder can set variables on plan rows and tell row
     * kinds apart by subclass.
     */
    open class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    
    class PlanViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding)
    
    /**
     * Holds at most one manager at a time; bannerManager is null after renderHqbAd, after a
     * collapse, after a failed render and after recycling.
     */
    class AdViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
        val container: FrameLayout = binding.root.findViewById(R.id.fl_ad_container)
        var bannerManager: BannerAdManager? = null
    }
}
