/*
 * Opens MainActivity against a per-test stub server and drives the Application tab: the app list
 * in ll_apps, the to-do row, the institution popup and the site menu. openTab builds the activity
 * and waits until ll_apps has six children, so each test starts from a loaded list. The activity
 * is handed back through a one-element array, letting callers keep both it and the list. Launched
 * screens are read with Ui.started, which these tests expect to give null when nothing was
 * launched, and the token preference decides whether a test runs signed in or out.
 */
package com.dalvavan.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The Application tab: app cards by group, opening an app, the to-do row, the institutions and their menus. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    private LinearLayout openTab(MainActivity[] main) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout apps = main[0].findViewById(R.id.ll_apps);
        // Six children are the sign that the app groups have arrived from the server.
        Host.await(() -> apps.getChildCount() == 6);
        return apps;
    }

    @Test
    public void showsAppsByGroupAndOpensThem() {
        MainActivity[] main = new MainActivity[1];
        LinearLayout apps = openTab(main);
        List<String> texts = Ui.texts(apps);
        // Group titles come in order, each followed by its apps; one label is taken from a string
        // resource so the check does not depend on its text.
        assertEquals(List.of("授权应用", "在线学院", "受试者招募", "访视管理", "审批中心",
                "平台应用", "医学翻译", main[0].getString(R.string.tools), "学术会议"), texts);

        Ui.click(apps, "学术会议");
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The meeting app opens a web page whose url starts with the server's /meeting-h5/index
        // path and carries a token parameter.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith(server.baseUrl() + "/meeting-h5/index?token="));

        Host.idleFor(100);
        Ui.click(apps, "医学翻译");
        assertEquals(TranslationActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void toDoRowAsksSignedOutUserToLoginAndOpensApprovalsWhenSignedIn() {
        MainActivity[] main = new MainActivity[1];
        openTab(main);
        View toDo = main[0].findViewById(R.id.ll_to_do);
        // Signed out, the to-do row must show the login prompt and launch nothing.
        toDo.performClick();
        Host.await(() -> true);
        assertTrue(Ui.dialogTexts().contains(main[0].getString(R.string.to_login_first)));
        assertNull(Ui.started());

        // The same view is clicked again without rebuilding the activity, so the row has to read
        // the token at click time.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        Host.idleFor(100);
        toDo.performClick();
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition, so the one that ended the wait is the one
        // asserted.
        Host.await(() -> (next[0] = Ui.started()) != null);
        assertEquals(ApproveHomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void institutionAppAsksForTheInstitutionAndOpensItsEnvironment() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        MainActivity[] main = new MainActivity[1];
        LinearLayout apps = openTab(main);
        Ui.click(apps, "审批中心");
        // Signed in, the approval app first asks for an institution in a popup; only a1001's
        // institutions are listed, and an unrelated one must be absent.
        View tenants = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Host.await(() -> true);
        assertTrue(Ui.texts(tenants).toString(), Ui.texts(tenants).containsAll(List.of("上海临床研究中心", "华东医院 GCP 办公室")));
        assertFalse(Ui.texts(tenants).contains("北京医学培训学院"));
        Ui.click(tenants, "华东医院 GCP 办公室");
        Intent[] web = new Intent[1];
        Host.await(() -> (web[0] = Ui.started()) != null);
        String url = web[0].getStringExtra("url");
        // The chosen institution's id t2 and an environment token are both passed to the approval
        // page.
        assertTrue(url, url.startsWith(server.baseUrl() + "/approve-h5/index?") && url.contains("tenantId=t2")
                && url.contains("environmentToken="));
    }

    @Test
    public void signedInShowsToDosInstitutionsAndTheChosenMenuSignedOutNone() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        MainActivity[] main = new MainActivity[1];
        openTab(main);
        View page = main[0].findViewById(R.id.ll_container);
        View menu = main[0].findViewById(R.id.ll_site_menu);
        // The to-do count shows tasks and pending star items together.
        TextView count = main[0].findViewById(R.id.tv_to_do_count);
        // tasks tk1-tk5 (newest tk5) and three pending star items
        Host.await(() -> count.getText().toString().equals("8") && Ui.texts(menu).contains("伦理申请"));
        assertTrue(Ui.texts(page).toString(), Ui.texts(page).containsAll(List.of("新报名受试者待审核", "上海临床研究中心", "机构公告", "我的档案")));

        // Choosing the other institution replaces the site menu with that institution's single
        // entry.
        Ui.click(page, "上海临床研究中心");
        View tenants = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Host.await(() -> Ui.texts(tenants).containsAll(List.of("上海临床研究中心", "华东医院 GCP 办公室")));
        Ui.click(tenants, "华东医院 GCP 办公室");
        Host.await(() -> Ui.texts(menu).equals(List.of("项目立项")));
        Ui.click(menu, "项目立项");
        // The menu entry's url carries the session token directly as a query parameter.
        assertEquals(server.baseUrl() + "/site-h5/project?token=tk-zhangwei-7f3a", Ui.started().getStringExtra("url"));

        // Logout asks for confirmation; after confirming, the institution, the count and the menu
        // entries must all be gone.
        main[0].findViewById(R.id.tv_logout).performClick();
        Ui.click(Ui.lastDialog(), main[0].getString(R.string.confirm));
        Host.idleFor(100);
        assertFalse(Ui.texts(page).toString(), Ui.texts(page).contains("华东医院 GCP 办公室") || Ui.texts(page).contains("8"));
        assertTrue(Ui.texts(menu).isEmpty());
    }
}
