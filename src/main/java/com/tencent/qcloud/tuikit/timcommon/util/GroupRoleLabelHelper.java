/*
 * Shows a member's name in a TextView and appends one rounded role badge for group owners and
 * admins; any other role gets the plain text. The helper builds a SpannableStringBuilder, adds a
 * separator space and one placeholder space, and attaches a ReplacementSpan to the placeholder.
 * Before building the span it converts the dp and sp constants to pixels with the screen density.
 * The span then measures and paints the label itself, independent of the TextView's own text
 * paint.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.qcloud.tuikit.timcommon.R;

/**
 * 群成员在昵称后以 Badge（圆角底 + 白字）展示群主 / 管理员身份。
 */
public final class GroupRoleLabelHelper {

    private GroupRoleLabelHelper() {}

    private static final int BADGE_BG = 0xFF34C759;

    private static final int BADGE_FG = 0xFFFFFFFF;

    private static final float PAD_H_DP = 6f;

    private static final float PAD_V_DP = 2f;

    private static final float CORNER_RADIUS_DP = 8f;

    private static final float BADGE_TEXT_SP = 10f;

    public static void applyRoleBadgesToTextView(TextView textView, CharSequence displayText, int role) {
        if (textView == null) {
            return;
        }
        Context ctx = textView.getContext();
        // Null or empty text clears the view and adds no badge, even for owners and admins.
        if (TextUtils.isEmpty(displayText)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(displayText);
        if (role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
            appendBadge(ssb, ctx.getString(R.string.timcommon_group_role_owner), ctx);
        } else if (role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            appendBadge(ssb, ctx.getString(R.string.timcommon_group_role_admin), ctx);
        }
        textView.setText(ssb);
    }

    private static void appendBadge(SpannableStringBuilder ssb, String label, Context context) {
        if (label == null || label.isEmpty()) {
            return;
        }
        // Density converts dp to px: at density 3 the 6dp horizontal padding becomes 18px and the
        // 2dp vertical padding becomes 6px, each rounded to an int.
        float d = context.getResources().getDisplayMetrics().density;
        int padH = Math.round(PAD_H_DP * d);
        int padV = Math.round(PAD_V_DP * d);
        // This first space only separates the name from the badge and stays outside the span.
        ssb.append(" ");
        // The second space is the placeholder the span draws over. EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge out of the span.
        int start = ssb.length();
        ssb.append(" ");
        int end = ssb.length();
        ssb.setSpan(
                new GroupRoleBadgeSpan(
                        label, BADGE_BG, BADGE_FG, BADGE_TEXT_SP * d, padH, padV, CORNER_RADIUS_DP * d),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces its single placeholder character with a filled rounded rectangle holding the label.
     * getSize and draw must compute the same width, or the badge overlaps or leaves a gap.
     */
    private static final class GroupRoleBadgeSpan extends ReplacementSpan {
        private final String mText;
        private final int mBgColor;
        private final int mFgColor;
        private final float mTextSizePx;
        private final int mPadH;
        private final int mPadV;
        private final float mCorner;

        GroupRoleBadgeSpan(String text, int bgColor, int fgColor, float textSizePx, int padH, int padV, float corner) {
            mText = text;
            mBgColor = bgColor;
            mFgColor = fgColor;
            mTextSizePx = textSizePx;
            mPadH = padH;
            mPadV = padV;
            mCorner = corner;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Uses a fresh paint instead of the passed one and leaves fm unchanged, so the line
            // height stays that of the surrounding text. Width is the label width plus padding on
            // both sides: 60px of text with 18px padding gives 96.
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(mTextSizePx);
            float tw = p.measureText(mText);
            return Math.round(tw + (float) (mPadH * 2));
        }

        @Override
        public void draw(
                Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                Paint basePaint) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(mTextSizePx);
            float tw = textPaint.measureText(mText);
            float left = x;
            // Badge height is text size plus top and bottom padding, e.g. 30px + 2 × 6px = 42px.
            // topR centres it between the line's top and bottom.
            float th = mTextSizePx + (float) (mPadV * 2);
            float topR = top + (bottom - top - th) / 2f;
            // The width here repeats the getSize formula so the drawn box fills exactly the
            // reserved space.
            RectF oval = new RectF(left, topR, left + (tw + (float) (mPadH * 2)), topR + th);
            Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(mBgColor);
            canvas.drawRoundRect(oval, mCorner, mCorner, bgPaint);
            textPaint.setColor(mFgColor);
            // Ascent is negative, so subtracting half of descent + ascent places the glyphs'
            // vertical middle on the rectangle's centre line.
            float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(mText, left + mPadH, baseline, textPaint);
        }
    }
}
