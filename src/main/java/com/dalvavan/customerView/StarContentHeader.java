/*
 * A header view for a star page that inflates its layout, binds child views through ButterKnife
 * and fills them from a StarContentEntity.DataEntity in setData. setData stores the entity id,
 * which the click handling later reads. The join button sends that id to a join presenter, and the
 * click container opens a web page with it as the starbodyId parameter. Topic labels and app
 * entries are rebuilt as child views on each setData, each with its own click handler. A loading
 * dialog is created lazily during a join request and dropped when dismissed.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.StarJoinInteractorImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.JoinStarView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StarContentHeader extends LinearLayout {

    TextView mName;
    TextView mJoin;
    TextView mNumber;
    TextView mProfile;
    StarHeaderList mStarHeaderList;
    ImageView mMore;
    LinearLayout mLabelContainer;
    LinearLayout mAppContainer;
    CenterTabBar mCenterTabBar;

    /**
     * Created on the first showLoadingDialog and set back to null on dismiss, so each request gets
     * a fresh dialog.
     */
    protected DialogUtils mLoadDialog;

    /**
     * Star id from the last setData. It stays empty until then, so a click before setData sends an
     * empty id.
     */
    private String id = "";

    private Context context;

    public StarContentHeader(Context context) {
        this(context, null);
    }

    public StarContentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_star_header_content, this);
        this.context = context;
        // Binding must follow inflation because the binder looks up views inside this layout; the
        // tab bar setup below needs the bound field.
        ButterKnife.bind(this);
        // The tab bar is given a single fixed label.
        ArrayList<String> labels = new ArrayList<>();
        labels.add("最新");
        mCenterTabBar.setTitleColor(context.getResources().getColor(R.color.white));
        mCenterTabBar.setContainerPadding(0);
        mCenterTabBar.setData(labels);
    }

    public void setData(StarContentEntity.DataEntity dataEntity) {
        if (null != dataEntity) {
            id = dataEntity.getId();
            mName.setText(dataEntity.getName());
            // An isJoin of 1 hides the join button with INVISIBLE, which keeps its space so the
            // row does not shift.
            if (dataEntity.getIsJoin() == 1) {
                mJoin.setVisibility(View.INVISIBLE);
            } else {
                mJoin.setVisibility(View.VISIBLE);
            }
            // A count of zero or less removes the line entirely; a positive count is formatted
            // into num_of_star_user.
            if (dataEntity.getStarUserNum() > 0) {
                mNumber.setVisibility(View.VISIBLE);
                mNumber.setText(String.format(context.getString(R.string.num_of_star_user), dataEntity.getStarUserNum()));
            } else {
                mNumber.setVisibility(View.GONE);
            }
            mProfile.setText(dataEntity.getProfile());
            // With a null or empty list, only mMore is hidden and mStarHeaderList is not updated,
            // so it keeps the avatars from any earlier call.
            if (null != dataEntity.getLastJoinUserList() && dataEntity.getLastJoinUserList().size() > 0) {
                mStarHeaderList.setData(dataEntity.getLastJoinUserList());
                mMore.setVisibility(View.VISIBLE);
            } else {
                mMore.setVisibility(View.GONE);
            }
            if (null != dataEntity.getTopicList() && dataEntity.getTopicList().size() > 0) {
                mLabelContainer.setVisibility(View.VISIBLE);
                // Old labels are removed first so repeated setData calls do not append duplicates.
                mLabelContainer.removeAllViews();
                for (int i = 0; i < dataEntity.getTopicList().size(); i++) {
                    // These locals are captured by the click listener, so each label opens its own
                    // topic.
                    String topicName = dataEntity.getTopicList().get(i).getTopicName();
                    String topicId = dataEntity.getTopicList().get(i).getTopicId();
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = (int) DimenUtil.dp2px(6);
                    textView.setLayoutParams(layoutParams);
                    textView.setText("#" + topicName);
                    textView.setTextSize(12);
                    textView.setTextColor(context.getResources().getColor(R.color.color_star_topic));
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            // Both values are URL-encoded before being appended as query
                            // parameters to the page URL for code 3016.
                            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3016) + "?topicId=" + Uri.encode(topicId) + "&topicName=" + Uri.encode(topicName));
                            context.startActivity(intent);
                        }
                    });
                    mLabelContainer.addView(textView);
                }
            } else {
                mLabelContainer.setVisibility(View.GONE);
            }
            if (null != dataEntity.getAppList() && dataEntity.getAppList().size() > 0) {
                mAppContainer.setVisibility(View.VISIBLE);
                // Cleared for the same reason as the labels, so a repeated setData does not stack
                // app entries.
                mAppContainer.removeAllViews();
                for (int i = 0; i < dataEntity.getAppList().size(); i++) {
                    StarAppView starAppView = new StarAppView(context);
                    String appId = dataEntity.getAppList().get(i).getAppId();
                    starAppView.setData(dataEntity.getAppList().get(i).getIcon(), dataEntity.getAppList().get(i).getAppName());
                    starAppView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The app is looked up by id when the entry is tapped, not when the
                            // view is built.
                            ApplicationListEntity.DataEntity appEntity = AppUtils.findAppById(context, appId);
                            AppUtils.appJump(context, appEntity);
                        }
                    });
                    mAppContainer.addView(starAppView);
                }
            } else {
                mAppContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The binder calls this for tv_join and ll_click_container; any other id falls through with no
     * action.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_join:
                if(AppUtils.isLogin()){
                    join();
                }else {
                    // When the user is not logged in, a login check runs with an empty completion
                    // callback, so joining needs another tap afterward.
                    AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {

                        }
                    });
                }
                break;
            case R.id.ll_click_container:
                Intent intent = new Intent(context, WebViewActivity.class);
                String url = NetWorkConfigUtil.getH5UrlByCode(1019);
                HashMap<String, Object> map = new HashMap<>();
                map.put("starbodyId", id);
                // The star id reaches the page for code 1019 through appendParams under the key
                // starbodyId.
                intent.putExtra("url", AppUtils.appendParams(url, map));
                intent.putExtra("statusBarColor", "#060514");
                context.startActivity(intent);
                break;
        }
    }

    private void join() {
        // A new presenter and view callback are built on each tap; the callbacks below drive the
        // loading dialog and the button state.
        StarJoinPresenterImpl starJoinPresenter = new StarJoinPresenterImpl(new StarJoinInteractorImpl());
        starJoinPresenter.attachView(new JoinStarView() {
            @Override
            public void joinStarCompleted(BaseErrorEntity data) {
                TmToast.showSuccess(context, context.getString(R.string.join_success));
                // On success the button hides the same way setData hides it for isJoin 1.
                mJoin.setVisibility(INVISIBLE);
            }

            @Override
            public void showProgress(String type) {
                showLoadingDialog();
            }

            @Override
            public void hideProgress(String type) {
                dismissLoadingDialog();
            }

            @Override
            public void showErrorMsg(String type, String msg) {
                // The error path dismisses the dialog itself. dismissLoadingDialog does nothing
                // once mLoadDialog is null, so a later hideProgress is harmless.
                ToastUtils.showShortSafe(msg);
                dismissLoadingDialog();
            }
        });
        starJoinPresenter.starJoin(id);
    }

    public void hideJoin(){
        mJoin.setVisibility(INVISIBLE);
    }

    protected void showLoadingDialog() {
        if (null == mLoadDialog) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();
    }

    protected void dismissLoadingDialog() {
        if (null != mLoadDialog) {
            // context is cast to Activity, so this view must be created with an Activity context.
            // For a destroyed Activity, dismiss is skipped but the reference is still dropped.
            if (!((Activity) context).isDestroyed())
                mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }
}
