/*
 * Builds a full-screen popup where the viewer toggles live gift effects and like vibration, or
 * jumps to picture-in-picture. The constructor reads both stored preferences and turns each into a
 * pair of mutually exclusive off/on items in an observable list, which is bound to a four-column
 * grid. Item taps only flip the observable choose flags. Nothing is stored until the confirm
 * button writes both settings back and dismisses. The popup appears only when show() is called,
 * and show() does nothing while the activity is in picture-in-picture mode.
 */
package com.kh.redball.pops

import android.app.Activity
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
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.greenrobot.eventbus.EventBus

class PopLiveReport(var activity: Activity,var liveId: String) : PopupWindow() {

    private var banner: Banner<List<BeanLiveGiftV2>, BannerAdapter<List<BeanLiveGiftV2>, BaseRecyclerAdapter.HolderBinding?>>? = null
    init {
        var view = activity.layoutInflater.inflate(R.layout.pop_live_report,null)
        contentView = view
        // Tapping the dimmed full-screen root closes the popup, and any toggles not yet confirmed
        // are not saved.
        view.findViewById<View>(R.id.cl_root).baseClick{
            dismiss()
        }
        // The sheet gets its own empty click handler, so taps inside it are handled by the sheet
        // and do not fall through to the root's dismiss.
        view.findViewById<View>(R.id.cl_sec).baseClick{

        }
        width  = ViewGroup.LayoutParams.MATCH_PARENT
        height  = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager = GridLayoutManager(activity,4)

        // The click and save code depend on these indices: 0/1 are effects off/on, 2/3 are
        // vibration off/on and 4 is picture-in-picture, so changing the order of these adds breaks
        // both.
        var list = ObservableArrayList<BeanLiveSetting>()
        val isClose = baseGetLiveGiftAnimation(true)
        list.add(BeanLiveSetting("关闭特效111",R.drawable.icon_no_animation,"LiveAnimation",false,ObservableField(!isClose)))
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
                        // Position 4 posts the picture-in-picture event and closes at once, so
                        // toggles that were not confirmed stay unsaved.
                        if(holder.bindingAdapterPosition ==4){
                            EventBus.getDefault().post(MyMessage.PICTURE)
                            dismiss()
                        }else{
                            // Each pair acts like a radio group. For example, tapping position 3
                            // clears 2 and 3 and then sets 3, which leaves one chosen item in the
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
            // Each stored value is the negation of its "off" item. Choosing effects off makes
            // list[0] true, so false is saved. Vibration is stored the same way from list[2].
            baseSaveLiveGiftAnimation(!(list[0].choose.get() as Boolean))
            baseSaveZanVibrator(!(list[2].choose.get() as Boolean))
            dismiss()
        }

    }

    fun show(){
        // In picture-in-picture mode the call returns early, so no popup is placed over the small
        // window.
        if (activity.isInPictureInPictureMode) return
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER,0,0)
    }

}
