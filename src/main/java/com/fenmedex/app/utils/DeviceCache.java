/*
 * Formats device values for display; here only the SSID.
 */
package com.fenmedex.app.utils;

public final class DeviceCache {

    private DeviceCache() {
    }

    /**
     * The SSID as shown: without the quotes Android puts around it. An empty one stays empty.
     */
    public static String formatSsid(String ssid) {
        // ssid must not be null. A single quote character has length 1 and is returned unchanged,
        // while a quoted name loses both quotes.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
