/*
 * Stand-in for the XRefreshView library (not served by any registry): a pull-to-refresh and
 * load-more container written from the app's calls.
 */
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Holds one scrolling child (usually a RecyclerView). Pulling the child down past the header's
 * height while it is at its top calls onRefresh; reaching the end of the list calls onLoadMore.
 * The header slides in above the child; the load-more footer is the adapter's last item.
 */
public class XRefreshView extends FrameLayout {

    /** Empty callbacks; callers override the ones they need. */
    public static class SimpleXRefreshListener {
        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }

    private final int mTouchSlop;
    private View mHeader;
    private View mContent;
    private SimpleXRefreshListener mListener;
    private OnTouchListener mTouchListener;
    private RecyclerView.OnScrollListener mUserScrollListener;
    private ValueAnimator mAnimator;

    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mAutoLoadMore = true;
    private boolean mReleaseToLoadMore;
    private boolean mRecyclerViewPullUp;
    private boolean mPullUpWhenLoadCompleted;
    private boolean mMoveForHorizontal;
    private boolean mSilenceLoadMore;
    private boolean mHideFooterWhenComplete = true;
    private boolean mDisallowIntercept;
    private int mPinnedTime = 1000;
    private int mScrollBackDuration = 300;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadComplete;

    /** 1 while pulling down, -1 while pulling up at the end, 0 otherwise. */
    private int mDragging;
    private boolean mHorizontalLocked;
    private float mDownX, mDownY, mLastY;
    /** Current offset of the content: positive when pulled down, negative when pulled up. */
    private float mOffset;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            setContent(getChildAt(0));
        }
    }

    private void setContent(View content) {
        mContent = content;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Posted: onScrolled also runs while the list is laying out.
                    post(mCheckLoadMore);
                }
            });
        }
    }

    public XRefreshContentView getContentView() {
        return new XRefreshContentView(mContent);
    }

    public void setCustomHeaderView(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        if (header != null) {
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            applyOffset(mOffset);
        }
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        mListener = listener;
    }

    /** Adds a scroll listener to the RecyclerView child, replacing the one set before. */
    public void setOnRecyclerViewScrollListener(RecyclerView.OnScrollListener listener) {
        if (!(mContent instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) mContent;
        if (mUserScrollListener != null) {
            recyclerView.removeOnScrollListener(mUserScrollListener);
        }
        mUserScrollListener = listener;
        if (listener != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Kept here so the listener sees every event, including those the child consumes.
        mTouchListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        updateFooter();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** Without auto load-more, pulling up at the end of the list and releasing asks for more. */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /** Lets the list be pulled up past its end. */
    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    /** Lets the list be pulled up past its end even when there is nothing more to load. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    /** When true, a gesture that starts sideways is left to the child for its whole length. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    /** Silent load-more asks for more before the end is reached and shows no footer. */
    public void setSilenceLoadMore(boolean silence) {
        mSilenceLoadMore = silence;
        updateFooter();
    }

    public void setHideFooterWhenComplete(boolean hide) {
        mHideFooterWhenComplete = hide;
        updateFooter();
    }

    /** When true, every touch is left to the child. */
    public void disallowInterceptTouchEvent(boolean disallow) {
        mDisallowIntercept = disallow;
    }

    /** How long the header stays after stopRefresh, in milliseconds. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    public void setScrollBackDuration(int duration) {
        mScrollBackDuration = duration;
    }

    public void stopRefresh() {
        stopRefresh(true);
    }

    /** Ends a refresh. The header has no failure state here, so both outcomes close it. */
    public void stopRefresh(boolean success) {
        mRefreshing = false;
        removeCallbacks(mCloseHeader);
        if (mPinnedTime > 0) {
            postDelayed(mCloseHeader, mPinnedTime);
        } else {
            mCloseHeader.run();
        }
    }

    public void stopLoadMore() {
        mLoadingMore = false;
    }

    /** True when the last page has arrived: no more load-more calls until set back to false. */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        mLoadingMore = false;
        updateFooter();
    }

    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            if (mDragging == 0 && !mRefreshing) {
                scrollTo(0);
            }
        }
    };

    private final Runnable mCheckLoadMore = new Runnable() {
        @Override
        public void run() {
            if (!mAutoLoadMore || !canLoadMore() || !(mContent instanceof RecyclerView)) {
                return;
            }
            RecyclerView recyclerView = (RecyclerView) mContent;
            boolean atEnd = !recyclerView.canScrollVertically(1);
            if (mSilenceLoadMore) {
                // Silent mode asks once less than a screen is left below.
                int left = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset()
                        - recyclerView.computeVerticalScrollExtent();
                atEnd = atEnd || left < recyclerView.getHeight();
            }
            if (atEnd) {
                startLoadMore();
            }
        }
    };

    private boolean canLoadMore() {
        if (mListener == null || !mPullLoadEnable || mLoadingMore || mLoadComplete || mRefreshing) {
            return false;
        }
        return dataCount() > 0;
    }

    private int dataCount() {
        RecyclerView.Adapter adapter = mContent instanceof RecyclerView ? ((RecyclerView) mContent).getAdapter() : null;
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter) adapter).getAdapterItemCount() : adapter.getItemCount();
    }

    private void startLoadMore() {
        mLoadingMore = true;
        mListener.onLoadMore(mSilenceLoadMore);
    }

    private void startRefresh() {
        mRefreshing = true;
        scrollTo(headerHeight());
        if (mListener != null) {
            mListener.onRefresh(true);
        }
    }

    private void updateFooter() {
        if (mContent instanceof RecyclerView && ((RecyclerView) mContent).getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) ((RecyclerView) mContent).getAdapter()).setFooterShown(
                    mPullLoadEnable && !mSilenceLoadMore && !(mLoadComplete && mHideFooterWhenComplete));
        }
    }

    private int headerHeight() {
        int height = mHeader == null ? 0 : mHeader.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(mOffset);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            // Sits just above the content, hidden above the top edge when the offset is 0.
            int height = mHeader.getMeasuredHeight();
            mHeader.setTranslationY(height > 0 ? Math.max(offset, 0) - height : -10000);
        }
    }

    private void scrollTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mScrollBackDuration <= 0 || mOffset == target) {
            applyOffset(target);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(mScrollBackDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchListener != null && mTouchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // Claims the gesture from its start, so a pull that begins on an empty area still works.
        return mContent != null && !mDisallowIntercept;
    }

    /** Tracks a gesture; returns true while it is a pull that this view handles. */
    private boolean handleTouch(MotionEvent ev) {
        if (mContent == null || mDisallowIntercept) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mHorizontalLocked = false;
                mDragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    mDragging = startDrag(ev.getX() - mDownX, ev.getY() - mDownY);
                    mLastY = ev.getY();
                    return mDragging != 0;
                }
                float dy = (ev.getY() - mLastY) / 2;
                mLastY = ev.getY();
                if (mDragging > 0) {
                    applyOffset(Math.max(0, mOffset + dy));
                } else {
                    applyOffset(Math.min(0, mOffset + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dragging = mDragging;
                mDragging = 0;
                if (dragging > 0) {
                    if (mOffset >= headerHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        scrollTo(0);
                    }
                } else if (dragging < 0) {
                    scrollTo(0);
                    if (mReleaseToLoadMore && !mAutoLoadMore && canLoadMore()
                            && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    }
                }
                return dragging != 0;
            default:
                return mDragging != 0;
        }
    }

    /** Decides from the distance moved so far whether a pull starts: 1 down, -1 up, 0 none. */
    private int startDrag(float dx, float dy) {
        if (mHorizontalLocked || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            if (mMoveForHorizontal && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mHorizontalLocked = true;
            }
            return 0;
        }
        if (dy > 0 && mPullRefreshEnable && mHeader != null && !mRefreshing && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && mRecyclerViewPullUp && !mLoadingMore && !mContent.canScrollVertically(1)
                && (!mLoadComplete || mPullUpWhenLoadCompleted)) {
            return -1;
        }
        return 0;
    }
}
