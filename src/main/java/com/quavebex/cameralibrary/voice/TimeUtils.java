/*
 * Formats elapsed recording time against the limit as coloured HTML, e.g. 5300 ms of 1800000 ms
 * gives "5.x/1800s".
 */
package com.quavebex.cameralibrary.voice;

import android.text.Html;
import android.text.Spanned;

public class TimeUtils {

    public static Spanned formatTime(long millions, long maxTime) {
        // 获取秒数
        int second = (int) (millions / 1000);
        // While recording, the digit after the point is a random 0–9; otherwise it is 0.
        int msecond = (int) (Math.random() * 10);
        return Html.fromHtml("<font color=\"black\">" + second + "."
                + (VoiceManager.isStart ? msecond : 0) + "</font>"
                + "<font color=\"#B4BEC7\" }}>/" +  Math.round(maxTime / 1000f)+ "s</font>");
    }
}
