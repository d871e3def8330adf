/*
 * Renders a small badge made of an optional icon, a text and a shaped background, styled by a type
 * code passed to setData. The constructor inflates the layout and binds the three views. setData
 * then restyles them in place, so the same view can be reused for different types.
 */
package com.dalvavan.customerView.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * The type codes run from 1 to 5. LABEL_TYPE_OTHER has no case of its own and takes the default
 * style, as does any value outside these codes.
 */
public class LabelView extends LinearLayout {
    public static final int LABEL_TYPE_TEACHER = 1;
    public static final int LABEL_TYPE_VIP = 2;
    public static final int LABEL_TYPE_OTHER = 3;
    public static final int LABEL_TYPE_STAR_OWNER = 4;
    public static final int LABEL_TYPE_STAR_AUTH = 5;

    private Context context;

    ImageView mIvLabel;
    TextView mName;
    LinearLayout mContainer;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_id_bar, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    /**
     * Every branch sets icon visibility, background, text colour and text, so each call fully
     * overwrites the previous style. Teacher and VIP show a fixed string resource and ignore name;
     * the other types show name as given. For example, setData(5, "abc") shows the attention icon
     * with "abc", while setData(3, "abc") hides the icon and shows "abc".
     */
    public void setData(int type, String name) {
        switch (type) {
            case LABEL_TYPE_TEACHER:
                mIvLabel.setVisibility(VISIBLE);
                mIvLabel.setImageResource(R.drawable.ico_teacher_bar);
                mName.setTextColor(context.getResources().getColor(R.color.color_teacher_label_text));
                mContainer.setBackgroundResource(R.drawable.shape_id_teacher_bac);
                mName.setText(R.string.id_teacher);
                break;
            case LABEL_TYPE_STAR_OWNER:
                mIvLabel.setVisibility(VISIBLE);
                mIvLabel.setImageResource(R.drawable.ico_star_owner);
                mContainer.setBackgroundResource(R.drawable.shape_id_star_owner_bac);
                mName.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                mName.setText(name);
                break;
            case LABEL_TYPE_VIP:
                mIvLabel.setVisibility(VISIBLE);
                mIvLabel.setImageResource(R.drawable.ico_vip_bar);
                mContainer.setBackgroundResource(R.drawable.shape_id_vip_bac);
                mName.setTextColor(context.getResources().getColor(R.color.color_vip_label_text));
                mName.setText(R.string.id_vip);
                break;
            case LABEL_TYPE_STAR_AUTH:
                mIvLabel.setVisibility(VISIBLE);
                mIvLabel.setImageResource(R.drawable.ico_tms_attention);
                mContainer.setBackgroundResource(R.drawable.shape_tms_auth_bac);
                mName.setTextColor(context.getResources().getColor(R.color.color_tms_auth));
                mName.setText(name);
                break;
            default:
                // The icon is hidden but keeps whatever image an earlier call set.
                mIvLabel.setVisibility(GONE);
                mContainer.setBackgroundResource(R.drawable.shape_id_other_bac);
                mName.setTextColor(context.getResources().getColor(R.color.color_star_text));
                mName.setText(name);
                break;
        }
    }
}
