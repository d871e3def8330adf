/*
 * Tests the star list, one account's stars and the star search against a stub server. open builds
 * the list screen, with or without an accountId extra, and signIn stores the session used by
 * screens built afterwards. row waits for a list holder to exist before handing back its view, and
 * text reads a TextView in it. Joining is checked both from the list and from two screens loaded
 * before the same join, where the second one is refused by the server.
 */
package com.dalvavan.mvp.ui.activity.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

/** The star list (all stars, one account's stars) and the star search that opens from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AllStarActivityTest {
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

    @Test
    public void listsStarsJoinsOneAndItShowsAmongMyStars() {
        signIn("tk-liuna-21c9", "a1002");
        // Without an accountId the screen lists all stars.
        AllStarActivity all = open(null);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        Host.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("GCP 学习星球", text(row(list, 0), R.id.tv_name));
        assertEquals("4人已加入", text(row(list, 0), R.id.tv_join_number));
        // Row 2's join button is already hidden for this account; after joining, row 0's is hidden
        // the same way.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.tv_join).getVisibility());
        row(list, 0).findViewById(R.id.tv_join).performClick();
        Host.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.tv_join).getVisibility());

        // With the account's id the screen lists only that account's stars, which now include the
        // one just joined, three in all.
        AllStarActivity mine = open("a1002");
        RecyclerView myList = mine.findViewById(R.id.recycler_view);
        Host.await(() -> myList.getAdapter().getItemCount() == 3);
        assertEquals("我的星球", text(mine.findViewById(R.id.toolbar), R.id.midText));
        row(myList, 0).performClick();
        // A star row opens its content screen with the star's id.
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(StarContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("id"));
    }

    @Test
    public void guestJoinAsksForLoginAndAStaleSecondJoinIsRefused() {
        // No signIn has run yet, so this screen is a guest's and joining asks for login.
        AllStarActivity guest = open(null);
        RecyclerView guestList = guest.findViewById(R.id.recycler_view);
        Host.await(() -> guestList.getAdapter().getItemCount() == 4);
        row(guestList, 1).findViewById(R.id.tv_join).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        signIn("tk-zhaolei-3e47", "a1005");
        // Both screens load while the star is still joinable, so the second one shows a join
        // button that no longer matches the server.
        AllStarActivity first = open(null);
        AllStarActivity second = open(null);
        RecyclerView firstList = first.findViewById(R.id.recycler_view);
        RecyclerView secondList = second.findViewById(R.id.recycler_view);
        Host.await(() -> firstList.getAdapter().getItemCount() == 4 && secondList.getAdapter().getItemCount() == 4);
        row(firstList, 1).findViewById(R.id.tv_join).performClick();
        Host.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        row(secondList, 1).findViewById(R.id.tv_join).performClick();
        // The stale join is refused by the server with an already-joined toast instead of a second
        // success.
        Host.await(() -> "您已加入该星球".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchFindsStarsByNameOrProfileAndOpensOne() {
        AllStarActivity all = open(null);
        all.findViewById(R.id.ib_inner_right).performClick();
        // The search screen is built from the intent the toolbar button started, so it gets
        // whatever extras the list passes on.
        Intent search = shadowOf(all).getNextStartedActivity();
        StarSearchActivity activity = Robolectric.buildActivity(StarSearchActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Before any query the search lists all four stars.
        Host.await(() -> list.getAdapter().getItemCount() == 4);
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("互助");
        // The search runs on the keyboard's search action, not on each text change.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("CRC 互助站", text(row(list, 0), R.id.tv_name));
        input.setText("数据核查");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This query matches a star by its profile text rather than its name.
        Host.await(() -> "临床数据管理".equals(text(row(list, 0), R.id.tv_name)));
        row(list, 0).performClick();
        assertEquals("s2", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * The accountId extra is left out for null, which gives the full star list instead of one
     * account's.
     */
    private static AllStarActivity open(String accountId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllStarActivity.class);
        if (accountId != null) {
            intent.putExtra("accountId", accountId);
        }
        return Robolectric.buildActivity(AllStarActivity.class, intent).setup().get();
    }

    /**
     * Stores a token and a user record holding only the account id; screens built after the call
     * use this account.
     */
    private static void signIn(String token, String accountId) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "user_info", "{\"accountId\":\"" + accountId + "\"}");
    }

    private static View row(RecyclerView list, int position) {
        Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
