/*
 * Stand-in for androidx.renderscript (its native kernels do not run on a plain JVM): the cell
 * format; only 4 unsigned bytes per pixel (ARGB) is used.
 */
package androidx.renderscript;

public class Element {
    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
