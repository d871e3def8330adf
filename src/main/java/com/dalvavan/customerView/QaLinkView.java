/*
 * Shows one question-and-answer link as a row with a title and either a remote cover image or a
 * placeholder icon, and routes a tap to a destination chosen by the link's numeric type. The
 * constructor inflates the layout into this view and binds the view fields. setData then fills
 * those fields from one link and installs the click handler, which reads the same link. Types 1 to
 * 4 and 7 open WebViewActivity with a built or stored URL, type 5 asks before handing the URL to
 * any app that can view it, and type 6 passes audio to MusicPlayerUtils.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.MusicPlayerUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;

/**
 * QA 链接
 */
public class QaLinkView extends LinearLayout {
    /**
     * These view fields are filled by ButterKnife.bind in the constructor, and they are null
     * before that and after unbind.
     */
    LinearLayout mContainer;
    TextView mName;
    SimpleDraweeView mCover;
    LinearLayout mPlaceHolder;
    ImageView mImgPlaceHolder;
    /**
     * 权限
     */
    private RxPermissions rxPermissions = null;

    private Context context;

    public QaLinkView(Context context) {
        this(context, null);
    }


    /**
     * The context must be a FragmentActivity, or the cast for RxPermissions throws
     * ClassCastException; inflation comes before ButterKnife.bind because binding looks up views
     * inside the inflated layout.
     */
    public QaLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_qa_link_view, this);
        this.context = context;
        rxPermissions = new RxPermissions((FragmentActivity) context);
        ButterKnife.bind(this);
    }

    /**
     * Expects a non-null link; each call replaces the previous click listener, so the row always
     * acts on the last link given.
     */
    public void setData(final QaEntity.DataEntity.List.Link link) {
        if (!TextUtils.isEmpty(link.getLinkName())) {
            mName.setText(link.getLinkName());
        } else {
            mName.setText(R.string.content_share);
        }
        // Only URLs starting with "http", which also covers "https", go to the image view; an
        // empty, relative or other-scheme value falls back to the placeholder, whose icon depends
        // on whether the type is 7.
        if (!TextUtils.isEmpty(link.getLinkCoverUrl()) && link.getLinkCoverUrl().startsWith("http")) {
            mCover.setImageURI(link.getLinkCoverUrl());
            mCover.setVisibility(VISIBLE);
            mPlaceHolder.setVisibility(GONE);
        } else {
            mCover.setVisibility(GONE);
            mPlaceHolder.setVisibility(VISIBLE);
            if (link.getLinkType() == 7) {
                mImgPlaceHolder.setImageResource(R.mipmap.ic_launcher);
            } else {
                mImgPlaceHolder.setImageResource(R.drawable.ico_link);
            }
        }

        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types outside 1 to 7 match no case, so the tap does nothing.
                switch (link.getLinkType()) {
                    case 1:
                        // A product type of 1 stops here with a toast, before any URL is built.
                        if (link.getProductType() == 1) {//产品已下线
                            ToastUtils.showShortSafe(R.string.product_has_offline);
                            return;
                        }
                        // For a link id of 42 this yields the page URL for code 3015 followed by
                        // "/42/null", where the last segment is the literal text null.
                        String url = NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + link.getLinkId() + "/" + "null";
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                        break;
                    case 2:
                        String centerUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms") + "/site-center-app/centerDetail?id=" + link.getLinkId();
                        Intent centerIntent = new Intent(context, WebViewActivity.class);
                        centerIntent.putExtra("url", centerUrl);
                        context.startActivity(centerIntent);
                        break;
                    case 3:
                        String questUrl = NetWorkConfigUtil.getH5UrlByCode(3004)
                                + "?projectId=" + link.getLinkId();
                        Intent questIntent = new Intent(context, WebViewActivity.class);
                        questIntent.putExtra("url", questUrl);
                        context.startActivity(questIntent);
                        break;
                    case 4:
                        Intent voteIntent = new Intent(context, WebViewActivity.class);
                        // The stored URL gets a showHeader=1 parameter appended by
                        // AppUtils.appendParams before it is opened.
                        String voteUrl = link.getLinkUrl();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("showHeader", 1);
                        String appendUrl = AppUtils.appendParams(voteUrl, params);
                        voteIntent.putExtra("url", appendUrl);
                        context.startActivity(voteIntent);
                        break;
                    case 5:
                        // Links of this type open outside the app only after confirmation;
                        // cancelling or the negative button just closes the dialog.
                        new AlertDialog.Builder(context)
                                .setMessage(context.getString(R.string.hint_leave_app))
                                .setCancelable(true)
                                .setPositiveButton(context.getString(R.string.to_continue), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            Intent it = new Intent();
                                            it.setAction(Intent.ACTION_VIEW);
                                            it.setData(Uri.parse(link.getLinkUrl()));
                                            context.startActivity(it);
                                        } catch (Exception e) {
                                            ToastUtils.showShortSafe(R.string.link_error);
                                        }
                                    }
                                }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        break;
                    case 6:
                        // Both the audio URL and the link URL are passed on, and what is shown and
                        // played is decided inside MusicPlayerUtils.
                        MusicPlayerUtils.showAlertAndPlay(context, link.getLinkAudioUrl(), link.getLinkUrl());
                        break;
                    case 7:
                        // Type 7 opens the stored URL unchanged, unlike type 4, which appends a
                        // parameter.
                        Intent it = new Intent(context, WebViewActivity.class);
                        it.putExtra("url", link.getLinkUrl());
                        context.startActivity(it);
                        break;
                }
            }
        });

    }
}
