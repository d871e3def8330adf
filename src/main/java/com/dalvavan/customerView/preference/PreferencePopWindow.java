/*
 * A full-screen popup that lists preferences as PreferenceCell labels in a FlexboxLayout and lets
 * the user pick one. The starting selection comes from a stored account preference. Each pick
 * rebuilds the list with the new id highlighted and enables the confirm button, which dismisses
 * the popup and passes the chosen id to the callback. Showing it through showAtLocation dims the
 * host activity window, and the dismiss listener runs preDismiss to restore it.
 */
package com.dalvavan.customerView.preference;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.PreferenceSelectListener;
import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.entity.PreferenceListEntity;
import com.dalvavan.utils.PreferenceUtils;

import java.util.ArrayList;

public class PreferencePopWindow extends PopupWindow {

    private View mMenuView;
    private Activity context;
    private FlexboxLayout mContainer;

    private TextView mConfirm;
    /**
     * Empty means nothing is selected yet, and in that case the confirm button starts out
     * disabled.
     */
    private String preferenceId = "";

    /**
     * Rebuilds every cell from the list and highlights the one whose id equals id; a null or empty
     * list leaves the current cells in place. Each cell's listener calls back into this method
     * with the same list, so picking id "3" clears the container and recreates all cells with only
     * "3" selected.
     */
    private void upDateList(ArrayList<PreferenceListEntity.DataEntity> preferenceList, String id) {
        if (null != preferenceList && preferenceList.size() > 0) {
            mContainer.removeAllViews();
            for (int i = 0; i < preferenceList.size(); i++) {

                PreferenceListEntity.DataEntity preferenceName = preferenceList.get(i);

                PreferenceCell cell = new PreferenceCell(context);
                cell.setData(preferenceName.getId(), preferenceName.getPreferenceName());
                cell.setOnSelectChangedListener(new PreferenceCell.OnSelectChangedListener() {
                    @Override
                    public void onSelectChanged(String preferenceId) {
                        PreferencePopWindow.this.preferenceId = preferenceId;

                        upDateList(preferenceList, PreferencePopWindow.this.preferenceId);
                        // mConfirm is assigned in the constructor only after the first upDateList,
                        // which is why it is checked for null; by the time a cell is clicked it
                        // has been set.
                        if (null != mConfirm) {
                            mConfirm.setEnabled(true);
                        }

                    }
                });
                cell.setSelectId(id);

                mContainer.addView(cell);
            }
        }
    }

    public PreferencePopWindow(final Activity context, final PreferenceSelectListener callback,
                               ArrayList<PreferenceListEntity.DataEntity> preferenceList) {
        super(context);
        this.context = context;

        LayoutInflater inflater =
                (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.alert_preference_list, null);

        mContainer = mMenuView.findViewById(R.id.flex_container);


        // A stored entity preselects its id; if there is none, the selection stays empty.
        AccountPreferenceEntity.DataEntity preferenceEntity = PreferenceUtils.getPrefObject(Application.getInstances(), "key_preference_530", AccountPreferenceEntity.DataEntity.class);
        if (null != preferenceEntity) {
            preferenceId = preferenceEntity.getId();
        }

        upDateList(preferenceList, preferenceId);

        ImageView mClose = mMenuView.findViewById(R.id.iv_exit);
        mConfirm = mMenuView.findViewById(R.id.tv_confirm);

        // Confirm stays disabled until some id is selected, either from storage or by tapping a
        // cell.
        if (TextUtils.isEmpty(preferenceId)) {
            mConfirm.setEnabled(false);
        } else {
            mConfirm.setEnabled(true);
        }

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.headerTakerStyle);
        // A fully transparent background, so only the inflated layout is drawn over the activity.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Every touch on the root view is consumed. A release above the top of pop_layout counts
        // as a tap outside the panel and closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int top = mMenuView.findViewById(R.id.pop_layout).getTop();
                // 获取触摸事件触摸位置的y坐标
                int y = (int) event.getY();

                // 如果触摸位置在自定义View的区域之外则消失
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        preDismiss();
                    }
                }
                return true;
            }
        });

        // Only dismisses, so no selection is reported; the dismiss listener restores the activity
        // window.
        mClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 隐藏dialog
                dismiss();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏dialog
                dismiss();
                if (null != callback) {
                    callback.onPreferenceSelect(preferenceId);
                }
            }
        });


        // Runs however the popup closes, whether by close, confirm or an outside tap, so the
        // dimming set by preShow is undone.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }


    /**
     * Sets the host activity window's alpha to 0.4 and adds the dim-behind flag. Only
     * showAtLocation calls it, so other ways of showing the popup leave the window undimmed.
     */
    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        float alpha = 0.4f;
        layoutParams.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
    }

    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
