/*
 * Checks the my-training screen. From TrainHomeActivity, the my-training row starts TrainActivity,
 * whose fragments hold open courses, company trainings and project trainings. The pages helper
 * reads each fragment's course list as text. The test waits until all three lists carry expected
 * courses before asserting which are left out. It then switches the completion filter through a
 * popup, expecting every page to reload, and searches, expecting only matching courses.
 */
package com.dalvavan.mvp.ui.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** My trainings: the entry page and the three course lists with search and completion filter. */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer(server);
    }

    /** The course names of the three pages (open courses, company trainings, project trainings). */
    private static List<List<String>> pages(TrainActivity train) {
        // Pages come in fragment-manager order, which the test reads as open, company and project
        // courses.
        List<List<String>> pages = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : train.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView().findViewById(R.id.recycler_view);
            pages.add(Ui.texts(list));
        }
        return pages;
    }

    @Test
    public void myTrainingListsCoursesByKindAndFiltersThem() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_my_train).performClick();
        Intent[] next = new Intent[1];
        // The array lets the lambda hand back the started intent; the wait polls until the click
        // has started one.
        Host.await(() -> (next[0] = Ui.started()) != null);
        TrainActivity train = Robolectric.buildActivity(TrainActivity.class, next[0]).setup().get();
        // Each list loads on its own, so the wait covers all three.
        Host.await(() -> pages(train).get(0).contains("2020 版 GCP 新规解读") && pages(train).get(1).contains("临床研究协调员岗前培训")
                && pages(train).get(2).contains("数据安全必修课"));
        List<List<String>> pages = pages(train);
        // With the uncompleted filter first shown, the completed courses are absent.
        assertTrue(pages.toString(), pages.get(0).contains("临床数据管理与 EDC 实操") && !pages.get(0).contains("GCP 核心要点精讲"));
        assertFalse(pages.get(1).contains("年度 GCP 继续教育"));
        assertTrue(pages.get(2).toString(), pages.get(2).contains("15:00")); // a one-video course shows its length

        // Ui.click finds the filter by the text it shows, the current choice, and opens the popup.
        Ui.click(train.getWindow().getDecorView(), train.getString(R.string.uncompleted));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.click(popup, train.getString(R.string.completed));
        String empty = train.getString(R.string.content_is_empty);
        Host.await(() -> pages(train).get(1).contains("年度 GCP 继续教育") // every page reloads with the filter
                && pages(train).get(0).contains("GCP 核心要点精讲") && pages(train).get(2).contains(empty));

        Ui.search(train.getWindow().getDecorView(), "核心");
        // The search term keeps the matching course on the open-course page and leaves the company
        // page empty.
        Host.await(() -> pages(train).get(1).contains(empty) && pages(train).get(0).contains("GCP 核心要点精讲"));
    }
}
