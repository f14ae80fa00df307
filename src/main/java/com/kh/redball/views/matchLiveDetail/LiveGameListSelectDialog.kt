/*
 * Shows a bottom-anchored dialog that lists live games, lets the user highlight one row, and
 * passes the chosen item to the caller on confirm. onCreate inflates the layout, sizes the window,
 * wires the close and confirm buttons and attaches the inner adapter. A row tap writes the
 * dialog's selectedIndex, and the adapter reads that same field while binding to style each row.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.LiveGameListItem
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLoadSquare

/**
 * 直播赛程选择弹窗
 */
class LiveGameListSelectDialog(
    private val activity: Activity,
    private val liveGameList: List<LiveGameListItem>,
    private val onItemSelected: (LiveGameListItem) -> Unit,
    private val onCancel: () -> Unit = {}
) : Dialog(activity) {

    // Starts at 0, so the first entry is highlighted before any tap and confirm can act straight
    // away.
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_game_list_select, null)
        setContentView(view)
        
        // 设置窗口样式
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is fixed at 280 dp converted to pixels, so a long list scrolls inside the
            // RecyclerView rather than growing the dialog.
            params.height = baseDp2px(280f).toInt()
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
        
        // 设置可取消
        setCancelable(true)
        // Back press and outside taps dismiss without calling onCancel; only the close button
        // invokes it.
        setCanceledOnTouchOutside(true)
        
        // 初始化视图
        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
        
        tvTitle.text = "请选择观看直播"
        
        btnClose.setOnClickListener {
            onCancel()
            dismiss()
        }
        
        btnConfirm.setOnClickListener {
            // With an empty list, size is 0 and index 0 fails this check, so confirm neither calls
            // back nor dismisses.
            if (selectedIndex >= 0 && selectedIndex < liveGameList.size) {
                onItemSelected(liveGameList[selectedIndex])
                dismiss()
            }
        }
        
        // 设置RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = LiveGameListAdapter(liveGameList) { position ->
            selectedIndex = position
            // Rebinding every row is what removes the highlight from the previously selected row,
            // since each row's style is set only in onBindViewHolder.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class LiveGameListAdapter(
        private val items: List<LiveGameListItem>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<LiveGameListAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
            val nameView: TextView = itemView.findViewById(R.id.tvName)
            val liveIconView: ImageView = itemView.findViewById(R.id.ivLiveIcon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_game_list_select, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Reads the outer dialog's selectedIndex through the inner-class chain, so styling
            // always reflects the latest tap once the list is rebound.
            val isSelected = position == selectedIndex
            
            // 加载头像
            item.expertAvatar?.let {
                // Null and empty addresses both fall back to a transparent image, which also
                // clears a picture left over in a recycled holder.
                if (it.isNotEmpty()) {
                    baseLoadSquare(it.baseFormatImageAddress(), holder.avatarView, corner = 20)
                } else {
                    holder.avatarView.setImageResource(android.R.color.transparent)
                }
            } ?: holder.avatarView.setImageResource(android.R.color.transparent)
            
            holder.nameView.text = item.liveName
            
            // 设置选中状态样式
            if (isSelected) {
                // The selected row gets dark 16 sp text and other rows grey 14 sp text; both
                // branches set size and colour so recycled views never keep the wrong style.
                holder.nameView.setTextColor(0xFF333333.toInt())
                holder.nameView.textSize = 16f
            } else {
                holder.nameView.setTextColor(0xFF999999.toInt())
                holder.nameView.textSize = 14f
            }
            
            // 显示直播图标
            holder.liveIconView.visibility = View.VISIBLE
            
            holder.itemView.setOnClickListener {
                onItemClick(position)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
