/*
 * Opens the approval home and task list screens against a new stub server, signing in by putting a
 * token in preferences before each screen is built. The home test adds one pending star record and
 * then reads the newest item per kind and the red count badges. The list tests click rows and
 * check the activity started for each row, which is a web page URL. The last test checks the
 * sign-in prompt shown with no token and the server's error shown for a stale token.
 */
package com.dalvavan.mvp.ui.activity.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The to-do page: one row per kind with its newest task and count, the pending star report, the task lists. */
@RunWith(RobolectricTestRunner.class)
public class ApproveTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /**
     * Must be called before a screen is built, so that the screen's start sees the token.
     */
    private static void signIn(String token) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
    }

    /**
     * The taskType extra selects the list. The tests here use approve, train and visit.
     */
    private static ApproveTaskActivity openTasks(String taskType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApproveTaskActivity.class).putExtra("taskType", taskType);
        return Robolectric.buildActivity(ApproveTaskActivity.class, intent).setup().get();
    }

    @Test
    public void homeShowsNewestTaskPerKindAndPendingStarReport() {
        signIn("tk-zhangwei-7f3a");
        // This adds a pending star item to the server's records, which brings the count the badge
        // below checks to four.
        server.add("pendings", "{\"id\":\"pd5\",\"type\":1,\"status\":0,\"isAppeal\":0,\"beAccountId\":\"\","
                + "\"starBodyId\":\"s1\",\"reporterIds\":[\"a1002\"],\"createTime\":0}"); // a fourth pending star item
        ApproveHomeActivity home = Robolectric.buildActivity(ApproveHomeActivity.class).setup().get();
        TextView approve = home.findViewById(R.id.tv_content_approve);
        View star = home.findViewById(R.id.ll_star);
        TextView zm = home.findViewById(R.id.tv_content_zm);
        // The three rows are filled from server replies, so the test waits until all of them are
        // filled before reading the badges.
        Host.await(() -> "费用报销审批".equals(approve.getText().toString()) && "新报名受试者待审核".equals(zm.getText().toString())
                && star.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_approve_red)).getText().toString());
        // The zm badge is hidden with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_zm_red).getVisibility());
        assertEquals("用户认证解除", ((TextView) home.findViewById(R.id.tv_content_star)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_star_red)).getText().toString());

        home.findViewById(R.id.ll_train).performClick();
        Intent next = Ui.started();
        assertEquals(ApproveTaskActivity.class.getName(), next.getComponent().getClassName());
        // The train row opens the same task activity as the others, differing only in taskType.
        assertEquals("train", next.getStringExtra("taskType"));
    }

    @Test
    public void taskListsOpenTheTaskPages() {
        signIn("tk-zhangwei-7f3a");
        ApproveTaskActivity tasks = openTasks("approve");
        RecyclerView list = tasks.findViewById(R.id.recycler_view);
        Host.await(() -> Ui.find(list, "费用报销") != null);
        Ui.click(list, "费用报销");
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The task id comes first in the query. The parameters after "&" are not checked.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith(server.baseUrl() + "/approve-h5/deal?id=tk1&"));

        ApproveTaskActivity train = openTasks("train");
        RecyclerView trainList = train.findViewById(R.id.recycler_view);
        Host.await(() -> Ui.find(trainList, "年度 GCP 继续教育") != null);
        Ui.click(trainList, "年度 GCP 继续教育");
        Intent[] course = new Intent[1];
        // Ui.started consumes an intent on each poll, so the intent found is kept in a one-slot
        // array for the assertion.
        Host.await(() -> (course[0] = Ui.started()) != null);
        assertTrue(course[0].getStringExtra("url"), course[0].getStringExtra("url").contains("/ecollege-h5/courseDetail/oc1/plan1/?"));
    }

    @Test
    public void signedOutAsksToLoginAndAStaleSessionShowsTheServersError() {
        ApproveTaskActivity tasks = openTasks("visit");
        // The wait lets the sign-in prompt dialog come up before its texts are read.
        Host.await(() -> true);
        assertTrue(Ui.dialogTexts().contains(tasks.getString(R.string.to_login_first)));

        signIn("tk-no-longer-valid");
        // The same screen is opened with a token the server rejects. The server's error must show
        // as a toast.
        openTasks("visit");
        Host.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
