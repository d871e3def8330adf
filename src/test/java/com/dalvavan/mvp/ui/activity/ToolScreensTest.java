/*
 * Starts single screens directly with Robolectric, each against a new stub server, and checks them
 * through their views, web view shadows, toasts and activity results. The translation and debug
 * screens are driven by typing and clicking. The e-visit and TrialPal screens are checked by
 * calling into a JavaScript bridge and a React delegate through reflection. The scan screen is
 * given album pictures that png builds as PNG bytes. For the test web view and the debug page, the
 * URLs they load or start are compared with the server's base URL.
 */
package com.dalvavan.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.evisitWebview.EvisitActivity;
import com.dalvavan.mvp.ui.activity.rnActivity.TrialPalActivity;
import com.dalvavan.mvp.ui.activity.scan.ScanActivity;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.test.DebugActivity;
import com.facebook.react.ReactActivityDelegate;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quavebex.cameralibrary.util.CacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Screens that stand alone: translation, e-visit H5, TrialPal, scan, the test web view and the debug page. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * A new server is assigned before every test and stopped after it.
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
    public void translationTranslatesChineseToEnglish() {
        TranslationActivity page = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        TextView translate = page.findViewById(R.id.tv_translation);
        // The translate button starts disabled while the input is empty. The counter shows the
        // characters typed out of a limit of 20000: the 12-character sentence gives "12/20000".
        assertFalse(translate.isEnabled());
        ((EditText) page.findViewById(R.id.et_input)).setText("受试者签署了知情同意书。");
        assertEquals("12/20000", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        translate.performClick();
        // The translation arrives from the server asynchronously, so the test waits until the
        // expected English text shows in the bottom container.
        Host.await(() -> Ui.find(page.findViewById(R.id.ll_bottom_container), "subject signed informed consent form.") != null);
        // The direction label is two string resources joined by "->".
        assertEquals(page.getString(R.string.chinese) + "->" + page.getString(R.string.english),
                ((TextView) page.findViewById(R.id.tv_lang_shift)).getText().toString());
    }

    @Test
    public void eVisitLoadsItsPageAndUploadsTheTaskFiles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvisitActivity.class).putExtra("token", "tk-zhangwei-7f3a");
        EvisitActivity page = Robolectric.buildActivity(EvisitActivity.class, intent).setup().get();
        // The web fragment's view is cast to WebView so that its shadow can report the last loaded
        // URL and the registered bridges.
        WebView web = (WebView) page.getSupportFragmentManager().findFragmentById(R.id.webFragment).getView();
        // The token extra is appended as a query to the e-visit home path on the server's base
        // URL.
        assertEquals(server.baseUrl() + "/evisit/home?token=tk-zhangwei-7f3a", shadowOf(web).getLastLoadedUrl());

        File photo = File.createTempFile("visit", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The file is added to the shared static task list that the upload works from.
        CacheUtil.picList.add(photo.getPath());
        // This is the bridge object the page registered under the name TMNative. Calling its
        // postMessage sends a message as the page's script would.
        Object bridge = shadowOf(web).getJavascriptInterface("TMNative");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
        // setAccessible lets the call go through even when the bridge's class is not public.
        post.setAccessible(true);
        post.invoke(bridge, "{\"type\":\"upload\",\"token\":\"tk-zhangwei-7f3a\"}");
        // an accepted file leaves the task list, and the page is sent the new list
        Host.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("picList"));
        // If the list is not empty, the failure message shows the last script sent to the page.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), CacheUtil.picList.isEmpty());
    }

    @Test
    public void trialPalHandsTheHostItsLaunchOptions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialPalActivity.class)
                .putExtra("token", "tk-zhangwei-7f3a").putExtra("accountId", "a1001")
                .putExtra("accountName", "Alex").putExtra("tenantId", "t1");
        TrialPalActivity page = Robolectric.buildActivity(TrialPalActivity.class, intent).setup().get();
        // Both methods are reached by reflection because they are not public.
        Method create = TrialPalActivity.class.getDeclaredMethod("createReactActivityDelegate");
        Method launchOptions = ReactActivityDelegate.class.getDeclaredMethod("getLaunchOptions");
        create.setAccessible(true);
        launchOptions.setAccessible(true);
        // The page builds a delegate, which returns the Bundle it would hand to React. Each intent
        // extra must come through under the same key, along with env set to "product".
        Bundle options = (Bundle) launchOptions.invoke(create.invoke(page));
        assertEquals("product", options.getString("env"));
        assertEquals("tk-zhangwei-7f3a", options.getString("token"));
        assertEquals("a1001", options.getString("accountId"));
        assertEquals("Alex", options.getString("accountName"));
        assertEquals("t1", options.getString("tenantId"));
    }

    @Test
    public void scanReturnsTheCodeOfAnAlbumPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("hintText", "扫描签到码");
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity page = controller.get();
        // The hintText extra must appear among the screen's shown texts.
        assertTrue(Ui.texts(page.getWindow().getDecorView()).contains("扫描签到码"));
        page.findViewById(R.id.tv_album).performClick();
        // The album button starts a pick for a result. Its intent is used twice below to answer
        // that pick.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri plain = Uri.parse("content://media/external/images/media/1");
        // First answer: a blank picture, which holds no code, so the screen shows a toast and
        // stays open.
        shadowOf(page.getContentResolver()).registerInputStream(plain, new ByteArrayInputStream(png("")));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(plain));
        Host.await(() -> page.getString(R.string.invalid_qr_code).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        Uri code = Uri.parse("content://media/external/images/media/2");
        // Second answer: a picture with a code. The screen finishes at once with RESULT_OK, the
        // decoded text in result_string and result_type 1.
        shadowOf(page.getContentResolver()).registerInputStream(code, new ByteArrayInputStream(png("https://example.org/sign?id=7")));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(code));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("https://example.org/sign?id=7", shadowOf(page).getResultIntent().getStringExtra("result_string"));
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("result_type", 0));
    }

    /** A PNG holding the QR code of text, or a blank picture for "". */
    private static byte[] png(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (text.isEmpty()) {
            // A new TYPE_INT_RGB image has every pixel zero, meaning black, so it contains no
            // code.
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", out);
        } else {
            // The result is a 200 by 200 matrix in which a set bit marks a dark module.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    // Set bits are drawn black (0) and all other pixels white (0xffffff), giving a
                    // dark code on a light background.
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
            ImageIO.write(image, "png", out);
        }
        // These PNG bytes are registered with the content resolver as the picture's stream.
        return out.toByteArray();
    }

    @Test
    public void testWebViewAndDebugPageOpenTheirUrls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestWebViewActivity.class).putExtra("url", server.baseUrl() + "/h5/1015");
        TestWebViewActivity test = Robolectric.buildActivity(TestWebViewActivity.class, intent).setup().get();
        // The screen adds navigatorEnv=app to the URL it is given. This URL has no query yet, so
        // the parameter is added after "?".
        assertEquals(server.baseUrl() + "/h5/1015?navigatorEnv=app", shadowOf((WebView) test.findViewById(R.id.webView)).getLastLoadedUrl());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Confirming with empty input only shows a toast; no activity is started.
        debug.findViewById(R.id.bt_confirm).performClick();
        Host.await(() -> "url不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) debug.findViewById(R.id.et_input)).setText(server.baseUrl() + "/h5/3010");
        Host.idleFor(100);
        debug.findViewById(R.id.bt_confirm).performClick();
        // Ui.started consumes the next started intent.
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/3010", web.getStringExtra("url"));
        // A new debug page shows the last URL entered, so the URL is kept between instances.
        DebugActivity again = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertEquals(server.baseUrl() + "/h5/3010", ((EditText) again.findViewById(R.id.et_input)).getText().toString());
    }
}
