/*
 * Checks PriceUtils' limited-price text against a window around the current time, and its
 * formatting of prices given in hundredths.
 */
package com.dalvavan.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void limitedPriceShowsOnlyInsideItsWindow() {
        long now = System.currentTimeMillis();
        assertEquals("限时 ¥0.00", PriceUtils.getLimitPrice("150", "100", "1", now - 60_000, now + 60_000, context));
        // With "2" the text shows the first argument, 150 hundredths, as 1.50; with "1" above it
        // shows 0.00.
        assertEquals("限时 ¥1.50", PriceUtils.getLimitPrice("150", "100", "2", now - 60_000, now + 60_000, context));
        // A window starting a minute from now, and on the next line one that ended a minute ago,
        // both give an empty text.
        assertEquals("", PriceUtils.getLimitPrice("150", "100", "2", now + 60_000, now + 120_000, context));
        assertEquals("", PriceUtils.getLimitPrice("150", "100", "2", now - 120_000, now - 60_000, context));
        assertEquals("", PriceUtils.getLimitPrice("150", "100", "3", now - 60_000, now + 60_000, context));
    }

    @Test
    public void priceIsInHundredths() {
        assertEquals("0.00", PriceUtils.priceFormat(""));
        assertEquals("12.05", PriceUtils.priceFormat("1205"));
    }
}
