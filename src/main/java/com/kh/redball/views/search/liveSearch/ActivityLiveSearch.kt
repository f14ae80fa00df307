/*
 * This screen is a live search. A search starts from the keyboard search action, an Enter key-up
 * or the search button. `executeSearch` closes the keyboard, scrolls to the top, clears the empty
 * view and calls `viewModel.search()`. The view model reports back through the refresh listener.
 * There, `notifyChange` rebinds the whole list and chooses the empty view from the keyword,
 * `livingList` and `loadOver`. Items whose `itemType` is "ad" show only their ad container and
 * open nothing when clicked.
 */
package com.kh.redball.views.search.liveSearch

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseOpenLiveListItemNeedLogin
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.ActivityLiveSearchBinding
import com.kh.redball.databinding.FragmentLiveLiveingItemBinding
import com.kh.redball.views.search.liveSearch.model.ModelActivityLiveSearch
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseModel
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseAddEmptyView
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCloseSoftKeyboard
import com.cyvaro.baselibrary.base.baseRemoveEmptyAndNetWorkErrorView
import com.cyvaro.baselibrary.base.showToastShort

/**
 * 直播搜索Activity
 */
class ActivityLiveSearch : MBaseActivity<ModelActivityLiveSearch, ActivityLiveSearchBinding>() {

    override fun initView() {
        super.initView()

        // 设置刷新监听器，确保数据更新时列表能立即刷新
        viewModel.refreshOrLoadingMoreListener = object : BaseModel.RefreshOrLoadingMoreListener {
            override fun loadMoreOver() {
                binding.baseSmRefresh.finishLoadMore()
                // The toast shows only after the load-more animation has finished and the last
                // page has been reached.
                if (viewModel.loadOver.get() == true) {
                    showToastShort("没有更多数据")
                }
            }

            override fun refreshOver() {
                binding.baseSmRefresh.finishRefresh()
            }

            override fun notifyChange() {
                // 清空缓存并刷新列表，确保数据能立即更新
                binding.baseRcList.recycledViewPool.clear()
                binding.baseRcList.adapter?.notifyDataSetChanged()
                // 更新空视图状态
                updateEmptyView()
            }
        }

        // 输入法搜索按钮监听
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            val searchAction = actionId == EditorInfo.IME_ACTION_SEARCH
            // `event` can be null for keyboard actions, so a safe call is used. Only ACTION_UP
            // counts, so one Enter press starts one search instead of two.
            val enterPressed = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP

            if (searchAction || enterPressed) {
                executeSearch()
                // Returning true consumes the action. Returning false leaves it to the default
                // editor handling.
                true
            } else {
                false
            }
        }

        // 点击搜索按钮
        binding.tvSearch.baseClick {
            executeSearch()
        }

        getRecyclerView(R.id.base_rc_list)

        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanLiveV2, FragmentLiveLiveingItemBinding>(
            R.layout.fragment_live_liveing_item,
            viewModel.livingList,
            null,
            object : BaseListClickListener<FragmentLiveLiveingItemBinding>(){
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentLiveLiveingItemBinding) {
                    super.click(holder, itemBinding)
                    val pos = holder.bindingAdapterPosition
                    // bindingAdapterPosition can be -1 (NO_POSITION) while the list is changing,
                    // so the range check stops an invalid index from reaching `livingList`.
                    if (pos in 0 until viewModel.livingList.size) {
                        val item = viewModel.livingList[pos]
                        // Ad items ignore clicks. Every other item opens through the login-gated
                        // helper.
                        if (item.itemType != "ad") {
                            baseOpenLiveListItemNeedLogin(item)
                        }
                    }
                }

                override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentLiveLiveingItemBinding) {
                    super.inject(holderBinding, itemBinding)
                    val pos = holderBinding.bindingAdapterPosition
                    if (pos in 0 until viewModel.livingList.size) {
                        // 获取当前数据项
                        val currentData = viewModel.livingList[pos]

                        // 广告项只显示广告容器，隐藏图片和内容区；其他项相反
                        if (currentData.itemType == "ad") {
                            itemBinding.flAdContainer.visibility = View.VISIBLE
                            itemBinding.imageView3.visibility = View.GONE
                            itemBinding.llWhiteContent.visibility = View.GONE
                        } else {
                            itemBinding.flAdContainer.visibility = View.GONE
                            itemBinding.imageView3.visibility = View.VISIBLE
                            itemBinding.llWhiteContent.visibility = View.VISIBLE
                        }
                    }
                }
            }
        ) {  }

        applySystemBarStyle(true)
    }

    /**
     * Returning true turns on load-more paging for this list.
     */
    override fun canLoadMore(): Boolean = true

    override fun onpageDown() {
        // The empty view is removed first, so an old empty state is not shown while the next page
        // request runs.
        clearEmptyView()
        super.onpageDown()
    }

    /**
     * 执行搜索
     */
    private fun executeSearch() {
        baseCloseSoftKeyboard()
        binding.etSearch.clearFocus()
        // This keeps the new results from appearing at the scroll position of the previous search.
        binding.baseRcList.scrollToPosition(0)
        clearEmptyView()
        viewModel.search()
    }

    /**
     * 根据当前数据状态更新空视图
     */
    private fun updateEmptyView() {
        // A null keyword is treated as an empty string, so it counts as no keyword.
        val keyword = viewModel.keyword.get() ?: ""
        val hasKeyword = keyword.isNotBlank()

        when {
            // 初始状态：无关键词且无数据，不显示空视图
            viewModel.livingList.isEmpty() && !hasKeyword && viewModel.loadOver.get() != true -> {
                binding.baseRootView.baseRemoveEmptyAndNetWorkErrorView()


            }
            // 有关键词但无数据，添加空视图
            viewModel.livingList.isEmpty() -> {
                binding.baseRootView.baseAddEmptyView()

            }
            // 有数据，移除空视图
            else -> {
                binding.baseRootView.baseRemoveEmptyAndNetWorkErrorView()
            }
        }
    }

    /**
     * 清空空视图（发起新请求时调用）
     */
    private fun clearEmptyView() {
        binding.baseRootView.baseRemoveEmptyAndNetWorkErrorView()
    }
}
