/*
 * Builds and shows a centered, non-cancelable notice with a title, body text and one confirm
 * button, laid out in code rather than from XML. The confirm button closes the dialog and then
 * calls onConfirm. The dialog's width follows the screen width within fixed bounds.
 */
package com.kh.redball.views.matchLiveDetail

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvaro.baselibrary.base.baseDp2px
import kotlin.math.roundToInt

internal fun Activity.showMatchLiveEndedDialog(
    title: String,
    text: String,
    onConfirm: () -> Unit
) {
    // Marshals to the UI thread so callers on any thread can use it.
    runOnUiThread {
        // A dialog shown on a finishing or destroyed activity has no valid window, so the call
        // does nothing in that case.
        if (isFinishing || isDestroyed) return@runOnUiThread

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps can't close it, so the only way out is the button, and onConfirm
        // runs whenever the dialog closes.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val horizontalPadding = baseDp2px(24f).roundToInt()
        val topPadding = baseDp2px(24f).roundToInt()
        // There is no bottom padding, so the 48dp button sits flush with the rounded bottom edge.
        val bottomPadding = 0
        val buttonHeight = baseDp2px(48f).roundToInt()

        val contentView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )
            // The rounded white shape lives on the content view; the window background is made
            // transparent below so the corners show.
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = baseDp2px(12f)
            }
        }

        val titleView = TextView(this).apply {
            this.text = title
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#222222"))
            textSize = 18f
            includeFontPadding = false
            paint.isFakeBoldText = true
        }
        contentView.addView(
            titleView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        val textView = TextView(this).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#666666"))
            textSize = 15f
            includeFontPadding = false
            setLineSpacing(baseDp2px(4f), 1f)
        }
        contentView.addView(
            textView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The margins put 18dp above the body text and 24dp between it and the button.
                topMargin = baseDp2px(18f).roundToInt()
                bottomMargin = baseDp2px(24f).roundToInt()
            }
        )

        val confirmView = TextView(this).apply {
            this.text = "确定"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#F84242"))
            textSize = 16f
            includeFontPadding = false
            setOnClickListener {
                // The dialog is dismissed before onConfirm, so it is already gone if the callback
                // finishes the activity.
                dialog.dismiss()
                onConfirm()
            }
        }
        contentView.addView(
            confirmView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            )
        )

        dialog.setContentView(contentView)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Width is set after show() so that sizing applied while showing does not override it.
        dialog.window?.apply {
            val screenWidth = resources.displayMetrics.widthPixels
            // Takes 78% of the screen width, clamped to the 270dp and 320dp bounds. If those
            // bounds are 810 and 960 px, a 1080 px screen gives 842 and stays; an 800 px screen
            // gives 624 and is raised to 810.
            val dialogWidth = (screenWidth * 0.78f)
                .roundToInt()
                .coerceIn(
                    baseDp2px(270f).roundToInt(),
                    baseDp2px(320f).roundToInt()
                )
            setLayout(
                dialogWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }
}
