/*
 * Stand-in for com.androidkun.xtablayout.XTabLayout (library com.androidkun:XTabLayout, not served).
 * Only the members the app calls: a horizontal strip of tabs, each shown as a TextView or a custom
 * view, with selection tracking, an OnTabSelectedListener and a ViewPager link.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tabs in a horizontal LinearLayout inside the scroll view; each tab is a TabView of equal
 * weight that shows its text, or its custom view in place of the text when one is set. Every
 * selection goes through selectTab, which marks only the chosen view selected and calls
 * onTabUnselected, then onTabSelected, or onTabReselected when the same tab is chosen again. It
 * also moves a linked ViewPager to that tab's position. setupWithViewPager rebuilds all tabs from
 * the adapter's page titles each time the adapter reports a change, and each page change selects
 * the matching tab. Unlike the library, no selection indicator is drawn; the only sign of
 * selection is the views' selected state.
 */
public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private Tab mSelectedTab;
    private OnTabSelectedListener mOnTabSelectedListener;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mTabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A new tab that is not yet part of this layout; add it with {@link #addTab(Tab)}.
     */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    /**
     * Adds the tab at the end. The first tab added is selected (without calling the listener
     * unless one is already set).
     */
    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    private void addTab(Tab tab, boolean setSelected) {
        if (tab.mParent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            tab.select();
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    /**
     * @return the selected tab's position, or -1 when there is none
     */
    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    /**
     * @return the tab at that position, or null when out of range
     */
    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    /**
     * Makes one tab per page of the pager's adapter, titled by getPageTitle, and keeps the pager's
     * current page and the selected tab in step. Tabs are rebuilt when the adapter's data changes.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        mPagerAdapter = adapter;
        if (mPagerAdapterObserver == null) {
            mPagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }

                @Override
                public void onInvalidated() {
                    populateFromPagerAdapter();
                }
            };
        }
        adapter.registerDataSetObserver(mPagerAdapterObserver);
        if (mPageChangeListener == null) {
            mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Tab tab = getTabAt(position);
                    if (tab != null && tab != mSelectedTab) {
                        selectTab(tab);
                    }
                }
            };
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        if (mViewPager != null && count > 0) {
            Tab current = getTabAt(mViewPager.getCurrentItem());
            if (current != null) {
                selectTab(current);
            }
        }
    }

    private void removeAllTabs() {
        mTabStrip.removeAllViews();
        for (Tab tab : mTabs) {
            tab.mPosition = -1;
        }
        mTabs.clear();
        mSelectedTab = null;
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (previous != null && mOnTabSelectedListener != null) {
                mOnTabSelectedListener.onTabReselected(previous);
            }
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        if (previous != null && mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabUnselected(previous);
        }
        if (tab != null) {
            if (mViewPager != null && mViewPager.getCurrentItem() != tab.getPosition()
                    && tab.getPosition() < mViewPager.getAdapter().getCount()) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
            if (mOnTabSelectedListener != null) {
                mOnTabSelectedListener.onTabSelected(tab);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * One tab: a text shown in a TextView, or a custom view in its place.
     */
    public static final class Tab {
        private XTabLayout mParent;
        private TabView mView;
        private CharSequence mText;
        private View mCustomView;
        private int mPosition = -1;

        Tab() {
        }

        public Tab setText(CharSequence text) {
            mText = text;
            mView.update();
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            mView.update();
            return this;
        }

        /**
         * @return this tab's index in its layout, or -1 when it is not in one
         */
        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    private static final class TabView extends FrameLayout {
        private final Tab mTab;
        private final TextView mTextView;
        private View mShownCustomView;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            setClickable(true);
            setOnClickListener(v -> mTab.select());
        }

        void update() {
            View custom = mTab.mCustomView;
            if (custom != mShownCustomView) {
                if (mShownCustomView != null) {
                    removeView(mShownCustomView);
                }
                if (custom != null) {
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                mShownCustomView = custom;
            }
            mTextView.setText(mTab.mText);
            mTextView.setVisibility(custom == null ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            mTextView.setSelected(selected);
            if (mShownCustomView != null) {
                mShownCustomView.setSelected(selected);
            }
        }
    }
}
