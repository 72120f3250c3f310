/*
 * Home screen listing the account's devices. Each resume first shows the list cached in
 * DeviceDataStore, then fetches a fresh list behind a loading dialog, saves it back to the cache
 * and shows it again. A failed fetch shows an error dialog and leaves the cached list on screen.
 * Tapping a row sends that Device to DeviceSetActivity, and an update check starts once at
 * creation.
 */
package com.fenmedex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.R;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.component.BaseActivity;
import com.fenmedex.app.utils.marketUpdater.MarketUpdater;
import com.fenmedex.app.widget.ErrorMessageDialog;

import java.util.ArrayList;
import java.util.List;

import api.DeviceApi;
import store.DeviceDataStore;

/**
 * The launcher: lists the account's devices and opens a device's settings on tap.
 */
public class AppHomeActivity extends BaseActivity {

    public ArrayAdapter<Device> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Uses the platform two-line row layout. The text1 id lets the base adapter find a
        // TextView to fill.
        adapter = new ArrayAdapter<Device>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base getView fills text1 with the item's toString, and the next lines
                // overwrite it with the name and put the sn into text2.
                View view = super.getView(position, convertView, parent);
                Device device = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(device.name);
                ((TextView) view.findViewById(android.R.id.text2)).setText(device.sn);
                return view;
            }
        };
        ListView list = findViewById(R.id.list_view);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openDevice(adapter.getItem(position)));
        new MarketUpdater(this).checkUpdate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Showing the cached list first keeps the screen from sitting empty while the request is
        // in flight.
        showDevices(DeviceDataStore.deviceList.getDevices());
        // Subscribed in onResume, the request is disposed at the matching onPause by autoDispose.
        // doFinally hides the dialog on success, on error and on dispose.
        DeviceApi.getDevices().doOnSubscribe(d -> showLoading()).doFinally(this::hideLoading)
                .to(autoDispose()).subscribe(this::onDevicesLoaded, this::onLoadError);
    }

    public final void onDevicesLoaded(JsonNode rsp) {
        List<Device> devices = new ArrayList<>();
        // path returns a missing node when "data" is absent, and iterating it yields nothing. In
        // that case an empty list replaces both the cache and the screen.
        for (JsonNode item : rsp.path("data")) {
            devices.add(Device.fromJson(item));
        }
        DeviceDataStore.deviceList.setDevices(devices);
        showDevices(devices);
    }

    public final void showDevices(List<Device> devices) {
        // Clears before adding so rows from the cached list are not duplicated when the fresh list
        // arrives.
        adapter.clear();
        adapter.addAll(devices);
    }

    public final void onLoadError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    public final void openDevice(Device device) {
        Intent i = new Intent(this, DeviceSetActivity.class);
        // Device is Parcelable, so the whole object travels in the Intent under "device".
        i.putExtra("device", device);
        startActivity(i);
    }
}
