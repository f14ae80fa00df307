/*
 * Shows the joined-group conversation list once the IM SDK is logged in. initData either shows the
 * list at once or, on the lifecycle scope, runs the IM auth and login on the IO dispatcher behind
 * a loading dialog. It then shows the list or finishes the activity. The list lives in a fragment
 * found by a fixed tag, so showConversationList and onResume reuse it and only ask it to reload.
 */
package com.kh.redball.views.fansgroup

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityMyFansGroupBinding
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.views.fansgroup.im.JoinedGroupConversationFragment
import com.kh.redball.views.fansgroup.model.ModelActivityMyFansGroup
import com.tencent.imsdk.v2.V2TIMManager
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的粉丝群：IM 登录后展示已加入的群会话列表，点击进入群聊。
 */
@BaseTitle(title = "我的粉丝群")
class ActivityMyFansGroup : MBaseActivity<ModelActivityMyFansGroup, ActivityMyFansGroupBinding>() {

    companion object {
        private const val CONVERSATION_FRAGMENT_TAG = "conversation_fragment_group"
        private const val LOG_TAG = "ActivityMyFansGroup"
    }

    /** 跳过首次 [onResume]，避免与 [initData] 重复刷新。 */
    private var hasSkippedInitialResumeRefresh = false

    override fun initView() {
        super.initView()
        // The title bar is looked up by id and may be absent, so the inset is applied only when it
        // is found.
        val topBar = binding.root.findViewById<View>(R.id.common_title_bar)
        if (topBar != null) {
            applyFansImTopBarInset(topBar)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasSkippedInitialResumeRefresh) {
            hasSkippedInitialResumeRefresh = true
            return
        }
        // Later resumes reload only while logged in. If the fragment has not been added yet, for
        // example while login is still running, nothing happens.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            (supportFragmentManager.findFragmentByTag(CONVERSATION_FRAGMENT_TAG) as? JoinedGroupConversationFragment)
                ?.reloadListFromHost()
        }
    }

    override fun initData() {
        super.initData()
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            showConversationList()
            return
        }
        // 未登录 IM 时先拉取授权并登录，失败则关闭页面
        lifecycleScope.launch {
            try {
                baseLoadingShow()
                val loginResult = withContext(Dispatchers.IO) {
                    IMBootstrapManager.fetchIMAuthAndLogin(applicationContext, true, true)
                }
                baseLoadingDismiss()
                // The activity may have closed during the login, in which case the result is
                // dropped.
                if (isFinishing || isDestroyed) return@launch
                if (loginResult.success) {
                    showConversationList()
                } else {
                    Log.w(LOG_TAG, "IM login failed -> finish. message=${loginResult.message}")
                    finish()
                }
            } catch (e: CancellationException) {
                // Cancellation, such as the scope ending on destroy, still hides the loading
                // dialog and is rethrown so the coroutine finishes as cancelled.
                baseLoadingDismiss()
                throw e
            } catch (e: Exception) {
                Log.e(LOG_TAG, "initData", e)
                baseLoadingDismiss()
                if (!isFinishing && !isDestroyed) {
                    showToastShort("IM初始化失败，请稍后重试")
                    finish()
                }
            }
        }
    }

    private fun showConversationList() {
        val existing = supportFragmentManager.findFragmentByTag(CONVERSATION_FRAGMENT_TAG) as? JoinedGroupConversationFragment
        if (existing != null) {
            existing.reloadListFromHost()
            return
        }
        // commitAllowingStateLoss lets the transaction go through even when the coroutine resumes
        // after the activity's state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, JoinedGroupConversationFragment.newInstance(), CONVERSATION_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun getFitsSystemWindows(): Boolean {
        // False is handed to the base activity; the top bar's inset is applied separately in
        // initView.
        return false
    }
}
