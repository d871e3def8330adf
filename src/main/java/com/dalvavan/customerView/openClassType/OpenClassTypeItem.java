package com.dalvavan.customerView.openClassType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.utils.DimenUtil;

/**
 * One category shortcut of the OpenClassTypeBar: an icon above the category name. A tap reports
 * the category id set by setId(String).
 */
public class OpenClassTypeItem extends LinearLayout {

    @BindView(R.id.iv_type_icon)
    ImageView mIcon;
    @BindView(R.id.tv_type_name)
    TextView mName;

    private String id;
    private OnTypeSelectListener listener;

    public interface OnTypeSelectListener {
        void onTypeSelect(String id);
    }

    public OpenClassTypeItem(Context context) {
        this(context, null);
    }

    public OpenClassTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_open_class_type_item, this);
        ButterKnife.bind(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelect(id);
                }
            }
        });
    }

    public void setIcon(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    /**
     * 分类id，点击时回传
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Makes this item one count-th of its row, e.g. 5 gives a fifth of the row's inner width
     * whatever the number of items. Call it after the item has been added to its row.
     */
    public void setCount(int count) {
        int width = DimenUtil.getScreenWidth();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            width = width - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new LayoutParams(width / count, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width / count;
        }
        setLayoutParams(params);
    }
}
