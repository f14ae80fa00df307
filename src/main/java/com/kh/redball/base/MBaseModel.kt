/*
 * Base ViewModel helpers for screens that show recommended solutions with a deadline countdown,
 * plus a customer-service call popup. initializeDeadlineDiffObservableFields gives each solution
 * an observable copy of its deadline text. startDeadlineDiffUpdateTimer then pushes fresh text
 * into those fields on a baseRxTimer set to one second. The caller keeps the returned Disposable
 * and passes it back on the next start. showCustomerServiceCallPopup loads a config value in a
 * coroutine and shows the popup or a toast on the main thread.
 */
package com.kh.redball.base

import android.app.Activity
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.pops.PopCall
import com.cyvaro.baselibrary.base.BaseModel
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseRxTimer
import com.cyvaro.baselibrary.base.showToastShort
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 基础ViewModel
 */
open class MBaseModel<T : ViewDataBinding> : BaseModel<T>() {
    
    companion object {
        private const val TAG = "MBaseModel"
        private const val CUSTOMER_SERVICE_PHONE_CONFIG_KEY = "cs_phone"
    }
    
    /**
     * 初始化方案列表中的deadlineDiffObs
     * @param solutions 要初始化的方案列表
     */
    fun initializeDeadlineDiffObservableFields(
        solutions: Iterable<BeanRecommendSolutionV2>
    ) {
        // A missing field is created holding the current text; an existing one is set instead, so
        // any views bound to it update.
        solutions.forEach { solution ->
            if (solution.deadlineDiffObs == null) {
                solution.deadlineDiffObs = ObservableField(solution.deadlineDiffStr)
            } else {
                solution.deadlineDiffObs?.set(solution.deadlineDiffStr)
            }
        }
    }
    
    /**
     * 启动截止时间增量更新定时器（内部方法）
     * @param previousTimer 定时器订阅对象，如果存在会先取消
     * @param solutions 要更新的方案列表
     * @return 新的定时器订阅对象
     */
    protected fun startDeadlineDiffUpdateTimer(
        previousTimer: Disposable?,
        solutions: List<BeanRecommendSolutionV2>
    ): Disposable {
        // Disposing the previous handle first stops two timers from writing to the same solutions.
        previousTimer?.dispose()
        return baseRxTimer(1, TimeUnit.SECONDS) {
            baseLaunch {
                withContext(Dispatchers.Main) {
                    // Solutions whose deadlineDiffObs is still null are skipped, so
                    // initializeDeadlineDiffObservableFields must run before this to get updates.
                    solutions.forEach { solution ->
                        solution.deadlineDiffObs?.set(solution.deadlineDiffStr)
                    }
                }
            }
        }
    }
    
    /**
     * 显示客服电话弹窗
     * 从接口获取电话号码并显示拨打电话弹窗
     */
    protected fun showCustomerServiceCallPopup() {
        baseLaunch {
            try {
                baseLoadingShow()
                val phoneStr = MyNetworkV2.getSystemConfig(CUSTOMER_SERVICE_PHONE_CONFIG_KEY)
                // 将电话字符串按逗号分割成列表，去除每项的前后空格并丢弃空项
                val phoneList = phoneStr.split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                
                // Loading is dismissed on the main thread before the popup or toast appears.
                withContext(Dispatchers.Main) {
                    baseLoadingDismiss()
                    if (phoneList.isNotEmpty()) {
                        PopCall(mActivity as Activity, phoneList).show()
                    } else {
                        showToastShort("暂无客服电话")
                    }
                }
            } catch (e: Exception) {
                // 获取失败，隐藏加载提示
                withContext(Dispatchers.Main) {
                    baseLoadingDismiss()
                }
                // On failure the error is only logged; no toast is shown.
                Log.e(TAG, "获取客服电话失败: ${e.message}", e)
            }
        }
    }
}
