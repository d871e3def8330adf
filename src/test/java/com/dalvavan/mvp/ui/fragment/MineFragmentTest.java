/*
 * Covers MineFragment inside the full app start: openMine goes from SplashActivity to
 * MainActivity, accepts the privacy dialog and switches to the Mine tab, and mine finds that tab's
 * view among the attached fragments. A test starts signed in by storing a token before openMine,
 * or signs in through the login web page's JavaScript bridge. It then waits for account data from
 * the per-test stub server. The last test runs a second local HTTP server as the avatar host to
 * record the headers the app sends.
 */
package com.dalvavan.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.splash.SplashActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The Mine tab: the login entry, the login hand-over from the H5 page, the signed-in person's home. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /** Splash, main screen, privacy terms agreed, Mine tab. */
    private static MainActivity openMine() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances scheduled time by 1600 ms so the splash screen can launch MainActivity, which
        // followStarted then builds.
        Host.idleFor(1600);
        MainActivity main = (MainActivity) Host.followStarted(splash);
        // The privacy dialog is recognised by its tv_right button, which is clicked to agree
        // before the tab is switched.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        main.findViewById(R.id.ll_mine).performClick();
        Host.await(() -> true);
        return main;
    }

    /** The Mine tab's own view. */
    private static View mine(MainActivity main) {
        // The Mine tab's fragment is added when the tab is chosen, so it is looked up among the
        // fragments rather than by id.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutUserLogsInThroughTheWebPage() throws Exception {
        MainActivity main = openMine();
        View mine = mine(main);
        // While signed out, the unread ball stays hidden and only the signed-out entry is shown.
        assertEquals(View.GONE, main.findViewById(R.id.tv_app_unread_ball).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.login_container).getVisibility());
        mine.findViewById(R.id.no_login_container).performClick();
        Activity page = Host.followStarted(main);
        WebView web = page.findViewById(R.id.webView);
        // The login entry opens the page configured under H5LoginURL.
        assertEquals(NetWorkConfigUtil.getBaseUrlByHostName("H5LoginURL"), shadowOf(web).getLastLoadedUrl());

        // The page signs in and hands the token to the app, as its script does.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The method is looked up on the registered bridge object; setAccessible lets reflection
        // invoke it even if the bridge's class is not public.
        Method loginSuccess = bridge.getClass().getMethod("loginSuccess", String.class);
        loginSuccess.setAccessible(true);
        // server.login returns a session token for the account, which is passed to the bridge as
        // the page would.
        loginSuccess.invoke(bridge, server.login("zhangwei", "Zw123456"));
        // Handing over the token closes the login page, after which the app counts as signed in.
        Host.await(page::isFinishing);
        assertTrue(AppUtils.isLogin());
        Host.await(() -> mine.findViewById(R.id.login_container).getVisibility() == View.VISIBLE
                && "张伟".equals(text(mine, R.id.tv_name)));
        assertEquals(View.GONE, mine.findViewById(R.id.no_login_container).getVisibility());
        // a1001 has messages newer than the last read mark: the red point comes up.
        Host.await(() -> main.findViewById(R.id.tv_app_unread_ball).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsTheTokenOwnersHome() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        View mine = mine(openMine());
        // The thumbs-up count of 2 is waited on as the sign that the profile has loaded.
        Host.await(() -> "2".equals(text(mine, R.id.tv_zan_num)));
        assertEquals("张伟", text(mine, R.id.tv_name));
        assertEquals("临床研究协调员，专注 GCP 与数据管理。", text(mine, R.id.tv_introduce));
        assertEquals("3", text(mine, R.id.tv_fans_num)); // a1002, a1003, a1004 follow a1001
        assertEquals("2", text(mine, R.id.tv_focus_num)); // a1001 follows a1003, a1005
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_teacher).getVisibility()); // a lecturer
        assertNull(ShadowToast.getTextOfLatestToast()); // no request failed on the way
    }

    @Test
    public void entryCardsOpenTheirPagesForTheUser() throws Exception {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        MainActivity main = openMine();
        View mine = mine(main);
        Host.await(() -> "张伟".equals(text(mine, R.id.tv_name)));
        // The footprint card checks login first and then opens a web page for the account.
        Ui.click(mine, main.getString(R.string.footmark));
        Host.await(() -> shadowOf(main).peekNextStartedActivity() != null); // after the login check
        Activity page = Host.followStarted(main);
        assertTrue(page instanceof WebViewActivity);
        // The expected url is the configured page for code 1010 with the account id appended.
        String url = NetWorkConfigUtil.getH5UrlByCode(1010) + "?accountId=a1001";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The page title comes from the recent string resource.
        assertEquals(main.getString(R.string.recent), text(page.getWindow().getDecorView(), R.id.midText));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=tk-zhangwei-7f3a")); // the page's login

        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("android");
        // The bridge's closePage is called as the page's script would, and must finish the page.
        Method closePage = bridge.getClass().getMethod("closePage");
        closePage.setAccessible(true);
        closePage.invoke(bridge);
        Host.await(page::isFinishing);
    }

    @Test
    public void weChatAvatarIsFetchedWithoutTheSessionToken() throws Exception {
        // A WeChat sign-up without an avatar of its own: the Mine tab fetches WeChat's picture.
        server.add("accounts", "{\"accountId\": \"a1009\", \"accountName\": \"wx-a1009\", \"token\": \"tk-wx-a1009\", \"nickName\": \"微信用户\"}");
        List<String> sent = new CopyOnWriteArrayList<>();
        // Port 0 on the loopback address picks a free port, read back below to build the picture
        // url.
        HttpServer weChat = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        weChat.createContext("/", exchange -> {
            // Records the headers of each request and answers 404 with no body, since only the
            // request matters.
            sent.add(exchange.getRequestHeaders().entrySet().toString());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        weChat.start();
        try {
            PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-wx-a1009");
            // Points the stored picture url at the local server.
            PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "wx_url", "http://localhost:" + weChat.getAddress().getPort() + "/head.png");
            openMine();
            Host.await(() -> !sent.isEmpty());
            // The first request to the picture host must not carry the session token in any
            // header.
            assertFalse(sent.toString(), sent.get(0).contains("tk-wx-a1009"));
        } finally {
            // Stops the picture server even when an assertion above fails.
            weChat.stop(0);
        }
    }
}
