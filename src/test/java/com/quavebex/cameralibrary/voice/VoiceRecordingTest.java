/*
 * Tests the voice recorder of cameralibrary under Robolectric. The first test has an
 * EvisitActivity page ask through its TMNative bridge for a clip. It records that clip in the
 * VoiceActivity started for the result, hands the result back, and looks for the clip's file name
 * in the page's evaluated JavaScript. The second test checks the recorder's rules: a clip that is
 * too short is dropped, nine clips is the cap, and leaving while recording can continue it in the
 * background.
 */
package com.quavebex.cameralibrary.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvavan.Host;
import com.dalvavan.evisitWebview.EvisitActivity;
import com.quavebex.cameralibrary.R;
import com.quavebex.cameralibrary.TMH5Manager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;

/** The e-visit voice recording: the page asks for a clip, the user records it, the page gets it back. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingTest {

    @Before
    public void setUp() {
        TMH5Manager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() { // the recorder and the clip list are shared statics
        // Stops a recording that the second test leaves running in the background, or one left
        // behind by a failed assertion.
        VoiceManager.newInstance().stopRecorder(null);
        VoiceManager.voiceList.clear();
        VoiceUtils.hideVoiceFloat();
    }

    /** Taps record and lets ms pass as the recorder measures it (from its stored start), until its timer shows them. */
    private static void record(VoiceActivity voice, long ms) {
        voice.findViewById(R.id.video_play).performClick();
        assertTrue(VoiceManager.isStart);
        // Shifts the stored start back by ms instead of waiting, so with 4000 the recorder counts
        // 4 s at once.
        VoiceUtils.saveCurrentVoiceStartTime(VoiceUtils.currentVoiceStartTime() - ms);
        TextView count = voice.findViewById(R.id.tv_count_time);
        // Waits until the whole seconds before the first '.' of the timer text reach ms/1000 (4
        // for 4000), so the next tap stops a recording the screen already counts as that long.
        Host.await(() -> Integer.parseInt(count.getText().toString().split("\\.")[0]) >= ms / 1000);
    }

    @Test
    public void clipRecordedForTheVisitPageGoesBackToIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvisitActivity.class).putExtra("token", "tk-zhangwei-7f3a");
        EvisitActivity page = Robolectric.buildActivity(EvisitActivity.class, intent).setup().get();
        WebView web = (WebView) page.getSupportFragmentManager().findFragmentById(com.dalvavan.R.id.webFragment).getView();
        Object bridge = shadowOf(web).getJavascriptInterface("TMNative");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        // Lets the reflective call through even when the bridge's class is not public.
        post.setAccessible(true);
        // Calls the bridge as the page's script would, with a voice request.
        post.invoke(bridge, "{\"type\":\"voice\"}");
        // Peeking leaves the request queued for the get on the next line.
        Host.await(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Built from the page's own intent, so it carries whatever the page put in it.
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, asked.intent).setup().get();

        record(voice, 4000);
        voice.findViewById(R.id.video_play).performClick(); // tap again: stop, the clip is kept
        assertEquals("确定(1)", ((TextView) voice.findViewById(R.id.video_confirm)).getText().toString());
        voice.findViewById(R.id.video_confirm).performClick();
        assertTrue(voice.isFinishing());
        // Robolectric does not pass a result between activities built separately, so the voice
        // screen's result code and intent are handed to the page here.
        shadowOf(page).receiveResult(asked.intent, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        String clip = new File(VoiceManager.voiceList.get(0)).getName();
        // The script is also the assertion's message, so a failure shows what the page got.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains(clip));
    }

    @Test
    public void rulesTheRecorderKeeps() {
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        // A clip under 3 s is not kept.
        record(voice, 1000);
        voice.findViewById(R.id.video_play).performClick();
        assertEquals("录制时间小于3秒", ShadowToast.getTextOfLatestToast());
        assertTrue(VoiceManager.voiceList.isEmpty());
        // Nine clips is the most: a tenth does not start.
        VoiceManager.voiceList.addAll(Collections.nCopies(9, "kept.mp3"));
        voice.findViewById(R.id.video_play).performClick();
        assertEquals("语音最大数量为9", ShadowToast.getTextOfLatestToast());
        assertFalse(VoiceManager.isStart);
        VoiceManager.voiceList.clear();
        // Leaving while recording asks; "yes" keeps recording in the background with the floating entry.
        ShadowSettings.setCanDrawOverlays(true);
        record(voice, 3000);
        voice.findViewById(R.id.back).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("录音进行中, 是否在后台运行?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(voice::isFinishing);
        assertTrue(VoiceManager.isStart);
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().stream().anyMatch(v -> v instanceof VoiceShortView));
    }
}
