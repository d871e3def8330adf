/*
 * Lets the user pick an identity from a two-level list, or send feedback instead. initViews reads
 * the current identityId from the intent, sets up the left and right lists, attaches the three
 * presenters and requests the list. When the list arrives, the left column takes the top-level
 * entries, and the entry whose subtree holds identityId (or the first entry) is selected, which
 * fills the right column with its children. Picking on the right sends the id to the set-identity
 * presenter; on success the choice is saved to preferences, posted on RxBus as an
 * IdentitySelectEvent, and the activity finishes.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.R;
import com.dalvavan.customerView.IdentityFeedBackPopWindow;
import com.dalvavan.customerView.common.SmoothScrollLayoutManager;
import com.dalvavan.event.IdentitySelectEvent;
import com.dalvavan.listener.IdentityEditListener;
import com.dalvavan.listener.IdentityListener;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.IdentityListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SetIdentityPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.IdentityLeftAdapter;
import com.dalvavan.mvp.ui.adapter.IdentityRightAdapter;
import com.dalvavan.mvp.view.IdentityListView;
import com.dalvavan.mvp.view.SetIdentityView;
import com.dalvavan.mvp.view.SuggestionView;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class IdentityActivity extends BaseActivity implements IdentityListView, SetIdentityView, SuggestionView {

    /**
     * These three views are set by the view binder and are nulled again on unbind.
     */
    RecyclerView mRecycleLeft;
    RecyclerView mRecycleRight;
    LinearLayout mContainer;
    @Inject
    IdentityListPresenterImpl mIdentityListPresenterImpl;
    @Inject
    SetIdentityPresenterImpl mSetIdentityPresenterImpl;
    @Inject
    SaveSuggestionPresenterImpl mSaveSuggestionPresenterImpl;

    private IdentityLeftAdapter mLeftAdapter;
    private IdentityRightAdapter mRightAdapter;
    /**
     * This is never null after initViews; an empty string means no current identity, and each pick
     * on the right overwrites it.
     */
    private String identityId = "";
    /**
     * This is set only when an item is picked on the right, and is read by setIdentityCompleted.
     */
    private String identityName = "";

    /**
     * Both lists are replaced wholesale by getLeft and getRight, so the adapters receive the new
     * list through setData rather than through these initial empty instances.
     */
    private ArrayList<IdentityListEntity.DataEntity> leftDataSource = new ArrayList<>();
    private ArrayList<IdentityListEntity.DataEntity> rightDataSource = new ArrayList<>();
    private SmoothScrollLayoutManager layoutManagerLeft;
    private SmoothScrollLayoutManager layoutManagerRight;
    private IdentityFeedBackPopWindow identityFeedBackPopWindow;


    /**
     * Clicks from tv_cancel and ll_feed_back arrive here from the view binder; any other id is
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                goBack();
                break;
            case R.id.ll_feed_back:
                showIdentityPopWin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pushes content down by the status bar height.
     */
    private void initPadding() {
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        initPadding();
        // getStringExtra yields null when the extra is absent; turning that into an empty string
        // keeps the later isEmpty and equals checks null-free.
        identityId = getIntent().getStringExtra("identityId");
        if (TextUtils.isEmpty(identityId)) {
            identityId = "";
        }
        // The adapters must exist before the list request, because getIdentityListCompleted hands
        // its data straight to them.
        initLeft();
        initRight();
        // Presenters are attached before any request so that their callbacks reach this view.
        mIdentityListPresenterImpl.attachView(this);
        mSetIdentityPresenterImpl.attachView(this);
        mSaveSuggestionPresenterImpl.attachView(this);
        mIdentityListPresenterImpl.beforeRequest();
        mIdentityListPresenterImpl.getIdentityList();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * The cancel button and the back key both end here, posting an event with id "-999" and an
     * empty name before finishing.
     */
    private void goBack() {
        RxBus.getInstance().post(new IdentitySelectEvent("-999", ""));
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }


    private void getLeft(IdentityListEntity data) {
        leftDataSource = data.getData();
        mLeftAdapter.setData(leftDataSource);
    }

    /**
     * When the left list is empty, rightDataSource keeps its previous contents; otherwise index
     * must lie inside the left list. For example, if identityId belongs to a child of right item
     * 2, the right list scrolls to position 2, and to 0 when nothing matches.
     */
    private void getRight(int index) {
        if (leftDataSource.size() > 0) {
            rightDataSource = leftDataSource.get(index).getChildren();
            if (rightDataSource == null) {
                rightDataSource = new ArrayList<>();
            }
        }
        int rightIndex = getRightIndexById(rightDataSource);
        mRightAdapter.setData(rightDataSource);
        mRecycleRight.smoothScrollToPosition(rightIndex);
    }

    @Override
    public void getIdentityListCompleted(IdentityListEntity data) {
        // A null result leaves both lists as they were and selects nothing.
        if (data != null) {
            getLeft(data);
            getInitPosition(data);
        }
    }

    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        ToastUtils.showShortSafe(msg);
        // The loading dialog is also dismissed on error, so it does not stay on screen.
        dismissLoadingDialog();
    }

    private void initLeft() {
        mLeftAdapter = new IdentityLeftAdapter(leftDataSource, this);
        layoutManagerLeft = new SmoothScrollLayoutManager(this);
        mRecycleLeft.setLayoutManager(layoutManagerLeft);
        mRecycleLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickLeft(position);
            }
        });
    }

    /**
     * This marks only the tapped entry as selected, then refreshes, scrolls and reloads the right
     * column. For index 2 of 4 entries, the flags become false, false, true, false.
     */
    private void clickLeft(int index) {
        for (int i = 0; i < leftDataSource.size(); ++i) {
            leftDataSource.get(i).setSelected(i == index);
        }
        mLeftAdapter.setData(leftDataSource);

        mRecycleLeft.smoothScrollToPosition(index);

        getRight(index);
    }

    private void initRight() {
        mRightAdapter = new IdentityRightAdapter(rightDataSource, this);
        layoutManagerRight = new SmoothScrollLayoutManager(this);
        mRecycleRight.setLayoutManager(layoutManagerRight);
        mRecycleRight.setAdapter(mRightAdapter);
        // The adapter only receives the starting id; later picks change the activity's field, not
        // the adapter's.
        mRightAdapter.setIdentityId(identityId);
        mRightAdapter.setIdentityListener(new IdentityListener() {
            @Override
            public void onIdentitySelected(String id, String name) {
                // The id and name are stored before the request, because setIdentityCompleted
                // saves and posts these fields.
                identityId = id;
                identityName = name;
                mSetIdentityPresenterImpl.beforeRequest();
                mSetIdentityPresenterImpl.setIdentity(identityId);
            }
        });
    }

    /**
     * With no current id the first left entry is chosen; otherwise it is the entry whose
     * descendants contain the id, which falls back to 0.
     */
    private void getInitPosition(IdentityListEntity data) {
        if (TextUtils.isEmpty(identityId)) {
            clickLeft(0);
        } else {
            int leftIndex = getLeftIndexById(data.getData());
            clickLeft(leftIndex);
        }
    }

    /**
     * Only each entry's children are searched, not the entry itself, and the first match wins. An
     * id found two levels under left[1] gives 1; a null or empty list gives 0.
     */
    private int getLeftIndexById(ArrayList<IdentityListEntity.DataEntity> left) {
        if (left != null && left.size() > 0) {
            for (int i = 0; i < left.size(); ++i) {
                boolean isTrue = left.get(i).getChildren() != null && isFindOut(left.get(i).getChildren());
                if (isTrue) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * This is a depth-first search that returns true at the first entry whose id equals
     * identityId, or whose descendants contain it.
     */
    private boolean isFindOut(ArrayList<IdentityListEntity.DataEntity> tempData) {
        boolean isFind = false;
        for (int i = 0; i < tempData.size(); ++i) {
            IdentityListEntity.DataEntity data = tempData.get(i);
            if (data.getId().equals(identityId)) {
                isFind = true;
            } else {
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    isFind = isFindOut(data.getChildren());
                }
            }
            if (isFind) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only direct children of each right item are compared. An identityId equal to a right item's
     * own id, or lying deeper, yields 0.
     */
    private int getRightIndexById(ArrayList<IdentityListEntity.DataEntity> right) {
        for (int i = 0; i < right.size(); ++i) {
            IdentityListEntity.DataEntity data = right.get(i);
            if (data.getChildren() != null && data.getChildren().size() > 0) {
                for (int j = 0; j < data.getChildren().size(); ++j) {
                    if (data.getChildren().get(j).getId().equals(identityId)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void setIdentityCompleted(BaseErrorEntity data) {
        // A null result does nothing, leaving the screen open; otherwise the choice is saved under
        // "key_preference_530" before the event is posted and the activity finishes.
        if (data != null) {
            AccountPreferenceEntity.DataEntity model = new AccountPreferenceEntity.DataEntity();
            model.setId(identityId);
            model.setPreferenceName(identityName);
            PreferenceUtils.setPrefObject(this, "key_preference_530", model);
            RxBus.getInstance().post(new IdentitySelectEvent(identityId, identityName));
            this.finish();
        }
    }

    private void showIdentityPopWin() {
        // Each tap builds a new pop window, and the field keeps only the latest, which
        // saveSuggestionCompleted dismisses. The submitted text goes out with type 2 as a request
        // body.
        identityFeedBackPopWindow = new IdentityFeedBackPopWindow(this, new IdentityEditListener() {
            @Override
            public void onSubmit(String content) {
                mSaveSuggestionPresenterImpl.beforeRequest();
                HashMap<String, Object> model = new HashMap<>();
                model.put("content", content);
                model.put("type", 2);
                mSaveSuggestionPresenterImpl.saveSuggestion(createRequestBody(model));
            }
        });
        identityFeedBackPopWindow.showAtLocation(mContainer,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0,
                0);
    }

    @Override
    public void saveSuggestionCompleted(BaseErrorEntity data) {
        if (data != null) {
            // The field is null if the pop window was never opened.
            if (identityFeedBackPopWindow != null) {
                identityFeedBackPopWindow.dismiss();
            }
            this.finish();
            // A successful feedback posts an event with an empty id and name, after finish has
            // been requested.
            RxBus.getInstance().post(new IdentitySelectEvent("", ""));
            TmToast.showSuccess(this, getString(R.string.submit_success));
        }
    }

}
