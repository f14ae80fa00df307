/*
 * Shows live games in a dialog anchored at the bottom of the screen and lets the user pick one,
 * passing the chosen item to onItemSelected when the confirm button is pressed. The dialog owns
 * selectedIndex. The inner adapter reads it while binding, to style the selected row. Row clicks
 * call back into the dialog, which updates the index and redraws only the old and new rows. The
 * close button calls onCancel before dismissing, and confirm dismisses whether or not an item was
 * passed on. The companion showDialog builds an instance and shows it.
 */
package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.LiveGameListItem
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLoadSquare

/**
 * 圆角矩形直播列表选择器对话框
 * 支持圆角矩形选中样式、顶部关闭按钮、确定按钮
 */
class CircularLiveGameListSelectDialog(
    private val activity: Activity,
    private val liveGameList: List<LiveGameListItem>,
    private val initialSelectedIndex: Int = 0,
    private val onItemSelected: (LiveGameListItem) -> Unit,
    private val onCancel: () -> Unit = {}
) : Dialog(activity) {

    private var adapter: LiveGameListAdapter? = null
    private var recyclerView: RecyclerView? = null
    // Starts at 0, so the first row is highlighted when the list is non-empty. The adapter reads
    // this field in onBindViewHolder to decide which row gets the selected style.
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_game_list_select, null)
        setContentView(view)

        // 设置 Window 属性
        window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setWindowAnimations(R.style.LiveGameListDialogAnimation)

            
            // 设置底部弹出效果的布局参数
            val attr = window.attributes
            // 宽度占满屏幕
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            
            // 固定高度 280dp
            attr.height = baseDp2px(280f).toInt()


            attr.gravity = Gravity.BOTTOM
            // 设置背景变暗参数
            attr.dimAmount = 0.55f
            // OR-ing keeps the window's existing flags while adding the dim flag. dimAmount 0.55
            // only darkens the content behind the dialog when FLAG_DIM_BEHIND is set.
            attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The attributes object must be assigned back so the width, height, gravity and dim
            // changes reach the window.
            window.attributes = attr
        }

        // 设置可取消
        setCancelable(true)
        // A touch outside the dialog dismisses it without going through the close button's
        // listener.
        setCanceledOnTouchOutside(true)

        // 初始化工具栏
        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)

        // 设置标题
        tvTitle.text = "\u8bf7\u9009\u62e9\u89c2\u770b\u76f4\u64ad"

        // 关闭按钮
        btnClose.setOnClickListener {
            onCancel()
            dismiss()
        }

        // 确定按钮
        btnConfirm.setOnClickListener {
            // The range check covers an empty list. With zero items, 0 < 0 fails, so no callback
            // runs, but the dialog still dismisses.
            if (selectedIndex >= 0 && selectedIndex < liveGameList.size) {
                onItemSelected(liveGameList[selectedIndex])
            }
            dismiss()
        }

        // 初始化 RecyclerView
        setupRecyclerView(view)

        // Edge-to-edge 适配
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced with the system bar inset, so the last rows
            // clear the navigation bar. The left, top and right padding from the layout are kept.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        // Asks for an insets pass so the listener above runs once the view is attached, not only
        // on a later change.
        ViewCompat.requestApplyInsets(view)


    }

    private fun setupRecyclerView(view: View) {
        val rv = view.findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(rv.context)
        
        // Tells RecyclerView that changes to its items don't resize it, so per-row notifications
        // don't trigger a full relayout.
        rv.setHasFixedSize(true)
        recyclerView = rv

        // Ignores clicks on the row that is already selected and on out-of-range indices. Example:
        // moving from 0 to 3 sets selectedIndex to 3, then notifies positions 0 and 3, so only
        // those two rows rebind.
        adapter = LiveGameListAdapter(liveGameList) { index ->
            if (index != selectedIndex && index >= 0 && index < liveGameList.size) {
                val previousIndex = selectedIndex
                // The field must change before the notifications below, because rebinding compares
                // each position against selectedIndex.
                selectedIndex = index
                
                adapter?.apply {
                    if (previousIndex >= 0 && previousIndex < liveGameList.size) {
                        notifyItemChanged(previousIndex)
                    }
                    notifyItemChanged(selectedIndex)
                }
            }
        }
        rv.adapter = adapter

        // Posting defers the scroll until after the first layout pass, when the RecyclerView has
        // its size and items.
        rv.post {
            if (liveGameList.isNotEmpty() && selectedIndex >= 0 && selectedIndex < liveGameList.size) {
                recyclerView?.scrollToPosition(selectedIndex)
            }
        }
    }

    // Declared inner so that binding can read the dialog's selectedIndex directly.
    private inner class LiveGameListAdapter(
        private val items: List<LiveGameListItem>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<LiveGameListAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val containerView: View = itemView.findViewById(R.id.itemContainer)
            val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
            val nameView: TextView = itemView.findViewById(R.id.tvName)
            val liveIconView: ImageView = itemView.findViewById(R.id.ivLiveIcon)
            val selectedIconView: ImageView = itemView.findViewById(R.id.ivSelectedIcon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_game_list_select, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // 避免越界
            if (position < 0 || position >= items.size) return
            
            val item = items[position]
            val isSelected = position == selectedIndex

            // 绑定条目数据
            bindItemData(holder, item, isSelected)

            // The listener captures the position at bind time and reports that index to the
            // dialog's click handler.
            holder.itemView.setOnClickListener {
                onItemClick(position)
            }
        }

        override fun getItemCount() = items.size

        private fun bindItemData(holder: ViewHolder, item: LiveGameListItem, isSelected: Boolean) {
            // 加载头像
            if (!item.expertAvatar.isNullOrEmpty()) {
                baseLoadSquare(baseFormatImageAddress(item.expertAvatar), holder.avatarView, corner = 20)
            } else {
                // Clearing the image when there is no avatar stops a recycled holder from showing
                // the previous row's picture.
                holder.avatarView.setImageResource(android.R.color.transparent)
            }

            // 设置文本和选中状态
            holder.containerView.isSelected = isSelected
            // The selected check icon is GONE rather than INVISIBLE, so unselected rows don't
            // reserve its space.
            holder.selectedIconView.visibility = if (isSelected) View.VISIBLE else View.GONE

            // 更新名称
            holder.nameView.text = item.liveName

            // 更新文字样式：选中时加粗且放大
            if (isSelected) {
                // Both branches set colour, size and typeface, so a recycled holder never keeps
                // another row's style.
                holder.nameView.setTextColor(0xFF333333.toInt())
                // 放大文本：从默认 14sp 放大到 16sp (1.14倍)
                holder.nameView.textSize = 16f
                // If creating the medium font family throws, the name falls back to the platform's
                // default bold typeface.
                holder.nameView.typeface = try {
                    android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
                } catch (e: Exception) {
                    android.graphics.Typeface.DEFAULT_BOLD
                }
            } else {
                holder.nameView.setTextColor(0xFF999999.toInt())
                holder.nameView.textSize = 14f
                holder.nameView.typeface = android.graphics.Typeface.DEFAULT
            }

            // 直播图标始终显示
            holder.liveIconView.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "CircularLiveGameList"

        /**
         * 显示直播列表选择对话框
         */
        fun showDialog(
            activity: Activity,
            liveGameList: List<LiveGameListItem>,
            currentLiveId: String,
            onItemSelected: (LiveGameListItem) -> Unit,
            onCancel: () -> Unit = {}
        ) {
            // The first item is the one preselected when the dialog opens.
            val selectedIndex = 0
            val dialog = CircularLiveGameListSelectDialog(activity, liveGameList, selectedIndex, onItemSelected, onCancel)
            dialog.show()
        }
    }
}
