/*
 * Base for gift heart animations: holds a Config of sizes and timings read from styled attributes,
 * plus a Random. It supplies a random tilt and a random upward cubic path, and leaves start to
 * subclasses.
 */
package com.kh.redball.base.live.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.kh.redball.R;

import java.util.Random;

public abstract class TUIGiftAbstractPathAnimator {

    protected final Config mConfig;
    private final Random mRandom;

    public TUIGiftAbstractPathAnimator(Config config) {
        mConfig = config;
        mRandom = new Random();
    }

    /**
     * 随机生成旋转角度
     */
    public float randomRotation() {
        // nextFloat is in [0,1), so the result lies from -14.3 up to just under 14.3.
        return mRandom.nextFloat() * 28.6f - 14.3f;
    }


    public Path createPath(int initX, int initY) {
        Random random = new Random();

        // The end x is shifted from initX by -100 to 99.
        int bottom = initX + (random.nextInt(200) - 100);

        // The path rises between 100 and 399 units above initY.
        int toLength = 100 + random.nextInt(300);
        int top = initY - toLength;

        int x2 = bottom;
        // The control points sit a quarter of the rise in from each end, one straight above the
        // start and one straight below the end, giving an S-curve. Example: with start (500,1000),
        // end x 540 and rise 200, the path goes via (500,950) and (540,850) to (540,800).
        int y2 = top + toLength / 4;

        int x1 = initX;
        int y1 = initY - toLength / 4;

        Path path = new Path();
        path.moveTo(initX, initY);
        path.cubicTo(x1, y1, x2, y2, bottom, top);
        return path;
    }

    /**
     * 抛物线动画生成器
     */
    public abstract void start(View heart, ViewGroup holder, int type, int size);

    /**
     * Plain mutable holder, normally filled by fromTypeArray.
     */
    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int animLength;
        public int animLengthRand;
        public int bezierFactor;

        public int xPointFactor;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        /**
         * Each styled attribute falls back to a resource default, and the float dimensions are
         * truncated to int. xPtFactor and the heart size are copied straight from the arguments.
         */
        public static Config fromTypeArray(TypedArray typedArray, float defaultInitX, float defaultInitY, int xPtFactor, int heartWidth, int heartHeight) {
            Config config = new Config();
            Resources resources = typedArray.getResources();
            config.initX = (int) typedArray.getDimension(R.styleable.TUIGiftHeartLayout_initX, defaultInitX);
            config.initY = (int) typedArray.getDimension(R.styleable.TUIGiftHeartLayout_initY, defaultInitY);
            config.xRand = (int) typedArray.getDimension(R.styleable.TUIGiftHeartLayout_xRand, resources.getDimensionPixelOffset(R.dimen.tuigift_heart_anim_bezier_x_rand));
            config.animLength = (int) typedArray.getDimension(R.styleable.TUIGiftHeartLayout_animLength, resources.getDimensionPixelOffset(R.dimen.tuigift_heart_anim_length));
            config.animLengthRand = (int) typedArray.getDimension(R.styleable.TUIGiftHeartLayout_animLengthRand, resources.getDimensionPixelOffset(R.dimen.tuigift_heart_anim_length_rand));
            config.bezierFactor = typedArray.getInteger(R.styleable.TUIGiftHeartLayout_bezierFactor, resources.getInteger(R.integer.tuigift_heart_anim_bezier_factor));

            config.xPointFactor = xPtFactor;
            config.heartWidth = heartWidth;
            config.heartHeight = heartHeight;
            config.animDuration = typedArray.getInteger(R.styleable.TUIGiftHeartLayout_anim_duration, resources.getInteger(R.integer.tuigift_heart_anim_duration));
            return config;
        }

    }


}
