/*
 * Edits the signed-in user's profile by driving several presenters, and each one reports back
 * through one of the view methods this activity implements. Image rows go through pickImage,
 * onActivityResult, upload and fileUploadCompleted, which picks the follow-up request from
 * mUploadType. For the avatar and the background, the local preference copy is written before the
 * server call, and the completion callback redraws from it and posts an RxBus event. Single-field
 * edits go through updateInfo, and each success calls getPersonHome again, whose reply fills the
 * basic-info rows and mBirth.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.event.BacUpdateEvent;
import com.dalvavan.event.HeaderChangedEvent;
import com.dalvavan.event.PageRefreshEvent;
import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FileUploadPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateBackgroundImagePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateLecturePhotoUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonProfilePresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.FileUploadView;
import com.dalvavan.mvp.view.PersonHomeView;
import com.dalvavan.mvp.view.UpdateBackgroundImageView;
import com.dalvavan.mvp.view.UpdateInfoView;
import com.dalvavan.mvp.view.UpdateLecturePhotoUrlView;
import com.dalvavan.mvp.view.UpdatePersonInfoView;
import com.dalvavan.mvp.view.UpdatePersonProfileView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.AreaUtils;
import com.dalvavan.utils.DateUtils;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑个人资料：头像、昵称、个人简介、主页背景图，讲师（extra "lectureId" 不为空）还可换讲师照片。
 * 选中的图片先上传，再把上传得到的地址保存到对应资料。
 * 基本信息（性别、生日、地区、学校和两个展示开关）每改一项即保存，再按服务端返回的主页资料显示。
 */
public class UserInfoActivity extends BaseActivity implements FileUploadView, UpdatePersonInfoView,
        UpdatePersonProfileView, UpdateBackgroundImageView, UpdateLecturePhotoUrlView, UpdateInfoView, PersonHomeView {

    /**
     * Picker request codes; the same value is stored in mUploadType so fileUploadCompleted knows
     * which field the uploaded file belongs to.
     */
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
    TextView mGender;
    TextView mBirthday;
    TextView mRegion;
    TextView mSchool;
    Switch mShowIdentity;
    Switch mShowGraduated;

    /**
     * Built by hand in initViews instead of being injected like the others.
     */
    private PersonHomePresenterImpl mPersonHomePresenterImpl;
    /**
     * Birth date as epoch milliseconds in a string; empty until getPersonHomeCompleted fills it,
     * and pickBirthday opens at this date.
     */
    private String mBirth = "";

    /**
     * Replaced in initViews by the "lectureId" extra, which is null when the extra is absent;
     * TextUtils.isEmpty treats null and "" alike.
     */
    private String lectureId = "";
    /** 正在上传的图片用途，即选图时的请求码 */
    private int mUploadType = 0;
    /**
     * Cache copy of the image being uploaded; fileUploadCompleted deletes it and clears the field.
     */
    private File mUploadFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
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
        // Presenters are attached before any request is made, because their results come back
        // through this activity's view methods.
        mFileUploadPresenterImpl.attachView(this);
        mUpdatePersonInfoPresenterImpl.attachView(this);
        mUpdatePersonProfilePresenterImpl.attachView(this);
        mUpdateBackgroundImagePresenterImpl.attachView(this);
        mUpdateLecturePhotoUrlPresenterImpl.attachView(this);
        mUpdateInfoPresenterImpl.attachView(this);
        mPersonHomePresenterImpl = new PersonHomePresenterImpl(new PersonHomeInteractorImpl());
        mPersonHomePresenterImpl.attachView(this);
        // Loads the home data with an empty body; getPersonHomeCompleted fills gender, birthday,
        // region, school and both switches from the reply.
        mPersonHomePresenterImpl.getPersonHome(createRequestBody(new HashMap<String, Object>()));
        lectureId = getIntent().getStringExtra("lectureId");
        // The lecture photo row appears only when a lecturer id was passed in.
        mLecturePhotoContainer.setVisibility(TextUtils.isEmpty(lectureId) ? View.GONE : View.VISIBLE);
        // Avatar, background and profile start from the values stored locally, without waiting for
        // a request.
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
            case R.id.ll_gender:
                // Item 0 (male) is sent as "10" and item 1 (female) as "20", the same codes that
                // getPersonHomeCompleted reads back.
                new AlertDialog.Builder(this).setTitle(R.string.gender)
                        .setItems(new String[]{getString(R.string.male), getString(R.string.female)},
                                (dialog, which) -> updateInfo("gender", which == 0 ? "10" : "20"))
                        .show();
                break;
            case R.id.ll_birthday:
                pickBirthday();
                break;
            case R.id.ll_region:
                // Starts the region chain with empty id and name lists; pickArea fills them one
                // level at a time.
                AreaUtils.getCountries(this, (result, tag) -> pickArea(result, new ArrayList<String>(), new ArrayList<String>()));
                break;
            case R.id.ll_school:
                // The input is pre-filled with the current school, and the trimmed text is saved
                // under "graduated", which getPersonHomeCompleted shows in the school row.
                EditText input = new EditText(this);
                input.setText(mSchool.getText());
                new AlertDialog.Builder(this).setTitle(R.string.school).setView(input)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> updateInfo("graduated", input.getText().toString().trim()))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.sw_show_identity:
                // The switch has already toggled when this runs, so its new state is sent as 1 for
                // on and 0 for off.
                updateInfo("showIdentity", mShowIdentity.isChecked() ? 1 : 0);
                break;
            case R.id.sw_show_graduated:
                updateInfo("showGraduated", mShowGraduated.isChecked() ? 1 : 0);
                break;
        }
    }

    /**
     * Opens at the stored birth date, or at today when none is known, and saves the picked day as
     * an epoch-millisecond string.
     */
    private void pickBirthday() {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(mBirth)) {
            calendar.setTimeInMillis(Long.parseLong(mBirth));
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar birth = Calendar.getInstance();
            // clear() removes the current time of day, so the saved value is the start of the
            // picked day in local time rather than the moment of picking.
            birth.clear();
            birth.set(year, month, day);
            updateInfo("birth", String.valueOf(birth.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Country, then province, then city through AreaUtils; a level without entries ends the choice.
     * Saved as "ids__names", each part joined by "&&".
     */
    private void pickArea(ArrayList<AreaEntity.DataEntity> list, ArrayList<String> ids, ArrayList<String> names) {
        // An empty or null level ends the chain; nothing is saved when no level was picked,
        // otherwise ids [7, 31] with names [A, B] save "7&&31__A&&B".
        if (list == null || list.isEmpty()) {
            if (!ids.isEmpty()) {
                updateInfo("location", TextUtils.join("&&", ids) + "__" + TextUtils.join("&&", names));
            }
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.region).setItems(items, (dialog, which) -> {
            // The same two lists are passed down every level, so the choices accumulate in
            // country, province, city order.
            ids.add(list.get(which).getId());
            names.add(list.get(which).getName());
            AreaUtils.OnAreaListener next = (result, tag) -> pickArea(result, ids, names);
            // One pick loads that country's provinces and two picks load that province's cities; a
            // third pick ends the chain by calling itself with no list.
            if (ids.size() == 1) {
                AreaUtils.getProvinceByCountryId(this, ids.get(0), next);
            } else if (ids.size() == 2) {
                AreaUtils.getCityByProvinceId(this, ids.get(1), next);
            } else {
                pickArea(null, ids, names);
            }
        }).show();
    }

    /**
     * Each call sends exactly one key and value in its own request; updateInfoCompleted then
     * reloads the home data.
     */
    private void updateInfo(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        mUpdateInfoPresenterImpl.beforeRequest();
        mUpdateInfoPresenterImpl.updateInfo(createRequestBody(map));
    }

    /**
     * A null or empty url leaves the view showing whatever it already had.
     */
    private void showImage(SimpleDraweeView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            FrescoUtils.load(view, url, null);
        }
    }

    /**
     * The request code comes back in onActivityResult and then becomes mUploadType.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a uri are ignored.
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
        // The file name carries a timestamp and sits in the app cache directory; the .jpg suffix
        // is used whatever the picked format is.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; turning that into an exception sends it to the same
            // failure toast.
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, which stops the copy.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // On a failed copy nothing is sent, and mUploadType and mUploadFile keep their
            // previous values.
            ToastUtils.showShortSafe(R.string.request_failed);
            return;
        }
        // Recorded only after a successful copy and just before the request, so the result
        // callback applies to this file.
        mUploadType = type;
        mUploadFile = file;
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // When the key is placed in a header of the form form-data; name="<key>", its embedded
        // quotes close the name and add a filename; upload_123.jpg gives name="file";
        // filename="0_upload_123.jpg".
        parts.put("file\"; filename=\"0_" + Uri.encode(file.getName()), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        mFileUploadPresenterImpl.beforeRequest();
        mFileUploadPresenterImpl.fileUpload(parts);
    }

    @Override
    public void fileUploadCompleted(FileUploadEntity entity) {
        // The cache copy is deleted as soon as any result arrives, even one without data.
        if (mUploadFile != null) {
            mUploadFile.delete();
            mUploadFile = null;
        }
        // Only the first returned file is used.
        if (entity == null || entity.getData() == null || entity.getData().isEmpty()) {
            return;
        }
        FileUploadEntity.DataEntity file = entity.getData().get(0);
        HashMap<String, Object> map = new HashMap<>();
        switch (mUploadType) {
            case REQUEST_AVATAR:
                // For the avatar, the stored person info gets the new file id and preview url and
                // is saved locally before the server call; updatePersonInfoCompleted then redraws
                // from AppUtils.getAvatar().
                PersonInfoEntity.DataEntity info = AppUtils.getMasterPersonInfo();
                if (info == null) {
                    // With no stored info, a blank object gets the file fields and is saved and
                    // sent.
                    info = new PersonInfoEntity.DataEntity();
                }
                info.setFileId(file.getId());
                info.setFileUrl(file.getPreviewUrl());
                PreferenceUtils.setPrefObject(this, "key_master_person_info", info);
                mUpdatePersonInfoPresenterImpl.beforeRequest();
                mUpdatePersonInfoPresenterImpl.updatePersonInfo(info);
                break;
            case REQUEST_BACKGROUND:
                // For the background, the url is stored under key_bac_img first;
                // updateBackgroundImageCompleted then reloads from AppUtils.getBacImg.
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
                // The lecture photo is shown at once, without waiting for the server reply.
                showImage(mLecturePhoto, file.getPreviewUrl());
                break;
        }
    }

    /**
     * Sends the trimmed text; the local copy is written only in updatePersonProfileCompleted,
     * after the server answers.
     */
    private void saveProfile() {
        String profile = mProfile.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("personalProfile", profile);
        mUpdatePersonProfilePresenterImpl.beforeRequest();
        mUpdatePersonProfilePresenterImpl.updatePersonProfile(createRequestBody(map));
    }

    @Override
    public void updatePersonInfoCompleted(BaseErrorEntity entity) {
        // A null entity counts as failure and changes nothing; any other entity counts as success.
        if (entity != null) {
            showImage(mAvatar, AppUtils.getAvatar());
            // Posted on RxBus so screens subscribed to HeaderChangedEvent can redraw the avatar.
            RxBus.getInstance().post(new HeaderChangedEvent());
        }
    }

    @Override
    public void updatePersonProfileCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            // Stores the field's current trimmed text under key_profile and posts PageRefreshEvent
            // for screens listening on RxBus.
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
    public void updateInfoCompleted(BaseErrorEntity entity) {
        // After each single-field save the home data is fetched again, so the rows show the values
        // the server stored instead of the local choice.
        if (entity != null) {
            mPersonHomePresenterImpl.getPersonHome(createRequestBody(new HashMap<String, Object>()));
        }
    }

    @Override
    public void getPersonHomeCompleted(PersonHomeEntity entity) {
        if (entity == null || entity.getData() == null || entity.getData().getBaseInfo() == null) {
            return;
        }
        PersonHomeEntity.DataEntity.BaseInfo info = entity.getData().getBaseInfo();
        // "10" shows male and "20" shows female; any other code blanks the row.
        mGender.setText("10".equals(info.getGender()) ? getString(R.string.male)
                : "20".equals(info.getGender()) ? getString(R.string.female) : "");
        mBirth = info.getBirth();
        // mBirth holds epoch milliseconds and is shown as yyyy-MM-dd; empty stays blank.
        mBirthday.setText(TextUtils.isEmpty(mBirth) ? "" : DateUtils.getTimeByFormat(new Date(Long.parseLong(mBirth)), "yyyy-MM-dd"));
        // location is "ids__names"; only the names half is shown with "&&" turned into spaces, so
        // "7&&31__A&&B" shows "A B" and a value without "__" shows nothing.
        String[] location = TextUtils.isEmpty(info.getLocation()) ? new String[0] : info.getLocation().split("__");
        mRegion.setText(location.length > 1 ? location[1].replace("&&", " ") : "");
        mSchool.setText(info.getGraduated());
        // Only 1 turns a switch on; any other value leaves it off.
        mShowIdentity.setChecked(info.getShowIdentity() == 1);
        mShowGraduated.setChecked(info.getShowGraduated() == 1);
    }

    /**
     * One loading dialog serves every request, and reqType is not used.
     */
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
        // The dialog is dismissed here as well, since hideProgress is not relied on after an
        // error.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
    }
}
