/*
 * Stand-in for the DragFlowLayout library (not served by any registry): a layout that places its
 * items in wrapping rows and lets the user reorder them by long-pressing one and dragging it.
 */
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DragFlowLayout extends ViewGroup {
    private static final int DRAG_STATE_IDLE = 1;
    private static final int DRAG_STATE_DRAGGING = 2;
    private static final int DRAG_STATE_RELEASE = 3;

    /** Told when a drag starts (2) and when the dragged item is let go (3). */
    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout flowLayout, int dragState);
    }

    /** Adds, removes and lists the items, in their on-screen order. */
    public class DragItemManager {
        public void addItems(List<?> items) {
            for (Object item : items) {
                addItem(item);
            }
        }

        @SuppressWarnings("unchecked")
        public void addItem(Object item) {
            View view = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), DragFlowLayout.this, false);
            ((DragAdapter<Object>) mAdapter).onBindData(view, mDragState, item);
            addView(view);
        }

        public void removeItem(Object item) {
            for (int i = 0; i < getChildCount(); i++) {
                Object data = mAdapter.getData(getChildAt(i));
                if (data == item || (data != null && data.equals(item))) {
                    removeViewAt(i);
                    return;
                }
            }
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                items.add((T) mAdapter.getData(getChildAt(i)));
            }
            return items;
        }
    }

    private final DragItemManager mItemManager = new DragItemManager();
    private final int mTouchSlop;
    private DragAdapter<?> mAdapter;
    private OnDragStateChangeListener mListener;
    private int mDragState = DRAG_STATE_IDLE;
    private View mDragged;
    private float mDownX, mDownY;
    /** Where the finger holds the dragged item, from its top-left corner. */
    private float mGrabX, mGrabY;
    private float mTouchX, mTouchY;

    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            View child = childAt(mDownX, mDownY);
            if (child == null) {
                return;
            }
            mDragged = child;
            mGrabX = mDownX - child.getLeft();
            mGrabY = mDownY - child.getTop();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            setDragState(DRAG_STATE_DRAGGING);
        }
    };

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    /** The dragged item is placed inside this layout, so the status bar does not shift it either way. */
    public void setHasStatusBar(boolean hasStatusBar) {
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        mListener = listener;
    }

    public void setDragAdapter(DragAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public DragItemManager getDragItemManager() {
        return mItemManager;
    }

    private void setDragState(int state) {
        mDragState = state;
        if (mListener != null) {
            mListener.onDragStateChange(this, state);
        }
    }

    private View childAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mDragged && child.getVisibility() != GONE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The dragged item is drawn last, over the others.
        int dragged = mDragged == null ? -1 : indexOfChild(mDragged);
        if (dragged < 0) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return dragged;
        }
        return drawingPosition >= dragged ? drawingPosition + 1 : drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag ending here still takes the event, so the item under the finger gets no click.
        boolean dragging = mDragged != null;
        trackTouch(ev);
        return dragging || mDragged != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        return mDragged != null || childAt(ev.getX(), ev.getY()) != null || ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    private void trackTouch(MotionEvent ev) {
        mTouchX = ev.getX();
        mTouchY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mTouchX;
                mDownY = mTouchY;
                removeCallbacks(mLongPress);
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragged == null) {
                    if (Math.hypot(mTouchX - mDownX, mTouchY - mDownY) > mTouchSlop) {
                        removeCallbacks(mLongPress);
                    }
                    break;
                }
                View target = childAt(mTouchX, mTouchY);
                if (target != null) {
                    // Takes the place of the item under the finger; the others move along.
                    int to = indexOfChild(target);
                    removeView(mDragged);
                    addView(mDragged, to);
                }
                placeDragged();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                if (mDragged != null) {
                    mDragged.setTranslationX(0);
                    mDragged.setTranslationY(0);
                    mDragged = null;
                    invalidate();
                    setDragState(DRAG_STATE_RELEASE);
                    mDragState = DRAG_STATE_IDLE;
                }
                break;
            default:
                break;
        }
    }

    /** Keeps the dragged item under the finger wherever the layout has put it. */
    private void placeDragged() {
        if (mDragged != null) {
            mDragged.setTranslationX(mTouchX - mGrabX - mDragged.getLeft());
            mDragged.setTranslationY(mTouchY - mGrabY - mDragged.getTop());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, rowWidth);
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        placeDragged();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
