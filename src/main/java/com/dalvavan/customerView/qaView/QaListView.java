/*
 * Shows a short list of question-and-answer posts, taken as the first page of five items from the
 * dynamic list request, and hides itself when that page is empty. Loading starts in getData, which
 * for a logged-in user first fetches the current user to store an admin flag in preferences and
 * then loads the list; each login event from RxBus reruns that chain. The list lives in
 * dataSource, which the adapter renders and the delete confirmation indexes by mPosition. A
 * confirmed delete shows a loading dialog, sends the item's id, and on success reloads the list,
 * whose completion dismisses that dialog.
 */
package com.dalvavan.customerView.qaView;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.customerView.QaDeletePopWindow;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.CurrentStarUserInteractorImpl;
import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl;
import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.CurrentStarUserPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.view.CurrentStarUserView;
import com.dalvavan.mvp.view.DeleteQaView;
import com.dalvavan.mvp.view.DynamicListView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class QaListView extends LinearLayout {

    /**
     * Filled by the generated binder during ButterKnife.bind; initRecycleView runs after that
     * call, so this order in the constructor matters.
     */
    RecyclerView mRecycle;
    private Context context;
    /**
     * Null before the first subscribe; cancelled through RxBus.cancelSubscription on detach and
     * checked again on attach.
     */
    private Subscription mLoginSubscription;
    private LinearLayoutManager layoutManager;
    private QaListAdapter mAdapter;
    /**
     * Replaced wholesale by each list response rather than filled in place; the delete handler
     * reads whichever list is current when the user confirms.
     */
    private ArrayList<QaEntity.DataEntity.List> dataSource = new ArrayList<>();
    private QaDeletePopWindow menuWindow;
    /**
     * Index into dataSource of the post the delete confirmation acts on; starts at 0.
     */
    private int mPosition = 0;
    /**
     * Created lazily by showLoadingDialog and reset to null on dismiss, so each show after a
     * dismiss builds a new dialog.
     */
    protected DialogUtils mLoadDialog;

    public QaListView(Context context) {
        this(context, null);
    }

    public QaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as parent so recycler_view exists before binding looks it up.
        LayoutInflater.from(context).inflate(R.layout.layout_qa_list_view, this);
        this.context = context;
        ButterKnife.bind(this);
        //RecycleView 设置
        initRecycleView();

        // Every successful login reruns getData, which refreshes both the admin flag and the list.
        // The subscription is cancelled when the view is detached from its window and renewed on
        // the next attach.
        subscribeLoginEvent();
    }

    /**
     * Each call stores a new subscription and replaces the previous reference, so callers check
     * the old one first, as onAttachedToWindow does.
     */
    private void subscribeLoginEvent() {
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(new Action1<LoginSuccessEvent>() {
            @Override
            public void call(LoginSuccessEvent loginSuccessEvent) {
                getData();
            }
        });
    }

    @Override
    protected void detachViewFromParent(View child) {
        super.detachViewFromParent(child);
        RxBus.cancelSubscription(mLoginSubscription);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already subscribed, so the first attach finds a live subscription
        // and skips this; only after a detach has cancelled it is a new one made, keeping one
        // listener per view.
        if (mLoginSubscription == null || mLoginSubscription.isUnsubscribed()) {
            subscribeLoginEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.cancelSubscription(mLoginSubscription);
    }

    private void initRecycleView() {
        // The adapter starts with the initial empty list; later responses reach it through
        // setData.
        mAdapter = new QaListAdapter(dataSource, context);
        layoutManager = new LinearLayoutManager(context);
        mRecycle.setLayoutManager(layoutManager);
        mRecycle.setHasFixedSize(true);
        // Nested scrolling is off so the list does not scroll by itself inside a scrolling parent;
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its size.
        mRecycle.setNestedScrollingEnabled(false);
        mRecycle.setAdapter(mAdapter);
    }

    /**
     * Also run on each login event. Logged-out users skip the user lookup, so the stored admin
     * flag keeps whatever value it already had.
     */
    public void getData() {
        if (AppUtils.isLogin()) {
            CurrentStarUserPresenterImpl mCurrentStarUserPresenterImpl = new CurrentStarUserPresenterImpl(new CurrentStarUserInteractorImpl());
            mCurrentStarUserPresenterImpl.attachView(new CurrentStarUserView() {
                @Override
                public void showProgress(String requestType) {
                }

                @Override
                public void hideProgress(String requestType) {
                }

                @Override
                public void getCurrentStarUserCompleted(PersonHomeEntity data) {
                    // A null response stops the chain here, so the list is not loaded in that
                    // case.
                    if (data != null) {
                        // Role 1 stores key_is_admin as true; any other role stores false.
                        if (data.getData().getRole() == 1) {
                            PreferenceUtils.setPrefBoolean(context, "key_is_admin", true);
                        } else {
                            PreferenceUtils.setPrefBoolean(context, "key_is_admin", false);
                        }
                        //查询 动态，里面可以包含提问
                        getDynamicList();
                    }
                }

                @Override
                public void showErrorMsg(String requestType, String errorMsg) {
                    // A failed user lookup stores false for the admin flag and still loads the
                    // list.
                    PreferenceUtils.setPrefBoolean(context, "key_is_admin", false);
                    //查询 动态，里面可以包含提问
                    getDynamicList();
                }
            });
            mCurrentStarUserPresenterImpl.getCurrentStarUser();
        } else {
            getDynamicList();
        }
    }

    private void getDynamicList() {
        // A new presenter and anonymous view are made on every call, so each reload is its own
        // request with its own callbacks.
        DynamicListPresenterImpl presenterImpl = new DynamicListPresenterImpl(new DynamicListInteractorImpl());
        presenterImpl.attachView(new DynamicListView() {

            @Override
            public void showProgress(String requestType) {
            }

            @Override
            public void hideProgress(String requestType) {
            }

            @Override
            public void getDynamicListCompleted(QaEntity data) {
                // A null response leaves the current list, the visibility and any open loading
                // dialog as they are.
                if (data != null) {
                    dismissLoadingDialog();
                    // The new list becomes both dataSource and the adapter's data, so the
                    // positions the delete uses match what is shown.
                    dataSource = data.getData().getList();
                    mAdapter.setData(dataSource);
                    // An empty page hides the view, and a later non-empty reload shows it again.
                    if (dataSource.size() == 0) {
                        setVisibility(GONE);
                    } else {
                        setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void showErrorMsg(String requestType, String errorMsg) {
                // Errors only close the loading dialog; the old list and visibility stay.
                dismissLoadingDialog();
            }
        });

        HashMap<String, Object> params = new HashMap<>();
        // Always the first page of five; no later pages are requested.
        params.put("pageNum", 1);
        params.put("pageSize", 5);
        presenterImpl.getDynamicList(createRequestBody(params));
    }

    /**
     * Click handler for the delete popup's buttons: it first dismisses and drops the popup, then
     * for btn_delete asks for confirmation before deleting.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            if (v.getId() == R.id.btn_delete) {
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(com.dalvavan.R.string.hint))
                        .setMessage(context.getString(com.dalvavan.R.string.confirm_delete_now))
                        .setCancelable(true)
                        .setPositiveButton(context.getString(com.dalvavan.R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The item is read only when the user confirms, using
                                        // mPosition against the current dataSource.
                                        QaEntity.DataEntity.List item = dataSource.get(mPosition);
                                        DeleteQaPresenterImpl mDeleteQaPresenter = new DeleteQaPresenterImpl(new DeleteQaInteractorImpl());
                                        mDeleteQaPresenter.attachView(new DeleteQaView() {
                                            @Override
                                            public void showProgress(String requestType) {

                                            }

                                            @Override
                                            public void hideProgress(String requestType) {

                                            }

                                            @Override
                                            public void deleteQaCompleted(BaseErrorEntity data) {
                                                if (data != null) {
                                                    TmToast.showSuccess(context, context.getString(R.string.delete_success));
                                                    // Success reloads the list instead of removing the
                                                    // item locally; that reload's completion or error
                                                    // dismisses the loading dialog shown below.
                                                    getDynamicList();
                                                }
                                            }

                                            @Override
                                            public void showErrorMsg(String requestType, String errorMsg) {
                                                // On failure the dialog closes here and the error
                                                // text is shown; the list is not reloaded.
                                                dismissLoadingDialog();
                                                ToastUtils.showShortSafe(errorMsg);
                                            }
                                        });

                                        // Shown before the request so it covers both the delete
                                        // and, on success, the reload that follows.
                                        showLoadingDialog();
                                        HashMap<String, Object> params = new HashMap<>();
                                        // The request body holds only the item's id under postsId.
                                        params.put("postsId", item.getId());
                                        mDeleteQaPresenter.deleteQa(createRequestBody(params));
                                    }
                                }).setNegativeButton(context.getString(com.dalvavan.R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        }
    };

    /**
     * Reuses the dialog if one is already pending, otherwise creates one for this context.
     */
    protected void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();
    }

    protected void dismissLoadingDialog() {
        if (mLoadDialog != null) {
            // The cast requires the view's context to be an Activity; if that activity is
            // destroyed the dismiss call is skipped, but the reference is cleared either way.
            if (!((Activity) context).isDestroyed()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    /**
     * Serialises the map with Gson into a JSON body sent as application/json in UTF-8; for example
     * pageNum 1 and pageSize 5 become one JSON object with those two numeric fields.
     */
    protected RequestBody createRequestBody(HashMap<String, Object> json) {
        Gson gson = new Gson();
        String payload = gson.toJson(json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);
    }

}
