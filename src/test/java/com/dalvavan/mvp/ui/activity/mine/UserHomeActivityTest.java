/*
 * Drives the user home page against a stub server, both as a visitor to another account and as the
 * owner of the page. Each test first stores a token and a minimal user record with signIn, then
 * builds a screen for an account id with open. The helpers row, popup and confirm reach into the
 * list, the latest popup window and the latest dialog. The flows covered are following and
 * unfollowing, opening their stars, asking a question, reporting with a reason and a screenshot,
 * what guests, muted users and pending authors see, and deleting posts by their author or an
 * admin.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.entity.base.QaHelper;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/** Another user's page: follow state, their posts and stars, reporting them; and one's own page's post menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class UserHomeActivityTest {
    /**
     * Started fresh in setUp for every test and stopped in tearDown.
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

    @Test
    public void showsTheirPostsUnfollowsFollowsAgainAndAsksThem() {
        signIn("tk-zhangwei-7f3a", "a1001");
        UserHomeActivity activity = open("a1003");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Position 0 is the profile header, with name and follow status, and positions 1 to 4 are
        // posts, so 5 items means the page has fully loaded.
        Host.await(() -> list.getAdapter().getItemCount() == 5 && "互相关注".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("王强老师", text(row(list, 0), R.id.tv_name));
        assertTrue(Ui.texts(row(list, 0)).containsAll(Arrays.asList("男", "北京市", "讲师"))); // his details and labels
        assertTrue(text(row(list, 1), R.id.tv_title).contains("数据核查清单很实用"));
        assertTrue(text(row(list, 2), R.id.tv_title).contains("知情同意书需要受试者每页签字吗"));
        Ui.click(row(list, 0), "TA的星球"); // a1003 has joined three stars: theirs open
        assertEquals("a1003", shadowOf(activity).getNextStartedActivity().getStringExtra("accountId"));

        // Unfollowing asks for confirmation first; following again on the next tap needs none, so
        // no confirm call follows it.
        row(list, 0).findViewById(R.id.tv_status).performClick();
        confirm("确定不再关注该用户吗？");
        Host.await(() -> "关注".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.tv_status).performClick();
        Host.await(() -> "互相关注".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_add_qa).performClick(); // 向TA提问
        // peek only waits for the started intent without using it up; the get below then takes it.
        Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String ask = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(ask, ask.contains("/h5/1018") && ask.contains("userId=a1003"));
    }

    @Test
    public void reportsTheUserWithReasonAndScreenshot() throws Exception {
        signIn("tk-zhangwei-7f3a", "a1001");
        UserHomeActivity activity = open("a1005");
        // The right toolbar button opens a popup menu; the report entry in it then swaps in the
        // report form as the latest popup.
        activity.findViewById(R.id.ib_inner_right).performClick();
        Host.await(() -> popup() != null && popup().getContentView().findViewById(R.id.btn_report) != null);
        popup().getContentView().findViewById(R.id.btn_report).performClick();
        // Lets the swap from menu to form run before the wait looks for the form's submit button.
        Host.idleFor(200);
        Host.await(() -> popup().getContentView().findViewById(R.id.tv_report) != null);
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.ed_input)).setText("冒充医生发布广告");
        form.findViewById(R.id.tv_report).performClick();
        // Submitting with a reason but no screenshot is refused, so the picture step below is
        // needed for success.
        Host.await(() -> "请上传举报截图".equals(ShadowToast.getTextOfLatestToast()));

        // The image picker is only reached once storage and camera permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView images = form.findViewById(R.id.recycle);
        // A single child is the add-picture slot shown while no screenshot has been picked.
        Host.await(() -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        // The picker sets its static result listener once it opens; calling that listener with a
        // temp file below stands in for a user picking an image.
        Host.await(() -> PictureSelectionConfig.listener != null);
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(shot.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        form.findViewById(R.id.tv_report).performClick();
        Host.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guestMustLoginMutedUserIsNotReportedReviewingAuthorCannotAsk() {
        // No signIn has run yet, so this screen is seen as a guest.
        UserHomeActivity guestView = open("a1003");
        RecyclerView list = guestView.findViewById(R.id.recycler_view);
        Host.await(() -> "关注".equals(text(row(list, 0), R.id.tv_status)));
        row(list, 0).findViewById(R.id.tv_status).performClick();
        // A guest tapping follow gets a login prompt dialog instead of a follow request.
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登录", ((TextView) login.findViewById(android.R.id.message)).getText().toString());

        signIn("tk-zhangwei-7f3a", "a1001");
        UserHomeActivity activity = open("a1004");
        activity.findViewById(R.id.ib_inner_right).performClick();
        Host.await(() -> popup() != null && popup().getContentView().findViewById(R.id.btn_report) != null);
        popup().getContentView().findViewById(R.id.btn_report).performClick();
        // Reporting account a1004 is refused with a muted-user toast rather than showing the form.
        Host.idleFor(200);
        Host.await(() -> "该用户已被禁言".equals(ShadowToast.getTextOfLatestToast()));

        // The existing comment's state is set on the server; the app learns of it only after the
        // tap.
        signIn("tk-liuna-21c9", "a1002"); // her video post is still under review
        UserHomeActivity asking = open("a1003");
        Host.await(() -> asking.findViewById(R.id.ll_add_qa).isShown());
        asking.findViewById(R.id.ll_add_qa).performClick();
        Host.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_video_check_title) != null);
        assertEquals("视频审核中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_video_check_title)).getText().toString());
        // The review notice stops the question page from opening.
        assertNull(shadowOf(asking).getNextStartedActivity());
    }

    @Test
    public void authorAndAdminDeletePostsFromTheMenu() {
        signIn("tk-zhangwei-7f3a", "a1001");
        UserHomeActivity activity = open("a1001");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The owner's page holds the header and two posts; deleting position 1 must leave 2 items
        // and move the next post up to position 1.
        Host.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(text(row(list, 1), R.id.tv_title).contains("数据核查清单"));
        delete(list, 1);
        Host.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(row(list, 1), R.id.tv_title).contains("在签字页签名"));

        // Auth is fetched here by hand and the test waits for the admin flag before opening
        // another user's page, where the delete depends on that flag.
        QaHelper.getAuth(activity); // as the main screen does after sign-in: zhangwei runs a star
        Host.await(AppUtils::isAdmin);
        UserHomeActivity other = open("a1003");
        RecyclerView otherList = other.findViewById(R.id.recycler_view);
        // The other user's page has 5 items (header plus four posts); an admin delete brings it to
        // 4.
        Host.await(() -> otherList.getAdapter().getItemCount() == 5);
        delete(otherList, 1); // in a star zhangwei does not run
        Host.await(() -> otherList.getAdapter().getItemCount() == 4);
    }

    /**
     * Builds and fully sets up the page for the given account id, passed as the accountId extra.
     */
    private static UserHomeActivity open(String accountId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("accountId", accountId);
        return Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
    }

    /**
     * Writes the token and a user record holding only accountId into preferences; tests call it
     * before open so that screens built afterwards use this account.
     */
    private static void signIn(String token, String accountId) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "user_info", "{\"accountId\":\"" + accountId + "\"}");
    }

    /**
     * Opens the row's more menu, checks that the latest popup offers delete, and confirms the
     * follow-up dialog; the caller waits for the list to shrink.
     */
    private static void delete(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.iv_more).performClick();
        TextView delete = popup().getContentView().findViewById(R.id.btn_delete);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        confirm("确定删除这条内容吗？");
    }

    /**
     * Asserts the text of the most recent dialog, then presses its positive button; a different
     * message fails the test before anything is pressed.
     */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The most recent popup window shown in the app; earlier popups are not reachable through it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View row(RecyclerView list, int position) {
        Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
