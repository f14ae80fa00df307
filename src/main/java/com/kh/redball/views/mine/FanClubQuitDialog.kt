/*
 * Centred confirmation dialog for quitting a fan club, with no title, a transparent window
 * background and a fixed size. Callers hook the confirm and cancel buttons through the two
 * setters, and a tap outside cancels it.
 */
package com.kh.redball.views.mine

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.kh.redball.databinding.DialogFanClubQuitBinding

class FanClubQuitDialog(context: Context) : Dialog(context) {

    private val binding = DialogFanClubQuitBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(android.view.Gravity.CENTER)
            
            // 设置宽度和高度（313dp × 214dp，转换为像素）
            val density = context.resources.displayMetrics.density
            // At density 2.0 this gives 626 × 428 px; toInt drops any fraction.
            val widthPx = (313 * density).toInt()
            val heightPx = (214 * density).toInt()
            setLayout(widthPx, heightPx)
        }

        setCanceledOnTouchOutside(true)
    }

    /**
     * Replaces any earlier click handler on the button; the dialog does not close itself, so the
     * listener has to dismiss it.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        binding.btnConfirm.setOnClickListener {
            listener()
        }
    }

    /**
     * Reacts only to the cancel button; a tap outside cancels through Dialog's own cancel path and
     * does not reach this listener.
     */
    fun setOnCancelListener(listener: () -> Unit) {
        binding.btnCancel.setOnClickListener {
            listener()
        }
    }
}
