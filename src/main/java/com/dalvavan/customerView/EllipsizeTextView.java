/*
 * A TextView that shortens its text to what fits in at most two lines, plus an ellipsis, before
 * drawing. Its touch handling returns a public flag that code run during the superclass's handling
 * can set.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {
    public boolean mLinkHitFlag = false;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        try {
            int lineCount = getLayout().getLineCount();
            int maxChat = getLayout().getLineVisibleEnd(lineCount == 1 ? 0 : 1);
            if (text.length() > maxChat ) {
                SpannableStringBuilder span = new SpannableStringBuilder();
                // Keeps two characters fewer than fit and appends three dots. For example, a
                // visible end of 40 keeps 38 characters plus "...". Any exception is swallowed and
                // the text is drawn unchanged.
                int temp = maxChat - 2;
                span.append(text.subSequence(0, temp)).append("...");
                setText(span);
            }
        } catch (Exception e) {

        }
        super.onDraw(canvas);
    }

    public boolean onTouchEvent(MotionEvent event) {
        mLinkHitFlag = false;
        super.onTouchEvent(event);
        return mLinkHitFlag;
    }
}
