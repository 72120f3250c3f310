/*
 * Shows and edits the settings of one camera device. initData parses the JSON text in the "data"
 * extra, shows only the rows whose keys are present, and loads each value into a LiveState field.
 * bindObservers turns each LiveState into its row's text or switch state. Each edit (a seek bar
 * release, a row tap, a switch touch or a Done tap in a bottom-sheet picker) first writes the new
 * value into its LiveState. It then calls sendSettings with a JSON object holding just that key.
 * sendSettings shows loading while the request runs and shows an error dialog if it fails.
 */
package com.fenmedex.app.activity.camera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.component.BaseActivity;
import com.fenmedex.app.databinding.ActivityParamSettingBinding;
import com.fenmedex.app.databinding.ViewDialogSimplePickerBinding;
import com.fenmedex.app.utils.JsonParams;
import com.fenmedex.app.utils.LiveState;
import com.fenmedex.app.utils.NumberPickerUtils;
import com.fenmedex.app.widget.ErrorMessageDialog;
import com.fenmedex.app.widget.ExpandedBottomSheetDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import api.DeviceApi;

/**
 * Settings screen for one camera device. It reads the current values from the "data" extra and
 * sends each change on its own through DeviceApi.setCameraParams.
 */
public class ParamSettingActivity extends BaseActivity {

    public ActivityParamSettingBinding binding;
    /**
     * Read from the "device" extra in initData. sendSettings uses its id for every request, so the
     * launching intent must carry this extra before any setting is changed.
     */
    public Device device;

    // 防频闪
    public final LiveState<Boolean> antiFlicker = LiveState.of(false);

    /**
     * These two hold percentages: the observers render them with a trailing % sign. The seek bar
     * listeners update them on every drag step, not only on release.
     */
    public final LiveState<Integer> whiteDuty = LiveState.of(0);
    public final LiveState<Integer> redDuty = LiveState.of(0);

    // 显示识别框
    public final LiveState<Boolean> aiShowBox = LiveState.of(false);

    // 麦克风增益
    public final LiveState<Integer> micDb = LiveState.of(0);
    // 扬声器音量
    public final LiveState<Integer> speakerDb = LiveState.of(0);

    // pir模式
    public final LiveState<Integer> pirMode = LiveState.of(0);
    // pir频率
    public final LiveState<Integer> pirItvl = LiveState.of(0);

    // 人形录制时长
    public final LiveState<Integer> speakerTime = LiveState.of(0);
    // 人形录制间隔
    public final LiveState<Integer> speakerItvl = LiveState.of(0);


    /**
     * Each subscription maps one LiveState to a display string or switch state and hands it to the
     * matching setter. Labels come from the same formatters the pickers use, so a row and its
     * picker always agree on the text for a value.
     */
    private void bindObservers() {

        aiShowBox.observe().to(autoDispose()).subscribe(this::setAiShowBoxChecked);
        antiFlicker.observe().to(autoDispose()).subscribe(this::setAntiFlickerChecked);
        // MessageFormat places the number before the sign, so a duty of 40 is shown as "40%".
        whiteDuty.observe().map(v -> MessageFormat.format("{0}%", v)).to(autoDispose()).subscribe(this::setWhiteDutyText);
        redDuty.observe().map(v -> MessageFormat.format("{0}%", v)).to(autoDispose()).subscribe(this::setRedDutyText);
        micDb.observe().map(String::valueOf).to(autoDispose()).subscribe(this::setMicDbText);
        speakerDb.observe().map(String::valueOf).to(autoDispose()).subscribe(this::setSpeakerDbText);
        // pirMode and pirItvl reuse formatPirMode and formatPirItvl, which are also the picker
        // formatters. A value of 0 or any value other than 1 or 2 falls to their default label.
        pirMode.observe().map(this::formatPirMode).to(autoDispose()).subscribe(this::setPirModeText);
        pirItvl.observe().map(this::formatPirItvl).to(autoDispose()).subscribe(this::setPirItvlText);
        // The value is in seconds. 0 gets the fixed label that also heads the picker list.
        // Otherwise it is split into whole minutes and leftover seconds: 45 gives "45s", 120 gives
        // "2min" and 90 gives "1min30s".
        speakerTime.observe().map(v -> {
            if (v == 0) {
                return "无限制";
            }
            int min = v / 60;
            int second = v % 60;
            if (min == 0) {
                return MessageFormat.format("{0}s", second);
            } else if (second == 0) {
                return MessageFormat.format("{0}min", min);
            } else {
                return MessageFormat.format("{0}min{1}s", min, second);
            }
        }).to(autoDispose()).subscribe(this::setSpeakerTimeText);
        // Same seconds formatting as speakerTime: 300 gives "5min" and 75 gives "1min15s". Only
        // the label for 0 differs, and it matches the first entry of the interval picker list.
        speakerItvl.observe().map(v -> {
            if (v == 0) {
                return "无间隔";
            }
            int min = v / 60;
            int second = v % 60;
            if (min == 0) {
                return MessageFormat.format("{0}s", second);
            } else if (second == 0) {
                return MessageFormat.format("{0}min", min);
            } else {
                return MessageFormat.format("{0}min{1}s", min, second);
            }
        }).to(autoDispose()).subscribe(this::setSpeakerItvlText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParamSettingBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());

        // Both bind steps and initData need binding, so they must come after inflate. initData
        // runs last, so the observers are already subscribed when it writes the initial values.
        bindListeners();
        bindObservers();

        initData();
    }

    @Override
    public void setStatusBarStyle() {
        // The light status bar flag draws dark status icons, which stay readable on the white bar
        // colour set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * Every row's visibility depends only on whether its key exists in the data. A key that is
     * present but holds null or text still shows the row, with value 0.
     */
    private void initData() {
        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        String data = intent.getStringExtra("data");

        // Starts from an empty object so the code below still has a node if parsing throws. In
        // that case every has check is false, all rows are hidden and every value is 0.
        JsonNode node = JsonParams.newObject();
        try {
            node = JsonParams.parse(data);
        } catch (JsonProcessingException je) {
            logger.error(je.getLocalizedMessage());
        }
        binding.whiteDutyLayout.setVisibility(node.has("white_duty") ? View.VISIBLE : View.GONE);
        // path never returns null; a missing key yields a missing node whose asInt is 0, so no
        // null checks are needed. Read keys are snake_case, while the keys sent back are
        // PascalCase (white_duty is read, WhiteDuty is sent).
        int white = node.path("white_duty").asInt();
        whiteDuty.setValue(white);
        // setProgress here reports fromUser as false, so the seek bar listener ignores it and no
        // request is sent while loading.
        binding.whiteSeekBar.setProgress(white);

        binding.redDutyLayout.setVisibility(node.has("red_duty") ? View.VISIBLE : View.GONE);
        int red = node.path("red_duty").asInt();
        redDuty.setValue(red);
        binding.redSeekBar.setProgress(red);

        binding.isFlickerLayout.setVisibility(node.has("anti_flicker") ? View.VISIBLE : View.GONE);
        int anti = node.path("anti_flicker").asInt();
        // Only exactly 1 counts as on; 0, 2 or a missing key all leave anti-flicker off.
        antiFlicker.setValue(anti == 1);

        binding.isShowBoxLayout.setVisibility(node.has("ai_show_box") ? View.VISIBLE : View.GONE);
        int show = node.path("ai_show_box").asInt();
        aiShowBox.setValue(show == 1);

        binding.micLayout.setVisibility(node.has("mic_db") ? View.VISIBLE : View.GONE);
        // asInt(0) gives the same default as the plain asInt calls used for the other keys.
        int micDbInt = node.path("mic_db").asInt(0);
        micDb.setValue(micDbInt);
        binding.speakerLayout.setVisibility(node.has("speaker_db") ? View.VISIBLE : View.GONE);
        int speakerDbInt = node.path("speaker_db").asInt(0);
        speakerDb.setValue(speakerDbInt);

        binding.pirModeLayout.setVisibility(node.has("pir_mode") ? View.VISIBLE : View.GONE);
        int pirModeInt = node.path("pir_mode").asInt();
        pirMode.setValue(pirModeInt);
        binding.pirItvlLayout.setVisibility(node.has("pir_itvl") ? View.VISIBLE : View.GONE);
        int pirItvlInt = node.path("pir_itvl").asInt();
        pirItvl.setValue(pirItvlInt);
        binding.speakerTimeLayout.setVisibility(node.has("person_record_time") ? View.VISIBLE : View.GONE);
        int speakerTimeInt = node.path("person_record_time").asInt();
        speakerTime.setValue(speakerTimeInt);
        binding.speakerItvlLayout.setVisibility(node.has("person_record_itvl") ? View.VISIBLE : View.GONE);
        int speakerItvlInt = node.path("person_record_itvl").asInt();
        speakerItvl.setValue(speakerItvlInt);
    }

    private void bindListeners() {

        // The show-box row has only a click listener, so its switch mirrors the state and the row
        // tap is what toggles it.
        binding.isShowBoxLayout.setOnClickListener(this::toggleAiShowBox);

        binding.isFlickerSwitch.setOnCheckedChangeListener(this::onAntiFlickerChecked);
        binding.isFlickerLayout.setOnClickListener(this::onAntiFlickerClick);

        // The label follows the thumb during a drag via whiteDuty, but the device gets one request
        // only, when the finger lifts.
        binding.whiteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic changes such as the setProgress in initData, so only user
                // drags update the state.
                if (!fromUser) {
                    return;
                }
                whiteDuty.setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Sends the final progress of the drag; a drag from 20 to 65 sends WhiteDuty 65
                // once, not every step in between.
                sendSettings(JsonParams.newObject().put("WhiteDuty", progress));
            }
        });
        binding.redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                redDuty.setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Same pattern as the white bar: one RedDuty request per drag, with the value at
                // release.
                sendSettings(JsonParams.newObject().put("RedDuty", progress));
            }
        });

        binding.micLayout.setOnClickListener(this::onMicDbClick);
        binding.speakerLayout.setOnClickListener(this::onSpeakerDbClick);

        binding.pirModeLayout.setOnClickListener(this::onPirModeClick);
        binding.pirItvlLayout.setOnClickListener(this::onPirItvlClick);
        binding.speakerTimeLayout.setOnClickListener(this::onSpeakerTimeClick);
        binding.speakerItvlLayout.setOnClickListener(this::onSpeakerItvlClick);
    }

    /**
     * The state flips before the request, and the sent 1 or 0 is read back from that new state. A
     * tap while off sends AiShowBox 1.
     */
    private void toggleAiShowBox(View v) {
        // 理解为切换了
        boolean isOpen = aiShowBox.getValue();
        aiShowBox.setValue(!isOpen);
        sendSettings(JsonParams.newObject().put("AiShowBox", aiShowBox.getValue() ? 1 : 0));
    }

    /**
     * Turning the feature on needs confirmation in a dialog, while turning it off is immediate. If
     * the dialog is cancelled, nothing changes and nothing is sent.
     */
    private void onAntiFlickerClick(View view) {
        if (!antiFlicker.getValue()) {
            new AlertDialog.Builder(ParamSettingActivity.this)
                    .setTitle("提示")
                    .setMessage("开启该功能可能会导致自然光线下画面过曝")
                    .setPositiveButton("确定开启", (dialog, which) -> {
                        // State and request happen only in the positive button callback, after the
                        // user confirms.
                        antiFlicker.setValue(true);
                        sendSettings(JsonParams.newObject().put("AntiFlicker", 1));
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            // No dialog on this path: the state goes false and AntiFlicker 0 is sent at once.
            antiFlicker.setValue(false);
            sendSettings(JsonParams.newObject().put("AntiFlicker", 0));
        }
    }

    public final void onAntiFlickerChecked(CompoundButton buttonView, boolean isChecked) {
        // setAntiFlickerChecked calls setChecked from the observer, which also fires this
        // listener. The isPressed check skips those calls, and a switch that already matches the
        // state has nothing to do, so only a real touch on the switch goes on.
        if (!buttonView.isPressed() || isChecked == antiFlicker.getValue()) {
            return;
        }

        // A touch on the switch is handled like a tap on its row: the switch goes back to the
        // state, and the row's handler confirms, updates the state and sends.
        buttonView.setChecked(!isChecked);
        onAntiFlickerClick(buttonView);
    }

    private void onMicDbClick(View view) {
        showMicDbPicker();
    }

    private void onSpeakerDbClick(View view) {
        showSpeakerDbPicker();
    }

    private void onPirModeClick(View view) {
        showPirModePicker();
    }

    private void onPirItvlClick(View view) {
        showPirItvlPicker();
    }

    private void onSpeakerTimeClick(View view) {
        showSpeakerTimePicker();
    }

    private void onSpeakerItvlClick(View view) {
        showSpeakerItvlPicker();
    }

    private void setAiShowBoxChecked(Boolean checked) {
        binding.isShowBoxSwitch.setChecked(checked);
    }

    public final void setAntiFlickerChecked(Boolean checked) {
        binding.isFlickerSwitch.setChecked(checked);
    }

    private void setWhiteDutyText(String whiteDutyText) {
        binding.whiteDuty.setText(whiteDutyText);
    }

    public final void setRedDutyText(String redDutyText) {
        binding.redDuty.setText(redDutyText);
    }

    public final void setMicDbText(String micText) {
        binding.micValue.setText(micText);
    }

    private void setPirModeText(String pirModeText) {
        binding.pirMode.setText(pirModeText);
    }

    public final void setSpeakerDbText(String text) {
        binding.speakerValue.setText(text);
    }

    public final void setPirItvlText(String pirItvlText) {
        binding.pirItvl.setText(pirItvlText);
    }

    public final void setSpeakerTimeText(String text) {
        binding.speakerTime.setText(text);
    }

    public final void setSpeakerItvlText(String text) {
        binding.speakerItvl.setText(text);
    }

    /**
     * The binding parameter is the picker dialog's binding, which shadows the activity field of
     * the same name. The picker value is the value sent: 1 to 10 for this dialog.
     */
    public final void applyMicDb(ExpandedBottomSheetDialog dialog, ViewDialogSimplePickerBinding binding, View v) {
        // Dismiss comes first, so the sheet closes before the loading indicator from sendSettings
        // appears.
        dialog.dismiss();
        int value = binding.picker.getValue();
        micDb.setValue(value);
        sendSettings(JsonParams.newObject().put("MicDb", value));
    }

    /**
     * The picker value here is the mode code itself (0, 1 or 2), since this picker keeps its
     * default minimum of 0.
     */
    public final void applyPirMode(ExpandedBottomSheetDialog dialog, ViewDialogSimplePickerBinding binding, View v) {
        dialog.dismiss();
        int value = binding.picker.getValue();
        pirMode.setValue(value);
        sendSettings(JsonParams.newObject().put("PirMode", value));
    }

    public final void applySpeakerDb(ExpandedBottomSheetDialog dialog, ViewDialogSimplePickerBinding binding, View v) {
        dialog.dismiss();
        int value = binding.picker.getValue();
        speakerDb.setValue(value);
        sendSettings(JsonParams.newObject().put("SpeakerDb", value));
    }

    public final void applyPirItvl(ExpandedBottomSheetDialog dialog, ViewDialogSimplePickerBinding binding, View v) {
        dialog.dismiss();
        int value = binding.picker.getValue();
        pirItvl.setValue(value);
        sendSettings(JsonParams.newObject().put("PirItvl", value));
    }

    /**
     * Unlike the numeric pickers, this picker's value is an index into list. The seconds must be
     * looked up in the same list the dialog was built with, so the list is passed in.
     */
    public final void applySpeakerTime(ExpandedBottomSheetDialog dialog,
                                       ViewDialogSimplePickerBinding binding,
                                       List<Pair<Integer, String>> list,
                                       View v) {
        dialog.dismiss();
        // Index 3 in the time list maps to 120, so PersonRecordTime 120 is sent and the row shows
        // "2min".
        Pair<Integer, String> pair = list.get(binding.picker.getValue());
        speakerTime.setValue(pair.first);
        sendSettings(JsonParams.newObject().put("PersonRecordTime", pair.first));
    }

    public final void applySpeakerItvl(ExpandedBottomSheetDialog dialog,
                                       ViewDialogSimplePickerBinding binding,
                                       List<Pair<Integer, String>> list,
                                       View v) {
        dialog.dismiss();
        // The interval list has no 30-second entry, so its indices differ from the time list:
        // index 3 here maps to 180.
        Pair<Integer, String> pair = list.get(binding.picker.getValue());
        speakerItvl.setValue(pair.first);
        sendSettings(JsonParams.newObject().put("PersonRecordItvl", pair.first));
    }

    /**
     * Each call builds a new dialog and binding, so nothing carries over between openings except
     * the current micDb value that seeds the picker.
     */
    public final void showMicDbPicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));
        binding.title.setText("咪头拾音大小");

        binding.picker.setMinValue(1);
        binding.picker.setMaxValue(10);
        binding.picker.setValue(micDb.getValue());
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are chosen by scrolling rather than by typing.
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        // The lambdas capture this dialog and binding, so Done applies the value shown in this
        // sheet.
        binding.doneTv.setOnClickListener(v -> applyMicDb(dialog, binding, v));
    }

    public final void showSpeakerDbPicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));
        binding.title.setText("喇叭播放音量");

        binding.picker.setMinValue(1);
        binding.picker.setMaxValue(10);
        binding.picker.setValue(speakerDb.getValue());
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        binding.doneTv.setOnClickListener(v -> applySpeakerDb(dialog, binding, v));
    }

    public final void showPirModePicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));
        binding.title.setText("运行模式");

        // No minimum is set, so NumberPicker's default of 0 applies and the range is 0 to 2, the
        // three codes formatPirMode knows.
        binding.picker.setMaxValue(2);
        binding.picker.setValue(pirMode.getValue());
        // The formatter turns each code into its mode label, while getValue still returns the
        // numeric code sent to the device.
        binding.picker.setFormatter(this::formatPirMode);
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        binding.doneTv.setOnClickListener(v -> applyPirMode(dialog, binding, v));
    }

    public final void showPirItvlPicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));
        binding.title.setText("运动侦测频率");

        // Same 0 to 2 range as the mode picker, with labels from formatPirItvl.
        binding.picker.setMaxValue(2);
        binding.picker.setValue(pirItvl.getValue());
        binding.picker.setFormatter(this::formatPirItvl);
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        binding.doneTv.setOnClickListener(v -> applyPirItvl(dialog, binding, v));
    }

    public final void showSpeakerTimePicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));

        // Seconds paired with their labels, in display order. The maximum set below must stay at
        // list size minus one, or the formatter and applySpeakerTime will index past the end.
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, "无限制"));
        list.add(Pair.create(30, "30s"));
        list.add(Pair.create(60, "1min"));
        list.add(Pair.create(120, "2min"));
        list.add(Pair.create(180, "3min"));
        list.add(Pair.create(300, "5min"));
        list.add(Pair.create(600, "10min"));

        binding.title.setText("告警录制时长");
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(6);
        // Converts stored seconds into a list position. A value that is not in the list, for
        // example 45, opens the picker at the first entry.
        binding.picker.setValue(findRecordTimeIndex(list, speakerTime.getValue()));
        // Shows the label for each index, so the wheel displays text while its value stays a
        // position in list.
        binding.picker.setFormatter(i -> list.get(i).second);
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        binding.doneTv.setOnClickListener(v -> applySpeakerTime(dialog, binding, list, v));
    }

    public final void showSpeakerItvlPicker() {
        ViewDialogSimplePickerBinding binding = ViewDialogSimplePickerBinding.inflate(LayoutInflater.from(this));

        // Six entries, so the maximum below is 5; adding or removing an entry needs that bound
        // changed too.
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, "无间隔"));
        list.add(Pair.create(60, "1min"));
        list.add(Pair.create(120, "2min"));
        list.add(Pair.create(180, "3min"));
        list.add(Pair.create(300, "5min"));
        list.add(Pair.create(600, "10min"));

        binding.title.setText("告警检查间隔");
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(5);
        binding.picker.setValue(findRecordItvlIndex(list, speakerItvl.getValue()));
        binding.picker.setFormatter(i -> list.get(i).second);
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        NumberPickerUtils.setupStyle(binding.picker);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        binding.doneTv.setOnClickListener(v -> applySpeakerItvl(dialog, binding, list, v));
    }

    /**
     * Cases 1 and 2 have their own labels. The default covers 0 and every other value, so an
     * unknown code from the device still gets a label.
     */
    public final String formatPirItvl(int value) {
        String text;
        switch (value) {
            case 1: {
                text = "一般";
                break;
            }
            case 2: {
                text = "定期";
                break;
            }
            default: {
                text = "频繁";
                break;
            }
        }

        return text;
    }

    /**
     * Same layout as formatPirItvl: codes 1 and 2 are named, and 0 or any unexpected value gets
     * the default mode label.
     */
    public final String formatPirMode(int value) {
        String text;
        switch (value) {
            case 1: {
                text = "常电模式";
                break;
            }
            case 2: {
                text = "超长待机模式";
                break;
            }
            default: {
                text = "低功耗模式";
                break;
            }
        }

        return text;
    }

    /**
     * A linear scan that returns the first index whose seconds equal value, or 0 when none match.
     * With the time list, 300 returns 5.
     */
    public final int findRecordTimeIndex(List<Pair<Integer, String>> list, int value) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (value == list.get(i).first) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same search as findRecordTimeIndex, used with the interval list; 600 returns 5 there and 45
     * falls back to 0.
     */
    public final int findRecordItvlIndex(List<Pair<Integer, String>> list, int value) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (value == list.get(i).first) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Callers have already set the LiveState, so the screen shows the new value before the request
     * completes. A failure only opens an error dialog and leaves that value in place. The success
     * result is ignored.
     */
    private void sendSettings(JsonNode params) {
        // doOnSubscribe shows loading when the request starts. doFinally hides it after success,
        // error or disposal, so the indicator does not stay up on any of those paths.
        DeviceApi.setCameraParams(device.id, params)
                .doOnSubscribe(this::onRequestSubscribed)
                .doFinally(this::hideLoading)
                .to(this.autoDispose())
                .subscribe(result -> {
                }, this::showRequestError);
    }

    /**
     * The Disposable is not kept; it is a hook to show loading at subscribe time.
     */
    public final void onRequestSubscribed(Disposable disposable) {
        showLoading();
    }

    /**
     * Shows the throwable's localized message in a dialog managed by this activity's fragment
     * manager.
     */
    public final void showRequestError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }
}
