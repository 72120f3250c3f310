/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package o0;

/** The options a load runs with. */
public final class d_2 {
}
