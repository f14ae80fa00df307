/*
 * Tracks whether the soft keyboard is showing over a dialog's content view, and how tall it is,
 * and reports changes to one listener. The constructor sets the window's soft-input mode.
 * startListening attaches a window-insets listener on API 30 and above, or a global-layout
 * listener below that. Both paths feed handleKeyboardChange, which keeps the visible flag, the
 * last height and the last nonzero height, and calls the listener only when visibility or the
 * visible height changes. Expected order is to construct, set the listener, call startListening,
 * and later call stopListening or destroy.
 */
package com.kh.redball.base.live.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KeyboardAvoidanceHelper {

    private static final String TAG = "KeyboardAvoidanceHelper";
    /**
     * Used only on the pre-API-30 path: a computed height counts as a keyboard only when it
     * exceeds 15% of the root view height, so a 2000px root needs more than 300px.
     */
    private static final float KEYBOARD_THRESHOLD = 0.15f; // 15%的屏幕高度阈值

    private Dialog dialog;
    private View rootView;
    private View targetView; // 需要避让的目标视图
    private boolean isKeyboardVisible = false;
    private int lastKeyboardHeight = 0;
    /**
     * Set on every nonzero height and never cleared when the keyboard hides, so it still holds the
     * last real keyboard height after the keyboard closes.
     */
    private int lastStableKeyboardHeight = 0; // 最后稳定的键盘高度
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private KeyboardVisibilityListener listener;
    private boolean isListenerAttached = false;

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight);
    }

    public KeyboardAvoidanceHelper(Dialog dialog, View targetView) {
        this.dialog = dialog;
        this.targetView = targetView;
        // If the content view is not found, rootView stays null and startListening returns without
        // attaching anything.
        this.rootView = dialog.findViewById(android.R.id.content);

        // 设置对话框窗口来正确处理键盘
        setupWindowForKeyboard();
    }

    public void setKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public void startListening() {
        // The flag prevents attaching a second listener when startListening is called twice.
        if (isListenerAttached || rootView == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用新的 WindowInsets API
            setupWindowInsetsListener();
        } else {
            // Android 10 及以下使用 OnGlobalLayoutListener
            setupGlobalLayoutListener();
        }

        isListenerAttached = true;
        // Requests a fresh insets dispatch so the insets listener reports the current state right
        // away instead of waiting for the next layout change.
        ViewCompat.requestApplyInsets(rootView);

        Log.d(TAG, "Started listening for keyboard changes");
    }

    public void stopListening() {
        if (!isListenerAttached) return;

        if (globalLayoutListener != null && rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }

        // The insets listener is only installed on API 30 and above, so it is only cleared there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
        }

        isListenerAttached = false;
        Log.d(TAG, "Stopped listening for keyboard changes");
    }

    private void setupWindowForKeyboard() {
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置窗口以便更好地处理键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void setupWindowInsetsListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                int navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                // Subtracting the navigation bar keeps it out of the reported height, and the
                // clamp turns a navigation-bar-only inset into 0 (hidden); for example, an IME
                // bottom of 900 and a nav bar of 120 give 780.
                int actualKeyboardHeight = Math.max(0, imeHeight - navBarHeight);

                handleKeyboardChange(actualKeyboardHeight > 0, actualKeyboardHeight);

                return insets;
            });
        }
    }

    private void setupGlobalLayoutListener() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                int screenHeight = rootView.getRootView().getHeight();
                int navigationBarHeight = getNavigationBarHeight();

                // 计算键盘高度（旧版本API）
                int visibleHeight = rect.bottom;
                // Example: root height 2000, visible frame bottom 1100 and nav bar 120 give 780,
                // which is above the 300 threshold, so the keyboard counts as visible.
                int keyboardHeight = screenHeight - visibleHeight - navigationBarHeight;
                keyboardHeight = Math.max(0, keyboardHeight); // 确保非负

                // 判断键盘是否可见
                boolean isKeyboardNowVisible = keyboardHeight > screenHeight * KEYBOARD_THRESHOLD;

                handleKeyboardChange(isKeyboardNowVisible, keyboardHeight);
            }
        };

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void handleKeyboardChange(boolean visible, int keyboardHeight) {
        // A hidden keyboard is forced to height 0 so lastKeyboardHeight resets on hide.
        keyboardHeight = visible ? Math.max(0, keyboardHeight) : 0;

        // 更新稳定的键盘高度
        if (keyboardHeight > 0) {
            lastStableKeyboardHeight = keyboardHeight;
        }

        // 状态变化检查：可见性变化或高度变化
        boolean stateChanged = (isKeyboardVisible != visible);
        // Height changes count only while visible, so repeated hidden reports never reach the
        // listener.
        boolean heightChanged = visible && (lastKeyboardHeight != keyboardHeight);

        if (stateChanged || heightChanged) {
            isKeyboardVisible = visible;
            lastKeyboardHeight = keyboardHeight;

            Log.d(TAG, "Keyboard visibility changed: " + visible + ", height: " + keyboardHeight + ", stableHeight: " + lastStableKeyboardHeight);

            if (listener != null) {
                listener.onKeyboardVisibilityChanged(visible, keyboardHeight);
            }
        }
    }

    /**
     * Reads the system navigation_bar_height dimension by name and returns 0 when the resource
     * does not exist.
     */
    private int getNavigationBarHeight() {
        Resources resources = dialog.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    /**
     * Same lookup as the navigation bar height, but for the system status_bar_height dimension;
     * returns 0 when it is absent.
     */
    public int getStatusBarHeight() {
        Resources resources = dialog.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    public boolean isKeyboardVisible() {
        return isKeyboardVisible;
    }

    public int getLastKeyboardHeight() {
        return lastKeyboardHeight;
    }

    // 获取稳定的键盘高度
    public int getStableKeyboardHeight() {
        return lastStableKeyboardHeight;
    }

    /**
     * stopListening runs first, while rootView is still set, so both listeners can be detached
     * before the references are dropped.
     */
    public void destroy() {
        stopListening();
        dialog = null;
        rootView = null;
        targetView = null;
        listener = null;
    }
}
