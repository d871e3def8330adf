/*
 * Shows a title reading uncompleted or completed, and lets the user change it through a popup. The
 * constructor inflates the layout and binds mTitle before setting the initial text. Tapping the
 * title opens a TrainStatusPopWindow. The choice made there goes through setStatus and is then
 * forwarded to the optional outside listener.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.utils.DimenUtil;

public class TrainHeaderRight extends LinearLayout {

    private Context context;
    @BindView(R.id.tv_title) TextView mTitle;

    private OnItemClickListener listener;

    /**
     * 0 means uncompleted; setStatus shows any other value as completed.
     */
    private int status = 0;

    public TrainHeaderRight(Context context) {
        this(context, null);
    }

    public TrainHeaderRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_train_header_right, this);
        this.context = context;
        // Binding must follow inflation, since mTitle is looked up among the children just added.
        ButterKnife.bind(this);
        mTitle.setText(R.string.uncompleted);
    }

    public void setStatus(int _status) {
        status = _status;
        if (status == 0) {
            mTitle.setText(R.string.uncompleted);
        } else {
            mTitle.setText(R.string.completed);
        }
    }

    @OnClick(R.id.tv_title)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title) {
            // The context is cast to Activity, so this view must be created with an Activity
            // context or the cast throws ClassCastException.
            TrainStatusPopWindow popWindow = new TrainStatusPopWindow((Activity) context, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    setStatus(position);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            int[] pos = DimenUtil.calculatePopWindowPos(view, popWindow.getContentView());
            // The x from DimenUtil is moved 40dp to the left before the popup is placed with its
            // top-left corner there.
            popWindow.showAtLocation(view, Gravity.START | Gravity.TOP, pos[0] - (int) DimenUtil.dp2px(40), pos[1]);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
}
