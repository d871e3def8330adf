/*
 * Three-tab step bar with a sliding indicator under the selected tab. Slider positions are
 * measured from the tabs' centres on every global layout. The first placement happens once:
 * whichever of setInitIndex or the layout callback runs when both an index and measured positions
 * exist jumps the slider into place and clears isInit. After that, setSlider animates and setStep
 * tracks a scroll offset. Clicks and setIndex restyle the tabs so the chosen one is black and
 * bold, and setLength limits which tabs react to clicks.
 */
package com.dalvavan.customerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.utils.DimenUtil;

public class TrainTabBar extends LinearLayout {

    private Context mContext;
    View mSliderBar;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;

    /**
     * Tab 2 reacts to clicks only when this is above 1, and tab 3 only when it is above 2; tab 1
     * needs only a listener.
     */
    private int mTotalLength = 1;

    /**
     * -1 means no index has been chosen yet, which keeps the layout callback from placing the
     * slider.
     */
    private int mCurrentIndex = -1;
    /**
     * True until the slider has been placed once; while true, setSlider jumps straight to the
     * target instead of animating.
     */
    private boolean isInit = true;
    private int mSlidePosition1;
    private int mSlidePosition2;
    private int mSlidePosition3;
    private OnItemClickListener mListener;

    public TrainTabBar(Context context) {
        this(context, null);
    }

    public TrainTabBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.train_step_bar, this);
        ButterKnife.bind(this);
        // Tab positions are only known after layout, so they are recomputed on every global layout
        // pass; the listener is never removed, so later size changes are picked up too.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSlidePosition1 = setComparedPosition(mTv1);
                mSlidePosition2 = setComparedPosition(mTv2);
                mSlidePosition3 = setComparedPosition(mTv3);
                if (isInit && mCurrentIndex >= 0) {
                    switch (mCurrentIndex) {
                        case 0:
                            setSlider(mSlidePosition1);
                            break;
                        case 1:
                            setSlider(mSlidePosition2);
                            break;
                        case 2:
                            setSlider(mSlidePosition3);
                            break;
                    }
                    isInit = false;
                }
            }
        });
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                if (mListener != null) {
                    mListener.onItemClick(0);
                    // The tab is restyled only when a listener is set, so with no listener a click
                    // changes nothing; neither mCurrentIndex nor the slider is updated here.
                    setTextColor(0);
                }
                break;
            case R.id.tv_2:
                if (mListener != null && mTotalLength > 1) {
                    mListener.onItemClick(1);
                    setTextColor(1);
                }
                break;
            case R.id.tv_3:
                if (mListener != null && mTotalLength > 2) {
                    mListener.onItemClick(2);
                    setTextColor(2);
                }
                break;
        }
    }

    public void setSlider(final int position) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        final int current = params.leftMargin;
        // ofInt with one value animates from 0 to it, i.e. over the distance still to travel. For
        // example, going from leftMargin 100 to position 250 yields 0..150, and each frame sets
        // 100 plus the current value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(position - current);
        if (isInit) {
            params.leftMargin = position;
            mSliderBar.setLayoutParams(params);
        } else {
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.leftMargin = current + (int) animation.getAnimatedValue();
                    mSliderBar.setLayoutParams(params);
                }
            });
            valueAnimator.start();
        }
    }

    public void setStep(int oldIndex, float offset) {
        // offset is the fraction of the way from tab oldIndex to the next one. For example,
        // positions 40 and 200 with offset 0.5 give 40 + 80 = 120. With oldIndex 2 or any other
        // value, the margin is left as it is but the params are still re-applied.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSliderBar.getLayoutParams();
        switch (oldIndex) {
            case 0:
                params.leftMargin = mSlidePosition1 + (int) ((mSlidePosition2 - mSlidePosition1) * offset);
                break;
            case 1:
                params.leftMargin = mSlidePosition2 + (int) ((mSlidePosition3 - mSlidePosition2) * offset);
                break;
        }

        mSliderBar.setLayoutParams(params);
    }

    public void setInitIndex(int position) {
        mCurrentIndex = position;
        // mSlidePosition1 stays 0 until the first layout pass. Before that, this call only records
        // the index, and the layout callback places the slider later.
        if (isInit && mSlidePosition1 != 0) {
            switch (position) {
                case 0:
                    setSlider(mSlidePosition1);
                    break;
                case 1:
                    setSlider(mSlidePosition2);
                    break;
                case 2:
                    setSlider(mSlidePosition3);
                    break;
            }
            isInit = false;
        }
    }

    private int setComparedPosition(View view) {
        int left = view.getLeft();
        int right = view.getRight();
        // Tab centre minus 28dp. For example, left 100, right 300 and 28dp = 56px give 200 - 56 =
        // 144.
        return (left + (right - left) / 2) - (int) DimenUtil.dp2px(28);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    public void setIndex(int index) {
        // The slider is not moved here. If isInit is still true, the first layout pass uses this
        // index to place it.
        mCurrentIndex = index;
        setTextColor(index);
    }

    private void setTextColor(int index) {
        // Every tab is reset to gray and normal weight first, so an index outside 0..2 leaves all
        // three unhighlighted.
        mTv1.setTextColor(mContext.getResources().getColor(R.color.color_gray_hint));
        mTv1.setTypeface(Typeface.DEFAULT);
        mTv2.setTextColor(mContext.getResources().getColor(R.color.color_gray_hint));
        mTv2.setTypeface(Typeface.DEFAULT);
        mTv3.setTextColor(mContext.getResources().getColor(R.color.color_gray_hint));
        mTv3.setTypeface(Typeface.DEFAULT);
        switch (index) {
            case 0:
                mTv1.setTextColor(mContext.getResources().getColor(R.color.black));
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                mTv2.setTextColor(mContext.getResources().getColor(R.color.black));
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                mTv3.setTextColor(mContext.getResources().getColor(R.color.black));
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    public void setLength(int length) {
        mTotalLength = length;
    }
}
