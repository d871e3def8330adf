/*
 * One selectable preference label. setData stores an id and shows its text, and setSelectId marks
 * the label selected when the given id matches. A click reports the stored id to the registered
 * listener, which decides what becomes selected.
 */
package com.dalvavan.customerView.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;

public class PreferenceCell extends LinearLayout {

    public interface OnSelectChangedListener {
        void onSelectChanged(String preferenceId);
    }

    private OnSelectChangedListener listener;

    private String preferenceId;
    TextView mPreference;

    private Context context;

    public PreferenceCell(Context context) {
        this(context, null);
    }

    public PreferenceCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cell_preference, this);
        ButterKnife.bind(this);
    }

    public void setData(String preferenceId, String preference) {
        this.preferenceId = preferenceId;
        mPreference.setText(preference);
    }

    /**
     * id must be non-null. Before setData runs, preferenceId is null and nothing matches, so the
     * label is shown as not selected.
     */
    public void setSelectId(String id) {
        if (id.equals(preferenceId)) {
            mPreference.setSelected(true);
        } else {
            mPreference.setSelected(false);
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    /**
     * A click does not select the label itself; it only forwards preferenceId, and with no
     * listener set the click does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preference:
                if (listener != null) {
                    listener.onSelectChanged(preferenceId);
                }
                break;
        }
    }
}
