package com.dalvavan.customerView;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Link movement for text inside clickable rows: a tap on a link runs the link, and a tap anywhere
 * else in the text is handed to the nearest clickable parent, so the row still opens.
 */
public class CustomerLinkMovementMethod extends LinkMovementMethod {

    private static CustomerLinkMovementMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomerLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        ClickableSpan[] links = new ClickableSpan[0];
        if (layout != null) {
            int line = layout.getLineForVertical(y);
            // A tap past the end of a line is not on the last character of that line.
            if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                links = buffer.getSpans(offset, offset, ClickableSpan.class);
            }
        }
        if (links.length > 0) {
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            return true;
        }
        Selection.removeSelection(buffer);
        if (action == MotionEvent.ACTION_UP && !widget.hasOnClickListeners()) {
            View parent = clickableParent(widget);
            if (parent != null) {
                parent.performClick();
            }
        }
        return true;
    }

    private static View clickableParent(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (((View) parent).isClickable()) {
                return (View) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
