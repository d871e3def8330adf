package com.dalvavan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Rules that decide what a user sees: the update offer, H5 addresses, translation direction, permission asks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();
    private final PermissionUtils.OnPermissionResultListener listener = new PermissionUtils.OnPermissionResultListener() {
        @Override
        public void allow() {
            answers.add("allow");
        }

        @Override
        public void cancel() {
            answers.add("cancel");
        }
    };

    /** The update offer (and the privacy terms' re-confirmation): numeric parts from the left, then the longer wins. */
    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(VersionUtils.compareVersion("5.10.0", "5.9.9") > 0); // a newer minor beats a bigger last part
        assertTrue(VersionUtils.compareVersion("5.6", "5.6.1") < 0); // shorter but otherwise equal: older
        assertTrue(VersionUtils.compareVersion("5.7", "5.6.1") > 0); // shorter but newer
        assertTrue(VersionUtils.compareVersion("v5.6.0", "5.5.5") > 0);
        assertEquals(0, VersionUtils.compareVersion("5.5.5", "5.6-rc1")); // unreadable: no offer
    }

    /** Only a release newer than the installed one is offered, forced or not. */
    @Test
    public void theInstalledReleaseIsNotOfferedAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "5.7.0";
        VersionCheckEntity offer = new Gson().fromJson("{\"data\":{\"appVersionName\":\"5.7.0\",\"forceDownload\":\"1\","
                + "\"devlopmentEditionDate\":\"2024/01/01 00:00:00\"}}", VersionCheckEntity.class);
        VersionUtils.checkVersion(offer, activity, (type, url) -> { });
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Every H5 page's address: parameters after the one '?', joined by '&'. */
    @Test
    public void parametersAreAppendedToH5Addresses() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("token", "tk-zhangwei-7f3a");
        params.put("tenantId", "t2");
        assertEquals("https://h5.example/app?token=tk-zhangwei-7f3a&tenantId=t2", AppUtils.appendParams("https://h5.example/app", params));
        assertEquals("https://h5.example/app?lang=zh&token=tk-zhangwei-7f3a&tenantId=t2",
                AppUtils.appendParams("https://h5.example/app?lang=zh", params));
        assertEquals("", AppUtils.appendParams("", params));
        LinkedHashMap<String, Object> name = new LinkedHashMap<>();
        name.put("tenantName", "R&D 中心"); // values are encoded, so they keep their '&' and spaces
        assertEquals("https://h5.example/app?tenantName=R%26D%20%E4%B8%AD%E5%BF%83", AppUtils.appendParams("https://h5.example/app", name));
    }

    /** Translation picks its direction by it (and the avatar its initials): a Chinese character or Chinese punctuation. */
    @Test
    public void chineseIsToldByCharactersAndPunctuation() {
        assertTrue(AppUtils.isContainChinese("GCP 培训"));
        assertTrue(AppUtils.isContainChinese("OK？"));
        assertFalse(AppUtils.isContainChinese("informed consent, OK?"));
    }

    /** A permission is asked with its reason; when the system no longer asks, the app's settings open. */
    @Test
    public void permissionIsAskedWithItsReason() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.checkRequestPermission(activity, Manifest.permission.RECORD_AUDIO, new RxPermissions(activity), listener);
        assertNull(ShadowDialog.getLatestDialog()); // granted: no question
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            PermissionUtils.checkRequestPermission(activity, Manifest.permission.RECORD_AUDIO, new RxPermissions(activity), listener);
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(Ui.texts(ask.getWindow().getDecorView()).contains(activity.getString(R.string.hint_permission_audio)));
            ask.getButton(button).performClick();
            Host.await(() -> true);
        }
        // "go to allow", and the system says no at once without asking: the app's settings page
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals(List.of("allow", "cancel"), answers);
    }
}
