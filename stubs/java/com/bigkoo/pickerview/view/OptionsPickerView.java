// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): shows the layout
// given to the builder over a dimmed decor view; its WheelViews, in layout order, are the
// columns. The second column lists the choices that belong to the first column's selection.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final FrameLayout overlay;
    private final View content;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        overlay = new FrameLayout(options.context);
        overlay.setBackgroundColor(0x80000000);
        overlay.setClickable(true);
        content = LayoutInflater.from(options.context).inflate(options.layoutRes, overlay, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, params);
        collectWheels(content);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                options.context.getResources().getDisplayMetrics());
        int[] xOffsets = {options.xOffsetOne, options.xOffsetTwo, options.xOffsetThree};
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            if (textSize > 0) wheel.setTextSize(textSize);
            if (options.textColorCenter != 0) wheel.setTextColorCenter(options.textColorCenter);
            if (options.textColorOut != 0) wheel.setTextColorOut(options.textColorOut);
            if (options.lineSpacingMultiplier > 0) wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            if (options.itemsVisibleCount > 0) wheel.setItemsVisibleCount(options.itemsVisibleCount);
            if (i < 3) wheel.setTextXOffset(xOffsets[i]);
            wheel.setVisibility(View.GONE);
        }
        if (!wheels.isEmpty()) {
            wheels.get(0).setOnItemSelectedListener(this::showSecondColumn);
        }
        // Called unconditionally, so a layout resource and a CustomListener are both required; the
        // library inflates its own default layout when no custom listener is set.
        options.customListener.customLayout(content);
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (wheels.isEmpty()) return;
        wheels.get(0).setItems(options1Items);
        wheels.get(0).setVisibility(View.VISIBLE);
        setSelectOptions(options.option1);
    }

    public void setSelectOptions(int option1) {
        options.option1 = option1;
        if (wheels.isEmpty()) return;
        wheels.get(0).setCurrentItem(option1);
        showSecondColumn(wheels.get(0).getCurrentItem());
    }

    private void showSecondColumn(int option1) {
        if (options2Items == null || wheels.size() < 2) return;
        WheelView second = wheels.get(1);
        second.setItems(option1 < options2Items.size() ? options2Items.get(option1) : null);
        second.setVisibility(View.VISIBLE);
    }

    public void show() {
        if (overlay.getParent() == null) {
            options.decorView.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Hands the selected index of each column (0 for a column not shown) to the listener. */
    public void returnData() {
        int[] selected = new int[3];
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            if (wheels.get(i).getVisibility() == View.VISIBLE) selected[i] = wheels.get(i).getCurrentItem();
        }
        // Called without the library's null check on the listener, so a picker built with a null
        // listener throws here.
        options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], content);
    }
}
