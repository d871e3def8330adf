/*
 * Plays one video from a URL or local path passed in the launching Intent. When a post id is
 * given, it also loads that post's details through the injected presenter and fills an overlay:
 * avatar, name, date, location, follow button, counts and a title with clickable spans. Playback
 * state lives in isPrepared and isCompleted. The prepared callback, the tap gesture, onResume and
 * the start button all use those flags to choose between start() and restart(). Like, share and
 * follow each run after a login check through a fresh presenter and reload the details on success.
 * Two rich-text builders turn post text into spans that open other screens.
 */
package com.dalvavan.mvp.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dalvavan.R;
import com.dalvavan.customerView.CustomerLinkMovementMethod;
import com.dalvavan.customerView.EllipsizeTextView;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.QaDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.FollowView;
import com.dalvavan.mvp.view.QaDetailView;
import com.dalvavan.mvp.view.ShareWithOtherView;
import com.dalvavan.mvp.view.ThumbsUpView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.HtmlUtils;
import com.dalvavan.utils.MusicPlayerUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.TextClick;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class VideoPlayerActivity extends BaseActivity implements QaDetailView {

    /**
     * Filled by the view binder from the layout; these fields are null before binding and after
     * unbinding.
     */
    VideoView mVideo;
    ImageView mBack;
    LinearLayout mRestart;
    AvatarView mHeader;
    ImageView mLabel;
    TextView mName;
    TextView mDate;
    TextView mLocation;
    TextView mFocus;
    EllipsizeTextView mTitle;
    TextView mZanNumber;
    TextView mReplyNum;
    TextView mShareNumber;
    LinearLayout mTopContainer;
    LinearLayout mBottomContainer;
    LinearLayout mStartContainer;

    /**
     * Injected by initInjector and attached to this view in initViews before getDetail sends any
     * request.
     */
    @Inject
    QaDetailPresenterImpl mQaDetailPresenterImpl;

    /**
     * The video source, rewritten to a file URI in initViews when it is not an http(s) address.
     */
    private String url;
    /**
     * The post id from the Intent; when it is empty or missing, no details are loaded and the
     * overlays stay hidden.
     */
    private String id;
    /**
     * Set by the first prepared callback and cleared in onDestroy; every start or restart path
     * checks it, so play is never requested before the player is ready.
     */
    private boolean isPrepared = false;
    /**
     * True from onCompletion until the next restart or prepared callback; it decides between
     * restarting from the beginning and resuming.
     */
    private boolean isCompleted;
    /**
     * Post data from the last successful detail load; null until then, and read by the click
     * handlers, the share, like and follow actions and the span click handlers.
     */
    private QaEntity.DataEntity.List mData;

    @Override
    public void initInjector() {
        // Fills the @Inject field; initViews uses the presenter, so the injection must already
        // have happened by then.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The translucent flag is cleared and bar-background drawing is enabled, because the
        // window only paints the status bar color set below under those two conditions.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        url = getIntent().getStringExtra("url");
        if (!url.startsWith("http")) {
            url = "file://" + url;
        }
        id = getIntent().getStringExtra("id");
        Log.i("sendVideo", "url:" + url);
        // Both overlays stay invisible until getQaDetailCompleted reveals them, so a missing id or
        // a failed load leaves only the video on screen.
        mTopContainer.setVisibility(View.INVISIBLE);
        mBottomContainer.setVisibility(View.INVISIBLE);
        // The presenter is attached before getDetail so its result can be delivered to this view.
        mQaDetailPresenterImpl.attachView(this);
        setupVideoView();
        getDetail();
    }

    /**
     * Sends {"postsId": id} through the base class's createRequestBody, and the result arrives in
     * getQaDetailCompleted. It runs again after a successful follow, like or share to refresh the
     * overlay.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("postsId", id);
        mQaDetailPresenterImpl.getQaDetail(createRequestBody(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already false while the base class runs its
        // creation.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    private void setupVideoView() {
        MusicPlayerUtils.dismiss(this);
        // Taps on the video go through the gesture listener, which also consumes every other
        // touch.
        TouchListener touchListener = new TouchListener(this);
        mVideo.setOnTouchListener(touchListener);
        mVideo.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Preparation marks the player ready, clears the completed state and starts
                // playback at once, without waiting for a tap.
                isPrepared = true;
                isCompleted = false;
                start();
            }
        });
        mVideo.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                // At the end the player stays on the last frame, and the restart control is shown
                // until a restart hides it.
                isCompleted = true;
                mRestart.setVisibility(View.VISIBLE);
            }
        });
        mVideo.setVideoURI(Uri.parse(url));
        mVideo.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(Exception e) {
                Log.i("videoPlayer", "e:" + e.getMessage());
                // Errors are only logged here, and the view is asked to restart through
                // restartOverridePosition.
                mVideo.restartOverridePosition();
                return false;
            }
        });
    }

    /**
     * Feeds every touch to a GestureDetector that uses this same object as its listener. Returning
     * true from onTouch makes the video view consume the whole touch sequence, so the detector
     * also sees the events that follow the down event.
     */
    protected class TouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
        protected GestureDetector gestureDetector;

        public TouchListener(Context context) {
            gestureDetector = new GestureDetector(context, this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }

        /**
         * A confirmed single tap pauses when playing. Otherwise, once prepared, it restarts a
         * finished video or resumes a paused one; before preparation the tap does nothing.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mVideo != null && mVideo.isPlaying()) {
                pause();
            } else if (mVideo != null && isPrepared) {
                if (isCompleted) {
                    restart();
                } else {
                    start();
                }
            }
            return true;
        }
    }

    /**
     * Hides both controls and clears isCompleted before restarting, so the next tap or onResume
     * resumes instead of restarting again.
     */
    private void restart() {
        Log.i("videoPlayer", "restart");
        mRestart.setVisibility(View.GONE);
        mStartContainer.setVisibility(View.GONE);
        isCompleted = false;
        mVideo.restart();
    }

    @Override
    protected void onDestroy() {
        // After release the field is nulled, and every later path checks mVideo for null, so
        // nothing touches the released player.
        super.onDestroy();
        if (mVideo != null) {
            mVideo.stopPlayback();
            mVideo.release();
            isPrepared = false;
            mVideo = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only when playing; onResume will later resume whenever the player is prepared,
        // even if the user had paused by hand.
        if (mVideo != null && mVideo.isPlaying()) {
            pause();
        }
    }

    /**
     * Shows the start container as the play control and hides restart; callers check mVideo for
     * null first.
     */
    private void pause() {
        Log.i("videoPlayer", "pause");
        mVideo.pause();
        mRestart.setVisibility(View.GONE);
        mStartContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume runs before preparation, so isPrepared is false and the prepared
        // callback starts playback instead.
        if (mVideo != null && isPrepared) {
            if (isCompleted) {
                restart();
            } else {
                start();
            }
        }
    }

    /**
     * Hides both controls before resuming playback.
     */
    private void start() {
        Log.i("videoPlayer", "start");
        mRestart.setVisibility(View.GONE);
        mStartContainer.setVisibility(View.GONE);
        mVideo.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * The single click target for all ten views wired by the view binder, dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_start_container:
                // Same gate as a tap: ignored until the player is prepared, and it restarts
                // instead of resuming once playback has finished.
                if (mVideo == null || !isPrepared) {
                    return;
                }
                if (isCompleted) {
                    restart();
                } else {
                    start();
                }
                break;
            case R.id.ll_restart:
                restart();
                break;
            case R.id.iv_more:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                    }
                });
                break;
            case R.id.ll_zan:
                // Like, share and follow run from the callback of AppUtils.checkLogin rather than
                // directly.
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        zan();
                    }
                });
                break;
            case R.id.ll_share_container:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        share();
                    }
                });
                break;
            case R.id.tv_focus_status:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        focus();
                    }
                });
                break;
            case R.id.iv_out_header:
                // Opens the author's home screen using the account id from the loaded post.
                Intent mIntent = new Intent(this, UserHomeActivity.class);
                mIntent.putExtra("accountId", mData.getAccountId());
                startActivity(mIntent);
                break;
            case R.id.ell_container:
            case R.id.ll_bottom_bar:
                // Both the content area and the bottom bar open the same web page, and do nothing
                // until details are loaded.
                if (mData == null) {
                    return;
                }
                Intent intent = new Intent(this, WebViewActivity.class);
                // This local url shadows the field, so the video source stays unchanged.
                String url = NetWorkConfigUtil.getH5UrlByCode(3007);
                HashMap<String, Object> map = new HashMap<>();
                map.put("postsId", mData.getId());
                intent.putExtra("url", AppUtils.appendParams(url, map));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getQaDetailCompleted(QaDetailEntity data) {
        // A null response is ignored, which leaves the overlays hidden and mData as it was.
        if (data == null) {
            return;
        }
        mTopContainer.setVisibility(View.VISIBLE);
        mBottomContainer.setVisibility(View.VISIBLE);
        // Stored for the click handlers, the follow, like and share actions and the span click
        // handlers.
        mData = data.getData();
        mHeader.setData(data.getData().getNickName(), data.getData().getFileUrl(), 32);
        mName.setText(data.getData().getNickName());
        mDate.setText(DateUtils.getQaTime(data.getData().getCreateTime(), this));
        if (data.getData().getStarLocation() != null) {
            mLocation.setVisibility(View.VISIBLE);
            mLocation.setText(data.getData().getStarLocation().getLocationName());
        } else {
            mLocation.setVisibility(View.GONE);
        }
        // Concatenation turns the number into a String, so a numeric count cannot reach the
        // setText overload that takes a string resource id.
        mZanNumber.setText("" + data.getData().getThumbsUpQuantity());
        mReplyNum.setText("" + data.getData().getCommentQuantity());
        mShareNumber.setText("" + data.getData().getShareQuantity());
        // followType 1 hides the follow button; any other value shows it.
        if (data.getData().getFollowType() == 1) {
            mFocus.setVisibility(View.GONE);
        } else {
            mFocus.setVisibility(View.VISIBLE);
        }
        // Type 1 is shown with an icon glyph from the bundled icon font, placed before the content
        // with two spaces; isQuestion then enlarges that first character. Other types use the
        // comment builder when associatePosts is set, else the plain builder.
        if (data.getData().getType() == 1) {
            Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont_tiwen.ttf");
            mTitle.setTypeface(iconfont);
            mTitle.setText(getQaRichText(HtmlUtils.getTextFromHtml(getString(R.string.icon_font_tiwen) + "  " + data.getData().getContent()), data.getData(), true));
        } else {
            if (data.getData().getAssociatePosts() != null) {
                mTitle.setText(getCommentRichText(HtmlUtils.getTextFromHtml(data.getData().getContent()), data.getData()));
            } else {
                mTitle.setText(getQaRichText(HtmlUtils.getTextFromHtml(data.getData().getContent()), data.getData(), false));
            }
        }
        // Set after the text so the clickable spans in the title respond to taps.
        mTitle.setMovementMethod(CustomerLinkMovementMethod.getInstance());
        // Only one badge is shown, in priority order identify, principal, membership; a post with
        // both identifyLabel and memberShipLabel equal to 1 shows the teacher icon.
        if (data.getData().getIdentifyLabel() == 1) {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setImageResource(R.drawable.ico_teacher);
        } else if (data.getData().getPrincipalLabel() == 1) {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setImageResource(R.drawable.ico_star_big);
        } else if (data.getData().getMemberShipLabel() == 1) {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setImageResource(R.drawable.ico_vip);
        } else {
            mLabel.setVisibility(View.GONE);
        }
    }


    @Override
    public void showProgress(String reqDataType) {
        // reqDataType is ignored, so every request shares the one loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqDataType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqDataType, String errorMsg) {
        // Errors show a toast and close the dialog; the overlays keep whatever state they had.
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
    }

    /**
     * Each call builds and attaches a new presenter. On success it toasts and reloads the details,
     * so the refreshed followType can hide the button; the progress and error callbacks do
     * nothing.
     */
    private void focus() {
        FollowPresenterImpl followPresenter = new FollowPresenterImpl(new FollowInteractorImpl());
        followPresenter.attachView(new FollowView() {
            @Override
            public void followCompleted(BaseErrorEntity data) {
                TmToast.showSuccess(VideoPlayerActivity.this, getString(R.string.focus_success));
                getDetail();
            }

            @Override
            public void showProgress(String reqDataType) {

            }

            @Override
            public void hideProgress(String reqDataType) {

            }

            @Override
            public void showErrorMsg(String reqDataType, String errorMsg) {

            }
        });
        followPresenter.follow(mData.getAccountId());
    }

    /**
     * Sends the post author's account id and the post id; success reloads the details to refresh
     * the like count.
     */
    private void zan() {
        ThumbsUpPresenterImpl thumbsUpPresenter = new ThumbsUpPresenterImpl(new ThumbsUpInteractorImpl());
        thumbsUpPresenter.attachView(new ThumbsUpView() {

            @Override
            public void thumbsUpCompleted(BaseErrorEntity data) {
                getDetail();
            }

            @Override
            public void showProgress(String reqDataType) {

            }

            @Override
            public void hideProgress(String reqDataType) {

            }

            @Override
            public void showErrorMsg(String reqDataType, String errorMsg) {

            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("beAccountId", mData.getAccountId());
        map.put("postsId", mData.getId());
        thumbsUpPresenter.thumbsUp(createRequestBody(map));
    }

    private void share() {
        String content = HtmlUtils.getTextFromHtml(mData.getContent());
        String title = getString(R.string.qa_detail);
        String url = NetWorkConfigUtil.getH5UrlByCode(3007);
        HashMap<String, Object> map = new HashMap<>();
        map.put("postsId", mData.getId());
        url = AppUtils.appendParams(url, map);
        ArrayList<Double> coordinates = new ArrayList<>();
        coordinates.add(2.0);
        coordinates.add(3.0);

        // Same body shape as a like: the author's account and the post id; success reloads the
        // details to refresh the share count.
        HashMap<String, Object> shareMap = new HashMap<>();
        shareMap.put("beAccountId", mData.getAccountId());
        shareMap.put("postsId", mData.getId());
        ShareWithOtherPresenterImpl shareWithOtherPresenter = new ShareWithOtherPresenterImpl(new ShareWithOtherInteractorImpl());
        shareWithOtherPresenter.attachView(new ShareWithOtherView() {
            @Override
            public void shareWithOtherCompleted(BaseErrorEntity data) {
                getDetail();
            }

            @Override
            public void showProgress(String reqDataType) {

            }

            @Override
            public void hideProgress(String reqDataType) {

            }

            @Override
            public void showErrorMsg(String reqDataType, String errorMsg) {

            }
        });
        shareWithOtherPresenter.shareWithOther(createRequestBody(shareMap));
    }

    /**
     * Adds spans to the unchanged text in order: enlarged icon, time mark, topics, then mentions.
     * Any exception is logged, and the spans added so far stay in place, so the text still
     * displays.
     */
    private SpannableString getQaRichText(final String text, final QaEntity.DataEntity.List data, boolean isQuestion) {
        SpannableString ss = new SpannableString(text);
        try {
            if (isQuestion) {
                // Only the first character, the icon glyph, is scaled to 1.3 times.
                ss.setSpan(new RelativeSizeSpan(1.3f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(data.getMarkTimePoint())) {
                String time = "";
                try {
                    // A conversion failure is swallowed so the topic and mention spans are still
                    // applied.
                    time = DateUtils.getVideoTimeMark(data.getMarkTimePoint());
                } catch (Exception ignored) {
                }
                // Only the first occurrence of the formatted time is linked.
                int start = text.indexOf(time);
                if (start > -1) {
                    int end = start + time.length();
                    TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, true) {
                        @Override
                        public void onClick(View widget) {
                            String host = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                            Intent intent = new Intent(VideoPlayerActivity.this, WebViewActivity.class);
                            // A live id opens the live page; otherwise a product id opens the
                            // product page with the time mark and course item. With neither, the
                            // tap does nothing.
                            if (!TextUtils.isEmpty(data.getLiveId())) {
                                //跳转到直播间
                                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + data.getLiveId());
                            } else if (!TextUtils.isEmpty(data.getProductId())) {
                                // productType 1 shows the product_has_offline toast and opens
                                // nothing.
                                if (data.getProductType() == 1) {
                                    ToastUtils.showShortSafe(R.string.product_has_offline);
                                    return;
                                }
                                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + data.getProductId() + "/null?markTimePoint=" + data.getMarkTimePoint() + "&itemCourseId=" + data.getItemCourseId());
                            } else {
                                return;
                            }
                            VideoPlayerActivity.this.startActivity(intent);
                        }
                    };
                    ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (data.getTopicList() != null && data.getTopicList().size() > 0) {
                // Every occurrence of "#" plus the topic name is linked, and the search resumes at
                // the end of each match; with topic "a", "#a x #a" gets spans at 0 and 5.
                for (int i = 0; i < data.getTopicList().size(); i++) {
                    final String topicName = data.getTopicList().get(i).getTopicName();
                    final String realTopicName = "#" + topicName;
                    final String topicId = data.getTopicList().get(i).getTopicId();
                    Log.i("getQaRichText", "topicName:" + realTopicName);
                    int start = text.indexOf(realTopicName);
                    Log.i("getQaRichText", "start:" + start);
                    while (start > -1) {
                        int end = start + realTopicName.length();
                        TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(VideoPlayerActivity.this, WebViewActivity.class);
                                // topicName is URI-encoded because it is free text, while topicId
                                // is appended as is.
                                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3016) + "?topicId=" + topicId + "&topicName=" + Uri.encode(topicName));
                                VideoPlayerActivity.this.startActivity(intent);
                            }
                        };
                        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Log.i("getQaRichText", "end:" + start);
                        start = text.indexOf(realTopicName, end);
                        Log.i("getQaRichText", "nextStart:" + start);
                    }
                }
            }
            // Mentions are matched as "@" plus beName at every occurrence and open that account's
            // home screen.
            if (data.getStarAtList() != null && data.getStarAtList().size() > 0) {
                for (int i = 0; i < data.getStarAtList().size(); i++) {
                    final String realName = "@" + data.getStarAtList().get(i).getBeName();
                    final String account = data.getStarAtList().get(i).getBeAccountId();
                    int start = text.indexOf(realName);
                    while (start > -1) {
                        int end = start + realName.length();
                        TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(VideoPlayerActivity.this, UserHomeActivity.class);
                                intent.putExtra("accountId", account);
                                VideoPlayerActivity.this.startActivity(intent);
                            }
                        };
                        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = text.indexOf(realName, end);
                    }
                }
            }
        } catch (Exception e) {
            Log.i("getQaRichText", "e:" + e.getMessage());
        }
        return ss;
    }

    private SpannableString getCommentRichText(final String origin, final QaEntity.DataEntity.List data) {
        String text = origin;
        final ArrayList<String> images = new ArrayList<>();
        if (data.getPictureUrlList() != null && data.getPictureUrlList().size() > 0) {
            for (int i = 0; i < data.getPictureUrlList().size(); i++) {
                text += getString(R.string.qa_image_placeholder);
                images.add(data.getPictureUrlList().get(i));
            }
        }
        if (data.getAssociateComment() != null) {
            // A hidden or deleted quoted comment shows the replacement string instead, and none of
            // its pictures are added.
            if (data.getAssociateComment().getIsHide() == 1 || data.getAssociateComment().getIsDeleted() == 1) {
                text += " // @" + data.getAssociateComment().getNickName() + ": " + getString(R.string.comment_has_been_hidden);
            } else {
                text += " // @" + data.getAssociateComment().getNickName() + ": " + HtmlUtils.getTextFromHtml(data.getAssociateComment().getContent());
                if (data.getAssociateComment().getPictureUrlList() != null && data.getAssociateComment().getPictureUrlList().size() > 0) {
                    for (int i = 0; i < data.getAssociateComment().getPictureUrlList().size(); i++) {
                        text += getString(R.string.qa_image_placeholder);
                        images.add(data.getAssociateComment().getPictureUrlList().get(i));
                    }
                }
            }
        }
        text += " ";
        SpannableString ss = new SpannableString(text);
        try {
            if (data.getAssociateComment() != null) {
                final String associateNick = "@" + data.getAssociateComment().getNickName();
                // The quoted author's "@nick" is linked at its first occurrence in the combined
                // text.
                int start = text.indexOf(associateNick);
                int end = start + associateNick.length();
                TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(VideoPlayerActivity.this, UserHomeActivity.class);
                        intent.putExtra("accountId", data.getAssociateComment().getAccountId());
                        VideoPlayerActivity.this.startActivity(intent);
                    }
                };
                ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (data.getAssociateComment().getIsHide() == 1 || data.getAssociateComment().getIsDeleted() == 1) {
                    TextClick clickableSpan2 = new TextClick(this, R.color.color_gray_hint, false) {
                        @Override
                        public void onClick(View widget) {

                        }
                    };
                    ss.setSpan(clickableSpan2, text.length() - 7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Mentions from the quoted comment are searched across the whole combined text,
                // including the post's own part.
                if (data.getAssociateComment().getStarAtList() != null && data.getAssociateComment().getStarAtList().size() > 0) {
                    for (int i = 0; i < data.getAssociateComment().getStarAtList().size(); i++) {
                        final String realName = "@" + data.getAssociateComment().getStarAtList().get(i).getBeName();
                        final String account = data.getAssociateComment().getStarAtList().get(i).getBeAccountId();
                        int start2 = text.indexOf(realName);
                        while (start2 > -1) {
                            int end2 = start2 + realName.length();
                            TextClick clickableSpan3 = new TextClick(this, R.color.colorPrimaryDark, false) {
                                @Override
                                public void onClick(View widget) {
                                    Intent intent = new Intent(VideoPlayerActivity.this, UserHomeActivity.class);
                                    intent.putExtra("accountId", account);
                                    VideoPlayerActivity.this.startActivity(intent);
                                }
                            };
                            ss.setSpan(clickableSpan3, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            start2 = text.indexOf(realName, end2);
                        }
                    }
                }
            }
            final String imageName = getString(R.string.qa_image_placeholder);
            if (images.size() > 0) {
                // Placeholders are linked in order, with position counting the matches; two post
                // pictures and one quoted picture give gallery indexes 0, 1 and 2.
                int start = text.indexOf(imageName);
                int position = 0;
                while (start >= 0) {
                    int end = start + imageName.length();
                    final int imagePosition = position;
                    TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                            // Skips the tap when there are more placeholder matches than images,
                            // for example when the content itself contains the placeholder text.
                            if (imagePosition >= images.size()) {
                                return;
                            }
                            Intent intent = new Intent(VideoPlayerActivity.this, ImageGalleryActivity.class);
                            intent.putExtra("images", images);
                            intent.putExtra("position", imagePosition);
                            VideoPlayerActivity.this.startActivity(intent);
                        }
                    };
                    ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = text.indexOf(imageName, end);
                    position++;
                }
            }
            // The post's own mentions and then its topics are linked the same way as in
            // getQaRichText.
            if (data.getStarAtList() != null && data.getStarAtList().size() > 0) {
                for (int i = 0; i < data.getStarAtList().size(); i++) {
                    final String realName = "@" + data.getStarAtList().get(i).getBeName();
                    final String account = data.getStarAtList().get(i).getBeAccountId();
                    int start = text.indexOf(realName);
                    while (start > -1) {
                        int end = start + realName.length();
                        TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(VideoPlayerActivity.this, UserHomeActivity.class);
                                intent.putExtra("accountId", account);
                                VideoPlayerActivity.this.startActivity(intent);
                            }
                        };
                        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = text.indexOf(realName, end);
                    }
                }
            }
            if (data.getTopicList() != null && data.getTopicList().size() > 0) {
                for (int i = 0; i < data.getTopicList().size(); i++) {
                    final String topicName = data.getTopicList().get(i).getTopicName();
                    final String realTopicName = "#" + topicName;
                    final String topicId = data.getTopicList().get(i).getTopicId();
                    Log.i("getQaRichText", "topicName:" + realTopicName);
                    int start = text.indexOf(realTopicName);
                    Log.i("getQaRichText", "start:" + start);
                    while (start > -1) {
                        int end = start + realTopicName.length();
                        TextClick clickableSpan = new TextClick(this, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(VideoPlayerActivity.this, WebViewActivity.class);
                                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3016) + "?topicId=" + topicId + "&topicName=" + Uri.encode(topicName));
                                VideoPlayerActivity.this.startActivity(intent);
                            }
                        };
                        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Log.i("getQaRichText", "end:" + start);
                        start = text.indexOf(realTopicName, end);
                        Log.i("getQaRichText", "nextStart:" + start);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and the partly spanned text is still returned.
            Log.i("getQaRichText", "e:" + e.getMessage());
        }
        return ss;
    }
}
