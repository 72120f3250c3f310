/*
 * Maps a device type string to two fixed flags, worked out once in the constructor.
 */
package com.fenmedex.app.utils;

/**
 * What a device can do, answered from its type alone. An unknown type can do neither.
 */
public final class DeviceCapability {

    private final boolean upgrade;
    private final boolean cameraSettings;

    public DeviceCapability(String type) {
        // String.valueOf turns a null type into the text null, which matches no listed type, so
        // both flags stay false.
        String t = String.valueOf(type);
        upgrade = t.equals("camera") || t.equals("camera_4g") || t.equals("gateway");
        cameraSettings = t.equals("camera") || t.equals("camera_4g");
    }

    public boolean supportsUpgrade() {
        return upgrade;
    }

    public boolean hasCameraSettings() {
        return cameraSettings;
    }
}
