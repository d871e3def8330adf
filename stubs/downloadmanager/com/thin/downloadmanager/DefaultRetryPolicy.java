/*
 * Stand-in for the ThinDownloadManager library (not served by any registry): how long to wait and
 * how often to try again.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    private int mTimeoutMs;
    private int mRetriesLeft;
    private final float mBackoffMultiplier;

    /** Each retry waits timeout * (1 + backoffMultiplier) longer than the try before it. */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mTimeoutMs = initialTimeoutMs;
        mRetriesLeft = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    int getTimeoutMs() {
        return mTimeoutMs;
    }

    /** Uses up one retry; false when none is left. */
    boolean retry() {
        if (mRetriesLeft <= 0) {
            return false;
        }
        mRetriesLeft--;
        mTimeoutMs += (int) (mTimeoutMs * mBackoffMultiplier);
        return true;
    }
}
