/*
 * Stand-in for Glide's engine resource, under the name its callers use: Glide's own class is not public,
 * so app.cache can't use it. Called members only.
 */
package com.bumptech.glide.load.engine;

/** A resource the engine hands out. */
public class h_2 {
}
