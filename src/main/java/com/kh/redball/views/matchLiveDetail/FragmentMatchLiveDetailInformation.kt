/*
 * Hosts the match information pager and keeps its view model's match detail in step with a
 * parent-owned observable. initView fills beanDetail from the intent, first from a FootballMatchVo
 * object and otherwise from a JSON string. If setParentMatchDetail was called beforehand, initView
 * then overwrites that value with the parent's and subscribes to further changes. Page swipes
 * update selectIndex, and triggerLoad runs the view model's load through a post or defers it until
 * initView. onDestroyView removes the subscription but keeps the parent reference, so a recreated
 * view subscribes again.
 */
package com.kh.redball.views.matchLiveDetail

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailInformation
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseGetIntentParamNull
import kotlin.UninitializedPropertyAccessException

class FragmentMatchLiveDetailInformation :
    MBaseFragment<ModelFragmentMatchLiveDetailInformation, FragmentMatchLiveDetailInformationBinding>() {

    // 父级的 observable，保存引用以便后续同步
    internal var parentMatchDetail: ObservableField<FootballMatchVo?>? = null

    // 持有 observer 引用，便于之后移除
    private var detailObserver: Observable.OnPropertyChangedCallback? = null

    // 如果在 initView 执行前就收到了触发请求，先记录下来
    private var pendingTrigger = false

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // Reads the id under the same key that newInstance stores it with.
        viewModel.id = baseGetIntentParam(KEY_MATCH_ID)

        val bean = baseGetIntentParamNull<FootballMatchVo>("bean")
        val beanDetail = baseGetIntentParamNull<String>("beanDetail")
        if (bean != null) {
            viewModel.beanDetail.set(bean)
        } else if (!beanDetail.isNullOrEmpty()) {
            try {
                val obj = Gson().fromJson(beanDetail, FootballMatchVo::class.java)
                viewModel.beanDetail.set(obj)
            } catch (e: Exception) {
                // 解析失败时忽略
            }
        }

        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the view model's selectIndex equal to the pager page after each swipe or
                // programmatic page change.
                viewModel.selectIndex.set(position)
            }
        })

        // Must be wired through setParentMatchDetail before initView runs; a parent set later is
        // not observed until the view is recreated, and when present its value replaces any bean
        // read from the intent.
        parentMatchDetail?.let { obs ->
            // 同步当前值
            viewModel.beanDetail.set(obs.get())

            // 移除旧 observer（防止 initView 被重复调用时泄漏）
            detailObserver?.let { obs.removeOnPropertyChangedCallback(it) }

            // 创建 observer，父 observable 变化时自动同步到子 viewModel
            detailObserver = object : Observable.OnPropertyChangedCallback() {
                // Ignores propertyId and copies the whole parent value on any change notification.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel.beanDetail.set(obs.get())
                }
            }
            obs.addOnPropertyChangedCallback(detailObserver!!)
        }

        //如果在 initView 执行前就调用了 triggerLoad，在这里补上
        if (pendingTrigger) {
            pendingTrigger = false
            viewModel.triggerLoad()
        }
    }

    // 绑定父级的基础信息数据
    fun setParentMatchDetail(observable: ObservableField<FootballMatchVo?>) {
        this.parentMatchDetail = observable
    }

    fun triggerLoad() {
        try {
            if (view != null) {
                view?.post {
                    viewModel.triggerLoad()
                }
            } else {
                pendingTrigger = true
            }
        } catch (e: UninitializedPropertyAccessException) {
            // binding 尚未初始化（initView 还没执行），标记待加载
            pendingTrigger = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理父 observable 监听，防止内存泄漏
        detailObserver?.let { parentMatchDetail?.removeOnPropertyChangedCallback(it) }
        // Reset so the next initView starts with no callback to detach.
        detailObserver = null
    }

    companion object {
        private const val KEY_MATCH_ID = "match_id"

        /**
         * Builds the fragment with only the match id; the parent observable still has to be
         * supplied through setParentMatchDetail.
         */
        fun newInstance(matchId: Int): FragmentMatchLiveDetailInformation {
            val fragment = FragmentMatchLiveDetailInformation()
            val args = Bundle()
            args.putInt(KEY_MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

}
