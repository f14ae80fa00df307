/*
 * Binds `BeanLiveTopProductV2` items into `item_shop_car` rows and calls `openPlan` when either
 * the whole row or its grab button is tapped. Each tap reads the activity and the live ID from
 * provider lambdas at that moment. After each bind, the price and unit text are reset to 14sp. A
 * posted task then measures the grab button, pads the price container so it clears the button, and
 * shrinks both texts in 0.5sp steps until they fit the remaining width. The same list is given to
 * the base adapter and indexed directly here.
 */
package com.kh.redball.utils

import android.app.Activity
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.databinding.ObservableArrayList
import com.kh.redball.R
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ItemShopCarBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick

internal class LiveTopProductsInlineAdapter(
    private val activityProvider: () -> Activity?,
    private val liveIdProvider: () -> String,
    private val products: ObservableArrayList<BeanLiveTopProductV2>
) : BaseRecyclerAdapter<BeanLiveTopProductV2, ItemShopCarBinding>(
    R.layout.item_shop_car,
    products,
    null,
    object : BaseListClickListener<ItemShopCarBinding>() {
        override fun click(holder: HolderBinding, itemBinding: ItemShopCarBinding) {
            super.click(holder, itemBinding)
            // A row that is being removed can report -1 here, so the range check stops a stale tap
            // from indexing the list.
            val position = holder.bindingAdapterPosition
            if (position !in products.indices) return
            openPlan(activityProvider(), liveIdProvider(), products[position])
        }
    }
) {
    override fun onBindViewHolder(holder: HolderBinding, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemShopCarBinding
        val product = products[position]
        binding.model = product
        binding.executePendingBindings()
        // 调整价格文本字体大小
        adjustPriceTextSize(binding, product)
        // The button handler captures the product bound at this moment and does not read the row's
        // current position.
        binding.btnGrab?.baseClick {
            openPlan(activityProvider(), liveIdProvider(), product)
        }
    }

    private fun adjustPriceTextSize(binding: ItemShopCarBinding, product: BeanLiveTopProductV2) {
        val root = binding.root
        // 设置初始字体大小
        binding.textView85.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.textView86.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        
        // Posting waits until the row has been laid out, so the container widths are real.
        root.post {
            // 检查绑定是否仍然有效（可能已被复用）
            if (binding.model != product) return@post
            try {
                val container = binding.llPrice ?: return@post
                val priceText = binding.textView85 ?: return@post
                val unitText = binding.textView86 ?: return@post
                val btnGrab = binding.btnGrab ?: return@post
                val bottomContainer = binding.llBottom ?: return@post

                val containerWidth = bottomContainer.width
                val containerHeight = bottomContainer.height
                // A zero size means layout has not finished yet. The method calls itself again
                // after 32 ms, which resets the text sizes and posts the check again.
                if (containerWidth <= 0 || containerHeight <= 0) {
                    // 布局尚未完成，延迟重试
                    root.postDelayed({
                        adjustPriceTextSize(binding, product)
                    }, 32)
                    return@post
                }

                // 以容器高度精确测量按钮宽度
                val heightSpec = View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.EXACTLY)
                // The button gets an unconstrained width and the container's exact height, which
                // gives its natural width for this row.
                btnGrab.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    heightSpec
                )
                val buttonWidth = btnGrab.measuredWidth

                val density = root.resources.displayMetrics.density
                val marginPx = (2 * density).toInt()
                
                // 左侧留基本内边距，右侧为按钮留出空间
                val basePadding = (4 * density).toInt()
                // For example, with density 2 and a 100 px button: marginPx is 4, basePadding is 8
                // and rightPadding is 104. A 300 px container then leaves 188 px for the text.
                val rightPadding = buttonWidth + marginPx
                container.setPadding(
                    basePadding,
                    (1 * density).toInt(),
                    rightPadding,
                    (1 * density).toInt()
                )

                val basePrice = product.formattedRedCoinPrice
                priceText.text = basePrice
                unitText.text = root.context.getString(R.string.red_coin)
                
                // 动态调整字体大小：从14sp开始每次缩小0.5sp，直到能完整显示或降到6sp
                var textSizeSp = 14f
                val minTextSizeSp = 6f
                val availableWidth = containerWidth - basePadding - rightPadding
                var totalTextWidth = 0
                
                // The loop tries up to 16 sizes, from 14sp down to 6.5sp. If nothing fits, the
                // 6.5sp it last applied stays on screen.
                while (textSizeSp > minTextSizeSp) {
                    // 设置当前字体大小
                    priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
                    unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
                    
                    // 测量文本宽度
                    priceText.measure(0, 0)
                    unitText.measure(0, 0)
                    
                    val priceWidth = priceText.measuredWidth
                    val unitWidth = unitText.measuredWidth
                    // The margin is counted as the gap between the price and the unit text.
                    totalTextWidth = priceWidth + unitWidth + marginPx
                    
                    // 如果能显示完全，使用当前字体大小
                    if (totalTextWidth <= availableWidth) {
                        break
                    }
                    
                    // 减小字体，继续尝试
                    textSizeSp -= 0.5f
                }
                
                Log.d("LiveTopProductsLayout", "adjustPriceTextSize(IM) fixed: price=$basePrice, finalSize=$textSizeSp, containerW=$containerWidth, contentAvailW=$availableWidth, contentW=$totalTextWidth")
            } catch (e: Exception) {
                // On any failure the error is only logged, and the texts keep the last size they
                // were set to.
                Log.e("LiveTopProductsLayout", "adjustPriceTextSize failed: ${e.message}")
            }
        }
    }
}
