/*
 * Shows up to five product categories as tappable chips in a flex container. The constructor
 * inflates layout_recommend into this view and binds mFlContainer. It then builds a category
 * presenter over its interactor and attaches this view to it. getData sends a JSON request through
 * that presenter. getAllCategoryCompleted, the AllCategoryView callback, rebuilds the container
 * with one RecommendViewItem per category. Binding must come before any result is rendered,
 * because rendering writes into mFlContainer.
 */
package com.dalvavan.customerView.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.interactor.impl.AllCategoryInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl;
import com.dalvavan.mvp.view.AllCategoryView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendView extends LinearLayout implements AllCategoryView {
    private AllCategoryPresenterImpl mAllCategoryPresenterImpl;
    @BindView(R.id.fl_container)
    FlexboxLayout mFlContainer;
    private Context context;

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_recommend, this);
        this.context = context;
        ButterKnife.bind(this);

        mAllCategoryPresenterImpl = new AllCategoryPresenterImpl(new AllCategoryInteractorImpl());
        mAllCategoryPresenterImpl.attachView(this);
    }

    public void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("isVisible", 1);
        // The body is the map serialised to JSON, {"isVisible":1}, sent with a UTF-8 JSON media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        mAllCategoryPresenterImpl.getAllCategory(body);
    }

    @Override
    public void showProgress(String requestType) {

    }

    @Override
    public void hideProgress(String requestType) {

    }

    @Override
    public void showErrorMsg(String requestType, String msg) {

    }

    @Override
    public void getAllCategoryCompleted(AllCategoryEntity data) {
        if (data != null && data.getData() != null) {
            // Caps the chips at five: eight categories show the first five, three show all three,
            // and an empty list leaves the container empty.
            int size = Math.min(5, data.getData().size());
            // Clearing first keeps repeated results from stacking chips; a null result or null
            // list skips this step, so the old chips stay.
            mFlContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                RecommendViewItem recommendViewItem = new RecommendViewItem(context);
                recommendViewItem.setData(data.getData().get(i));
                mFlContainer.addView(recommendViewItem);
            }
        }
    }
}
