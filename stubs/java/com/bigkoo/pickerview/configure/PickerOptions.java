// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): what the builder
// collects for the picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public int option1;
    /**
     * Unlike the library, these five default to zero, which OptionsPickerView skips.
     */
    public int textSizeContent;
    public int textColorCenter;
    public int textColorOut;
    public float lineSpacingMultiplier;
    public int itemsVisibleCount;
    public int xOffsetOne;
    public int xOffsetTwo;
    public int xOffsetThree;
}
