/*
 * Builds a tinted heart image and shows it as this view's image: a border bitmap is drawn first,
 * then a heart bitmap is drawn centered on top through a color filter. The decoded source bitmaps,
 * the Paint and the Canvas are static, so every instance shares them. setColorAndDrawables drops a
 * cached bitmap when its resource id changes. createHeart then decodes any missing bitmap lazily
 * before compositing.
 */
package com.kh.redball.base.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.kh.redball.R;

public class TUIGiftHeartView extends AppCompatImageView {
    /**
     * Shared decoded heart bitmap. It is filled on demand in createHeart from mHeartResId and set
     * back to null when setColorAndDrawables receives a different heart id.
     */
    private static       Bitmap sHeart;
    private static       Bitmap sHeartBorder;
    /**
     * One Paint and one Canvas serve every composition in every instance, so the color filter must
     * be cleared and the canvas detached after each draw.
     */
    private static final Paint  sPaint  = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas sCanvas = new Canvas();

    private int mHeartResId = R.drawable.tuigift_heart0;
    private int mHeartBorderResId = R.drawable.tuigift_heart1;

    public TUIGiftHeartView(Context context) {
        super(context);
    }

    public TUIGiftHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TUIGiftHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(BitmapDrawable drawable) {
        setImageDrawable(drawable);
    }

    public void setColor(int color) {
        Bitmap bitmap = createHeart(color);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(bitmapDrawable);
    }

    /**
     * Reset color and two drawables
     *
     * @param heartColor        The heart image tint color.
     * @param preHeartResId      The heart image drawable resource, default is {@link R.drawable#tuigift_heart0}
     * @param preHeartBorderResId The heart border image drawable resource, default is {@link R.drawable#tuigift_heart1}
     */
    public void setColorAndDrawables(int heartColor,int preHeartResId,  int preHeartBorderResId) {
        // The new id is compared with this instance's previous id. A mismatch discards the shared
        // bitmap so createHeart decodes the new resource.
        if (preHeartResId != mHeartResId) {
            sHeart = null;
        }
        if (preHeartBorderResId != mHeartBorderResId) {
            sHeartBorder = null;
        }
        // The ids must be stored before setColor, because createHeart decodes from these fields.
        mHeartResId = preHeartResId;
        mHeartBorderResId = preHeartBorderResId;
        setColor(heartColor);
    }

    public Bitmap createHeart(int color) {
        if (null == sHeart) {
            sHeart = BitmapFactory.decodeResource(getResources(), mHeartResId);
        }

        if (null == sHeartBorder) {
            sHeartBorder = BitmapFactory.decodeResource(getResources(), mHeartBorderResId);
        }

        // The result takes the border's size and the heart is centered inside it. For example, a
        // 100x90 border and an 80x70 heart give offsets of 10 and 10. Null is returned when
        // allocation fails.
        final Bitmap bitmap = createBitmapSafely(sHeartBorder.getWidth(), sHeartBorder.getHeight());
        if (null == bitmap) {
            return null;
        }

        sCanvas.setBitmap(bitmap);
        // The border is drawn before the filter is set, so only the heart is tinted.
        sCanvas.drawBitmap(sHeartBorder    , 0,  0, sPaint);
        // SRC_ATOP paints the given color only where the heart bitmap already has alpha, so the
        // heart keeps its shape and takes the new color.
        sPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        sCanvas.drawBitmap(sHeart, (sHeartBorder.getWidth() - sHeart.getWidth()) / 2f, (sHeartBorder.getHeight() - sHeart.getHeight()) / 2f, sPaint);
        // Clearing the filter and detaching the bitmap keep the shared Paint and Canvas from
        // tinting or drawing into this result on a later call.
        sPaint.setColorFilter(null);
        sCanvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Allocation failure is caught and turned into a null return, which createHeart passes on to
     * its caller.
     */
    private static Bitmap createBitmapSafely(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

}
