/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package com.bumptech.glide.load.engine;

/** A resource the engine hands out. */
public class h_2 {
}
