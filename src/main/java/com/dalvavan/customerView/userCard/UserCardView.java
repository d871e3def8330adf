/*
 * Shows a user's profile card in one of two states: a logged-out login prompt, or a logged-in view
 * with avatar, name, introduction, counts, an info bar, a label row, a badge icon and either a
 * follow button or an edit button. The constructor inflates the layout, binds the child views
 * through ButterKnife and resets them with init. Callers then fill the card through the setters,
 * and setUserInfo chooses between another user's card, which gets the follow status button, and
 * the user's own card, which gets the edit button. Follow and cancel-follow requests share one
 * loading dialog and post a FollowUpdateEvent when they succeed.
 */
package com.dalvavan.customerView.userCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.UserInfoBlock;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.customerView.label.LabelView;
import com.dalvavan.event.FollowUpdateEvent;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.CancelFollowInteractorImpl;
import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl;
import com.dalvavan.mvp.presenter.impl.CancelFollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.FollowListActivity;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.mine.UserInfoActivity;
import com.dalvavan.mvp.view.CancelFollowView;
import com.dalvavan.mvp.view.FollowView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.ConstellationUtils;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;

public class UserCardView extends LinearLayout {

    /**
     * These fields are filled by ButterKnife.bind in the constructor. They are package-private so
     * the binder in this package can assign them, and they are null again after unbinding.
     */
    RelativeLayout mLoginContainer;
    CardView mNoLoginContainer;
    AvatarView mAvatar;
    TextView mName;
    TextView mIntroduce;
    TextView mZanNum;
    TextView mFocusNum;
    TextView mFanNum;
    TextView mEditInfo;
    TextView mStatus;
    ImageView mTeacher;
    LinearLayout mUserInfoBar;
    LinearLayout mLabelContainer;
    /**
     * Account that the follow and cancel-follow requests act on; set by setUserInfo and reset to
     * empty by init.
     */
    private String accountId;
    /**
     * Created lazily by showLoadingDialog and dropped by dismissLoadingDialog, so each request
     * cycle gets a fresh dialog.
     */
    protected DialogUtils mLoadDialog;
    /**
     * Stored by setUserInfo and reset to 0 by init, but the status button's listener reads the
     * value passed to setUserInfo rather than this field.
     */
    private int followType;
    private Context context;
    private int identifyLabel;//是否为讲师
    private String lectureId = "";
    /**
     * True when the card shows someone else; it hides the edit button and makes taps on the focus
     * and fan containers do nothing.
     */
    private boolean isOther = false;
    /**
     * Kept by setAvatar so a tap on the avatar can open the image full screen; while it is empty,
     * that tap does nothing.
     */
    private String avatarUrl = "";

    /**
     * Shared click entry point for the views wired by the binder. It switches on the view id, and
     * any id not listed falls to default and is ignored.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_focus_container:
                if (isOther) return;
                intent = new Intent(context, FollowListActivity.class);
                // The "type" extra picks which list FollowListActivity shows: 0 from the focus
                // container, 1 from the fan container.
                intent.putExtra("type", 0);
                context.startActivity(intent);
                break;
            case R.id.ll_fan_container:
                if (isOther) return;
                intent = new Intent(context, FollowListActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            case R.id.no_login_container:
                AppUtils.doLogin(context);
                break;
            case R.id.card_avatar:
                if (!TextUtils.isEmpty(avatarUrl)) {
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(avatarUrl);
                    intent = new Intent(context, ImageGalleryActivity.class);
                    // The gallery receives a one-item list and starts at position 0, which is the
                    // avatar image itself.
                    intent.putExtra("images", list);
                    intent.putExtra("position", 0);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_edit_info:
                intent = new Intent(context, UserInfoActivity.class);
                // lectureId is still the empty string set by init if setUserInfo has not run yet.
                intent.putExtra("lectureId", lectureId);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    public UserCardView(Context context) {
        this(context, null);
    }

    public UserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, because binding looks the ids up among the
        // inflated children and throws if any is missing.
        LayoutInflater.from(context).inflate(R.layout.layout_user_view, this);
        this.context = context;
        ButterKnife.bind(this);
        init();
    }

    /**
     * Puts the card into an empty state: the name is cleared, the avatar is hidden but keeps its
     * space, the labels are gone and the ids are reset. setIsLogin(false) calls this again, but it
     * leaves the info bar, the counts, isOther and avatarUrl untouched.
     */
    private void init() {
        this.mName.setText("");
        this.mAvatar.setVisibility(View.INVISIBLE);
        followType = 0;
        this.mLabelContainer.setVisibility(GONE);
        this.accountId = "";
        this.identifyLabel = 0;
        this.lectureId = "";
    }

    /**
     * Makes the avatar visible again after init hid it, and remembers url for the avatar click.
     */
    public void setAvatar(String user_nickname, String url, int color) {
        mAvatar.setVisibility(View.VISIBLE);
        mAvatar.setData(user_nickname, url, color);
        this.avatarUrl = url;
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setIntroduce(String introduce) {
        if (TextUtils.isEmpty(introduce)) {
            mIntroduce.setVisibility(GONE);
        } else {
            mIntroduce.setVisibility(VISIBLE);
            mIntroduce.setText(introduce);
        }
    }

    /**
     * Rebuilds the info bar and the label row from scratch on each call, so repeated calls never
     * stack duplicates. A null entity hides the info bar but leaves the label row and the badge
     * icon as they were.
     */
    public void setDetails(PersonHomeEntity.DataEntity dataEntity) {
        this.mUserInfoBar.removeAllViews();//清空特性栏
        if (dataEntity != null) {
            this.mUserInfoBar.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(dataEntity.getBaseInfo().getGender())) {
                UserInfoBlock block = new UserInfoBlock(context);
                // Only the codes "10" and "20" add a block; any other non-empty gender adds
                // nothing, and the block created just before is discarded.
                switch (dataEntity.getBaseInfo().getGender()) {
                    case "10"://男
                        block.setText(context.getString(R.string.male));
                        mUserInfoBar.addView(block);
                        break;
                    case "20"://女
                        block.setText(context.getString(R.string.female));
                        mUserInfoBar.addView(block);
                        break;
                }
            }
            //增加地点
            if (!TextUtils.isEmpty(dataEntity.getBaseInfo().getLocation())) {
                String locationName = dataEntity.getBaseInfo().getLocation();
                // The location is split on "__" and its second part on "&&", and the last piece is
                // shown. For example, "a__b&&c" gives ["a","b&&c"], then ["b","c"], so "c" is
                // displayed; a value without "__" shows nothing.
                String[] locationNames = locationName.split("__");
                if (locationNames.length > 1) {
                    String[] location = locationNames[1].split("&&");
                    if (location.length > 0) {
                        UserInfoBlock block = new UserInfoBlock(context);
                        block.setText(location[location.length - 1]);
                        mUserInfoBar.addView(block);
                    }
                }
            }
            //增加星座
            if (!TextUtils.isEmpty(dataEntity.getBaseInfo().getBirth())) {
                // The birth string is parsed as a long and handed to ConstellationUtils; a
                // non-numeric value throws NumberFormatException here.
                String constellation = ConstellationUtils.getConstellation(Long.parseLong(dataEntity.getBaseInfo().getBirth()));
                UserInfoBlock block = new UserInfoBlock(context);
                block.setText(constellation);
                mUserInfoBar.addView(block);
            }

            //增加特性
            if (!TextUtils.isEmpty(dataEntity.getPreferenceName()) && dataEntity.getBaseInfo().getShowIdentity() == 1) {
                UserInfoBlock block = new UserInfoBlock(context);
                block.setText(dataEntity.getPreferenceName());
                mUserInfoBar.addView(block);
            }

            if (!TextUtils.isEmpty(dataEntity.getBaseInfo().getGraduated()) && dataEntity.getBaseInfo().getShowGraduated() == 1) {
                UserInfoBlock block = new UserInfoBlock(context);
                block.setText(dataEntity.getBaseInfo().getGraduated());
                mUserInfoBar.addView(block);
            }
            this.mLabelContainer.removeAllViews();//清空特征标签
            //讲师标签
            if (dataEntity.getIdentifyLabel() == 1) {
                // The numeric first argument is a label type code passed on to LabelView. The row
                // is made visible only by addLabelView and is never hidden again here, so once
                // shown it stays visible even if later data has no labels.
                addLabelView(1, "");
            }

            //认证标签
            if (!TextUtils.isEmpty(dataEntity.getUserAuthName())) {
                addLabelView(5, dataEntity.getUserAuthName());
            }

            //星体主人标签
            if (dataEntity.getExtraInfo().getStarBodyList() != null && dataEntity.getExtraInfo().getStarBodyList().size() > 0) {
                for (int i = 0; i < dataEntity.getExtraInfo().getStarBodyList().size(); i++) {
                    PersonHomeEntity.DataEntity.ExtraInfo.StarBody body = dataEntity.getExtraInfo().getStarBodyList().get(i);
                    if (body != null) {
                        addLabelView(4, body.getName() + context.getString(R.string.owner));
                    }
                }
            }

            // 徽章标签
            if (dataEntity.getExtraInfo().getBadgeList() != null && dataEntity.getExtraInfo().getBadgeList().size() > 0) {
                for (int i = 0; i < dataEntity.getExtraInfo().getBadgeList().size(); i++) {
                    String body = dataEntity.getExtraInfo().getBadgeList().get(i);
                    if (!TextUtils.isEmpty(body)) {
                        addLabelView(3, body);
                    }
                }
            }

            //VIP标签
            if (dataEntity.getExtraInfo().getMemberShipLabel() == 1) {
                addLabelView(2, "");
            }

            //判断身份
            if (dataEntity.getIdentifyLabel() == 1) {
                this.mTeacher.setVisibility(View.VISIBLE);
                this.mTeacher.setImageResource(R.drawable.ico_teacher);
            } else if (dataEntity.getExtraInfo().getPrincipalLabel() == 1) {
                this.mTeacher.setVisibility(View.VISIBLE);
                this.mTeacher.setImageResource(R.drawable.ico_star_big);
            } else if (dataEntity.getExtraInfo().getMemberShipLabel() == 1) {
                this.mTeacher.setVisibility(View.VISIBLE);
                this.mTeacher.setImageResource(R.drawable.ico_vip);
            } else {
                this.mTeacher.setVisibility(View.GONE);
            }


        } else {
            this.mUserInfoBar.setVisibility(GONE);
        }
    }

    public void setNumbers(int zan, int fan, int focus) {
        // Concatenating with "" turns each int into its decimal text.
        mZanNum.setText("" + zan);
        mFanNum.setText("" + fan);
        mFocusNum.setText("" + focus);
    }

    public void setPreference(String job) {
        if (TextUtils.isEmpty(job)) {
        } else {
        }
    }

    /**
     * Switches between the two containers; logging out also calls init to clear the previous
     * user's identity data.
     */
    public void setIsLogin(boolean isLogin) {
        if (isLogin) {
            this.mLoginContainer.setVisibility(View.VISIBLE);
            this.mNoLoginContainer.setVisibility(GONE);
        } else {
            this.mNoLoginContainer.setVisibility(View.VISIBLE);
            this.mLoginContainer.setVisibility(View.GONE);
            init();
        }
    }

    /**
     * Creates a fresh LabelView on each call and appends it, so the order of calls in setDetails
     * is the display order.
     */
    private void addLabelView(int type, String text) {
        mLabelContainer.setVisibility(VISIBLE);
        LabelView labelView = new LabelView(context);
        labelView.setData(type, text);
        mLabelContainer.addView(labelView);
    }

    /**
     * isOther selects the follow status button or the edit button. Even for another user, the
     * status button is made invisible when accountId matches the logged-in account, and a
     * followType outside 0 to 3 hides it as well.
     */
    public void setUserInfo(int followType, String accountId, int identifyLabel, String lectureId, boolean isOther, int memberShipLabel) {
        this.followType = followType;
        this.accountId = accountId;
        this.identifyLabel = identifyLabel;
        this.isOther = isOther;
        this.lectureId = lectureId;
        if (isOther) {
            if (AppUtils.getAccountId().equals(accountId)) {
                this.mStatus.setVisibility(View.INVISIBLE);
            } else {
                this.mStatus.setVisibility(VISIBLE);
            }
            mEditInfo.setVisibility(View.GONE);
            // Codes 0 and 2 both get the plain follow style, while 1 and 3 get the followed style,
            // with different text for 3.
            switch (followType) {
                case 0://未关注
                    this.mStatus.setText(context.getString(R.string.focus));
                    this.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac);
                    this.mStatus.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 1://我关注
                    this.mStatus.setText(context.getString(R.string.focused));
                    this.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
                    this.mStatus.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 2://关注我
                    this.mStatus.setText(context.getString(R.string.focus));
                    this.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac);
                    this.mStatus.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 3://互相关注
                    this.mStatus.setText(context.getString(R.string.focus_each_other));
                    this.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
                    this.mStatus.setTextColor(context.getResources().getColor(R.color.black));

                    break;
                default:
                    this.mStatus.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            mStatus.setVisibility(GONE);
            mEditInfo.setVisibility(VISIBLE);
        }
        // Each call replaces the previous listener. Inside it, followType is the parameter
        // captured from this call, not the field: 0 or 2 start a follow, and any other value asks
        // for confirmation before cancelling.
        mStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLogin()) {
                    if (followType == 2 || followType == 0) {
                        follow();
                    } else {
                        new AlertDialog.Builder(context).setTitle(context.getString(R.string.hint)).setMessage(context.getString(R.string.confirm_cancel_follow))
                                .setCancelable(true).setPositiveButton(context.getString(R.string.confirm),
                                (dialog, which) -> cancelFollow())
                                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                                }).show();
                    }
                } else {
                    // When the user is not logged in, the tap only triggers the login check; the
                    // follow action is not retried afterwards.
                    AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {
                        }
                    });
                }
            }
        });
    }

    // 关注
    private void follow() {
        // A new presenter and view are built for each tap, and beforeRequest runs before follow.
        // The view callbacks drive the loading dialog and the success toast.
        final FollowPresenterImpl mPresenter = new FollowPresenterImpl(new FollowInteractorImpl());
        mPresenter.attachView(new FollowView() {
            @Override
            public void followCompleted(BaseErrorEntity data) {
                if (data != null) {
                    TmToast.showSuccess(context, context.getString(R.string.focus_success));
                    // The event is posted only on a non-null result, letting RxBus subscribers
                    // react to the changed follow state.
                    RxBus.getInstance().post(new FollowUpdateEvent());
                }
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
            public void showErrorMsg(String type, String message) {
                // Errors from the follow request are shown as a short toast with the returned
                // message.
                ToastUtils.showShortSafe(message);
            }
        });
        mPresenter.beforeRequest();
        mPresenter.follow(accountId);
    }

    // 取消关注
    private void cancelFollow() {
        // Same request flow as follow, but it removes the follow of accountId.
        final CancelFollowPresenterImpl mPresenter = new CancelFollowPresenterImpl(new CancelFollowInteractorImpl());
        mPresenter.attachView(new CancelFollowView() {
            @Override
            public void cancelFollowCompleted(BaseErrorEntity data) {
                if (data != null) {
                    TmToast.showSuccess(context, context.getString(R.string.cancel_focus_success));
                    RxBus.getInstance().post(new FollowUpdateEvent());
                }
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
            public void showErrorMsg(String type, String message) {
            }
        });
        mPresenter.beforeRequest();
        mPresenter.cancelFollow(accountId);
    }

    /**
     * Reuses the dialog if one is still held; otherwise it creates one from context.
     */
    protected void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();
    }

    /**
     * The dialog is dismissed only while the hosting Activity is not destroyed, but the reference
     * is dropped either way, so the next request creates a new one. context is cast to Activity
     * here.
     */
    protected void dismissLoadingDialog() {
        if (mLoadDialog != null) {
            if (!((Activity) context).isDestroyed()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }
}
