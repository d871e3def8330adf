/*
 * Stand-in for the PhotoDraweeView library (not served by any registry): a Fresco
 * SimpleDraweeView showing its picture fitted in, zoomed by pinching or double tapping and moved
 * by dragging while zoomed.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Zooms the drawee's own drawing: the gesture detectors update a shared scale and offset,
 * clampAndInvalidate keeps the offset within the fitted picture's edges, and onDraw translates and
 * scales the canvas before the drawee draws. Unlike PhotoDraweeView, whose double tap steps
 * through three zoom levels and whose drag can end in a fling, this stub's double tap switches
 * between 1 and 2 times only, and the picture stops moving as soon as the finger lifts.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final GestureDetector mGestures;
    private final ScaleGestureDetector mScaleGestures;
    private OnViewTapListener mTapListener;
    private boolean mEnableMatrix = true;
    private int mImageWidth;
    private int mImageHeight;
    private float mScale = 1f;
    private float mTransX;
    private float mTransY;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapListener != null) {
                    mTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mEnableMatrix) {
                    zoomBy((mScale > 1f ? 1f : DOUBLE_TAP_SCALE) / mScale, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mEnableMatrix && mScale > 1f) {
                    mTransX -= distanceX;
                    mTransY -= distanceY;
                    clampAndInvalidate();
                }
                return true;
            }
        });
        mScaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mEnableMatrix) {
                    zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mTapListener = listener;
    }

    /** When false, the picture is drawn as the drawee lays it out and gestures do not zoom it. */
    public void setEnableDraweeMatrix(boolean enable) {
        mEnableMatrix = enable;
        resetZoom();
    }

    /** Gives the loaded picture's size, so moving stops at its edges; the zoom starts over. */
    public void update(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        resetZoom();
    }

    private void resetZoom() {
        mScale = 1f;
        mTransX = 0;
        mTransY = 0;
        invalidate();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        factor = scale / mScale;
        // Keeps the point under the focus where it is.
        mTransX = focusX - (focusX - mTransX) * factor;
        mTransY = focusY - (focusY - mTransY) * factor;
        mScale = scale;
        clampAndInvalidate();
    }

    /** Keeps the zoomed picture over the view, or centred where it is smaller than the view. */
    private void clampAndInvalidate() {
        float width = getWidth();
        float height = getHeight();
        float shownWidth = width;
        float shownHeight = height;
        if (mImageWidth > 0 && mImageHeight > 0 && width > 0 && height > 0) {
            float fit = Math.min(width / mImageWidth, height / mImageHeight);
            shownWidth = mImageWidth * fit;
            shownHeight = mImageHeight * fit;
        }
        mTransX = clamp(mTransX, width, shownWidth);
        mTransY = clamp(mTransY, height, shownHeight);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        invalidate();
    }

    private float clamp(float trans, float viewSize, float shownSize) {
        float start = (viewSize - shownSize) / 2;
        float scaled = shownSize * mScale;
        if (scaled <= viewSize) {
            return viewSize / 2 - (start + shownSize / 2) * mScale;
        }
        return Math.max(viewSize - (start + shownSize) * mScale, Math.min(-start * mScale, trans));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestures.onTouchEvent(event);
        mGestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mEnableMatrix || mScale == 1f) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
