/*
 * Keeps process-wide device data in static fields: two thread-safe maps keyed by device id and one
 * lock-guarded list.
 */
package store;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.activity.adapter.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app holds of the device cloud while it runs: the device list and, per device id, the
 * last details and status responses.
 */
public final class DeviceDataStore {

    /**
     * ConcurrentHashMap accepts no null keys or values, so a null id or response must not be put.
     */
    public static final Map<String, JsonNode> detailsCache = new ConcurrentHashMap<>();

    public static final Map<String, JsonNode> statusCache = new ConcurrentHashMap<>();

    public static final DeviceList deviceList = new DeviceList();

    private DeviceDataStore() {
    }

    public static final class DeviceList {

        private final List<Device> devices = new ArrayList<>();

        public synchronized List<Device> getDevices() {
            // Returns a copy, so callers can iterate it without the lock while setDevices or
            // removeDevice run.
            return new ArrayList<>(devices);
        }

        public synchronized void setDevices(List<Device> list) {
            devices.clear();
            devices.addAll(list);
        }

        public synchronized void removeDevice(String id) {
            // Drops every device whose id matches, duplicates included; each stored device's id
            // must be non-null.
            devices.removeIf(d -> d.id.equals(id));
        }
    }
}
