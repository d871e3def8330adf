/*
 * Runs the main screen through a lost and regained Wi-Fi connection under Robolectric, against a
 * stub server that Host starts and stops around each test. Between going offline and coming back,
 * an application is added on the server and recovery events on RxBus start being counted. The test
 * then waits for the new application to be listed and expects one event.
 */
package com.dalvavan.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.event.NetWorkRecoverEvent;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import rx.Subscription;
import stubserver.StubServer;

/** When the network comes back, the open tabs load their data from the server again, once. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRecoveryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /** The system's connectivity change: the active network goes down or up, and the broadcast is sent. */
    private void network(boolean up) {
        // A Wi-Fi network info whose detailed state and state are both connected or both
        // disconnected; 0 is the subtype and true marks it available.
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Set before the broadcast, so code handling it reads the new state from the connectivity
        // manager.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.await(() -> true);
    }

    @Test
    public void applicationTabReloadsWhenTheNetworkComesBack() {
        PreferenceUtils.setPrefString(app, "token", "tk-zhangwei-7f3a");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout apps = main.findViewById(R.id.ll_apps);
        // Waits for the first load to finish before going offline, so the app added later cannot
        // arrive with it.
        Host.await(() -> Ui.texts(apps).contains("医学翻译"));
        network(false);
        // While the phone is offline, the service publishes a new app.
        server.add("applications", "{\"id\":\"app9\",\"appId\":\"app9\",\"appName\":\"crf\",\"chineseName\":\"病例报告\","
                + "\"appType\":2,\"appCategory\":\"临床\",\"appCode\":\"CRF\",\"indexUrl\":\"/crf-h5/index\","
                + "\"needLogin\":1,\"needTenantId\":0,\"tenantIds\":[]}");
        assertFalse(Ui.texts(apps).contains("病例报告"));
        // A one-element array, because the lambda below may only capture effectively final locals.
        int[] recoveries = {0};
        // Subscribed after going offline, so only events from the network's return are counted.
        Subscription counted = RxBus.getInstance().toObservable(NetWorkRecoverEvent.class).subscribe(e -> recoveries[0]++);
        network(true);
        Host.await(() -> Ui.texts(apps).contains("病例报告"));
        counted.unsubscribe();
        assertEquals(1, recoveries[0]); // the main screen's receiver alone
    }
}
