/*
 * A clickable text span whose color and underline are fixed at construction.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

/**
 * 可点击文字：颜色取自资源，可选下划线；点击动作由子类实现 onClick
 */
public abstract class TextClick extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public TextClick(Context context, int colorRes, boolean underline) {
        // The color is resolved once, here, so a later theme change does not affect existing
        // spans.
        this.color = ContextCompat.getColor(context, colorRes);
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link color and underline each time the span is drawn.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
