/*
 * Stand-in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout (library
 * com.jwenfeng.pulltorefresh:library, not served). Only the members the app calls: a FrameLayout
 * holding its content child that turns a vertical pull past a threshold into refresh() (pull down
 * at the top) or loadMore() (pull up at the bottom), until finishRefresh()/finishLoadMore().
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    private static final int PULL_THRESHOLD_DP = 60;

    private BaseRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private final float mThreshold;
    private float mDownY;
    private boolean mDragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = PULL_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Ends a refresh; the next pull down can start another.
     */
    public void finishRefresh() {
        mRefreshing = false;
        resetContent();
    }

    /**
     * Ends a load-more; the next pull up can start another.
     */
    public void finishLoadMore() {
        mLoadingMore = false;
        resetContent();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void resetContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mRefreshing || mLoadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = startsDrag(content, ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    /**
     * A pull starts when the move passes the touch slop toward an edge the content cannot scroll
     * past.
     */
    private boolean startsDrag(View content, float dy) {
        return (dy > mTouchSlop && !content.canScrollVertically(-1))
                || (dy < -mTouchSlop && !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || mRefreshing || mLoadingMore) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The content did not take the gesture; follow it here.
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsDrag(content, dy);
                }
                if (mDragging) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    return true;
                }
                mDragging = false;
                if (dy >= mThreshold && mRefreshListener != null) {
                    mRefreshing = true;
                    mRefreshListener.refresh();
                } else if (-dy >= mThreshold && mRefreshListener != null) {
                    mLoadingMore = true;
                    mRefreshListener.loadMore();
                } else {
                    resetContent();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                resetContent();
                return true;
            default:
                return true;
        }
    }
}
