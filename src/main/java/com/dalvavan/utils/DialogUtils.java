/*
 * Builds and shows the app's custom pop-up dialogs on top of AlertDialog: loading spinners,
 * invite-code and ticket-password entry, notices, privacy consent, a generic two-button prompt and
 * a few one-off alerts. Callers get an instance from create with a Context, and it holds one
 * current dialog in mDialog. Each dialog-building method inflates a layout, wires its buttons,
 * stores a new dialog in mDialog, shows it, and then sets its content view, cancelability,
 * transparent background and width. Button handlers, dismiss and isShowing read mDialog only when
 * they run, so they act on whichever dialog the instance built last. The input dialogs pass the
 * live dialog to their listener instead of closing it, so the caller decides when to dismiss.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.customerView.CustomerLinkMovementMethod;
import com.dalvavan.customerView.invite.InviteCodeContainer;
import com.dalvavan.customerView.password.PasswordBoxContainer;
import com.dalvavan.listener.AlertDialogListener;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.OnZmConfirmListener;
import com.dalvavan.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The constructor is private, so instances come only from create. One instance can be reused for
 * several dialogs in turn.
 */
public class DialogUtils {
    public static final int TYPE_COMMOM_LOADING = 0;
    public static final int TYPE_ALERT = 1;
    public static final int TYPE_UPDATE = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_DEL = 4;
    public static final int TYPE_CREATE = 5;
    public static final int TYPE_ADD = 6;
    public static final int TYPE_DOOR_SEARCH = 7;
    public static final int TYPE_DOOR_OPEN = 8;
    public static final int TYPE_KEY_LIST = 9;
    /**
     * Holds the dialog most recently built by this instance and stays null until a building method
     * runs. Only showLoadingDialog and showAudioRecognizerDialog call initDialog before replacing
     * it. The other methods overwrite the reference directly and do not close the earlier dialog.
     */
    private Dialog mDialog;
    private int mDialogType;
    private TextView mHint;
    private EditText mEdit;
    private TextView mPwdHint;
    private TextView mPwdTitle;
    /**
     * Used to inflate layouts, read strings and resources, and start activities.
     * showLoadingDialog() casts it to Activity, so that path needs an Activity context or the cast
     * throws.
     */
    private Context mContext;
    private AVLoadingIndicatorView mAvLoading;
    private boolean isCheck = false;
    /**
     * A separate instance used by the protected loading helpers, so a spinner can be shown without
     * touching the dialog in mDialog. It is created lazily and cleared by dismissLoadingDialog.
     */
    DialogUtils mLoadDialog;

    /**
     * Wraps the private constructor and stores the given context for every later inflate, string
     * lookup and activity start.
     */
    public static DialogUtils create(Context context) {
        return new DialogUtils(context);
    }

    private DialogUtils(Context context) {
        mContext = context;
    }

    public void show(final AlertDialogListener listener, String hint1, String hint2) {

    }

    /**
     * mDialog is null until a show method has run, so calling this first returns false.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Does nothing before the first dialog is built. The reference is kept afterwards, so
     * isShowing reports false while a later building method can still replace the dialog.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Resolves the string resource through mContext and puts it in the hint view. Nothing changes
     * while mHint has not been bound to a view.
     */
    public void setText(int resID) {
        if (mHint != null) {
            mHint.setText(mContext.getString(resID));
        }
    }

    /**
     * Closes the current dialog and drops the reference only if it is on screen. A dialog that was
     * built but is not showing stays referenced until the caller overwrites mDialog.
     */
    private void initDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    //TYPE COMMON LOADING
    public void showLoadingDialog() {
        // Returns without showing anything when there is no context or when the Activity is
        // finishing or destroyed, so no window is attached to an Activity that is going away. The
        // casts mean a non-Activity context throws ClassCastException here.
        if (mContext == null || ((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) return;
        initDialog();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_loading, null);
        mAvLoading = (AVLoadingIndicatorView) view.findViewById(R.id.av_loading);
        mDialog = new AlertDialog.Builder(mContext).create();
        // In landscape only, the window starts as not focusable so that showing it does not take
        // input focus. When it appears, the decor view gets the immersive full-screen flags and
        // the window is made focusable again so its buttons and text fields work. In portrait this
        // is skipped and the system bars stay visible.
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        // The dialog is shown before setContentView because AlertDialog builds its own content the
        // first time it is shown, and that would replace a view set earlier. It is not cancelable,
        // so back and outside taps leave it open until dismiss runs.
        mDialog.show();
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // With the default dialog frame replaced by a transparent one, only the inflated layout's
        // own background is drawn.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 40% of the current screen width, for example 1080 px gives 432 px. Unlike
        // the alerts below it uses the width even in landscape, so a 1920 px wide screen gives 768
        // px.
        lp.width = (int) (DimenUtil.getScreenWidth() * 0.4);
        // Edits to lp take effect only once they are passed back to the window here.
        dialogWindow.setAttributes(lp);
        // The pop-in animation resource applies to this window's enter and exit.
        dialogWindow.setWindowAnimations(R.style.loadingPopinStyle);
    }

    //TYPE ALERT 领取完成弹窗
    public void showUseTicketsAlert(String title, int number) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_use_tickets, null);
        TextView mTitle = (TextView) view.findViewById(R.id.Tv_title);
        mTitle.setText(String.format(mContext.getString(R.string.get_tickets_successful), title, number));
        RelativeLayout mLayout1 = (RelativeLayout) view.findViewById(R.id.Rl_layout1);
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }});
        RelativeLayout mLayout2 = (RelativeLayout) view.findViewById(R.id.rl_layout2);
        mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1013));
                mContext.startActivity(intent);
            }
        });
        TextView mTextM = (TextView) view.findViewById(R.id.Tv_hint2);
        SpannableString spannableString  = new SpannableString(mContext.getString(R.string.see_how_to_use_ticket));
        // Makes characters 2 through 9 of see_how_to_use_ticket a link, since end index 10 is
        // exclusive. The localized string must be at least 10 characters long or setSpan throws.
        // Tapping it opens WebViewActivity with a title and the H5 path for code 3008.
        spannableString.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", mContext.getString(R.string.ticket_use_method));
                intent.putExtra("url", NetWorkConfigUtil.getH5Path(3008));
                mContext.startActivity(intent);
            }
        },2, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextM.setText(spannableString);
        // Without a link-aware movement method the TextView would not pass taps to the span's
        // onClick.
        mTextM.setMovementMethod(CustomerLinkMovementMethod.getInstance());
        TextView mTextN = (TextView) view.findViewById(R.id.Tv_cancel);
        mTextN.setText(R.string.see);
        mLayout1.setBackgroundResource(R.drawable.selector_dialog_left_bac);
        mLayout2.setBackgroundResource(R.drawable.selector_dialog_right_bac);
        mDialog = new AlertDialog.Builder(mContext).create();
        // Uses the same landscape immersive handling as showLoadingDialog.
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        // Cancelable, so back or an outside tap also closes it.
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with views in the custom
        // content. AlertDialog may set this flag when its own content has no text input.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 80% of the shorter screen side, so it is the same in both orientations. For
        // example, 1080x1920 and 1920x1080 both give 0.8 × 1080 = 864 px.
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    //TYPE ALERT 领取邀请密码弹窗
    public void showSendInviteAlert(final GetTicketUtils.OnPasswordInputListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_send_invite, null);
        TextView mTitle = (TextView) view.findViewById(R.id.Tv_title);
        mTitle.setText(R.string.hint_input_send_invite);
        RelativeLayout mLayout1 = (RelativeLayout) view.findViewById(R.id.Rl_layout1);
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }});
        InviteCodeContainer mPassword = (InviteCodeContainer) view.findViewById(R.id.password);
        RelativeLayout mLayout2 = (RelativeLayout) view.findViewById(R.id.rl_layout2);
        mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is read at click time, so it reflects whatever the user typed right
                // before confirming.
                final String input = mPassword.getInput();
                if (TextUtils.isEmpty(input)){
                    ToastUtils.showShortSafe(R.string.hint_input_completed_invite_code);
                }else {
                    if (listener != null){
                        listener.onPasswordInput(input, mDialog);
                    }
                }
            }
        });
        TextView mTextM = (TextView) view.findViewById(R.id.Tv_hint2);
        // This layout shows no secondary hint line.
        mTextM.setVisibility(View.GONE);
        TextView mTextN = (TextView) view.findViewById(R.id.Tv_cancel);
        mTextN.setText(R.string.confirm_get_ticket);
        mLayout1.setBackgroundResource(R.drawable.selector_dialog_left_bac);
        mLayout2.setBackgroundResource(R.drawable.selector_dialog_right_bac);
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    //TYPE ALERT 领取验证弹窗
    public void showGetTicketsAlert(String title, final GetTicketUtils.OnPasswordInputListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_get_tickets, null);
        TextView mTitle = (TextView) view.findViewById(R.id.Tv_title);
        mTitle.setText(R.string.hint_input_get_ticket_password);
        RelativeLayout mLayout1 = (RelativeLayout) view.findViewById(R.id.Rl_layout1);
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }});
        PasswordBoxContainer mPassword = (PasswordBoxContainer) view.findViewById(R.id.password);
        RelativeLayout mLayout2 = (RelativeLayout) view.findViewById(R.id.rl_layout2);
        mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String input = mPassword.getInput();
                if (TextUtils.isEmpty(input)){
                    // Empty input keeps the dialog open and only shows a toast.
                    ToastUtils.showShortSafe(R.string.hint_input_completed_ticket_password);
                }else {
                    if (listener != null){
                        listener.onPasswordInput(input, mDialog);
                    }
                }
            }
        });
        TextView mTextM = (TextView) view.findViewById(R.id.Tv_hint2);
        mTextM.setText(title);
        TextView mTextN = (TextView) view.findViewById(R.id.Tv_cancel);
        mTextN.setText(R.string.confirm_get_ticket);
        mLayout1.setBackgroundResource(R.drawable.selector_dialog_left_bac);
        mLayout2.setBackgroundResource(R.drawable.selector_dialog_right_bac);
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    //TYPE ALERT 知情承诺弹窗
    public void showNormsAlert(final OnItemClickListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog, null);
        ScrollView mView = (ScrollView) view.findViewById(R.id.ll_content_area);
        // The scroll area's height is the smaller of half the full screen height and
        // DimenUtil.dp2px(400). For example, a full height of 1600 px gives 800 px when dp2px(400)
        // returns 1050. The cast below requires the ScrollView's parent to be a RelativeLayout.
        int height = Math.min(DimenUtil.getScreenHeightFull() / 2, (int) DimenUtil.dp2px(400));
        RelativeLayout.LayoutParams layoutParamsLl = (RelativeLayout.LayoutParams) mView.getLayoutParams();
        layoutParamsLl.height = height;
        mView.setLayoutParams(layoutParamsLl);
        RelativeLayout mLayout1 = (RelativeLayout) view.findViewById(R.id.Rl_layout1);
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(0);
                }
            }
        });
        RelativeLayout mLayout2 = (RelativeLayout) view.findViewById(R.id.rl_layout2);
        TextView mTextM = (TextView) view.findViewById(R.id.Tv_hint2);
        mTextM.setVisibility(View.GONE);
        TextView mTextN = (TextView) view.findViewById(R.id.Tv_update);
        mTextN.setText(mContext.getString(R.string.zm_known));
        mLayout2.setVisibility(View.GONE);
        View iv_line = view.findViewById(R.id.Iv_line2);
        iv_line.setVisibility(View.GONE);
        mLayout1.setBackgroundResource(R.drawable.selector_dialog_both_bac);
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Uses 90% of the shorter screen side, wider than the 80% used by most alerts here. For
        // example, 1080 px gives 972 px.
        lp.width = (int) (0.9 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    //Audio Recognize
    public void showAudioRecognizerDialog(){
        initDialog();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_recognize, null);
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // A dim amount of zero leaves the content behind the dialog at full brightness.
        lp.dimAmount = 0.0f;
        // Like the loading dialog, the width is 40% of the screen width in either orientation.
        lp.width = (int) (DimenUtil.getScreenWidth() * 0.4);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.loadingPopinStyleTrans);
    }

    /**
     * Shows the privacy-consent dialog. Its content has a bold, black key phrase and two links to
     * PrivacyPolicyActivity. It cannot be cancelled, so the user must press one of the two
     * buttons. The left button reports index 0 to leftClick and the right button reports index 1
     * to rightClick, each after closing the dialog.
     */
    public void showPrivacyAlert(final OnItemClickListener leftClick, final OnItemClickListener rightClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_privacy, null);
        ScrollView mView = (ScrollView) view.findViewById(R.id.sc_privacy);
        // The height is capped at the smaller of half the full screen height and
        // DimenUtil.dp2px(300). The cast requires the ScrollView's parent to be a LinearLayout.
        int height = Math.min(DimenUtil.getScreenHeightFull() / 2, (int) DimenUtil.dp2px(300));
        LinearLayout.LayoutParams layoutParamsLl = (LinearLayout.LayoutParams) mView.getLayoutParams();
        layoutParamsLl.height = height;
        mView.setLayoutParams(layoutParamsLl);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvContent4 = view.findViewById(R.id.tv_content_4);
        int index2;
        String content2 = mContext.getString(R.string.privacy_content);
        SpannableString content2Spannable = new SpannableString(content2);
        // privacy_content must contain privacy_index2. Otherwise indexOf returns -1 and setSpan
        // rejects the negative start.
        index2 = content2.indexOf(mContext.getString(R.string.privacy_index2));
        // Two spans cover the same range, one for the black color and one for bold, so the phrase
        // stands out from the rest of the text.
        content2Spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), index2, index2 +
                mContext.getString(R.string.privacy_index2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content2Spannable.setSpan(new StyleSpan(Typeface.BOLD), index2, index2 +
                mContext.getString(R.string.privacy_index2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHintTextColor(mContext.getResources().getColor(android.R.color.transparent));
        tvContent.setText(content2Spannable);
        int index;
        String content4 = mContext.getString(R.string.privacy_content4);
        // privacy_content4 must contain both privacy_index and privacy_user, because each indexOf
        // result is used as a span start. Each link covers exactly its phrase's length.
        index = content4.indexOf(mContext.getString(R.string.privacy_index));
        SpannableString content4Spannable = new SpannableString(content4);
        content4Spannable.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                mContext.startActivity(intent);
            }
        }, index, index + mContext.getString(R.string.privacy_index).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This link opens the same activity as the first one but adds the isUser extra set to
        // true. Callers tell the two documents apart by that extra.
        content4Spannable.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                intent.putExtra("isUser", true);
                mContext.startActivity(intent);
            }
        }, content4.indexOf(mContext.getString(R.string.privacy_user)), content4.indexOf(mContext.getString(R.string.privacy_user)) +
                mContext.getString(R.string.privacy_user).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextClick spans would not receive taps.
        tvContent4.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent4.setText(content4Spannable);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so a callback that shows a new
                // dialog on this instance will not have it closed by these lines.
                mDialog.dismiss();
                if (leftClick != null) {
                    leftClick.onItemClick(0);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (rightClick != null) {
                    rightClick.onItemClick(1);
                }
            }
        });
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        // Back and outside taps are ignored, which forces the user to choose a button.
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 80% of the shorter screen side, for example 720 px on a 900 px wide
        // portrait screen.
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight()
                : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Shows a titled two-button prompt with scrollable content. The left button reports 0 and the
     * right button reports 1, each after closing the dialog. isCancelable decides whether back and
     * outside taps close it. An empty leftButtonText gives a single-button layout.
     */
    public void showCommonAlertOpsWithTitle(String title, String content, String
            leftButtonText, String rightButtonText, final OnItemClickListener leftClick, final OnItemClickListener rightClick, boolean isCancelable) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_ops, null);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        TextView tvHint1 = view.findViewById(R.id.Tv_hint1);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvHint1.setText(content);
        // The top and bottom margins are converted from dp. The cast requires tvHint1's parent to
        // be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvHint1.getLayoutParams();
        layoutParams.topMargin = (int) DimenUtil.dp2px(15);
        layoutParams.bottomMargin = (int) DimenUtil.dp2px(5);
        tvHint1.setLayoutParams(layoutParams);
        // ScrollingMovementMethod lets long content scroll inside the TextView.
        tvHint1.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvLeft.setText(leftButtonText);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (leftClick != null) {
                    leftClick.onItemClick(0);
                }
            }
        });
        tvRight.setText(rightButtonText);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (rightClick != null) {
                    rightClick.onItemClick(1);
                }
            }
        });
        // When there is no left text, the left button is hidden and the right button gets 60 dp
        // margins on both sides. It then sits centered and narrower instead of filling the row.
        // The cast requires its parent to be a LinearLayout.
        if (TextUtils.isEmpty(leftButtonText)) {
            tvLeft.setVisibility(View.GONE);
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) tvRight.getLayoutParams();
            mLayoutParams.setMargins((int) DimenUtil.dp2px(60), 0, (int) DimenUtil.dp2px(60), 0);
            tvRight.setLayoutParams(mLayoutParams);
        }
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(isCancelable);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 70% of the shorter screen side, for example 756 px for 1080 px.
        lp.width = (int) (0.7 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight()
                : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Shows a password error: it replaces the title and the error text and clears the input so the
     * user can type again. Each of the three views is updated only if it has been bound.
     */
    public void setPasswordTextErr(String hint, String err) {
        if (mPwdTitle != null) {
            mPwdTitle.setText(hint);
        }
        if (mPwdHint != null) {
            mPwdHint.setText(err);
        }
        if (mEdit != null) {
            mEdit.setText("");
        }
    }

    /**
     * Shows a one-button alert that can be cancelled. Its button closes it through dismiss.
     */
    public void showVideoCheckAlert() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_video_check, null);
        TextView mButton = view.findViewById(R.id.tv_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the instance's dismiss, which checks for null and acts on the current
                // mDialog.
                dismiss();
            }
        });
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Creates the nested loader on the first call and reuses it afterwards. The context is used
     * only when the loader is created, so later calls with another context still show the spinner
     * on the first call's Activity.
     */
    protected void showLoadingDialog(Context context) {
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();
    }

    /**
     * The dialog is not dismissed when the Activity is already destroyed. The nested instance is
     * always dropped, so the next showLoadingDialog(Context) builds a new one. The cast requires
     * an Activity context.
     */
    protected void dismissLoadingDialog(Context context) {
        if (mLoadDialog != null) {
            if (!((Activity) context).isDestroyed()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    /**
     * Runs in one of two modes. A non-empty name gives a confirm form with an editable field. An
     * empty name gives a plain notice. In confirm mode a non-empty entry is passed with the live
     * dialog to listener.onConFirm and the dialog stays open. An empty entry only shows a toast.
     * In notice mode the button calls onCancel and then closes the dialog.
     */
    public void showZmAlert(String name, final OnZmConfirmListener listener) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // name only chooses the mode. The field is filled from AppUtils.getUserName, not from
        // name.
        final boolean hasData = !TextUtils.isEmpty(name);
        View rootView = mInflater.inflate(R.layout.alert_dialog_zm, null);
        TextView mContent = rootView.findViewById(R.id.tv_content);
        TextView mContentInput = rootView.findViewById(R.id.tv_hint_input);
        final EditText mInput = rootView.findViewById(R.id.et_input);
        TextView mButton = rootView.findViewById(R.id.tv_button);
        if (hasData) {
            mContent.setText(R.string.zm_content_1);
            mContentInput.setVisibility(View.VISIBLE);
            mInput.setVisibility(View.VISIBLE);
            mInput.setText(AppUtils.getUserName());
            mButton.setText(R.string.zm_confirm);
            // The cursor moves to the end of the prefilled name so typing continues after it. This
            // is skipped for empty text.
            if (!TextUtils.isEmpty(mInput.getText())) {
                mInput.setSelection(mInput.getText().length());
            }
        } else {
            mContent.setText(R.string.zm_content_2);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the dialog's height
            // matches the confirm mode.
            mContentInput.setVisibility(View.INVISIBLE);
            mInput.setVisibility(View.INVISIBLE);
            mButton.setText(R.string.zm_known);
        }
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasData) {
                    // With a null listener the confirm-mode button does nothing and the dialog
                    // stays open.
                    if (listener != null) {
                        final String input = mInput.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.showShortSafe(R.string.zm_name_not_empty);
                        } else {
                            listener.onConFirm(input, mDialog);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dismiss();
                }
            }
        });
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(rootView);
        Window dialogWindow = mDialog.getWindow();
        // Lets the soft keyboard open for the name field.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (0.7 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Shows a two-button prompt that can be cancelled. The first button closes it and reports
     * index 0, and the second button only closes it.
     */
    public void showLifeDiaryTransfer(final OnItemClickListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_life_diary_transfer, null);
        TextView returnLife = view.findViewById(R.id.tv_return_life);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        returnLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Unlike the other methods here, this one calls listener with no null check, so
                // callers must pass a non-null listener.
                listener.onItemClick(0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog = new AlertDialog.Builder(mContext).create();
        if (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight()) {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    fullScreenImmersive(mDialog.getWindow().getDecorView());
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
        }
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (0.8 * (DimenUtil.getScreenWidth() > DimenUtil.getScreenHeight() ? DimenUtil.getScreenHeight() : DimenUtil.getScreenWidth()));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags. The layout flags keep the
     * content laid out as if the bars were hidden, so the content does not shift when the bars
     * show or hide.
     */
    private void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY exists from API 19, so older devices keep their normal system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Focuses the given field and asks the input method to show the keyboard for it. A null field
     * is ignored.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            // The field is made focusable first because requestFocus has no effect on a view that
            // cannot take focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a soft request that the system may decline, for example if the
            // field is not yet attached or focused.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
