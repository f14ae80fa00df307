/*
 * Loading dialog that cannot be dismissed by touching outside it. It makes the window background
 * transparent, turns off dimming behind it, sets the light status bar flag and shows the
 * base_loading layout.
 */
package com.cyvaro.baselibrary.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.cyvaro.baselibrary.R

class BaseLoadingDialog(var myContext: Context) : AlertDialog(myContext, R.style.BaseDialog) {

    protected var mRootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.getDecorView()
            ?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        setCanceledOnTouchOutside(false)
        mRootView =
            LayoutInflater.from(myContext).inflate(R.layout.base_loading, null, false)
        // The root is inflated without a parent, so its own layout_ parameters are ignored and the
        // dialog window sizes it.
        setContentView(mRootView!!)
    }
}
