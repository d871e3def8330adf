/*
 * Drives the star content screen through Robolectric against a stub HTTP server that setUp starts
 * and tearDown stops, so each test begins from the server's initial data. A test first stores a
 * token and a user_info JSON in preferences with signIn. It then builds the screen for a star id
 * with open, and waits with Host.await until server answers reach the views before asserting. The
 * helpers row, text and menuButton read list rows, TextViews and the latest popup menu; row waits
 * itself, because view holders exist only after the data has bound.
 */
package com.dalvavan.mvp.ui.activity.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.PreferenceUtils;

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

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class StarContentActivityTest {
    /**
     * Kept so tearDown can stop the same server instance that setUp started.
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
    public void showsHeaderPostsThumbsUpAndShares() {
        signIn("tk-zhangwei-7f3a", "a1001");
        StarContentActivity activity = open("s1");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Header and posts arrive asynchronously, so the test waits for both the four list items
        // and the member count before checking anything; posts are then read from position 1
        // onward.
        Host.await(() -> list.getAdapter().getItemCount() == 4 && "4人已加入".equals(text(activity, R.id.tv_number)));
        assertEquals("GCP 学习星球", text(activity, R.id.tv_name));
        // Account a1001 is already a member here, so the join button is hidden but still takes its
        // space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_join).getVisibility());
        assertTrue(text(row(list, 1), R.id.tv_title).contains("知情同意书需要受试者每页签字吗"));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_feature).getVisibility());
        assertTrue(text(row(list, 2), R.id.tv_title).contains("拼单买课"));
        assertEquals("0", text(row(list, 2), R.id.tv_zan_num));

        // The count must go from 0 to 1 on the same row, which shows the row is updated in place
        // after the server answers.
        row(list, 2).findViewById(R.id.ll_zan).performClick();
        Host.await(() -> "1".equals(text(row(list, 2), R.id.tv_zan_num)));
        row(list, 2).findViewById(R.id.ll_share_container).performClick();
        Host.await(() -> "1".equals(text(row(list, 2), R.id.tv_share)));

        // The header area starts a page whose url extra names h5 page 1019 and carries starbodyId
        // equal to the id given to open.
        activity.findViewById(R.id.ll_click_container).performClick();
        String intro = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(intro, intro.contains("/h5/1019") && intro.contains("starbodyId=s1"));
    }

    @Test
    public void ownerFeaturesAndRemovesPostsOthersHaveNoMenu() {
        signIn("tk-zhangwei-7f3a", "a1001");
        StarContentActivity activity = open("s1");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waiting on isShown as well as the count covers the menu icon, which appears only once
        // the owner's rights are known.
        Host.await(() -> list.getAdapter().getItemCount() == 4 && row(list, 2).findViewById(R.id.iv_more).isShown());
        row(list, 2).findViewById(R.id.iv_more).performClick();
        // menuButton also asserts the button's title, so a relabelled or reordered menu fails here
        // rather than clicking the wrong action.
        menuButton(R.id.btn_feature, "加精").performClick();
        Host.await(() -> row(list, 2).findViewById(R.id.iv_feature).getVisibility() == View.VISIBLE);

        row(list, 2).findViewById(R.id.iv_more).performClick();
        menuButton(R.id.btn_remove, "移出星球").performClick();
        // Removal drops the count from 4 to 3 and moves the post that was at position 3 up to
        // position 2, hence the title check on row 2.
        Host.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(text(row(list, 2), R.id.tv_title).contains("电子知情同意"));

        // The server keeps running for the whole test, so the second account sees the list after
        // the removal, with three items.
        signIn("tk-wangqiang-5b8e", "a1003");
        StarContentActivity member = open("s1");
        RecyclerView memberList = member.findViewById(R.id.recycler_view);
        Host.await(() -> memberList.getAdapter().getItemCount() == 3);
        // Rows seen by an account that is not the owner keep the menu icon out of layout entirely.
        assertEquals(View.GONE, row(memberList, 1).findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void newcomerJoinsFollowsAnAuthorAndOpensPublishing() {
        signIn("tk-liuna-21c9", "a1002");
        StarContentActivity activity = open("s1");
        // Account a1002 is not yet a member, so the join button appears once membership is known.
        Host.await(() -> activity.findViewById(R.id.tv_join).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_join).performClick();
        Host.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_join).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Host.await(() -> list.getAdapter().getItemCount() == 4);
        // Following from row 1 must hide the follow button on every row by that author, not only
        // the tapped one.
        row(list, 1).findViewById(R.id.tv_focus_status).performClick();
        Host.await(() -> row(list, 1).findViewById(R.id.tv_focus_status).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.tv_focus_status).getVisibility()); // the same author
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // The floating ball opens rl_float, whose add entry starts a web page for publishing with
        // type=2.
        activity.findViewById(R.id.allBall).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_float).getVisibility());
        activity.findViewById(R.id.ll_add_dynamic).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url, url.contains("/h5/1018") && url.contains("starbodyId=s1") && url.contains("type=2"));
    }

    @Test
    public void guestJoinAsksForLoginAndUnknownStarIsReported() {
        // Without signIn no token is stored, because Robolectric gives each test a fresh
        // application; joining therefore shows a login dialog instead of calling the server.
        StarContentActivity activity = open("s1");
        Host.await(() -> activity.findViewById(R.id.tv_join).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_join).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The stub server has no star s9, so only the error toast is checked.
        open("s9");
        Host.await(() -> "星球不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * setup() runs create, start, resume and visible, so the screen has sent its first requests
     * when this returns.
     */
    private static StarContentActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarContentActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(StarContentActivity.class, intent).setup().get();
    }

    /**
     * Writes the two preference keys these tests use as the signed-in state; user_info carries
     * only accountId.
     */
    private static void signIn(String token, String accountId) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "user_info", "{\"accountId\":\"" + accountId + "\"}");
    }

    /**
     * Waits until the list has bound a holder at the position, since rows appear after layout.
     */
    private static View row(RecyclerView list, int position) {
        Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts a View or an Activity and returns null when the id is not found, so await conditions
     * that compare a literal with equals keep polling instead of throwing.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /**
     * Reads the popup most recently shown in the application and asserts the button's title before
     * returning it.
     */
    private static View menuButton(int id, String title) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView button = menu.getContentView().findViewById(id);
        assertEquals(title, button.getText().toString());
        return button;
    }
}
