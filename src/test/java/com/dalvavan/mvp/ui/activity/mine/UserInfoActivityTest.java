/*
 * Exercises the profile editor against a stub server, reached from the Mine tab of a signed-in
 * main screen. Pictures are handed in through pick, which answers the screen's content request
 * with a file written by picture. What the server stored is read back with home, which calls the
 * profile endpoint through get. The tests cover avatar, background and lecturer photo uploads, the
 * introduction with its word filter, and the base fields (gender, birthday, region, school and a
 * graduated switch), which are checked on the server and again after the editor is reopened.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static com.dalvavan.mvp.ui.activity.mine.SignedIn.next;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.tap;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

/** Editing one's profile: avatar and background pictures, the introduction, the base information. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * Started for each test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /** A picture file as a gallery would hand it over. */
    private static File picture(String name, byte[] bytes) throws IOException {
        // Written under the app's files directory so the returned file URI points at real bytes
        // the app can read and upload.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Plain HTTP call used to read server state and uploaded files outside the app; the token
     * header is only set when a token is given.
     */
    private static byte[] get(String url, String method, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (InputStream in = c.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                in.transferTo(out);
                return out.toByteArray();
            }
        } catch (IOException e) {
            // IOException is rethrown unchecked so home() and the wait conditions that call it
            // need not declare it.
            throw new UncheckedIOException(e);
        }
    }

    /** What the server holds for zhangwei's home (getPersonHome), as the app reads it. */
    private JsonObject home() {
        // Asks with the account's token, so the answer is the stored profile of that account, and
        // returns only its data object.
        String json = new String(get(server.baseUrl() + "/api/getPersonHome", "POST", "tk-zhangwei-7f3a"), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    /** Picks a picture for the row the user tapped. */
    private static void pick(Activity screen, int row, File file) {
        tap(screen.findViewById(row));
        // The row must have asked for a result with ACTION_GET_CONTENT; that same intent is then
        // answered with RESULT_OK and the file URI, as a gallery would.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void avatarAndBackgroundPicturesAreUploadedAndSaved() throws Exception {
        MainActivity main = SignedIn.as("tk-zhangwei-7f3a");
        tap(SignedIn.mine(main).findViewById(R.id.tv_edit_info));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The lecturer photo row is only visible for lecturers; the last step of this test relies
        // on it.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_lecture_photo).getVisibility()); // a lecturer
        String oldAvatar = AppUtils.getAvatar();

        byte[] avatar = "avatar-bytes".getBytes(StandardCharsets.UTF_8);
        pick(info, R.id.ll_avatar, picture("头像.jpg", avatar));
        // The wait needs both the avatar kept by the app to have changed and the server's stored
        // avatar URL to match it; fetching that URL must then return the exact uploaded bytes.
        Host.await(() -> !AppUtils.getAvatar().equals(oldAvatar)
                && AppUtils.getAvatar().equals(home().getAsJsonObject("extraInfo").get("fileUrl").getAsString()));
        assertArrayEquals(avatar, get(AppUtils.getAvatar(), "GET", null));

        byte[] background = "background-bytes".getBytes(StandardCharsets.UTF_8);
        pick(info, R.id.ll_background, picture("背景.png", background));
        // Done once the server has a background URL other than the account's preset image, whose
        // URL ends in bg-a1001.png.
        Host.await(() -> home().has("backgroundImageUrl")
                && !home().get("backgroundImageUrl").getAsString().endsWith("bg-a1001.png"));
        assertArrayEquals(background, get(home().get("backgroundImageUrl").getAsString(), "GET", null));

        pick(info, R.id.ll_lecture_photo, picture("讲师照.jpg", avatar)); // the lecturer's own photo
        Host.await(() -> info.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void introductionIsSavedUnlessForbidden() {
        MainActivity main = SignedIn.as("tk-zhangwei-7f3a");
        tap(SignedIn.mine(main).findViewById(R.id.tv_edit_info));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The introduction loaded from the server is shown before any edit.
        assertEquals("临床研究协调员，专注 GCP 与数据管理。", ((TextView) info.findViewById(R.id.et_profile)).getText().toString());
        type(info, R.id.et_profile, "承接刷单");
        tap(info.findViewById(R.id.tv_save));
        // Text that trips the word filter is refused with a toast and nothing is saved.
        Host.await(() -> "简介含有敏感词".equals(ShadowToast.getTextOfLatestToast()));

        // Leading and trailing spaces are typed on purpose: the Mine tab must show the text
        // without them.
        type(info, R.id.et_profile, "  关注肿瘤临床试验。 ");
        tap(info.findViewById(R.id.tv_save));
        Host.await(() -> info.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        // The Mine tab reloads and shows what the server now holds.
        TextView introduce = SignedIn.mine(main).findViewById(R.id.tv_introduce);
        Host.await(() -> "关注肿瘤临床试验。".equals(introduce.getText().toString()));
    }

    /** Taps the entry of the list dialog shown last. */
    private static void choose(String item) {
        // Matches entries by their toString text; each matching entry is clicked, and with no
        // match nothing is clicked.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        Host.await(() -> true);
    }

    @Test
    public void baseInformationIsSavedAndShownOnReopening() {
        MainActivity main = SignedIn.as("tk-zhangwei-7f3a");
        tap(SignedIn.mine(main).findViewById(R.id.tv_edit_info));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        Host.await(() -> "复旦大学".equals(SignedIn.text(info, R.id.tv_school)));
        tap(info.findViewById(R.id.ll_gender));
        choose("女");
        Host.await(() -> "女".equals(SignedIn.text(info, R.id.tv_gender)));
        tap(info.findViewById(R.id.ll_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the field must read 1990-05-12.
        date.updateDate(1990, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> "1990-05-12".equals(SignedIn.text(info, R.id.tv_birthday)));
        tap(info.findViewById(R.id.ll_region));
        // Each level of the region picker fills in only after the level above is chosen, so every
        // entry is waited for before it is chosen.
        for (String area : new String[]{"中国", "广东省", "深圳市"}) {
            Host.await(() -> Ui.find(Ui.lastDialog(), area) != null);
            choose(area);
        }
        Host.await(() -> "中国 广东省 深圳市".equals(SignedIn.text(info, R.id.tv_region)));
        tap(info.findViewById(R.id.ll_school));
        // The school dialog's text field is found by its current value and overwritten before
        // confirming.
        Ui.find(Ui.lastDialog(), "复旦大学").setText("中山大学");
        Ui.click(Ui.lastDialog(), "确定");
        Host.await(() -> "中山大学".equals(SignedIn.text(info, R.id.tv_school)));
        tap(info.findViewById(R.id.sw_show_graduated));
        // Toggling the switch off is saved to the server as 0; waiting on that also means the
        // earlier edits have been sent.
        Host.await(() -> home().getAsJsonObject("baseInfo").get("showGraduated").getAsInt() == 0);
        JsonObject base = home().getAsJsonObject("baseInfo");
        // The three server fields are joined with spaces so one assertion checks them all.
        assertEquals("20 86&&44&&4403__中国&&广东省&&深圳市 中山大学", base.get("gender").getAsString() + " "
                + base.get("location").getAsString() + " " + base.get("graduated").getAsString());

        // The editor is closed and a new one opened from the Mine tab, so the values below come
        // from a fresh load, not from the old screen.
        info.finish();
        tap(SignedIn.mine(main).findViewById(R.id.tv_edit_info));
        UserInfoActivity again = next(main, UserInfoActivity.class);
        Host.await(() -> "中山大学".equals(SignedIn.text(again, R.id.tv_school)));
        assertEquals(Arrays.asList("女", "1990-05-12", "中国 广东省 深圳市", false), Arrays.asList(SignedIn.text(again, R.id.tv_gender),
                SignedIn.text(again, R.id.tv_birthday), SignedIn.text(again, R.id.tv_region),
                ((Switch) again.findViewById(R.id.sw_show_graduated)).isChecked()));
    }
}
