// Stand-in for TUIKit's TIMCommon confirm dialog, on a framework AlertDialog.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

public class TUIKitDialog {
    private final Context context;
    private final AlertDialog.Builder builder;
    private boolean cancelOutside = true;
    private float widthRatio;
    private AlertDialog dialog;

    public TUIKitDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    /**
     * This returns the same object and does nothing else. In TUIKit, builder() builds the dialog's
     * views. Here the AlertDialog is only created in show().
     */
    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Part of the screen width, e.g. 0.75f. */
    public TUIKitDialog setDialogWidth(float ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, (d, which) -> click(d, which, listener));
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, which) -> click(d, which, listener));
        return this;
    }

    private static void click(DialogInterface d, int which, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(((AlertDialog) d).getButton(which));
        }
    }

    public void show() {
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
