/*
 * Tests Glide's cache pieces directly: disk-cache key digests and equality, engine-key identity,
 * the writer that hands data to an encoder, the job table keyed by a boolean flag, and the pooled
 * locked-resource wrapper. Test keys and resources are small local classes, so every expected
 * digest or recycle count follows from code in this file. A SHA-256 digest helper turns any key
 * into bytes, so two keys can be compared by what they write rather than by equals. Each test
 * builds its own objects, except the locked-resource test, which relies on the wrapper pool
 * handing back the same instance.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Under Robolectric: Glide's pools log through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /** A key of our own that writes its text into the digest. */
    private static final class TextKey implements Key {
        /**
         * The only state; equals, hashCode and the digest all read it, so two keys with equal text
         * are interchangeable everywhere.
         */
        final String text;

        TextKey(String text) {
            this.text = text;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
            // Only the raw UTF-8 bytes are written, with no separator or length, so keys whose
            // texts concatenate to the same string give the same digest.
            digest.update(text.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextKey && ((TextKey) o).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    /**
     * Runs a key through a fresh SHA-256 digest, so the result depends only on what
     * updateDiskCacheKey writes.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void keys() throws Exception {
        DataCacheKey key = new DataCacheKey(new TextKey("source"), new TextKey("sig"));
        // Source bytes come first, then signature bytes: "source" + "sig" digests exactly like the
        // single key "sourcesig".
        assertEquals(new String(digest(new TextKey("sourcesig"))), new String(digest(key)));
        assertEquals(key, new DataCacheKey(new TextKey("source"), new TextKey("sig")));
        assertEquals(key.hashCode(), new DataCacheKey(new TextKey("source"), new TextKey("sig")).hashCode());
        assertNotEquals(key, new DataCacheKey(new TextKey("source"), new TextKey("other")));
        assertNotEquals(key, new DataCacheKey(new TextKey("other"), new TextKey("sig")));

        EngineKeyFactory factory = new EngineKeyFactory();
        Options options = new Options();
        // Every argument to newEngineKey, in call order; others holds a different value for each
        // slot at the same index.
        Object[] args = {"model", new TextKey("sig"), 100, 200, Map.of("crop", 1), String.class, Object.class, options};
        Object[] others = {"model2", new TextKey("sig2"), 101, 201, Map.of(), Integer.class, String.class, new Options().set(Option.memory("crop"), true)};
        EngineKey base = make(factory, args);
        // args.clone() is shallow, so the same objects are passed again and equality must come
        // from their contents.
        assertEquals(base, make(factory, args.clone()));
        assertEquals(base.hashCode(), make(factory, args.clone()).hashCode());
        assertTrue(base.toString().contains("width=100"));
        // Swaps one slot at a time, so each of the eight arguments is shown to take part in
        // equality; the message names the slot that failed.
        for (int i = 0; i < args.length; i++) {
            Object[] changed = args.clone();
            changed[i] = others[i];
            assertNotEquals("argument " + i, base, make(factory, changed));
        }
    }

    /**
     * Unpacks the array by position and casts each slot to the parameter type, so both arrays must
     * keep that order.
     */
    private static EngineKey make(EngineKeyFactory f, Object[] a) {
        return f.newEngineKey(a[0], (Key) a[1], (int) a[2], (int) a[3], (Map) a[4], (Class<?>) a[5], (Class<?>) a[6], (Options) a[7]);
    }

    @Test
    public void writerHandsItsDataToTheEncoder() throws Exception {
        Options options = new Options();
        List<Object> seen = new ArrayList<>();
        // Records the options it receives and reports failure by returning false rather than
        // throwing.
        Encoder<String> encoder = (data, file, opts) -> {
            seen.add(opts);
            try {
                Files.writeString(file.toPath(), data);
                return true;
            } catch (Exception e) {
                return false;
            }
        };
        File file = File.createTempFile("cache", ".bin");
        // The writer passes its own data and options straight through to the encoder, checked
        // below by content and by identity.
        assertTrue(new DataCacheWriter<>(encoder, "cached", options).write(file));
        assertEquals("cached", Files.readString(file.toPath()));
        assertSame(options, seen.get(0));
        // The path lies under a regular file, so the write throws inside the encoder, which
        // returns false, and write returns false.
        assertFalse(new DataCacheWriter<>(encoder, "cached", options).write(new File(file, "not-a-dir/x")));
    }

    @Test
    public void jobsAreKeptPerCacheFlag() {
        // Jobs holds one entry per key for each flag value, looked up by the same boolean that
        // getJob takes.
        Jobs jobs = new Jobs();
        TextKey key = new TextKey("k");
        g_2 network = new g_2(false);
        g_2 cacheOnly = new g_2(true);
        jobs.addJob(key, network);
        jobs.addJob(key, cacheOnly);
        assertSame(network, jobs.getJob(key, false));
        assertSame(cacheOnly, jobs.getJob(key, true));

        g_2 newer = new g_2(false);
        // A second add under the same key and flag replaces the first.
        jobs.addJob(key, newer);
        assertSame(newer, jobs.getJob(key, false));
        // Removing a job that is no longer the stored one is a no-op, so the newer entry survives.
        jobs.removeJob(key, network);
        assertSame(newer, jobs.getJob(key, false));
        // Removing the current entry empties only that flag's slot; the other flag's job stays.
        jobs.removeJob(key, newer);
        assertNull(jobs.getJob(key, false));
        assertSame(cacheOnly, jobs.getJob(key, true));
    }

    /** A resource of our own that counts its recycles. */
    private static final class CountingResource implements Resource {
        /**
         * Counts calls so the test can check that recycling is passed on exactly once.
         */
        int recycled;

        @Override
        public Class<Object> getResourceClass() {
            return Object.class;
        }

        @Override
        public Object get() {
            return "value";
        }

        @Override
        public int getSize() {
            return 5;
        }

        @Override
        public void recycle() {
            recycled++;
        }
    }

    @Test
    public void lockedResourceDefersRecycleUntilUnlock() {
        CountingResource inner = new CountingResource();
        LockedResource locked = LockedResource.obtain(inner);
        assertTrue(locked.locked);
        assertEquals("value", locked.get());
        assertEquals(5, locked.getSize());

        // While locked, recycle only marks the wrapper; the inner resource stays untouched.
        locked.recycle();
        assertEquals(0, inner.recycled);
        // Unlocking a wrapper already marked for recycling recycles the inner resource and clears
        // the reference to it.
        locked.unlock();
        assertEquals(1, inner.recycled);
        assertNull(locked.resource);
        // A second recycle after the release is rejected with this message.
        assertEquals("Already released", assertThrows(IllegalStateException.class, locked::recycle).getMessage());

        // The pool hands the same wrapper back, locked again.
        CountingResource second = new CountingResource();
        LockedResource reused = LockedResource.obtain(second);
        assertSame(locked, reused);
        assertTrue(reused.locked);
        // The reused wrapper's recycled flag is reset, so a release from its earlier use does not
        // carry over.
        assertFalse(reused.recycled);

        reused.unlock();
        assertEquals("Already unlocked", assertThrows(IllegalStateException.class, reused::unlock).getMessage());
        // Once unlocked, recycle reaches the inner resource at once, so the count becomes 1 with
        // no further unlock.
        reused.recycle();
        assertEquals(1, second.recycled);
    }
}
