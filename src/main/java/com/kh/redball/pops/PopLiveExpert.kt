/*
 * A full-screen popup for one live session, identified by liveId. It shows that session's info in
 * beanLive and a paged list of plans in planList. Construction inflates the layout, starts both
 * fetches and wires pull-to-refresh, load-more and the click handlers. Each network call runs in
 * its own baseLaunch block and writes its result into observable fields or lists. follow and
 * cancelFollow update the expert's isFollow flag on the loaded beanLive once the server call
 * returns.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.R
import com.kh.redball.base.MyNetwork
import com.kh.redball.data.BeanLive
import com.kh.redball.data.BeanLiveGift
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.ItemShopCarBinding
import com.kh.redball.databinding.PopLiveExpertBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class PopLiveExpert(var activity: Activity,var liveId:String) : PopupWindow() {

    /**
     * Backs the recycler adapter directly: getListData appends each fetched page to it, and a
     * refresh clears it first.
     */
    var planList = ObservableArrayList<BeanPlan>()
    /**
     * Page numbers start at 1. A refresh resets this to 1, and load-more increments it before
     * fetching, so the pages go 1, 2, 3.
     */
    var page = 1
    var pageSize = 20
    var beanLive = ObservableField<BeanLive>()
    /**
     * Set to false while a page request is running and back to true once its items have been
     * appended.
     */
    var loadOver = ObservableField(false)
    private  var banner: Banner<List<BeanLiveGift>, BannerAdapter<List<BeanLiveGift>, BaseRecyclerAdapter.HolderBinding>>?=null
    lateinit var binding: PopLiveExpertBinding
    init {
        this.binding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.pop_live_expert, null, false)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        isClippingEnabled = false
        baseClick(binding.imageView37){
            dismiss()
        }
        // The two requests run in separate launches, so the plan list and the live info can arrive
        // in either order.
        getListData()
        getLiveInfo()
        binding.baseSmRefresh.setOnRefreshListener {
           page = 1
            // The list is cleared before page 1 is fetched again, so the fresh first page does not
            // pile up behind the old rows.
            planList.clear()
            getListData()
            binding.baseSmRefresh.finishRefresh()
        }
        binding.baseSmRefresh.setOnLoadMoreListener{
            page++
            getListData()
            binding.baseSmRefresh.finishLoadMore()
        }
        baseClick(binding.imageView36){
            beanLive.get()?.let {
                baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to it.expertId,"jump" to 0))
            }
        }
        binding.baseRcList.adapter=object :BaseRecyclerAdapter<BeanPlan, ItemShopCarBinding>(R.layout.item_shop_car,planList,null,object :BaseListClickListener<ItemShopCarBinding>(){
            override fun click(
                holder: BaseRecyclerAdapter.HolderBinding,
                itemBinding: ItemShopCarBinding
            ) {
                super.click(holder, itemBinding)
                // bindingAdapterPosition indexes planList directly because this adapter is built
                // over that same list. For example, tapping the third row opens planList[2].id
                // together with this popup's liveId.
                baseStartActivity(ActivityPlanDetail::class.java, mapOf("id" to planList[holder.bindingAdapterPosition].id,"liveId" to liveId))
            }
        }){}


        // Exposes this popup's fields and methods to the layout's binding expressions.
        binding.model = this
    }
    fun show(){
        // The window's root decor view serves only as the anchor; CENTER with zero offsets places
        // the full-screen popup over it.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
    fun getListData(){
        baseLaunch {
            loadOver.set(false)
            planList.addAll(MyNetwork.getLivePlan(page,pageSize,liveId))
            loadOver.set(true)
        }
    }
    fun getLiveInfo(){
        baseLaunch {
            beanLive.set( MyNetwork.getLiveInfoData(liveId))
        }
    }
    /**
     * The expert's isFollow flag is changed in place, so notifyChange is needed. ObservableField
     * only notifies on set, and without this call the bound views would keep the old follow state.
     */
    fun cancelFollow(){
        baseLaunch {
            beanLive.get()?.let {
                baseLoadingShow()
                MyNetwork.cancelFollowExpert(it.expert.id)
                baseLoadingDismiss()
                it.expert.isFollow=false
                beanLive.notifyChange()
            }
        }
    }
    /**
     * This mirrors cancelFollow: the flag becomes true only after followExpert returns, and
     * nothing happens if the live info has not loaded yet.
     */
    fun follow(){
        baseLaunch {
            beanLive.get()?.let {
                baseLoadingShow()
                MyNetwork.followExpert(it.expert.id)
                baseLoadingDismiss()
                it.expert.isFollow=true
                beanLive.notifyChange()
            }
        }
    }
}
