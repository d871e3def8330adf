/*
 * Exercises HomeFragment against a per-test stub server, with a token for account a1001 stored in
 * setUp. The first test adds the fragment to MainActivity's frame before the activity starts, so
 * it loads alongside the application tab, then checks the app cards, the two-ad carousel with its
 * server-side click count, and the notice link. The second hosts the fragment alone with Ui.host
 * and feeds scan results back through the shadow activity's result mechanism to receive coupons.
 * clickCount reads the server's ad records to confirm that an ad click was counted.
 */
package com.dalvavan.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.scan.ScanActivity;
import com.dalvavan.utils.PreferenceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The (hidden) home tab: app cards, the ad carousel, the hot bar, and receiving a coupon by scanning its code. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        // Every test here runs signed in as a1001.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    @Test
    public void homeShowsAppCardsOnlineAdsAndTheNewestHotItem() {
        // the home tab sits beside the application tab, which loads the apps it picks from
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment at once while the activity is only created, so it then
        // goes through start and resume together with the activity.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, home).commitNow();
        controller.start().postCreate(null).resume().visible();
        // Waits for the banner and its adapter, a notice from the hot bar and an app card, since
        // each comes from a separate request.
        Host.await(() -> home.getView().findViewById(R.id.carouselView) != null
                && ((Banner) home.getView().findViewById(R.id.carouselView)).getAdapter() != null
                && Ui.find(home.getView(), "关于开展年度 GCP 继续教育的通知") != null
                && Ui.find(home.getView(), "学术会议") != null);
        List<String> texts = Ui.texts(home.getView());
        // Takes the six entries from the first app card on, so texts above the cards do not affect
        // the check; the last is the add entry from a string resource.
        assertEquals(List.of("在线学院", "受试者招募", "访视管理", "审批中心", "学术会议", main.getString(R.string.add_common_app)),
                texts.subList(texts.indexOf("在线学院"), texts.indexOf("在线学院") + 6));

        Banner banner = home.getView().findViewById(R.id.carouselView);
        // getRealCount is the number of ads, not counting the extra pages the banner uses for
        // looping.
        assertEquals(2, banner.getRealCount());
        ViewPager2 pager = banner.getViewPager2();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(server.baseUrl() + "/h5/1004?id=mc1", Ui.started().getStringExtra("url"));
        // The click is reported to the server asynchronously, so the test polls the ad record
        // until its count is 1.
        Host.await(() -> clickCount("ad1") == 1);

        Ui.click(home.getView(), "关于开展年度 GCP 继续教育的通知");
        assertEquals(server.baseUrl() + "/new-site/global-notice?id=nt1&isPublic=1&showHeader=1", Ui.started().getStringExtra("url"));
    }

    @Test
    public void scanningACouponCodeReceivesItOnce() {
        // Camera permission is granted up front so the scan button starts the scanner instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity tab = Ui.host(new HomeFragment());
        scan(tab, "https://coupon.example.org/get?accountCouponSendId=cs1");
        Host.await(() -> Ui.dialogTexts().contains("《GCP 核心要点精讲》课程券"));
        // A wrong receive code leaves the coupon unreceived and shows an error toast.
        enterCode("000000");
        Host.await(() -> "领取码错误".equals(ShadowToast.getTextOfLatestToast()));

        scan(tab, "https://coupon.example.org/get?accountCouponSendId=cs2");
        Host.await(() -> Ui.dialogTexts().contains("科研写作年卡兑换券"));
        enterCode("520813");
        Host.await(() -> Ui.dialogTexts().contains("成功领取科研写作年卡兑换券门票1张"));
        // The server's coupon record now lists a1001 among the receivers.
        assertTrue(server.records("coupons").contains("\"receivedIds\":[\"a1001\"]"));

        // Scanning the same coupon again is refused with the already-used message.
        scan(tab, "https://coupon.example.org/get?accountCouponSendId=cs2");
        Host.await(() -> tab.getString(R.string.ticket_has_been_used).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the receive code into the coupon dialog and confirms. */
    private static void enterCode(String code) {
        // The root view of the most recent dialog, which holds the code field and the confirm
        // area.
        View dialog = Ui.lastDialog();
        ((EditText) dialog.findViewById(R.id.et_code_input)).setText(code);
        dialog.findViewById(R.id.rl_layout2).performClick();
    }

    /** Taps the scan button and lets the scan screen answer with text. */
    private static void scan(AppCompatActivity tab, String text) {
        tab.findViewById(R.id.scan_container).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Keeps the request that ended the wait, since getNextStartedActivityForResult removes it
        // from the queue.
        Host.await(() -> (started[0] = shadowOf(tab).getNextStartedActivityForResult()) != null);
        assertEquals(ScanActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // Answers the request with result_type 1 and the scanned text, as the scan screen would.
        shadowOf(tab).receiveResult(started[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", text));
    }

    /**
     * Finds the ad by id in the server's ad records; an unknown id throws, so a missing ad fails
     * the test instead of counting as zero.
     */
    private int clickCount(String adId) {
        for (JsonElement ad : JsonParser.parseString(server.records("ads")).getAsJsonArray()) {
            if (adId.equals(ad.getAsJsonObject().get("id").getAsString())) {
                return ad.getAsJsonObject().get("clickCount").getAsInt();
            }
        }
        throw new AssertionError("no ad " + adId);
    }
}
