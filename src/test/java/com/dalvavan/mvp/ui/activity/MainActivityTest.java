/*
 * Drives the app from a cold start through SplashActivity into MainActivity, with a new stub
 * server for each test that is stopped after it. Most tests put a token in preferences before
 * launch and then answer the privacy-terms dialog by tapping its agree or refuse view. Each test
 * then checks one thing that follows: sign-in state as reported through RxBus events, the drawer,
 * the cached offline packages, scan results or an update offer. The package-visible helpers
 * launch, inDialog and tap wrap the waits these flows need: the splash's hand-off, and dialogs and
 * screens that appear only after the server replies.
 */
package com.dalvavan.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.event.SiteContactScanEvent;
import com.dalvavan.mvp.ui.activity.mine.AccountManagerActivity;
import com.dalvavan.mvp.ui.activity.mine.IdentityActivity;
import com.dalvavan.mvp.ui.activity.splash.SplashActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import stubserver.StubServer;

/** The start: splash, the offline packages it caches, the terms and norms the user confirms, the identity a new user picks, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new instance is assigned before every test and stopped after it, so a test can add records
     * to it, as newerReleaseIsOfferedAsAnUpdate does.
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

    /** Splash, then the main screen. */
    static MainActivity launch() {
        // setup() takes the splash through create, start and resume. Host.idleFor(1600) then lets
        // 1600 ms pass for its hand-off, and the assertion fails if the splash is not finishing by
        // then.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idleFor(1600);
        assertTrue(splash.isFinishing());
        // followStarted takes the activity the splash started. The cast throws ClassCastException
        // if that activity is not a MainActivity.
        return (MainActivity) Host.followStarted(splash);
    }

    /** A view of the showing dialog, once one that has it is up. */
    static View inDialog(int id) {
        // A one-slot array is used because the lambda cannot assign a local variable; it carries
        // the view found inside the condition out to the caller.
        View[] found = new View[1];
        Host.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the latest dialog is searched, and only while it is showing, so a view in an
            // earlier, dismissed dialog is never returned. A false result keeps Host.await
            // waiting.
            found[0] = d != null && d.isShowing() ? d.findViewById(id) : null;
            return found[0] != null;
        });
        return found[0];
    }

    /** A click as the user makes it; ButterKnife's bound clicks take one at a time, so the looper runs after it. */
    static void tap(View view) {
        view.performClick();
        Host.await(() -> true);
    }

    @Test
    public void newUserConfirmsTermsAndNormsAndPicksIdentityOnce() throws Exception {
        // The token is put in preferences before launch so that the start reads it.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-liuna-21c9");
        MainActivity main = launch();
        // inDialog waits for each dialog in turn, so the norms dialog is looked for only after the
        // terms dialog has been answered.
        inDialog(R.id.tv_right).performClick(); // privacy terms: agree
        inDialog(R.id.Rl_layout1).performClick(); // community norms: understood
        // The identity screen is a separate activity started by main. peek leaves its intent
        // queued so that followStarted can take it.
        Host.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity identity = Host.followStarted(main);
        assertTrue(identity instanceof IdentityActivity);
        View screen = identity.getWindow().getDecorView();
        Host.await(() -> Ui.find(screen, "患者服务") != null);
        Ui.click(screen, "患者服务");
        Host.await(() -> Ui.find(screen, "患者") != null);
        Ui.click(screen, "患者");
        // The identity screen finishes once a role is picked; the test waits until it does.
        Host.await(identity::isFinishing);

        // Next start: the answers are kept, so nothing is asked again.
        Dialog last = ShadowDialog.getLatestDialog();
        MainActivity again = launch();
        // The sleep and the wait give a delayed prompt time to appear, so the checks for no dialog
        // and no started activity are not made too early.
        Thread.sleep(1500);
        Host.await(() -> true);
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(again).peekNextStartedActivity());
    }

    @Test
    public void unknownTokenSignsOutAndStillAsksForPrivacyTerms() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-expired-0000");
        List<Boolean> events = new ArrayList<>();
        // The subscription is made before launch so that events sent while the start checks the
        // token are caught. The list records each event's login flag.
        Subscription sub = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(e -> events.add(e.isLogin()));
        MainActivity main = launch();
        inDialog(R.id.tv_right).performClick(); // privacy terms: agree
        // Unsubscribing before the assertions keeps later events out of the list.
        sub.unsubscribe();
        assertFalse(AppUtils.isLogin());
        // The message shows the recorded flags if the check fails. At least one false and no true
        // is required.
        assertTrue(events.toString(), events.contains(false) && !events.contains(true));
        // With no session, the mine tab must show its signed-out container.
        tap(main.findViewById(R.id.ll_mine));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_login_container).getVisibility());
    }

    @Test
    public void startCachesTheOfflinePackagesTheServerLists() {
        Activity main = launch();
        // The packages are cached in the background after the start, so the test waits until both
        // are cached. This also ensures the reads below are not null.
        Host.await(() -> AppUtils.getCachedOfflineApp("ecollege-h5", main) != null && AppUtils.getCachedOfflineApp("recruit-h5", main) != null);
        assertEquals("1.2.0", AppUtils.getCachedOfflineApp("ecollege-h5", main).getAppVersion()); // the newest version
        // getFilesDir is the app's private storage, and the package directory there must not be
        // empty.
        assertTrue(new File(main.getFilesDir(), "OfflineH5").list().length > 0); // kept where no other app can change it
    }

    @Test
    public void refusingPrivacyTermsClosesTheApp() {
        MainActivity main = launch();
        // tv_left is the refuse side of the terms dialog, and tv_right, used in the other tests,
        // is the agree side.
        inDialog(R.id.tv_left).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerShowsAccountEntriesWhenSignedInAndLogsOut() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        MainActivity main = launch();
        inDialog(R.id.tv_right).performClick();
        tap(main.findViewById(R.id.ll_mine));
        tap(main.findViewById(R.id.iv_hamburg));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_account_info).getVisibility());
        tap(main.findViewById(R.id.ll_account_info));
        // getNextStartedActivity consumes the intent, so later checks do not see it again.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());

        tap(main.findViewById(R.id.tv_logout));
        // button1 is the positive button of the logout confirmation dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertFalse(AppUtils.isLogin());
        // The signed-out container appears after an asynchronous update, so the test waits for it
        // instead of asserting at once.
        Host.await(() -> main.findViewById(R.id.no_login_container).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.iv_hamburg));
        assertEquals(View.GONE, main.findViewById(R.id.ll_account_info).getVisibility());
    }

    @Test
    public void scannedContractCodeGetsTheTokenOnlyOnTheSitesOwnHost() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch();
        inDialog(R.id.tv_right).performClick(); // privacy terms: agree
        List<Intent> opened = new ArrayList<>();
        // The first code points to another host and the second to the stub server's own base URL;
        // the same scan flow runs for each.
        for (String code : new String[]{"https://example.org/contract?id=7", server.baseUrl() + "/h5/contract?id=7"}) {
            // Posting this event makes main start the scan screen. The loop then feeds a scan
            // result back to it.
            RxBus.getInstance().post(new SiteContactScanEvent("t1", "u1001")); // the contract check app, its site picked
            Host.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent scan = shadowOf(main).getNextStartedActivity();
            // receiveResult delivers a successful scan with the code in result_string and
            // result_type 1, the same extras the scan screen returns in ToolScreensTest.
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
            // The value is null when nothing was opened; the first assertion below relies on this.
            opened.add(shadowOf(main).getNextStartedActivity());
        }
        assertNull(opened.get(0)); // another site's code is not opened with the account's token
        assertTrue(opened.get(1).getStringExtra("url").contains("token=tk-zhangwei-7f3a"));
    }

    @Test
    public void newerReleaseIsOfferedAsAnUpdate() {
        // A version record with a newer version name and forceDownload "0" makes the start offer
        // an update. Its description is the text the dialog's message must show.
        server.add("versions", "{\"id\":\"v9\",\"appType\":\"android\",\"channel\":\"product\",\"appVersionName\":\"5.7.0\","
                + "\"description\":\"修复登录问题。\",\"appPackageDownloadUrl\":\"" + server.baseUrl() + "/file/app-5.7.0.apk\","
                + "\"forceDownload\":\"0\",\"releaseTime\":0}");
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        launch();
        inDialog(R.id.tv_right).performClick(); // privacy terms: agree
        // The update dialog shows only after the terms are agreed; inDialog waits until the latest
        // dialog has a message view.
        assertEquals("修复登录问题。", ((TextView) inDialog(android.R.id.message)).getText().toString());
    }
}
