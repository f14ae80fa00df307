/*
 * Shows gifts as banner pages, each a four-column grid, and keeps one chosen gift across all
 * pages. onCreateHolder inflates each page's holder. onBindView logs the page's gifts, then gives
 * the page's list a new layout manager, padding and item adapter. The item listener rounds each
 * gift card after layout. On a tap, it clears the choose flag on every gift in every page and then
 * sets it on the tapped gift, so choosing on one page drops a choice made on another.
 */
package com.kh.redball.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.kh.redball.R
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.databinding.LiveGiftListItemBinding
import com.kh.redball.databinding.LiveGiftPageContainerBinding
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetLocalContext
import com.youth.banner.adapter.BannerAdapter

/**
 * 直播礼物项目排列显示
 */
class LiveGiftBannerAdapter(mDatas: MutableList<MutableList<BeanLiveGiftV2>>) : BannerAdapter<MutableList<BeanLiveGiftV2>, HolderBinding>(mDatas) {

    /**
     * Uses the activity currently reported by BaseActivityStackManager as the inflater context;
     * the !! fails fast if inflation returns null.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HolderBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseActivityStackManager.nowActivity as Context?), R.layout.live_gift_page_container, parent, false
        )!!.let { HolderBinding(it.root, it) }
    }

    override fun onBindView(holder: HolderBinding?, data: MutableList<BeanLiveGiftV2>, position: Int, size: Int) {
        val binding = holder?.binding as LiveGiftPageContainerBinding
        // 调试日志：检查数据
        Log.d("LiveGiftBannerAdapter", "onBindView - position: $position, data size: ${data.size}")
        // Logs one line per gift on the page, so a page of eight gifts writes eight lines plus the
        // header line on every bind.
        data.forEachIndexed { index, gift ->
            Log.d("LiveGiftBannerAdapter", "Gift[$index]: id=${gift.giftId}, name=${gift.giftName}, price=${gift.giftPrice}")
        }

        // 每页4列网格
        binding.rvList.layoutManager =
            GridLayoutManager(baseGetLocalContext(), 4)
        val padding = baseDp2px(5f).toInt()
        binding.rvList.setPadding(padding, padding, padding, padding)
        // A new inner adapter is built on every bind, and it wraps the same page list that the
        // click handling later reads and changes.
        binding.rvList.adapter =
            object : BaseRecyclerAdapter<BeanLiveGiftV2, LiveGiftListItemBinding>(
                R.layout.live_gift_list_item, data,
                variableMap = null,
                itemClick = object :
                    BaseListClickListener<LiveGiftListItemBinding>() {
                    override fun inject(
                        holderBinding: HolderBinding,
                        itemBinding: LiveGiftListItemBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                        itemBinding.cardView10.apply {
                            post {
                                // Posting defers the read until the card has been laid out and its
                                // width is known; a card 64 px wide gets a 32 px radius, which
                                // makes it round.
                                radius = (width / 2).toFloat()
                            }
                        }
                    }

                    override fun click(
                        holder: HolderBinding,
                        itemBinding: LiveGiftListItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // 边界检查和异常处理
                        try {
                            // Positions below zero, or at or past the page size, are rejected
                            // before indexing; for a page of four gifts, only positions 0 to 3 get
                            // through.
                            val clickPosition = holder.bindingAdapterPosition

                            // 验证位置有效性
                            if (clickPosition < 0 || clickPosition >= data.size) {
                                Log.w("LiveGiftBannerAdapter", "点击位置越界: $clickPosition, data.size: ${data.size}")
                                return
                            }

                            Log.d("LiveGiftBannerAdapter", "点击礼物 - position: $clickPosition, gift: ${data[clickPosition].giftName}")

                            // 取消所有页中礼物的选中状态
                            mDatas.forEach {
                                // Clearing runs over every page list held by the banner adapter,
                                // not just this page, before the tapped gift is set, so this click
                                // leaves only the tapped gift chosen among those lists.
                                it.forEach {
                                    it.choose.set(false)
                                }
                            }
                            data[clickPosition].choose.set(true)

                            Log.d("LiveGiftBannerAdapter", "设置礼物选中状态: ${data[clickPosition].giftName}")
                        } catch (e: Exception) {
                            // Any exception from the selection logic is logged with its stack
                            // trace and is not rethrown.
                            Log.e("LiveGiftBannerAdapter", "点击处理异常: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                },
            ) {

            }
        Log.d("LiveGiftBannerAdapter", "设置适配器完成 - position: $position")
    }
}
