package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * Load-more footer for the lists inside XRefreshView, shown as the list's last row: a spinner and
 * a loading text. In the "class_list" mode it tells the user that swiping up at the end opens the
 * next category instead.
 */
public class XRefreshViewFooter extends LinearLayout {

    public static final String MODE_CLASS_LIST = "class_list";

    @BindView(R.id.ll_refresh_footer)
    LinearLayout mContainer;
    @BindView(R.id.pb_refresh_footer)
    ProgressBar mProgress;
    @BindView(R.id.tv_refresh_footer)
    TextView mText;

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, this);
        ButterKnife.bind(this);
    }

    /**
     * MODE_CLASS_LIST shows the next-category hint without a spinner; any other mode shows loading.
     */
    public void setMode(String mode) {
        if (MODE_CLASS_LIST.equals(mode)) {
            mProgress.setVisibility(View.GONE);
            mText.setText(R.string.footer_next_category);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            mText.setText(R.string.footer_loading);
        }
    }

    /**
     * Shows or hides the footer's content. A hidden footer takes no height.
     */
    public void show(boolean show) {
        mContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hide() {
        show(false);
    }
}
