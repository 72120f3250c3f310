/*
 * Screen showing a device's name in an editable field, its sn, and a ccid passed separately by the
 * caller. Saving sends the trimmed name to the rename endpoint behind a loading dialog. On success
 * the typed name goes back to the caller and the screen closes; on failure an error dialog appears
 * and the screen stays open.
 */
package com.fenmedex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.R;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.component.BaseActivity;
import com.fenmedex.app.widget.ErrorMessageDialog;

import api.DeviceApi;

/**
 * Device info: name, sn and ccid. A rename returns RESULT_OK with the new "name".
 */
public class DeviceInfoActivity extends BaseActivity {

    public Device device;
    public EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // Expects a Device parcel under "device"; without one, the next line throws.
        device = getIntent().getParcelableExtra("device");
        editName = findViewById(R.id.edit_name);
        editName.setText(device.name);
        ((TextView) findViewById(R.id.text_sn)).setText("SN：" + device.sn);
        ((TextView) findViewById(R.id.text_ccid)).setText("CCID：" + getIntent().getStringExtra("ccid"));
        // Surrounding spaces are trimmed, but an empty name is still sent.
        findViewById(R.id.button_save).setOnClickListener(v -> rename(editName.getText().toString().trim()));
    }

    public final void rename(String name) {
        // The response body is ignored; only success decides the outcome, and the name that was
        // sent is the one returned.
        DeviceApi.rename(device.id, name).doOnSubscribe(d -> showLoading()).doFinally(this::hideLoading)
                .to(autoDispose()).subscribe(rsp -> onRenamed(name), this::onRenameError);
    }

    public final void onRenamed(String name) {
        // The caller gets the name that was typed, not a name read back from the server.
        setResult(RESULT_OK, new Intent().putExtra("name", name));
        finish();
    }

    public final void onRenameError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }
}
