/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package l1;

/** Verifies that a pooled object is in use: c() throws once it has been marked released. */
public class c {

    private volatile boolean released;

    public static c a() {
        return new c();
    }

    public void c() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
