/*
 * Draws a progress ring: a grey full circle, an orange arc running clockwise from the top over the
 * stored percentage, and the rounded percentage written in the centre. setPercentage clamps the
 * value and asks for a redraw, and onDraw works out the geometry again from the current size and
 * padding each time, so the ring scales with whatever size the layout gives.
 */
package com.valraren.gmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by a percentage, with the percentage written in its
 * centre.
 */
public class CirclePercentView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.parseColor("#EEEEEE"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#FF7E00"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * @param percentage 0 to 100; values outside are drawn as 0 or a full ring
     */
    public void setPercentage(float percentage) {
        // For example 130 is stored as 100 and -5 as 0.
        mPercentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side of the padded content area, so the ring fits inside a square; nothing
        // is drawn while it is zero or less, as before layout.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // A tenth of the size: a size of 200 gives a stroke of 20.
        float stroke = size / 10f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Pulled in by half a stroke so the stroke's outer edge meets the content bounds: size 200
        // and stroke 20 give radius 90, whose outer edge reaches 100.
        float radius = (size - stroke) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mRingPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        // -90 degrees is the top; 25% sweeps 90 degrees, and the round cap extends each end by
        // half a stroke.
        canvas.drawArc(mOval, -90f, 360f * mPercentage / 100f, false, mArcPaint);

        mTextPaint.setTextSize(size / 5f);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so taking away their average puts the middle of
        // the glyphs on cy.
        float baseline = cy - (metrics.ascent + metrics.descent) / 2f;
        // Rounded for display: 66.6 shows as "67%".
        canvas.drawText(Math.round(mPercentage) + "%", cx, baseline, mTextPaint);
    }
}
