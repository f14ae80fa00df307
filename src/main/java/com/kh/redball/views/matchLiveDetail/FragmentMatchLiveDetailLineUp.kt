/*
 * Sets up a match lineup screen by working out the match id and a starting match object from
 * intent parameters. If a parent has handed in an observable match, its value is mirrored into the
 * view model's detail field for as long as the view exists. Four recycler views are bound to
 * view-model lists: two of lineup pairs, plus home and away injuries. setParentMatchDetail must be
 * called before initView for that mirroring to be wired. Loads requested through triggerLoad
 * before the view is ready are held in a flag and replayed at the end of initView.
 */
package com.kh.redball.views.matchLiveDetail

import androidx.databinding.ObservableField
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FootballMatchLineupPairVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailLineUpBinding
import com.kh.redball.databinding.ItemLineUpBinding
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParamNull

@BaseTitle(title = "方案")
class FragmentMatchLiveDetailLineUp : MBaseFragment<ModelFragmentMatchLiveDetailLineUp, FragmentMatchLiveDetailLineUpBinding> (){

    lateinit var pvCustomOptions: OptionsPickerView<Any>

    internal var parentMatchDetail: ObservableField<FootballMatchVo?>? = null
    private var detailObserver: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    private var pendingTrigger = false

    override fun initView() {
        super.initView()
        // The "matchId" parameter wins over "id"; if neither is present the view model's id
        // becomes 0.
        val matchId = baseGetIntentParamNull("matchId") as Int?
            ?: baseGetIntentParamNull("id") as Int?
        viewModel.id = matchId ?: 0
        // 优先从 Intent 获取 bean
        val intentBean = baseGetIntentParamNull("bean") as FootballMatchVo?
        val beanDetail = baseGetIntentParamNull("beanDetail") as String?
        
        if (intentBean != null) {
            // 直接使用传入的对象
            viewModel.detail.set(intentBean)
        } else if (!beanDetail.isNullOrEmpty()) {
            // 否则尝试从 JSON 反序列化
            try {
                // JSON is only tried when no "bean" object was passed; a parse failure leaves
                // detail as it was.
                val bean = Gson().fromJson(beanDetail, FootballMatchVo::class.java)
                viewModel.detail.set(bean)
            } catch (e: Exception) {
                // 反序列化失败，忽略
            }
        }
        
        // 监听外部提供的match数据变化，并同步到ViewModel的detail
        parentMatchDetail?.let { observableField ->
            // 初始同步
            viewModel.detail.set(observableField.get())
            
            // 移除旧的回调
            detailObserver?.let {
                // Removing any earlier callback keeps at most one callback from this fragment on
                // the field if initView runs again.
                observableField.removeOnPropertyChangedCallback(it)
            }
            
            // 创建新的回调
            detailObserver = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                // Reacts to every property id and copies the field's whole current value, so the
                // view model always holds the parent's latest match.
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    // 同步match数据到ViewModel的detail
                    viewModel.detail.set(observableField.get())
                }
            }
            // The callback is kept in detailObserver so onDestroyView can unregister this exact
            // instance.
            observableField.addOnPropertyChangedCallback(detailObserver!!)
        }

        // Both lineup lists share one item layout and differ only in which view-model list they
        // show.
        binding.rcFirst.adapter = object : BaseRecyclerAdapter<FootballMatchLineupPairVo, ItemLineUpBinding>(R.layout.item_line_up,viewModel.listFirstList){}
        binding.rcSecond.adapter = object : BaseRecyclerAdapter<FootballMatchLineupPairVo, ItemLineUpBinding>(R.layout.item_line_up,viewModel.listSecondList){}
        // The injury adapters pass null and an empty click listener.
        binding.rcStqkHome.adapter = object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(R.layout.fragment_match_live_detail_data_detail_hurt_item,viewModel.beanStqkHome,null,object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>(){}){}
        binding.rcStqkAway.adapter = object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(R.layout.fragment_match_live_detail_data_detail_hurt_item,viewModel.beanStqkAway,null,object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>(){}){}
        
        // 如果之前设置了待触发标志，现在执行加载
        if (pendingTrigger) {
            // The flag is cleared before loading, so a deferred request fires once.
            pendingTrigger = false
            viewModel.triggerLoad()
        }
    }
    
    /**
     * 设置外部提供的match详情数据（ObservableField）
     */
    fun setParentMatchDetail(observable: ObservableField<FootballMatchVo?>) {
        // Only stores the field; the sync is wired in initView, so a field set after that is not
        // mirrored until initView runs again.
        parentMatchDetail = observable
    }
    
    /**
     * 触发加载（供外部调用）
     */
    fun triggerLoad() {
        // With a view present, the load is posted to the view's message queue rather than run
        // inline.
        if (view != null) {
            try {
                view?.post {
                    viewModel.triggerLoad()
                }
            } catch (e: UninitializedPropertyAccessException) {
                // 属性未初始化，设置标志稍后触发
                pendingTrigger = true
            }
        } else {
            // view 为 null，设置标志稍后触发
            pendingTrigger = true
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除observer
        detailObserver?.let {
            // Unregistering stops the parent field from calling into this fragment after its view
            // is gone; nulling detailObserver makes a second call a no-op.
            parentMatchDetail?.removeOnPropertyChangedCallback(it)
            detailObserver = null
        }
    }
}
