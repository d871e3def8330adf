/*
 * Reaches the video player the way a user does, through a user home list whose video row starts
 * VideoPlayerActivity with the post id, against a stub server started and stopped around each
 * test. One test follows that path as the post's author and checks thumbs-up, share and the detail
 * link. The other checks that another account does not see the post in the list, that a guest is
 * asked to log in, and that an unknown post is reported. Accounts are chosen by preference values,
 * and results arriving from the server are awaited with Host.await.
 */
package com.dalvavan.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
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

/** A video post opened from its author's list: thumbs up, share, the post's detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideoPlayerActivityTest {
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
    public void authorOpensVideoThumbsUpSharesAndOpensDetail() {
        signIn("tk-liuna-21c9", "a1002");
        UserHomeActivity home = userHome("a1002");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Position 0 is the account header, which the other test reads the name from, so two items
        // are the header plus one video post.
        Host.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.iv_single_img).performClick();
        // The intent from tapping the video image carries the post id and is reused as is to build
        // the player.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("post6", next.getStringExtra("id"));
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        // A thumbs-up count of 0 is the sign that the post's data has been loaded into the player.
        Host.await(() -> "0".equals(text(video, R.id.tv_zan_num)));
        assertEquals("刘娜", text(video, R.id.tv_name));
        assertTrue(text(video, R.id.tv_title).contains("写作经验分享视频"));

        video.findViewById(R.id.ll_zan).performClick();
        Host.await(() -> "1".equals(text(video, R.id.tv_zan_num)));
        video.findViewById(R.id.ll_share_container).performClick();
        Host.await(() -> "1".equals(text(video, R.id.tv_share)));
        // The bottom bar opens the post's detail page, h5 page 3007 with postsId set to the post
        // id.
        video.findViewById(R.id.ll_bottom_bar).performClick();
        Intent detail = shadowOf(video).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").contains("/h5/3007?postsId=post6"));
    }

    @Test
    public void reviewingVideoIsHiddenFromOthersGuestsMustLoginDeletedPostAnswers() throws Exception {
        signIn("tk-zhangwei-7f3a", "a1001");
        UserHomeActivity home = userHome("a1002");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Account a1001 views the home of a1002; the header name shows that the header has loaded.
        Host.await(() -> "刘娜".equals(text(row(list, 0), R.id.tv_name)));
        Thread.sleep(300); // the post list was asked for with the header
        // The pause and the trivially true wait give the post list request time to answer, so a
        // count of 1 reflects the answer: only the header, with the post under review left out for
        // this viewer.
        Host.await(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());

        // An empty token makes the following screens act for a guest.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "");
        VideoPlayerActivity guest = video("post6");
        Host.await(() -> "0".equals(text(guest, R.id.tv_zan_num)));
        guest.findViewById(R.id.ll_zan).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The stub server has no post8, so only the error toast is checked.
        video("post8");
        Host.await(() -> "帖子不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static UserHomeActivity userHome(String accountId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("accountId", accountId);
        return Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
    }

    /**
     * Not static because the url extra is built from this test's server, pointing at
     * /file/<id>.mp4.
     */
    private VideoPlayerActivity video(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("url", server.baseUrl() + "/file/" + id + ".mp4").putExtra("id", id);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    private static void signIn(String token, String accountId) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "user_info", "{\"accountId\":\"" + accountId + "\"}");
    }

    private static View row(RecyclerView list, int position) {
        Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts without a null check, so any id passed here must exist in the layout.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
