/*
 * Follows a picture from a post on a user's home page into ImageGalleryActivity, then checks the
 * gallery's page indicator and that tapping a page closes it. The test waits for the post's nested
 * picture list, clicks its second picture, and checks the image list in the started intent. It
 * then builds the gallery from that intent by hand. The private tap helper sends a raw down and up
 * pair to one page of the ViewPager.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer;

/** The picture gallery opened from a post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GalleryActivitiesTest {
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
    public void postPictureOpensTheGalleryAtItPagesAndClosesOnTap() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("accountId", "a1001");
        UserHomeActivity user = Robolectric.buildActivity(UserHomeActivity.class, home).setup().get();
        RecyclerView list = user.findViewById(R.id.recycler_view);
        // The home list must have loaded its three items and bound position 1, whose view holds
        // the nested picture list.
        Host.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView pictures = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycle);
        Host.await(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), next.getComponent().getClassName());
        // The extra is a list of the post's image URLs; index 1 must be the picture that was
        // clicked.
        assertTrue(((ArrayList<?>) next.getSerializableExtra("images")).get(1).toString().endsWith("/file/post4-2.png"));

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, next).setup().get();
        TextView indicator = gallery.findViewById(R.id.tv_indicator);
        // The gallery opens at the clicked picture, so the indicator reads 2 of 2.
        assertEquals("2/2", indicator.getText().toString());
        ((ViewPager) gallery.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The indicator changes once the page change has run, so it is awaited.
        Host.await(() -> "1/2".equals(indicator.getText().toString()));
        tap(gallery, 0);
        assertTrue(gallery.isFinishing());
    }

    /** A single tap on the pager's page at the given index (all pages are kept: there are two). */
    private static void tap(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        // Children are sorted by their left edge so the index follows page order, not the order in
        // which the pager added them.
        pages.sort(Comparator.comparingInt(View::getLeft));
        View page = pages.get(index);
        // Both events share a down time and a point (50, 50), with the up 50 ms later, which reads
        // as a single tap rather than a long press or a drag.
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // Runs 500 ms of looper time so delayed tap handling can finish before the caller checks
        // isFinishing.
        Host.idleFor(500);
    }
}
