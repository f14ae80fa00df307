/*
 * Shows a full-screen popup that lists the viewers of one live session, fetched page by page into
 * an observable list that the recycler adapter displays. The init block wires up the close clicks,
 * the adapter and the refresh and load-more listeners, then starts the first fetch. Refresh resets
 * the paging fields and load-more advances the page before calling getUsers. getUsers owns the
 * page, isLoading, hasMoreData and loadOver state, and steps the page back when a request fails.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveAudienceV2
import com.kh.redball.data.BeanUserLevelInfo
import com.kh.redball.databinding.ItemOnlineViewerBinding
import com.kh.redball.databinding.PopVisitorBinding
import com.kh.redball.utils.applyLiveSheetContentInsets
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopVisitor(
    var activityInvite: Activity,
    var liveId: Any,
    var levelInfo: List<BeanUserLevelInfo>
) : PopupWindow() {

    val binding: PopVisitorBinding = DataBindingUtil.inflate(
        activityInvite.layoutInflater,
        R.layout.pop_visitor,
        null,
        false
    )

    /**
     * Pages are one-based. Load-more increments this before its request, and a failed request
     * decrements it again, so a retry asks for the same page.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Shared with the adapter: getUsers clears it when page 1 arrives and appends the rows of
     * later pages.
     */
    var list = ObservableArrayList<BeanLiveAudienceV2>()
    /**
     * Blocks overlapping requests; getUsers sets it and clears it on the main thread in its
     * finally block.
     */
    private var isLoading = false
    private var hasMoreData = true
    /**
     * Set after the last page or after any failure. It blocks load-more until a refresh resets it.
     */
    private var loadOver = false

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // 设置为可以接收外部的点击
        isOutsideTouchable = true
        isFocusable = true

        // With clipping off, the full-screen window may extend past the screen bounds.
        isClippingEnabled = false
        isAttachedInDecor = false
        //设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.model = this
        binding.ivClose.baseClick {
            this.dismiss()
        }
        binding.clRoot.baseClick {
            this.dismiss()
        }
        // 拦截内容区域的点击，避免触发外层关闭
        binding.cl2.baseClick {

        }
        binding.cl2.applyLiveSheetContentInsets()

        binding.rcList.apply {
            clipToPadding = false
            adapter = object: BaseRecyclerAdapter<BeanLiveAudienceV2, ItemOnlineViewerBinding>(
                R.layout.item_online_viewer,
                list,
                null,
                object : BaseListClickListener<ItemOnlineViewerBinding>(){
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: ItemOnlineViewerBinding
                    ) {
                        super.click(holder, itemBinding)
                    }

                }
            ){
                // Stores the adapter position on each item binding for the layout to use. The cast
                // assumes every holder carries an ItemOnlineViewerBinding.
                override fun onBindViewHolder(holder: HolderBinding, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val itemBinding = holder.binding as ItemOnlineViewerBinding
                    itemBinding.position = position
                }
            }
        }


        // The first page is requested during construction, before show is called.
        getUsers()
        binding.baseSmRefresh.setOnRefreshListener {
            // Resets all paging state, so the next response replaces the list instead of appending
            // to it.
            page = 1
            hasMoreData = true
            loadOver = false
            getUsers()
        }

        binding.baseSmRefresh.setOnLoadMoreListener {
            // When nothing more can load or a request is running, the footer indicator is finished
            // at once and no fetch is made.
            if (!loadOver && hasMoreData && !isLoading) {
                page++
                getUsers()
            } else {
                binding.baseSmRefresh.finishLoadMore()
            }
        }
    }

    fun getUsers() {
        // A call made while a request is in flight returns without doing anything.
        if (isLoading) return
        isLoading = true
        
        baseLaunch {
            try {
                // liveId is sent in its string form. The result is applied to the list and paging
                // fields only on the main thread.
                val response = MyNetworkV2.getLiveAudienceList(liveId.toString(), page, pageSize)
                withContext(Dispatchers.Main) {
                    if (response != null) {
                        if (response.code == 200) {
                            val rows = response.rows
                            if (page == 1) {
                                list.clear()
                            }
                            if (rows != null) {
                                list.addAll(rows)
                            }
                            // 计算是否还有更多数据
                            hasMoreData = page * pageSize < response.total
                            loadOver = !hasMoreData
                        } else {
                            // 请求失败，回退页码
                            if (page > 1) {
                                // Page 1 is never decremented, so a failed refresh still leaves
                                // the page at 1.
                                page--
                            }
                            loadOver = true
                            showToastShort("获取观众列表失败: ${response.msg}")
                        }
                    } else {
                        // 请求失败，回退页码
                        if (page > 1) {
                            page--
                        }
                        loadOver = true
                        showToastShort("获取观众列表失败，请稍后重试")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // 异常情况，回退页码
                    if (page > 1) {
                        page--
                    }
                    loadOver = true
                    showToastShort(e.message.toString())
                }
            } finally {
                // Runs after success, failure or exception. It re-enables requests and stops both
                // the refresh and load-more indicators.
                withContext(Dispatchers.Main) {
                    isLoading = false
                    binding.baseSmRefresh.finishRefresh()
                    binding.baseSmRefresh.finishLoadMore()
                }
            }
        }
    }

    /**
     * Centers the window over the activity's decor root view with no offset.
     */
    fun show(){
        if (activityInvite.isInPictureInPictureMode) {
            // 当前处于画中画模式，不显示弹窗
            return
        }

        // 在DecorView中添加弹窗
        showAtLocation(activityInvite.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }

}
