package com.kh.redball.base.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.kh.redball.R;

import java.util.Random;

/**
 * Layer over the live room where each like floats a coloured heart up along a random curve from
 * the point that was tapped.
 */
public class TUIGiftHeartLayout extends RelativeLayout {

    private static final int[] HEART_COLORS = {
            Color.parseColor("#FF5A5F"), Color.parseColor("#FFB400"), Color.parseColor("#00A699"),
            Color.parseColor("#7B61FF"), Color.parseColor("#FF7EB3")
    };

    private final Random random = new Random();
    private TUIGiftAbstractPathAnimator animator;

    public TUIGiftHeartLayout(Context context) {
        this(context, null);
    }

    public TUIGiftHeartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TUIGiftHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TUIGiftHeartLayout, defStyleAttr, 0);
        int heartSize = (int) (getResources().getDisplayMetrics().density * 32);
        animator = new TUIGiftPathAnimator(TUIGiftAbstractPathAnimator.Config.fromTypeArray(
                typedArray, 0f, 0f, 2, heartSize, heartSize));
        typedArray.recycle();
    }

    /** Floats one heart up from (x, y), given relative to this layout. */
    public void addFavor(int x, int y) {
        TUIGiftHeartView heart = new TUIGiftHeartView(getContext());
        heart.setColor(HEART_COLORS[random.nextInt(HEART_COLORS.length)]);
        animator.start(heart, this, x, y);
    }
}
