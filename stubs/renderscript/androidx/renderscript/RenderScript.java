/*
 * Stand-in for androidx.renderscript (its native kernels do not run on a plain JVM): the context
 * the allocations and scripts belong to; the work itself is done in Java.
 */
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean mDestroyed;

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        mDestroyed = true;
    }

    void check() {
        if (mDestroyed) {
            throw new IllegalStateException("RenderScript has been destroyed");
        }
    }
}
