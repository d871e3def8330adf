/*
 * Stand-in for androidx.renderscript (its native kernels do not run on a plain JVM): the size of
 * an allocation.
 */
package androidx.renderscript;

public class Type {
    final int width;
    final int height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
