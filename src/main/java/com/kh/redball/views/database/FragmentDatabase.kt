/*
 * Hosts a football page and a basketball page in a ViewPager2 that cannot be swiped, and keeps the
 * top bar below the status bar. onViewCreated and onResume both call ensureDatabaseTopBarInsets.
 * That method records the bar's own top padding once, then adds the live status-bar inset on every
 * insets dispatch. onResume installs the pager adapter only on its first run, guarded by isload.
 * Each time it then applies the activity's system bar style and logs the root insets right away
 * and after one and two posts.
 */
package com.kh.redball.views.database

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.ActivityMain
import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentDatabaseBinding
import com.kh.redball.views.database.model.ModelFragmentDatabase
import kotlin.UninitializedPropertyAccessException

class FragmentDatabase : MBaseFragment<ModelFragmentDatabase, FragmentDatabaseBinding>() {
    companion object {
        private const val TAG_MAIN_UI = "RB_MainSystemUi"
    }

    private var databaseTopBarBasePaddingTop: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ensureDatabaseTopBarInsets()
    }

    /**
     * 顶栏的 paddingTop = 首次记录的基础 padding + 实时状态栏 inset；binding 尚未初始化时直接跳过。
     */
    private fun ensureDatabaseTopBarInsets() {
        val topBar: LinearLayout = try {
            binding.layoutTopBar
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        // The base is recorded only once because onResume calls this again. With base 8 and a
        // status inset of 24 the padding becomes 32. Without the guard, a later call would record
        // 32 as the base and produce 56.
        if (databaseTopBarBasePaddingTop == null) {
            databaseTopBarBasePaddingTop = topBar.paddingTop
        }
        ViewCompat.setOnApplyWindowInsetsListener(topBar) { v, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val base = databaseTopBarBasePaddingTop ?: 0
            val newTop = base + statusTop
            // Padding is set only when it differs, so repeated dispatches with the same inset
            // cause no relayout and no log line.
            if (v.paddingTop != newTop) {
                v.setPadding(v.paddingLeft, newTop, v.paddingRight, v.paddingBottom)
                Log.d(TAG_MAIN_UI, "[FragmentDatabase] applyTopBarInsets baseTop=$base statusTop=$statusTop -> paddingTop=$newTop")
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Forces a fresh dispatch so the new listener runs even if insets were already dispatched
        // to this view.
        ViewCompat.requestApplyInsets(topBar)
    }

    /**
     * Used only for diagnostics. Any exception, such as binding not yet set, is caught and logged
     * as a warning instead of crashing.
     */
    private fun logFragmentDatabaseInsets(note: String) {
        try {
            val root = binding.root
            val rootInsets = ViewCompat.getRootWindowInsets(root)
            val statusTop = rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            val padTop = root.paddingTop
            Log.d(TAG_MAIN_UI, "[FragmentDatabase] insets note=$note paddingTop=$padTop statusInsetTop=$statusTop isResumed=$isResumed isVisible=$isVisible")
        } catch (e: Exception) {
            Log.w(TAG_MAIN_UI, "[FragmentDatabase] logFragmentDatabaseInsets failed: ${e.message}")
        }
    }

    private fun applyDatabaseStatusBarStyle() {
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentDatabase", true)
        logFragmentDatabaseInsets("sync_after_systemBarStyle")
        // The nested posts log at two later points in the main-thread queue, to show whether the
        // insets changed after the style was applied.
        binding.root.post {
            logFragmentDatabaseInsets("post1_after_systemBarStyle")
            binding.root.post {
                logFragmentDatabaseInsets("post2_after_systemBarStyle")
            }
        }
    }

    /**
     * Index 0 is the football page and index 1 the basketball page. These instances are created
     * with this fragment and returned as they are by createFragment.
     */
    var fragments: MutableList<Fragment> = mutableListOf(
        FragmentDatabaseFootball2(),
        FragmentDatabaseBasketball2()
    )

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
    }

    private var isload = true
    override fun onResume() {
        super.onResume()
        ensureDatabaseTopBarInsets()
        // isload is never reset, so later resumes of the same instance keep the first adapter and
        // skip this setup.
        if (isload) {
            binding.vpMain.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            // A limit of 2 keeps both pages alive. Page changes come only from code because user
            // swiping is disabled.
            binding.vpMain.offscreenPageLimit = 2
            binding.vpMain.isUserInputEnabled = false
            isload = false
        }
        applyDatabaseStatusBarStyle()
    }
}
