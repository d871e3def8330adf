/*
 * Overlays a daily-life card with a top bar that is moved to sit just above a caller-given
 * vertical position, and reports when the user taps the known button. The container stays
 * invisible until the first layout has happened and a non-zero top has been set. setPosition and
 * the first-layout callback each call updatePosition, so whichever comes last makes the container
 * visible.
 */
package com.dalvavan.customerView.lifeDailyMask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.entryCard.EntryCardView;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.TimerUtils;

public class LifeDailyMask extends LinearLayout {
    private Context context;

    RelativeLayout mRlContainer;
    EntryCardView mCardView;
    LinearLayout mTop;

    private int number;
    private int top = 0;
    private boolean isViewLoaded = false;

    public LifeDailyMask(Context context) {
        this(context, null);
    }

    private OnKnownListener listener;

    public void setOnKnownListener(OnKnownListener listener) {
        this.listener = listener;
    }

    public LifeDailyMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_life_mask, this);
        this.context = context;
        ButterKnife.bind(this);
        mCardView.setTitle(context.getString(R.string.life_daily));
        mCardView.setBacImg(R.drawable.bac_life_daily);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call means only the first layout triggers
                // this delayed positioning; later moves go through setPosition.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                isViewLoaded = true;
                TimerUtils.delay(200L, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        updatePosition();
                    }
                });
            }
        });
        mRlContainer.setVisibility(INVISIBLE);
    }

    /**
     * Only the known button reaches the listener. Container clicks are also bound here but fall to
     * default and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_known:
                if (listener != null) {
                    listener.onKnown();
                }
                break;
            default:
                break;
        }
    }

    public interface OnKnownListener {
        void onKnown();
    }

    /**
     * left is not used. A top of 0 counts as unset, so the container stays hidden.
     */
    public void setPosition(int left, int top) {
        this.top = top;
        updatePosition();
    }

    public void setCardData(int number) {
        mCardView.setSubTitle(number > 0 ? number + "" : "");
    }

    private void updatePosition() {
        if (top != 0 && isViewLoaded) {
            // The bar's bottom ends 16dp above top. For a top of 500, with 16dp as 32 px and a bar
            // 100 px tall, topMargin is 500 - 32 - 100 = 368.
            int top = this.top - (int) DimenUtil.dp2px(16.0F) - mTop.getHeight();
            // The cast requires mTop's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTop.getLayoutParams();
            params.topMargin = top;
            mTop.setLayoutParams(params);
            mRlContainer.setVisibility(VISIBLE);
        }
    }
}
