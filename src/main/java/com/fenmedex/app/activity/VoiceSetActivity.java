/*
 * Read-only screen that lists the voice settings it receives as Intent extras, one per line.
 */
package com.fenmedex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenmedex.app.R;
import com.fenmedex.app.component.BaseActivity;

/**
 * The device's voice settings, as handed by the settings screen.
 */
public class VoiceSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Intent i = getIntent();
        // Missing extras show as off, 0, 0 and -1. Smart voice is shown as on or off; the voice
        // index, repeat count and recording value are printed as plain numbers.
        String text = "智能语音：" + (i.getBooleanExtra("smart_mode_on", false) ? "开" : "关")
                + "\n语音：" + i.getIntExtra("voice_index", 0)
                + "\n重复次数：" + i.getIntExtra("repeat_count", 0)
                + "\n录音：" + i.getIntExtra("audio_record", -1);
        ((TextView) findViewById(R.id.text_info)).setText(text);
    }
}
