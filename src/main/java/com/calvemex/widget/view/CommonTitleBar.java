package com.calvemex.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button on the left, the title in the middle and an optional text
 * action on the right. Its views are made in code. A layout sets the texts with the app
 * attributes {@code centerText} and {@code rightText}, when the app declares them.
 */
public class CommonTitleBar extends RelativeLayout {

    /** The back button was clicked. */
    public static final int ACTION_LEFT_BUTTON = 2;
    /** The right text was clicked. */
    public static final int ACTION_RIGHT_TEXT = 3;

    /**
     * Told of a click on the bar.
     */
    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_BUTTON or ACTION_RIGHT_TEXT
         * @param extra  the right text for ACTION_RIGHT_TEXT, else null
         */
        void onClicked(View v, int action, String extra);
    }

    private final TextView mLeftButton;
    private final TextView mCenterText;
    private final TextView mRightText;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);

        mLeftButton = new TextView(context);
        mLeftButton.setText("返回");
        mLeftButton.setGravity(Gravity.CENTER_VERTICAL);
        mLeftButton.setPadding(padding, 0, padding, 0);
        mLeftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftButton.setOnClickListener(v -> notifyClicked(v, ACTION_LEFT_BUTTON, null));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(mLeftButton, leftParams);

        mCenterText = new TextView(context);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(mCenterText, centerParams);

        mRightText = new TextView(context);
        mRightText.setGravity(Gravity.CENTER_VERTICAL);
        mRightText.setPadding(padding, 0, padding, 0);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setOnClickListener(v -> notifyClicked(v, ACTION_RIGHT_TEXT, mRightText.getText().toString()));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(mRightText, rightParams);

        setCenterText(readText(context, attrs, "centerText"));
        CharSequence rightText = readText(context, attrs, "rightText");
        mRightText.setText(rightText);
        mRightText.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setCenterText(CharSequence text) {
        mCenterText.setText(text);
    }

    private void notifyClicked(View v, int action, String extra) {
        if (mListener != null) {
            mListener.onClicked(v, action, extra);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Reads an app attribute by name, so that the bar needs no attribute ids at compile time.
     */
    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }
}
