/*
 * Covers the course centre against a stub server: the open-class tab's category bar, the paged
 * class list of one category with its label filter, and course search with its server-side log.
 * Screens are hosted or built directly, and what they launch is read back through Ui.started.
 * Paging is checked by scrolling to the end until the total is reached and then once more to see
 * that no rows are added.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.Host;
import com.dalvavan.R;
import com.dalvavan.Ui;
import com.dalvavan.mvp.ui.fragment.OpenClassFragment;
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

/** The course centre (categories, labels, paged class list) and the course search with its log. */
@RunWith(RobolectricTestRunner.class)
public class OpenClassTest {
    /**
     * Started per test in setUp and stopped in tearDown.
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
    public void openClassTabShowsPreferredCategoriesAndOpensThem() {
        // Only the token is stored here; the tab's categories are those kept for that token.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-zhangwei-7f3a");
        AppCompatActivity tab = Ui.host(new OpenClassFragment());
        View bar = tab.findViewById(R.id.open_class_type_bar);
        Host.await(() -> Ui.find(bar, "临床试验") != null);
        // The bar shows the all-classes entry, the account's preferred categories in between, then
        // the add-type entry.
        assertEquals(List.of(tab.getString(R.string.open_class_all_class), "临床试验", tab.getString(R.string.open_class_add_type)), Ui.texts(bar));
        Ui.click(bar, "临床试验");
        Intent next = Ui.started();
        assertEquals(ClassListActivity.class.getName(), next.getComponent().getClassName());
        // A category opens the class list with that category's id.
        assertEquals("c1", next.getStringExtra("id"));

        tab.findViewById(R.id.iv_search).performClick();
        assertEquals(CourseSearchActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void classListShowsCategoryPagesAndFiltersByLabel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class).putExtra("id", "c3");
        ClassListActivity page = Robolectric.buildActivity(ClassListActivity.class, intent).setup().get();
        RecyclerView classes = page.findViewById(R.id.ry_right);
        TextView title = page.findViewById(R.id.tv_title);
        // The first page holds 10 rows of a category whose title count says 12.
        Host.await(() -> Ui.rows(classes) == 10);
        assertEquals(List.of("临床试验", "医学人文", "科研写作"), Ui.texts(page.findViewById(R.id.ry_left)));
        assertEquals("科研写作(12)", title.getText().toString());

        // Scrolling to the end loads the second page, bringing the total to 12.
        Ui.scrollToEnd(classes);
        Host.await(() -> Ui.rows(classes) == 12);
        Ui.scrollToEnd(classes);
        // A second scroll after the total is reached must not add rows; the pause lets any request
        // it starts finish before the count is checked.
        Host.idleFor(500);
        Host.await(() -> true);
        assertEquals(12, Ui.rows(classes));

        Ui.click(page.findViewById(R.id.ry_label), "论文写作");
        // Picking a label narrows the list and its title count to the one matching course.
        Host.await(() -> Ui.rows(classes) == 1);
        assertEquals("科研写作(1)", title.getText().toString());
        assertTrue(Ui.texts(classes).contains("¥299.00")); // prices come in fen
        Host.idleFor(500);
        Ui.click(classes, "周涛 | SCI 论文写作全流程");
        // A class row opens a web page whose URL is built from the server base URL and that
        // course's ids.
        assertEquals(server.baseUrl() + "/h5/3015/oc7/up-oc7", Ui.started().getStringExtra("url"));
    }

    @Test
    public void searchFindsCoursesLogsTheQueryAndShowsEmptyResult() {
        CourseSearchActivity page = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        RecyclerView results = page.findViewById(R.id.recycler_view);
        // With no query the search lists all courses, 10 per page, 18 in all after the second page
        // loads.
        Host.await(() -> Ui.rows(results) == 10);
        Ui.scrollToEnd(results);
        Host.await(() -> Ui.rows(results) == 18);

        Ui.search(page.getWindow().getDecorView(), "伦理");
        Host.await(() -> Ui.rows(results) == 1);
        // A search also sends a log entry holding the query and the entrance it came from.
        Host.await(() -> server.records("searchLogs").contains("伦理"));
        assertTrue(server.records("searchLogs").contains("\"entrance\":\"公开课\""));
        Ui.click(results, "医学伦理审查要点");
        assertEquals(server.baseUrl() + "/h5/3015/oc6/up-oc6", Ui.started().getStringExtra("url"));

        Ui.search(page.getWindow().getDecorView(), "没有这门课");
        // No row is counted for an empty result, yet the empty-result message is still found among
        // the list's texts.
        Host.await(() -> Ui.rows(results) == 0);
        assertTrue(Ui.texts(results).contains(page.getString(R.string.search_result_is_empty)));
    }
}
