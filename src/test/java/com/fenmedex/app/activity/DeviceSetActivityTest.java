package com.fenmedex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.R;
import com.fenmedex.app.TestSupport;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.activity.camera.DeviceUpgradeActivity;
import com.fenmedex.app.activity.camera.SDCardInfoActivity;
import com.fenmedex.app.utils.JsonParams;
import com.fenmedex.app.widget.ErrorMessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import store.DeviceDataStore;

@RunWith(RobolectricTestRunner.class)
public class DeviceSetActivityTest {

    @Rule
    public final TestSupport.Cloud cloud = new TestSupport.Cloud();

    private Device device(int index) {
        // Reads the live tree, so a Device built after a test has changed the data reflects the
        // change.
        return Device.fromJson(cloud.data.withArray("devices").get(index));
    }

    /**
     * Finds a device's params by id in the live tree; returns null when no device has that id.
     */
    private JsonNode params(String id) {
        for (JsonNode d : cloud.data.withArray("devices")) {
            if (d.path("id").asText().equals(id)) {
                return d.path("params");
            }
        }
        return null;
    }

    /** Opens the screen on a device and waits until its details are shown. */
    private DeviceSetActivity open(Device device) throws Exception {
        // Only the class name is set; the Device extra is attached when the activity is built.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.fenmedex.app", DeviceSetActivity.class.getName());
        DeviceSetActivity activity = Robolectric.buildActivity(DeviceSetActivity.class, intent.putExtra("device", device)).setup().get();
        // Details first, then (for a camera) its params, which fill the flip row.
        TestSupport.await(() -> activity.binding.textVersion.getText().length() > 0 && !loading()
                && (activity.binding.layoutCameraSettings.getVisibility() != View.VISIBLE || activity.binding.textFlip.length() > 0));
        return activity;
    }

    /**
     * Counts only dialogs whose class is exactly Dialog, so AlertDialogs and bottom sheets are not
     * taken for loading.
     */
    private static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!(d instanceof AlertDialog) && d.getClass() == Dialog.class && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static AlertDialog latestAlert() {
        // Copies the list and walks it from the newest entry back, so the most recent showing
        // alert wins over older ones.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Null while no error fragment is attached; otherwise the message argument it was created
     * with.
     */
    private static String errorShown(DeviceSetActivity activity) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ErrorMessageDialog.TAG);
        return f == null ? null : f.requireArguments().getString("message");
    }

    /**
     * Idling after the click lets the next dialog in a chain be posted before the caller reads it.
     */
    private static void press(int which) {
        latestAlert().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a row inside a bottom sheet or dialog by view id.
     */
    private static void click(Dialog sheet, int id) {
        sheet.findViewById(id).performClick();
    }

    @Test
    public void showsDetailsAndCameraParams() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // The shared-user list arrives after the details, so this flag is awaited separately.
        TestSupport.await(() -> activity.isShared);
        assertEquals("客厅摄像机", activity.binding.textName.getText().toString());
        assertEquals("V1.2.0", activity.binding.textVersion.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.viewNewVersion.getVisibility());
        assertEquals("已用75.00%", activity.binding.textSdCard.getText().toString());
        assertEquals("HomeWiFi", activity.binding.textSsid.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.layoutPtzTrace.getVisibility());
        assertTrue(activity.binding.switchPtzTrace.isChecked());
        assertEquals("自动", activity.binding.textDayNight.getText().toString());
        assertEquals("不翻转", activity.binding.textFlip.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.layoutVoice.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutParam.getVisibility());
    }

    @Test
    public void otherDeviceKindsShowTheirOwnRows() throws Exception {
        // cam2: no SD card (row hidden by the flag), firmware "0.9.8" (no PTZ row), only red_duty.
        DeviceSetActivity activity = open(device(1));
        assertEquals("无SD卡", activity.binding.textSdCard.getText().toString());
        assertEquals(View.GONE, activity.binding.layoutSdCard.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutPtzTrace.getVisibility());
        assertEquals(View.GONE, activity.binding.viewNewVersion.getVisibility());
        assertEquals("夜晚", activity.binding.textDayNight.getText().toString());
        assertEquals("上下翻转", activity.binding.textFlip.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.layoutParam.getVisibility());

        // gw1 is not a camera: no camera rows, no params loaded.
        DeviceSetActivity gateway = open(device(3));
        assertEquals(View.GONE, gateway.binding.layoutCameraSettings.getVisibility());
        assertEquals("Office", gateway.binding.textSsid.getText().toString());
    }

    @Test
    public void paramRowAndDayNightLabelsFollowTheirRules() throws Exception {
        DeviceSetActivity activity = open(device(0));
        for (String key : new String[]{"red_duty", "white_duty", "anti_flicker"}) {
            // applyDeviceInfo takes an object with a "data" field; any one of these three keys is
            // enough to show the param row.
            activity.applyDeviceInfo(JsonParams.newObject().set("data", JsonParams.newObject().put(key, 1)));
            assertEquals(key, View.VISIBLE, activity.binding.layoutParam.getVisibility());
        }
        // A params object with none of those keys hides the row again.
        activity.applyDeviceInfo(JsonParams.newObject().set("data", JsonParams.newObject().put("led_duty", 1)));
        assertEquals(View.GONE, activity.binding.layoutParam.getVisibility());

        // Modes 0 to 3 have their own labels; 4, outside that range, gets the fallback label.
        String[] labels = {"自动", "智能", "白天", "夜晚", "未知"};
        for (int mode = 0; mode < labels.length; mode++) {
            assertEquals(labels[mode], activity.formatDayNightMode(mode));
        }
    }

    @Test
    public void ptzSwitchSavesItsNewState() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // Each click flips the switch and saves the new state, so two clicks go from 1 to 0 and
        // back to 1.
        activity.binding.layoutPtzTrace.performClick();
        TestSupport.await(() -> params("cam1").path("ptz_trace").asInt() == 0);
        assertFalse(activity.binding.switchPtzTrace.isChecked());
        activity.binding.layoutPtzTrace.performClick();
        TestSupport.await(() -> params("cam1").path("ptz_trace").asInt() == 1);
    }

    @Test
    public void dayNightDialogSavesTheMode() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // ids, modes and labels line up by index: the day row saves mode 2, night saves 3, auto
        // saves 0.
        int[] ids = {R.id.layout_day, R.id.layout_night, R.id.layout_auto};
        int[] modes = {2, 3, 0};
        String[] labels = {"白天", "夜晚", "自动"};
        for (int i = 0; i < ids.length; i++) {
            activity.binding.layoutDayNight.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            click(sheet, ids[i]);
            int mode = modes[i];
            TestSupport.await(() -> params("cam1").path("day_night_mode").asInt() == mode && !loading());
            // Choosing an option closes the sheet before the label is checked.
            assertFalse(sheet.isShowing());
            assertEquals(labels[i], activity.binding.textDayNight.getText().toString());
        }
    }

    @Test
    public void flipDialogSavesAndHintsAtARebootOnOldFirmware() throws Exception {
        DeviceSetActivity activity = open(device(0));
        activity.binding.layoutFlip.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.layout_upside_down);
        TestSupport.await(() -> params("cam1").path("image_flip").asInt() == 1);
        assertEquals("上下翻转", activity.binding.textFlip.getText().toString());
        // cam1's firmware is below 2, so a reboot hint alert follows the save.
        assertEquals("翻转功能修改配置后需要重启设备后才能生效", message(latestAlert()));
        press(AlertDialog.BUTTON_NEGATIVE);

        // Firmware 2.x needs no reboot.
        DeviceSetActivity newer = open(device(1));
        // Overwriting the version field makes this screen take the no-reboot path even though cam2
        // reports older firmware.
        newer.version = "2.0.1";
        int before = ShadowDialog.getShownDialogs().size();
        newer.binding.layoutFlip.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.layout_normal);
        TestSupport.await(() -> params("cam2").path("image_flip").asInt() == 0 && !loading());
        assertEquals("不翻转", newer.binding.textFlip.getText().toString());
        // No alert is showing, so no reboot hint was raised for 2.x.
        assertNull(latestAlert());
    }

    @Test
    public void rebootHintOnlyForAMajorVersionBelowTwo() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // Only a numeric major part below 2 gives a hint: "1.4.2" and "0.9" do, while "2.0.0", the
        // empty string and "V1.0", whose leading letter stops the major part from being read as a
        // number, do not.
        String[] versions = {"1.4.2", "0.9", "2.0.0", "", "V1.0"};
        boolean[] hint = {true, true, false, false, false};
        for (int i = 0; i < versions.length; i++) {
            activity.version = versions[i];
            assertEquals(versions[i], hint[i], activity.shouldShowFlipRebootHint());
        }
    }

    @Test
    public void rebootConfirmsThenReturnsHome() throws Exception {
        DeviceSetActivity activity = open(device(0));
        activity.binding.buttonReboot.performClick();
        assertEquals("重启后，设备会暂时离线并重新连接", message(latestAlert()));
        // The positive button confirms; the screen then shows a toast, starts the home screen and
        // finishes.
        press(AlertDialog.BUTTON_POSITIVE);
        TestSupport.await(activity::isFinishing);
        assertEquals("重启设备成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AppHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRequestShowsTheErrorDialog() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // Removing cam1 from the live tree makes the server answer the reboot with its not-found
        // message.
        cloud.data.withArray("devices").remove(0);
        activity.binding.buttonReboot.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        TestSupport.await(() -> errorShown(activity) != null);
        assertEquals("请求的资源不存在", errorShown(activity));
        // On failure the screen stays open, showing the error dialog instead of going home.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ownerDeletesASharedDeviceThroughAllWarnings() throws Exception {
        // Seeds the local device list so the test can check that deleting removes the entry there
        // as well as on the server.
        DeviceDataStore.deviceList.setDevices(List.of(device(0), device(1)));
        DeviceSetActivity activity = open(device(0));
        TestSupport.await(() -> activity.isShared);
        activity.binding.buttonDelete.performClick();
        assertTrue(message(latestAlert()).startsWith("设备将从App中删除"));
        // In these delete warnings the negative button proceeds to the next step; three presses
        // pass the first warning, the shared-device warning and the final confirmation.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(message(latestAlert()).startsWith("您分享过该设备给其他的用户"));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(message(latestAlert()).startsWith("我已知晓删除操作的后果"));
        press(AlertDialog.BUTTON_NEGATIVE);
        TestSupport.await(activity::isFinishing);
        // The shipped data holds four devices, so three remain after cam1 is deleted.
        assertEquals(3, cloud.data.withArray("devices").size());
        assertEquals(1, DeviceDataStore.deviceList.getDevices().size());
        assertEquals(AppHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unsharedOwnerAndSharedToUserSkipTheSharedWarning() throws Exception {
        // cam1 once its shared-user list has been read, then taken as not shared.
        DeviceSetActivity owner = open(device(0));
        TestSupport.await(() -> owner.isShared);
        // With the flag cleared after loading, the owner flow skips the shared-device warning and
        // goes straight to the final one.
        owner.isShared = false;
        owner.binding.buttonDelete.performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(message(latestAlert()).startsWith("我已知晓删除操作的后果"));
        // The positive button on the final warning backs out, so cam1 is not deleted; the last
        // assertions confirm it is still first.
        press(AlertDialog.BUTTON_POSITIVE);

        DeviceSetActivity shared = open(device(1));
        shared.binding.buttonDelete.performClick();
        // A device received through sharing gets its own first warning instead of the owner's.
        assertEquals("该设备来自于分享，您将失去控制权", message(latestAlert()));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(message(latestAlert()).startsWith("我已知晓删除操作的后果"));
        press(AlertDialog.BUTTON_NEGATIVE);
        // After cam2 is deleted the server holds three devices, and cam1 is still first.
        TestSupport.await(shared::isFinishing);
        assertEquals(3, cloud.data.withArray("devices").size());
        assertEquals("cam1", cloud.data.withArray("devices").get(0).path("id").asText());
    }

    @Test
    public void aSleepingDeviceIsPolledUntilOnline() throws Exception {
        // cam3 starts out offline, so the screen polls its status until it is online before
        // details load.
        Device sleeping = device(2);
        Intent intent = new Intent().setClassName("com.fenmedex.app", DeviceSetActivity.class.getName()).putExtra("device", sleeping);
        DeviceSetActivity activity = Robolectric.buildActivity(DeviceSetActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.binding.textVersion.getText().length() > 0);
        assertEquals("V2.1.0", activity.binding.textVersion.getText().toString());
        // The polled status is stored in DeviceDataStore.statusCache, where it now reads online.
        assertFalse(DeviceDataStore.statusCache.get("cam3").path("offline").asBoolean());
    }

    @Test
    public void wakingUpTimesOutAfterThirtySeconds() throws Exception {
        Device missing = device(2);
        // No device has this id, so it never comes online and the wake-up poll keeps waiting.
        missing.id = "gone";
        Intent intent = new Intent().setClassName("com.fenmedex.app", DeviceSetActivity.class.getName()).putExtra("device", missing);
        DeviceSetActivity activity = Robolectric.buildActivity(DeviceSetActivity.class, intent).setup().get();
        // Real time first lets work off the main thread run; the looper's clock is then moved 29 s
        // and 2 s, on either side of the 30 s limit.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(errorShown(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("唤醒设备超时", errorShown(activity));
    }

    @Test
    public void subScreensOpenWithWhatTheyAreHanded() throws Exception {
        DeviceSetActivity activity = open(device(0));
        // The voice row appears only after its data loads, so the test waits for it and for
        // loading to end before clicking rows.
        TestSupport.await(() -> activity.binding.layoutVoice.getVisibility() == View.VISIBLE && !loading());
        // Each row: the view clicked, the screen it should start, and the text_info that screen
        // shows from the intent it is handed.
        Object[][] rows = {
                {activity.binding.layoutUpgrade, DeviceUpgradeActivity.class, "当前版本：V1.2.0\n最新版本：V1.3.0"},
                {activity.binding.layoutSdCard, SDCardInfoActivity.class, "SD卡：已用75.00%\n本地录像：开\n录像模式：0"},
                {activity.binding.layoutVoice, VoiceSetActivity.class, "智能语音：开\n语音：2\n重复次数：3\n录音：1"},
                {activity.binding.layoutSsid, SsidInfoActivity.class, "WiFi：HomeWiFi"},
        };
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Building the sub-screen from the captured intent checks the extras the settings
            // screen really sent.
            Activity sub = Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(Activity.class), next).setup().get();
            assertEquals(row[2], ((TextView) sub.findViewById(R.id.text_info)).getText().toString());
        }

        activity.binding.layoutDeviceInfo.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, next).setup().get();
        assertEquals("客厅摄像机", info.editName.getText().toString());
        info.editName.setText("卧室摄像机");
        info.findViewById(R.id.button_save).performClick();
        // Saving writes the new name to the server and finishes with RESULT_OK and a result
        // intent.
        TestSupport.await(info::isFinishing);
        assertEquals("卧室摄像机", cloud.data.withArray("devices").get(0).path("name").asText());
        Intent result = shadowOf(info).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // Feeding that result back to the settings screen updates its name row without reloading.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, result);
        assertEquals("卧室摄像机", activity.binding.textName.getText().toString());
    }
}
