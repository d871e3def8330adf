/*
 * Checks the signed-in user's follows list (type 0) and fans list (type 1) against the stub
 * server. setUp writes the token and a user_info holding the account id into preferences, so each
 * test builds FollowListActivity from an intent instead of signing in through the UI. Rows are
 * read through row, which waits until the RecyclerView has bound a holder at that position.
 * Unfollows go through confirm, which checks the dialog's question and presses its positive
 * button. The tall screen qualifier keeps the rows the tests use laid out.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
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

/** The signed-in user's follows and fans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FollowListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        // Writes the token and account id the app reads from preferences, in place of signing in.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "user_info", "{\"accountId\":\"a1001\"}");
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    @Test
    public void followsShrinkAfterAnUnfollowOnTheirPage() {
        FollowListActivity follows = open(0);
        RecyclerView list = follows.findViewById(R.id.recycler_view);
        // The list loads asynchronously; waiting for the count avoids reading an empty adapter.
        Host.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("关注", ((TextView) follows.findViewById(R.id.midText)).getText().toString());
        assertEquals("赵磊", text(row(list, 0), R.id.tv_name));
        assertEquals("已关注", text(row(list, 0), R.id.tv_status));
        assertEquals("互相关注", text(row(list, 1), R.id.tv_status));

        // Clicking the second row opens that user's home page, with the account id as an extra.
        row(list, 1).findViewById(R.id.ll_container).performClick();
        Intent next = shadowOf(follows).getNextStartedActivity();
        assertEquals("a1003", next.getStringExtra("accountId"));
        // Robolectric only records the started intent, so the home page is built from it by hand.
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, next).setup().get();
        RecyclerView homeList = home.findViewById(R.id.recycler_view);
        Host.await(() -> "互相关注".equals(text(row(homeList, 0), R.id.tv_status)));
        // Tapping the mutual status there unfollows after confirmation, and the follows list,
        // still alive, drops to one row.
        row(homeList, 0).findViewById(R.id.tv_status).performClick();
        confirm();
        Host.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("赵磊", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void fansAreFollowedBackAndUnfollowedInPlace() {
        FollowListActivity fans = open(1);
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        Host.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("陈静", text(row(list, 0), R.id.tv_name));
        assertEquals("关注", text(row(list, 0), R.id.tv_status));
        // Following a fan back needs no dialog and turns the status into mutual.
        row(list, 0).findViewById(R.id.tv_status).performClick();
        Host.await(() -> "互相关注".equals(text(row(list, 0), R.id.tv_status)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        assertEquals("王强老师", text(row(list, 2), R.id.tv_name));
        // Unfollowing the third fan needs the dialog; the row stays, its status back to follow.
        row(list, 2).findViewById(R.id.tv_status).performClick();
        confirm();
        Host.await(() -> "关注".equals(text(row(list, 2), R.id.tv_status)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());

        // A new follows list reflects both changes on the server: the fan followed back comes
        // first, and the unfollowed user is not among the two rows.
        FollowListActivity follows = open(0);
        RecyclerView followList = follows.findViewById(R.id.recycler_view);
        Host.await(() -> followList.getAdapter().getItemCount() == 2);
        assertEquals("陈静", text(row(followList, 0), R.id.tv_name));
        assertEquals("赵磊", text(row(followList, 1), R.id.tv_name));
    }

    private static FollowListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定不再关注该用户吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so it
        // is polled first.
        Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
