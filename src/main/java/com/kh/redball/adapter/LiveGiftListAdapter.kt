/*
 * Shows gift items with single selection, temporary masking and a per-item send button. A click on
 * a row toggles its selection: the old item's choose flag is cleared, the new one is set, the
 * index is stored in the one-element selectedIndexHolder, and onGiftSelected gets the new gift.
 * inject binds each row: it hides the masked gift but keeps its slot, dims gifts whose
 * special-effect send is disabled, and wires the send button to onGiftSend. setMaskedGiftId
 * changes the masked ID and refreshes only the old and new rows.
 */
package com.kh.redball.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.databinding.LiveGiftListItemBinding
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

/**
 * The click listener is built inside the superclass constructor call, so it can only capture
 * constructor parameters; the selection therefore lives in a one-element IntArray that the
 * listener can mutate, and a caller may pass its own array to share it.
 */
class LiveGiftListAdapter(
    private val giftList: List<BeanLiveGiftV2>,
    private val onGiftSelected: ((BeanLiveGiftV2) -> Unit)? = null,
    private val onGiftSend: ((BeanLiveGiftV2, LiveGiftListItemBinding) -> Unit)? = null,
    private var maskedGiftIdForAdapter: String? = null,
    // 保持“单选”的语义：当前选中项必须由 Adapter 统一管理。
    private val selectedIndexHolder: IntArray = intArrayOf(-1)
) : BaseRecyclerAdapter<BeanLiveGiftV2, LiveGiftListItemBinding>(
    R.layout.live_gift_list_item,
    giftList,
    itemClick = object : BaseListClickListener<LiveGiftListItemBinding>() {
        override fun click(
            holder: BaseRecyclerAdapter.HolderBinding,
            itemBinding: LiveGiftListItemBinding
        ) {
            super.click(holder, itemBinding)
            try {
                // The position is read at click time, so it stays correct after rows move; -1 or
                // an index past the end ends the click.
                val position = holder.bindingAdapterPosition
                if (position < 0 || position >= giftList.size) return
                
                val gift = giftList.getOrNull(position) ?: return
                gift.initSpecialEffectSendDisabledField()
                
                // 关键检查：如果特殊礼物已点击发送，直接返回，不允许重新点击
                if (gift.isSpecialEffectSendDisabled.get() == true) {
                    android.util.Log.d(
                        "LiveGiftListAdapter",
                        "\u7279\u6b8a\u793c\u7269\u5df2\u70b9\u51fb\u53d1\u9001\uff0c\u5ffd\u7565\u91cd\u590d\u70b9\u51fb: ${gift.giftName}, ID: ${gift.giftId}"
                    )
                    return // 直接返回，不触发任何选中状态变更
                }
                
                android.util.Log.d("LiveGiftListAdapter", "点击礼物: ${gift.giftName}, ID: ${gift.giftId}")
                
                // 再次点击已选中项时取消选中
                val previousIndex = selectedIndexHolder[0]
                // Clicking the selected row deselects it: previous 3 and position 3 give -1, while
                // previous 3 and position 5 give 5.
                val newIndex = if (previousIndex == position) -1 else position
                
                // 如果选中状态没有变化，直接返回
                if (previousIndex == newIndex) return
                
                // 取消之前选中的项
                // 注意：这里必须将旧项的 choose 直接置 false。
                if (previousIndex in giftList.indices) {
                    // The previous item is cleared before the new one is set, so at most one item
                    // is chosen as long as the holder matched the list.
                    giftList.getOrNull(previousIndex)?.let { prevGift ->
                        prevGift.initChooseField()
                        prevGift.choose.set(false)
                    }
                }

                // 选中当前项（单选保证）
                if (newIndex in giftList.indices) {
                    giftList.getOrNull(newIndex)?.let { newGift ->
                        newGift.initChooseField()
                        newGift.choose.set(true)
                    }
                }
                
                selectedIndexHolder[0] = newIndex
                
                // 只对当前不可见（找不到 ViewHolder）的项通知刷新
                val recyclerView = (holder.itemView.parent as? RecyclerView)
                val adapter = recyclerView?.adapter
                // Rows that still have a ViewHolder are not notified here; only positions with no
                // holder found are sent notifyItemChanged.
                val prevHolder = if (previousIndex >= 0) {
                    recyclerView?.findViewHolderForAdapterPosition(previousIndex)
                } else {
                    null
                }
                val newHolder = if (newIndex >= 0 && newIndex != previousIndex) {
                    recyclerView?.findViewHolderForAdapterPosition(newIndex)
                } else {
                    null
                }
                if (previousIndex >= 0 && prevHolder == null) {
                    adapter?.notifyItemChanged(previousIndex)
                }
                if (newIndex >= 0 && newIndex != previousIndex && newHolder == null) {
                    adapter?.notifyItemChanged(newIndex)
                }
                
                // 通知回调
                if (newIndex >= 0) {
                    // Deselection, where newIndex is -1, fires no callback.
                    onGiftSelected?.invoke(giftList[newIndex])
                }
                
            } catch (e: Exception) {
                // Any exception in the click handling is logged and swallowed, not passed on.
                android.util.Log.e("LiveGiftListAdapter", "点击处理异常: ${e.message}")
                e.printStackTrace()
            }
        }

        override fun inject(
            holderBinding: BaseRecyclerAdapter.HolderBinding,
            itemBinding: LiveGiftListItemBinding
        ) {
            super.inject(holderBinding, itemBinding)

            val index = holderBinding.bindingAdapterPosition
            // A holder with no valid position gets fully visible, enabled defaults, so a recycled
            // view does not keep an earlier row's masked or disabled state.
            if (index < 0 || index >= giftList.size) {
                itemBinding.clContainer.visibility = View.VISIBLE
                itemBinding.root.isEnabled = true
                itemBinding.root.isClickable = true
                itemBinding.clContainer.isEnabled = true
                itemBinding.btnSend.isEnabled = true
                itemBinding.clContainer.alpha = 1f
            } else {
                // 被临时遮蔽的礼物在列表中隐藏（保留占位）
                val item = giftList[index]
                item.initSpecialEffectSendDisabledField()
                // 以 Adapter 当前的遮蔽 ID 为准
                val currentAdapter = holderBinding.bindingAdapter as? LiveGiftListAdapter
                val maskedId = if (currentAdapter != null) currentAdapter.maskedGiftIdForAdapter else maskedGiftIdForAdapter
                // IDs are compared as strings: a mask of "105" matches a gift whose giftId is 105,
                // and a null mask matches nothing.
                val isMasked = maskedId?.let { it == item.giftId.toString() } == true
                // INVISIBLE rather than GONE keeps the grid cell, so the other gifts do not shift.
                itemBinding.clContainer.visibility = if (isMasked) View.INVISIBLE else View.VISIBLE

                val isDisabled = item.isSpecialEffectSendDisabled.get() == true
                // Either condition blocks clicks on the row, its container and the send button,
                // but only a disabled gift is dimmed.
                val isInteractable = !isDisabled && !isMasked
                itemBinding.root.isEnabled = isInteractable
                itemBinding.root.isClickable = isInteractable
                itemBinding.clContainer.isEnabled = isInteractable
                itemBinding.btnSend.isEnabled = isInteractable
                // disabled 时整体 alpha 降低，让用户能“视觉上看得出来”。
                itemBinding.clContainer.alpha = if (isDisabled) 0.45f else 1f
            }
            
            // 设置为圆形
            itemBinding.cardView10.post {
                // The width is read in a posted task, after layout; a 60 px card gets radius 30
                // and shows as a circle.
                val size = itemBinding.cardView10.width
                itemBinding.cardView10.radius = (size / 2).toFloat()
            }
            
            itemBinding.btnSend.setOnClickListener {
                // The gift is looked up by the holder's position at tap time, and a disabled
                // special-effect gift is ignored, so it cannot be sent twice.
                val holderPos = holderBinding.bindingAdapterPosition
                if (holderPos < 0 || holderPos >= giftList.size) return@setOnClickListener
                
                val gift = giftList.getOrNull(holderPos) ?: return@setOnClickListener
                gift.initSpecialEffectSendDisabledField()
                
                // 关键检查：如果特殊礼物已点击发送，直接返回，不允许重复发送
                if (gift.isSpecialEffectSendDisabled.get() == true) {
                    android.util.Log.d(
                        "LiveGiftListAdapter",
                        "\u7279\u6b8a\u793c\u7269\u5df2\u70b9\u51fb\u53d1\u9001\uff0c\u5ffd\u7565\u91cd\u590d\u8d60\u9001: ${gift.giftName}, ID: ${gift.giftId}"
                    )
                    return@setOnClickListener // 直接返回，不允许重复发送
                }
                
                onGiftSend?.invoke(gift, itemBinding)
            }
        }
    }
) {
    init {
        // The selection is seeded only when no index was passed in: it becomes the first item
        // whose choose is true, or -1 from indexOfFirst if there is none.
        if (selectedIndexHolder[0] == -1) {
            selectedIndexHolder[0] = giftList.indexOfFirst {
                it.initChooseField()
                it.choose.get() == true
            }
        }
    }

    /**
     * 更新被遮蔽的礼物 ID，用于临时隐藏某个礼物
     */
    fun setMaskedGiftId(giftId: String?) {
        // Setting the same ID again, null to null included, changes nothing and refreshes nothing.
        if (maskedGiftIdForAdapter == giftId) return
        val previousId = maskedGiftIdForAdapter
        maskedGiftIdForAdapter = giftId

        // 找到需要刷新的位置
        var prevIndex = -1
        var newIndex = -1
        // One pass finds the first position of the old ID and the first position of the new ID; an
        // ID not in the list leaves -1, so that row is not refreshed.
        giftList.forEachIndexed { index, item ->
            if (prevIndex == -1 && previousId != null && item.giftId.toString() == previousId) {
                prevIndex = index
            }
            if (newIndex == -1 && giftId != null && item.giftId.toString() == giftId) {
                newIndex = index
            }
        }

        if (prevIndex >= 0) {
            notifyItemChanged(prevIndex)
        }
        if (newIndex >= 0 && newIndex != prevIndex) {
            notifyItemChanged(newIndex)
        }
    }
}
