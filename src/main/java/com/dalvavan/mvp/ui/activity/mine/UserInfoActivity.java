package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.event.BacUpdateEvent;
import com.dalvavan.event.HeaderChangedEvent;
import com.dalvavan.event.PageRefreshEvent;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FileUploadPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateBackgroundImagePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateLecturePhotoUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonProfilePresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.FileUploadView;
import com.dalvavan.mvp.view.UpdateBackgroundImageView;
import com.dalvavan.mvp.view.UpdateLecturePhotoUrlView;
import com.dalvavan.mvp.view.UpdatePersonInfoView;
import com.dalvavan.mvp.view.UpdatePersonProfileView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑个人资料：头像、昵称、个人简介、主页背景图，讲师（extra "lectureId" 不为空）还可换讲师照片。
 * 选中的图片先上传，再把上传得到的地址保存到对应资料。
 */
public class UserInfoActivity extends BaseActivity implements FileUploadView, UpdatePersonInfoView,
        UpdatePersonProfileView, UpdateBackgroundImageView, UpdateLecturePhotoUrlView {

    private static final int REQUEST_AVATAR = 201;
    private static final int REQUEST_BACKGROUND = 202;
    private static final int REQUEST_LECTURE_PHOTO = 203;

    @Inject
    FileUploadPresenterImpl mFileUploadPresenterImpl;
    @Inject
    UpdatePersonInfoPresenterImpl mUpdatePersonInfoPresenterImpl;
    @Inject
    UpdatePersonProfilePresenterImpl mUpdatePersonProfilePresenterImpl;
    @Inject
    DeleteQaPresenterImpl mDeleteQaPresenterImpl;
    @Inject
    UpdateLecturePhotoUrlPresenterImpl mUpdateLecturePhotoUrlPresenterImpl;
    @Inject
    UpdateBackgroundImagePresenterImpl mUpdateBackgroundImagePresenterImpl;
    @Inject
    UpdateInfoPresenterImpl mUpdateInfoPresenterImpl;

    TextView mMidText;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    EditText mProfile;
    SimpleDraweeView mBackground;
    LinearLayout mLecturePhotoContainer;
    SimpleDraweeView mLecturePhoto;

    private String lectureId = "";
    /** 正在上传的图片用途，即选图时的请求码 */
    private int mUploadType = 0;
    private File mUploadFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.user_info);
        mFileUploadPresenterImpl.attachView(this);
        mUpdatePersonInfoPresenterImpl.attachView(this);
        mUpdatePersonProfilePresenterImpl.attachView(this);
        mUpdateBackgroundImagePresenterImpl.attachView(this);
        mUpdateLecturePhotoUrlPresenterImpl.attachView(this);
        lectureId = getIntent().getStringExtra("lectureId");
        mLecturePhotoContainer.setVisibility(TextUtils.isEmpty(lectureId) ? View.GONE : View.VISIBLE);
        showImage(mAvatar, AppUtils.getAvatar());
        showImage(mBackground, AppUtils.getBacImg(this));
        mProfile.setText(AppUtils.getProfile());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nick name may have been changed on EditNickNameActivity.
        mNickName.setText(AppUtils.getNickName());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_avatar:
                pickImage(REQUEST_AVATAR);
                break;
            case R.id.ll_nick_name:
                startActivity(new Intent(this, EditNickNameActivity.class));
                break;
            case R.id.ll_background:
                pickImage(REQUEST_BACKGROUND);
                break;
            case R.id.ll_lecture_photo:
                pickImage(REQUEST_LECTURE_PHOTO);
                break;
            case R.id.tv_save:
                saveProfile();
                break;
        }
    }

    private void showImage(SimpleDraweeView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            FrescoUtils.load(view, url, null);
        }
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_AVATAR || requestCode == REQUEST_BACKGROUND || requestCode == REQUEST_LECTURE_PHOTO) {
            upload(requestCode, data.getData());
        }
    }

    /**
     * The picked image is copied into the cache and sent as one multipart file.
     */
    private void upload(int type, Uri uri) {
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            ToastUtils.showShortSafe(R.string.request_failed);
            return;
        }
        mUploadType = type;
        mUploadFile = file;
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        parts.put("file\"; filename=\"0_" + Uri.encode(file.getName()), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        mFileUploadPresenterImpl.beforeRequest();
        mFileUploadPresenterImpl.fileUpload(parts);
    }

    @Override
    public void fileUploadCompleted(FileUploadEntity entity) {
        if (mUploadFile != null) {
            mUploadFile.delete();
            mUploadFile = null;
        }
        if (entity == null || entity.getData() == null || entity.getData().isEmpty()) {
            return;
        }
        FileUploadEntity.DataEntity file = entity.getData().get(0);
        HashMap<String, Object> map = new HashMap<>();
        switch (mUploadType) {
            case REQUEST_AVATAR:
                PersonInfoEntity.DataEntity info = AppUtils.getMasterPersonInfo();
                if (info == null) {
                    info = new PersonInfoEntity.DataEntity();
                }
                info.setFileId(file.getId());
                info.setFileUrl(file.getPreviewUrl());
                PreferenceUtils.setPrefObject(this, "key_master_person_info", info);
                mUpdatePersonInfoPresenterImpl.beforeRequest();
                mUpdatePersonInfoPresenterImpl.updatePersonInfo(info);
                break;
            case REQUEST_BACKGROUND:
                PreferenceUtils.setPrefString(this, "key_bac_img", file.getPreviewUrl());
                map.put("backgroundImageUrl", file.getPreviewUrl());
                mUpdateBackgroundImagePresenterImpl.beforeRequest();
                mUpdateBackgroundImagePresenterImpl.updateBackgroundImage(createRequestBody(map));
                break;
            case REQUEST_LECTURE_PHOTO:
                map.put("lecturerId", lectureId);
                map.put("photoUrl", file.getPreviewUrl());
                mUpdateLecturePhotoUrlPresenterImpl.beforeRequest();
                mUpdateLecturePhotoUrlPresenterImpl.updateLecturePhotoUrl(createRequestBody(map));
                showImage(mLecturePhoto, file.getPreviewUrl());
                break;
        }
    }

    private void saveProfile() {
        String profile = mProfile.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("personalProfile", profile);
        mUpdatePersonProfilePresenterImpl.beforeRequest();
        mUpdatePersonProfilePresenterImpl.updatePersonProfile(createRequestBody(map));
    }

    @Override
    public void updatePersonInfoCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            showImage(mAvatar, AppUtils.getAvatar());
            RxBus.getInstance().post(new HeaderChangedEvent());
        }
    }

    @Override
    public void updatePersonProfileCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            PreferenceUtils.setPrefString(this, "key_profile", mProfile.getText().toString().trim());
            RxBus.getInstance().post(new PageRefreshEvent());
            TmToast.showSuccess(this, getString(R.string.save_success));
        }
    }

    @Override
    public void updateBackgroundImageCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            showImage(mBackground, AppUtils.getBacImg(this));
            RxBus.getInstance().post(new BacUpdateEvent());
        }
    }

    @Override
    public void updateLecturePhotoUrlCompleted(UpdatePhotoUrlEntity entity) {
        if (entity != null) {
            TmToast.showSuccess(this, getString(R.string.save_success));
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
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
    }
}
