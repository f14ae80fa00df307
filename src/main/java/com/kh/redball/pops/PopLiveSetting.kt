/*
 * Builds the full-screen live-room settings popup, with off/on pairs for gift effects and like
 * vibration plus a picture-in-picture entry in a four-column grid. The constructor loads both
 * stored preferences into observable choose flags. Item taps only change those flags, so the grid
 * updates through data binding and storage is left alone. The confirm button reads the "on" item
 * of each pair, saves it and dismisses. The picture-in-picture item dismisses and asks the hosting
 * ActivityLive to enter its mini player, and show() returns early while the activity is already in
 * picture-in-picture mode.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MyMessage
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetLiveZanVibrator
import com.kh.redball.base.baseSaveLiveGiftAnimation
import com.kh.redball.base.baseSaveZanVibrator
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanLiveSetting
import com.kh.redball.databinding.ItemLiveSettingBinding
import com.kh.redball.utils.applyLiveSheetContentInsets
import com.kh.redball.views.live.ActivityLive
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.greenrobot.eventbus.EventBus

class PopLiveSetting(var activity: Activity,var liveId: String) : PopupWindow() {

    private var banner: Banner<List<BeanLiveGiftV2>, BannerAdapter<List<BeanLiveGiftV2>, BaseRecyclerAdapter.HolderBinding?>>? = null
    init {
        var view = activity.layoutInflater.inflate(R.layout.pop_live_setting,null)
        contentView = view
        // Tapping the full-screen root outside the sheet closes the popup, and toggles that were
        // not confirmed are not saved.
        view.findViewById<View>(R.id.cl_root).baseClick{
            dismiss()
        }
        // An empty handler on the sheet keeps taps inside it from reaching the root's dismiss.
        view.findViewById<View>(R.id.cl_sec).baseClick{

        }
        val cardSheet = view.findViewById<View>(R.id.cl_sec)
        cardSheet.applyLiveSheetContentInsets()
        width  = ViewGroup.LayoutParams.MATCH_PARENT
        height  = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // Clipping is turned off, the window is not attached in the decor and the background is a
        // transparent ColorDrawable. Together these let the full-screen popup reach past the
        // screen decorations, such as the navigation bar, instead of being held inside them.
        isClippingEnabled = false
        setAttachedInDecor(false)
        setBackgroundDrawable(ColorDrawable(0))
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager = GridLayoutManager(activity,4)

        // The click and save code depend on these indices: 0/1 are effects off/on, 2/3 are
        // vibration off/on and 4 is picture-in-picture, so changing the order of these adds breaks
        // both.
        var list = ObservableArrayList<BeanLiveSetting>()
        val isClose = baseGetLiveGiftAnimation(true)
        list.add(BeanLiveSetting("关闭特效",R.drawable.icon_no_animation,"LiveAnimation",false,ObservableField(!isClose)))
        list.add(BeanLiveSetting("开启特效",R.drawable.icon_show_animation,"LiveAnimation",true,ObservableField(isClose)))

        val isVibrate = baseGetLiveZanVibrator(true)
        list.add(BeanLiveSetting("关闭点赞触感反馈",R.drawable.icon_no_vibration,"LiveAnimation",false,ObservableField(!isVibrate)))
        list.add(BeanLiveSetting("开启点赞触感反馈",R.drawable.icon_show_vibration,"LiveAnimation",false,ObservableField(isVibrate)))

        list.add(BeanLiveSetting("画中画",R.drawable.icon_into_vidio,"picture",false,ObservableField(false)))

        view.findViewById<RecyclerView>(R.id.rc_list).adapter = object :
            BaseRecyclerAdapter<BeanLiveSetting,ItemLiveSettingBinding>(
                R.layout.item_live_setting,list,null,object : BaseListClickListener<ItemLiveSettingBinding>(){
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: ItemLiveSettingBinding
                    ) {
                        super.click(holder, itemBinding)
                        // The popup closes before the mini-player request. Because of the as?
                        // cast, a host that is not ActivityLive gets no request and only sees the
                        // popup close.
                        if(holder.bindingAdapterPosition ==4){
                            dismiss()
                            (activity as? ActivityLive)?.requestEnterMiniPlayerFromSetting()

                        }else if(holder.bindingAdapterPosition ==5){
                            EventBus.getDefault().post(MyMessage.LIVE_REPORT)
                            dismiss()
                        }else{
                            // Each pair acts like a radio group. For example, tapping position 0
                            // clears 0 and 1 and then sets 0, which leaves one chosen item in the
                            // pair.
                            if(holder.bindingAdapterPosition<2){
                                list[0].choose.set(false)
                                list[1].choose.set(false)
                            }

                            if(holder.bindingAdapterPosition in 2..3){
                                list[2].choose.set(false)
                                list[3].choose.set(false)
                            }

                            list[holder.bindingAdapterPosition].choose.set(true)
                        }

                    }
                }
            ){

        }
        view.findViewById<View>(R.id.stv_sure).baseClick{
            // list[1] 是"开启特效"选项，choose=true表示启用
            val giftAnimationEnabled = list[1].choose.get() as Boolean
            baseSaveLiveGiftAnimation(giftAnimationEnabled)
            Log.d("PopLiveSetting", "保存礼物特效设置: $giftAnimationEnabled")

            // list[3] 是"开启点赞触感反馈"选项，choose=true表示启用
            val clickVibrationEnabled = list[3].choose.get() as Boolean
            // Vibration follows the same rule from list[3]. Both values are written before
            // dismiss, so closing through the root or the picture-in-picture item never reaches
            // this save.
            baseSaveZanVibrator(clickVibrationEnabled)
            Log.d("PopLiveSetting", "保存点赞震动设置: $clickVibrationEnabled")

            dismiss()
        }

    }

    fun show(){
        // In picture-in-picture mode the call returns early, so the settings sheet is never placed
        // over the small window.
        if (activity.isInPictureInPictureMode) return
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER,0,0)
    }

}
