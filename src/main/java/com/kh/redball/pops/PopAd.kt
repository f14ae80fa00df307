/*
 * Shows a full-screen popup with one advert image and a close button. Building it inflates the
 * layout, loads the advert image, wires both clicks and sets up the window. The caller must then
 * call show() to put it centered over the activity's root view. Tapping the image passes the
 * activity and advert to AdvertNavigator, and the popup closes only when that call returns true.
 * The dismiss listener passes every dismissal to the optional callback.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.kh.redball.R
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.utils.AdvertNavigator
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLoadSquare

class PopAd(activity: Activity, private val ad: BeanAdvertConfigItem, private val onDismissCallback: (() -> Unit)? = null) : PopupWindow() {
    /**
     * The activity is kept as a property because constructor parameters are not visible in member
     * functions; show() needs it after construction.
     */
    private var activityInvite: Activity = activity

    companion object {
        const val TAG_HOME_AD = "RB_HOME_AD"
    }

    init {
        val view = activity.layoutInflater.inflate(R.layout.pop_ad, null)
        contentView = view
        Log.d(
            TAG_HOME_AD,
            "PopAd.init activity=${activityInvite.javaClass.simpleName} advertId=${ad.advertId} pos=${ad.advertPosition} title=${ad.advertTitle} linkType=${ad.normalizedLinkType} route=${ad.normalizedLinkUrl} value=${ad.normalizedLinkValue}"
        )

        view.findViewById<View>(R.id.iv_close).baseClick {
            Log.d(TAG_HOME_AD, "PopAd.click close -> dismiss() advertId=${ad.advertId}")
            dismiss()
        }
        ad.formattedAdvertContent.baseLoadSquare(view.findViewById<ImageView>(R.id.iv_content))
        view.findViewById<View>(R.id.iv_content).baseClick {
            Log.d(TAG_HOME_AD, "PopAd.click content -> navigate advertId=${ad.advertId}")
            // Returns whether navigation happened; on false the popup stays open, so the user can
            // still leave through the close button.
            val navigated = AdvertNavigator.navigate(activityInvite, ad)
            Log.d(TAG_HOME_AD, "PopAd.navigate result=$navigated advertId=${ad.advertId}")
            if (navigated) {
                Log.d(TAG_HOME_AD, "PopAd.navigate success -> dismiss() advertId=${ad.advertId}")
                dismiss()
            }
        }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Without a background, older platform versions do not let an outside touch or the back
        // key dismiss the window; transparent keeps the background invisible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // With clipping off, the window may extend past the screen bounds, so the match-parent
        // size can also cover the system bar areas.
        isClippingEnabled = false
        setOnDismissListener {
            Log.d(TAG_HOME_AD, "PopAd.onDismiss advertId=${ad.advertId}")
            onDismissCallback?.invoke()
        }
    }

    fun show() {
        Log.d(TAG_HOME_AD, "PopAd.show advertId=${ad.advertId}")
        // Placed centered with zero offsets on the decor root view; if the activity window has no
        // token yet, the platform can throw BadTokenException.
        showAtLocation(activityInvite.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }

}
