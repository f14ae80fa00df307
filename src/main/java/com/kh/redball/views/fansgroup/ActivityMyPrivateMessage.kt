/*
 * Shows the signed-in user's private-message conversation list, hosting
 * PrivateMessageConversationFragment under a fixed tag, and adds a toolbar search that filters
 * that list. initData either reuses a live IM login or fetches IMAuth first, showing a loading
 * dialog and finishing the page if login fails. Every list refresh, whether from onResume, a
 * changed login user or a search change, goes through findFragmentByTag, so it does nothing until
 * the fragment has been committed. The search state lives in three fields that are set in
 * onCreateOptionsMenu and cleared in onDestroy.
 */
package com.kh.redball.views.fansgroup

import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityMyFansGroupBinding
import com.kh.redball.im.IMBootstrapManager
import com.kh.redball.views.fansgroup.im.PrivateMessageConversationFragment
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

@BaseTitle(title = "我的私信")
class ActivityMyPrivateMessage : MBaseActivity<ModelActivityMyFansGroup, ActivityMyFansGroupBinding>() {

    companion object {
        /**
         * The only key used to commit and look up the conversation fragment, so every refresh and
         * search call depends on it staying the same.
         */
        private const val CONVERSATION_FRAGMENT_TAG = "conversation_fragment_private"
        private const val LOG_TAG = "ActivityMyPrivateMessage"
    }

    /** 跳过首次 [onResume]，避免与 [initData] 重复刷新；之后回到本页时再刷新会话列表。 */
    private var hasSkippedInitialResumeRefresh = false

    /**
     * These hold the inflated search menu item and its view, or null before onCreateOptionsMenu
     * and after onDestroy.
     */
    private var privateMessageSearchItem: MenuItem? = null
    private var privateMessageSearchView: SearchView? = null
    /**
     * This is true only between the search item's expand and collapse callbacks, and while it is
     * false the fragment always gets an empty keyword.
     */
    private var isPrivateMessageSearchMode: Boolean = false

    override fun initView() {
        super.initView()
        // findViewById returns null if the inflated layout has no common_title_bar, and in that
        // case the inset step is skipped.
        val topBar = binding.root.findViewById<View>(R.id.common_title_bar)
        if (topBar != null) {
            applyFansImTopBarInset(topBar)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows initData, which already loads the list, so it only sets the
        // flag; each later return to the page reloads the list.
        if (!hasSkippedInitialResumeRefresh) {
            hasSkippedInitialResumeRefresh = true
            return
        }
        refreshPrivateConversationListIfReady()
    }

    /**
     * IM 已登录时让已存在的会话列表 Fragment 重新加载。
     */
    private fun refreshPrivateConversationListIfReady() {
        // The SDK login status is compared with the literal 1, so the reload is skipped for any
        // other status.
        if (V2TIMManager.getInstance().loginStatus != 1) {
            return
        }
        (supportFragmentManager.findFragmentByTag(CONVERSATION_FRAGMENT_TAG) as? PrivateMessageConversationFragment)?.reloadListFromHost()
    }

    override fun initData() {
        super.initData()
        if (canReuseCurrentImSession()) {
            showConversationList()
            // The list is shown at once from the existing session, and the auth refresh then runs
            // without blocking it.
            refreshConversationListAuthInBackground()
        } else {
            executeInitImForConversationList()
        }
    }

    /**
     * 请求 IMAuth 并登录后再展示会话列表；登录失败或出错时关闭页面。
     */
    private fun executeInitImForConversationList() {
        lifecycleScope.launch {
            try {
                baseLoadingShow()
                val loginResult = fetchConversationListIMAuth(showToast = true)
                baseLoadingDismiss()
                // Login takes place off the main thread, so the page may have finished in the
                // meantime; stopping here avoids a fragment transaction on a dead activity.
                if (isActivityUnavailable()) return@launch
                if (loginResult.success) {
                    showConversationList()
                } else {
                    Log.w(LOG_TAG, "IM login failed -> finish. message=${loginResult.message}")
                    finish()
                }
            } catch (e: CancellationException) {
                baseLoadingDismiss()
                throw e
            } catch (e: Exception) {
                Log.e(LOG_TAG, "executeInitImForConversationList", e)
                baseLoadingDismiss()
                if (!isActivityUnavailable()) {
                    showToastShort("IM初始化失败，请稍后重试")
                    finish()
                }
            }
        }
    }

    /**
     * 在后台刷新 IMAuth，不显示加载框；登录用户变化时重新展示会话列表。
     */
    private fun refreshConversationListAuthInBackground() {
        lifecycleScope.launch {
            val currentUserId = V2TIMManager.getInstance().loginUser?.trim().orEmpty()
            // The refresh only goes ahead when the SDK reports no trimmed user id or a status
            // other than logged in.
            if (currentUserId.isNotEmpty() && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                return@launch
            }
            try {
                val beforeUserId = V2TIMManager.getInstance().loginUser?.trim().orEmpty()
                val loginResult = fetchConversationListIMAuth(showToast = false)
                if (isActivityUnavailable()) return@launch
                if (loginResult.success) {
                    val afterUserId = loginResult.userId?.trim().orEmpty()
                    // The list is rebuilt only when the login user changes, for example from an
                    // empty id before to "u1" after; if "u1" is returned for "u1", or an empty id
                    // comes back, the current list is kept.
                    if (afterUserId.isNotEmpty() && afterUserId != beforeUserId) {
                        showConversationList()
                    } else {
                        Log.d(LOG_TAG, "background IM refresh success, keep current list")
                    }
                } else {
                    Log.w(LOG_TAG, "background IM refresh failed, keep current list. message=${loginResult.message}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(LOG_TAG, "refreshConversationListAuthInBackground", e)
            }
        }
    }

    private suspend fun fetchConversationListIMAuth(showToast: Boolean): IMBootstrapManager.LoginResult {
        // The IMAuth request and login run on the IO dispatcher, and the result comes back to the
        // calling main-thread coroutine.
        return withContext(Dispatchers.IO) {
            IMBootstrapManager.fetchIMAuthAndLogin(applicationContext, showToast, true)
        }
    }

    private fun canReuseCurrentImSession(): Boolean {
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    private fun isActivityUnavailable(): Boolean {
        return isFinishing || isDestroyed
    }

    private fun showConversationList() {
        // If a fragment already exists, it is reloaded in place instead of replaced, and the
        // current keyword is pushed to it again.
        val existing = supportFragmentManager.findFragmentByTag(CONVERSATION_FRAGMENT_TAG) as? PrivateMessageConversationFragment
        if (existing != null) {
            existing.reloadListFromHost()
            applyPrivateMessageSearchKeywordToFragment()
            return
        }
        val fragment = PrivateMessageConversationFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, CONVERSATION_FRAGMENT_TAG)
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        applyPrivateMessageSearchKeywordToFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_private_message_title, menu)
        privateMessageSearchItem = menu.findItem(R.id.action_private_message_search)
        privateMessageSearchView = privateMessageSearchItem?.actionView as? SearchView
        privateMessageSearchView?.queryHint = getString(R.string.private_message_search_hint)
        // This removes the SearchView's default width cap so the expanded field can use the whole
        // toolbar width.
        privateMessageSearchView?.maxWidth = Int.MAX_VALUE
        privateMessageSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                privateMessageSearchView?.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke re-reads the query from the view and sends it to the fragment, so
                // submitting only hides the keyboard.
                applyPrivateMessageSearchKeywordToFragment()
                return true
            }
        })
        privateMessageSearchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                enterPrivateMessageSearchMode()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                exitPrivateMessageSearchMode()
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_private_message_search) {
            // Expanding the item triggers onMenuItemActionExpand, and that callback is where
            // search mode actually starts.
            item.expandActionView()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun enterPrivateMessageSearchMode() {
        // The guard makes repeated expand callbacks harmless, since the title is hidden and focus
        // requested only once per session.
        if (isPrivateMessageSearchMode) return
        isPrivateMessageSearchMode = true
        supportActionBar?.setDisplayShowTitleEnabled(false)
        privateMessageSearchView?.isIconified = false
        privateMessageSearchView?.requestFocus()
        applyPrivateMessageSearchKeywordToFragment()
    }

    private fun exitPrivateMessageSearchMode() {
        if (!isPrivateMessageSearchMode) return
        isPrivateMessageSearchMode = false
        // Clearing the query fires onQueryTextChange, but the mode flag is already false, so the
        // fragment receives an empty keyword.
        privateMessageSearchView?.setQuery("", false)
        privateMessageSearchView?.clearFocus()
        supportActionBar?.setDisplayShowTitleEnabled(true)
        applyPrivateMessageSearchKeywordToFragment()
    }

    private fun applyPrivateMessageSearchKeywordToFragment() {
        // An empty keyword is sent outside search mode, so a query left in the view cannot filter
        // the list once search is closed.
        val keyword = if (isPrivateMessageSearchMode) {
            privateMessageSearchView?.query?.toString().orEmpty()
        } else {
            ""
        }
        (supportFragmentManager.findFragmentByTag(CONVERSATION_FRAGMENT_TAG) as? PrivateMessageConversationFragment)
            ?.setConversationSearchKeyword(keyword)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first collapses an open search, and the collapse callback leaves search mode; only
        // a second press runs the default back handling.
        if (isPrivateMessageSearchMode) {
            privateMessageSearchItem?.collapseActionView()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The listener and the view references are dropped so the menu objects do not outlive the
        // activity.
        privateMessageSearchView?.setOnQueryTextListener(null)
        privateMessageSearchView = null
        privateMessageSearchItem = null
        super.onDestroy()
    }

    override fun getFitsSystemWindows(): Boolean {
        // Opting out of system-window fitting goes with the applyFansImTopBarInset call made on
        // the title bar in initView.
        return false
    }
}
