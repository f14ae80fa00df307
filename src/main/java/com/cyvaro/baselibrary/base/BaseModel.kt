/*
 * Holds paging state for a data-bound screen and drives a SmartRefreshLayout through
 * pull-to-refresh and load-more. init must run first, since mActivity and binding are lateinit and
 * later calls read them. onPageDown resets page to 1 and onPageUp advances it. Both then call the
 * subclass hook getListData, which can read page and pageSize. The listener hears refreshOver or
 * loadMoreOver in a finally block, even when loading throws.
 */
package com.cyvaro.baselibrary.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.rxjava3.disposables.Disposable

open class BaseModel<T : ViewDataBinding> : ViewModel() {

    var page: Int = 1
    var pageSize: Int = 10
    lateinit var mActivity: BaseActivityForDataBinding<*, *>
    var title = ObservableField("")
    /**
     * When true, onPageUp makes no request and only reports loadMoreOver; onPageDown sets it back
     * to false.
     */
    var loadOver = ObservableField(false)
    var mFragment: BaseFragmentForDataBinding<*, *>? = null
    lateinit var binding: T
    var refreshOrLoadingMoreListener: RefreshOrLoadingMoreListener? = null

    /**
     * refresh ==null如果不使用刷新控件
     */
    open fun init(
        activity: BaseActivityForDataBinding<*, *>,
        fragment: BaseFragmentForDataBinding<*, *>?,
        binding: T,
        refresh: SmartRefreshLayout?,
        refreshOrLoadingMoreListener: RefreshOrLoadingMoreListener?
    ) {
        this.binding = binding
        this.refresh = refresh
        this.mActivity = activity
        this.mFragment = fragment
        this.refreshOrLoadingMoreListener=  refreshOrLoadingMoreListener
    }

    fun addStack(disposable: Disposable) {
        mActivity.addRxStack(disposable)
    }

    fun endRefresh(): Unit {
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    open fun getDataList(): ObservableArrayList<*>? {
        return null
    }

    open suspend fun getListData() {
    }

    var refresh: SmartRefreshLayout? = null

    open fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        // Load-more stays off while the first page reloads, and the finally block below turns it
        // back on.
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.refreshOver()
                // A non-null fragment decides alone; only without a fragment is the activity's
                // canLoadMore used.
                refresh?.setEnableLoadMore(
                    mFragment?.canLoadMore() ?: mActivity.canLoadMore()
                )
            }
        }
    }

    open fun onPageUp() {
        if (loadOver.get() == true) {
            refreshOrLoadingMoreListener?.loadMoreOver()
            return
        }
        // Advanced before loading, so getListData sees the next page; for example, page 1 becomes
        // 2.
        page++
        baseLaunch {
            try {
                getListData()
            } finally {
                refreshOrLoadingMoreListener?.loadMoreOver()
            }
        }
    }


    open fun initData() {}
    open fun resume() {}
    open fun destory() {}

    interface RefreshOrLoadingMoreListener {
        fun notifyChange()
        fun refreshOver()
        fun loadMoreOver()
    }

}
