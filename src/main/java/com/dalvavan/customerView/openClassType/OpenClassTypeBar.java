/*
 * Horizontal bar of open-class category shortcuts: an All entry, up to three preferred categories,
 * then an Add entry. On construction it wires two presenters to itself, requests the full category
 * list and subscribes to two bus events. When the list arrives, the preferred ids are taken from
 * local preferences keyed by account id, or from the preference presenter when none are stored.
 * They are matched against the full list and the row is rebuilt. Either bus event repeats that
 * lookup, so selections saved by the category popup show up here.
 */
package com.dalvavan.customerView.openClassType;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.event.OpenClassTypeChangedEvent;
import com.dalvavan.event.PreferenceChangedEvent;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.mvp.interactor.impl.AllCategoryInteractorImpl;
import com.dalvavan.mvp.interactor.impl.PreferenceCategoryInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PreferenceCategoryPresenterImpl;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;
import com.dalvavan.mvp.view.AllCategoryView;
import com.dalvavan.mvp.view.PreferenceCategoryView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PopUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class OpenClassTypeBar extends LinearLayout implements AllCategoryView, PreferenceCategoryView{

    private Context context;

    LinearLayout mContainer;
    private PreferenceCategoryPresenterImpl mPreferenceCategoryPresenterImpl;
    private AllCategoryPresenterImpl mAllCategoryPresenterImpl;
    /**
     * Starts empty rather than null, so a bus event arriving before the fetch completes rebuilds
     * the bar with only the All and Add entries.
     */
    private ArrayList<AllCategoryEntity.DataEntity> allCategory = new ArrayList<>();
    /**
     * Rebuilt by getPreferenceFromAll and handed to the popup from the Add entry as the current
     * selection.
     */
    ArrayList<AllCategoryEntity.DataEntity> resultCategory = new ArrayList<>();
    private Subscription mRefreshSubscription, mTypeSubscription;




    public OpenClassTypeBar(Context context) {
        this(context, null);
    }

    public OpenClassTypeBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_open_class_bar, this);
        this.context = context;
        ButterKnife.bind(this);
        // The fetch and the bus subscriptions start in the constructor. The subscriptions are
        // made again in onAttachedToWindow when a detach has cancelled them.
        init();
    }

    /**
     * Both presenters get this view attached before getData issues the first request.
     */
    private void init(){
        mPreferenceCategoryPresenterImpl = new PreferenceCategoryPresenterImpl(new PreferenceCategoryInteractorImpl());
        mPreferenceCategoryPresenterImpl.attachView(this);
        mAllCategoryPresenterImpl = new AllCategoryPresenterImpl(new AllCategoryInteractorImpl());
        mAllCategoryPresenterImpl.attachView(this);
        getData();
        subscribeEvents();
    }

    private void subscribeEvents(){
        mRefreshSubscription = RxBus.getInstance().toObservable(PreferenceChangedEvent.class).subscribe(new Action1<PreferenceChangedEvent>() {
            @Override
            public void call(PreferenceChangedEvent preferenceChangedEvent) {
                getPreferenceCategory();
            }
        });

        mTypeSubscription = RxBus.getInstance().toObservable(OpenClassTypeChangedEvent.class).subscribe(new Action1<OpenClassTypeChangedEvent>() {
            @Override
            public void call(OpenClassTypeChangedEvent openClassTypeChangedEvent) {
                getPreferenceCategory();
            }
        });
    }


    /**
     * Sends the all-category request with a JSON body holding isVisible set to 1.
     */
    public void getData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isVisible", 1);
        mAllCategoryPresenterImpl.getAllCategory(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramsMap)));
    }

    @Override
    public void hideProgress(String taskId) {

    }

    @Override
    public void showProgress(String taskId) {

    }

    @Override
    public void getPreferenceCategoryCompleted(PreferenceCategoryEntity data) {
        if(data != null){
            getPreferenceFromAll(data.getData());
        }
    }

    @Override
    public void getAllCategoryCompleted(AllCategoryEntity data) {
        // A null response leaves the previous allCategory and row untouched. Otherwise the new
        // list replaces it and the preference lookup runs against it.
        if(data != null) {
            allCategory = data.getData();
            getPreferenceCategory();
        }
    }

    @Override
    public void showErrorMsg(String taskId, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    /**
     * Ids saved locally under the per-account key take priority. Only when nothing is stored does
     * the presenter fetch the preference list, with an empty argument.
     */
    private void getPreferenceCategory(){
        PreferenceCategoryEntity entity = PreferenceUtils.getPrefObject(context, "key_open_class_local_category_" + AppUtils.getAccountId(), PreferenceCategoryEntity.class);
        if(entity != null){
            getPreferenceFromAll(entity.getData());
        } else {
            mPreferenceCategoryPresenterImpl.getPreferenceCategory("");
        }
    }

    //拿出所有类型中的首选类型，最多三个
    private void getPreferenceFromAll(ArrayList<String> preferenceIds){
        // Matching follows preference order, and each id takes its first equal entry in
        // allCategory. With preferences b, x, a, c, d and categories a to d, x is skipped and the
        // result is b, a, c; d is left out once three are held.
        resultCategory = new ArrayList<>();
        if(preferenceIds!= null) {

            if(allCategory != null) {
                for (int i = 0; i < preferenceIds.size(); i++) {
                    String id = preferenceIds.get(i);
                    for (int j = 0; j < allCategory.size(); j++) {
                        Log.i("TypeBar", "allCategory id:" + allCategory.get(j).getId());
                        if (id.equals(allCategory.get(j).getId())) {
                            if(resultCategory.size() < 3) {
                                resultCategory.add(allCategory.get(j));
                                break;
                            }
                        }
                    }
                }
            }
        }

        // resultCategory never exceeds three entries, so icons[i] below stays within these three
        // drawables, which are assigned by position.
        int[] icons = new int[]{R.drawable.icon_open_class_type_1, R.drawable.icon_open_class_type_2, R.drawable.icon_open_class_type_3};
        // Clearing first makes each call a full rebuild, so repeated events do not stack duplicate
        // entries.
        mContainer.removeAllViews();
        addFirst();
        for(int i = 0; i < resultCategory.size(); i++){
            AllCategoryEntity.DataEntity dataEntity = resultCategory.get(i);
            OpenClassTypeItem view = new OpenClassTypeItem(context);
            view.setIcon(icons[i]);
            view.setId(dataEntity.getId());
            view.setName(dataEntity.getProductCategoryName());
            // Each preferred entry opens the class list filtered by its own id, passed as the id
            // extra.
            view.setOnTypeSelectListener(new OpenClassTypeItem.OnTypeSelectListener() {
                @Override
                public void onTypeSelect(String id) {
                    Intent intent = new Intent(context, ClassListActivity.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            });
            mContainer.addView(view);
            view.setCount(5);
        }
        addLast();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the refresh subscription is checked because both are made and cancelled together.
        // This avoids subscribing a second time right after the constructor already did.
        if (mRefreshSubscription == null || mRefreshSubscription.isUnsubscribed()) {
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels both bus subscriptions made in subscribeEvents.
        RxBus.cancelSubscription(mRefreshSubscription);
        RxBus.cancelSubscription(mTypeSubscription);

    }

    /**
     * The All entry opens the class list with a source extra instead of an id. It is added first
     * in the container, before the preferred entries.
     */
    private void addFirst(){
        OpenClassTypeItem view = new OpenClassTypeItem(context);
        view.setIcon(R.drawable.icon_open_class_type_all);
        view.setName(context.getString(R.string.open_class_all_class));
        view.setId("All");
        view.setOnTypeSelectListener(new OpenClassTypeItem.OnTypeSelectListener() {
            @Override
            public void onTypeSelect(String id) {
                Intent intent = new Intent(context, ClassListActivity.class);
                intent.putExtra("source", "openClass");
                context.startActivity(intent);
            }
        });
        mContainer.addView(view);
        view.setCount(5);
    }

    /**
     * The Add entry opens the category popup only after the login check completes, passing the
     * current selection and the full list. The cast requires this bar to be built with an Activity
     * context.
     */
    private void addLast(){
        OpenClassTypeItem view = new OpenClassTypeItem(context);
        view.setIcon(R.drawable.icon_open_class_type_add);
        view.setName(context.getString(R.string.open_class_add_type));
        view.setId("Add");
        view.setOnTypeSelectListener(new OpenClassTypeItem.OnTypeSelectListener() {
            @Override
            public void onTypeSelect(String id) {
                AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        PopUtils.showTypePop((Activity) context, resultCategory, allCategory);
                    }
                });
            }
        });
        mContainer.addView(view);
        view.setCount(5);
    }
}
