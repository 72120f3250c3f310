/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package l1;

/** A pooled object's state verifier: the pool marks the object released or in use; c() refuses a released one. */
public class c {

    private volatile boolean released;

    public static c a() {
        return new c();
    }

    public void b(boolean released) {
        this.released = released;
    }

    public void c() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
