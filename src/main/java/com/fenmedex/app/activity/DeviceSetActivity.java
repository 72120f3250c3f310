/*
 * Hosts the settings screen for a single camera-type device and keeps it in sync with the device's
 * server-side state. On every resume it either polls until a sleeping device wakes or reloads
 * right away. It fills the rows from two requests: device details, which carry version, SD card
 * and Wi-Fi data, and camera parameters. It also loads the shared-user list. Parsed values go into
 * LiveState fields whose streams drive the row labels, while dialogs and row clicks write new
 * parameters back through saveConfig. Delete runs through a chain of confirmation dialogs that
 * depends on ownership and sharing, and reboot and delete both end by returning to the home
 * screen.
 */
package com.fenmedex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.R;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.activity.camera.DeviceUpgradeActivity;
import com.fenmedex.app.activity.camera.ParamSettingActivity;
import com.fenmedex.app.activity.camera.SDCardInfoActivity;
import com.fenmedex.app.component.BaseActivity;
import com.fenmedex.app.databinding.ActivityDeviceSetBinding;
import com.fenmedex.app.databinding.ViewDialogDayFlipSetBinding;
import com.fenmedex.app.databinding.ViewDialogDayNightModeBinding;
import com.fenmedex.app.utils.DeviceCache;
import com.fenmedex.app.utils.DeviceCapability;
import com.fenmedex.app.utils.LiveState;
import com.fenmedex.app.utils.JsonParams;
import com.fenmedex.app.widget.ErrorMessageDialog;
import com.fenmedex.app.widget.ExpandedBottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.DeviceApi;
import api.DeviceShareApi;

import store.DeviceDataStore;

/**
 * Every network call is piped through autoDispose(), so responses that arrive after the screen has
 * gone are dropped instead of touching the binding.
 */
public class DeviceSetActivity extends BaseActivity {

    /**
     * Inflated in onCreate before anything else reads it.
     */
    public ActivityDeviceSetBinding binding;

    /**
     * Read from the launching intent in initData and never reassigned, apart from its name, which
     * changes when the info screen returns a new one.
     */
    public Device device;

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Both a non-null intent and RESULT_OK are needed, since a cancelled or data-less return
        // must not clear the shown name.
        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
            device.name = result.getData().getStringExtra("name");
            binding.textName.setText(device.name);
            // Forwards the same intent to whoever opened this screen, so the caller can see the
            // rename as well.
            setResult(RESULT_OK, result.getData());
        }
    });

    /**
     * The LiveState fields hold the last values parsed from the device, and their placeholder
     * initial values stand until the first response arrives.
     */
    public final LiveState<Integer> resolution = LiveState.of(0);

    public final LiveState<Integer> dayNightMode = LiveState.of(0);

    public final LiveState<Integer> imageFlip = LiveState.of(0);

    public final LiveState<Boolean> sdRecordEnabled = LiveState.of(false);

    public final LiveState<Integer> recordMode = LiveState.of(0);

    /**
     * Stores the SD card sizes as (total, free) in the device's units, and total 0 means no card.
     */
    public final LiveState<Pair<Integer, Integer>> sdCardUsage = LiveState.of(Pair.create(0, 0));

    public final LiveState<Boolean> smartModeOn = LiveState.of(false);

    public final LiveState<Integer> voiceIndex = LiveState.of(0);

    public final LiveState<Integer> repeatCount = LiveState.of(0);

    public final LiveState<Integer> ledMode = LiveState.of(0);

    public final LiveState<Integer> ledDuty = LiveState.of(0);

    public final LiveState<Integer> antiFlicker = LiveState.of(0);

    /**
     * Starts at -1 and only changes when the details response contains audio_record, so -1 reaches
     * the voice screen when the field is absent.
     */
    public final LiveState<Integer> audioRecord = LiveState.of(-1);

    /**
     * Filled from 4g_ccid, or "" when absent, and passed to the device info screen.
     */
    public String ccid = "";

    /**
     * Set by loadSharedStatus, which refreshAll only calls for devices with camera settings, so
     * for other types it stays false and the shared-delete warning is skipped.
     */
    public boolean isShared = false;

    /**
     * Nonzero is_sd_error_catch from the details response, handed to the SD card screen.
     */
    public boolean sdError = false;

    /**
     * Firmware version text, which controls the PTZ row visibility and the flip reboot hint.
     */
    public String version = "";

    /**
     * Raw data object from the last camera-parameter response, or an empty object before one
     * arrives, serialized for the parameter screen.
     */
    public JsonNode deviceData = JsonParams.newObject();

    private void bindClickListeners() {
        binding.layoutDeviceInfo.setOnClickListener(this::onInfoClicked);
        binding.layoutUpgrade.setOnClickListener(this::onUpgradeClicked);
        binding.layoutPtzTrace.setOnClickListener(this::onPtzTraceClicked);
        binding.layoutSdCard.setOnClickListener(this::onSdCardClicked);
        binding.layoutDayNight.setOnClickListener(this::onDayNightClicked);
        binding.layoutFlip.setOnClickListener(this::onFlipClicked);
        binding.buttonReboot.setOnClickListener(this::onRebootClicked);
        binding.buttonDelete.setOnClickListener(this::onDeleteClicked);
        binding.layoutVoice.setOnClickListener(this::onVoiceClicked);
        binding.layoutSsid.setOnClickListener(this::onSsidClicked);
        binding.layoutParam.setOnClickListener(this::onParamClicked);
    }

    /**
     * Assumes the launching intent carries a "device" Parcelable, because every later request uses
     * device.id.
     */
    private void initData() {
        device = getIntent().getParcelableExtra("device");
        binding.textName.setText(device.name);
        binding.textSn.setText(device.sn);
    }

    /**
     * After a successful reboot the device goes offline, so the screen returns to the home
     * activity and finishes.
     */
    public final void onRebootSucceeded(JsonNode d) {
        Toast.makeText(this, "重启设备成功", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, AppHomeActivity.class));
        finish();
    }

    /**
     * Sets the light status bar flag so the system draws dark icons on the white status bar
     * background.
     */
    @Override
    public void setStatusBarStyle() {
        View view = getWindow().getDecorView();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flag);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    public final void onRebootError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    public final void onInfoLoading(Disposable d) {
        showLoading();
    }

    /**
     * Handles the camera-parameter response. Jackson's path() returns a missing node for absent
     * keys and asInt() gives 0 there, so any field the device omits reads as 0 or false.
     */
    public final void applyDeviceInfo(JsonNode d) {
        JsonNode data = d.path("data");
        deviceData = data;

        // Record mode and the enabled flag are only stored here, and they are handed to the SD
        // card screen when it is opened.
        boolean record = data.path("local_record").asInt() == 1;
        sdRecordEnabled.setValue(record);

        int mode = data.path("local_record_mode").asInt();
        recordMode.setValue(mode);

        boolean ptz = data.path("ptz_trace").asInt() == 1;
        binding.switchPtzTrace.setChecked(ptz);

        int res = data.path("resolution").asInt();
        resolution.setValue(res);

        int flip = data.path("image_flip").asInt();
        imageFlip.setValue(flip);

        // The day/night row exists only when the device reports that key, and the value still
        // defaults to 0 (auto) when the key is absent.
        binding.layoutDayNight.setVisibility(data.has("day_night_mode") ? View.VISIBLE : View.GONE);
        int day = data.path("day_night_mode").asInt();
        dayNightMode.setValue(day);
        int start = data.path("day_night_mode_smart_start_t").asInt();
        int end = data.path("day_night_mode_smart_end_t").asInt();

        // The voice row is only ever made visible here and is never hidden again, so it keeps the
        // visibility from the layout until this key is seen.
        if (data.has("QZ_mode_on")) {
            binding.layoutVoice.setVisibility(View.VISIBLE);
        }
        int smart = data.path("QZ_mode_on").asInt();
        smartModeOn.setValue(smart == 1);
        int voice = data.path("QZ_voice_index").asInt();
        voiceIndex.setValue(voice);
        int repeat = data.path("QZ_repeat_num").asInt();
        repeatCount.setValue(repeat);

        int led = data.path("led_mode").asInt();
        ledMode.setValue(led);
        int duty = data.path("led_duty").asInt();
        ledDuty.setValue(duty);
        int anti = data.path("anti_flicker").asInt();
        antiFlicker.setValue(anti);

        // The parameter row appears when any one of the three tuning keys is present.
        boolean show = data.has("red_duty") || data.has("white_duty") || data.has("anti_flicker");
        binding.layoutParam.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void onInfoError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    /**
     * The response is treated as a list of users: an empty array, or no data field (size 0),
     * counts as not shared.
     */
    public final void updateSharedFlag(JsonNode rsp) {
        JsonNode users = rsp.path("data");
        isShared = users.size() > 0;
    }

    public final void onSharedFlagError(Throwable e) {
        e.printStackTrace();
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    public final void onDetailsLoading(Disposable d) {
        showLoading();
    }

    /**
     * Each subscription turns one LiveState into a row label. skip(1) drops the first value each
     * stream emits, so the labels from the layout remain until a later value is set.
     */
    public final void bindLiveData() {
        dayNightMode.observe().skip(1).map(this::formatDayNightMode).to(autoDispose()).subscribe(this::setDayNightStatus);

        // A total of 0 means no card, and setSdEntranceVisible decides whether that hides the row.
        sdCardUsage.observe().skip(1).map(pair -> pair.first != 0).to(autoDispose()).subscribe(this::setSdEntranceVisible);

        // Used percentage is (total - free) * 100 / total. For example, total 32000 and free 8000
        // give 75.00. The zero branch avoids dividing by zero when there is no card.
        sdCardUsage.observe().skip(1).map(p -> {
            if (p.first == 0) {
                return "无SD卡";
            } else {
                return String.format(Locale.getDefault(), "已用%.2f%%", (p.first - p.second) * 100.0f / p.first);
            }
        }).to(autoDispose()).subscribe(this::setSdCardStatus);

        // Only value 1 is shown as upside down, and any other value is shown as not flipped.
        imageFlip.observe().skip(1).map(v -> v == 1 ? "上下翻转" : "不翻转").to(autoDispose()).subscribe(this::setFlipStatus);
    }

    /**
     * Handles the device-details response, caches it under the device id in DeviceDataStore, and
     * then sets row visibility from the device type and the reported fields.
     */
    public final void applyDeviceDetails(JsonNode d) {
        JsonNode data = d.path("data");
        DeviceDataStore.detailsCache.put(device.id, data);

        binding.layoutUpgrade.setVisibility(new DeviceCapability(device.type).supportsUpgrade() ? View.VISIBLE : View.GONE);

        boolean enabled = new DeviceCapability(device.type).hasCameraSettings();
        binding.layoutCameraSettings.setVisibility(enabled ? View.VISIBLE : View.GONE);

        // asText() on a missing key gives "", so a device with no ver shows just "V".
        version = data.path("ver").asText();
        String remote = data.path("ver_new").asText();
        binding.textVersion.setText(MessageFormat.format("V{0}", version));

        // The new-version marker is shown whenever ver_new is non-empty, with no comparison
        // against the current version.
        binding.viewNewVersion.setVisibility(TextUtils.isEmpty(data.path("ver_new").asText()) ? View.GONE : View.VISIBLE);
        // Versions beginning with "0" hide the PTZ trace row, and an empty version does not start
        // with "0", so it keeps the row.
        binding.layoutPtzTrace.setVisibility(version.startsWith("0") ? View.GONE : View.VISIBLE);

        int total = data.path("sd_total_size").asInt();
        int free = data.path("sd_free_size").asInt();
        sdCardUsage.setValue(Pair.create(total, free));
        // Any nonzero value counts as an SD error.
        sdError = data.path("is_sd_error_catch").asInt() != 0;

        binding.layoutSsid.setVisibility(data.has("wifi_ssid") ? View.VISIBLE : View.GONE);
        String ssid = data.path("wifi_ssid").asText();
        ssid = DeviceCache.formatSsid(ssid);
        binding.textSsid.setText(ssid);

        ccid = data.path("4g_ccid").asText();
        // The has() check keeps audioRecord at its last value, -1 at first, when the field is
        // missing.
        if (data.has("audio_record")) {
            int flag = data.path("audio_record").asInt(-1);
            audioRecord.setValue(flag);
        }
    }

    /**
     * Marks the current flip value in the bottom sheet. Listeners are attached after show(), and
     * each choice handler dismisses the sheet itself.
     */
    public final void showFlipDialog() {
        ViewDialogDayFlipSetBinding v = ViewDialogDayFlipSetBinding.inflate(LayoutInflater.from(this));
        v.imageNormalChecked.setVisibility(imageFlip.getValue() == 0 ? View.VISIBLE : View.INVISIBLE);
        v.imageUpsideDownChecked.setVisibility(imageFlip.getValue() == 1 ? View.VISIBLE : View.INVISIBLE);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(v.getRoot());
        dialog.show();

        v.buttonCancel.setOnClickListener(i -> dialog.dismiss());
        v.layoutUpsideDown.setOnClickListener(i -> onFlipUpsideDown(dialog, i));
        v.layoutNormal.setOnClickListener(i -> onFlipNormal(dialog, i));
    }

    public final void onDetailsError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    /**
     * Offers modes 0, 2 and 3 only. If the current mode is 1 (smart), no option is marked checked.
     */
    public final void showDayNightDialog() {
        ViewDialogDayNightModeBinding v = ViewDialogDayNightModeBinding.inflate(LayoutInflater.from(this));
        v.imageAutoChecked.setVisibility(dayNightMode.getValue() == 0 ? View.VISIBLE : View.INVISIBLE);
        v.imageDayChecked.setVisibility(dayNightMode.getValue() == 2 ? View.VISIBLE : View.INVISIBLE);
        v.imageNightChecked.setVisibility(dayNightMode.getValue() == 3 ? View.VISIBLE : View.INVISIBLE);

        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(this);
        dialog.setContentView(v.getRoot());
        dialog.show();

        v.buttonCancel.setOnClickListener(i -> dialog.dismiss());
        v.layoutAuto.setOnClickListener(i -> onDayNightAuto(dialog, i));
        v.layoutDay.setOnClickListener(i -> onDayNightDay(dialog, i));
        v.layoutNight.setOnClickListener(i -> onDayNightNight(dialog, i));
    }

    public final void onRebootConfirmed(DialogInterface di, int i) {
        rebootDevice();
    }

    /**
     * Removes the device from the shared device list before leaving, so the home screen does not
     * list it.
     */
    public final void onCameraDeleted(JsonNode rsp) {
        DeviceDataStore.deviceList.removeDevice(device.id);
        startActivity(new Intent(this, AppHomeActivity.class));
        finish();
    }

    public final void onDeleteError(Throwable e) {
        e.printStackTrace();
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    public final void onUnshareConfirmed(DialogInterface di, int which) {
        showDeleteConfirmDialog();
    }

    /**
     * Sends the delete with no loading indicator. Success leads to onCameraDeleted, and failure
     * shows the error message.
     */
    public final void deleteCameraRequest() {
        DeviceApi.deleteDevice(device.id).to(autoDispose()).subscribe(this::onCameraDeleted, this::onDeleteError);
    }

    public final void onSaveLoading(Disposable disposable) {
        showLoading();
    }

    /**
     * Confirmation for a device shared to this user: the red negative button continues to the
     * final confirm, and the positive button only closes the dialog.
     */
    public final void showUnshareDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("该设备来自于分享，您将失去控制权").setCancelable(false).setNegativeButton("我已知晓，继续删除", this::onUnshareConfirmed).setPositiveButton("取消", null).show();
        // getButton returns a button only after show() has built the dialog, which is why it is
        // called on the shown instance.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    /**
     * An owner who has shared the device gets one more warning about removing the other users
     * before the final confirmation.
     */
    public final void onResetConfirmed(DialogInterface dialog, int which) {
        if (isShared) {
            showSharedDeleteWarning();
        } else {
            showDeleteConfirmDialog();
        }
    }

    public final void onSaveError(Throwable e) {
        ErrorMessageDialog.show(e.getLocalizedMessage(), getSupportFragmentManager());
    }

    public final void showResetWarning() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("设备将从App中删除，您将失去控制权，同时设备将被复位，如想再次使用需要重新扫码绑定设备").setCancelable(false).setNegativeButton("我已知晓，继续删除", this::onResetConfirmed).setPositiveButton("取消", null).show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    public final void onFlipRebootConfirmed(DialogInterface dialog, int which) {
        rebootDevice();
    }

    public final void onSharedDeleteConfirmed(DialogInterface dialog, int which) {
        showDeleteConfirmDialog();
    }

    public final void showSharedDeleteWarning() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("您分享过该设备给其他的用户，删除该设备后被分享的用户也将同步被删除").setCancelable(false).setNegativeButton("我已知晓，继续删除", this::onSharedDeleteConfirmed).setPositiveButton("取消", null).show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    public final void onPollLoading(Disposable d) {
        showLoading();
    }

    /**
     * Starts the delete chain. Owners see the reset warning, then the shared warning when isShared
     * is true, then the final confirmation. Non-owners see the unshare notice and then the final
     * confirmation. Every path ends in deleteCameraRequest.
     */
    public final void handleDeleteRequest() {
        if (device.isOwner) {
            showResetWarning();
        } else {
            showUnshareDialog();
        }
    }

    public final void onDeleteCameraConfirmed(DialogInterface dialog, int which) {
        deleteCameraRequest();
    }

    /**
     * Reloads only when the last polled status shows the device online and SIP-registered. A
     * stream that ended without that state does nothing here.
     */
    public final void onPollResult(Pair<Boolean, Boolean> state) {
        if (!state.first && state.second) {
            refreshAll();
        }
    }

    public final void showDeleteConfirmDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("我已知晓删除操作的后果，是否继续进行“删除摄像机”的操作").setCancelable(false).setNegativeButton("确认删除", this::onDeleteCameraConfirmed).setPositiveButton("取消", null).show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    public final void onPollError(Throwable e) {
        ErrorMessageDialog.show("唤醒设备超时", getSupportFragmentManager());
        e.printStackTrace();
    }

    /**
     * Shows loading on subscribe and hides it in doFinally, so the indicator goes away on both
     * success and error.
     */
    public final void rebootDevice() {
        DeviceApi.reboot(device.id).doOnSubscribe(this::onRebootLoading).doFinally(this::hideLoading).to(autoDispose()).subscribe(this::onRebootSucceeded, this::onRebootError);
    }

    /**
     * Maps 0 to auto, 1 to smart, 2 to day and 3 to night, and any value from 4 upward gives the
     * unknown label.
     */
    public final String formatDayNightMode(int mode) {
        String[] options = {"自动", "智能", "白天", "夜晚"};
        return mode < options.length ? options[mode] : "未知";
    }

    public final void onRebootLoading(Disposable disposable) {
        showLoading();
    }

    public final void openUpgrade() {
        Intent i = new Intent(this, DeviceUpgradeActivity.class);
        i.putExtra("device", device);
        startActivity(i);
    }

    // Only firmware with a major version below 2 needs a reboot after changing the flip setting
    public final boolean shouldShowFlipRebootHint() {
        // A resource flag can turn the hint off entirely, whatever the version is.
        if (!getResources().getBoolean(R.bool.flip_reboot_dialog_enabled)) {
            return false;
        }

        if (TextUtils.isEmpty(version)) {
            return false;
        }

        try {
            // Only the first character is parsed. For example, "1.4.2" gives 1 and shows the hint,
            // while "2.0.1" gives 2 and does not. A non-digit first character throws, which is
            // logged and means no hint.
            int major = Integer.parseInt(version.substring(0, 1));
            return major < 2;
        } catch (Exception e) {
            BaseActivity.logger.error(e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Camera parameters feed applyDeviceInfo, with the loading indicator tied to the request's
     * lifetime.
     */
    public final void loadDeviceInfo() {
        DeviceApi.getCameraParams(device.id).doOnSubscribe(this::onInfoLoading).doFinally(this::hideLoading).to(autoDispose()).subscribe(this::applyDeviceInfo, this::onInfoError);
    }

    public final void loadSharedStatus() {
        DeviceShareApi.getSharedUsers(device.id).to(autoDispose()).subscribe(this::updateSharedFlag, this::onSharedFlagError);
    }

    public final void showRebootDialog() {
        new AlertDialog.Builder(this).setMessage("重启后，设备会暂时离线并重新连接").setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, this::onRebootConfirmed).show();
    }

    public final void loadDeviceDetails() {
        DeviceApi.getDeviceDetails(device.id).doOnSubscribe(this::onDetailsLoading).doFinally(this::hideLoading).to(autoDispose()).subscribe(this::applyDeviceDetails, this::onDetailsError);
    }

    /**
     * Sends the anti_flicker value and the full last parameter JSON as a string, so the settings
     * screen sees the same data this screen parsed.
     */
    public final void openParamSettings() {
        Intent i = new Intent(this, ParamSettingActivity.class);
        i.putExtra("device", device);
        i.putExtra("anti_flicker", antiFlicker.getValue());
        i.putExtra("data", deviceData.toString());
        startActivity(i);
    }

    /**
     * Started through resultLauncher, so a rename made on the info screen comes back to this
     * screen.
     */
    public final void openDeviceInfo() {
        Intent i = new Intent(this, DeviceInfoActivity.class);
        i.putExtra("device", device);
        i.putExtra("ccid", ccid);
        resultLauncher.launch(i);
    }

    /**
     * Details are always loaded. Camera parameters and the shared-user list are only requested for
     * types that DeviceCapability says have camera settings.
     */
    public final void refreshAll() {
        loadDeviceDetails();
        if (new DeviceCapability(device.type).hasCameraSettings()) {
            loadDeviceInfo();
            loadSharedStatus();
        }
    }

    /**
     * Passes the SD status text as currently displayed, so it reflects whatever the label shows at
     * click time.
     */
    public final void openSdCardInfo() {
        Intent i = new Intent(this, SDCardInfoActivity.class);
        i.putExtra("device", device);
        i.putExtra("sdCardStatus", binding.textSdCard.getText().toString().trim());
        i.putExtra("isOn", sdRecordEnabled.getValue());
        i.putExtra("mode", recordMode.getValue());
        i.putExtra("isSdError", sdError);
        startActivity(i);
    }

    /**
     * Sends a partial parameter object for one key. The success value is ignored, and callers have
     * already set the LiveState before calling, so the label shows the chosen value right away.
     */
    public final void saveConfig(JsonNode node) {
        DeviceApi.setCameraParams(device.id, node).doOnSubscribe(this::onSaveLoading).doFinally(this::hideLoading).to(autoDispose()).subscribe(j -> {
        }, this::onSaveError);
    }

    public final void onInfoClicked(View view) {
        openDeviceInfo();
    }

    /**
     * The negative button only closes the dialog, and the positive button reboots at once through
     * onFlipRebootConfirmed.
     */
    public final void showRebootHint(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNegativeButton("已知晓，稍候手动重启", null).setPositiveButton("立即重启", this::onFlipRebootConfirmed).show();
    }

    public final void onUpgradeClicked(View view) {
        openUpgrade();
    }

    public final void openSsidInfo() {
        Intent i = new Intent(this, SsidInfoActivity.class);
        i.putExtra("device", device);
        startActivity(i);
    }

    /**
     * The switch is flipped by hand on each click of the row, and the new state is sent as
     * PtzTrace 1 or 0.
     */
    public final void onPtzTraceClicked(View view) {
        boolean checked = !binding.switchPtzTrace.isChecked();
        binding.switchPtzTrace.setChecked(checked);

        JsonNode config = JsonParams.newObject().put("PtzTrace", checked ? 1 : 0);
        saveConfig(config);
    }

    public final void openVoiceSettings() {
        Intent i = new Intent(this, VoiceSetActivity.class);
        i.putExtra("device", device);
        i.putExtra("smart_mode_on", smartModeOn.getValue());
        i.putExtra("voice_index", voiceIndex.getValue());
        i.putExtra("repeat_count", repeatCount.getValue());
        i.putExtra("audio_record", audioRecord.getValue());
        startActivity(i);
    }

    public final void onSdCardClicked(View view) {
        openSdCardInfo();
    }

    // Polls the device status every 3 seconds until it is online and SIP-registered, giving up after 30 seconds
    public final void startPolling(Device device) {
        // switchMapMaybe drops a status request still in flight when the next tick fires, and
        // onErrorComplete turns a failed request into an empty result, so errors do not end the
        // polling. takeUntil passes the first matching state and then completes, lastElement emits
        // the final state, and timeout bounds the whole run, after which onPollError reports the
        // wake timeout.
        Observable.interval(0, 3, TimeUnit.SECONDS).doOnSubscribe(this::onPollLoading).switchMapMaybe(i -> DeviceApi.getDeviceStatus(device.id, true).onErrorComplete()).map(v -> {
            JsonNode d = v.path("data");
            DeviceDataStore.statusCache.put(device.id, d);
            // Missing fields default to offline and not registered, so an incomplete status never
            // ends the polling.
            boolean offline = d.path("offline").asBoolean(true);
            boolean online = d.path("sip_online").asBoolean(false);
            return Pair.create(offline, online);
        }).takeUntil(state -> !state.first && state.second).lastElement().timeout(30, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).doFinally(this::hideLoading).to(autoDispose()).subscribe(this::onPollResult, this::onPollError);
    }

    public final void onDayNightClicked(View view) {
        showDayNightDialog();
    }

    public final void onFlipClicked(View view) {
        showFlipDialog();
    }

    public final void onRebootClicked(View view) {
        showRebootDialog();
    }

    public final void onDeleteClicked(View view) {
        handleDeleteRequest();
    }

    public final void onVoiceClicked(View view) {
        openVoiceSettings();
    }

    public final void onSsidClicked(View view) {
        openSsidInfo();
    }

    public final void onParamClicked(View view) {
        openParamSettings();
    }

    public final void setSdCardStatus(String s) {
        binding.textSdCard.setText(s);
    }

    public final void setFlipStatus(String s) {
        binding.textFlip.setText(s);
    }

    public final void setDayNightStatus(String s) {
        binding.textDayNight.setText(s);
    }

    /**
     * The row is hidden only when the resource flag is set and there is no card. Otherwise it
     * stays visible even with no card.
     */
    public final void setSdEntranceVisible(Boolean hasCard) {
        boolean hideWhenNoCard = getResources().getBoolean(R.bool.no_sdcard_hide_entrance);
        binding.layoutSdCard.setVisibility(hideWhenNoCard && !hasCard ? View.GONE : View.VISIBLE);
    }

    /**
     * Updates the local value first so the saved config and the label agree, then saves, closes
     * the sheet, and may offer a reboot depending on firmware.
     */
    public final void onFlipUpsideDown(ExpandedBottomSheetDialog d, View i) {
        imageFlip.setValue(1);
        JsonNode config = JsonParams.newObject().put("ImageFlip", imageFlip.getValue());
        saveConfig(config);
        d.dismiss();
        if (shouldShowFlipRebootHint()) {
            String text = "翻转功能修改配置后需要重启设备后才能生效";
            showRebootHint(text);
        }
    }

    /**
     * The binding must be inflated before initData writes the name and serial, and the LiveState
     * subscriptions are set up before any response can set values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceSetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initData();
        bindClickListeners();
        bindLiveData();
    }

    /**
     * Runs every time the screen comes back to the foreground, so returning from a sub-screen
     * reloads everything.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A device that needs waking is polled first, and refreshAll only runs once it reports
        // online.
        if (device.needsWakeUp) {
            startPolling(device);
        } else {
            refreshAll();
        }
    }

    public final void onFlipNormal(ExpandedBottomSheetDialog d, View i) {
        imageFlip.setValue(0);
        JsonNode config = JsonParams.newObject().put("ImageFlip", imageFlip.getValue());
        saveConfig(config);
        d.dismiss();
        if (shouldShowFlipRebootHint()) {
            String text = "翻转功能修改配置后需要重启设备后才能生效";
            showRebootHint(text);
        }
    }

    /**
     * Auto is stored as 0, and the day and night handlers below store 2 and 3, the same codes
     * formatDayNightMode uses for labels.
     */
    public final void onDayNightAuto(ExpandedBottomSheetDialog d, View i) {
        dayNightMode.setValue(0);
        JsonNode config = JsonParams.newObject().put("DayNightMode", dayNightMode.getValue());
        saveConfig(config);
        d.dismiss();
    }

    public final void onDayNightDay(ExpandedBottomSheetDialog d, View i) {
        dayNightMode.setValue(2);
        JsonNode config = JsonParams.newObject().put("DayNightMode", dayNightMode.getValue());
        saveConfig(config);
        d.dismiss();
    }

    public final void onDayNightNight(ExpandedBottomSheetDialog d, View i) {
        dayNightMode.setValue(3);
        JsonNode config = JsonParams.newObject().put("DayNightMode", dayNightMode.getValue());
        saveConfig(config);
        d.dismiss();
    }
}
