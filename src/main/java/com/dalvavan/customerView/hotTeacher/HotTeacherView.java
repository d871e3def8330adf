/*
 * Shows a row of up to three popular teachers that can be cycled with a change button. The
 * constructor inflates the layout, attaches a presenter built on an interactor, and binds the
 * views. getData asks the presenter for teachers, and the presenter answers through
 * getHotTeacherCompleted or showErrorMsg. updateView pages through the stored list three at a
 * time.
 */
package com.dalvavan.customerView.hotTeacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.interactor.impl.HotTeacherInteractorImpl;
import com.dalvavan.mvp.presenter.impl.HotTeacherPresenterImpl;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;

public class HotTeacherView extends LinearLayout implements com.dalvavan.mvp.view.HotTeacherView {

    private Context context;

    LinearLayout mTeacherContainer;
    LinearLayout mOutContainer;

    private HotTeacherPresenterImpl mHotTeacherPresenterImpl;

    /**
     * Index of the last teacher shown. -1 means the next page starts at index 0.
     */
    private int mLastIndex = -1;
    private java.util.ArrayList<HotTeacherEntity.DataEntity> dataSource = new ArrayList<>();

    public HotTeacherView(Context context) {
        this(context, null);
    }

    public HotTeacherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_top_teacher, this);
        this.context = context;
        mHotTeacherPresenterImpl = new HotTeacherPresenterImpl(new HotTeacherInteractorImpl());
        mHotTeacherPresenterImpl.attachView(this);
        ButterKnife.bind(this);
        // The row stays hidden until a non-empty result arrives.
        mOutContainer.setVisibility(GONE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_change) {
            updateView();
        }
    }

    public void getData() {
        // Resets paging so a fresh load starts from the first teacher.
        mLastIndex = -1;
        mHotTeacherPresenterImpl.getHotTeacher(21);
    }

    //region view

    @Override
    public void getHotTeacherCompleted(HotTeacherEntity data) {
        if (data == null) {
            return;
        }

        // A null list from the entity is handled in updateView, which hides the row.
        dataSource = data.getData();
        updateView();
    }

    @Override
    public void showProgress(String reqType) {

    }

    @Override
    public void hideProgress(String reqType) {

    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        ToastUtils.showShortSafe(msg);
    }

    //endregion

    private void updateView() {
        // Clears the previous cells so pages replace each other instead of piling up.
        mTeacherContainer.removeAllViews();
        ArrayList<HotTeacherEntity.DataEntity> data = new ArrayList<>();
        if (dataSource != null && dataSource.size() > 0) {
            mOutContainer.setVisibility(VISIBLE);
            // Example with 5 teachers: the first page takes 0, 1, 2 and leaves mLastIndex at 2.
            // The next page takes 3 and 4, reaches the end and resets to -1, then the wrap-around
            // loop adds 0, leaving mLastIndex at 0. The third page then shows 1, 2, 3.
            for (int i = mLastIndex + 1; i < dataSource.size(); i++) {
                data.add(dataSource.get(i));
                mLastIndex = i;
                if (data.size() == 3) {
                    break;
                }
            }
            if (mLastIndex == dataSource.size() - 1) {
                mLastIndex = -1;
            }
            // 数据不够3个
            if (data.size() < 3 && dataSource.size() > 3) {
                for (int i = mLastIndex + 1; i < dataSource.size(); i++) {
                    data.add(dataSource.get(i));
                    mLastIndex = i;
                    if (data.size() == 3) {
                        break;
                    }
                }
            }
            for (int i = 0; i < data.size(); i++) {
                HotTeacherItem item = new HotTeacherItem(context);
                mTeacherContainer.addView(item);
                item.setData(data.get(i));
            }
        } else {
            mOutContainer.setVisibility(GONE);
        }


    }
}
