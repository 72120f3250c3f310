/*
 * Shared test helpers: load the device data file into a mutable Jackson tree, serve it from a
 * DeviceCloudServer on a fixed port, and drive Robolectric's main looper until asynchronous work
 * lands. The Cloud rule ties server start and stop to each test, so each test begins from freshly
 * read data.
 */
package com.fenmedex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.function.BooleanSupplier;

import devicecloud.DeviceCloudServer;

/**
 * Starts the device cloud stand-in on the app's port, with the shipped data file, and waits for
 * work that comes back to the main thread.
 */
public final class TestSupport {

    /**
     * Tests that start a server themselves and the Cloud rule both bind here, so only one server
     * may run at a time.
     */
    public static final int PORT = 18080;

    private TestSupport() {
    }

    public static ObjectNode shippedData() throws Exception {
        return (ObjectNode) new ObjectMapper().readTree(new File("stubs/devicecloud/devices.json"));
    }

    public static DeviceCloudServer startServer(ObjectNode data) throws Exception {
        return new DeviceCloudServer(data).start(PORT);
    }

    /** The stand-in on the shipped data for the length of each test; data is its live state. */
    public static final class Cloud extends ExternalResource {
        public ObjectNode data;
        private DeviceCloudServer server;

        @Override
        protected void before() throws Exception {
            // Re-reading the file before every test keeps one test's changes to the live tree out
            // of the next.
            data = shippedData();
            server = startServer(data);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first lets callbacks posted from background threads run before the condition
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is asserted, so running out of time fails the test instead of
            // returning.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives real background threads time to finish before the next idle.
            Thread.sleep(20);
        }
    }
}
