/*
 * Exercises settings-side screens against the stub server: the policy pages, about, permissions,
 * binding a WeChat login to a mobile, and identity reporting. Most screens are reached by tapping
 * a row on MainActivity and starting the requested screen with SignedIn.next; the rest are built
 * directly from an intent. Checks read what the user would see, such as toasts, texts, the
 * clipboard and started intents. Where data changes, they also read the server's records or the
 * token AppUtils stores.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static com.dalvavan.mvp.ui.activity.mine.SignedIn.next;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.tap;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.text;
import static com.dalvavan.mvp.ui.activity.mine.SignedIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.event.IdentitySelectEvent;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import stubserver.StubServer;

/** The policy pages, about, permissions, binding a WeChat login, identity feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fetches the URL the WebView was told to load and returns its body as UTF-8, since
     * Robolectric's WebView records the URL but renders nothing.
     */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void policyPagesShowTheServersTerms() throws Exception {
        // No token is stored here; the rows are tapped on MainActivity directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_privacy));
        PrivacyPolicyActivity privacy = next(main, PrivacyPolicyActivity.class);
        assertEquals(privacy.getString(R.string.privacy), text(privacy, R.id.midText));
        // The loaded URL is served by the stub server, so its text shows which policy the screen
        // asked for.
        String url = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page(url).contains("隐私条款（1.1）")); // the latest version

        // Both pages use the same activity class; the title and the loaded text tell them apart.
        tap(main.findViewById(R.id.ll_privacy_user));
        PrivacyPolicyActivity terms = next(main, PrivacyPolicyActivity.class);
        assertEquals(terms.getString(R.string.user_privacy), text(terms, R.id.midText));
        assertTrue(page(shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl()).contains("服务协议"));
    }

    @Test
    public void aboutShowsTheVersionAndCopiesTheContacts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_about_us));
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertEquals("Version: 5.5.5", text(about, R.id.tv_version));
        // Checks that each listed picture has a drawable set.
        for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3}) { // the page's pictures, the fourth hidden
            assertNotNull(((ImageView) about.findViewById(id)).getDrawable());
        }
        // Copying puts the contact mail on the system clipboard and confirms with a toast.
        tap(about.findViewById(R.id.tv_copu_email));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(about.getString(R.string.copy_succeed), toast());
    }

    @Test
    public void permissionsShowTheirStateAndAskForMissingOnes() {
        // Camera and location are granted before the screen opens and contacts is not, so the rows
        // show both states.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_permission));
        PermissionActivity permission = next(main, PermissionActivity.class);
        assertEquals(permission.getString(R.string.has_promised), text(permission, R.id.tv_status_camera));
        assertEquals(permission.getString(R.string.has_promised), text(permission, R.id.tv_status_location));
        assertEquals(permission.getString(R.string.go_to_setting), text(permission, R.id.tv_status_contact));
        // A missing permission is requested from the system.
        tap(permission.findViewById(R.id.ll_contact));
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
        tap(permission.findViewById(R.id.ll_camera)); // already allowed: the app's settings page
        // The settings intent carries this app's package URI.
        Intent settings = shadowOf(permission).getNextStartedActivity();
        assertEquals("package:" + permission.getPackageName(), settings.getDataString());
        tap(permission.findViewById(R.id.ll_location)); // allowed as well
        assertEquals("package:" + permission.getPackageName(), shadowOf(permission).getNextStartedActivity().getDataString());
    }

    @Test
    public void weChatLoginIsBoundToTheMobilesAccount() {
        // The intent carries a union id, an open id and a head image URL served by the stub
        // server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdBindActivity.class)
                .putExtra("unionId", "wx-union-new").putExtra("openId", "wx-open-new")
                .putExtra("wxUrl", server.baseUrl() + "/file/wx-head.png");
        ThirdBindActivity bind = Robolectric.buildActivity(ThirdBindActivity.class, intent).setup().get();
        // Asking for a code with no mobile is refused at once.
        tap(bind.findViewById(R.id.tv_verificaion));
        assertEquals(bind.getString(R.string.mobile_not_empty), toast());
        type(bind, R.id.et_mobile, "13800000003");
        tap(bind.findViewById(R.id.tv_verificaion));
        // The code is read from the server once it has issued one for that mobile.
        Host.await(() -> server.verificationCode("13800000003") != null);
        // Types a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(bind, R.id.et_verification, "000000".equals(server.verificationCode("13800000003")) ? "111111" : "000000");
        tap(bind.findViewById(R.id.tv_confirm));
        Host.await(() -> "验证码错误".equals(toast()));

        // With the right code, the screen finishes and the stored token is that mobile's existing
        // account's; the head image URL is kept as well.
        type(bind, R.id.et_verification, server.verificationCode("13800000003"));
        tap(bind.findViewById(R.id.tv_confirm));
        Host.await(bind::isFinishing);
        assertEquals("tk-wangqiang-5b8e", AppUtils.getToken());
        assertEquals(server.baseUrl() + "/file/wx-head.png", AppUtils.getWxUrl());
    }

    @Test
    public void weChatLoginWithANewMobileSignsIntoANewAccount() {
        // A snapshot of the accounts records, as text, before the bind.
        String accountsBefore = server.records("accounts");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdBindActivity.class)
                .putExtra("unionId", "wx-union-new").putExtra("openId", "wx-open-new");
        ThirdBindActivity bind = Robolectric.buildActivity(ThirdBindActivity.class, intent).setup().get();
        type(bind, R.id.et_mobile, "13900000009");
        tap(bind.findViewById(R.id.tv_verificaion));
        Host.await(() -> server.verificationCode("13900000009") != null);
        type(bind, R.id.et_verification, server.verificationCode("13900000009"));
        tap(bind.findViewById(R.id.tv_confirm));
        Host.await(bind::isFinishing);
        String accounts = server.records("accounts");
        // Drops the last character of the snapshot; e.g. "[{a},{b}]" becomes "[{a},{b}", and a
        // later "[{a},{b},{c}]" starts with it, which shows the seeded records unchanged and the
        // new one appended.
        String seeded = accountsBefore.substring(0, accountsBefore.length() - 1);
        assertTrue(accounts, accounts.startsWith(seeded)); // zhangwei's binding and token unchanged
        String added = accounts.substring(seeded.length());
        // The appended part must hold both the token the app now stores and the union id from the
        // intent.
        assertTrue(added, added.contains("\"token\":\"" + AppUtils.getToken() + "\"") && added.contains("wx-union-new"));
    }

    @Test
    public void userWhoseIdentityIsNotListedReportsItInstead() {
        SignedIn.as("tk-liuna-21c9");
        List<String> picked = new ArrayList<>();
        // Collects the identity id of every IdentitySelectEvent posted while the two screens run.
        Subscription events = RxBus.getInstance().toObservable(IdentitySelectEvent.class).subscribe(e -> picked.add(e.getIdentityId()));
        IdentityActivity cancelled = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        // Cancelling finishes the screen and posts an event.
        tap(cancelled.findViewById(R.id.tv_cancel));
        assertTrue(cancelled.isFinishing());

        IdentityActivity identity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        tap(identity.findViewById(R.id.ll_feed_back));
        // The feedback form opens in a popup window, found through the application shadow's latest
        // popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.tv_submit));
        // An empty identity is refused at once.
        assertEquals(identity.getString(R.string.identity_cannot_be_empty), toast());
        ((TextView) popup.findViewById(R.id.ed_input)).setText("临床药师");
        tap(popup.findViewById(R.id.tv_submit));
        Host.await(identity::isFinishing);
        assertEquals(identity.getString(R.string.submit_success), toast());
        // Unsubscribed before the check so no later event is added to the list.
        events.unsubscribe();
        assertEquals(List.of("-999", ""), picked); // cancelled, then reported: neither picks one
    }
}
