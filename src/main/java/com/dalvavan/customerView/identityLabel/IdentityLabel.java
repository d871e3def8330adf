/*
 * A selectable label for one identity choice. init stores the entry and a listener, shows the
 * name, and marks the label selected with a highlight color when the given id matches the entry's
 * id. Tapping the name reports the entry's id and name to the listener.
 */
package com.dalvavan.customerView.identityLabel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.IdentityListEntity;

public class IdentityLabel extends LinearLayout {

    private Context context;

    TextView mName;

    private OnSelectListener listener;
    private IdentityListEntity.DataEntity mData;
    private String selectedId = "";

    public IdentityLabel(Context context) {
        this(context, null);
    }

    public IdentityLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_identity_label, this);
        this.context = context;
        // Binding must follow inflation so that tv_name exists to be found.
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_name) {
            if (listener != null) {
                // init must run first, or mData is null here and this throws.
                listener.onSelect(mData.getId(), mData.getName());
            }
        }
    }

    public void init(IdentityListEntity.DataEntity data, String selectedId, OnSelectListener listener) {
        this.listener = listener;
        this.mData = data;
        mName.setText(data.getName());
        // selectedId must be non-null because equals is called on it. A null entry id simply
        // counts as unselected.
        if (selectedId.equals(data.getId())) {
            mName.setSelected(true);
            mName.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            mName.setSelected(false);
            mName.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public interface OnSelectListener {
        void onSelect(String id, String name);
    }
}
