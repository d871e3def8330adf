package com.dalvavan.customerView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.HashMap;

/**
 * Floating round "+" button. A tap opens the float panel (a mask with the post and question
 * buttons) and turns the "+" into "×"; a second tap, or a tap on the mask, closes it. The two
 * buttons open the publishing page for a post or a question, in the current star when one is set.
 */
public class AddBall extends View {

    /** Post types of the publishing page, as QaEntity's type: 1 is a question. */
    private static final int TYPE_QUESTION = 1;
    private static final int TYPE_DYNAMIC = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int ballColor;
    private boolean isOpen;

    private RelativeLayout mFloat;
    private String starId;
    private String starName;

    public AddBall(Context context) {
        this(context, null);
    }

    public AddBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = (int) DimenUtil.dp2px(23);
        ballColor = context.getResources().getColor(R.color.add_ball_bac);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(!isOpen);
            }
        });
    }

    /**
     * The panel shown while the ball is open. A tap on its mask closes it.
     */
    public void setFloat(RelativeLayout floatView) {
        mFloat = floatView;
        mFloat.setVisibility(GONE);
        mFloat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(false);
            }
        });
    }

    public void setDynamicButton(LinearLayout button) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(false);
                publish(TYPE_DYNAMIC);
            }
        });
    }

    public void setQaButton(LinearLayout button) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(false);
                publish(TYPE_QUESTION);
            }
        });
    }

    /**
     * Posts made from the ball go to this star.
     */
    public void setStar(String id, String name) {
        this.starId = id;
        this.starName = name;
    }

    /**
     * The ball's radius in dp; it is twice that wide.
     */
    public void setStartRadius(int radiusDp) {
        radius = (int) DimenUtil.dp2px(radiusDp);
        requestLayout();
        invalidate();
    }

    /**
     * Fills the ball with the solid start color instead of the translucent default.
     */
    public void setStartBac() {
        ballColor = getResources().getColor(R.color.add_ball_start_bac);
        invalidate();
    }

    /**
     * Distance from the parent's right edge, in dp.
     */
    public void setRightMargin(int marginDp) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = (int) DimenUtil.dp2px(marginDp);
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd((int) DimenUtil.dp2px(marginDp));
            setLayoutParams(params);
        }
    }

    /**
     * Distance from the parent's bottom edge, in dp.
     */
    public void setBottomMargin(int marginDp) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) DimenUtil.dp2px(marginDp);
            setLayoutParams(params);
        }
    }

    private void setOpen(boolean open) {
        isOpen = open;
        // The "+" turns by 45 degrees into a "×" while open.
        animate().rotation(open ? 45 : 0).setDuration(200).start();
        if (mFloat == null) {
            return;
        }
        if (open) {
            mFloat.setAlpha(0f);
            mFloat.setVisibility(VISIBLE);
            mFloat.animate().alpha(1f).setDuration(200).setListener(null).start();
        } else if (mFloat.getVisibility() == VISIBLE) {
            mFloat.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (!isOpen) {
                        mFloat.setVisibility(GONE);
                    }
                }
            }).start();
        }
    }

    private void publish(final int type) {
        AppUtils.checkLogin(getContext(), new AppUtils.CheckLoginEvent() {
            @Override
            public void onCheckLoginCompleted() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", type);
                if (!TextUtils.isEmpty(starId)) {
                    params.put("starbodyId", starId);
                    params.put("starbodyName", starName);
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", AppUtils.appendParams(NetWorkConfigUtil.getH5UrlByCode(1018), params));
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = radius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ballColor);
        canvas.drawCircle(center, center, radius, paint);
        // The "+" is 40% of the diameter long.
        float half = radius * 0.4f;
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(DimenUtil.dp2px(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(center - half, center, center + half, center, paint);
        canvas.drawLine(center, center - half, center, center + half, paint);
    }
}
