/*
 * Plays a pop-in effect for a view placed at a point in a parent. start adds the view at 1.5 times
 * the configured heart size, centered on the point and randomly rotated. It then runs
 * FixedPositionAnimation, which grows and shrinks the view while fading it. When the animation
 * ends, the view is removed. mCounter rises on each animation start and falls on each end, so it
 * holds the number of animations still running.
 */
package com.kh.redball.base.live.view;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class TUIGiftPathAnimator extends TUIGiftAbstractPathAnimator {

    private static final int MAX_PATH_COUNTS = 10;

    private int                    mCurrentPathCounts = 0;
    private HashMap<Integer, Path> mPathVec           = null;
    private final AtomicInteger    mCounter           = new AtomicInteger(0);
    private Handler                mHandler           = new Handler(Looper.getMainLooper());
    private final Random           mRandom;

    public TUIGiftPathAnimator(Config config) {
        super(config);
        mPathVec = new HashMap<>();
        mRandom = new Random();
    }

    private float getRandomRotation() {
        // Returns an angle in [-30, 30) degrees. For example, nextFloat 0.25 gives 15 - 30 = -15.
        return (mRandom.nextFloat() * 60 - 30);
    }

    @Override
    public void start(View view, final ViewGroup parent, int startX, int startY) {
        view.setRotation(getRandomRotation());
        // The view is laid out larger than the heart itself. For example, heartWidth 40 gives a
        // width of 60 px.
        final int width = (int) (mConfig.heartWidth * 1.5f);
        final int height = (int) (mConfig.heartHeight * 1.5f);
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        // Subtracting half the size puts the view's center on the start point. For example, startX
        // 200 with width 60 gives x = 170.
        view.setX(startX - width / 2f);
        view.setY(startY - height / 2f);
        Animation anim = new FixedPositionAnimation(parent, view);
        anim.setDuration(mConfig.animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCounter.incrementAndGet();
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is detached only when the animation ends, and the count falls at the
                // same moment, matching the increment made in onAnimationStart.
                parent.removeView(view);
                mCounter.decrementAndGet();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        view.startAnimation(anim);
        // Replaces the angle set before the animation started with a new random one. The animation
        // changes only scale and alpha, never rotation.
        view.setRotation(getRandomRotation());
    }

    static class FloatAnimation extends Animation {
        private float       mRotation;
        private PathMeasure mPm;
        private float       mDistance;
        private View        mView;

        public FloatAnimation(Path path, float rotation, View target, View view) {
            // The path length is measured once, without closing the path. The hardware layer is
            // applied to target, while view is the one stored.
            mPm = new PathMeasure(path, false);
            mDistance = mPm.getLength();
            mView = view;
            mRotation = rotation;
            target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        private static float scale(double v, double d1, double d2, double d3, double d4) {
            // Maps v linearly from the range [d1, d2] onto [d3, d4]. For example, scale(5, 0, 10,
            // 100, 200) gives 150.
            return (float) ((v - d1) / (d2 - d1) * (d4 - d3) + d3);
        }
    }

    class FixedPositionAnimation extends Animation {
        private View  mView;
        private float mScale = 1;

        /**
         * Turns on a hardware layer for the parent that hosts the animated view.
         */
        public FixedPositionAnimation(View parent, View target) {
            mView = target;
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The scale follows two straight segments. At t = 0.15 it is 0.2 + 0.5 * 1.8 = 1.1. At
            // t = 0.65 it is 2.0 - 0.5 = 1.5. At t = 1 it ends at 1.0. The scale is written to the
            // view's own properties, not to the Transformation matrix.
            if (interpolatedTime < 0.3f) {
                mScale = 0.2f + interpolatedTime / 0.3f * 1.8f; // 0.2f ~ 2.0f in 30% time.
            } else {
                mScale = 2.0f - (interpolatedTime - 0.3f) / 0.7f * 1.0f; // 2.0f ~ 1.0f in 70% time.
            }
            mView.setScaleX(mScale);
            mView.setScaleY(mScale);
            // Alpha falls linearly from 1.0 to 0.7 over the run and never reaches fully
            // transparent.
            t.setAlpha(1.0f - interpolatedTime * 0.3f);
        }
    }
}
