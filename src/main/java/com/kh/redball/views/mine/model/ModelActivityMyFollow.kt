/*
 * Holds the paged list of followed experts for the follow screen and the observable totals the
 * view reads. getListData fetches one backend page for the current page number and either replaces
 * the list (page 1) or appends to it, then updates totalCount, hasMoreData and loadOver.
 * onPageDown and onPageUp wrap the base paging calls with listener callbacks. cancelFollow and
 * followExpert act on a row by index, call the network, then change the list or the item on the
 * main thread.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanFollowMemberV2
import com.kh.redball.databinding.ActivityMyFollowBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.douniu.base.BasePageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityMyFollow:
    MBaseModel<ActivityMyFollowBinding>() {


    var followList = ObservableArrayList<BeanFollowMemberV2>()  // 关注列表
    var totalCount = ObservableField<Int>(0)
    var hasMoreData = ObservableField<Boolean>(true)
    /**
     * Guards getListData against overlapping requests; the finally block clears it on success,
     * empty and failure paths alike.
     */
    private var isLoading = false  // 加载状态标记
    

    override fun initData() {
        super.initData()

        // 后端分页：在getListData中请求数据

    }

    override suspend fun getListData() {
        // 防止重复请求
        if (isLoading) return
        isLoading = true
        
        try {
            super.getListData()

            // 后端分页：使用带分页参数的API
            var temp =
                MyNetworkV2.getFollowListPaginated(page, pageSize) as BasePageResponse<BeanFollowMemberV2>?

            if (null != temp && temp.rows.isNotEmpty()){ 
                // 清空旧数据（仅第一页）
                if (page == 1) {
                    // Only page 1 clears the list, so a refresh replaces the rows while later
                    // pages append.
                    followList.clear()
                }
                
                totalCount.set(temp.total)
                
                // 判断是否还有更多数据
                val hasMore = followList.size + temp.rows.size < temp.total
                // Computed before the rows are added. Example: 10 rows held, 10 new, total 25
                // gives 20 < 25, so more remain. With total 20 it gives false and loadOver becomes
                // true.
                hasMoreData.set(hasMore)
                
                // 根据分页信息判断是否还有更多数据
                if (!hasMore){
                    loadOver.set(true)
                }else{
                    loadOver.set(false)
                }

                // 设置所有关注项的状态为已关注
                for (item in temp.rows) {
                    // Every fetched row is marked as followed before it enters the list.
                    item.isFollowing = true
                }

                followList.addAll(temp.rows)
            }else{
                // 数据为null或空的情况
                android.util.Log.e("ModelActivityMyFollow", "关注列表数据为null或空")
                // A null or empty page ends paging but keeps any rows already loaded.
                hasMoreData.set(false)
                loadOver.set(true)
            }
        } catch (e: Exception) {
            android.util.Log.e("ModelActivityMyFollow", "关注列表获取失败: ${e.message}")
            e.printStackTrace()
            
            // 错误情况下回退页码
            if (page > 1) {
                // Page numbers above 1 are stepped back by one on failure; page 1 is never
                // lowered.
                page--
            }
            hasMoreData.set(false)
            loadOver.set(true)
        } finally {
            // The listener is notified on every path, including failures, so the view always gets
            // an update.
            isLoading = false
            // 通知UI更新
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun onPageDown() {
        refreshOrLoadingMoreListener?.notifyChange()
        super.onPageDown()
        // refreshOver is called only after the base refresh handling has run.
        refreshOrLoadingMoreListener?.refreshOver()
    }

    override fun onPageUp() {
        refreshOrLoadingMoreListener?.loadMoreOver()
        super.onPageUp()
        refreshOrLoadingMoreListener?.loadMoreOver()
    }

    override fun getDataList(): ObservableArrayList<*> {
        // The list handed back here is the same followList that getListData fills.
        return followList
    }


    /**
     * 取消关注专家
     * @param position 专家在列表中的位置
     */
    fun cancelFollow(position: Int) {
        // Positions outside the list are ignored without any log or toast.
        if (position >= 0 && position < followList.size) {
            val item = followList[position]
            // expertId is used when non-null, otherwise id; a null or empty result is rejected
            // below.
            val expertId = item.expertId ?: item.id
            if (!expertId.isNullOrEmpty()) {
                baseLaunch {
                    try {
                        // 调用API取消关注
                        MyNetworkV2.unfollowExpert(expertId)
                        
                        // 从列表中移除
                        withContext(Dispatchers.Main) {
                            // The list and total change on the main thread, after the unfollow
                            // call has returned without an exception.
                            followList.removeAt(position)
                            // 更新总数
                            val currentTotal = totalCount.get() ?: 0
                            // Clamped at zero, so a total of 0 stays 0 instead of becoming -1.
                            totalCount.set(maxOf(0, currentTotal - 1))
                        }
                    } catch (e: Exception) {
                        // 静默处理错误，不显示toast提示
                    }
                }
            } else {
                Log.e("ModelActivityMyFollow", "取消关注失败：expertId和id都为空")
            }
        }
    }

    /**
     * 关注专家
     * @param position 专家在列表中的位置
     */
    fun followExpert(position: Int) {
        if (position >= 0 && position < followList.size) {
            val item = followList[position]
            val expertId = item.expertId ?: item.id
            if (!expertId.isNullOrEmpty()) {
                baseLaunch {
                    try {
                        // 显示加载状态
                        baseLoadingShow()

                        // 调用API关注专家
                        MyNetworkV2.followExpert(expertId)

                        // The loading dialog is dismissed on both the success and the exception
                        // paths.
                        baseLoadingDismiss()
                        
                        // 更新UI状态为已关注
                        withContext(Dispatchers.Main) {
                            // The row stays in the list; only its flag changes.
                            item.isFollowing = true
                            showToastShort("关注成功")
                        }
                    } catch (e: Exception) {
                        baseLoadingDismiss()
                        
                        withContext(Dispatchers.Main) {
                            // The exception's own message is shown, with fixed text when it is
                            // null.
                            showToastShort(e.message ?: "关注失败，请稍后重试")
                        }
                    }
                }
            } else {
                Log.e("ModelActivityMyFollow", "关注失败：expertId和id都为空")
                baseLaunch {
                    withContext(Dispatchers.Main) {
                        showToastShort("关注失败，数据异常")
                    }
                }
            }
        }
    }
}
