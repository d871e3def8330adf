/*
 * A signed-in muted account opens the system message list, taps the appeal link in the first row,
 * and fills in the popup form. Submitting with an empty reason only shows a toast. Submitting with
 * a reason sends the appeal and closes the popup. Tapping the link a second time gets a refusal
 * from the server, because an appeal has already been made.
 */
package com.dalvavan.mvp.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A muted user appeals the community's decision from its system message, once. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {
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
    public void mutedUserAppealsOnceWithAReason() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "tk-chenjing-90d1");
        SystemMessageListActivity page = Robolectric.buildActivity(SystemMessageListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Rows are bound after the server replies, so the test waits until the first row's holder
        // exists.
        Host.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView link = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_appeal);
        tapLink(link);
        Host.await(() -> popup() != null && popup().getContentView().findViewById(R.id.tv_appeal) != null);
        View form = popup().getContentView();
        form.findViewById(R.id.tv_appeal).performClick();
        Host.await(() -> "申诉内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.ed_input)).setText("我发布的是学习资料，不是广告");
        form.findViewById(R.id.tv_appeal).performClick();
        Host.await(() -> "申诉已提交，请等待处理结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, popup().isShowing());

        tapLink(link);
        Host.await(() -> "不满足申诉条件：您已提交过申诉".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The link is a ClickableSpan inside the text, so clicking the TextView would not reach it;
     * the first span's onClick is called directly. This throws if the text is not Spanned or holds
     * no such span.
     */
    private static void tapLink(TextView link) {
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
    }

    /**
     * This returns the latest popup shown, which may be one shown earlier.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
