package com.dalvavan.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApplicationFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsAppsByGroup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout apps = main.findViewById(R.id.ll_apps);
        Host.await(() -> apps.getChildCount() == 6);
        Host.idleFor(500);
        List<String> texts = Host.shownTexts(main);
        System.out.println(texts);
    }
}
