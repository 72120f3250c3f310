/*
 * Shows the Wi-Fi name a device uses. The name is read from the details cached in DeviceDataStore
 * for the device's id and formatted by DeviceCache.
 */
package com.fenmedex.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fenmedex.app.R;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.component.BaseActivity;
import com.fenmedex.app.utils.DeviceCache;

import store.DeviceDataStore;

/**
 * The Wi-Fi the device is on, from its cached details.
 */
public class SsidInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Device device = getIntent().getParcelableExtra("device");
        // Requires details for this id to be cached already. If wifi_ssid is absent, path and
        // asText give an empty string, which is then passed to formatSsid.
        String ssid = DeviceDataStore.detailsCache.get(device.id).path("wifi_ssid").asText();
        ((TextView) findViewById(R.id.text_info)).setText("WiFi：" + DeviceCache.formatSsid(ssid));
    }
}
