/*
 * Hosts MessageFragment in a plain activity and checks its interaction rows and its system-message
 * entry. It then builds the system message list from the intent the tab started. The list test
 * checks that messages show newest first and that the server's read mark moves forward once the
 * list is opened. readMarkTime reads that mark for account a1001 from the server's account
 * records, parsed as JSON. The signed-out test expects the server's error toast and no data rows.
 */
package com.dalvavan.mvp.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.fragment.MessageFragment;
import com.dalvavan.utils.PreferenceUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The message tab (interactions, the system-message entry) and the system message list, which marks messages read. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {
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
    public void systemMessagesShowNewestFirstAndOpeningMarksThemRead() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        AppCompatActivity tab = Ui.host(new MessageFragment());
        RecyclerView interactions = tab.findViewById(R.id.recycler_view);
        // Ui.rows counts only data rows, not headers or footers.
        Host.await(() -> Ui.rows(interactions) == 4); // follow, comment, like and @ of zhangwei
        assertTrue(Ui.texts(interactions).stream().anyMatch(t -> t.startsWith(tab.getString(R.string.comment_on_you))));
        tab.findViewById(R.id.ll_system_message).performClick();
        Intent next = Ui.started();
        assertEquals(SystemMessageListActivity.class.getName(), next.getComponent().getClassName());
        long opened = System.currentTimeMillis();
        // The read mark must be more than an hour before opening, so the newest messages count as
        // unread. It is checked before the list opens because opening moves it.
        assertTrue(readMarkTime() < opened - 3_600_000); // before the newest messages: they count as unread

        // The list is built from the intent the tab started, as the app would build it.
        SystemMessageListActivity page = Robolectric.buildActivity(SystemMessageListActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        Host.await(() -> Ui.rows(list) == 5);
        List<String> texts = Ui.texts(list);
        int live = texts.indexOf("您预约的「GCP 新规解读」直播已经开始了，快去观看吧！");
        int shipped = texts.indexOf("您购买的《GCP 结业证书》已发货，查看物流");
        // indexOf returns -1 for a missing text, so both texts must be found, with the live
        // message before the shipped one.
        assertTrue(texts.toString(), live >= 0 && shipped > live);
        // Marking messages read happens after the list loads, so the test waits until the mark
        // reaches at least the opening time.
        Host.await(() -> readMarkTime() >= opened);
    }

    /** When zhangwei last marked his messages read, as the server holds it. */
    private long readMarkTime() {
        // records returns the server's account records as JSON array text. Each account's
        // accountId is compared with a1001.
        for (JsonElement a : JsonParser.parseString(server.records("accounts")).getAsJsonArray()) {
            if ("a1001".equals(a.getAsJsonObject().get("accountId").getAsString())) {
                return a.getAsJsonObject().get("readMarkTime").getAsLong();
            }
        }
        // The test fails here if the server has no such account.
        throw new AssertionError("no account a1001");
    }

    @Test
    public void signedOutListShowsTheServersError() {
        SystemMessageListActivity page = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        Host.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The server's error leaves the list with no data rows.
        assertEquals(0, Ui.rows(page.findViewById(R.id.recycler_view)));
    }
}
