/*
 * Shows a device's current firmware version and any newer one, read from the details cached in
 * DeviceDataStore for the device's id.
 */
package com.fenmedex.app.activity.camera;

import android.os.Bundle;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.R;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.component.BaseActivity;

import store.DeviceDataStore;

/**
 * The device's current and new firmware versions, from its cached details.
 */
public class DeviceUpgradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Device device = getIntent().getParcelableExtra("device");
        JsonNode details = DeviceDataStore.detailsCache.get(device.id);
        // An empty or missing ver_new means no update. For example, ver 1.2 with an empty ver_new
        // shows current V1.2 and "already latest", while a ver_new of 1.3 shows V1.3.
        String next = details.path("ver_new").asText();
        ((TextView) findViewById(R.id.text_info)).setText("当前版本：V" + details.path("ver").asText()
                + "\n最新版本：" + (next.isEmpty() ? "已是最新版本" : "V" + next));
    }
}
