/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package l1;

/**
 * A pooled object's state verifier. Its callers never mark an object released, so the check c()
 * has nothing to refuse here.
 */
public class c {

    public static c a() {
        return new c();
    }

    public void c() {
    }
}
