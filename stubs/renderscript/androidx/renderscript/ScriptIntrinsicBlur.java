/*
 * Stand-in for androidx.renderscript (its native kernels do not run on a plain JVM): blurs an
 * allocation with a box blur of the given radius, run across and then down.
 */
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private final RenderScript mRs;
    private Allocation mInput;
    private int mRadius = 5;

    private ScriptIntrinsicBlur(RenderScript rs) {
        mRs = rs;
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        rs.check();
        return new ScriptIntrinsicBlur(rs);
    }

    public void setInput(Allocation input) {
        mInput = input;
    }

    /** The radius in pixels, more than 0 and at most 25. */
    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        mRadius = Math.max(1, Math.round(radius));
    }

    public void forEach(Allocation output) {
        mRs.check();
        int width = mInput.type.width;
        int height = mInput.type.height;
        int[] across = new int[width * height];
        for (int y = 0; y < height; y++) {
            blurLine(mInput.pixels, across, y * width, 1, width);
        }
        for (int x = 0; x < width; x++) {
            blurLine(across, output.pixels, x, width, height);
        }
    }

    /** Averages each of the n pixels (start, start + step, ...) with its neighbours, edges repeated. */
    private void blurLine(int[] in, int[] out, int start, int step, int n) {
        int window = 2 * mRadius + 1;
        int a = 0, r = 0, g = 0, b = 0;
        for (int i = -mRadius; i <= mRadius; i++) {
            int p = in[start + clamp(i, n) * step];
            a += p >>> 24;
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        for (int i = 0; i < n; i++) {
            out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
            int leaving = in[start + clamp(i - mRadius, n) * step];
            int entering = in[start + clamp(i + mRadius + 1, n) * step];
            a += (entering >>> 24) - (leaving >>> 24);
            r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
            g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
            b += (entering & 0xff) - (leaving & 0xff);
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }
}
