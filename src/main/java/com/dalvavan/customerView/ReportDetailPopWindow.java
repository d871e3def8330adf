/*
 * Shows a full-screen report form over an activity, with a reason field capped at MAX_COUNT
 * characters and a live counter, and a three-column grid of picked image paths. The images list is
 * shared by the form, its adapter and the picker. An empty string in that list is the add slot,
 * which opens the picker once storage and camera permissions are granted. Submitting requires text
 * and at least one real image, then passes both to the QaReportListener. preShow dims the activity
 * window, and preDismiss restores it and closes the popup.
 */
package com.dalvavan.customerView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ImageModelUtils;
import com.quavebex.cameralibrary.util.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.QaReportListener;
import com.dalvavan.mvp.ui.adapter.ImageSelectAdapter;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报弹窗
 */

public class ReportDetailPopWindow extends PopupWindow {
    private View mMenuView;
    private Activity context;
    /**
     * Holds the selected file paths in display order plus an empty string for the add slot; the
     * adapter renders this same list.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Limit on reason length, used both to truncate input and in the count label.
     */
    private static int MAX_COUNT = 100;
    private int currentCount = 0;
    private ImageSelectAdapter mAdapter;
    private GridLayoutManager layoutManager;

    /**
     * imgCount caps how many images the picker is asked for, rxPermissions must be tied to this
     * activity, and callback may be null, in which case submitting does nothing.
     */
    public ReportDetailPopWindow(final Activity context, final QaReportListener callback, final int imgCount, final RxPermissions rxPermissions) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_report_detail, null);
        TextView cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        final EditText mInput = (EditText) mMenuView.findViewById(R.id.ed_input);
        final TextView mCount = (TextView) mMenuView.findViewById(R.id.tv_count);
        TextView report = (TextView) mMenuView.findViewById(R.id.tv_report);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected first, so the image check runs only once a reason is
                // present.
                if (TextUtils.isEmpty(mInput.getText().toString())) {
                    ToastUtils.showShortSafe(R.string.reason_content_cannot_be_empty);
                } else {
                    // Copies only the real paths and drops the add-slot entry; for example, [a, b,
                    // ""] is sent as [a, b].
                    ArrayList<String> imgs = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        if (!TextUtils.isEmpty(images.get(i))) {
                            imgs.add(images.get(i));
                        }
                    }
                    if (imgs.size() == 0) {
                        ToastUtils.showShortSafe(R.string.reason_img_cannot_be_empty);
                    } else {
                        if (callback != null) {
                            callback.onReport(mInput.getText().toString(), imgs);
                        }
                    }
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) mMenuView.findViewById(R.id.recycle);
        layoutManager = new GridLayoutManager(context, 3);
        // The list starts with only the add slot, so the grid first shows a single add tile.
        images.add("");
        mAdapter = new ImageSelectAdapter(images, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the add tile reacts; tapping an existing image does nothing here.
                if (TextUtils.isEmpty(images.get(position))) {//添加
                    /**
                     * 申请文件读写和照相权限
                     */
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                // A denial does nothing; when permission is granted, the keyboard
                                // is hidden before the picker opens.
                                if (granted) {
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(mInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    add(imgCount);
                                }
                            });


                }
            }
        });
        mAdapter.setOnItemDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removes the tapped image, strips the add slot, then appends it at the end.
                // Deleting b from [a, b, c] at a limit of 3 gives [a, c, ""], so adding is
                // possible again.
                removePosition(position);
                removeAdd();
                images.add("");
                mAdapter.setData(images);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);


        mCount.setText(currentCount + "/" + MAX_COUNT);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over-long input is cut to MAX_COUNT characters. setText fires this watcher again
                // with the cut text, whose length takes the else branch and updates the counter,
                // and the cursor is moved to the end.
                if (s.length() > MAX_COUNT) {
                    mInput.setText(s.subSequence(0, MAX_COUNT));
                    mInput.setSelection(mInput.getText().length());
                } else {
                    currentCount = s.length();
                    mCount.setText(currentCount + "/" + MAX_COUNT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preDismiss();
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // A release above the top of pop_layout closes the form, and all touches are consumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();//获取触屏y轴
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {//判断是否点在弹窗外部
                        preDismiss();
                    }
                }
                return true;
            }
        });
        // Ensures the activity window is reset however the popup closes.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.4f; //设置动画前背景透明度
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f; //动画结束背景透明度为1
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);

    }

    /**
     * Opens the image picker for the remaining room. The images list still holds the add slot, so
     * with maxCount 9 and [a, b, ""] the picker allows 9 - 3 + 1 = 7 more; a maxCount of 1
     * switches to single selection.
     */
    private void add(int maxCount) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isOpenStyleCheckNumMode(maxCount != 1)
                .isCamera(true)
                .selectionMode(maxCount == 1 ? 1 : 2)
                .isSingleDirectReturn(true)
                .isGif(true)
                .enableCrop(false)
                .rotateEnabled(false)
                .previewImage(false)
                .maxSelectNum(maxCount - images.size() + 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result, like a cancel, leaves the list unchanged.
                        if (result != null && result.size() > 0) {
                            // The add slot is removed before appending, so new paths follow the
                            // existing ones. It is added back only while there are fewer than
                            // maxCount entries, so picking 7 onto [a, b] reaches 9 and leaves no
                            // add tile.
                            removeAdd();
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                String path = ImageModelUtils.getPath(context, media);
                                images.add(path);
                            }
                            if (images.size() < maxCount) {
                                images.add("");
                            }
                            mAdapter.setData(images);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Removes empty entries so that the add slot can be placed again at the end.
     */
    private void removeAdd() {
        for (int i = 0; i < images.size(); i++) {
            if (TextUtils.isEmpty(images.get(i))) {//添加
                images.remove(i);
            }
        }
    }

    /**
     * position must be a valid index into images, as supplied by the adapter.
     */
    private void removePosition(int position) {
        images.remove(position);

    }
}
