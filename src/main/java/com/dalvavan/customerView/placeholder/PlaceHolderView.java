/*
 * A LinearLayout placeholder for an empty screen. It inflates comp_place_holder into itself, binds
 * its image, text and container through ButterKnife, and picks the image and message from an int
 * type. After the first layout pass it waits 200 ms, then resizes the container to the parent's
 * current width and height. setType can change the message later, and setBac recolors the
 * container.
 */
package com.dalvavan.customerView.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.utils.TimerUtils;

public class PlaceHolderView extends LinearLayout {

    public static int PLACE_HOLDER_MESSAGE = 0x0000002;
    public static int PLACE_HOLDER_SEARCH = 0x0000001;
    public static int PLACE_HOLDER_CONTENT = 0x0000000;

    ImageView mImage;

    TextView mContent;

    LinearLayout mContainer;

    public PlaceHolderView(Context context, AttributeSet attrs) {
        // The XML constructor always uses the content-empty type.
        this(context, attrs, PLACE_HOLDER_CONTENT);
    }

    public PlaceHolderView(Context context, int type) {
        this(context, null, type);
    }

    /**
     * The inflate must come before ButterKnife.bind, because binding looks up the ids among the
     * inflated children. Any type other than PLACE_HOLDER_CONTENT or PLACE_HOLDER_MESSAGE falls
     * through to the search message, so a type of 7 shows search_result_is_empty.
     */
    private PlaceHolderView(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.comp_place_holder, this);
        ButterKnife.bind(this);

        if (type == PLACE_HOLDER_CONTENT) {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.content_is_empty);
        } else if (type == PLACE_HOLDER_MESSAGE) {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.message_is_empty);
        } else {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.search_result_is_empty);
        }

        // Once laid out, stretch the container to fill the parent's size
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the resize is scheduled once
                // and not again on every later layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                TimerUtils.delay(200L, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        ViewGroup viewGroup = (ViewGroup) getParent();
                        // If the view has left its parent by the time the delay ends, nothing is
                        // resized.
                        if (viewGroup != null) {
                            int mParentWidth = viewGroup.getWidth();
                            int mParentHeight = viewGroup.getHeight();

                            Log.i("PlaceHolderView", "mParentWidth:" + mParentWidth);
                            Log.i("PlaceHolderView", "mParentHeight:" + mParentHeight);

                            LayoutParams layoutParams =
                                    (LayoutParams) mContainer.getLayoutParams();
                            layoutParams.width = mParentWidth;
                            layoutParams.height = mParentHeight;
                            mContainer.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        });
    }
	
	/**
	 * bac is a color resource id, not a color value; it is resolved through the context's
	 * resources before being applied to the container.
	 */
	public void setBac(int bac) {
		mContainer.setBackgroundColor(getContext().getResources().getColor(bac));
	}

    /**
     * Uses the same mapping as the constructor, so unknown types show the search message; the
     * container's size is left as it is.
     */
    public void setType(int type) {
        if (type == PLACE_HOLDER_CONTENT) {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.content_is_empty);
        } else if (type == PLACE_HOLDER_MESSAGE) {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.message_is_empty);
        } else {
            mImage.setImageResource(R.drawable.common_empty);
            mContent.setText(R.string.search_result_is_empty);
        }
    }
}
