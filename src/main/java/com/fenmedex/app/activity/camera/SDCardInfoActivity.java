/*
 * Read-only screen that lists the SD card state it receives as Intent extras.
 */
package com.fenmedex.app.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenmedex.app.R;
import com.fenmedex.app.component.BaseActivity;

/**
 * The SD card's state, as handed by the settings screen.
 */
public class SDCardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Intent i = getIntent();
        // A missing status prints as "null". The error flag appends a marker, local recording is
        // shown as on or off, and the mode is printed as a number that defaults to 0.
        String text = "SD卡：" + i.getStringExtra("sdCardStatus")
                + (i.getBooleanExtra("isSdError", false) ? "（异常）" : "")
                + "\n本地录像：" + (i.getBooleanExtra("isOn", false) ? "开" : "关")
                + "\n录像模式：" + i.getIntExtra("mode", 0);
        ((TextView) findViewById(R.id.text_info)).setText(text);
    }
}
