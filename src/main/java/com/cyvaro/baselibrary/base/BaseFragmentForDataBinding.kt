/*
 * Base fragment that inflates a data-binding layout looked up by name, creates its view model from
 * the subclass's first type argument and binds that model into the layout. onCreateView inflates
 * the layout, finds the optional refresh, title and close views by id, then builds and binds the
 * model. onActivityCreated gives the model the host activity, binding, refresh layout and a
 * callback, and once the view lifecycle is created it runs the init hooks and the first page load.
 * Refresh and load-more go through onpageDown and onpageUp to the model, and onDestroy drains the
 * Rx and coroutine stacks, unregisters EventBus and destroys the model.
 */
package com.cyvaro.baselibrary.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cyvaro.baselibrary.R
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.ParameterizedType
import java.util.Stack
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

/**
 * T must be the first type argument of the concrete subclass, because onCreateView reads it by
 * reflection to create the view model.
 */
abstract class BaseFragmentForDataBinding<T : BaseModel<V>, V : ViewDataBinding> : Fragment() {


    /**
     * Returns the layout resource name, which is resolved at runtime with getIdentifier in the
     * app's package; that call yields 0 when no layout has this name.
     */
    abstract fun getVType(): String

    /**
     * Variable id in the generated binding class under which the view model is set on the layout.
     */
    abstract fun getBRmoduleId(): Int
    lateinit var binding: V
    /**
     * Filled through addRxStack; onDestroy disposes every entry that is still live, and jobStack
     * is drained the same way for coroutine jobs.
     */
    var rxStack = Stack<Disposable>()
    var jobStack = Stack<Job>()
    /**
     * Set by renameRefreshId and null when the layout has no view with that id, which turns off
     * the refresh listeners and the automatic first load.
     */
    var smRefresh: SmartRefreshLayout? = null
    var baseRcList: RecyclerView? = null
    var tvTitle: AppCompatTextView? = null

    lateinit var viewModel: T
    var ivClose: View? = null

    open fun initView() {}

    open fun autoRefresh() = true

    open fun initData() {}

    /**
     * When false, or when no refresh layout was found, no page load runs after the init hooks.
     */
    open fun needAutoGetData() = true

    /**
     * Read by renameRefreshId while onCreateView runs, so an override must not depend on the view
     * model, which does not exist yet at that point.
     */
    open fun canLoadMore() = false

    /**
     * Must return the same value in onCreate and onDestroy so that registration and unregistration
     * stay paired.
     */
    open fun registerEventBus() = false

    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            resources.getIdentifier(getVType(), "layout", requireContext().packageName),
            container,
            false
        )
        
        // 从泛型参数中取得 ViewModel 的 Class
        val genericSuperclass = javaClass.genericSuperclass
        // Only the direct superclass is read, so a subclass of a subclass that does not repeat the
        // type arguments gets a non-parameterized superclass and falls back to BaseModel.
        val typeArgument = (genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        
        // A type variable or any other argument that is not a plain Class also gives null here.
        val rawType = when (typeArgument) {
            is Class<*> -> typeArgument
            else -> null
        }
        
        // 如果获取不到类型信息，使用默认的 BaseModel
        val modelClass = rawType ?: BaseModel::class.java
        
        // 验证类型
        if (!ViewModel::class.java.isAssignableFrom(modelClass)) {
            // Fails fast when the resolved class is not a ViewModel, since ViewModelProvider
            // cannot build it.
            Log.e("BaseFragmentVM", "Invalid ViewModel type: ${modelClass.name}")
            throw IllegalStateException("Invalid ViewModel type: ${modelClass.name}")
        }
        
        Log.d("BaseFragmentVM", "Creating ViewModel: ${modelClass.name}")
        
        // 初始化其他组件
        renameRefreshId()
        // These lookups read binding.root, so they must run after inflation, and the title view
        // must be found before the annotation title is applied below.
        renameTitleId()
        renameBackImgId()
        
        // 使用 ViewModelProvider 创建实例
        try {
            // The provider is scoped to this fragment, so the model is kept in this fragment's
            // ViewModelStore.
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this)[modelClass as Class<ViewModel>] as T
        } catch (e: Throwable) {
            // When the failure wraps another error as its cause, that cause is logged and rethrown
            // in place of the wrapper.
            val cause = e.cause
            
            val errorType = cause?.javaClass?.name ?: e.javaClass.name
            val errorMsg = cause?.message ?: e.message
            
            Log.e("BaseFragmentVM", "ViewModel creation failed: $errorType $errorMsg", cause ?: e)
            throw cause ?: e
        }
        
        binding.setVariable(getBRmoduleId(), viewModel)
        // The close view, when present, finishes the whole host activity and not only this
        // fragment.
        baseClick(ivClose) { requireActivity().finish() }

        rootView = binding.root
        
        // 检查是否有 @BaseTitle 注解
        val titleAnnotation = javaClass.getAnnotation(BaseTitle::class.java)
        // A class-level BaseTitle annotation sets both the title view and the model's title field.
        if (titleAnnotation != null) {
            setMTitle(titleAnnotation.title)
            viewModel.title.set(titleAnnotation.title)
        }
        
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be a BaseActivityForDataBinding, because this cast throws for any other
        // activity.
        viewModel.init(requireActivity() as BaseActivityForDataBinding<*, *>, this, binding, smRefresh, object :
            BaseModel.RefreshOrLoadingMoreListener {

            override fun refreshOver() {
                smRefresh?.finishRefresh()
            }

            override fun loadMoreOver() {
                smRefresh?.finishLoadMore()
                // The toast appears only when the model has set loadOver, which onpageDown clears
                // before each refresh.
                if (viewModel.loadOver.get()==true) {
                    showToastShort("没有更多数据")
                }
            }

            override fun notifyChange() {
                // baseRcList is set only by getRecyclerView, so without that call this does
                // nothing.
                baseRcList?.adapter?.notifyDataSetChanged()
            }

        })

        // The view lifecycle is already created here, so the observer gets onCreate as soon as it
        // is added; initView, initData and then the model's initData run in that order.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initView()
                initData()
                viewModel.initData()

                smRefresh?.setOnRefreshListener {
                    onpageDown()
                }
                smRefresh?.setOnLoadMoreListener {
                    onpageUp()
                }

                // The first page load runs only when automatic loading is wanted and a refresh
                // layout exists.
                if (needAutoGetData() && smRefresh != null) {
                    if (autoRefresh()) {
                        onpageDown()
                    } else {
                        onpageDown()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registerEventBus()){
            EventBus.getDefault().register(this)
        }
    }

    open fun renameBackImgId(id: Int = R.id.base_ivClose) {
        ivClose = binding.root.findViewById<View>(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (rxStack.size > 0) {
            // The range is fixed from the size before the loop starts, so popping once per step
            // empties the stack.
            for (i in 0 until rxStack.size) {
                val disposable = rxStack.pop()
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
            }
        }

        if (jobStack.size > 0) {
            // Active jobs are cancelled, and finished ones are just removed.
            for (i in 0 until jobStack.size) {
                val job = jobStack.pop()
                job?.also {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
            }
        }

        if (registerEventBus()){
            EventBus.getDefault().unregister(this);
        }

        // The model is torn down last, after the fragment's subscriptions and jobs have stopped.
        viewModel.destory()
    }

    fun addRxStack(dispos: Disposable) {
        rxStack.add(dispos)
    }

    /**
     * Does nothing when no title view was found; the String overload behaves the same way.
     */
    fun setMTitle(@StringRes resId: Int) {
        tvTitle?.apply {
            setText(resId)
            baseBlod(this)
        }
    }

    fun setMTitle(resId: String) {
        tvTitle?.apply {
            setText(resId)
            baseBlod(this)
        }
    }

    /**
     * Override with another id when the layout's title view does not use the default; the lookup
     * may return null.
     */
    open fun renameTitleId(id: Int = R.id.base_tvTitle) {
        tvTitle = binding.root.findViewById<AppCompatTextView>(id)

    }

    /**
     * Load-more is switched on or off from canLoadMore each time this runs.
     */
    open fun renameRefreshId(id: Int = R.id.base_smRefresh) {
        smRefresh = binding.root.findViewById<SmartRefreshLayout?>(id)
        if (canLoadMore()) {
            smRefresh?.apply {
                setEnableLoadMore(true)
            }
        } else {
            smRefresh?.apply {
                setEnableLoadMore(false)
            }
        }
    }

    /**
     * onCreateView does not call this, so a subclass must call it after inflation for notifyChange
     * to reach its list.
     */
    open fun getRecyclerView(id: Int = R.id.base_rc_list) {
        baseRcList = binding.root.findViewById<RecyclerView>(id)
    }

    /**
     * Clears loadOver before asking the model for the first page, so the end-of-list flag from
     * earlier load-more calls is reset on each refresh.
     */
    open fun onpageDown() {
        viewModel.loadOver.set(false)
        viewModel.onPageDown()
    }

    open fun onpageUp() {
        viewModel.onPageUp()
    }

    /**
     * The model is notified every time the fragment resumes, including the first time after
     * creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

}
